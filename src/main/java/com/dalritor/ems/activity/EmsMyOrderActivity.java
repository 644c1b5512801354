/*
 * Shows three order lists in a ViewPager whose pages stay in step with a TopIndicator tab bar.
 * Each page starts as a fragment with type "default". The first time a page is selected, which for
 * page 0 is 500 ms after creation, its fragmentsUpdateFlag is set. notifyDataSetChanged then makes
 * instantiateItem swap that page for a fragment with type "new", and fragmentsNetworkFlag blocks
 * later swaps.
 */
package com.dalritor.ems.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalritor.ems.R;
import com.dalritor.ems.application.CustomApplication;
import com.dalritor.ems.fragment.EmsMyOrderListViewFragment;
import com.dalritor.ems.view.TopIndicator;

/***
 * 我的订单
 */
public class EmsMyOrderActivity extends BaseActivity implements TopIndicator.OnTopIndicatorListener {
    @ViewInject(R.id.top_indicator_goods_child)
    private TopIndicator mTopIndicator;
    @ViewInject(R.id.view_pager_order_child)
    private ViewPager mViewPage;

    private MyFragmentPagerAdapter adapter;
    String[] titleText = {"配送中", "转交物业", "已完成"};
    int[] resIdRes = {R.drawable.ems_my_order_title_menu_child_01, R.drawable.ems_my_order_title_menu_child_02, R.drawable.ems_my_order_title_menu_child_03};
    /**
     * Index of the last selected page, kept by onPageSelected.
     */
    private int currentPage = 0;
    /**
     * Per page: set once the page has been selected and a refresh requested.
     */
    public boolean[] fragmentsUpdateFlag = {false, false, false};
    /**
     * Per page: set once instantiateItem has swapped in the "new" fragment.
     */
    public boolean[] fragmentsNetworkFlag = {false, false, false};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ems_my_order, false, true, CustomApplication.getVersionType());
        ViewUtils.inject(this);
        setTitle("订单物流");
        mTopIndicator.setData(mContext, resIdRes, titleText, R.color.ems_green, 1);
        mTopIndicator.setOnTopIndicatorListener(this);
        mTopIndicator.setTabsDisplay(mContext, R.color.ems_green, 0);
        adapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
        mViewPage.setAdapter(adapter);
        mViewPage.setOnPageChangeListener(onViewChangeListener);
        // With three pages, a limit of 3 keeps every page attached.
        mViewPage.setOffscreenPageLimit(3);
        // onPageSelected does not fire for the initial page, so page 0's refresh is started here
        // instead.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!fragmentsUpdateFlag[0]) {
                    fragmentsUpdateFlag[0] = true;
                    adapter.setData();
                }
            }
        },500);
    }

    @Override
    public void onIndicatorSelected(int index) {
        // Tab clicks move the pager, and onPageSelected then redraws the tabs.
        mViewPage.setCurrentItem(index);
    }

    public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        FragmentManager fm;

        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
            this.fm = fm;
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public Fragment getItem(int position) {
            // "position" tells the fragment which of the three lists it holds.
            EmsMyOrderListViewFragment fragment = new EmsMyOrderListViewFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", "default");
            bundle.putInt("position", position);
            fragment.setArguments(bundle);
            return fragment;

        }

        public void setData() {
            notifyDataSetChanged();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes each notifyDataSetChanged call instantiateItem again for every
            // page, giving it the chance to swap.
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            // Pages are never destroyed.
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The old tag is kept so the replacement is added under it, and later super calls find
            // the replacement.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            String fragmentTag = fragment.getTag();
            // Example: selecting page 1 sets its update flag while its network flag is still
            // false, so it is swapped exactly once.
            if (fragmentsUpdateFlag[position] && !fragmentsNetworkFlag[position]) {
                FragmentTransaction ft = fm.beginTransaction();
                ft.remove(fragment);
                fragment = new EmsMyOrderListViewFragment();
                Bundle bundle = new Bundle();
                bundle.putString("type", "new");
                bundle.putInt("position", position);
                fragment.setArguments(bundle);
                ft.add(container.getId(), fragment, fragmentTag);
                ft.attach(fragment);
                // Allowing state loss avoids the exception commit throws after the activity's
                // state is saved.
                ft.commitAllowingStateLoss();
                fragmentsNetworkFlag[position] = true;
            }
            return fragment;
        }
    }

    public ViewPager.OnPageChangeListener onViewChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            mTopIndicator.setTabsDisplay(mContext, R.color.ems_green, position);
            currentPage = position;
            if (!fragmentsUpdateFlag[position]) {
                fragmentsUpdateFlag[currentPage] = true;
                adapter.setData();
            }

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
}

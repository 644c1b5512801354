/*
 * Builds a vertical strip: a row of equal-weight tabs, each an optional icon and a CheckedTextView
 * label followed by a 1dp divider, above a 4 px underline in the selected colour. The constructors
 * add no children, so setData must run first. A tab click only reports its index to
 * OnTopIndicatorListener. Moving the selection takes a call to setTabsDisplay, which recolours
 * labels by their index tags and slides the underline. mUnderLineFromX keeps where the last slide
 * ended, so each animation starts from the previous tab.
 */
package com.dalritor.ems.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalritor.ems.R;
import com.dalritor.ems.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class TopIndicator extends LinearLayout {

	private static final String TAG = "TopIndicator";
	private int mScreenWidth;
	private View mUnderLine;
	private int mUnderLineWidth;
	private OnTopIndicatorListener mTabListener;

	private List<CheckedTextView> mCheckedList = new ArrayList<CheckedTextView>();
	private List<View> mViewList = new ArrayList<View>();
	
	private int type=0;
	
	private int mUnderLineFromX = 0;

	public TopIndicator(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public TopIndicator(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs);
	}
	
	/**
	 * type 1 gives a tab-wide underline and type 2 a half-width, centred one. darwRes sets the tab
	 * count and must not be empty, since its length divides the screen width; textArray needs at
	 * least as many entries.
	 */
	public void setData(Context context,int[] darwRes,String[] textArray,int textColor,int type)
	{
		this.type=type;
		init(context,darwRes,textArray,textColor);
	}

	private void init(Context context,int[] darwRes,String[] textArray,int textColor) {
		setOrientation(VERTICAL);
		setBackgroundColor(Color.rgb(250, 250, 250));
		mScreenWidth = context.getResources().getDisplayMetrics().widthPixels;
		// Each tab gets an equal share of the screen width: 1080 px over 3 tabs gives 360.
		mUnderLineWidth = mScreenWidth / darwRes.length;
		// type 2 halves the underline; its left margin centres it, so the slide starts at 0:
		// 1080 px and 3 tabs give width 180.
		if(type==2)
		{
			mUnderLineWidth = mScreenWidth / (darwRes.length*2);
			mUnderLineFromX = 0;
		}
		
		mUnderLine = new View(context);
		mUnderLine.setBackgroundColor(getResources().getColor(textColor));
		
		LayoutParams underLineParams = new LayoutParams(mUnderLineWidth, 4);
	if(type==2)
	{
		underLineParams.leftMargin=mUnderLineWidth/2;
	}
		LinearLayout topLayout = new LinearLayout(context);
		LayoutParams topLayoutParams = new LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		topLayout.setOrientation(HORIZONTAL);
		LayoutInflater inflater=LayoutInflater.from(context);
		LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.MATCH_PARENT);
		// A 1dp divider goes after every tab, the last one included.
		LayoutParams textparams = new LayoutParams(DensityUtil.dip2px(context, 1),
				LayoutParams.MATCH_PARENT);
		// Equal weights split the space left after the fixed dividers evenly between tabs.
		params.weight = 1.0f;
		params.gravity = Gravity.CENTER;

		int size = darwRes.length;
		for (int i = 0; i < size; i++) {
			final int index=i;
			View view =inflater.inflate(R.layout.top_indicator_item, null);
			TextView textView = new TextView(context);
			textView.setBackgroundResource(R.drawable.vertical_driver);
			CheckedTextView itemName = (CheckedTextView) view.findViewById(R.id.item_name);
			if(darwRes[i]!=-1)
			{
				Drawable leftDrawable = getResources().getDrawable(darwRes[i]);
				leftDrawable.setBounds(0, 0, DensityUtil.dip2px(context, 20), DensityUtil.dip2px(context, 20)); 
				itemName.setCompoundDrawables(leftDrawable, null, null, null); 
			}
			else
			{
				itemName.setCompoundDrawables(null, null, null, null);
			}
			itemName.setText(textArray[i]);
			topLayout.addView(view, params);
			topLayout.addView(textView,textparams);
			// The tag is the index setTabsDisplay compares against.
			itemName.setTag(i);
			mCheckedList.add(itemName);
			mViewList.add(view);
			// A click changes no checked state or underline here; those change only through
			// setTabsDisplay.
			view.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (mTabListener != null) {
						mTabListener.onIndicatorSelected(index);
					}
				}
			});
			// The first tab starts checked, matching the underline's start at offset 0.
			if (i == 0) {
				itemName.setChecked(true);
				itemName.setTextColor(getResources().getColor(textColor));
			} else {
				itemName.setChecked(false);
				itemName.setTextColor(getResources().getColor(R.color.textdarkgray));
			}
		}
		addView(topLayout, topLayoutParams);
		addView(mUnderLine, underLineParams);
	}

	/**
	 * Checks the tab whose tag equals index, in the given colour resource, and greys every other
	 * label before sliding the underline. An index with no matching tab leaves all labels grey.
	 */
	public void setTabsDisplay(Context context, int color, int index) {
		int size = mCheckedList.size();
		for (int i = 0; i < size; i++) {
			CheckedTextView checkedTextView = mCheckedList.get(i);
			int tagIndex = (Integer) checkedTextView.getTag();
			if (tagIndex == index) {
				checkedTextView.setChecked(true);
				checkedTextView.setTextColor(getResources().getColor(color));
			} else {
				checkedTextView.setChecked(false);
				checkedTextView.setTextColor(getResources().getColor(R.color.textdarkgray));
			}
		}
		doUnderLineAnimation(index);
	}

	/**
	 * Type 1 moves one underline width per tab: width 360 and index 2 end at 720. The other branch
	 * moves two widths per tab, the tab pitch for type 2: width 180 and index 2 end at 720, and
	 * with the 90 px margin the line spans 810 to 990, centred in the third tab.
	 */
	private void doUnderLineAnimation(int index) {
		// 补间动画
		TranslateAnimation animation ;
		if(type==1)
		{
			animation = new TranslateAnimation(mUnderLineFromX, mUnderLineWidth
					* index, 0, 0);
		}
		else
		{
			animation = new TranslateAnimation(mUnderLineFromX, mUnderLineWidth	* 2 * index, 0, 0);
		}
		animation.setInterpolator(new AccelerateDecelerateInterpolator());
		// Fill-after holds the line at its end point, since the view itself never leaves its
		// laid-out spot.
		animation.setFillAfter(true);
		animation.setDuration(150);
		mUnderLine.startAnimation(animation);
		if(type==1)
		{
			mUnderLineFromX = mUnderLineWidth * index;
		}
		else
		{
			mUnderLineFromX = mUnderLineWidth * index * 2;
		}
	
	}

	public void setOnTopIndicatorListener(OnTopIndicatorListener listener) {
		mTabListener = listener;
	}

	public interface OnTopIndicatorListener {
		void onIndicatorSelected(int index);
	}
}

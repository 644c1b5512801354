/*
 * Builds a menu screen from the parallel arrays itemName and itemIcon. initView inflates one row
 * per entry and uses the row's index as its view id, and onClick dispatches on that id to open
 * screens, check the version or log out. A delayed request after creation stores version info in
 * update, which the version row reuses later. Each onResume fetches an order count that shows or
 * hides a red badge on row 0. Users with role_type "12" lose rows 0 and 2 and skip the count
 * request.
 */
package com.dalritor.ems.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalritor.ems.R;
import com.dalritor.ems.application.CustomApplication;
import com.dalritor.ems.bean.UpdateBean;
import com.dalritor.ems.net.CommonURL;
import com.dalritor.ems.net.CopyOfNetworkHelper;
import com.dalritor.ems.net.NetworkHelper;
import com.dalritor.ems.net.UpdateManager;
import com.dalritor.ems.utils.AppManager;
import com.dalritor.ems.utils.CommUtils;
import com.dalritor.ems.utils.DensityUtil;
import com.dalritor.ems.utils.GsonUtils;
import com.dalritor.ems.utils.JsonHelper;
import com.dalritor.ems.view.camera.CaptureActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class EmsMainActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Time in ms of the last back press that showed the exit hint; it starts at 0, so the first
     * press always shows the hint.
     */
    private long exitTime;
    @ViewInject(R.id.ll_content)
    private LinearLayout mLayout;
    private View itemBar;
    /**
     * Index i is both row i's view id and the onClick case it reaches, so reordering either array
     * changes which screen a row opens.
     */
    private String[] itemName = {"订单分配", "订单物流", "店员管理", "完成订单统计", "修改密码", "版本检测", "退出登录"};
    private int[] itemIcon = {R.drawable.icon_ems_order_mark, R.drawable.icon_ems_order_car, R.drawable.icon_ems_folks_manage,
            R.drawable.icon_ems_order_statistic, R.drawable.icon_ems_change_pw, R.drawable.icon_version_check, R.drawable.icon_ems_login_out};
    /**
     * Assigned only when role_type is not "12"; httpGetCount runs under the same condition, so
     * HttpBack only touches it after it was set.
     */
    private ImageView red;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ems_main, false, true, 4);
        ViewUtils.inject(this);
        setTitle(false, "示例物流系统", R.drawable.icon_ems_qr_sacn);
        setRightButtonParams();
        initView();
        // Rows carry their index as id (set in initView), so this must run after initView; ids 0
        // and 2 are the order-assignment and staff rows.
        if ("12".equals(CustomApplication.getEmsUserinfo().role_type)) {
            findViewById(0).setVisibility(View.GONE);
            findViewById(2).setVisibility(View.GONE);
        }
        // The version check starts 1500 ms after creation, once the rows exist and tvTextversion
        // is set.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                checkAppUpdate();
            }
        }, 1500);
    }

    /**
     * Last parsed version response; null until checkAppUpdate succeeds, and onClick case 5
     * requests again while it is null.
     */
    UpdateBean update;
    /**
     * Secondary label of row 5, written by the version response.
     */
    TextView tvTextversion;

    /**
     * Posts the platform type, the installed version and an app_version code without a progress
     * dialog; both failure callbacks are empty, so update stays null on failure.
     */
    private void checkAppUpdate() {
        JSONObject joRequest = new JSONObject();
        JsonHelper.put(joRequest, "platform_type", "1");
        JsonHelper.put(joRequest, "old_version", CommUtils.getAppNewVersion(this));
        JsonHelper.put(joRequest, "app_version", "4");
        NetworkHelper networkBiz = new NetworkHelper(EmsMainActivity.this, joRequest, CommonURL.getAppVersion) {
            @Override
            public void onRequetFailed() {
            }

            @Override
            public void onLoadDataSucc(String response) throws JSONException {
                update = GsonUtils.jsonToBean(response, UpdateBean.class);
                UpdateManager updateManager = UpdateManager.getUpdateManager();
                updateManager.checkAppUpdate(EmsMainActivity.this, update, false);
                // is_update 0 means current; any other value labels the row as having a new
                // version.
                if (update.getIs_update() == 0) {
                    tvTextversion.setText("已是最新版本");
                } else {
                    tvTextversion.setText("发现新版本");
                }
            }

            @Override
            public void onLoadDataSuccFailed(JSONObject joResponse)
                    throws JSONException {
            }
        };
        networkBiz.setShowProgressDialog(false);
        networkBiz.post();
    }

    @Override
    protected void onResume() {
        // Runs on every resume, so the badge refreshes when returning from a sub-screen.
        if (!"12".equals(CustomApplication.getEmsUserinfo().role_type))
            httpGetCount();
        super.onResume();
    }

    private class HttpBack implements CopyOfNetworkHelper.HttpCallback {

        @Override
        public void onSuccess(JSONObject result, int code) {
            // optString gives "" for a missing key; "0" or "" hides the badge, anything else such
            // as "3" shows it.
            String orderCount = result.optString("ordercount");
            if ("0".equals(orderCount) || "".equals(orderCount)) {
                red.setVisibility(View.INVISIBLE);
            } else {
                red.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onFailure(int code) {

        }

        @Override
        public void onSucessData(int code) {

        }
    }

    private void httpGetCount() {

        JSONObject obj = new JSONObject();
        JsonHelper.put(obj, "userid", CustomApplication.getEmsUserinfo().user_id);
        JsonHelper.put(obj, "uuid", CustomApplication.getDeviceId_2());
        JsonHelper.put(obj, "logisticsinfoid", CustomApplication.getEmsUserinfo().logistics_id);

        // The JSON result arrives in HttpBack.onSuccess.
        CustomApplication.HttpClient.networkHelper("ordercount", obj, 1, false, new HttpBack(), mContext);

    }

    private void initView() {
        for (int i = 0; i < itemName.length; i++) {
            // Each pass inflates a new row and reassigns itemBar, so the field ends up holding
            // only the last row.
            itemBar = LayoutInflater.from(mContext).inflate(R.layout.item_ems_main_item, null);
            RelativeLayout itemManage = (RelativeLayout) itemBar
                    .findViewById(R.id.rl_item_manage);
            ImageView img = (ImageView) itemBar.findViewById(R.id.img);
            if (i == 0)
                if (!"12".equals(CustomApplication.getEmsUserinfo().role_type))
                    red = (ImageView) itemBar.findViewById(R.id.img_red_cycle);
            TextView tvText = (TextView) itemBar
                    .findViewById(R.id.pc_tv_account);
            img.setImageResource(itemIcon[i]);
            tvText.setText(itemName[i]);
            itemBar.setId(i);
            // Only the version row shows the secondary text view.
            if (i == 5) {
                tvTextversion = (TextView) itemBar.findViewById(R.id.pc_tv_text);
                tvTextversion.setVisibility(View.VISIBLE);
            }
            itemBar.setOnClickListener(this);
            LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Row height is 150/1175 of the screen height with integer division; for 1920 px that
            // is 288000 / 1175 = 245 px.
            itemParams.height = SCREENHEIGHT * 150 / 1175;
            itemParams.topMargin = DensityUtil.dip2px(mContext, 10f);
            itemBar.setLayoutParams(itemParams);
            mLayout.addView(itemBar);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case 0:
                startActivity(new Intent(this, EmsOrderAssignedActivity.class));
                break;
            case 1:
                startActivity(new Intent(this, EmsMyOrderActivity.class));
                break;
            case 2:
                startActivity(new Intent(this, EmsEmployeeInfoListActivity.class));
                break;
            case 3:
                startActivity(new Intent(this, EmsOrderStatisticsActivity.class));
                break;
            case 4:
                startActivity(new Intent(this, EmsPasswordActivity.class));
                break;
            case 5:
                // A cached response is reused: current gives a toast, otherwise UpdateManager
                // handles it; with no response yet the request is sent again and its handler runs
                // the check.
                if (update != null) {
                    if (update.getIs_update() == 0) {
                        CommUtils.showToast(mContext, "已是最新版本");
                    } else {
                        UpdateManager updateManager = UpdateManager.getUpdateManager();
                        updateManager.checkAppUpdate(mContext, update, false);
                    }
                } else {
                    checkAppUpdate();
                }
                break;
            case 6:
                // Logout and finish run only on confirm; cancel has no listener.
                showDialog("提示", "确认要退出登录吗？",
                        "确认", "取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CommUtils.logoutOfBus(mContext);
                                finish();
                            }
                        }, null);
                break;
            default:
                break;
        }
    }

    @Override
    protected void handleTitleBarRightButtonEvent() {
        super.handleTitleBarRightButtonEvent();
        // The right title button opens the capture screen after the base class handling.
        startActivity(new Intent(EmsMainActivity.this, CaptureActivity.class));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // A second press within 2000 ms exits through AppManager; for example, presses at t
            // and t+1500 exit, while t+2500 only shows the hint again. Returning true consumes the
            // key so the default back handling does not run.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                CommUtils.showToast(getApplicationContext(), "再按一次返回键退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                AppManager.getAppManager().appExit(EmsMainActivity.this);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

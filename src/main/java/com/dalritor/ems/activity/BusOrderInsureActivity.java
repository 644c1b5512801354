/*
 * Shows the details of one order, passed in as JSON text in the "data" extra, and lets the user
 * mark it complete. onCreate parses that text into jsonObject, fills in the order number and picks
 * the payment display from pay_status. The confirm button then reads the same jsonObject to build
 * the "completeorder" request. HttpBack reacts only to success, by showing a toast and closing the
 * screen.
 */
package com.dalritor.ems.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.dalritor.ems.R;
import com.dalritor.ems.application.CustomApplication;
import com.dalritor.ems.net.CopyOfNetworkHelper;
import com.dalritor.ems.net.RequestCode;
import com.dalritor.ems.utils.CommUtils;
import com.dalritor.ems.utils.JsonHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class BusOrderInsureActivity extends BaseActivity {
	@ViewInject(R.id.rl_money)
	private RelativeLayout mRlMoney;
	@ViewInject(R.id.tv_pay_status)
	private TextView mTvPayStatus;
	@ViewInject(R.id.tv_pay_money)
	private TextView mTvPayMoney;
	@ViewInject(R.id.tv_order_num)
	private TextView mTvOrderNum;
	@ViewInject(R.id.btn_insure)
	private Button mBtnInsure;
	/**
	 * The parsed order shared by onCreate and SwitchQRInfo; it stays null when parsing fails, and
	 * then no fields are filled in.
	 */
	JSONObject jsonObject = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 绑定当前视图
		setContentView(R.layout.activity_bus_order_insure, true, true,
				CustomApplication.getVersionType());
		ViewUtils.inject(this);
		setTitle("订单详情");
		// Version type 4 gives the confirm button a green background selector; other versions keep
		// the layout's default.
		if (CustomApplication.getVersionType() == 4) {
			mBtnInsure.setBackgroundResource(R.drawable.selecter_btn_green);
		}
		// 初始化数据
		String result = getIntent().getStringExtra("data");
		try {
			// If the extra is not valid JSON, the exception is only logged and the screen shows
			// its layout defaults.
			jsonObject = new JSONObject(result);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		if (jsonObject != null) {
			mTvOrderNum.setText(jsonObject.optString("order_water"));
			String pay_status = jsonObject.optString("pay_status");
			// pay_status "0" or "99" means online payment, and the amount row is hidden; "1" shows
			// cash on delivery with the amount, so money "25" displays as "25元". Any other value
			// leaves both views as the layout set them.
			if ("0".equals(pay_status) || "99".equals(pay_status)) {
				mTvPayStatus.setText("在线支付");
				mRlMoney.setVisibility(View.GONE);
			} else if ("1".equals(pay_status)) {
				mTvPayStatus.setText("货到付款");
				mTvPayMoney.setText(jsonObject.optString("money") + "元");
			}
		}
	}

	// 完成订单
	@OnClick(R.id.btn_insure)
	public void click(View v) {
		SwitchQRInfo();
	}

	// 提交完成订单请求
	private void SwitchQRInfo() {
		// Device id, user id and logistics id come from the application; order_water, s_user_id
		// and firmid are copied from the parsed order, and optString gives "" for any missing key.
		JSONObject jsonParams = new JSONObject();
		JsonHelper.put(jsonParams, "uuid", CustomApplication.getDeviceId_2());
		JsonHelper.put(jsonParams, "order_water",
				jsonObject.optString("order_water"));
		JsonHelper
				.put(jsonParams, "s_user_id", jsonObject.optString("s_user_id"));
		JsonHelper.put(jsonParams, "userid", CustomApplication.getEmsUserinfo().user_id);
		JsonHelper.put(jsonParams, "firmid", jsonObject.optString("firmid"));
		JsonHelper.put(jsonParams, "logisticsinfoid", CustomApplication.getEmsUserinfo().logistics_id);// 物流信息id

		// The request code comes back as nwTag; HttpBack ignores it and closes the screen on any
		// success.
		CustomApplication.HttpClient.networkHelper("completeorder",
				jsonParams, RequestCode.COMPLETEORDER, true, new HttpBack(),
				mContext);
	}

	/**
	 * Only onSuccess does anything, so after a failure the screen stays open and the user can
	 * press the button again.
	 */
	public class HttpBack implements CopyOfNetworkHelper.HttpCallback {
		public void onSucessData(int nwTag) {
		}

		@Override
		public void onSuccess(JSONObject data, int nwTag) {
			CommUtils.showToast(mContext, "订单已完成");
			finish();
		}

		@Override
		public void onFailure(int nwTag) {
		}
	}
}

/*
 * Start screen that fires a request for org info, reads two saved preferences and, after one
 * second, tries to sign in with credentials saved by CommUtils. Saved credentials go to the same
 * "userLogin" call LoginActivity uses. MyHttpCallBack passes the reply to processResponse, which
 * either opens the main screen or falls back to goLogin. goLogin opens LoginActivity with the
 * "key1" extra, so that screen attempts its own automatic login, and finishes this activity.
 */
package com.dalritor.ems.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;

import cn.jpush.android.api.JPushInterface;

import com.dalritor.ems.R;
import com.dalritor.ems.application.CustomApplication;
import com.dalritor.ems.bean.BaseBeanWithList;
import com.dalritor.ems.bean.VersionTypeBean;
import com.dalritor.ems.net.CommonURL;
import com.dalritor.ems.net.CopyOfNetworkHelper;
import com.dalritor.ems.net.NetworkHelper;
import com.dalritor.ems.utils.CommUtils;
import com.dalritor.ems.utils.SPUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends BaseActivity {

	private boolean isFirstLogin;
	
	private Integer lasterVersion;

	private static final int flag_login = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash, false, false, flag_login);
		httpGetArea();
		// The casts require "is_first_login" to hold a Boolean and "laster_version" an Integer; a
		// value of another type throws ClassCastException.
		isFirstLogin = (Boolean) SPUtils.get(this,
				"is_first_login", true);
		lasterVersion = (Integer) SPUtils.get(this, "laster_version",
				0);
		// The login attempt starts after 1000 ms, whether or not the org info request has
		// finished.
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {

				autoLogin();

			}
		}, 1000L);
	}

	// 自动登录
	public void autoLogin() {

		// A null bean sends the user straight to LoginActivity without any request.
		VersionTypeBean bean = CommUtils.getUsernameAndPassword();
		if (bean != null) {
			// 用户信息存在 自动登录
			String local_version_type = bean.versiontype;
			login(bean.username, bean.password,local_version_type);
			// Credentials are saved again whatever the server answers; nothing shown here removes
			// them after a rejected login.
			CommUtils.saveUsernameAndPassword(bean.username, bean.password,
					local_version_type);
		} else {
			goLogin();
		}

	}
	
	private void httpGetArea() {
		NetworkHelper helper = new NetworkHelper(mContext, null, CommonURL.getOrgInfo ) {
			@Override
			public void onLoadDataSucc(String response) throws JSONException {
				// Hands the raw response string to ParseTask so the preference write runs off the
				// main thread.
				new ParseTask().execute(response);
			}
		};
		helper.setShowProgressDialog(false);
		helper.post();
	}
	
	class ParseTask extends AsyncTask<String, String, String>{
		
		BaseBeanWithList data = null;
		
		@Override
		protected String doInBackground(String... params) {
			// Stores the unparsed response under "area_info"; the null result and onPostExecute do
			// nothing further.
			SPUtils.put(SplashActivity.this, "area_info", params[0]);
			return null;
		}
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
		}
	}

	private void login(String userPhone, String userPasswd,
			 String local_version_type) {
		try {
			JSONObject joParams = new JSONObject();
			joParams.put("login_name", CommUtils.encode(userPhone));
			joParams.put("password", userPasswd);
			joParams.put("registration_id",
					JPushInterface.getRegistrationID(this));
			joParams.put("login_device_type", "1");
			joParams.put("uuid", CustomApplication.getDeviceId_2());
			joParams.put("app_version", "4");
			// Passes false where LoginActivity passes true; the reply comes back to MyHttpCallBack
			// with code flag_login.
			CustomApplication.HttpClient.networkHelper("userLogin", joParams,
					flag_login, false, new MyHttpCallBack(), mContext);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	private void processResponse(JSONObject jsonResponse) throws JSONException {
		// Role "0" or "6" opens login. "2" shows an error and opens login,
		// "11" opens the main screen, and any other value opens login. A missing "user_role"
		// throws, which also leads to login.
		String user_role = jsonResponse.getString("user_role");
		if ("0".equals(user_role)) {
			goLogin();
			return;
		}
		if ("2".equals(user_role)) {
			CommUtils.showToast(mContext, "用户名或密码错误");
			goLogin();
			return;
		} else if ("6".equals(user_role)) {
			goLogin();
			return;
		}
		// -----电商------
		if ("11".equals(user_role)) {
			CustomApplication.setVersionType(4);
			String jsonEmsUserInfo = jsonResponse.getString("logisticsInfo");
			SPUtils.put(mContext, "ems_user_info", jsonEmsUserInfo);
			CustomApplication.setEmsUserInfo(null);
			
			Intent it = new Intent(mContext,EmsMainActivity.class);
			// Unlike goLogin, this branch does not call finish().
			startActivity(it);
		} else {
			goLogin();
		}

	}
	

	// 去登陆页面
	private void goLogin() {
		Intent intent = new Intent(mContext, LoginActivity.class);
		// LoginActivity.goAutoLogin only checks that this extra is non-empty.
		intent.putExtra("key1", "appstart");
		startActivity(intent);
		finish();
	}

	/**
	 * onFailure and onSucessData both call goLogin, so neither callback leaves the user on the
	 * splash screen.
	 */
	class MyHttpCallBack implements CopyOfNetworkHelper.HttpCallback {
		@Override
		public void onSuccess(JSONObject result, int code) {
			switch (code) {
			case flag_login:
				try {
					processResponse(result);
				} catch (JSONException e) {
					goLogin();
					e.printStackTrace();
				}
				break;
			}

		}

		@Override
		public void onFailure(int code) {
			goLogin();
		}

		@Override
		public void onSucessData(int code) {
			goLogin();
		}

	}
}

/*
 * Signs a user in from a user-name and password form, either when the button is tapped or
 * automatically when started with a non-empty "key1" extra. Both paths go through autoLogin, which
 * schedules login after 100 ms. login sends the request through CustomApplication.HttpClient with
 * request code flag_login, and MyHttpCallBack routes that code to processResponse. Only role "11"
 * is accepted: its logistics info is stored and the main screen opened, while any other role shows
 * an error toast. At startup getSysType separately fetches type info and caches it in preferences.
 */
package com.dalritor.ems.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import cn.jpush.android.api.JPushInterface;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.dalritor.ems.R;
import com.dalritor.ems.application.CustomApplication;
import com.dalritor.ems.net.CommonURL;
import com.dalritor.ems.net.CopyOfNetworkHelper;
import com.dalritor.ems.net.NetworkHelper;
import com.dalritor.ems.utils.CommUtils;
import com.dalritor.ems.utils.SPUtils;
import com.dalritor.ems.view.SoftKeyboarkListernerLayout;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity {
	@ViewInject(R.id.edt_login_phone)
	private EditText editUserName;
	@ViewInject(R.id.btn_login_submit)
	private Button btnLogin;
	@ViewInject(R.id.edt_login_password)
	private EditText editPassword;

	@ViewInject(R.id.login_container)
	private SoftKeyboarkListernerLayout layoutContainer;

	/**
	 * Request code passed with the login call and matched in MyHttpCallBack.onSuccess; the same
	 * value is also given to setContentView.
	 */
	private static final int flag_login = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login,false, false, flag_login);
		ViewUtils.inject(this);
		// Runs before goAutoLogin, so whatever text ends up in the two fields is what the
		// automatic path checks.
		CommUtils.initUsernameAndPassword(editUserName, editPassword,
				 "1");
		goAutoLogin();
		getSysType();
	}
	
	

	// 从SplashActivity跳转过来，自动登录
	public void goAutoLogin() {
		// SplashActivity.goLogin sets this extra to "appstart". Any non-empty value selects the
		// automatic path, which skips the user-name and length validation.
		if (!TextUtils.isEmpty(getIntent().getStringExtra("key1"))) {
			autoLogin(100, true);
		}
	}

	@OnClick({ R.id.btn_login_submit })
	public void click(View v) {
		switch (v.getId()) {
		case R.id.btn_login_submit:

			autoLogin(100, false);

			break;

		default:
			break;
		}
	}

	// 验证用户信息 是否登录
	private void autoLogin(long delayMillis, boolean autoLoding) {
		final String username = editUserName.getText().toString().trim();
		final String password = editPassword.getText().toString().trim();
		// Automatic mode only requires both fields to be non-empty and does nothing otherwise;
		// manual mode runs the user-name and 6 to 16 length checks. In both modes login() rereads
		// the fields when the delayed Runnable fires, so the values captured above are not what
		// gets sent.
		if (autoLoding) {
			if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
				new Handler().postDelayed(new Runnable() {
					public void run() {
						login();
					}
				}, delayMillis);
			}
		} else {
			if (CommUtils.validateUserName(mContext, username)
					&& CommUtils.validatePasswordLength(mContext, password, 6,
							16)) {
				new Handler().postDelayed(new Runnable() {
					public void run() {
						login();
					}
				}, delayMillis);
			}
		}

	}

	private void login() {

		try {
			JSONObject joParams = new JSONObject();
			// Only the login name goes through CommUtils.encode; the password is sent as trimmed
			// text, and device type and app version are fixed strings.
			joParams.put("login_name", CommUtils.encode(editUserName.getText().toString().trim()));
			joParams.put("password", editPassword.getText().toString().trim());
			joParams.put("registration_id",
					JPushInterface.getRegistrationID(this));
			joParams.put("login_device_type", "1");
			joParams.put("uuid", CustomApplication.getDeviceId_2());
			joParams.put("app_version", "4");
			// The reply arrives in MyHttpCallBack. The true argument differs from SplashActivity's
			// identical call, which passes false.
			CustomApplication.HttpClient.networkHelper("userLogin", joParams,
					flag_login, true, new MyHttpCallBack(), mContext);
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	private void processResponse(JSONObject jsonResponse) throws JSONException {
		// getString throws JSONException when "user_role" is absent; MyHttpCallBack only prints
		// it, so the user gets no message.
		String user_role = jsonResponse.getString("user_role");
			// -----电商------
			if ("11".equals(user_role)) {
				CustomApplication.setVersionType(4);
				String jsonEmsUserInfo = jsonResponse.getString("logisticsInfo");
				SPUtils.put(mContext, "ems_user_info", jsonEmsUserInfo);
				// Stores the fresh logistics JSON first and then clears the in-memory copy held by
				// CustomApplication.
				CustomApplication.setEmsUserInfo(null);
				// Credentials are saved only for role "11", with the version type set above.
				CommUtils.saveUsernameAndPassword(editUserName.getText().toString()
						.trim(), editPassword.getText().toString().trim(), String
						.valueOf(CustomApplication.getVersionType()));
				// This activity does not call finish() here, unlike SplashActivity's goLogin.
				Intent it = new Intent(mContext,EmsMainActivity.class);
				startActivity(it);
			} 
			else {
				CommUtils.showToast(mContext, "用户名或密码错误");
			}
	}
	
	public void getSysType(){
		JSONObject joParams = new JSONObject();
		// Sends an empty parameter object without a progress dialog. Both failure callbacks are
		// empty, so a failed fetch leaves any earlier "type_info" value in place.
		NetworkHelper helper = new NetworkHelper(mContext, joParams, CommonURL.getSysType ) {
			@Override
			public void onRequetFailed() {
			}
			
			@Override
			public void onLoadDataSuccFailed(JSONObject joResponse) throws JSONException {
			}
			
			@Override
			public void onLoadDataSucc(String response) throws JSONException {
				// 将类型信息保存至本地
				JSONObject jsonResponse = new JSONObject(response);
				// get returns whatever JSON value "typeInfo" holds, object or array, and throws if
				// the key is missing; SPUtils.put receives it as an Object.
				SPUtils.put(LoginActivity.this, "type_info", jsonResponse.get("typeInfo"));
			}

		};
		helper.setShowProgressDialog(false);
		helper.getDelay(0);
	}
	

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Clearing the password before goAutoLogin means a new intent carrying "key1" reaches the
		// automatic path with an empty password, so no login is scheduled.
		editPassword.setText("");
		goAutoLogin();
	}

	/**
	 * Only onSuccess with code flag_login does work; onFailure and onSucessData are empty, so a
	 * failed request gives no feedback from this class.
	 */
	class MyHttpCallBack implements CopyOfNetworkHelper.HttpCallback {
		@Override
		public void onSuccess(JSONObject result, int code) {
			switch (code) {
			case flag_login:
				try {
					processResponse(result);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				break;
			}

		}

		@Override
		public void onFailure(int code) {

		}

		@Override
		public void onSucessData(int code) {

		}

	}
}

/*
 * Lets a signed-in user change their password. The three fields are first checked locally by
 * validatePassword. Only then are the user id, device id and both passwords sent to the
 * update-password endpoint. A success response opens a dialog whose buttons both run
 * ClickListener, which logs the user out so they sign in again; a failure response opens a dialog
 * with no listeners.
 */
package com.dalritor.ems.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.dalritor.ems.R;
import com.dalritor.ems.application.CustomApplication;
import com.dalritor.ems.net.CommonURL;
import com.dalritor.ems.net.NetworkHelper;
import com.dalritor.ems.utils.CommUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class EmsPasswordActivity extends BaseActivity {
	private EditText editOldPassword,editNewPassword,editNewPasswordConfirm;
	private Button btnSubmit;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView( R.layout.activity_ems_password ,false,true,4);
		setTitle("修改密码");
		initViews();
	}
	
	public void initViews(){
		editOldPassword = (EditText) findViewById(R.id.update_pw_old_password);
		editNewPassword = (EditText) findViewById(R.id.update_pw_new_password);
		editNewPasswordConfirm = (EditText) findViewById(R.id.update_pw_new_password_confirm);
		
		btnSubmit = (Button)findViewById(R.id.update_pw_btn_submit);
		btnSubmit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				try {
					if(validatePassword()){
						 JSONObject joParams = new JSONObject();
						 // Reads the user id from the user info cached in CustomApplication, so
						 // this screen depends on that info already being set.
						 joParams.put("userid",CustomApplication.getEmsUserinfo().user_id);
						 joParams.put("uuid", CustomApplication.getDeviceId_2());
						 joParams.put("old_password", editOldPassword.getText().toString());
						 joParams.put("new_password", editNewPassword.getText().toString());
						 // The request is built only after validation passes; postDelay(200) sends
						 // it, and the two overrides handle the server's success and failure
						 // answers.
						 new NetworkHelper(mContext,joParams,CommonURL.updatePassword){
							@Override
							public void onLoadDataSucc(String response)
									throws JSONException {
								// One listener instance serves both dialog buttons, so confirming
								// or cancelling both end in a logout.
								ClickListener listener = new ClickListener();
								showDialog("提示", "密码修改成功，请重新登录","确认","取消",listener,listener);
							}
							@Override
							public void onLoadDataSuccFailed(JSONObject joResponse)
									throws JSONException {
								showDialog("提示", "密码修改失败，请重新修改","确认","取消",null,null);
							}
						}.postDelay(200);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	class ClickListener implements View.OnClickListener{

		@Override
		public void onClick(View v) {
			CommUtils.logoutOfBus(EmsPasswordActivity.this);
		}
		
	}
	
	/**
	 * Returns true only when the old and new passwords pass CommUtils' length check with bounds 6
	 * and 16 and the confirmation equals the new password; the confirmation needs no length check
	 * because it must match. Example: old "abc123", new "abcdef12", confirm "abcdef13" pass the
	 * length checks but fail equals, so a toast shows, both new fields are cleared and false is
	 * returned. A failed length check leaves all fields untouched.
	 */
	private boolean validatePassword() {
		boolean valid = false;
		String oldPassword = editOldPassword.getText().toString();
		String newPassword = editNewPassword.getText().toString();
		String newPasswordConfirm = editNewPasswordConfirm.getText().toString();

		if (CommUtils.validatePasswordLength(mContext, oldPassword, 6, 16)
			&& CommUtils.validatePasswordLength(mContext, newPassword, 6, 16)) {
			if (!newPassword.equals(newPasswordConfirm)) {
				CommUtils.showToast(this, "两次密码输入不一致，请重新输入");
				editNewPasswordConfirm.setText("");
				editNewPassword.setText("");
			} else {
				valid = true;
			}
		}
		return valid;
	}

}

/*
 * Form for adding a new shop employee. It reuses the employee edit layout, hiding the delete
 * button and showing the password hint. Pressing save runs saveEmployee, which reads and checks
 * the fields and then sends a "savelogisticsInfo" request tagged 1. When that tag succeeds,
 * MyHttpCallback posts the string "EmsEmployeeInfoListActivity" on EventBus so the open list
 * reloads, then closes this form.
 */
package com.dalritor.ems.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.dalritor.ems.R;
import com.dalritor.ems.application.CustomApplication;
import com.dalritor.ems.bean.EmsUserInfo;
import com.dalritor.ems.net.CopyOfNetworkHelper;
import com.dalritor.ems.utils.CommUtils;
import com.dalritor.ems.utils.JsonHelper;
import com.dalritor.ems.utils.ValidateUtils;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

/**
 * 新增店员
 */
public class EmsEmployeeInfoAddActivity extends BaseActivity {
	@ViewInject(R.id.ems_employee_name)
	private EditText editEmployeeName;
	@ViewInject(R.id.ems_employee_rg_sex)
	private RadioGroup rgEmployeeSex;
	@ViewInject(R.id.ems_employee_job)
	private EditText editJob;
	@ViewInject(R.id.ems_employee_age)
	private EditText editAge;
	@ViewInject(R.id.ems_employee_moblie)
	private EditText editMobile;
	@ViewInject(R.id.ems_employee_id_card)
	private EditText editIdCard;
	@ViewInject(R.id.ems_employee_btn_save)
	private Button btnSave;
	@ViewInject(R.id.ems_employee_btn_delete)
	private Button btnDelete;
	@ViewInject(R.id.ems_employee_password_hint)
	private TextView textPasswordHint;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout is shared with EmsEmployeeInfoEditActivity, which is why initView must hide
		// the delete button here.
		setContentView(R.layout.activity_ems_employee_info_edit, false, true, 4);
		setTitle(true, "新增店员");
		ViewUtils.inject(this);
		initView();
	}

	private void initView() {
		btnDelete.setVisibility(View.GONE);
		textPasswordHint.setVisibility(View.VISIBLE);
	}

	@OnClick({ R.id.ems_employee_btn_save })
	private void click(View v) {
		switch (v.getId()) {
		case R.id.ems_employee_btn_save:
			saveEmployee();
			break;
		default:
			break;
		}
	}

	/**
	 * Returns true so BaseActivity's back-key dialog applies to this form; the edit screen returns
	 * false instead.
	 */
	@Override
	protected boolean isShowDialogOnKeyBack() {
		return true;
	}

	// 新增店员信息
	private void saveEmployee() {
		EmsUserInfo userInfo = CustomApplication.getEmsUserinfo();
		String user_name = editEmployeeName.getText().toString().trim();// 用户名字
		String user_sex;// 性别
		// Any checked id other than the man button maps to "2", and that includes -1, which
		// RadioGroup returns when nothing is checked.
		int sex = rgEmployeeSex.getCheckedRadioButtonId();// 性别
		if (sex == R.id.ems_employee_sex_man) {
			user_sex = "1";
		} else {
			user_sex = "2";
		}
		String user_job = editJob.getText().toString().trim();// 岗位
		String user_mobile = editMobile.getText().toString().trim();// 用户电话
		String vallage_user_id_card = editIdCard.getText().toString().trim();// 身份证号
		String vallage_user_age = editAge.getText().toString().trim();// 年龄
		// The && chain stops at the first check that returns false, so the fields are checked in
		// order: name, job, mobile, ID card, age.
		if (CommUtils.validateValueEmpty(mContext, user_name, "请输入店员姓名")
				&& CommUtils.validateValueEmpty(mContext, user_job, "请输入店员岗位")
				&& CommUtils.validateValueEmpty(mContext, user_mobile, "请输入店员电话")
				&& CommUtils.validateValueEmpty(mContext, vallage_user_id_card,
						"请输入店员身份证号")
				&& CommUtils.validateValueEmpty(mContext, vallage_user_age, "请输入店员年龄")) {
			// The format checks run only after every field is non-empty, ID card first and then
			// mobile. Either failure shows a toast and returns before any request is built.
			if (!CommUtils.validateIDCard(vallage_user_id_card)) {
				CommUtils.showToast(mContext, "请输入正确的身份证号");
				return;
			}
			if (!ValidateUtils.isMobile(user_mobile)) {
				CommUtils.showToast(mContext, "请输入正确的手机号码");
				return;
			}
			// 网络请求参数
			JSONObject jsonObject = new JSONObject();
			JsonHelper.put(jsonObject, "userid", userInfo.user_id);
			JsonHelper.put(jsonObject, "uuid", CustomApplication.getDeviceId_2());
			JsonHelper.put(jsonObject, "name", CommUtils.encode(user_name));
			JsonHelper.put(jsonObject, "mobile", user_mobile);
			JsonHelper.put(jsonObject, "logistics_id", userInfo.logistics_id);
			JsonHelper.put(jsonObject, "sex", user_sex);
			JsonHelper.put(jsonObject, "job", CommUtils.encode(user_job));
			JsonHelper.put(jsonObject, "age", vallage_user_age);
			JsonHelper.put(jsonObject, "id_card", vallage_user_id_card);
			// The tag 1 comes back as nwTag, and onSuccess acts only on that value.
			CustomApplication.HttpClient.networkHelper("savelogisticsInfo", jsonObject,
					1, true,
					new MyHttpCallback(), mContext);
		}
	}

	/**
	 * Failures are left empty, so the form stays open with its input and can be submitted again.
	 */
	class MyHttpCallback implements CopyOfNetworkHelper.HttpCallback {
		public void onSucessData(int nwTag) {

		}

		@Override
		public void onSuccess(JSONObject data, int nwTag) {
			switch (nwTag) {
			case 1:
				CommUtils.showToast(mContext, "添加店员信息成功");
				// This string must match the flag compared in
				// EmsEmployeeInfoListActivity.onEventMainThread exactly, or the list will not
				// reload after an add.
				EventBus.getDefault().post("EmsEmployeeInfoListActivity");
				finish();
				break;
			default:
				break;
			}
		}

		@Override
		public void onFailure(int nwTag) {

		}
	}
}

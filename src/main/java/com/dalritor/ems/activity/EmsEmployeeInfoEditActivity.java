/*
 * Edits or deletes one employee, received as a Serializable extra under "key1" from the list
 * screen. bindView fills the form from that record, and the mobile field is locked. Save runs
 * updateEmployee, which uses the same checks as the add form and sends "updatelogisticsInfo"
 * tagged 1. Delete asks for confirmation and then deleteEmployee sends "deletelogisticsInfo"
 * tagged 2. Both requests share one callback, which uses the tag to pick the toast, posts the
 * list-refresh event and closes the screen.
 */
package com.dalritor.ems.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.dalritor.ems.R;
import com.dalritor.ems.application.CustomApplication;
import com.dalritor.ems.bean.EmsEmployeeInfo;
import com.dalritor.ems.bean.EmsUserInfo;
import com.dalritor.ems.net.CopyOfNetworkHelper;
import com.dalritor.ems.utils.CommUtils;
import com.dalritor.ems.utils.JsonHelper;
import com.dalritor.ems.utils.ValidateUtils;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

/**
 * 店员信息修改
 */
public class EmsEmployeeInfoEditActivity extends BaseActivity {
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

	/**
	 * Set in bindView; its logistics_id and pid identify the record in both update and delete
	 * requests.
	 */
	private EmsEmployeeInfo employeeInfo;

	/**
	 * One instance serves both requests, and the nwTag value (1 or 2) tells them apart in
	 * onSuccess.
	 */
	private MyHttpCallback callback = new MyHttpCallback();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ems_employee_info_edit, false, true, 4);
		setTitle(true, "店员管理");
		ViewUtils.inject(this);
		initView();
		bindView();
	}

	private void initView() {
		// The mobile number cannot be edited here and is shown in grey, but updateEmployee still
		// reads it, checks its format and sends it.
		editMobile.setEnabled(false);
		editMobile.setTextColor(Color.parseColor("#666666"));
	}

	private void bindView() {
		employeeInfo = (EmsEmployeeInfo) getIntent().getSerializableExtra("key1");
		if (employeeInfo != null) {
			// Name and job were encoded when saved, so they are decoded before being shown.
			editEmployeeName.setText(CommUtils.decode(employeeInfo.name));
			editJob.setText(CommUtils.decode(employeeInfo.job));
			editAge.setText(employeeInfo.age);
			// Only sex "1" checks the man button; any other value, null included, checks the woman
			// button.
			rgEmployeeSex.check("1".equals(employeeInfo.sex) ? R.id.ems_employee_sex_man : R.id.ems_employee_sex_woman);
			editMobile.setText(employeeInfo.mobile);
			editIdCard.setText(employeeInfo.id_card);
		}
	}

	@OnClick({ R.id.ems_employee_btn_save, R.id.ems_employee_btn_delete })
	private void click(View v) {
		switch (v.getId()) {
		case R.id.ems_employee_btn_save:
			updateEmployee();
			break;
		case R.id.ems_employee_btn_delete:
			// Deletion runs only from the dialog's confirm listener; cancel has no listener and
			// just closes the dialog.
			showDialog("提示", "确定要删除该店员吗？", "确认", "取消", new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					 deleteEmployee();
				}
			}, null);
			break;
		default:
			break;
		}
	}

	/**
	 * Returns false, unlike the add form, so BaseActivity's back-key dialog does not apply to this
	 * screen.
	 */
	@Override
	protected boolean isShowDialogOnKeyBack() {
		return false;
	}

	// 修改员工信息
	private void updateEmployee() {
		EmsUserInfo userInfo = CustomApplication.getEmsUserinfo();
		String user_name = editEmployeeName.getText().toString().trim();// 用户名字
		String user_sex;// 性别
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
		// Same order as the add form: the first empty field stops the chain, then the ID card is
		// checked and then the mobile number, each returning early on failure.
		if (CommUtils.validateValueEmpty(mContext, user_name, "请输入用户服务人员姓名")
				&& CommUtils.validateValueEmpty(mContext, user_job, "请输入用户服务人员岗位")
				&& CommUtils.validateValueEmpty(mContext, user_mobile, "请输入用户用户服务人员电话")
				&& CommUtils.validateValueEmpty(mContext, vallage_user_id_card, "请输入用户服务人员身份证号")
				&& CommUtils.validateValueEmpty(mContext, vallage_user_age, "请输入用户服务人员年龄")) {
			if (!CommUtils.validateIDCard(vallage_user_id_card)) {
				CommUtils.showToast(mContext, "请填写正确的身份证号");
				return;
			}
			if (!ValidateUtils.isMobile(user_mobile)) {
				CommUtils.showToast(mContext, "请填写正确的手机号码");
				return;
			}
			// 网络请求参数
			JSONObject jsonObject = new JSONObject();
			JsonHelper.put(jsonObject, "userid", userInfo.user_id);
			JsonHelper.put(jsonObject, "uuid", CustomApplication.getDeviceId_2());
			JsonHelper.put(jsonObject, "name", CommUtils.encode(user_name));
			JsonHelper.put(jsonObject, "mobile", user_mobile);
			JsonHelper.put(jsonObject, "sex", user_sex);
			JsonHelper.put(jsonObject, "job", CommUtils.encode(user_job));
			JsonHelper.put(jsonObject, "age", vallage_user_age);
			JsonHelper.put(jsonObject, "id_card", vallage_user_id_card);
			// logistics_id and pid come from the loaded employee, while userid comes from the
			// logged-in user. The add form instead takes logistics_id from the logged-in user.
			JsonHelper.put(jsonObject, "logistics_id", employeeInfo.logistics_id);
			JsonHelper.put(jsonObject, "pid", employeeInfo.pid);
			CustomApplication.HttpClient.networkHelper("updatelogisticsInfo", jsonObject,
					1, true, callback, mContext);
		}
	}

	/**
	 * Sends only the fields that identify the record, tagged 2 so onSuccess shows the delete
	 * message.
	 */
	private void deleteEmployee() {
		EmsUserInfo userInfo = CustomApplication.getEmsUserinfo();
		// 网络请求参数
		JSONObject jsonObject = new JSONObject();
		JsonHelper.put(jsonObject, "userid", userInfo.user_id);
		JsonHelper.put(jsonObject, "uuid", CustomApplication.getDeviceId_2());
		JsonHelper.put(jsonObject, "logistics_id", employeeInfo.logistics_id);
		JsonHelper.put(jsonObject, "pid", employeeInfo.pid);
		CustomApplication.HttpClient.networkHelper("deletelogisticsInfo", jsonObject, 2,
				true, callback, mContext);
	}

	class MyHttpCallback implements CopyOfNetworkHelper.HttpCallback {
		public void onSucessData(int nwTag) {

		}

		@Override
		public void onSuccess(JSONObject data, int nwTag) {
			// Both tags post the same refresh flag and finish; any other tag is ignored.
			switch (nwTag) {
			case 2:
				CommUtils.showToast(mContext, "删除信息成功");
				EventBus.getDefault().post("EmsEmployeeInfoListActivity");
				finish();
				break;
			case 1:
				CommUtils.showToast(mContext, "修改信息成功");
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

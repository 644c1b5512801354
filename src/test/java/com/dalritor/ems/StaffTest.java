/*
 * Tests for the staff list, add, edit and delete screens, run as the company account. openList
 * waits until the adapter holds the expected number of people. row builds a fresh row view through
 * the adapter, so it reflects the data after each reload. edit taps a row's edit area and starts
 * the edit screen with the intent that the list queued. PlainList is a minimal list subclass that
 * checks a request without parameters is answered once and ignores load-more.
 */
package com.dalritor.ems;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dalritor.ems.activity.BaseListActivity;
import com.dalritor.ems.activity.EmsEmployeeInfoAddActivity;
import com.dalritor.ems.activity.EmsEmployeeInfoEditActivity;
import com.dalritor.ems.activity.EmsEmployeeInfoListActivity;
import com.dalritor.ems.adapter.ListBaseAdapter;
import com.dalritor.ems.application.CustomApplication;
import com.dalritor.ems.bean.BaseBeanWithList;
import com.dalritor.ems.bean.EmsEmployeeInfo;
import com.dalritor.ems.bean.RequestURLAndParamsBean;
import com.dalritor.ems.net.CommonURL;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

public class StaffTest extends AppTestBase {

	static ListBaseAdapter<EmsEmployeeInfo> adapter(EmsEmployeeInfoListActivity list) {
		return ReflectionHelpers.getField(list, "mAdapter");
	}

	static EmsEmployeeInfoListActivity openList(int size) {
		LoginTest.login("13800000001", "123456");
		EmsEmployeeInfoListActivity list = start(EmsEmployeeInfoListActivity.class);
		// The wait description includes the expected count, for example "2 staff".
		waitFor(size + " staff", () -> adapter(list).getDataSize() == size);
		return list;
	}

	static View row(EmsEmployeeInfoListActivity list, int index) {
		return adapter(list).getView(index, null, new ListView(list));
	}

	@Test
	public void listShowsCompanyStaff() {
		View first = row(openList(2), 0);
		assertEquals("李配送", text(first, R.id.ems_employee_name));
		assertEquals("配送员", text(first, R.id.ems_employee_job));
		assertEquals("13800000002", text(first, R.id.ems_employee_moblie));
		assertEquals("28", text(first, R.id.ems_employee_age));
		assertEquals("110101199001011234", text(first, R.id.ems_employee_id_card));
	}

	@Test
	public void addChecksFieldsThenSavesAndNewcomerLogsIn() throws Exception {
		EmsEmployeeInfoListActivity list = openList(2);
		EmsEmployeeInfoAddActivity add = start(EmsEmployeeInfoAddActivity.class);
		assertEquals(View.VISIBLE, add.findViewById(R.id.ems_employee_password_hint).getVisibility());
		// Each step saves while its field is still empty, expects that field's prompt, and then
		// fills the field. The required-field checks run in the order name, job, mobile, ID card,
		// age.
		String[][] steps = { { "ems_employee_name", "赵新", "请输入店员姓名" }, { "ems_employee_job", "分拣员", "请输入店员岗位" },
				{ "ems_employee_moblie", "1380000", "请输入店员电话" }, { "ems_employee_id_card", "12345", "请输入店员身份证号" },
				{ "ems_employee_age", "25", "请输入店员年龄" } };
		for (String[] step : steps) {
			click(add, R.id.ems_employee_btn_save);
			waitForToast(step[2]);
			// The field id is looked up by name on R.id through reflection, so the table can hold
			// field names as strings.
			type(add, ReflectionHelpers.getStaticField(R.id.class, step[0]), step[1]);
		}
		click(add, R.id.ems_employee_btn_save);
		// The 7-digit mobile and 5-character ID card pass the emptiness checks. The ID card format
		// is then rejected before the mobile format.
		waitForToast("请输入正确的身份证号");
		type(add, R.id.ems_employee_id_card, "110101199505051111");
		click(add, R.id.ems_employee_btn_save);
		waitForToast("请输入正确的手机号码");
		type(add, R.id.ems_employee_moblie, "13800000002");
		click(add, R.id.ems_employee_btn_save);
		// A mobile number that already belongs to staff is rejected.
		waitForToast("手机号已存在");
		type(add, R.id.ems_employee_moblie, "13912345678");
		click(add, R.id.ems_employee_btn_save);
		waitForToast("添加店员信息成功");
		assertTrue(add.isFinishing());
		waitFor("list reload", () -> adapter(list).getDataSize() == 3);
		// The new person appears third, at index 2, after the reload.
		assertEquals("赵新", text(row(list, 2), R.id.ems_employee_name));

		// The newcomer logs in with the last six digits of the mobile, 345678, and gets role_type
		// "12".
		LoginTest.login("13912345678", "345678");
		assertEquals("12", CustomApplication.getEmsUserinfo().role_type);
	}

	@Test
	public void leavingAddScreenAsksFirst() {
		LoginTest.login("13800000001", "123456");
		EmsEmployeeInfoAddActivity add = start(EmsEmployeeInfoAddActivity.class);
		// The back key on the add screen opens a confirmation dialog instead of leaving at once.
		add.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals("信息尚未保存，确认离开吗？", MainMenuTest.dialogText(R.id.tv_content));
		assertFalse(add.isFinishing());
		MainMenuTest.clickDialog(R.id.btn_ok);
		assertTrue(add.isFinishing());
	}

	static EmsEmployeeInfoEditActivity edit(EmsEmployeeInfoListActivity list, int index) {
		// The tap queues an intent on the list activity. Starting the edit screen with that intent
		// carries the chosen person.
		row(list, index).findViewById(R.id.ems_employee_layout_edit).performClick();
		Intent intent = shadowOf(list).getNextStartedActivity();
		return start(EmsEmployeeInfoEditActivity.class, intent);
	}

	@Test
	public void editUpdatesPerson() throws Exception {
		EmsEmployeeInfoListActivity list = openList(2);
		EmsEmployeeInfoEditActivity edit = edit(list, 1);
		assertEquals("王配送", text(edit, R.id.ems_employee_name));
		// The mobile number cannot be edited on this screen.
		assertFalse(edit.findViewById(R.id.ems_employee_moblie).isEnabled());
		type(edit, R.id.ems_employee_job, "站长");
		type(edit, R.id.ems_employee_id_card, "110101198703031112");
		click(edit, R.id.ems_employee_btn_save);
		waitForToast("修改信息成功");
		waitFor("list reload", () -> "站长".equals(text(row(list, 1), R.id.ems_employee_job)));
		JSONObject person = backend.find("users", "mobile", "13800000003");
		assertEquals("站长", person.getString("job"));
		assertEquals("110101198703031112", person.getString("id_card"));
		// sex was not edited, so it keeps the value "2".
		assertEquals("2", person.getString("sex"));
	}

	/** A list screen whose request has no parameters: one unpaged answer, no load-more. */
	public static class PlainList extends BaseListActivity<EmsEmployeeInfo> {
		@Override
		protected ListBaseAdapter<EmsEmployeeInfo> getListAdapter() {
			return new ListBaseAdapter<EmsEmployeeInfo>() {
				@Override
				protected View getRealView(int position, View convertView, ViewGroup parent) {
					return new TextView(parent.getContext());
				}
			};
		}

		@Override
		protected RequestURLAndParamsBean getRequestURLAndParams() {
			// The request passes null parameters together with the activity's mHandler.
			return new RequestURLAndParamsBean(CommonURL.getOrgInfo, null, mHandler);
		}

		@Override
		protected List<EmsEmployeeInfo> parseList(BaseBeanWithList data) {
			// parseList ignores the response and always returns two empty beans, so the expected
			// count is 2 whatever the server answers.
			return Arrays.asList(new EmsEmployeeInfo(), new EmsEmployeeInfo());
		}
	}

	@Test
	public void listWithoutParametersShowsItsAnswer() {
		LoginTest.login("13800000001", "123456");
		PlainList list = start(PlainList.class);
		ListBaseAdapter<?> adapter = ReflectionHelpers.getField(list, "mAdapter");
		waitFor("answer", () -> adapter.getDataSize() == 2);
		// Load-more must not add a page, so the size stays at 2.
		ReflectionHelpers.callInstanceMethod(list, "pullUpToLoadMore");
		assertEquals(2, adapter.getDataSize());
	}

	@Test
	public void deleteRemovesPerson() throws Exception {
		EmsEmployeeInfoListActivity list = openList(2);
		EmsEmployeeInfoEditActivity edit = edit(list, 0);
		click(edit, R.id.ems_employee_btn_delete);
		assertEquals("确定要删除该店员吗？", MainMenuTest.dialogText(R.id.tv_content));
		MainMenuTest.clickDialog(R.id.btn_ok);
		waitForToast("删除信息成功");
		waitFor("list reload", () -> adapter(list).getDataSize() == 1);
		// After deletion the backend no longer finds the user by mobile.
		assertNull(backend.find("users", "mobile", "13800000002"));
	}
}

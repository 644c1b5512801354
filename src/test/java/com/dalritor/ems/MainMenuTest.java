/*
 * Robolectric tests for the main menu reached after login. Each menu row is looked up by its index
 * used as a view id: rows 0 to 4 must start their screens, the right container must open the
 * capture screen, and the red badge must follow the backend's waiting orders. Other tests cover
 * the version check and package download, the password change rules and dialogs, logout clearing
 * the saved credentials, and the double back press that finishes every tracked activity.
 * clickDialog and dialogText act on the latest shown dialog, and other test classes reuse them.
 */
package com.dalritor.ems;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.dalritor.ems.activity.BaseActivity;
import com.dalritor.ems.activity.EmsEmployeeInfoListActivity;
import com.dalritor.ems.activity.EmsMainActivity;
import com.dalritor.ems.activity.EmsMyOrderActivity;
import com.dalritor.ems.activity.EmsOrderAssignedActivity;
import com.dalritor.ems.activity.EmsOrderStatisticsActivity;
import com.dalritor.ems.activity.EmsPasswordActivity;
import com.dalritor.ems.activity.LoginActivity;
import com.dalritor.ems.activity.SplashActivity;
import com.dalritor.ems.application.CustomApplication;
import com.dalritor.ems.utils.CommUtils;
import com.dalritor.ems.view.camera.CaptureActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

public class MainMenuTest extends AppTestBase {

	/**
	 * Throws a NullPointerException if no dialog has been shown yet or if the button id is not in
	 * the latest dialog's layout.
	 */
	static void clickDialog(int buttonId) {
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(buttonId).performClick();
	}

	static String dialogText(int textId) {
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Returns an empty string instead of failing when there is no dialog or no such view.
		// Polling predicates can therefore call it before the dialog appears.
		TextView view = dialog == null ? null : (TextView) dialog.findViewById(textId);
		return view == null ? "" : view.getText().toString();
	}

	@Test
	public void rowsOpenTheirScreensAndBadgeFollowsWaitingOrders() throws Exception {
		EmsMainActivity main = LoginTest.login("13800000001", "123456");
		// Row 0 carries the badge image. The view ids 0, 1, 2 and so on are the menu rows
		// themselves, not resource ids.
		View badge = main.findViewById(0).findViewById(R.id.img_red_cycle);
		waitFor("badge", () -> badge.getVisibility() == View.VISIBLE);
		Class<?>[] screens = { EmsOrderAssignedActivity.class, EmsMyOrderActivity.class,
				EmsEmployeeInfoListActivity.class, EmsOrderStatisticsActivity.class, EmsPasswordActivity.class };
		// The screens array is ordered like row ids 0 to 4. getNextStartedActivity consumes the
		// queued intent, so each click is checked against the intent that click started.
		for (int row = 0; row < screens.length; row++) {
			main.findViewById(row).performClick();
			Intent started = shadowOf(main).getNextStartedActivity();
			assertEquals(screens[row].getName(), started.getComponent().getClassName());
		}
		main.findViewById(R.id.rightContainer).performClick();
		assertEquals(CaptureActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		// Setting every order's delivery_status to "2" leaves no waiting orders for the badge to
		// count.
		for (JSONObject order : backend.orders()) {
			order.put("delivery_status", "2");
		}
		// onResume is called directly by reflection so the main screen reloads its count without
		// going through the lifecycle. The badge then turns INVISIBLE rather than GONE.
		org.robolectric.util.ReflectionHelpers.callInstanceMethod(main, "onResume");
		waitFor("badge hidden", () -> badge.getVisibility() == View.INVISIBLE);
	}

	@Test
	public void staffDoesNotSeeAssignmentAndStaffRows() {
		EmsMainActivity main = LoginTest.login("13800000002", "000002");
		// For this staff account, rows 0 and 2 must be GONE and row 1 must stay visible.
		assertEquals(View.GONE, main.findViewById(0).getVisibility());
		assertEquals(View.GONE, main.findViewById(2).getVisibility());
		assertEquals(View.VISIBLE, main.findViewById(1).getVisibility());
	}

	@Test
	public void versionCheckOffersAndDownloadsNewerPackage() throws Exception {
		// Raising the backend's version_code to 2 makes the check find a newer version. Row 5 then
		// shows the result text and a dialog shows the update notes.
		backend.data.getJSONObject("app_version").put("version_code", 2);
		EmsMainActivity main = LoginTest.login("13800000001", "123456");
		TextView version = (TextView) main.findViewById(5).findViewById(R.id.pc_tv_text);
		waitFor("version answer", () -> version.getText().length() > 0);
		assertEquals("发现新版本", version.getText().toString());
		assertTrue(dialogText(R.id.umeng_update_content).contains("修复若干问题"));
		clickDialog(R.id.umeng_update_id_ok);
		// A one-element array lets the lambda store the intent it finds, because captured locals
		// must be effectively final.
		Intent[] install = new Intent[1];
		// The installer intent is read from the application's shadow, not from the activity's
		// shadow.
		waitFor("installer", () -> (install[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
		assertEquals(Intent.ACTION_VIEW, install[0].getAction());
		assertEquals("application/vnd.android.package-archive", install[0].getType());
		// The downloaded file is read back from the intent's data path and compared as UTF-8 text
		// with the content the backend serves.
		assertEquals("EMS package, versionCode 2",
				new String(Files.readAllBytes(new File(install[0].getData().getPath()).toPath()), "UTF-8"));
	}

	@Test
	public void upToDateVersionIsSaid() {
		EmsMainActivity main = LoginTest.login("13800000001", "123456");
		TextView version = (TextView) main.findViewById(5).findViewById(R.id.pc_tv_text);
		waitFor("version answer", () -> version.getText().length() > 0);
		assertEquals("已是最新版本", version.getText().toString());
		// With the default backend version, both the row text and the toast shown on tapping row 5
		// say the app is up to date.
		main.findViewById(5).performClick();
		waitForToast("已是最新版本");
	}

	@Test
	public void passwordChangeChecksInputThenLogsOut() {
		LoginTest.login("13800000001", "123456");
		EmsPasswordActivity pw = start(EmsPasswordActivity.class);
		// bad[0] has a 5-character new password and fails the 6 to 16 length rule. bad[1] has
		// 7-character passwords that pass the length rule but differ from each other.
		String[][] bad = { { "123456", "12345", "12345" }, { "123456", "abcdefg", "abcdefh" } };
		type(pw, R.id.update_pw_old_password, bad[0][0]);
		type(pw, R.id.update_pw_new_password, bad[0][1]);
		type(pw, R.id.update_pw_new_password_confirm, bad[0][2]);
		click(pw, R.id.update_pw_btn_submit);
		waitForToast("密码格式不对，请输入6 - 16位的密码");
		type(pw, R.id.update_pw_new_password, bad[1][1]);
		type(pw, R.id.update_pw_new_password_confirm, bad[1][2]);
		click(pw, R.id.update_pw_btn_submit);
		waitForToast("两次密码输入不一致，请重新输入");
		// After the mismatch both new-password fields are cleared. An empty concatenation proves
		// that both are empty.
		assertEquals("", text(pw, R.id.update_pw_new_password) + text(pw, R.id.update_pw_new_password_confirm));

		// A wrong old password with a valid new pair is refused by the server, and the refusal
		// appears in a dialog rather than a toast.
		type(pw, R.id.update_pw_old_password, "000000");
		type(pw, R.id.update_pw_new_password, "abcdefg");
		type(pw, R.id.update_pw_new_password_confirm, "abcdefg");
		click(pw, R.id.update_pw_btn_submit);
		waitFor("refusal", () -> "密码修改失败，请重新修改".equals(dialogText(R.id.tv_content)));
		clickDialog(R.id.btn_ok);

		// Only the old password is retyped, so the new fields still hold "abcdefg" from before.
		type(pw, R.id.update_pw_old_password, "123456");
		click(pw, R.id.update_pw_btn_submit);
		waitFor("success", () -> "密码修改成功，请重新登录".equals(dialogText(R.id.tv_content)));
		clickDialog(R.id.btn_ok);
		// After the success dialog, the login screen opens and the password screen finishes. The
		// final login proves that the new password took effect.
		next(LoginActivity.class);
		assertTrue(pw.isFinishing());
		LoginTest.login("13800000001", "abcdefg");
	}

	@Test
	public void logoutForgetsPassword() {
		EmsMainActivity main = LoginTest.login("13800000001", "123456");
		// Row 6 is logout, and its confirmation dialog must be accepted.
		main.findViewById(6).performClick();
		clickDialog(R.id.btn_ok);
		next(LoginActivity.class);
		assertTrue(main.isFinishing());
		// The stored credentials are cleared, so restarting from the splash screen leads to login
		// instead of signing in automatically.
		assertNull(CommUtils.getUsernameAndPassword());
		start(SplashActivity.class);
		next(LoginActivity.class);
	}

	@Test
	public void backTwiceExitsEverything() {
		EmsMainActivity main = LoginTest.login("13800000001", "123456");
		// The same key event is sent for both presses.
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		waitForToast("再按一次返回键退出程序");
		// The first press only shows a toast and leaves the screen open.
		assertTrue(!main.isFinishing());
		main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		// The second press must finish every activity in sAllActivity. The size check keeps the
		// loop from passing over an empty set.
		for (Activity a : BaseActivity.sAllActivity) {
			assertTrue(a.getClass().getSimpleName(), a.isFinishing());
		}
		assertTrue(BaseActivity.sAllActivity.size() >= 2);
		// The user info held by the application still has role_type "11" after the exit.
		assertEquals("11", CustomApplication.getEmsUserinfo().role_type);
	}
}

/*
 * Drives LoginActivity against the test back end. typeLogin fills in phone and password and clicks
 * submit, and login then waits for EmsMainActivity. The tests cover a manager login and what it
 * stores, a wrong password, local input checks, auto-login from SplashActivity, a stored user
 * whose back-end role becomes 6, and the failure callback for a reply that is not JSON.
 */
package com.dalritor.ems;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.dalritor.ems.activity.EmsMainActivity;
import com.dalritor.ems.activity.LoginActivity;
import com.dalritor.ems.activity.SplashActivity;
import com.dalritor.ems.application.CustomApplication;
import com.dalritor.ems.net.CopyOfNetworkHelper;
import com.dalritor.ems.utils.CommUtils;
import com.dalritor.ems.utils.SPUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTestBase {

	/**
	 * Returns without waiting, so the caller chooses whether to wait for a toast or for the next
	 * activity.
	 */
	static LoginActivity typeLogin(String phone, String password) {
		LoginActivity login = start(LoginActivity.class);
		type(login, R.id.edt_login_phone, phone);
		type(login, R.id.edt_login_password, password);
		click(login, R.id.btn_login_submit);
		return login;
	}

	/** Logs the manager (or another user) in through LoginActivity and returns the home screen. */
	public static EmsMainActivity login(String phone, String password) {
		typeLogin(phone, password);
		return next(EmsMainActivity.class);
	}

	@Test
	public void managerLogsInAndIsRemembered() {
		login("13800000001", "123456");
		assertEquals("11", CustomApplication.getEmsUserinfo().role_type);
		assertNotNull(SPUtils.get(RuntimeEnvironment.getApplication(), "type_info", null));
		assertEquals("123456", CommUtils.getUsernameAndPassword().password);
	}

	@Test
	public void wrongPasswordStays() {
		typeLogin("13800000001", "654321");
		waitForToast("用户名或密码错误");
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}

	@Test
	public void badInputSendsNothing() {
		// Each toast is asserted right after its click with no waiting, so each check must happen
		// before any request.
		String[][] cases = { { "", "123456", "用户名不能为空" }, { "12345", "123456", "请输入正确的用户名" },
				{ "13800000001", "12345", "密码格式不对，请输入6 - 16位的密码" } };
		for (String[] c : cases) {
			typeLogin(c[0], c[1]);
			assertEquals(c[2], ShadowToast.getTextOfLatestToast());
		}
		// The always-true condition makes waitFor skip its loop and idle the main looper once,
		// running anything posted.
		waitFor("requests to settle", () -> true);
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
		assertNull(CommUtils.getUsernameAndPassword());
	}

	@Test
	public void savedLoginLogsInFromSplash() {
		login("13800000001", "123456");
		// Clearing the in-memory user leaves SplashActivity only the stored credentials to log in
		// with.
		CustomApplication.setEmsUserInfo(null);
		start(SplashActivity.class);
		next(EmsMainActivity.class);
		waitFor("org info", () -> ((String) SPUtils.get(RuntimeEnvironment.getApplication(), "area_info", "")).contains("orgInfo"));
	}

	@Test
	public void savedLoginWithRoleSixOpensLogin() throws Exception {
		login("13800000001", "123456");
		// Only the back-end record changes after login, and the splash must then go to
		// LoginActivity.
		backend.find("users", "mobile", "13800000001").put("user_role", "6");
		start(SplashActivity.class);
		next(LoginActivity.class);
	}

	@Test
	public void replyThatIsNotJsonReportsFailure() {
		int[] failed = { -1 };
		// The request code 7 must come back in onFailure; failed starts at -1 so the wait can tell
		// whether it has arrived.
		CustomApplication.HttpClient.networkHelper("download/ems.apk", new JSONObject(), 7, false,
				new CopyOfNetworkHelper.HttpCallback() {
					public void onSuccess(JSONObject joResponse, int code) {
					}

					public void onFailure(int code) {
						failed[0] = code;
					}

					public void onSucessData(int code) {
					}
				}, start(LoginActivity.class));
		waitFor("failure callback", () -> failed[0] == 7);
	}
}

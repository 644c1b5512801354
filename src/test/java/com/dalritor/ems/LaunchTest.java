/*
 * Starts SplashActivity with no saved login and checks that it leads to LoginActivity, prints the
 * texts that screen shows, and checks that its phone, password and submit views are shown. Two
 * fixed resource ids must resolve to the asserted names.
 */
package com.dalritor.ems;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.dalritor.ems.activity.LoginActivity;
import com.dalritor.ems.activity.SplashActivity;

import org.junit.Test;

/**
 * The app's start: SplashActivity as the host launches it. Run alone (see README) it prints the
 * screen it reaches.
 */
public class LaunchTest extends AppTestBase {

	@Test
	public void splashWithoutSavedLoginReachesLogin() {
		start(SplashActivity.class);
		Activity login = next(LoginActivity.class);
		System.out.println("== " + login.getClass().getSimpleName() + " ==\n"
				+ screen(login.getWindow().getDecorView()));
		for (int id : new int[] { R.id.edt_login_phone, R.id.edt_login_password, R.id.btn_login_submit }) {
			assertEquals(View.VISIBLE, login.findViewById(id).getVisibility());
			assertTrue(login.findViewById(id).isShown());
		}
		// These literal ids depend on the generated resource table and fail if resources shift.
		assertEquals("com.dalritor.ems:layout/titlebar", login.getResources().getResourceName(0x7f030079));
		assertEquals("icon_ems_into", login.getResources().getResourceEntryName(2130837672));
	}
}

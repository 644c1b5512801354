package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for the push cloud service's client: no device is registered here, so there is no
 * registration id, and the lifecycle hooks have nothing to report to.
 */
public class JPushInterface {

	public static String getRegistrationID(Context context) {
		return "";
	}

	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}
}

/*
 * Checks mobile numbers by pattern; null or empty input returns false before matching.
 */
package com.dalritor.ems.utils;

import android.text.TextUtils;

public class ValidateUtils {
	/**
	 * 11位手机号码，以1开头，第二位为3-9
	 */
	public static boolean isMobile(String mobile) {
		return !TextUtils.isEmpty(mobile) && mobile.matches("^1[3-9]\\d{9}$");
	}
}

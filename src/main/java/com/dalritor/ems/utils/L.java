/*
 * Writes info-level messages through android.util.Log, under the tag "ems" unless given one, and
 * only while AppConfig.DEBUG is true.
 */
package com.dalritor.ems.utils;

import android.util.Log;

import com.dalritor.ems.AppConfig;

/**
 * 日志工具，只在调试时输出
 */
public class L {
	private static final String TAG = "ems";

	public static void i(String msg) {
		i(TAG, msg);
	}

	public static void i(String tag, String msg) {
		if (AppConfig.DEBUG) {
			Log.i(tag, String.valueOf(msg));
		}
	}
}

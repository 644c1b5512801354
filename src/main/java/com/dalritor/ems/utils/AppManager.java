package com.dalritor.ems.utils;

import android.app.Activity;
import android.content.Context;

import java.util.Stack;

/**
 * 应用程序 Activity 管理，退出时结束所有 Activity
 */
public class AppManager {
	private static final Stack<Activity> activityStack = new Stack<Activity>();
	private static final AppManager instance = new AppManager();

	public static AppManager getAppManager() {
		return instance;
	}

	public void addActivity(Activity activity) {
		activityStack.add(activity);
	}

	/**
	 * Finishes every activity this manager has seen; the process is left to the host.
	 */
	public void appExit(Context context) {
		for (Activity activity : activityStack) {
			if (!activity.isFinishing()) {
				activity.finish();
			}
		}
		activityStack.clear();
	}
}

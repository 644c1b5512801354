/*
 * Sets up process-wide state on creation: the application context, one CopyOfNetworkHelper in
 * HttpClient, and ImageLoader with its default configuration. The user getters fill their static
 * caches from CommUtils on first use, and the setters replace those caches, so a value set at
 * login is what later getters return.
 */
package com.dalritor.ems.application;

import android.app.Application;
import android.content.Context;
import android.provider.Settings;

import com.dalritor.ems.bean.EmsUserInfo;
import com.dalritor.ems.bean.UserInfo;
import com.dalritor.ems.net.CopyOfNetworkHelper;
import com.dalritor.ems.utils.CommUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * 应用入口：全局 Context、网络请求、当前登录用户和版本类型
 */
public class CustomApplication extends Application {
	public static Context context;
	public static CopyOfNetworkHelper HttpClient;
	private static int versionType;
	private static EmsUserInfo emsUserInfo;
	private static UserInfo userInfo;

	@Override
	public void onCreate() {
		super.onCreate();
		context = getApplicationContext();
		HttpClient = new CopyOfNetworkHelper();
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}

	public static String getDeviceId_2() {
		// Reads through the static context, so it needs onCreate to have run.
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	public static int getVersionType() {
		return versionType;
	}

	public static void setVersionType(int type) {
		versionType = type;
	}

	/**
	 * Falls back to the user saved under "ems_user_info" at login.
	 */
	public static EmsUserInfo getEmsUserinfo() {
		// Loads only while the cache is null; if CommUtils returns null, the next call tries
		// again, and setEmsUserInfo(null) forces a reload.
		if (emsUserInfo == null) {
			emsUserInfo = CommUtils.getEmsUserInfo(context);
		}
		return emsUserInfo;
	}

	public static void setEmsUserInfo(EmsUserInfo info) {
		emsUserInfo = info;
	}

	public static UserInfo getUserinfo() {
		if (userInfo == null) {
			userInfo = CommUtils.getUserInfo(context);
		}
		return userInfo;
	}

	public static void setUserInfo(UserInfo info) {
		userInfo = info;
	}
}

/*
 * Sends one request to a full endpoint address through the inherited networkHelper call. post
 * strips the base URL prefix, then passes the params, the progress-dialog flag and a callback that
 * hands the reply JSON, as text, to the subclass's onLoadDataSucc. postDelay and getDelay schedule
 * the same post for later.
 */
package com.dalritor.ems.net;

import android.content.Context;
import android.os.Handler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 对一个完整接口地址的请求：成功（status 为 "0"）时回调 onLoadDataSucc，其余状态和网络失败沿用
 * CopyOfNetworkHelper 的处理（onLoadDataSuccFailed、onRequetFailed）
 */
public abstract class NetworkHelper extends CopyOfNetworkHelper {
	private final Context context;
	private final JSONObject params;
	private final String url;
	/**
	 * Defaults to showing the dialog; change it before calling post.
	 */
	private boolean showProgressDialog = true;

	public NetworkHelper(Context context, JSONObject params, String url) {
		this.context = context;
		this.params = params;
		this.url = url;
	}

	public abstract void onLoadDataSucc(String response) throws JSONException;

	public void setShowProgressDialog(boolean show) {
		this.showProgressDialog = show;
	}

	public void post() {
		// networkHelper puts CommonURL.URL and the separator back in front of the name.
		networkHelper(url.substring(CommonURL.URL.length() + 1), params, 0, showProgressDialog,
				new HttpCallback() {
					@Override
					public void onSuccess(JSONObject joResponse, int code) {
						try {
							onLoadDataSucc(joResponse.toString());
						} catch (JSONException e) {
							// A JSONException thrown by the subclass is printed and swallowed, so
							// the caller sees no failure.
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure(int code) {
					}

					@Override
					public void onSucessData(int code) {
					}
				}, context);
	}

	public void postDelay(long delayMillis) {
		// new Handler() binds to the calling thread's Looper, so postDelay needs a thread that has
		// one, such as the main thread.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				post();
			}
		}, delayMillis);
	}

	public void getDelay(long delayMillis) {
		postDelay(delayMillis);
	}
}

/*
 * Bundles a URL, a JSONObject and an AsyncHttpResponseHandler, all set by the constructor; unlike
 * the beans, it does not extend Base and is not Serializable.
 */
package com.dalritor.ems.bean;

import com.loopj.android.http.AsyncHttpResponseHandler;

import org.json.JSONObject;

/**
 * 列表页的请求地址、请求参数和应答处理
 */
public class RequestURLAndParamsBean {
	public String url;
	public JSONObject jsonResponse;
	public AsyncHttpResponseHandler mHandler;

	public RequestURLAndParamsBean(String url, JSONObject jsonResponse, AsyncHttpResponseHandler mHandler) {
		this.url = url;
		this.jsonResponse = jsonResponse;
		this.mHandler = mHandler;
	}
}

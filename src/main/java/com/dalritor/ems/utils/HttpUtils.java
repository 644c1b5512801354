/*
 * Routes GET and POST requests through one static AsyncHttpClient, shared by all callers, whose
 * timeout is set to 10000 ms once when the class loads. Plain get and post hand the call straight
 * to that client. The delayed variants first queue it on the calling thread's message loop.
 * postWithBeforeAndAfter and postWithNetCheck just forward to postWithNetCheckDelay with a delay
 * of 0.
 */
package com.dalritor.ems.utils;

import android.content.Context;
import android.os.Handler;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;
import com.dalritor.ems.net.StuTextHttpResponseHandler;

public class HttpUtils {
	static AsyncHttpClient httpClient = new AsyncHttpClient();
	static{
		httpClient.setTimeout(10000);
	}
	/**
     * 发送网络请求
     * @param url
     * @param params
     * @param responseHandler
     */
    public static void get(String url, RequestParams params, final ResponseHandlerInterface responseHandler) {
        httpClient.get(url, params, responseHandler);
    }

    public static void post(String url, RequestParams params,final ResponseHandlerInterface responseHandler){
    	 httpClient.post(url, params, responseHandler);
    }
    /**
     * 取消请求
     * @param cxt
     */
    public static void cancelRequests(Context cxt,boolean mayInterruptIfRunning){
    	 httpClient.cancelRequests(cxt, mayInterruptIfRunning);
    }
    
    
    public  static void postWithBeforeAndAfter(final String url,final RequestParams params,final StuTextHttpResponseHandler handler) {
    	postWithNetCheck(url,params,handler);
	}
    
    public  static void postWithNetCheck(final String url,final RequestParams params,final StuTextHttpResponseHandler handler) {
			postWithNetCheckDelay(url,params,handler, 0);
	}
    
    /**
     * 发送请求
     * @param url
     * @param params
     * @param handler
     */
    public static void postWithNetCheckDelay(final String url,final RequestParams params,final StuTextHttpResponseHandler handler,long delay) {
    	// new Handler() binds to the calling thread's Looper, so this must be called from a thread
    	// that has one, such as the UI thread. Even with a delay of 0 the request starts on a
    	// later pass of that queue, not inline.
    	new Handler().postDelayed(new Runnable() {
			
			@Override
			public void run() {
				httpClient.post(url, params, handler);
			}
		}, delay);
	}
    
    
    /**
     * 发送不带参数的请求
     * @param url
     * @param handler
     */
    public static void getWithNetCheckDelay(final String url,final StuTextHttpResponseHandler handler,long delay) {
    	new Handler().postDelayed(new Runnable() {
			
			@Override
			public void run() {
				httpClient.get(url, handler);
			}
		}, delay);
	}
}

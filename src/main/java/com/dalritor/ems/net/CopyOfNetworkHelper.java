/*
 * Sends encrypted POST requests to the server API and turns each reply into a callback and, for
 * error statuses, a toast or warning dialog. networkHelper stores the caller's Context, wraps the
 * JSON parameters through createParams, and posts on one AsyncHttpClient shared by every instance.
 * The response handler shows and dismisses a waiting dialog and routes status "0" to
 * HttpCallback.onSuccess. It hands other statuses to processStatusCode through
 * onLoadDataSuccFailed. Because mContext and waiting are instance fields, a later call on the same
 * instance replaces those used by an earlier one.
 */
package com.dalritor.ems.net;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.dalritor.ems.R;
import com.dalritor.ems.utils.CommUtils;
import com.dalritor.ems.utils.Des3Util;
import com.dalritor.ems.utils.L;
import com.dalritor.ems.view.DialogWaiting;

import java.io.File;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class CopyOfNetworkHelper {

	/**
	 * Static, so every instance and every call share one client and its 10-second timeout, which
	 * the static block below sets once, in milliseconds.
	 */
	static AsyncHttpClient httpClient = new AsyncHttpClient();
	public HttpCallback mCallback;
	private Context mContext;
	private DialogWaiting waiting;
	JSONObject requestJson;
	static {
		httpClient.setTimeout(10000);
	}

	public void networkHelper(final String urlStr, final JSONObject params,
			final int code, final Boolean isLoading,
			final HttpCallback callback, final Context cxt) {

		this.mContext = cxt;
		if (params != null)
			System.out.println("params>>>>>>>>>>>>>" + params.toString());
		final RequestParams reparams = createParams(params);
		final String requstUrl = CommonURL.URL + File.separator + urlStr;


		// new Handler() binds to the looper of the calling thread, so this method must be called
		// from a thread that has a Looper, normally the main thread; the zero delay moves the
		// actual post to that looper's next turn instead of running it inline.
		new Handler().postDelayed(new Runnable() {
			public void run() {
				httpClient.post(requstUrl, reparams,
						new AsyncHttpResponseHandler() {

							@Override
							public void onStart() {
								// The waiting dialog is shown only when a Context was supplied and
								// isLoading is true; otherwise waiting keeps any earlier dialog
								// reference.
								if (mContext != null) {
									if (isLoading) {
										waiting = DialogWaiting.show(mContext);
									}
								}
							}

							@Override
							public void onSuccess(int statusCode,
									Header[] headers, byte[] responseBody) {

								dismissDialog();

								try {
									// Decodes the body with the platform default charset before
									// parsing it as a JSON object; a body that is not JSON lands
									// in the catch below.
									String result = new String(responseBody);
									requestJson = new JSONObject(result);
									L.i("requestJson==", requestJson.toString());
									if ("0".equals(requestJson
											.optString("status"))) {
										callback.onSuccess(requestJson, code);
									} else {
										// A non-zero status first reports onSucessData, then shows
										// the matching message. If status is absent, optString
										// yields an empty string and this branch runs; getString
										// in onLoadDataSuccFailed then throws, so the catch also
										// calls onFailure for the same reply.
										callback.onSucessData(code);
										onLoadDataSuccFailed(requestJson);
									}
								} catch (JSONException e) {
									e.printStackTrace();
									callback.onFailure(code);
									onRequetFailed();
								}

							}

							@Override
							public void onFailure(int statusCode,
									Header[] headers, byte[] responseBody,
									Throwable error) {
								System.out.println("onRequetFailed"
										+ statusCode + error);
								dismissDialog();
								callback.onFailure(code);
								onRequetFailed();
							}

						});
			}

		}, 0);
	}

	/**
	 * Returns null when there are no parameters. Otherwise the whole JSON object is serialized and
	 * passed through Des3Util.encodeDES into the single biz field, so the server receives one
	 * encoded value rather than separate form fields.
	 */
	private RequestParams createParams(JSONObject joParams) {
		RequestParams params = null;
		if (joParams != null) {
			params = new RequestParams();
			params.put("biz", Des3Util.encodeDES(joParams.toString()));
		}
		return params;
	}

	protected boolean onRequestSuccessBeCall(String responseString) {
		return false;
	}

	public void onLoadDataSuccFailed(JSONObject joResponse)
			throws JSONException {

		// Only a non-empty status is converted with getInt, which throws JSONException for text
		// that is not an integer.
		if (!joResponse.getString("status").equals("")) {
			int status = joResponse.getInt("status");
			processStatusCode(status);
		}
	}

	/**
	 * Maps server status codes to user messages. Most codes show a toast, while 190004 to 190009
	 * show a warning dialog instead. 200000 and 200101 to 200103 share one network-error toast,
	 * 300000 logs the user out before its toast, and an unlisted code shows nothing.
	 */
	protected void processStatusCode(int status) {
		switch (status) {
		case 100000:

			CommUtils.showToast(mContext, "信息提交失败");
			break;
		case 138000:

			CommUtils.showToast(mContext, "参数错误");
			break;
		case 138001:// 手机号不存在
			CommUtils.showToast(mContext, "手机号不存在");
			break;
		case 138002:
			CommUtils.showToast(mContext, "手机号已存在");
			break;
		case 138003:
			CommUtils.showToast(mContext, "帐号被锁定");
			break;
		case 138004:
			CommUtils.showToast(mContext, "账户待审核中");
			break;
		case 138005:
			CommUtils.showToast(mContext, "账户审核未通过");
			break;
		case 138006:
			CommUtils.showToast(mContext, "验证码错误");
			break;
		case 138007:
			CommUtils.showToast(mContext, "原始密码错误");
			break;
		case 138008:
			CommUtils.showToast(mContext, "帐号或密码错误");
			break;
		case 138009:
			CommUtils.showToast(mContext, "验证码已过期,请重新获取");
			break;
		case 138010:
			CommUtils.showToast(mContext, "用户已存在");
			break;
		case 138011:
			CommUtils.showToast(mContext, "账户不存在");
			break;
		case 140000:
			CommUtils.showToast(mContext, "获取验证码操作频繁");
			break;
		case 150000:
			CommUtils.showToast(mContext, "截止时间已过");
			break;
		case 150001:
			CommUtils.showToast(mContext, "您已经对该用户举报过了");
			break;
		case 160001: {
			CommUtils.showToast(mContext, "检测到新增信息已存在");
			break;
		}
		case 160002: {
			CommUtils.showToast(mContext, "人员信息已存在，无法完成添加");
			break;
		}
		case 170000: {
			CommUtils.showToast(mContext, "信息填写不全");
			break;
		}
		case 170001:
			CommUtils.showToast(mContext, "Id不能为空");
			break;
		case 170002:
			CommUtils.showToast(mContext, "id无效");
			break;
		case 170003:
			CommUtils.showToast(mContext, "类型不正确");
			break;
		case 170004:
			CommUtils.showToast(mContext, "菜品信息不正确");
			break;
		case 170005:
			CommUtils.showToast(mContext, "无订单");
			break;
		case 170006:
			CommUtils.showToast(mContext, "订单删除失败");
			break;
		case 170007:
			CommUtils.showToast(mContext, "用户地址已添加上限(5条)");
			break;
		case 170008:
			CommUtils.showToast(mContext, "请选择用户地址");
			break;
		case 170009:
			CommUtils.showToast(mContext, "评级直不正确（0--10）");
			break;
		case 170013:
			CommUtils.showToast(mContext, "订单无效");
			break;
		case 170014:
			CommUtils.showToast(mContext, "订单无效,请确定此订单为配送状态");
			break;
		case 170015:
			CommUtils.showToast(mContext, "点评的订单无效");
			break;
		case 170020:
			CommUtils.showToast(mContext, "单件商品最大数量不能超过99");
			break;
		case 190001: {
			CommUtils.showToast(mContext, "商家信息不存在");
			break;
		}
		case 190002: {
			CommUtils.showToast(mContext, "商家配送人员信息不存在");
			break;
		}
		case 190003: {
			CommUtils.showToast(mContext, "身份证已存在，请确认");
			break;
		}
		case 190004:

		{
			CommUtils.showDialog(mContext, R.drawable.icon_dialog_warning,
					"您的帐号不是租户身份\n无法申请更换小区", "确认", "", "#f77c71", null, null);
			break;
		}
			
		case 190005:

		{
			CommUtils.showDialog(mContext, R.drawable.icon_dialog_warning,
					"您填写的信息错误,请确认", "确认", "", "#f77c71", null, null);
			break;
		}
		case 190006:

		{
			CommUtils.showDialog(mContext, R.drawable.icon_dialog_warning,
					"您更换的小区\n与初始相同", "确认", "", "#f77c71", null, null);
			break;
		}
		case 190007:

		{
			CommUtils.showDialog(mContext, R.drawable.icon_dialog_warning,
					"您已提交过申请\n请耐心等待审核", "确认", "", "#f77c71", null, null);
			break;
		}
		case 190008:

		{
			CommUtils.showDialog(mContext, R.drawable.icon_dialog_warning,
					"门禁设备信息错误", "确认", "", "#f77c71", null, null);
			break;
		}
		case 190009:

		{
			CommUtils.showDialog(mContext, R.drawable.icon_dialog_warning,
					"授权失败", "确认", "", "#f77c71", null, null);
			break;
		}
		case 190010:

		{
			CommUtils.showToast(mContext, "您已申请过，请勿重复操作");
			break;
		}

		case 200000:
		case 200101:
		case 200102:
		case 200103: {
			CommUtils.showToast(mContext, "网络异常，系统请求失败");
			break;
		}
		case 300000: {
			CommUtils.logout(mContext);
			// 踢掉当前的帐户
			CommUtils.showToast(mContext, "账号在另一台设备登录");
			break;
		}
		default:
			break;
		}
	}

	/**
	 * Needs mContext to be non-null, since the message text is read from its resources.
	 */
	public void onRequetFailed() {
		CommUtils.showToast(mContext,
				mContext.getResources().getString(R.string.network_request_fail));
	}

	/**
	 * Casts mContext to Activity, so dismissing a dialog requires the stored Context to be an
	 * Activity.
	 */
	private boolean isFinishing() {
		return ((Activity) mContext).isFinishing();
	}

	protected void dismissDialog() {
		if (waiting != null) {
			if (waiting.isShowing() && !isFinishing()) {
				waiting.dismiss();
			}
		}
	}

	public void cancelRequests(Context cxt, boolean mayInterruptIfRunning) {
		httpClient.cancelRequests(cxt, mayInterruptIfRunning);
	}


	/**
	 * onSuccess receives replies with status "0", and onSucessData receives only the request code
	 * for any other status. onFailure covers transport errors and bodies that are not valid JSON.
	 * The code passed to networkHelper is handed back unchanged in each of them.
	 */
	public interface HttpCallback {
		public void onSuccess(JSONObject joResponse, int code);

		public void onFailure(int code);
		void onSucessData(int code);
	}
}

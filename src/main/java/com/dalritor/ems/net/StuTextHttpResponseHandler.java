package com.dalritor.ems.net;

import com.loopj.android.http.TextHttpResponseHandler;

/**
 * 文本应答处理，HttpUtils 的请求都用它
 */
public abstract class StuTextHttpResponseHandler extends TextHttpResponseHandler {
}

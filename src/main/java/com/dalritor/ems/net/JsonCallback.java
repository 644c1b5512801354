/*
 * Reports a request's outcome by request code: parsed JSON on success, or a bare failure.
 */
package com.dalritor.ems.net;

import org.json.JSONObject;

public interface JsonCallback {
	public void onSuccess(JSONObject responseJson, int requestCode);

	public void onFailure(int requestCode);
}

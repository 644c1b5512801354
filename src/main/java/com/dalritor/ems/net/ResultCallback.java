/*
 * Reports request outcomes by request code; onSucessData signals success without passing any
 * response body.
 */
package com.dalritor.ems.net;

import org.json.JSONObject;

public interface ResultCallback {
    public void onSuccess(JSONObject responseJson, int requestCode);

    public void onSucessData(int requestCode);

    public void onFailure(int requestCode);
}

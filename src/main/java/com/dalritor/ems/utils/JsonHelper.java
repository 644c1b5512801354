package com.dalritor.ems.utils;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonHelper {
	/**
	 * JSONObject.put without the checked exception; a failed put is only logged.
	 */
	public static void put(JSONObject json, String key, Object value) {
		try {
			json.put(key, value);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}

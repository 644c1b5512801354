/*
 * Thin wrappers around one shared Gson instance for turning JSON text into objects.
 */
package com.dalritor.ems.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

public class GsonUtils {
	private static final Gson gson = new Gson();

	/**
	 * Null or empty input gives null, while malformed JSON throws JsonSyntaxException.
	 */
	public static <T> T jsonToBean(String json, Class<T> cls) {
		return gson.fromJson(json, cls);
	}

	/**
	 * Pass a TypeToken's type for a list, because a plain Class loses the element type.
	 */
	public static List<?> changeGsonToList(String json, Type type) {
		return gson.fromJson(json, type);
	}
}

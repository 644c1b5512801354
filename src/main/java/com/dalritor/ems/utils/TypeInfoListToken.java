/*
 * Carries the List<TypeInfo> type so Gson can deserialize JSON arrays.
 */
package com.dalritor.ems.utils;

import com.google.gson.reflect.TypeToken;
import com.dalritor.ems.bean.TypeInfo;

import java.util.List;

class TypeInfoListToken extends TypeToken<List<TypeInfo>> {
}

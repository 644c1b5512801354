/*
 * Turns an image Uri into a file path: file Uris give their path and content Uris are queried for
 * the MediaStore data column. A null Uri, another scheme, a null cursor or an empty result gives
 * null.
 */
package com.dalritor.ems.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public class Utils {
	/**
	 * 根据 Uri 获取图片的绝对路径：file 直接取路径，content 查询其数据列
	 */
	public static String getImageAbsolutePath(Context context, Uri uri) {
		if (uri == null) {
			return null;
		}
		if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
			return uri.getPath();
		}
		if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
			String[] projection = { MediaStore.Images.Media.DATA };
			Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
			if (cursor != null) {
				try {
					if (cursor.moveToFirst()) {
						return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
					}
				} finally {
					// Closing in finally releases the cursor on the early return as well.
					cursor.close();
				}
			}
		}
		return null;
	}
}

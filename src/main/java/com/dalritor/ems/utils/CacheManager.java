/*
 * Stores Serializable objects with Java serialization, one file per key, in a data_cache folder
 * under the app's private files directory. Save reports failure as false and read reports it as
 * null instead of throwing. A file that cannot be deserialized is deleted, so later reads for that
 * key return null at once.
 */
package com.dalritor.ems.utils;

import com.dalritor.ems.application.CustomApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 列表数据缓存：对象序列化到应用的缓存目录，一个 key 一个文件
 */
public class CacheManager {

	/**
	 * Overwrites any existing file for the key.
	 */
	public static boolean saveObject(Serializable ser, String key) {
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(key)))) {
			out.writeObject(ser);
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	public static Serializable readObject(String key) {
		// A missing file returns null without opening a stream.
		if (!isExistDataCache(key)) {
			return null;
		}
		try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file(key)))) {
			return (Serializable) in.readObject();
		} catch (Exception e) {
			e.printStackTrace();
			file(key).delete();
			return null;
		}
	}

	public static boolean isExistDataCache(String key) {
		return file(key).exists();
	}

	/**
	 * Clears every key at once.
	 */
	public static void deleteCacheFile() {
		File[] files = dir().listFiles();
		if (files != null) {
			for (File f : files) {
				f.delete();
			}
		}
	}

	private static File file(String key) {
		return new File(dir(), key);
	}

	private static File dir() {
		// Needs CustomApplication.context to be set before any cache call; mkdirs runs on every
		// access, so the folder is recreated if it was removed.
		File dir = new File(CustomApplication.context.getFilesDir(), "data_cache");
		dir.mkdirs();
		return dir;
	}
}

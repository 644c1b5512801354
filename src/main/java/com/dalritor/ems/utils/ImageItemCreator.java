/*
 * Rebuilds ImageItem objects through ImageItem's Parcel constructor and serves as
 * ImageItem.CREATOR.
 */
package com.dalritor.ems.utils;

import android.os.Parcel;
import android.os.Parcelable;

class ImageItemCreator implements Parcelable.Creator<ImageItem> {
	public ImageItem[] newArray(int size) {
		return new ImageItem[size];
	}

	public ImageItem createFromParcel(Parcel in) {
		return new ImageItem(in);
	}
}

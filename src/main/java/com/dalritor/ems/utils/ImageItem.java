package com.dalritor.ems.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class ImageItem implements Parcelable {
	Uri imageUri;
	String imagePath;
	String uriPath;

	public static final Parcelable.Creator<ImageItem> CREATOR = new ImageItemCreator();

	public ImageItem(Context context, Uri uri) {
		this.imageUri = uri;
		this.imagePath = Utils.getImageAbsolutePath(context, uri);
		this.uriPath = "file://" + Utils.getImageAbsolutePath(context, uri);
	}

	/**
	 * Only uriPath is set here; imagePath and imageUri stay null and the context is not used.
	 */
	public ImageItem(Context context, String imgPath) {
		this.uriPath = imgPath;
	}

	public String getImagePath() {
		return imagePath;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	public String getUriPath() {
		return uriPath;
	}

	public void setUriPath(String uriPath) {
		this.uriPath = uriPath;
	}

	public Uri getImageUri() {
		return imageUri;
	}

	public void setImageUri(Uri imageUri) {
		this.imageUri = imageUri;
	}

	public int describeContents() {
		return 0;
	}

	/**
	 * Written in the order the Parcel constructor reads them. imageUri is not written, so a copy
	 * rebuilt from a Parcel has a null Uri.
	 */
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(this.imagePath);
		out.writeString(this.uriPath);
	}

	public ImageItem(Parcel in) {
		this.imagePath = in.readString();
		this.uriPath = in.readString();
	}

}

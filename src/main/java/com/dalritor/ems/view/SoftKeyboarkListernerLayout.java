/*
 * A RelativeLayout with only the constructor needed for XML inflation; it adds no behaviour of its
 * own.
 */
package com.dalritor.ems.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 登录页的根布局
 */
public class SoftKeyboarkListernerLayout extends RelativeLayout {

	public SoftKeyboarkListernerLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}

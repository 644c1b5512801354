/*
 * EditText that keeps a parent ScrollView from taking its touches between finger down and up when
 * its text is taller than itself, so the text can scroll inside.
 */
package com.dalritor.ems.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ScrollView;

public class EditTextInScrollview extends EditText {


	/**
	 * Must be set through setParent_scrollview; while it is null, every touch gets the default
	 * handling.
	 */
	private ScrollView parent_scrollview;
	private static final String TAG = "EditTextInScrollview";

	public ScrollView getParent_scrollview() {
		return parent_scrollview;
	}

	public void setParent_scrollview(ScrollView parent_scrollview) {
		this.parent_scrollview = parent_scrollview;
	}

	public EditTextInScrollview(Context context) {
		super(context);
	}

	public EditTextInScrollview(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	@SuppressLint("NewApi")
	public boolean onTouchEvent(MotionEvent event) {
		// Estimated text height, e.g. 8 lines of 40 px plus 20 px padding is 340. Against a 300 px
		// view that is 40 px over, which exceeds 10.
		float contentHeight = getLineCount() * getLineHeight() + getPaddingTop() + getPaddingBottom();
		if (parent_scrollview == null) {
			return super.onTouchEvent(event);
		}
		// 内容高于控件时，按下期间禁止外层ScrollView拦截触摸事件
		if (contentHeight - getHeight() > 10) {
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				setParentScrollAble(false);
				return super.onTouchEvent(event);
			} else if (event.getAction() == MotionEvent.ACTION_UP) {
				setParentScrollAble(true);
			}
		}
		return super.onTouchEvent(event);
	}

	//是否可以滚动
	private void setParentScrollAble(boolean flag) {
		// The flag is inverted: false asks the ScrollView not to intercept.
		parent_scrollview.requestDisallowInterceptTouchEvent(!flag);
	}

}

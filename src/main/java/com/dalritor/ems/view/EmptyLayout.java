/*
 * Shows one of four placeholder states on a single inflated layout. setErrorType records the
 * state, switches between the progress bar and the image and sets the message. A click on the
 * whole view is passed to the listener from setOnLayoutClickListener only in the error and no-data
 * states.
 */
package com.dalritor.ems.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalritor.ems.R;

/**
 * 列表的空状态：网络错误、加载中、无数据，或隐藏。错误和无数据时点击可重新加载
 */
public class EmptyLayout extends LinearLayout implements View.OnClickListener {
	public static final int NETWORK_ERROR = 1;
	public static final int NETWORK_LOADING = 2;
	public static final int NODATA = 3;
	public static final int HIDE_LAYOUT = 4;

	private int mErrorState;
	private final ProgressBar animProgress;
	private final ImageView img;
	private final TextView tv;
	private View.OnClickListener listener;

	public EmptyLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		View view = LayoutInflater.from(context).inflate(R.layout.view_error_layout, this, true);
		animProgress = (ProgressBar) view.findViewById(R.id.animProgress);
		img = (ImageView) view.findViewById(R.id.img_error_layout);
		tv = (TextView) view.findViewById(R.id.tv_error_layout);
		setOnClickListener(this);
		// Starts in the loading state, so the spinner shows until a caller sets another type.
		setErrorType(NETWORK_LOADING);
	}

	@Override
	public void onClick(View v) {
		// Clicks while loading or hidden are dropped, and so is any click made before a listener
		// is set.
		if ((mErrorState == NETWORK_ERROR || mErrorState == NODATA) && listener != null) {
			listener.onClick(v);
		}
	}

	public void setOnLayoutClickListener(View.OnClickListener listener) {
		this.listener = listener;
	}

	public int getErrorState() {
		return mErrorState;
	}

	public void setErrorType(int type) {
		mErrorState = type;
		setVisibility(type == HIDE_LAYOUT ? View.GONE : View.VISIBLE);
		animProgress.setVisibility(type == NETWORK_LOADING ? View.VISIBLE : View.GONE);
		img.setVisibility(type == NETWORK_LOADING ? View.GONE : View.VISIBLE);
		switch (type) {
		case NETWORK_ERROR:
			tv.setText(R.string.error_view_network_error_click_to_refresh);
			break;
		case NETWORK_LOADING:
			tv.setText(R.string.error_view_loading);
			break;
		case NODATA:
			tv.setText(R.string.error_view_no_data);
			break;
		// HIDE_LAYOUT and unknown values keep the previous text; an unknown value still makes the
		// layout visible with the image shown.
		default:
			break;
		}
	}
}

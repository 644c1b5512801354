/*
 * Runs a 120-second countdown on a button. handlerDown disables the button and starts one-second
 * ticks on a Handler tied to the creating thread's looper. The button gets back its original text
 * when the count ends or when cancelDownCount is called.
 */
package com.dalritor.ems.utils;

import android.os.Handler;
import android.widget.Button;

public class CountDownHelper {

	Button btnVerificationCode;
	String btnText = "";

	int mCount = 120;

	public CountDownHelper(Button btn) {
		this.btnVerificationCode = btn;
		btnText = btnVerificationCode.getText().toString();
	}

	Handler mHandler = new Handler();

	Runnable runnable = new Runnable() {

		@Override
		public void run() {
			mCount--;
			if (mCount > 0) {
				btnVerificationCode.setText("倒计时：" + String.valueOf(mCount));
				mHandler.postDelayed(this, 1000);
			} else {
				btnVerificationCode.setText(btnText);
				btnVerificationCode.setEnabled(true);
				mHandler.removeCallbacks(this);
			}
		}
	};

	public void handlerDown() {
		mCount = 120;
		btnVerificationCode.setEnabled(false);
		// The first tick comes after 10 ms and shows 119, because the runnable decrements before
		// showing the count.
		mHandler.postDelayed(runnable, 10);
	}

	public void cancelDownCount() {
		mHandler.removeCallbacks(runnable);
		btnVerificationCode.setText(btnText);
		btnVerificationCode.setEnabled(true);
	}
}

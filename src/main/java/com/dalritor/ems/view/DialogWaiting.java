/*
 * Builds a waiting dialog from the loading_dialog style and the dialog_progress layout, and the
 * back key cannot cancel it. show creates and displays one, and the caller must keep it to dismiss
 * it.
 */
package com.dalritor.ems.view;

import android.app.Dialog;
import android.content.Context;

import com.dalritor.ems.R;

/**
 * 请求进行中的等待框
 */
public class DialogWaiting extends Dialog {

	public DialogWaiting(Context context) {
		super(context, R.style.loading_dialog);
		setContentView(R.layout.dialog_progress);
		setCancelable(false);
	}

	public static DialogWaiting show(Context context) {
		DialogWaiting dialog = new DialogWaiting(context);
		dialog.show();
		return dialog;
	}
}

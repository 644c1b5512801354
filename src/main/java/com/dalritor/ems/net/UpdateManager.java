/*
 * Handles an app update from an UpdateBean. When the bean flags an update, a dialog shows the
 * release notes. Confirming downloads the package on a worker thread into the app temp dir, posts
 * percent progress to the main looper, and then starts the system installer on the file. All view
 * changes go through mHandler, so they run on the main thread.
 */
package com.dalritor.ems.net;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalritor.ems.R;
import com.dalritor.ems.bean.UpdateBean;
import com.dalritor.ems.utils.CommUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 版本更新：有新版本时显示更新说明，确认后下载安装包并显示进度，下载完成交给系统安装
 */
public class UpdateManager {
	private static final UpdateManager instance = new UpdateManager();
	private final Handler mHandler = new Handler(Looper.getMainLooper());

	public static UpdateManager getUpdateManager() {
		return instance;
	}

	/**
	 * isShowMsg: also tell the user when there is no newer version.
	 */
	public void checkAppUpdate(final Context context, final UpdateBean update, boolean isShowMsg) {
		// An is_update of 0 means no newer version; any other value shows the dialog.
		if (update.getIs_update() == 0) {
			if (isShowMsg) {
				CommUtils.showToast(context, "已是最新版本");
			}
			return;
		}
		View view = LayoutInflater.from(context).inflate(R.layout.umeng_update_dialog, null);
		((TextView) view.findViewById(R.id.umeng_update_content)).setText(update.getUpdate_content());
		final Dialog dialog = CommUtils.showDialog(context, view, false, 0.8, 1.0, Gravity.CENTER, R.style.dialogFloating);
		view.findViewById(R.id.umeng_update_id_ok).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				download(context, update.getDownload_url());
			}
		});
		view.findViewById(R.id.umeng_update_id_cancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	private void download(final Context context, final String downloadUrl) {
		View view = LayoutInflater.from(context).inflate(R.layout.update_progress, null);
		final ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.update_progress);
		final TextView progressText = (TextView) view.findViewById(R.id.update_progress_text);
		final Dialog dialog = CommUtils.showDialog(context, view, false, 0.8, 1.0, Gravity.CENTER, R.style.dialogFloating);
		dialog.show();
		// The file name is fixed, so each download overwrites the previous package.
		final File apk = new File(CommUtils.getAppTempDir(), "ems.apk");
		new Thread() {
			@Override
			public void run() {
				try {
					HttpURLConnection conn = (HttpURLConnection) new URL(downloadUrl).openConnection();
					// This is -1 when no length is sent, and progress then stays at 0 until
					// install.
					int length = conn.getContentLength();
					int count = 0;
					byte[] buf = new byte[4096];
					try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
						for (int n; (n = in.read(buf)) > 0;) {
							out.write(buf, 0, n);
							count += n;
							// Example: 1,048,576 of 4,194,304 bytes gives 25.
							final int percent = length > 0 ? count * 100 / length : 0;
							mHandler.post(new Runnable() {
								@Override
								public void run() {
									progressBar.setProgress(percent);
									progressText.setText(percent + "%");
								}
							});
						}
					}
					// Posted only after try-with-resources has closed both streams, so the
					// installer gets the complete file.
					mHandler.post(new Runnable() {
						@Override
						public void run() {
							dialog.dismiss();
							Intent intent = new Intent(Intent.ACTION_VIEW);
							intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
							intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							// A file Uri may leave the app only without the default file-exposure check.
							StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
							context.startActivity(intent);
						}
					});
				} catch (final Exception e) {
					e.printStackTrace();
					mHandler.post(new Runnable() {
						@Override
						public void run() {
							dialog.dismiss();
							CommUtils.showToast(context, R.string.network_request_fail);
						}
					});
				}
			}
		}.start();
	}
}

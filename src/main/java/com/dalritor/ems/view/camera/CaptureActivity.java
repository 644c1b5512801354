/*
 * Opens the camera when the activity resumes or a permission result arrives, starts the preview
 * once camera and surface both exist, and releases the camera on pause. Each preview frame is
 * decoded as a QR code. Text that parses as a JSON object with order_water starts
 * BusOrderInsureActivity with that text as the data extra and finishes this activity; any other
 * frame is ignored and scanning goes on.
 */
package com.dalritor.ems.view.camera;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.dalritor.ems.R;
import com.dalritor.ems.activity.BaseActivity;
import com.dalritor.ems.activity.BusOrderInsureActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

/**
 * 扫描订单二维码：解码相机预览帧，内容是订单 JSON 时打开 BusOrderInsureActivity，否则继续扫描
 */
public class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {
	private Camera camera;
	private SurfaceHolder holder;
	private final QRCodeReader reader = new QRCodeReader();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_capture_main, false, true, 4);
		setTitle("扫一扫");
		holder = ((SurfaceView) findViewById(R.id.capture_preview)).getHolder();
		holder.addCallback(this);
		// Without the grant openCamera returns early, and the permission result callback tries it
		// again.
		if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
			requestPermissions(new String[] { Manifest.permission.CAMERA }, 1);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		openCamera();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		openCamera();
	}

	private void openCamera() {
		// The null check keeps resume and the permission result from opening the camera twice.
		if (camera != null || checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
			return;
		}
		camera = Camera.open();
		camera.setPreviewCallback(this);
		// If the surface is not ready yet, surfaceCreated starts the preview later.
		if (holder.getSurface() != null && holder.getSurface().isValid()) {
			startPreview();
		}
	}

	private void startPreview() {
		try {
			camera.setPreviewDisplay(holder);
			camera.startPreview();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onPause() {
		if (camera != null) {
			camera.setPreviewCallback(null);
			camera.stopPreview();
			camera.release();
			camera = null;
		}
		super.onPause();
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		if (camera != null) {
			startPreview();
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
	}

	@Override
	public void onPreviewFrame(byte[] data, Camera camera) {
		Camera.Size size = camera.getParameters().getPreviewSize();
		// The first width times height bytes of the frame, its luminance plane, are read whole,
		// with no crop and no mirroring.
		PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0,
				size.width, size.height, false);
		String text;
		try {
			text = reader.decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
		} catch (ReaderException e) {
			return;
		} finally {
			// The reset in finally gives each frame a fresh reader, whether decoding succeeded or
			// not.
			reader.reset();
		}
		try {
			if (!new JSONObject(text).has("order_water")) {
				return;
			}
		} catch (JSONException e) {
			return;
		}
		Intent intent = new Intent(this, BusOrderInsureActivity.class);
		intent.putExtra("data", text);
		startActivity(intent);
		finish();
	}
}

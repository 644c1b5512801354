/*
 * Tests for scanning an order QR code and completing its delivery. frame draws a QR code into the
 * luminance plane of an NV21 preview buffer so the capture screen's preview callback can decode
 * it. orderJson builds the JSON payload of a backend order that the scanner passes on. One test
 * feeds a non-order code and then an order code into the camera. The other drives the completion
 * screen with a non-deliverable order and then an in-delivery order, and checks the backend and
 * the statistics afterwards.
 */
package com.dalritor.ems;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.hardware.Camera;

import com.dalritor.ems.activity.BusOrderInsureActivity;
import com.dalritor.ems.view.camera.CaptureActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;

public class ScanCompleteTest extends AppTestBase {

	/** An NV21 preview frame of the given size showing a QR code of the text. */
	static byte[] frame(String text, int width, int height) throws Exception {
		// The code is a square the size of the shorter side, placed top-left. For example, a
		// 640x480 preview gets a 480x480 code.
		int side = Math.min(width, height);
		BitMatrix qr = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side,
				Collections.singletonMap(EncodeHintType.CHARACTER_SET, "utf-8"));
		// NV21 is a full Y plane followed by half as many chroma bytes. For 640x480 that is 307200
		// + 153600 = 460800 bytes. Only the Y plane is written, and the chroma bytes stay zero.
		byte[] nv21 = new byte[width * height * 3 / 2];
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				// Dark modules become luma 0 and everything else becomes 255, including the area
				// outside the square.
				nv21[y * width + x] = (byte) (x < side && y < side && qr.get(x, y) ? 0 : 255);
			}
		}
		return nv21;
	}

	static String orderJson(String water) throws Exception {
		JSONObject o = backend.find("orders", "order_water", water);
		// Copies five fields of the backend order. The scanner must forward this exact string as
		// the "data" extra.
		return new JSONObject().put("order_water", water).put("pay_status", o.getString("pay_status"))
				.put("money", o.getString("money")).put("s_user_id", o.getString("s_user_id"))
				.put("firmid", o.getString("firmid")).toString();
	}

	@Test
	public void scanningOrderCodeOpensCompletion() throws Exception {
		LoginTest.login("13800000001", "123456");
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
		CaptureActivity scanner = start(CaptureActivity.class);
		Camera camera = ReflectionHelpers.getField(scanner, "camera");
		Camera.Size size = camera.getParameters().getPreviewSize();
		// Text that is not an order must neither finish the scanner nor start another screen.
		shadowOf(camera).invokePreviewCallback(frame("not an order", size.width, size.height));
		assertFalse(scanner.isFinishing());
		assertNull(shadowOf(scanner).getNextStartedActivity());

		String order = orderJson("E20260014");
		shadowOf(camera).invokePreviewCallback(frame(order, size.width, size.height));
		Intent next = shadowOf(scanner).getNextStartedActivity();
		assertEquals(BusOrderInsureActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(order, next.getStringExtra("data"));
		assertTrue(scanner.isFinishing());
	}

	@Test
	public void completingOrderInDeliveryFinishesIt() throws Exception {
		LoginTest.login("13800000001", "123456");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusOrderInsureActivity.class);
		BusOrderInsureActivity refused = start(BusOrderInsureActivity.class,
				new Intent(intent).putExtra("data", orderJson("E20260001")));
		// E20260001 is not in delivery, so completing it is refused and the screen stays open.
		click(refused, R.id.btn_insure);
		waitForToast("订单无效,请确定此订单为配送状态");
		assertFalse(refused.isFinishing());

		String water = "E20260016";
		BusOrderInsureActivity insure = start(BusOrderInsureActivity.class, intent.putExtra("data", orderJson(water)));
		assertEquals(water, text(insure, R.id.tv_order_num));
		assertEquals("货到付款", text(insure, R.id.tv_pay_status));
		// The amount is shown with two decimals followed by the currency unit.
		assertEquals("26.50元", text(insure, R.id.tv_pay_money));
		click(insure, R.id.btn_insure);
		waitForToast("订单已完成");
		assertTrue(insure.isFinishing());
		JSONObject o = backend.find("orders", "order_water", water);
		assertEquals("2", o.getString("delivery_status"));
		// end_time must begin with today's date in the app's day format.
		assertEquals(StatisticsTest.day(0), o.getString("end_time").substring(0, 10));
		assertEquals("订单已完成", o.getJSONArray("water").getJSONObject(0).getString("content"));

		// The company's count for today rises from the default 1 to 2 once this order is
		// completed.
		assertEquals("今日2单", text(StatisticsTest.open("13800000001", "123456"), R.id.order_statistics_order_today));
		LogisticsTest.open(2, 6);
	}
}

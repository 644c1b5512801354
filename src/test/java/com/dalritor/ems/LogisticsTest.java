/*
 * Exercises the order screens as the manager against the test back end. open logs in, starts
 * EmsMyOrderActivity, switches to a tab and waits until that tab's adapter holds the expected
 * count. tab finds a tab's fragment by the tag the pager's fragment adapter gives it, tabAdapter
 * and row read the fragment's private list fields by reflection, and idle moves the main looper
 * forward while real threads answer. The tests cover status tabs and a village filter, the
 * hand-over QR dialog and its polling, leaving the screen at once, and the order detail with its
 * timeline and dial button.
 */
package com.dalritor.ems;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dalritor.ems.activity.EmsMyOrderActivity;
import com.dalritor.ems.activity.EmsOrderDetailActivity;
import com.dalritor.ems.adapter.ListBaseAdapter;
import com.dalritor.ems.bean.EmsOrderInfoList;
import com.dalritor.ems.net.CommonURL;
import com.dalritor.ems.view.TopIndicator;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class LogisticsTest extends AppTestBase {

	static Fragment tab(EmsMyOrderActivity screen, int position) {
		ViewPager pager = (ViewPager) screen.findViewById(R.id.view_pager_order_child);
		// Returns null until the pager has created that tab's fragment.
		return screen.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + position);
	}

	static ListBaseAdapter<EmsOrderInfoList> tabAdapter(EmsMyOrderActivity screen, int position) {
		Fragment f = tab(screen, position);
		// A tab that does not exist yet gives null, which the wait conditions treat as not ready.
		return f == null ? null : ReflectionHelpers.getField(f, "mAdapter");
	}

	static EmsMyOrderActivity open(int position, int size) {
		LoginTest.login("13800000001", "123456");
		EmsMyOrderActivity screen = start(EmsMyOrderActivity.class);
		if (position != 0) {
			// The first tab must have loaded before another tab is clicked.
			waitFor("first tab", () -> tabAdapter(screen, 0) != null);
			// The tab for a position is child position * 2 of the indicator's first child; for
			// position 2 that is child 4.
			LinearLayout tabs = (LinearLayout) ((LinearLayout) screen.findViewById(R.id.top_indicator_goods_child)).getChildAt(0);
			tabs.getChildAt(position * 2).performClick();
		}
		waitFor("tab " + position, () -> tabAdapter(screen, position) != null && tabAdapter(screen, position).getDataSize() == size);
		return screen;
	}

	static View row(EmsMyOrderActivity screen, int position, int index) {
		ListView list = ReflectionHelpers.getField(tab(screen, position), "actualListView");
		// Builds a fresh row view from the adapter instead of reading a laid-out child of the
		// list.
		return tabAdapter(screen, position).getView(index, null, list);
	}

	/** Lets the given seconds pass on the main looper, with time for answers to arrive. */
	static void idle(int seconds) throws InterruptedException {
		// Each second is four 250 ms looper steps, each followed by a 30 ms real sleep; idle(6)
		// makes 24 steps.
		for (int i = 0; i < seconds * 4; i++) {
			shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250));
			Thread.sleep(30);
		}
	}

	@Test
	public void tabsLoadTheirStatus() throws Exception {
		// Tab 2 must hold 5 orders, and each has delivery_status 2 on the back end.
		EmsMyOrderActivity screen = open(2, 5);
		assertEquals(2, ((ViewPager) screen.findViewById(R.id.view_pager_order_child)).getCurrentItem());
		TopIndicator indicator = (TopIndicator) screen.findViewById(R.id.top_indicator_goods_child);
		CheckedTextView done = (CheckedTextView) indicator.findViewWithTag(2);
		assertTrue(done.isChecked());
		for (EmsOrderInfoList o : tabAdapter(screen, 2).getData()) {
			assertEquals("2", backend.find("orders", "order_water", o.order_water).getString("delivery_status"));
		}
		View first = row(screen, 2, 0);
		assertEquals("完成时间", text(first, R.id.tv_show_pay_status_text));
		assertEquals(tabAdapter(screen, 2).getItem(0).end_time,
				text(first, R.id.tv_show_pay_status));
		assertEquals(4, tabAdapter(screen, 0).getDataSize());
		// Opening the village list and picking its first entry must narrow tab 0 from 4 orders to
		// 2, all with village id 201.
		click(screen, R.id.ll_show_head);
		ListView villages = ReflectionHelpers.getField(tab(screen, 0), "leftListView");
		villages.performItemClick(null, 0, 0);
		assertEquals("阳光花园", ((TextView) ReflectionHelpers.getField(tab(screen, 0), "tvShowName")).getText().toString());
		waitFor("filtered tab", () -> tabAdapter(screen, 0).getDataSize() == 2);
		for (EmsOrderInfoList o : tabAdapter(screen, 0).getData()) {
			assertEquals("201", o.s_vallage_property_info_id);
		}

		((ViewPager) screen.findViewById(R.id.view_pager_order_child)).setCurrentItem(1);
		// Moving the pager to tab 1 must load its 2 orders and check its indicator.
		waitFor("handed-over tab", () -> tabAdapter(screen, 1) != null && tabAdapter(screen, 1).getDataSize() == 2);
		assertTrue(((CheckedTextView) indicator.findViewWithTag(1)).isChecked());
	}

	@Test
	public void handOverQrIsPolledUntilPropertyOfficeScans() throws Exception {
		EmsMyOrderActivity screen = open(0, 4);
		Fragment tab = tab(screen, 0);
		// Handing over with nothing selected only shows a toast.
		click(screen, R.id.tv_send_to);
		waitForToast("请选择所要分配的订单");

		ListView list = ReflectionHelpers.getField(tab, "actualListView");
		// List positions 1 and 2 are matched to adapter items 0 and 1 below, so list positions run
		// one ahead of adapter indexes.
		list.performItemClick(null, 1, 0);
		list.performItemClick(null, 2, 0);
		String a = tabAdapter(screen, 0).getItem(0).order_water, b = tabAdapter(screen, 0).getItem(1).order_water;
		click(screen, R.id.tv_send_to);
		Dialog dialog = ShadowDialog.getLatestDialog();
		// The QR bitmap is read back pixel by pixel and decoded, so the encoded content itself is
		// checked.
		Bitmap qr = ((BitmapDrawable) ((ImageView) dialog.findViewById(R.id.img_qr)).getDrawable()).getBitmap();
		int[] pixels = new int[qr.getWidth() * qr.getHeight()];
		qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
		JSONObject content = new JSONObject(new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
				new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText());
		// The code carries qr_flag 2, the two order numbers joined by a comma in list order, and
		// one recevice_name entry per order.
		assertEquals("2", content.getString("qr_flag"));
		assertEquals(a + "," + b, content.getString("order_water"));
		assertEquals(2, content.getString("recevice_name").split(",").length);

		// Six seconds of polling with no scan must leave the dialog open.
		idle(6);
		assertTrue(dialog.isShowing());
		// Acts as the property office scanning the code; polling must then toast, close the dialog
		// and reload tab 0 with 2 orders.
		backend.call("propertyreceiveorder", new JSONObject().put("order_water", content.getString("order_water")), CommonURL.HOST);
		waitForToast("订单转交物业成功");
		assertTrue(!dialog.isShowing());
		waitFor("reload", () -> tabAdapter(screen, 0).getDataSize() == 2);
		assertEquals("3", backend.find("orders", "order_water", a).getString("delivery_status"));

		list.performItemClick(null, 1, 0);
		click(screen, R.id.tv_send_to);
		Dialog second = ShadowDialog.getLatestDialog();
		// After a cancel no polling may report: a scan of that order gives no toast within 12
		// seconds.
		second.cancel();
		String c = tabAdapter(screen, 0).getItem(0).order_water;
		backend.call("propertyreceiveorder", new JSONObject().put("order_water", c), CommonURL.HOST);
		ShadowToast.reset();
		idle(12);
		assertEquals(0, ShadowToast.shownToastCount());

		// Cancelled while a status query is out: its late answer starts no more polling.
		list.performItemClick(null, 1, 0);
		list.performItemClick(null, 2, 0);
		click(screen, R.id.tv_send_to);
		Dialog third = ShadowDialog.getLatestDialog();
		shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(4500));
		third.cancel();
		idle(2);
		String d = tabAdapter(screen, 0).getItem(1).order_water;
		backend.call("propertyreceiveorder", new JSONObject().put("order_water", d), CommonURL.HOST);
		idle(12);
		assertEquals(0, ShadowToast.shownToastCount());
	}

	@Test
	public void leavingAsSoonAsOpenedKeepsTheApp() throws Exception {
		LoginTest.login("13800000001", "123456");
		// Pausing, saving state and stopping right after setup, then idling for 1 s, must not
		// bring the app down.
		Robolectric.buildActivity(EmsMyOrderActivity.class).setup().pause().saveInstanceState(new Bundle()).stop();
		idle(1);
	}

	@Test
	public void detailShowsOrderAndTimeline() throws Exception {
		EmsMyOrderActivity screen = open(2, 5);
		// The started intent is taken and launched by the test itself so its serialized order can
		// be compared with the screen.
		row(screen, 2, 0).findViewById(R.id.rl_item).performClick();
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		EmsOrderInfoList order = (EmsOrderInfoList) intent.getSerializableExtra("emsOrderInfoList");
		EmsOrderDetailActivity detail = start(EmsOrderDetailActivity.class, intent);
		assertEquals(order.order_water, text(detail, R.id.tv_show_order_num));
		assertEquals("鲜果超市|便民药房".contains(text(detail, R.id.tv_show_firm_name)), true);
		LinearLayout timeline = (LinearLayout) detail.findViewById(R.id.timeLineView);
		// The timeline fills after a back-end answer with 3 rows, newest first.
		waitFor("timeline", () -> timeline.getChildCount() == 3);
		TextView newest = (TextView) timeline.getChildAt(0).findViewById(R.id.title);
		assertEquals("订单已完成", newest.getText().toString());
		// The newest entry's title must use the colour 0xff55c549.
		assertEquals(0xff55c549, newest.getCurrentTextColor());
		assertEquals("订单已提交", text(timeline.getChildAt(2), R.id.title));

		click(detail, R.id.rl_phone);
		Intent dial = shadowOf(detail).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:" + order.user_mobile, dial.getData().toString());
		// With the phone text cleared, the dial button must toast instead of starting a dial.
		type(detail, R.id.tv_send_phone_show, "");
		click(detail, R.id.rl_phone);
		assertEquals("电话号码为空", ShadowToast.getTextOfLatestToast());
		assertNotNull(order.end_time);
	}
}

/*
 * Tests for the order assignment screen. They cover paging, pull-to-refresh, filtering by village
 * through the header popup, checking orders and assigning them to a courier, the empty state, and
 * the cache used while offline. The helpers read the activity's private fields (mAdapter,
 * mPullRefreshListView, the popups and the list views) by reflection, so renaming those fields
 * breaks these tests. open logs in as the company account and waits for the first page. loadMore
 * calls the last-item listener directly instead of scrolling.
 */
package com.dalritor.ems;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.dalritor.ems.activity.EmsOrderAssignedActivity;
import com.dalritor.ems.adapter.ListBaseAdapter;
import com.dalritor.ems.bean.EmsOrderInfo;
import com.dalritor.ems.view.EmptyLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

public class OrderAssignTest extends AppTestBase {

	static ListBaseAdapter<EmsOrderInfo> adapter(Object screen) {
		// Reflection returns an unchecked generic type here.
		return ReflectionHelpers.getField(screen, "mAdapter");
	}

	static EmsOrderAssignedActivity open() {
		LoginTest.login("13800000001", "123456");
		EmsOrderAssignedActivity screen = start(EmsOrderAssignedActivity.class);
		waitFor("first page", () -> adapter(screen).getDataSize() > 0);
		return screen;
	}

	static void loadMore(Object screen) {
		PullToRefreshBase<?> ptr = ReflectionHelpers.getField(screen, "mPullRefreshListView");
		// Reads the listener stored inside the pull-to-refresh widget and fires it as if the last
		// row had scrolled into view.
		PullToRefreshBase.OnLastItemVisibleListener l = ReflectionHelpers.getField(ptr, "mOnLastItemVisibleListener");
		l.onLastItemVisible();
	}

	@Test
	public void listPagesAndFiltersByVillage() throws Exception {
		EmsOrderAssignedActivity screen = open();
		ListBaseAdapter<EmsOrderInfo> adapter = adapter(screen);
		// The first page holds 10 orders. Loading more adds 3, giving 13. Because that page is
		// short, the adapter moves to STATE_NO_MORE.
		assertEquals(10, adapter.getDataSize());
		View row = adapter.getView(0, null, new ListView(screen));
		// The consignee name must be Chinese characters only, and the payment label must be one of
		// the two labels allowed by the pattern.
		assertTrue(text(row, R.id.tv_show_get_name).matches("[\\u4e00-\\u9fa5]+"));
		assertTrue(text(row, R.id.tv_show_pay_status).matches("在线支付|货到付款"));

		loadMore(screen);
		waitFor("second page", () -> adapter.getDataSize() == 13);
		assertEquals(ListBaseAdapter.STATE_NO_MORE, adapter.getState());

		// Moving this order's create_time far into the future makes it the newest, so the
		// refreshed list is expected to show it first.
		JSONObject newest = backend.find("orders", "order_water", "E20260001");
		newest.put("create_time", "2099-01-01 00:00:00");
		ReflectionHelpers.callInstanceMethod(screen, "pullToDownRefresh");
		waitFor("refresh", () -> "E20260001".equals(adapter.getItem(0).order_water));

		click(screen, R.id.ll_show_head);
		PopupWindow menu = ReflectionHelpers.getField(screen, "mMenuPopupWindow");
		assertTrue(menu.isShowing());
		ListView villages = ReflectionHelpers.getField(screen, "leftListView");
		assertEquals(2, villages.getAdapter().getCount());
		// In performItemClick(view, position, id), position 1 selects the second of the two
		// village entries.
		villages.performItemClick(null, 1, 1);
		assertEquals("翠湖小区", text(screen, R.id.tv_show_name));
		// The filtered list has 6 orders, and each one is checked against the backend for village
		// id "202".
		waitFor("filtered list", () -> adapter.getDataSize() == 6);
		for (EmsOrderInfo o : adapter.getData()) {
			assertEquals("202", backend.find("orders", "order_water", o.order_water).getString("s_vallage_property_info_id"));
		}
	}

	@Test
	public void checkedOrdersAreAssignedToCourier() throws Exception {
		EmsOrderAssignedActivity screen = open();
		ListBaseAdapter<EmsOrderInfo> adapter = adapter(screen);
		// Assigning with nothing checked only shows a toast.
		click(screen, R.id.tv_send_to);
		waitForToast("请选择订单");

		ListView list = ReflectionHelpers.getField(screen, "actualListView");
		// ListView positions 1 and 3 select adapter items 0 and 2, because the list has one
		// leading row before the data. That is why "first" and "third" are read from getItem(0)
		// and getItem(2).
		list.performItemClick(null, 1, 0);
		list.performItemClick(null, 3, 0);
		assertTrue(((CheckBox) adapter.getView(0, null, list).findViewById(R.id.cb_select)).isChecked());
		String first = adapter.getItem(0).order_water, third = adapter.getItem(2).order_water;
		click(screen, R.id.tv_send_to);
		PopupWindow people = ReflectionHelpers.getField(screen, "mPersonPopupWindow");
		waitFor("couriers", people::isShowing);
		ListView couriers = (ListView) people.getContentView().findViewById(R.id.select_person_list);
		assertEquals(2, couriers.getAdapter().getCount());
		// Picking courier position 1 and confirming the dialog makes the backend set
		// delivery_status "1" and courier "111" on both checked orders.
		couriers.performItemClick(null, 1, 1);
		MainMenuTest.clickDialog(R.id.btn_ok);
		waitForToast("分配订单成功");
		// The reload drops the assigned orders while more orders refill the page to 10, so the
		// first row must change.
		waitFor("reload", () -> adapter.getDataSize() == 10 && !first.equals(adapter.getItem(0).order_water));
		for (String w : new String[] { first, third }) {
			JSONObject o = backend.find("orders", "order_water", w);
			assertEquals("1", o.getString("delivery_status"));
			assertEquals("111", o.getString("courier"));
			for (EmsOrderInfo shown : adapter.getData()) {
				assertTrue(!w.equals(shown.order_water));
			}
		}

		// Select-all must check the box on every loaded row.
		click(screen, R.id.tv_select_all);
		for (int i = 0; i < adapter.getDataSize(); i++) {
			assertTrue(((CheckBox) adapter.getView(i, null, list).findViewById(R.id.cb_select)).isChecked());
		}
	}

	@Test
	public void noOrdersShowsEmptyStateAndOfflineUsesCache() throws Exception {
		// The screen is opened online first so that the first page is cached.
		open();
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		android.net.NetworkInfo online = cm.getActiveNetworkInfo();
		// A null active network means offline. Every order is then marked delivered, yet the
		// offline screen still shows the 10 cached orders, which shows that it did not read the
		// backend.
		shadowOf(cm).setActiveNetworkInfo(null);
		for (JSONObject o : backend.orders()) {
			o.put("delivery_status", "2");
		}
		EmsOrderAssignedActivity offline = start(EmsOrderAssignedActivity.class);
		waitFor("cached first page", () -> adapter(offline).getDataSize() == 10);

		// Back online, the backend has no waiting orders, so the screen must show the NODATA empty
		// state.
		shadowOf(cm).setActiveNetworkInfo(online);
		EmsOrderAssignedActivity empty = start(EmsOrderAssignedActivity.class);
		EmptyLayout state = ReflectionHelpers.getField(empty, "mErrorLayout");
		waitFor("empty state", () -> state.getErrorState() == EmptyLayout.NODATA);
	}
}

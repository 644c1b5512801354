/*
 * Tests for the order statistics screen. They check the default figures for today and in total for
 * a company account and a staff account, date pickers that refuse a start after the end or an end
 * before the start, and a range query. day formats today plus an offset with the app's date
 * pattern. pick sets a date picker to such a day. open logs in and waits until the total figure is
 * shown.
 */
package com.dalritor.ems;

import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;

import com.dalritor.ems.activity.EmsOrderStatisticsActivity;
import com.dalritor.ems.utils.DateUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class StatisticsTest extends AppTestBase {

	static String day(int offset) {
		Calendar c = Calendar.getInstance();
		// Calendar.add rolls over months and years. For example, offset -1 on the first of a month
		// gives the last day of the previous month.
		c.add(Calendar.DAY_OF_MONTH, offset);
		return new SimpleDateFormat(DateUtil.dateFormatYMD).format(c.getTime());
	}

	/** Taps a date field (after the double-tap guard's second) and picks the day offset from today. */
	static void pick(EmsOrderStatisticsActivity screen, int field, int offset) throws InterruptedException {
		// Waiting 1100 ms keeps CommUtils.isFastDoubleClick, whose one-second window UtilsTest
		// checks, from swallowing the tap.
		Thread.sleep(1100);
		click(screen, field);
		DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DAY_OF_MONTH, offset);
		// Calendar.MONTH is zero-based, as updateDate expects.
		dialog.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		LogisticsTest.idle(1);
	}

	static EmsOrderStatisticsActivity open(String phone, String password) {
		LoginTest.login(phone, password);
		EmsOrderStatisticsActivity screen = start(EmsOrderStatisticsActivity.class);
		waitFor("figures", () -> text(screen, R.id.order_statistics_order_total).length() > 0);
		return screen;
	}

	@Test
	public void defaultFiguresForCompanyAndForStaff() {
		EmsOrderStatisticsActivity screen = open("13800000001", "123456");
		// The company account has 1 order today and 5 in total. The staff account sees 3 in total.
		assertEquals("今日1单", text(screen, R.id.order_statistics_order_today));
		assertEquals("总共5单", text(screen, R.id.order_statistics_order_total));
		assertEquals(day(0), text(screen, R.id.order_statistics_start_date));
		assertEquals(day(0), text(screen, R.id.order_statistics_end_date));
		assertEquals(View.VISIBLE, screen.findViewById(R.id.order_statistics_layout_empty).getVisibility());

		EmsOrderStatisticsActivity staff = open("13800000002", "000002");
		assertEquals("总共3单", text(staff, R.id.order_statistics_order_total));
	}

	@Test
	public void rangeCountsCompletedOrdersAndPickersKeepOrder() throws Exception {
		EmsOrderStatisticsActivity screen = open("13800000001", "123456");
		// A start of tomorrow is refused and the start stays at today. Later an end of day -5
		// before the start of day -4 is refused.
		pick(screen, R.id.order_statistics_start_date, 1);
		waitForToast("开始日期不能大于结束日期");
		assertEquals(day(0), text(screen, R.id.order_statistics_start_date));
		pick(screen, R.id.order_statistics_start_date, -4);
		assertEquals(day(-4), text(screen, R.id.order_statistics_start_date));
		pick(screen, R.id.order_statistics_end_date, -5);
		waitForToast("截止日期不能小于开始日期");
		pick(screen, R.id.order_statistics_end_date, -1);
		assertEquals(day(-1), text(screen, R.id.order_statistics_end_date));

		// The range from day -4 to day -1 counts 3 completed orders and hides the empty layout.
		click(screen, R.id.order_statistics_btn_query);
		waitFor("range result", () -> screen.findViewById(R.id.order_statistics_layout_empty).getVisibility() == View.GONE);
		assertEquals(day(-4) + "至" + day(-1) + "查询结果如下", text(screen, R.id.order_statistics_query_result_hint01));
		assertEquals("3", text(screen, R.id.order_statistics_query_result_total));
	}
}

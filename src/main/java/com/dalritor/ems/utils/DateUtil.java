/*
 * Date helpers built on SimpleDateFormat and Calendar in the default locale and time zone: format
 * the current time, parse text, and count calendar days between two instants.
 */
package com.dalritor.ems.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {
	public static final String dateFormatYMD = "yyyy-MM-dd";

	public static String getCurrentDate(String format) {
		return new SimpleDateFormat(format).format(new Date());
	}

	/**
	 * Returns null when the text does not match the format.
	 */
	public static Date getDateByFormat(String strDate, String format) {
		try {
			return new SimpleDateFormat(format).parse(strDate);
		} catch (ParseException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 两个时间相差的天数（按日历日计），date1 早于 date2 时为负
	 */
	public static int getOffectDay(long date1, long date2) {
		// Moving both times to local noon keeps a one-hour clock shift from changing the truncated
		// result; for example, date1 at 01:00 and date2 at 23:00 the previous day give 1.
		return (int) ((middayOf(date1) - middayOf(date2)) / (24L * 60 * 60 * 1000));
	}

	private static long middayOf(long millis) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(millis);
		calendar.set(Calendar.HOUR_OF_DAY, 12);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		return calendar.getTimeInMillis();
	}
}

/*
 * Callback delivering a start and an end time, each with its TimePicker.
 */
package com.dalritor.ems.view;

import android.widget.TimePicker;

public interface OnTimeSetListener {

	void onTimeSet(TimePicker start_view, int start_hourOfDay, int start_minute,
			TimePicker end_view, int end_hourOfDay, int end_minute);
}

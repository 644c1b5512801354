package com.dalritor.ems.view;

import android.widget.TimePicker;

/**
 * Reports the times from two pickers together in one callback.
 */
public interface OnTimeSetListener {

	void onTimeSet(TimePicker view1, int hourOfDay1, int minute1,
			TimePicker view2, int hourOfDay2, int minute2);
}

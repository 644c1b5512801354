/*
 * Title-less dialog showing a start and an end TimePicker with a confirm button. Callers seed the
 * pickers with updateTimeStart and updateTimeEnd. Confirm reads both pickers, passes all four
 * values to the OnTimeSetListener, then dismisses. The dialog registers itself as both pickers'
 * change listener, but those callbacks do nothing, so only the confirm path reports times. Both
 * pickers' hours, minutes and 12/24-hour mode survive instance-state saves.
 */
package com.dalritor.ems.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.TimePicker;

import com.dalritor.ems.R;

/**
 * 时间选择对话框
 *
 */
public class MyTimePickerDialog extends Dialog implements DialogInterface.OnClickListener, TimePicker.OnTimeChangedListener {
	/**
	 * The callback interface used to indicate the user is done filling in the time.
	 */
	public interface OnTimeSetListener {

		/**
		 * @param start_view the view associated with this listener
		 * @param start_hourOfDay The start_hour that was set.
		 * @param start_minute The start_minute that was set.
		 * @param end_view the view associated with this listener
		 * @param end_hourOfDay The end_hour that was set.
		 * @param end_minute The end_minute that was set.
		 */
		void onTimeSet(TimePicker start_view, int start_hourOfDay, int start_minute, TimePicker end_view, int end_hourOfDay, int end_minute);
	}

	private static final String HOUR_START = "hour";//开始小时
	private static final String MINUTE_START = "minute";//开始分钟
	private static final String IS_24_HOUR_START = "is24hour";//开始是否24时制

	private static final String HOUR_END = "hour_end";// 结束hour
	private static final String MINUTE_END = "minute_end";// 结束minute
	private static final String IS_24_HOUR_END = "is24hour_end";// 结束is24hour

	final TimePicker mTimePickerStart;
	final TimePicker mTimePickerEnd;

	/**
	 * May be null; confirm then only dismisses.
	 */
	final OnTimeSetListener mCallback;
	TextView mTitle;
	Button mButton;	

	public MyTimePickerDialog(Context context, OnTimeSetListener callBack,boolean is24HourView) {
		// Theme 0 makes Dialog use the context's default dialog theme.
		this(context, 0, callBack, is24HourView);
	}

	public MyTimePickerDialog(Context context, int theme, OnTimeSetListener callBack,boolean is24HourView) {
		super(context,theme);
		// requestFeature has to come before setContentView, or Android throws. It drops the window
		// title so the layout's own title view is shown.
		this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		//无标题
		this.getWindow().setBackgroundDrawable(new ColorDrawable(android.R.color.transparent));   
		mCallback = callBack;

		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view=inflater.inflate(R.layout.dialog_startend_timepicker, null);
		setContentView(view);

		mTitle=(TextView) view.findViewById(R.id.title);
		mTitle.setText("经营时间");
		mButton=(Button) view.findViewById(R.id.button_positive);
		mButton.setText("确认");
		// Only confirm tells the listener; cancel and back leave it untold.
		mButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				tryNotifyTimeSet();
				MyTimePickerDialog.this.dismiss();
			}
		});

		mTimePickerStart = (TimePicker) view.findViewById(R.id.timePickerStart);
		mTimePickerStart.setIs24HourView(is24HourView);
		mTimePickerStart.setOnTimeChangedListener(this);
		mTimePickerEnd = (TimePicker) view.findViewById(R.id.timePickerEnd);
		mTimePickerEnd.setIs24HourView(is24HourView);
		mTimePickerEnd.setOnTimeChangedListener(this);
	}

	public void onClick(DialogInterface dialog, int which) {
	}

	/**
	 * 开始时间
	 * @param hourOfDay 小时
	 * @param minutOfHour 分钟
	 */
	public void updateTimeStart(int hourOfDay, int minutOfHour) {
		// setCurrentHour takes 0 to 23 whatever the 12/24-hour mode.
		mTimePickerStart.setCurrentHour(hourOfDay);
		mTimePickerStart.setCurrentMinute(minutOfHour);
	}

	/**
	 * 结束时间
	 * @param hourOfDay 小时
	 * @param minutOfHour 分钟
	 */
	public void updateTimeEnd(int hourOfDay, int minutOfHour) {
		mTimePickerEnd.setCurrentHour(hourOfDay);
		mTimePickerEnd.setCurrentMinute(minutOfHour);
	}

	public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
	}

	final void tryNotifyTimeSet() {
		if (mCallback != null) {
			mTimePickerStart.clearFocus();
			mTimePickerEnd.clearFocus();
			// clearFocus commits any number still being typed into a picker so the getters return
			// it. Hours come back as 0 to 23, e.g. 9 PM is 21.
			mCallback.onTimeSet(mTimePickerStart,mTimePickerStart.getCurrentHour(),mTimePickerStart.getCurrentMinute(),mTimePickerEnd,mTimePickerEnd.getCurrentHour(),mTimePickerEnd.getCurrentMinute());
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	public Bundle onSaveInstanceState() {
		Bundle state = super.onSaveInstanceState();
		// Start and end use distinct keys so neither pair overwrites the other in the shared
		// Bundle.
		state.putInt(HOUR_START, mTimePickerStart.getCurrentHour());
		state.putInt(MINUTE_START, mTimePickerStart.getCurrentMinute());
		state.putBoolean(IS_24_HOUR_START, mTimePickerStart.is24HourView());
		
		state.putInt(HOUR_END, mTimePickerEnd.getCurrentHour());
		state.putInt(MINUTE_END, mTimePickerEnd.getCurrentMinute());
		state.putBoolean(IS_24_HOUR_END, mTimePickerEnd.is24HourView());
		return state;
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		
		// getInt yields 0 for a missing key, so a Bundle lacking these entries resets the start
		// picker to 0:00.
		int hour = savedInstanceState.getInt(HOUR_START);
		int minute = savedInstanceState.getInt(MINUTE_START);
		// The saved mode replaces the is24HourView passed to the constructor.
		mTimePickerStart.setIs24HourView(savedInstanceState.getBoolean(IS_24_HOUR_START));
		mTimePickerStart.setCurrentHour(hour);
		mTimePickerStart.setCurrentMinute(minute);
		
		int hour_end = savedInstanceState.getInt(HOUR_END);
		int minute_end= savedInstanceState.getInt(MINUTE_END);
		mTimePickerEnd.setIs24HourView(savedInstanceState.getBoolean(IS_24_HOUR_END));
		mTimePickerEnd.setCurrentHour(hour_end);
		mTimePickerEnd.setCurrentMinute(minute_end);
		
	}
}

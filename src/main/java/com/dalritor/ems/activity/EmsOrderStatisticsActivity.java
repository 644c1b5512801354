/*
 * Shows counts of completed orders: a default summary of today's and total orders loaded on open,
 * and a count for a date range the user picks. onCreate sets placeholders and today's date in both
 * date fields, sizes the header and sends query_type "1". The query button sends query_type "2"
 * with the two field texts. Both requests share MyHttpCallback, which tells them apart by the
 * integer code passed through networkHelper. The two date TextViews act as the screen's state: the
 * pickers read their text to seed the dialogs and to reject an inverted range, and the result
 * heading is built from them when the reply arrives.
 */
package com.dalritor.ems.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.dalritor.ems.R;
import com.dalritor.ems.application.CustomApplication;
import com.dalritor.ems.net.CopyOfNetworkHelper;
import com.dalritor.ems.utils.CommUtils;
import com.dalritor.ems.utils.DateUtil;
import com.dalritor.ems.utils.JsonHelper;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class EmsOrderStatisticsActivity extends BaseActivity {

	//默认查询
	private static final int flag_default_query_order_statistics = 1;
	//自定义查询
	private static final int flag_query_order_statistics = 2;

	/**
	 * This layout is shown in place of the three range-result views until a range query succeeds;
	 * setViewVisble always sets it to the opposite visibility of those views.
	 */
	@ViewInject(R.id.order_statistics_layout_empty)
	private RelativeLayout layoutEmpty;
	@ViewInject(R.id.order_statistics_layout_top)
	private RelativeLayout layoutTop;

	@ViewInject(R.id.order_statistics_layout_query)
	private LinearLayout layoutQuery;
	@ViewInject(R.id.order_statistics_start_date)
	private TextView textStartDate;
	@ViewInject(R.id.order_statistics_end_date)
	private TextView textEndDate;
	@ViewInject(R.id.order_statistics_order_today)
	private TextView textOrderToday;
	@ViewInject(R.id.order_statistics_order_total)
	private TextView textOrderTotal;
	
	/**
	 * In adjustViewParams this button's height is set to match the start-date field so the two
	 * line up.
	 */
	@ViewInject(R.id.order_statistics_btn_query)
	private Button btnQuery;

	@ViewInject(R.id.order_statistics_query_result_hint01)
	private TextView textResultHint01;
	@ViewInject(R.id.order_statistics_query_result_total)
	private TextView textResultTotal;
	@ViewInject(R.id.order_statistics_query_result_hint02)
	private TextView textResultHint02;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ems_order_statistics, false, true, 4);
		setTitle("完成订单统计");
		ViewUtils.inject(this);

		initView();
		
		adjustViewParams();
		
		// The default query sends empty start and end times, so the date fields play no part in
		// it.
		queryOrderStatistics("1", flag_default_query_order_statistics);
	}

	private void setViewVisble(boolean visibility) {
		if (visibility) {
			textResultHint01.setVisibility(View.VISIBLE);
			textResultHint02.setVisibility(View.VISIBLE);
			textResultTotal.setVisibility(View.VISIBLE);
			layoutEmpty.setVisibility(View.GONE);
		}else {
			textResultHint01.setVisibility(View.GONE);
			textResultHint02.setVisibility(View.GONE);
			textResultTotal.setVisibility(View.GONE);
			layoutEmpty.setVisibility(View.VISIBLE);
		}
	}
	
	//adjust view's size
	private void adjustViewParams() {
		// The header height is a fixed fraction of screen width, 574/1080. On a 720 px-wide
		// screen, 720*574/1080 = 382 after integer division truncates 382.66.
		RelativeLayout.LayoutParams paramsTop = (RelativeLayout.LayoutParams) layoutTop.getLayoutParams();
		paramsTop.width = RelativeLayout.LayoutParams.MATCH_PARENT;
		paramsTop.height = SCREENWIDTH * 574 / 1080;
		layoutTop.setLayoutParams(paramsTop);

		// measure(0, 0) passes unspecified measure specs, giving the text's natural height before
		// layout has run; the button then takes that height.
		textStartDate.measure(0, 0);
		LinearLayout.LayoutParams paramsBtn = (LinearLayout.LayoutParams) btnQuery.getLayoutParams();
		paramsBtn.height = textStartDate.getMeasuredHeight();
		btnQuery.setLayoutParams(paramsBtn);
	}

	public void initView() {
		// The 2x span runs from index 2 to length-1, so it enlarges only the number between the
		// two-character prefix 今日 and the one-character suffix 单. For "今日0单" (length 4) it covers
		// index 2 to 3, that is "0".
		Spannable WordtoSpan = new SpannableString("今日0单");
		WordtoSpan.setSpan(new RelativeSizeSpan(2f), 2, WordtoSpan.length()-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		textOrderToday.setText(WordtoSpan);
		setViewVisble(false);
		
		// Both fields start at the current date, so a range query run without picking dates uses
		// today as both start and end.
		String currDate=DateUtil.getCurrentDate(DateUtil.dateFormatYMD);
		textStartDate.setText(currDate);
		textEndDate.setText(currDate);
	}

	@OnClick({
		R.id.order_statistics_start_date,
		R.id.order_statistics_end_date,
		R.id.order_statistics_btn_query
		})
	private void click(View view) {
		switch (view.getId()) {

		case R.id.order_statistics_start_date:
			// The picker opens only when CommUtils.isFastDoubleClick() returns false.
			if (!CommUtils.isFastDoubleClick()) {
				// The dialog opens on the date in the field, or on now if the field is empty.
				Calendar calendarStart = null;
				if("".equals(textStartDate.getText().toString())){
					calendarStart = Calendar.getInstance(TimeZone.getDefault());
				}else{
					Date d = DateUtil.getDateByFormat(textStartDate.getText().toString(), DateUtil.dateFormatYMD);
					calendarStart = Calendar.getInstance();
					calendarStart.setTimeInMillis(d.getTime());
				}
				int yearStart = calendarStart.get(Calendar.YEAR);
				int monthStart = calendarStart.get(Calendar.MONTH);
				int dayStart = calendarStart.get(Calendar.DAY_OF_MONTH);
				DatePickerDialog dialogStart = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {

					@Override
					public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
						StringBuffer temp = null;
						Calendar calendarStart = Calendar.getInstance();
						calendarStart.set(year, monthOfYear, dayOfMonth);
						int offsetDayEndTime = 0;
						if (!"".equals(textEndDate.getText().toString())) {
							Date d = DateUtil.getDateByFormat(textEndDate.getText().toString(), DateUtil.dateFormatYMD);
							// The chosen start is rejected with a toast when
							// DateUtil.getOffectDay(end, chosen start) is negative. The check
							// applies only when an end date is present, and a rejected pick keeps
							// the old start text.
							offsetDayEndTime = DateUtil.getOffectDay(d.getTime(), calendarStart.getTimeInMillis());
						}
						if (offsetDayEndTime < 0 && !"".equals(textEndDate.getText().toString())) {
							CommUtils.showToast(mContext, "开始日期不能大于结束日期");
						}else {
							temp = new StringBuffer();
							// The picker's month is 0-based, hence the +1, and %02d pads both
							// parts: monthOfYear 2 and dayOfMonth 5 append "-03-05" after the
							// year.
							temp.append(year).append("-").append(String.format("%02d", monthOfYear + 1)).append("-").append(String.format("%02d", dayOfMonth));
							textStartDate.setText(temp.toString());
						}
					}
				}, yearStart, monthStart, dayStart);
				dialogStart.show();
			}

			break;
		case R.id.order_statistics_end_date:
			if (!CommUtils.isFastDoubleClick()) {
				// The end picker needs a start date, because it seeds from the start and validates
				// against it.
				if ("".equals(textStartDate.getText().toString().trim())) {
					CommUtils.showToast(mContext, "请先选择开始日期");
					break;
				}
				Calendar calendarEnd = null;
				if("".equals(textEndDate.getText().toString())){
					Date d = DateUtil.getDateByFormat(textStartDate.getText().toString(), DateUtil.dateFormatYMD);
					calendarEnd = Calendar.getInstance(TimeZone.getDefault());
					calendarEnd.setTimeInMillis(d.getTime());
					// With no end date yet, the dialog opens one month after the start date.
					calendarEnd.add(Calendar.MONTH, 1);
				}else{
					Date d = DateUtil.getDateByFormat(textEndDate.getText().toString(), DateUtil.dateFormatYMD);
					calendarEnd = Calendar.getInstance();
					calendarEnd.setTimeInMillis(d.getTime());
				}
				int yearEnd = calendarEnd.get(Calendar.YEAR);
				int monthEnd = calendarEnd.get(Calendar.MONTH);
				int dayEnd = calendarEnd.get(Calendar.DAY_OF_MONTH);
				DatePickerDialog dialogEnd = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {

					@Override
					public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
						StringBuffer temp = null;
						Calendar calendarEnd = Calendar.getInstance();
						calendarEnd.set(year, monthOfYear, dayOfMonth);
						Calendar calendarStart = Calendar.getInstance();
						calendarStart.setTime(DateUtil.getDateByFormat(textStartDate.getText().toString(), DateUtil.dateFormatYMD));
                        // Only an end date strictly before the parsed start is rejected; any other
                        // pick rewrites the end field in the same padded form as the start field.
                        if (calendarEnd.before(calendarStart)) {
							CommUtils.showToast(mContext, "截止日期不能小于开始日期");
						}else {
							temp = new StringBuffer();
							temp.append(year).append("-").append(String.format("%02d", monthOfYear + 1)).append("-").append(String.format("%02d", dayOfMonth));
							textEndDate.setText(temp.toString());
						}
					}
				}, yearEnd, monthEnd, dayEnd);
				dialogEnd.show();
			}
			break;
		case R.id.order_statistics_btn_query:
			// The query sends whatever the two fields show at the time of the tap.
			queryOrderStatistics("2", flag_query_order_statistics);
			break;
		default:
			break;
		}
	}

	/**
	 * query_type "1" sends empty start_time and end_time, and any other type sends the field
	 * texts. The code is echoed back to MyHttpCallback to choose which views to update.
	 */
	private void queryOrderStatistics(String query_type, int code){
		JSONObject jsonObject = new JSONObject();
		JsonHelper.put(jsonObject, "userid", CustomApplication.getEmsUserinfo().user_id);
		JsonHelper.put(jsonObject, "uuid", CustomApplication.getDeviceId_2());
		JsonHelper.put(jsonObject, "query_type", query_type);
		JsonHelper.put(jsonObject, "role_type", CustomApplication.getEmsUserinfo().role_type);
		JsonHelper.put(jsonObject, "logistics_id", CustomApplication.getEmsUserinfo().logistics_id);
		JsonHelper.put(jsonObject, "start_time", "1".equals(query_type)?"":textStartDate.getText().toString());
		JsonHelper.put(jsonObject, "end_time", "1".equals(query_type)?"":textEndDate.getText().toString());

		CustomApplication.HttpClient.networkHelper("reportFinshOrder", jsonObject, code, true, new MyHttpCallback(), mContext);
	}

	class MyHttpCallback implements CopyOfNetworkHelper.HttpCallback {

		@Override
		public void onSucessData(int code) {

		}

		@Override
		public void onSuccess(JSONObject result, int code) {
			switch (code) {
			case flag_default_query_order_statistics:
				try {
					// A missing key throws JSONException, which is only printed, so the earlier
					// text stays on screen. The today figure gets the same enlarged-number span as
					// in initView.
					textOrderTotal.setText("总共" + result.getString("sum_order_total") + "单");
					Spannable WordtoSpan = new SpannableString("今日" + result.getString("day_order_total") + "单");
					WordtoSpan.setSpan(new RelativeSizeSpan(2f), 2, WordtoSpan.length()-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					textOrderToday.setText(WordtoSpan);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				break;
			case flag_query_order_statistics:
				try {
					// The heading uses the date fields as they read when the reply arrives, not
					// when the request was sent. The count is read from day_order_total, the same
					// key as the today figure.
					textResultHint01.setText(new StringBuilder(textStartDate.getText().toString()).append("至").append(textEndDate.getText().toString()).append("查询结果如下").toString());
					textResultTotal.setText(result.getString("day_order_total"));
					// The result views replace the empty layout only after both values have been
					// set without an exception.
					setViewVisble(true);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				break;

			default:
				break;
			}
		}

		@Override
		public void onFailure(int code) {
			switch (code) {
			case flag_default_query_order_statistics:
				break;
			case flag_query_order_statistics:
				break;

			default:
				break;
			}
		}
		
	}
}

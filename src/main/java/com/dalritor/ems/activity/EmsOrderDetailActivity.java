/*
 * Shows one delivery order passed in through the launching Intent, then a timeline of its
 * logistics records fetched from the server. onCreate fills the header fields through initView,
 * which also stores delivery_status in orderStatus, and then posts a request keyed by the order's
 * order_water value. HttpBack.onSuccess parses the reply into OrderdeliverywaterBean and hands it
 * to initTimeLineView, which builds one TimeViewInfo row per record through createTimeInfo. Each
 * row combines a left, a middle and a right view. createRightView reads orderStatus, so initView
 * must run before the reply is handled, and onCreate keeps that order. Tapping the phone row opens
 * the dialer with the recipient's number.
 */
package com.dalritor.ems.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.dalritor.ems.R;
import com.dalritor.ems.application.CustomApplication;
import com.dalritor.ems.bean.EmsOrderInfoList;
import com.dalritor.ems.bean.OrderdeliverywaterBean;
import com.dalritor.ems.net.CopyOfNetworkHelper;
import com.dalritor.ems.utils.CommUtils;
import com.dalritor.ems.utils.GsonUtils;
import com.dalritor.ems.utils.JsonHelper;
import com.dalritor.ems.view.TimeLineView;
import com.dalritor.ems.view.TimeViewInfo;

import java.util.ArrayList;

import org.json.JSONObject;

public class EmsOrderDetailActivity extends BaseActivity{
	@ViewInject(R.id.tv_show_order_num)
	private TextView mTvOrderNum;
	@ViewInject(R.id.tv_show_get_name)
	private TextView mTvGetName;
	@ViewInject(R.id.tv_show_send_addr)
	private TextView mTvSendAddr;
	@ViewInject(R.id.tv_send_phone_show)
	private TextView mTvSendPhone;
	@ViewInject(R.id.rl_phone)
	private RelativeLayout mRlPhone;
	@ViewInject(R.id.tv_show_pay_status)
	private TextView mllShowPayStatus;
	@ViewInject(R.id.timeLineView)
	private TimeLineView timeLineView;
	@ViewInject(R.id.tv_show_firm_mobile_name)
	private TextView mTvFirmMobileName;
	@ViewInject(R.id.tv_firm_phone_show)
	private TextView mTvFirmPhone;
	@ViewInject(R.id.tv_show_firm_addr)
	private TextView mTvFirmAddr;
	@ViewInject(R.id.tv_show_firm_name)
	private TextView mTvFirmName;
	/**
	 * Holds the parsed delivery_status. createRightView compares it with 2 to tint the first row
	 * green, and it stays 0 until initView sets it.
	 */
	private int orderStatus=0;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ems_order_detail,true, true, CustomApplication.getVersionType());
		// Injection looks the ids up in the content view, so it has to follow setContentView.
		ViewUtils.inject(this);
		setTitle("订单详情");
		// The caller must supply an EmsOrderInfoList under the key "emsOrderInfoList"; its
		// order_water is reused as the request key below.
		EmsOrderInfoList emsOrderInfoList = (EmsOrderInfoList)getIntent().getSerializableExtra("emsOrderInfoList");
		//将关于订单的主要数据展示在界面上
		initView(emsOrderInfoList);
		//根据订单流水号获取物流时间轴信息
		httpGet(emsOrderInfoList.order_water);
	}
	/**
	 * The list index decides each row's shape: index 0 is passed first=true, the last index
	 * last=true, and every other index neither. For example, 3 records give (first), (none),
	 * (last). With a single record only the first branch runs, so last stays false and
	 * createMiddleView hides the bottom line through count==1 instead.
	 */
	private void initTimeLineView(OrderdeliverywaterBean orderdeliverywaterBean) {
		timeLineView.setWeight(3, 1, 25);//每栏之间的距离

		//自定义语句标识当前左中右对齐的方式。
		timeLineView.addLeftRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		timeLineView.addLeftRule(RelativeLayout.CENTER_VERTICAL);
		
		timeLineView.addMiddleRule(RelativeLayout.CENTER_IN_PARENT);
		
		timeLineView.addRightRule(RelativeLayout.ALIGN_PARENT_LEFT);
		timeLineView.addRightRule(RelativeLayout.CENTER_VERTICAL);

		ArrayList<TimeViewInfo> infos = new ArrayList<TimeViewInfo>();
		int contentSize = orderdeliverywaterBean.waterList.size();
		for (int i = 0; i < contentSize; i++) {
			if (i == 0) {
				// The left column always gets an empty string, so it shows no date; the decoded
				// content becomes the row title and create_time becomes the summary.
				infos.add(createTimeInfo(true, false, "", CommUtils.decode(
						orderdeliverywaterBean.waterList.get(i).content), 
						orderdeliverywaterBean.waterList.get(i).create_time, contentSize));
			} else if (i == orderdeliverywaterBean.waterList.size() - 1) {

				infos.add(createTimeInfo(false, true, "", CommUtils.decode(
						orderdeliverywaterBean.waterList.get(i).content), 
						orderdeliverywaterBean.waterList.get(i).create_time, contentSize));
			} else {
				infos.add(createTimeInfo(false, false, "", CommUtils.decode(
						orderdeliverywaterBean.waterList.get(i).content), 
						orderdeliverywaterBean.waterList.get(i).create_time, contentSize));
			}
		}
		
		timeLineView.setTimeInfos(infos);//传入数据到timelineView中
	}
	private TimeViewInfo createTimeInfo(boolean first, boolean last, String date, String title,String summary,int count){
		TimeViewInfo info = new TimeViewInfo();
		View leftMain = createLeftView(date);//生成时间轴左端视图
		info.leftView = leftMain;//左边框视图
		boolean showNode = true;
		View middleMain = createMiddleView(showNode, first, last, count);//生成时间轴中端视图
		info.middleView = middleMain;//中间框视图
		View right = createRightView(title, first, summary);//生成时间轴右端视图
		info.rightView = right;//右边框视图
		return info;//返回时间信息
	}
	/**
	 * Title and summary are tinted green only on the first row and only when orderStatus is 2; all
	 * other rows keep the layout's colors. timeLineView.createRightView then applies the layout
	 * params configured in initTimeLineView.
	 */
	private View createRightView(String titleStr, Boolean first, String summaryStr) {
		View rightView = LayoutInflater.from(this).inflate(R.layout.time_line_right, null);
		TextView title = (TextView) rightView.findViewById(R.id.title);
		title.setText(titleStr);
		
		TextView summary = (TextView) rightView.findViewById(R.id.summary);
		summary.setText(summaryStr);
		if(first&&orderStatus==2){
			title.setTextColor(0xff55c549);
			summary.setTextColor(0xff55c549);
		}
		return timeLineView.createRightView(this, rightView);//再定义其lp
	}
	/**
	 * On the first row the top connector is hidden and the node gets the green indicator. The
	 * bottom line is hidden on the last row, or on the first row when count is 1, so a one-record
	 * list shows a lone node with no lines.
	 */
	private View createMiddleView(boolean showNode, boolean first, boolean last,int count) {
		View middleView = LayoutInflater.from(this).inflate(R.layout.time_line_middle, null);
		if (!showNode)
			middleView.findViewById(R.id.node).setVisibility(View.INVISIBLE);//是否显示物流节点图标
		if(first){//如果是物流最新状态的中段视图
			middleView.findViewById(R.id.top).setVisibility(View.INVISIBLE);
			((ImageView)middleView.findViewById(R.id.node)).setImageResource(R.drawable.icon_indicator_on_green);
			if(count==1)middleView.findViewById(R.id.bottom).setVisibility(View.INVISIBLE);//根据是否有多条物流信息进行判断是否显示竖线
		}
		if (last)middleView.findViewById(R.id.bottom).setVisibility(View.INVISIBLE);//如果是最后一条信息则中端只显示顶部竖线
		return timeLineView.createMiddleView(this, middleView);
	}
	private View createLeftView(String content) {
		View leftView = LayoutInflater.from(this).inflate(R.layout.time_line_left, null);
		TextView date = (TextView) leftView.findViewById(R.id.date);
		date.setText(content);
		return timeLineView.createLeftView(this, leftView);
	}
	/**
	 * The reply goes to a new HttpBack, whose onSuccess builds the timeline; flag 13 is echoed
	 * back to the callback, which does not check it.
	 */
	private void httpGet(String order_water) {
		JSONObject obj = new JSONObject();
		JsonHelper.put(obj, "userid", CustomApplication.getEmsUserinfo().user_id);
		JsonHelper.put(obj, "uuid", CustomApplication.getDeviceId_2());
		JsonHelper.put(obj, "order_water", order_water);
		CustomApplication.HttpClient.networkHelper("orderdeliverywaterlist", obj, 13, false, new HttpBack(), mContext);
	}
	/**
	 * pay_status "0" or "99" shows the online-payment text and "1" shows cash on delivery; any
	 * other value leaves the view's layout text unchanged. Names and addresses pass through
	 * CommUtils.decode, while the order number and phone numbers are shown as received.
	 * delivery_status must be a decimal integer string, or Integer.parseInt throws
	 * NumberFormatException.
	 */
	private void initView(EmsOrderInfoList emsOrderInfoList) {
		mTvOrderNum.setText(emsOrderInfoList.order_water);//设置编号
		mTvGetName.setText(CommUtils.decode(emsOrderInfoList.user_name));//设置名字
		mTvSendAddr.setText(CommUtils.decode(emsOrderInfoList.user_address));//设置地址
		mTvSendPhone.setText(emsOrderInfoList.user_mobile);//设置手机号
		if("0".equals(emsOrderInfoList.pay_status)||"99".equals(emsOrderInfoList.pay_status)){
			mllShowPayStatus.setText("在线支付");
		}else if("1".equals(emsOrderInfoList.pay_status)){
			mllShowPayStatus.setText("货到付款");
		}
		orderStatus=Integer.parseInt(emsOrderInfoList.delivery_status);
		mTvFirmName.setText(CommUtils.decode(emsOrderInfoList.name));
		mTvFirmMobileName.setText(CommUtils.decode(emsOrderInfoList.charge));
		mTvFirmPhone.setText(emsOrderInfoList.mobile);
		mTvFirmAddr.setText(CommUtils.decode(emsOrderInfoList.address));
	}
	/**
	 * Only onSuccess acts. On failure the header stays filled and no timeline rows are added.
	 */
	public class HttpBack implements CopyOfNetworkHelper.HttpCallback {

		@Override
		public void onSucessData(int flag) {
		}

		@Override
		public void onSuccess(JSONObject response, int flag) {
			// The reply is mapped by Gson into OrderdeliverywaterBean; its waterList supplies one
			// timeline row per entry.
			OrderdeliverywaterBean orderdeliverywaterBean = GsonUtils.jsonToBean(response.toString(),OrderdeliverywaterBean.class);
			initTimeLineView(orderdeliverywaterBean);
		}

		@Override
		public void onFailure(int flag) {

		}
	}
	@OnClick({
		R.id.rl_phone
	})
	public void click(View v){
		switch (v.getId()) {
		case R.id.rl_phone:
			// The number is read from the displayed text rather than the order object, and an
			// empty value only shows a toast.
			String phoneno = mTvSendPhone.getText().toString().trim();
			if (null == phoneno || "".equals(phoneno.trim())) {
				Toast.makeText(mContext, "电话号码为空",Toast.LENGTH_SHORT).show();
			} else {
				// ACTION_DIAL opens the dialer with the number filled in and lets the user place
				// the call.
				Intent intent = new Intent(Intent.ACTION_DIAL,Uri.parse("tel:" + phoneno));
				startActivity(intent);
			}
			break;

		}
		
	}
	@Override
	protected void handleTitleBarLeftButtonEvent() {
		super.handleTitleBarLeftButtonEvent();
		finish();
	}
}

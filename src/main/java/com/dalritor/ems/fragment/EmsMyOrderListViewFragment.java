/*
 * Lists delivery orders for one tab chosen by the "position" argument, and lets the user on tab 0
 * pick orders and hand them over through a QR code. Tab 0 sends delivery_status "1", tab 1 sends
 * "3" and tab 2 sends "2", and tabs 1 and 2 hide the selection header and the menu bar. Selections
 * are kept in isChecked by data index, and the "send to" button joins the picked orders into the
 * QR payload. It then polls the order-status endpoint about every five seconds through handler and
 * checkTaskState, until the first order reports status "3". A village list parsed from each
 * response fills a popup filter that narrows and reloads the list.
 */
package com.dalritor.ems.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.dalritor.ems.R;
import com.dalritor.ems.activity.BaseListActivity;
import com.dalritor.ems.activity.EmsOrderDetailActivity;
import com.dalritor.ems.adapter.ChoiceLeftAdapter;
import com.dalritor.ems.adapter.ListBaseAdapter;
import com.dalritor.ems.application.CustomApplication;
import com.dalritor.ems.bean.BaseBeanWithList;
import com.dalritor.ems.bean.EmsOrderInfoList;
import com.dalritor.ems.bean.EmsVallagepropertyinfolist;
import com.dalritor.ems.bean.RequestURLAndParamsBean;
import com.dalritor.ems.net.CommonURL;
import com.dalritor.ems.net.CopyOfNetworkHelper;
import com.dalritor.ems.net.RequestCode;
import com.dalritor.ems.utils.CommUtils;
import com.dalritor.ems.utils.CreateQRImageTest;
import com.dalritor.ems.utils.DensityUtil;
import com.dalritor.ems.utils.JsonHelper;
import com.dalritor.ems.view.EmptyLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uses inherited list machinery (mAdapter, mPullRefreshListView, mState, requestData) and supplies
 * the adapter, the request, the parsing and extra-data hooks.
 */
public class EmsMyOrderListViewFragment extends BaseListFragment<EmsOrderInfoList> {

	/**
	 * Tab index, read only when type is "new"; otherwise it stays 0. It picks the delivery_status
	 * sent, the row layout and whether rows can be selected.
	 */
	private int pageIndex;
	private String statusFlag;
	@ViewInject(R.id.ll_show_head)
	private LinearLayout mLlshowHeadSelect;
	@ViewInject(R.id.rl_menu)
	private RelativeLayout mRlLayout;

	@ViewInject(R.id.tv_select_all)
	private TextView mTvSelectAll;
	@ViewInject(R.id.tv_send_to)
	private TextView mTvSendTo;
	/**
	 * Selection per data index (0-based, not list position). Keys that are missing read as false,
	 * and getDataSizeEveryTime resets the array.
	 */
	private SparseBooleanArray isChecked = new SparseBooleanArray();
	/**
	 * Current state of the select-all toggle; it is reset to false together with isChecked.
	 */
	private Boolean isSelectAll = false;

	@ViewInject(R.id.imgbtn)
	private ImageButton mImgBtn;
	
	/**
	 * Resolves an img src that holds a drawable resource id written as a decimal string, as built
	 * in getRealView.
	 */
	private Html.ImageGetter imgGetter;

	private View view;

	// 二维码
	private Dialog dialog;
	/**
	 * Order number of the first selected order; only this one is polled for hand-over status.
	 */
	private String currentOrderWater;
	/**
	 * Counts one-second ticks of checkTaskState; the status query fires on the fifth.
	 */
	private int countdown;
	/**
	 * Created only for tab 0, so QR polling exists only there.
	 */
	private Handler handler;

	@Override
	protected String getCacheKeyPrefix() {
		return CACHE_KEY_PREFIX;
	}

	private static final String CACHE_KEY_PREFIX = "order_Info_list_list";

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = getViews(inflater, R.layout.fragment_ems_pull_refresh_listview,
				container, false, CustomApplication.getVersionType());
		mErrorLayout = (EmptyLayout) view.findViewById(R.id.error_layout);
		// Injection must run after inflation so that the @ViewInject fields and @OnClick bind to
		// this view.
		ViewUtils.inject(this, view);

		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// 加载HTML,让TextView显示图片
		imgGetter = new Html.ImageGetter() {

			@Override
			public Drawable getDrawable(String source) {
				// The source must parse as an int, matching the resource id placed in the img tag.
				int id = Integer.parseInt(source);
				Drawable d = null;
				try {
					d = mContext.getResources().getDrawable(id);
					// Html spans draw a drawable only within its bounds, so the icon is sized to
					// 16dp square to sit inline with the text.
					d.setBounds(0, 0,
							DensityUtil.dip2px(mContext, 16),
							DensityUtil.dip2px(mContext, 16));

				} catch (Resources.NotFoundException ex) {
					ex.printStackTrace();
					// Falls back to an empty drawable so Html.fromHtml still gets an object to
					// place.
					d = new BitmapDrawable();
				}
				return d;
			}

		};
		Bundle bundle = getArguments();
		statusFlag = bundle.getString("type");

		if ("new".equals(statusFlag)) {
			pageIndex = bundle.getInt("position", 0);
			if (pageIndex == 0) {
				System.out
						.println("-------------------------onViewCreated");
			}
			// Tabs 1 and 2 are read-only, so the village header and the select/send bar are
			// hidden.
			if (pageIndex == 1 || pageIndex == 2) {
				mLlshowHeadSelect.setVisibility(View.GONE);
				mRlLayout.setVisibility(View.GONE);

			}
			initView(view);
			if (pageIndex == 0) {
				// Only tab 0 keeps rl_menu visible, and its list gets a 50dp bottom margin.
				RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mPullRefreshListView
						.getLayoutParams();
				params.bottomMargin = DensityUtil.dip2px(mContext, 50);
				mPullRefreshListView.setLayoutParams(params);
				handler = new Handler();
			}
			// The adapter is put in its no-more state for this list.
			mAdapter.setState(ListBaseAdapter.STATE_NO_MORE);
			mAdapter.notifyDataSetChanged();
			
			tvShowName.setText(mName);
		}

		// Village filter popup; the content view is inflated again on each view creation, while an
		// existing popup is reused with the new content.
		View mMenuView = LayoutInflater.from(getActivity()).inflate(
				R.layout.menu_popupwindow, null);

		leftListView = (ListView) mMenuView
				.findViewById(R.id.choice_listview1);

		leftListView.setOnItemClickListener(new LeftListOnItemListener());

		leftAdapter = new ChoiceLeftAdapter(getActivity());

		leftListView.setAdapter(leftAdapter);

		if (mMenuPopupWindow == null) {
			// Half the screen tall and focusable. A background drawable lets touches outside
			// dismiss it.
			mMenuPopupWindow = new PopupWindow(mMenuView,
					ViewGroup.LayoutParams.MATCH_PARENT,
					SCREEN_HEIGHT / 2, true);

			mMenuPopupWindow.setBackgroundDrawable(new BitmapDrawable());
		} else {
			mMenuPopupWindow.setContentView(mMenuView);
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Only tab 0 creates the handler and the QR dialog, so cleanup is limited to it.
		if (pageIndex == 0) {
			System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
			// Leaving the screen stops the QR polling and closes its dialog.
			if (handler != null) {
				handler.removeCallbacks(checkTaskState);
			}
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			}
		}
	}

	private ChoiceLeftAdapter leftAdapter;
	private PopupWindow mMenuPopupWindow;
	private ListView leftListView;
	
	@OnClick({R.id.ll_show_head, R.id.tv_select_all, R.id.tv_send_to })
	public void btnClick(View view) {
		switch (view.getId()) {

		case R.id.ll_show_head:
			if (mMenuPopupWindow.isShowing()) {
				mMenuPopupWindow.dismiss();
			} else {
				// Refreshes the adapter with the latest village list; emsVallageList stays null
				// until a response carries a non-empty list.
				leftAdapter.setData(emsVallageList);

				// Anchored under the image button and shifted SCREEN_WIDTH minus 100 px to the
				// right.
				mMenuPopupWindow.showAsDropDown(mImgBtn, SCREEN_WIDTH - 100, 0);
			}

			break;
		case R.id.tv_select_all:
			// Marks every index 0..getDataSize()-1 with one value, for example keys 0, 1 and 2 for
			// three orders, then redraws so the checkboxes follow.
			if (!isSelectAll) {
				for (int i = 0; i < mAdapter.getDataSize(); i++) {
					isChecked.put(i, true);
				}
				isSelectAll = true;
			} else {
				for (int i = 0; i < mAdapter.getDataSize(); i++) {
					isChecked.put(i, false);
				}
				isSelectAll = false;
			}

			mAdapter.notifyDataSetChanged();
			break;
		case R.id.tv_send_to:

			 // Builds four parallel comma-joined lists in data order. For example, if orders 0 and
			 // 2 are checked with order numbers A and C, send_item_str becomes "A,C," and then
			 // "A,C" after trimming.
			 String send_item_str = "", receive_user_id = "",
			 receive_user_name = "", vallageid = "";
			
			 for (int i = 0; i < mAdapter.getData().size(); i++) {
			 if (isChecked.get(i)) {
			
			 send_item_str += mAdapter.getData()
			 .get(i).order_water + ",";
			
			 receive_user_id += mAdapter.getData()
					 .get(i).s_user_id + ",";
			
			 receive_user_name += CommUtils.decode(mAdapter
			 .getData().get(i).user_name) + ",";
			
			 vallageid += mAdapter.getData().get(i).s_vallage_property_info_id + ",";
			
			 }
			 }
			
			 // The empty check guarantees each string ends in a comma, so each substring below
			 // removes exactly that comma.
			 if("".equals(send_item_str)){
				 CommUtils.showToast(mContext, "请选择所要分配的订单");
				 return;
			 }
			
			 send_item_str = send_item_str.substring(0,
			 send_item_str.length() - 1);
			
			 receive_user_id = receive_user_id.substring(0,
			 receive_user_id.length() - 1);
			
			 receive_user_name = receive_user_name.substring(0,
			 receive_user_name.length() - 1);
			 vallageid = vallageid.substring(0,
					 vallageid.length() - 1);
			 
			 // Only the first order number is polled; the rest travel only in the QR payload.
			 currentOrderWater = send_item_str.split(",")[0];
			 showQr(send_item_str, receive_user_id, receive_user_name,vallageid);

			break;
		}
	}
	

	/**
	 * Shows a dialog with a QR code for the selected orders, then starts the status polling loop.
	 */
	private void showQr(String send_item_str, String receive_user_id,
			String receive_user_name, String vallageid) {
		dialog = new Dialog(this.mContext, R.style.dialogFloating);

		dialog.setContentView(R.layout.dialog_show_qr);

		Window window = dialog.getWindow();
		window.setWindowAnimations(R.style.main_menu_animstyle);

		TextView tvTitleRed = (TextView) window
				.findViewById(R.id.tv_title_red);
		TextView tvTitle = (TextView) window.findViewById(R.id.tv_title_01);
		ImageView imgQr = (ImageView) window.findViewById(R.id.img_qr);
		tvTitleRed.setText("此二维码用于转交订单");
		tvTitle.setText("请给物业扫描");

		createQr(send_item_str, receive_user_id, receive_user_name, vallageid, imgQr);

		dialog.show();

		// Cancelling the dialog, whether by back press or by the success path, stops the tick
		// chain.
		dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

			@Override
			public void onCancel(DialogInterface dialog) {
				handler.removeCallbacks(checkTaskState);

			}
		});

		// Starts the chain at once; see checkTaskState for the timing.
		handler.post(checkTaskState);

	}

	/**
	 * Tick chain: runs at t=0,1,2,3,4 s, raising countdown from 1 to 5, and queries on the fifth
	 * run, about 4 s after the start. The reply re-posts it and begins the next cycle.
	 */
	Runnable checkTaskState = new Runnable() {

		@Override
		public void run() {
			// Removing pending copies first keeps a single chain alive, even when a reply re-posts
			// while a tick is still queued.
			handler.removeCallbacks(checkTaskState);
			countdown++;

			if (countdown == 5) {
				// 订单状态查询
				qrHttp(currentOrderWater);
				// Reset so the next cycle, started by the reply, counts from zero again.
				countdown = 0;

			} else {
				handler.postDelayed(checkTaskState, 1000);
			}
		}
	};
	
	/**
	 * Asks for the delivery status of one order; the result arrives in HttpBack under
	 * RequestCode.ORDERSTATUS.
	 */
	public void qrHttp(String order_water) {
		JSONObject jsonObject = new JSONObject();
		JsonHelper.put(jsonObject, "userid",
				CustomApplication.getEmsUserinfo().user_id);
		JsonHelper.put(jsonObject, "uuid", CustomApplication.getDeviceId_2());

		// 转交的订单号,多个单号以,分割
		JsonHelper.put(jsonObject, "order_water", order_water);

		
		// RequestCode.ORDERSTATUS is the one handled by the case in HttpBack.onSuccess.
		CustomApplication.HttpClient.networkHelper("orderstatus", jsonObject,
				 RequestCode.ORDERSTATUS, false,
				new HttpBack(), mContext);
	
	}

	public class HttpBack implements CopyOfNetworkHelper.HttpCallback {
		@Override
		public void onSuccess(JSONObject result, int code) {

			switch (code) {

			case RequestCode.ORDERSTATUS:

				 System.out.println("result=="+result.toString());
				 // "3" is the same delivery_status that tab 1 lists. On it the dialog is
				 // cancelled, the village filter goes back to the default name with an empty id,
				 // and the list reloads.
				 if(result.optString("delivery_status").equals("3")){
					 CommUtils.showToast(mContext, "订单转交物业成功");
					 
					 // The cancel call also fires the cancel listener, which removes any queued
					 // tick.
					 if(dialog!=null)
					 {
						 dialog.cancel();
						 
						 tvShowName.setText("小区名称");
						 
						 mName="小区名称";
						 
						 setJsonRequestParams("vallagepropertyinfoid", "");
						 
						 setLoading(true);
						 
						 onRefresh();
						 
					 }
					 
					 
				 }else if (dialog != null && dialog.isShowing())
				{
					handler.post(checkTaskState);
				}

				break;

			default:
				break;
			}

		}

		@Override
		public void onSucessData(int code) {

		}

		
		@Override
		public void onFailure(int code) {
			// A failed query is treated like an unfinished one, and polling continues while the
			// dialog shows.
			if (dialog != null && dialog.isShowing()) {
				handler.post(checkTaskState);
			}

		}

	}

	/**
	 * Builds a JSON-like object text from five fixed keys. For example, qr_flag gives
	 * "qr_flag":"2". Key order follows HashMap iteration and is not fixed.
	 */
	private void createQr(String s,String id,String name,String vallageid,ImageView imgQr) {
		
		HashMap<String, String> vmap = new HashMap<String, String>();
		
		vmap.put("qr_flag","2");
		vmap.put("order_water",s);
		vmap.put("s_user_id",id);
		vmap.put("recevice_name", name);
		vmap.put("vallageid", vallageid);
		
		String qtInfoStr = "";
		for (Map.Entry<String, String> entry : vmap.entrySet()) {
			qtInfoStr += "\"" + entry.getKey() + "\"" + ":" + "\""
			 + entry.getValue() + "\"" + ",";
		}
		// The map always has five entries, so there is always a trailing comma to drop before the
		// braces are added.
		qtInfoStr = qtInfoStr.substring(0,
				qtInfoStr.length() - 1);
		System.out.println("qtInfoStr=={"+qtInfoStr+"}");
		CreateQRImageTest qrImage=new CreateQRImageTest();
		Bitmap qrBmap=qrImage.createQRImage("{"+qtInfoStr+"}");
		
		imgQr.setImageBitmap(qrBmap);

	}

	@Override
	protected void initTitle() {
		
	}
	

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position) {
		
		// On tab 0, a click toggles selection. The list position is one more than the data index,
		// so position 1 toggles key 0, the key getRealView reads for row 0.
		if(pageIndex==0)
		{
			boolean isSelected = !isChecked.get(position - 1);
			isChecked.put(position - 1, isSelected);

			mAdapter.notifyDataSetChanged();
		}

		// The base click handling still runs after the toggle.
		super.onItemClick(parent, view, position);
	}
	
	@Override
	protected ListBaseAdapter<EmsOrderInfoList> getListAdapter() {
		return new ListBaseAdapter<EmsOrderInfoList>() {

			@Override
			public int getCount() {
				return super.getCount();
			}

			// Given the item count num, clears all selections and stores false for indices
			// 0..num-1. Select-all starts off again so it agrees with the cleared array.
			@Override
			protected void getDataSizeEveryTime(int num) {
				isChecked.clear();
				for (int i = 0; i < num; i++) {
					isChecked.put(i, false);
				}

				isSelectAll = false;

			}

			@Override
			protected View getRealView(int position, View convertView,
					ViewGroup parent) {

				final EmsOrderInfoList emsOrderInfoList = getItem(position);
				final Holder holder;

				// Rebuilds the holder when no view is recycled or when the recycled view carries
				// no holder tag.
				if (convertView == null || convertView.getTag() == null) {
					holder = new Holder();
					convertView = View.inflate(mContext,
							R.layout.item_ems_my_order, null);
					holder.rl_item = (RelativeLayout) convertView
							.findViewById(R.id.rl_item);
					holder.tv_show_goods_num = (TextView) convertView
							.findViewById(R.id.tv_show_goods_num);
					holder.tv_show_order_num = (TextView) convertView
							.findViewById(R.id.tv_show_order_num);
					holder.tv_show_get_name = (TextView) convertView
							.findViewById(R.id.tv_show_get_name);
					holder.tv_show_send_addr = (TextView) convertView
							.findViewById(R.id.tv_show_send_addr);
					holder.tv_show_pay_status_text = (TextView) convertView
							.findViewById(R.id.tv_show_pay_status_text);
					holder.tv_show_pay_status = (TextView) convertView
							.findViewById(R.id.tv_show_pay_status);

					holder.cbSelect = (CheckBox) convertView
							.findViewById(R.id.cb_select);

					holder.tv_show_into_detail = (TextView) convertView
							.findViewById(R.id.tv_show_into_detail);

					convertView.setTag(holder);

				} else {
					holder = (Holder) convertView.getTag();
				}

				holder.tv_show_goods_num.setText(emsOrderInfoList.id);

				holder.tv_show_order_num.setText(emsOrderInfoList.order_water);
				holder.tv_show_get_name.setText(CommUtils
						.decode(emsOrderInfoList.user_name));
				holder.tv_show_send_addr.setText(CommUtils
						.decode(emsOrderInfoList.user_address));

				// "0" and "99" map to one label and "1" to another. Any other value sets empty
				// text so a recycled row keeps no stale label.
				if ("0".equals(emsOrderInfoList.pay_status) || "99".equals(emsOrderInfoList.pay_status)) {

					holder.tv_show_pay_status.setText("在线支付");
				} else if ("1".equals(emsOrderInfoList.pay_status)) {
					holder.tv_show_pay_status.setText("货到付款");
				} else {
					holder.tv_show_pay_status.setText("");
				}

				// The checkbox is set in both branches because recycled rows would otherwise show
				// another order's state.
				if (pageIndex == 0) {
					// 为避免回收VIEW的时候出现脏数据，无论满足条件还是不满足条件，都需执行设置状态操作
					if (isChecked.get(position)) {
						holder.cbSelect.setChecked(true);
					} else {
						holder.cbSelect.setChecked(false);
					}

					// The img src carries the drawable's integer id, which imgGetter parses back.
					String tmpStr = "详情     <img src='" + R.drawable.icon_ems_into + "'/> ";
					holder.tv_show_into_detail.setVisibility(View.VISIBLE);
					holder.tv_show_into_detail.setText(Html.fromHtml(tmpStr,
							imgGetter, null));

					holder.tv_show_into_detail
							.setOnClickListener(new View.OnClickListener() {

								@Override
								public void onClick(View v) {

									Intent intent = new Intent(mContext,
											EmsOrderDetailActivity.class);
									intent.putExtra("emsOrderInfoList",
											emsOrderInfoList);
									mContext.startActivity(intent);

								}
							});

				} else {
					// On tabs 1 and 2 the checkbox is hidden and the whole row opens the order
					// detail.
					holder.cbSelect.setVisibility(View.GONE);
					
					// pageIndex is fixed per fragment, so rows relabelled here for tab 2 are never
					// reused by another tab.
					if (pageIndex == 2) {
						holder.tv_show_pay_status_text.setText("完成时间");
						Drawable d = getResources().getDrawable(R.drawable.icon_bus_comp_time);
						// setCompoundDrawables draws only within set bounds, so the icon's minimum
						// size is used.
						d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
						holder.tv_show_pay_status_text.setCompoundDrawables(d, null, null, null);
						holder.tv_show_pay_status.setText(emsOrderInfoList.end_time);
					}
					holder.rl_item.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {

							Intent intent = new Intent(mContext,
									EmsOrderDetailActivity.class);
							intent.putExtra("emsOrderInfoList", emsOrderInfoList);
							mContext.startActivity(intent);

						}
					});


				}

				return convertView;

			}

			class Holder {

				TextView tv_show_goods_num;
				TextView tv_show_order_num;
				TextView tv_show_get_name;
				TextView tv_show_send_addr;
				TextView tv_show_pay_status_text;
				TextView tv_show_pay_status;
				CheckBox cbSelect;
				RelativeLayout rl_item;
				TextView tv_show_into_detail;
			}
		}

		;
	}
	
	@Override
	protected List<EmsOrderInfoList> parseList(BaseBeanWithList response) {

		// Orders come from the response's orderInfoList field.
		return response.orderInfoList;
	}

	/**
	 * 设置listview中新数据状态标签值
	 */
	private String getDeliveryStatus() {

		String deliveryStatus = "";
		if (pageIndex == 0) {

			deliveryStatus = "1";

		} else if (pageIndex == 1) {

			deliveryStatus = "3";

		} else if (pageIndex == 2) {

			deliveryStatus = "2";

		}

		return deliveryStatus;
	}
	
	@Override
	protected RequestURLAndParamsBean getRequestURLAndParams() {

		JSONObject jsonObject = new JSONObject();
		JsonHelper.put(jsonObject, "userid",
				CustomApplication.getEmsUserinfo().user_id);
		JsonHelper.put(jsonObject, "uuid", CustomApplication.getDeviceId_2());

		JsonHelper.put(jsonObject, "vallagepropertyinfoid", "");
		JsonHelper.put(jsonObject, "delivery_status", getDeliveryStatus());
		JsonHelper.put(jsonObject, "logisticsinfoid",
				CustomApplication.getEmsUserinfo().logistics_id);
		JsonHelper.put(jsonObject, "operate_type", "default");
		JsonHelper.put(jsonObject, "start_time", "");
		JsonHelper.put(jsonObject, "end_time", "");

		
		// Endpoint is CommonURL.URL, then the platform file separator, then "orderquiry".
		return new RequestURLAndParamsBean(
				CommonURL.URL + File.separator
						+ "orderquiry", jsonObject, mHandler);
	}
	
	@Override
	public void onRefresh() {
	
		// STATE_NONE means idle. Setting STATE_REFRESH blocks further refreshes while this one is
		// marked running.
		if (mState == BaseListActivity.STATE_NONE) {
			actualListView.setSelection(0);
			mState = BaseListActivity.STATE_REFRESH;
			requestData(true, operate_type_first);
		}
	}
	
	/**
	 * Label for the village filter; it is reset to this default after a successful hand-over.
	 */
	private String mName="小区名称";
	@ViewInject(R.id.tv_show_name)
	private TextView tvShowName;
	/**
	 * Reads vallagepropertyinfolist from the raw response. An empty array leaves the header and
	 * the previous village list untouched. A missing key throws JSONException, which is caught and
	 * printed.
	 */
	@Override
	protected void getOtherListData(String reponseData) {
		try {
			JSONObject data = new JSONObject(reponseData);
			JSONArray vallagepropertyinfolist = data.getJSONArray("vallagepropertyinfolist");
			if (vallagepropertyinfolist.length() != 0) {
				mLlshowHeadSelect.setVisibility(View.VISIBLE);
				emsVallageList = new ArrayList<EmsVallagepropertyinfolist>();
				// 物业信息列表
				for (int i = 0; i < vallagepropertyinfolist.length(); i++) {
					EmsVallagepropertyinfolist emsVallage = new EmsVallagepropertyinfolist();

					emsVallage.vallagepropertyinfo_id = vallagepropertyinfolist
							.getJSONObject(i).optString(
									"vallagepropertyinfo_id");
					// Village names are decoded before display, as order names are in the rows.
					emsVallage.vallagepropertyinfo_name = CommUtils
							.decode(vallagepropertyinfolist.getJSONObject(i)
									.optString("vallagepropertyinfo_name"));
					emsVallageList.add(emsVallage);
					
				}
				leftAdapter.setData(emsVallageList);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	private ArrayList<EmsVallagepropertyinfolist> emsVallageList;
	
	/**
	 * Picking a village marks it in the adapter, closes the popup, shows its name, sets its id as
	 * the request filter and reloads from the top.
	 */
	private class LeftListOnItemListener implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view,
				int position, long id) {

			leftAdapter.setItemSeleted(position);

			if (mMenuPopupWindow.isShowing()) {
				mMenuPopupWindow.dismiss();
			}

			tvShowName.setText(leftAdapter.getItemSelected());
			mName=leftAdapter.getItemSelected();

			setJsonRequestParams("vallagepropertyinfoid",
					leftAdapter.getItemSelectedId());
			
			setLoading(true);
			
			onRefresh();
			
		}

	}
	
}

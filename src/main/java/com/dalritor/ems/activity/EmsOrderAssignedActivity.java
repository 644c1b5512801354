/*
 * Shows a pull-to-refresh list of delivery orders, lets the user tick orders, and assigns the
 * ticked orders to a courier. Ticks live in isChecked, keyed by 0-based row index.
 * getDataSizeEveryTime resets it whenever the list data changes, and getRealView, the header
 * buttons and the two getters read it. The community menu popup narrows the list by setting a
 * request parameter and refreshing. The courier popup and its confirm dialog build the order and
 * user strings and post them. HttpBack tells replies apart by request code: 1 returns the courier
 * list and 2 confirms an assignment.
 */
package com.dalritor.ems.activity;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.dalritor.ems.R;
import com.dalritor.ems.adapter.ChoiceLeftAdapter;
import com.dalritor.ems.adapter.EmsPersonAdapter;
import com.dalritor.ems.adapter.ListBaseAdapter;
import com.dalritor.ems.application.CustomApplication;
import com.dalritor.ems.bean.BaseBeanWithList;
import com.dalritor.ems.bean.EmsEmployeeInfo;
import com.dalritor.ems.bean.EmsOrderInfo;
import com.dalritor.ems.bean.EmsVallagepropertyinfolist;
import com.dalritor.ems.bean.RequestURLAndParamsBean;
import com.dalritor.ems.net.CommonURL;
import com.dalritor.ems.net.CopyOfNetworkHelper;
import com.dalritor.ems.utils.CommUtils;
import com.dalritor.ems.utils.DensityUtil;
import com.dalritor.ems.utils.GsonUtils;
import com.dalritor.ems.utils.JsonHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EmsOrderAssignedActivity extends BaseListActivity<EmsOrderInfo>
{

	@ViewInject(R.id.rl_menu)
	private RelativeLayout mRlLayout;
	@ViewInject(R.id.ll_show_head)
	private LinearLayout mLlshowHeadSelect;
	@ViewInject(R.id.imgbtn)
	private ImageButton mImgBtn;
	@ViewInject(R.id.tv_select_all)
	private TextView mTvSelectAll;
	@ViewInject(R.id.tv_send_to)
	private TextView mTvSendTo;
	

	
	private PopupWindow mPersonPopupWindow;
	private PopupWindow mMenuPopupWindow;
	/**
	 * Row index to ticked state. An index that was never put reads as false.
	 */
	private SparseBooleanArray isChecked = new SparseBooleanArray();
	/**
	 * Stays null until the first courier request succeeds, so btnClick uses null to decide between
	 * fetching couriers and reusing the cached list.
	 */
	private List<EmsEmployeeInfo> emsEmployeeInfo;
	private EmsPersonAdapter personAdapter;
	private ChoiceLeftAdapter leftAdapter;
	private ListView leftListView;
	/**
	 * Filled by getOtherListData and stays null when the response carries an empty community
	 * array.
	 */
	private List<EmsVallagepropertyinfolist> emsVallageList;
	private @ViewInject(R.id.tv_show_name)	TextView tvShowName;
	/**
	 * Drives the select-all toggle and is set back to false every time the row states are reset.
	 */
	private Boolean isSelectAll=false;


	@Override
	public void setContentView(Bundle savedInstanceState)
	{
		// ViewUtils.inject must run after the layout is set, because the @ViewInject fields are
		// looked up in the inflated view tree.
		setContentView(R.layout.fragment_ems_fenpei_pull_refresh_listview, false, true,
				CustomApplication.getVersionType());
		ViewUtils.inject(this);
		setTitle("订单分配");
		initView();

		RelativeLayout.LayoutParams laparm = (RelativeLayout.LayoutParams) mPullRefreshListView.getLayoutParams();
		// Reserves 50dp, converted to pixels by DensityUtil, below the list.
		laparm.bottomMargin = DensityUtil.dip2px(mContext, 50);
		mPullRefreshListView.setLayoutParams(laparm);

		//初始化菜单弹框
		View mMenuView = LayoutInflater.from(this).inflate(R.layout.menu_popupwindow, null);
		leftListView = (ListView) mMenuView.findViewById(R.id.choice_listview1);
		leftListView.setOnItemClickListener(new LeftListOnItemListener());
		leftAdapter = new ChoiceLeftAdapter(this);
		leftListView.setAdapter(leftAdapter);
		// Uses a half-screen-high popup for the community menu. Setting a background drawable lets
		// the focusable PopupWindow close on an outside touch or the back key.
		if (mMenuPopupWindow == null)
		{
			mMenuPopupWindow = new PopupWindow(mMenuView, RelativeLayout.LayoutParams.MATCH_PARENT, SCREENHEIGHT / 2, true);
			mMenuPopupWindow.setBackgroundDrawable(new BitmapDrawable());
		}

		//初始化配送人员弹框
		View mPersonView = LayoutInflater.from(this).inflate(R.layout.person_popupwindow, null);
		ListView personListView = (ListView) mPersonView.findViewById(R.id.select_person_list);
		personListView.setOnItemClickListener(new PersonListOnItemListener());
		personAdapter = new EmsPersonAdapter(this);
		personListView.setAdapter(personAdapter);
		if (mPersonPopupWindow == null)
		{
			// Uses a full-screen courier picker, built once and refilled by personWindows.
			mPersonPopupWindow = new PopupWindow(mPersonView, RelativeLayout.LayoutParams.MATCH_PARENT,
					RelativeLayout.LayoutParams.MATCH_PARENT, true);
			mPersonPopupWindow.setBackgroundDrawable(new BitmapDrawable());
		}
		
	}
	/** 获取选中订单的流水号 */
	private String getOrderWaters()
	{
		String orders = "";
		System.out.println("dddd=="+isChecked.size());
		// 遍历选中的项
		if (isChecked.size() == mAdapter.getDataSize())
		{
			for (int i = 0; i < isChecked.size(); i++)
			{
				if (isChecked.get(i))
				{
					// Quotes each ticked order number and adds a comma. With orders A, B, C and
					// rows 0 and 2 ticked, this gives "'A','C',".
					orders += "'" + mAdapter.getData().get(i).order_water + "',";
				}
			}
		}
		// Drops the trailing comma, turning "'A','C'," into "'A','C'".
		return orders.substring(0, orders.length() - 1);
	}

	/** 获取选中的用户ID */
	private String getOrderUserId()
	{
		String s_user_id = "";
		if (isChecked.size() == mAdapter.getDataSize())
		{
			for (int i = 0; i < isChecked.size(); i++)
			{
				if (isChecked.get(i))
				{
					// Uses the same row walk as getOrderWaters but with no quotes. User ids 7 and
					// 9 give "7,9," and then "7,9".
					s_user_id += mAdapter.getData().get(i).s_user_id + ",";
				}
			}
		}
		return s_user_id.substring(0, s_user_id.length() - 1);
	}

	@Override
	public void pullToDownRefresh()
	{
		setLoading(true);
		// Only starts a request while mState is STATE_NONE. Setting it to STATE_REFRESH blocks
		// overlapping refreshes until mState returns to STATE_NONE.
		if (mState == STATE_NONE)
		{
			actualListView.setSelection(0);
			mState = STATE_REFRESH;
			requestData(true, operate_type_first);
		}
	}

	@OnClick(
	{ R.id.ll_show_head, R.id.tv_select_all, R.id.tv_send_to })
	public void btnClick(View v)
	{
		boolean checked;

		switch (v.getId())
		{
		case R.id.ll_show_head: //点击头部弹框菜单
			if (mMenuPopupWindow.isShowing())
			{
				mMenuPopupWindow.dismiss();
			}
			else
			{
				// Reloads the adapter each time the menu opens, so it shows the list from the
				// latest response.
				leftAdapter.setData(emsVallageList);
				// Shifts the drop-down SCREENWIDTH - 100 pixels to the right of the image button.
				mMenuPopupWindow.showAsDropDown(mImgBtn, SCREENWIDTH - 100, 0);
			}
			break;
		case R.id.tv_select_all: //点击全选
			// Ticks or clears every row in one pass and flips the flag, so a second tap undoes the
			// first.
			if (!isSelectAll)
			{
				for (int i = 0; i < mAdapter.getDataSize(); i++)
				{
					isChecked.put(i, true);
				}
				isSelectAll=true;
			}
			else
			{
				for (int i = 0; i < mAdapter.getDataSize(); i++)
				{
					isChecked.put(i, false);
				}
				isSelectAll=false;
			}
			mAdapter.notifyDataSetChanged();
			break;
		case R.id.tv_send_to:
			// Stops at the first ticked row, because any one ticked order is enough to go on to
			// courier selection.
			int anyChecked = 0;
			for (int i = 0; i < isChecked.size(); i++)
			{
				checked = isChecked.get(i);
				if (checked)
				{
					anyChecked=1;
					break;
				}
			}
			if(anyChecked==1)
			{
				if (emsEmployeeInfo==null)
				{
					getHttpGetPerson();//请求获取配送人员列表
				}
				else
				{
					personWindows();
				}
			}
			else
			{
				CommUtils.showToast(mContext, "请选择订单");
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position)
	{
		// The click position is one higher than the row index used by isChecked and the adapter,
		// so it is shifted down before the tick is toggled.
		boolean flag = !isChecked.get(position - 1); // 取反操作
		
		isChecked.put(position -1, flag); // 保存状态
		
		mAdapter.notifyDataSetChanged(); // 刷新数据
		
		super.onItemClick(parent, view, position);
	}

	/** 请求获取配送员信息 */
	public void getHttpGetPerson()
	{
		JSONObject json = new JSONObject();
		JsonHelper.put(json, "userid", CustomApplication.getEmsUserinfo().user_id);
		JsonHelper.put(json, "uuid", CustomApplication.getDeviceId_2());
		JsonHelper.put(json, "logistics_id", CustomApplication.getEmsUserinfo().logistics_id);
		JsonHelper.put(json, "query_type", 2);

		// Request code 1 sends the reply to the courier-list branch of HttpBack.
		CustomApplication.HttpClient.networkHelper("getLogisticserInfo", json, 1, true, new HttpBack(), mContext);

	}
	/** 请求订单分配 */
	public void getHttpInsurePerson(String orderWaters, String userId, String logisticsId)
	{
		JSONObject json = new JSONObject();
		JsonHelper.put(json, "userid", CustomApplication.getEmsUserinfo().user_id);
		JsonHelper.put(json, "uuid", CustomApplication.getDeviceId_2());
		// Expects the quoted, comma-joined order numbers from getOrderWaters.
		JsonHelper.put(json, "order_water", orderWaters);
		JsonHelper.put(json, "s_user_id", userId);
		JsonHelper.put(json, "clogisticsinfoid", logisticsId);

		// Request code 2 sends the reply to the assignment-success branch of HttpBack.
		CustomApplication.HttpClient.networkHelper("updateorderdelivery", json, 2, true, new HttpBack(), mContext);

	}

	public class HttpBack implements CopyOfNetworkHelper.HttpCallback
	{
		@Override
		public void onSuccess(JSONObject result, int code)
		{
			switch (code)
			{
			case 1:
				BaseBeanWithList response = GsonUtils.jsonToBean(result.toString(), BaseBeanWithList.class);
				System.out.println("result==" + result.toString());
				// Caches the couriers so later sends skip this request, then opens the picker.
				emsEmployeeInfo = response.logistics_list;
				personWindows();
				break;
			case 2:
				CommUtils.showToast(mContext, "分配订单成功");
				mPersonPopupWindow.dismiss();
				// Puts the filter back to the default label and an empty community id, then
				// reloads, so the list no longer shows the orders just assigned under the old
				// filter.
				tvShowName.setText("小区名称");
				setJsonRequestParams("vallagepropertyinfoid", "");
				pullToDownRefresh();
				break;

			default:
				break;
			}

		}

		@Override
		public void onFailure(int code)
		{

		}

		@Override
		public void onSucessData(int code)
		{

		}
	}

	/**
	 * 打开人员弹出框
	 */
	public void personWindows()
	{
		// Shows "no couriers found" instead of an empty picker.
		if (emsEmployeeInfo.size() == 0)
		{
			CommUtils.showToast(mContext, "未发现配送人员");
		}
		else
		{
			personAdapter.setData(emsEmployeeInfo);
			// Offsets the full-screen popup by SCREENWIDTH from the title bar.
			mPersonPopupWindow.showAsDropDown(titleBar, SCREENWIDTH, 0);
		}
	}

	/**
	 * 获取适配器
	 */
	@Override
	protected ListBaseAdapter<EmsOrderInfo> getListAdapter()
	{
		return new ListBaseAdapter<EmsOrderInfo>()
		{
			class Holder
			{
				TextView tv_show_order_num;
				TextView tv_show_goods_num;
				TextView tv_show_get_name;
				TextView tv_show_send_addr;
				TextView tv_show_pay_status;
				TextView tv_show_goods_num_text;
				CheckBox cbSelect;
			}

			@Override
			public int getCount()
			{
				return super.getCount();
			}

			@Override
			protected View getRealView(int position, View convertView, ViewGroup parent)
			{
				Holder holder = null;
				final EmsOrderInfo emsOrderInfo = getItem(position);
				// Inflates a new row only when there is no recycled view with a Holder tag.
				// Otherwise it reuses the cached child views.
				if (convertView == null || convertView.getTag() == null)
				{
					holder = new Holder();
					convertView = View.inflate(mContext, R.layout.item_ems_my_order, null);
					holder.tv_show_goods_num_text = (TextView) convertView.findViewById(R.id.tv_show_goods_num_text);
					holder.tv_show_goods_num = (TextView) convertView.findViewById(R.id.tv_show_goods_num);
					holder.tv_show_order_num = (TextView) convertView.findViewById(R.id.tv_show_order_num);
					holder.tv_show_get_name = (TextView) convertView.findViewById(R.id.tv_show_get_name);
					holder.tv_show_send_addr = (TextView) convertView.findViewById(R.id.tv_show_send_addr);
					holder.tv_show_pay_status = (TextView) convertView.findViewById(R.id.tv_show_pay_status);
					holder.cbSelect = (CheckBox) convertView.findViewById(R.id.cb_select);
					convertView.setTag(holder);
				}
				else
				{
					holder = (Holder) convertView.getTag();
				}

				// 根据 isChecked 来设置checkbox 的选中状况
				if (isChecked.get(position))
					holder.cbSelect.setChecked(true);
				else
					holder.cbSelect.setChecked(false);

				// Hides the goods count for this screen.
				holder.tv_show_goods_num_text.setVisibility(View.GONE);
				holder.tv_show_goods_num.setVisibility(View.GONE);
				holder.tv_show_order_num.setText(emsOrderInfo.order_water);
				holder.tv_show_get_name.setText(CommUtils.decode(emsOrderInfo.user_name));
				holder.tv_show_send_addr.setText(CommUtils.decode(emsOrderInfo.address));

				// Shows pay status "0" or "99" as online payment and "1" as cash on delivery. Any
				// other value leaves the label blank.
				if ("0".equals(emsOrderInfo.pay_status) || "99".equals(emsOrderInfo.pay_status))
				{
					holder.tv_show_pay_status.setText("在线支付");
				}
				else if ("1".equals(emsOrderInfo.pay_status))
				{
					holder.tv_show_pay_status.setText("货到付款");
				}
				else
				{
					holder.tv_show_pay_status.setText("");
				}

				return convertView;
			}

			@Override
			protected void getDataSizeEveryTime(int datasize)
			{
				// Rebuilds the tick map with one false entry for each row, so the size check in
				// getOrderWaters and getOrderUserId matches the data size.
				isChecked.clear();

				for (int i = 0; i < datasize; i++)
				{
					isChecked.put(i, false);
				}
				isSelectAll=false;
			}
		};
	}

	@Override
	protected List<EmsOrderInfo> parseList(BaseBeanWithList response)
	{
		// Takes the order rows from the orderDeliveryList field of the response.
		return response.orderDeliveryList;
	}

	@Override
	protected RequestURLAndParamsBean getRequestURLAndParams()
	{
		JSONObject jsonObject = new JSONObject();
		JsonHelper.put(jsonObject, "userid", CustomApplication.getEmsUserinfo().user_id);
		JsonHelper.put(jsonObject, "uuid", CustomApplication.getDeviceId_2());
		// Starts with no community id. LeftListOnItemListener and the assignment-success branch
		// later change it through setJsonRequestParams.
		JsonHelper.put(jsonObject, "vallagepropertyinfoid", "");
		JsonHelper.put(jsonObject, "logisticsinfoid", CustomApplication.getEmsUserinfo().logistics_id);
		JsonHelper.put(jsonObject, "operate_type", "default");
		JsonHelper.put(jsonObject, "start_time", "");
		JsonHelper.put(jsonObject, "end_time", "");

		// Joins the base URL and the endpoint with File.separator.
		return new RequestURLAndParamsBean(CommonURL.URL
				+ File.separator + "orderdeliverylist", jsonObject, mHandler);
	}

	@Override
	protected void getOtherListData(String reponseData)
	{
		EmsVallagepropertyinfolist emsVallage;
		try
		{
			JSONObject jsonVallage;
			JSONArray jsonArray = new JSONObject(reponseData).getJSONArray(
					"vallagepropertyinfolist");
			// Skips an empty array, so the previously parsed community list and adapter data are
			// kept.
			if (jsonArray.length() != 0)
			{
				emsVallageList = new ArrayList<>();
				for (int i = 0; i < jsonArray.length(); i++)
				{

					emsVallage = new EmsVallagepropertyinfolist();
					jsonVallage = jsonArray.getJSONObject(i);
					emsVallage.vallagepropertyinfo_id = jsonVallage.optString("vallagepropertyinfo_id");
					emsVallage.vallagepropertyinfo_name = jsonVallage.optString("vallagepropertyinfo_name");
					// Decodes the name after reading it, the same way row names and addresses are
					// decoded.
					emsVallage.vallagepropertyinfo_name = CommUtils.decode(emsVallage.vallagepropertyinfo_name);
					emsVallageList.add(emsVallage);
				}
				leftAdapter.setData(emsVallageList);
			}
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}

	}
	

	private class LeftListOnItemListener implements AdapterView.OnItemClickListener
	{
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id)
		{
			// Marks the chosen community, closes the menu, shows its name, and refreshes the list
			// filtered by its id.
			leftAdapter.setItemSeleted(position);
			if (mMenuPopupWindow.isShowing())
			{
				mMenuPopupWindow.dismiss();
			}
			tvShowName.setText(leftAdapter.getItemSelected());
			setJsonRequestParams("vallagepropertyinfoid", leftAdapter.getItemSelectedId());
			pullToDownRefresh();
		}
	}
	private class PersonListOnItemListener implements AdapterView.OnItemClickListener
	{
		@Override
		public void onItemClick(AdapterView<?> parent, View view, final int position, long id)
		{
			// Asks for confirmation first ("cannot be undone once this person is confirmed"), and
			// only the confirm button sends the assignment.
			CommUtils.showDialog(mContext, -1, "确定此人后将无法撤销", "确定", "取消", "#55c549", new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					String orderWaters = EmsOrderAssignedActivity.this.getOrderWaters();
					String s_user_id = EmsOrderAssignedActivity.this.getOrderUserId();
					// Uses the clicked position as an index into emsEmployeeInfo, the same list
					// given to personAdapter in personWindows.
					String logisticsId = emsEmployeeInfo.get(position).logistics_id;

					EmsOrderAssignedActivity.this.getHttpInsurePerson(orderWaters, s_user_id, logisticsId);

				}
			}, null);

		}
	}

}

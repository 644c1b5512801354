/*
 * Lists a shop's employees on top of BaseListActivity, which drives loading. This class supplies
 * the request, takes logistics_list from the response, builds the rows and gives a cache key
 * prefix. The title bar's right button opens the add form, and each row's edit area opens the edit
 * screen with that row's item. The activity registers with EventBus in onCreate and unregisters in
 * onDestroy. While registered, the add and edit screens' "EmsEmployeeInfoListActivity" event makes
 * it reload the list from the first page.
 */
package com.dalritor.ems.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.dalritor.ems.R;
import com.dalritor.ems.adapter.ListBaseAdapter;
import com.dalritor.ems.application.CustomApplication;
import com.dalritor.ems.bean.BaseBeanWithList;
import com.dalritor.ems.bean.EmsEmployeeInfo;
import com.dalritor.ems.bean.EmsUserInfo;
import com.dalritor.ems.bean.RequestURLAndParamsBean;
import com.dalritor.ems.net.CommonURL;
import com.dalritor.ems.utils.CommUtils;
import com.dalritor.ems.utils.JsonHelper;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

/**
 * 员工列表
 */
public class EmsEmployeeInfoListActivity extends BaseListActivity<EmsEmployeeInfo> {
	/**
	 * Returned by getCacheKeyPrefix to name this list's cached data.
	 */
	private static final String CACHE_KEY_PREFIX = "ems_employee_info_list";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without this registration onEventMainThread is never called, and the list would not
		// refresh after an add, edit or delete.
		EventBus.getDefault().register(this);
		setTitle(true, "店员管理", R.drawable.actionbar_add_icon);
		setRightButtonParams();
	}

	@Override
	protected ListBaseAdapter<EmsEmployeeInfo> getListAdapter() {
		return new ListBaseAdapter<EmsEmployeeInfo>() {
			@Override
			protected View getRealView(int position, View convertView, ViewGroup viewGroup) {
				final EmsEmployeeInfo item = getItem(position);
				HolderView holder;
				// A recycled view is reused only if it already carries a HolderView tag; otherwise
				// a new row is inflated and tagged.
				if (convertView == null || convertView.getTag() == null) {
					holder = new HolderView();
					convertView = LayoutInflater.from(mContext).inflate(R.layout.item_ems_employee_info,
							null);
					holder.textDivider = (TextView) convertView.findViewById(R.id.ems_employee_divider);
					holder.textName = (TextView) convertView.findViewById(R.id.ems_employee_name);
					holder.textJob = (TextView) convertView.findViewById(R.id.ems_employee_job);
					holder.textMoblie = (TextView) convertView.findViewById(R.id.ems_employee_moblie);
					holder.textAge = (TextView) convertView.findViewById(R.id.ems_employee_age);
					holder.textIdcard = (TextView) convertView.findViewById(R.id.ems_employee_id_card);
					holder.textEdit = (RelativeLayout) convertView.findViewById(R.id.ems_employee_layout_edit);
					convertView.setTag(holder);
				} else {
					holder = (HolderView) convertView.getTag();
				}
				// Decoded here because the add and edit screens save name and job through
				// CommUtils.encode.
				holder.textName.setText(CommUtils.decode(item.name));
				holder.textJob.setText(CommUtils.decode(item.job));
				holder.textMoblie.setText(item.mobile);
				holder.textAge.setText(item.age);
				holder.textIdcard.setText(item.id_card);
				// The listener is set again on every call so that a recycled row opens its current
				// item, captured as the final item.
				holder.textEdit.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(mContext, EmsEmployeeInfoEditActivity.class);
						// "key1" is the key EmsEmployeeInfoEditActivity reads with
						// getSerializableExtra.
						intent.putExtra("key1", item);
						startActivity(intent);
					}
				});
				return convertView;
			}

			class HolderView {
				TextView textDivider;
				TextView textName;// 姓名
				TextView textJob;// 岗位
				TextView textMoblie;// 电话
				TextView textAge;// 年龄
				TextView textIdcard;// 身份证号
				RelativeLayout textEdit;// 修改按钮
			}
		};
	}

	@Override
	protected List<EmsEmployeeInfo> parseList(BaseBeanWithList response) {
		// The employees arrive in the response's logistics_list field.
		return response.logistics_list;
	}

	@Override
	public String getCacheKeyPrefix() {
		return CACHE_KEY_PREFIX;
	}

	@Override
	protected boolean isNeedListViewFooter() {
		return false;
	}

	@Override
	protected RequestURLAndParamsBean getRequestURLAndParams() {
		// userid, uuid and logistics_id are the same identity fields the add and edit requests
		// send.
		EmsUserInfo userInfo = CustomApplication.getEmsUserinfo();
		// 请求参数
		JSONObject jsonObject = new JSONObject();
		JsonHelper.put(jsonObject, "userid", userInfo.user_id);
		JsonHelper.put(jsonObject, "uuid", CustomApplication.getDeviceId_2());
		JsonHelper.put(jsonObject, "logistics_id", userInfo.logistics_id);
		JsonHelper.put(jsonObject, "query_type", "1");// 获取店员
		// The endpoint is CommonURL.URL joined to the method name with File.separator, which is
		// "/" on Android. The result is delivered through mHandler.
		return new RequestURLAndParamsBean(CommonURL.URL + File.separator + "getLogisticserInfo", jsonObject,
				mHandler);
	}

	@Override
	protected void setPullToRefreshMode(PullToRefreshListView pulltorefresh) {
		// pull to refresh from start
		pulltorefresh.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
	}

	@Override
	protected void handleTitleBarRightButtonEvent() {
		// Opens the add form; the list reloads when that form posts its event.
		startActivity(new Intent(mContext, EmsEmployeeInfoAddActivity.class));
	}

	/**
	 * 刷新员工列表
	 */
	public void onEventMainThread(String flag) {
		if ("EmsEmployeeInfoListActivity".equals(flag)) {
			sendRequestData(operate_type_first);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Unregistering stops a destroyed activity from receiving later refresh events.
		EventBus.getDefault().unregister(this);
	}
}

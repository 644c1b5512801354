package com.dalritor.ems.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalritor.ems.R;
import com.dalritor.ems.bean.EmsEmployeeInfo;
import com.dalritor.ems.utils.CommUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 配送人员选择列表：姓名和电话
 */
public class EmsPersonAdapter extends BaseAdapter {
	private final Context mContext;
	private List<EmsEmployeeInfo> mData = new ArrayList<EmsEmployeeInfo>();

	public EmsPersonAdapter(Context context) {
		this.mContext = context;
	}

	public void setData(List<EmsEmployeeInfo> data) {
		mData = data;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public Object getItem(int position) {
		return mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_person_choice, parent, false);
		}
		EmsEmployeeInfo info = mData.get(position);
		((TextView) convertView.findViewById(R.id.tv_consignee_name)).setText(CommUtils.decode(info.name));
		((TextView) convertView.findViewById(R.id.tv_phone)).setText(info.mobile);
		return convertView;
	}
}

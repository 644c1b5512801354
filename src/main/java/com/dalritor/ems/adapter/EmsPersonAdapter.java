/*
 * Lists employees for picking one, each row showing the decoded name and the mobile number;
 * setData replaces every row with the given list.
 */
package com.dalritor.ems.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dalritor.ems.R;
import com.dalritor.ems.bean.EmsEmployeeInfo;
import com.dalritor.ems.utils.CommUtils;

import java.util.List;

/**
 * 配送人员选择列表：姓名和电话
 */
public class EmsPersonAdapter extends ArrayAdapter<EmsEmployeeInfo> {

	public EmsPersonAdapter(Context context) {
		super(context, R.layout.adapter_person_choice);
	}

	public void setData(List<EmsEmployeeInfo> data) {
		clear();
		// Expects a non-null list; the old rows are cleared first, so a repeated call replaces the
		// rows instead of appending to them.
		addAll(data);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_person_choice, parent, false);
		}
		// name goes through CommUtils.decode before display, while mobile is shown as received.
		EmsEmployeeInfo info = getItem(position);
		((TextView) convertView.findViewById(R.id.tv_consignee_name)).setText(CommUtils.decode(info.name));
		((TextView) convertView.findViewById(R.id.tv_phone)).setText(info.mobile);
		return convertView;
	}
}

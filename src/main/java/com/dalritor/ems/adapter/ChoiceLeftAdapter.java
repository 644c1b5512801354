package com.dalritor.ems.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalritor.ems.R;
import com.dalritor.ems.bean.EmsVallagepropertyinfolist;

import java.util.ArrayList;
import java.util.List;

/**
 * 小区选择菜单，选中的一项高亮
 */
public class ChoiceLeftAdapter extends BaseAdapter {
	private final Context mContext;
	private List<EmsVallagepropertyinfolist> mData = new ArrayList<EmsVallagepropertyinfolist>();
	private int selected = -1;

	public ChoiceLeftAdapter(Context context) {
		this.mContext = context;
	}

	public void setData(List<EmsVallagepropertyinfolist> data) {
		mData = data == null ? new ArrayList<EmsVallagepropertyinfolist>() : data;
		notifyDataSetChanged();
	}

	public void setItemSeleted(int position) {
		selected = position;
		notifyDataSetChanged();
	}

	public String getItemSelected() {
		return mData.get(selected).vallagepropertyinfo_name;
	}

	public String getItemSelectedId() {
		return mData.get(selected).vallagepropertyinfo_id;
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
			convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_left_choice, parent, false);
		}
		TextView name = (TextView) convertView.findViewById(R.id.item_choice_cate_name);
		name.setText(mData.get(position).vallagepropertyinfo_name);
		convertView.setBackgroundResource(position == selected ? R.color.ems_green : R.color.white);
		return convertView;
	}
}

/*
 * Backs a list of entries, each row showing vallagepropertyinfo_name, with at most one row
 * highlighted in ems_green and the rest white. setData replaces all rows, setItemSeleted moves the
 * highlight and redraws, and the two getters return the name or id of the highlighted row.
 */
package com.dalritor.ems.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dalritor.ems.R;
import com.dalritor.ems.bean.EmsVallagepropertyinfolist;

import java.util.List;

/**
 * 小区选择菜单，选中的一项高亮
 */
public class ChoiceLeftAdapter extends ArrayAdapter<EmsVallagepropertyinfolist> {
	/**
	 * -1 means no row is highlighted; both getters index with this value, so setItemSeleted must
	 * first be given a valid row index.
	 */
	private int selected = -1;

	public ChoiceLeftAdapter(Context context) {
		super(context, R.layout.adapter_left_choice);
	}

	public void setData(List<EmsVallagepropertyinfolist> data) {
		clear();
		if (data != null) {
			addAll(data);
		}
	}

	public void setItemSeleted(int position) {
		selected = position;
		notifyDataSetChanged();
	}

	public String getItemSelected() {
		return getItem(selected).vallagepropertyinfo_name;
	}

	public String getItemSelectedId() {
		return getItem(selected).vallagepropertyinfo_id;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_left_choice, parent, false);
		}
		TextView name = (TextView) convertView.findViewById(R.id.item_choice_cate_name);
		name.setText(getItem(position).vallagepropertyinfo_name);
		convertView.setBackgroundResource(position == selected ? R.color.ems_green : R.color.white);
		return convertView;
	}
}

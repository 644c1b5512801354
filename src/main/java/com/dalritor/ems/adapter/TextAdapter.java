/*
 * Shows strings as single-choice rows, with selectedDrawable behind the row at selectedPos and
 * normalDrawable behind all others. A tap stores the row's position, redraws, then calls the
 * registered listener.
 */
package com.dalritor.ems.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dalritor.ems.R;

import java.util.List;

/**
 * 单选文字列表：选中项用 selectedDrawable 作背景，其余用 normalDrawable，点击即选中并回调
 */
public class TextAdapter extends ArrayAdapter<String> {
	private final int selectedDrawable;
	private final int normalDrawable;
	private float textSize;
	private int selectedPos = -1;
	private OnItemClickListener mOnItemClickListener;

	public TextAdapter(Context context, List<String> listData, int selectedDrawable, int normalDrawable) {
		super(context, R.layout.expand_tab_choose_item, listData);
		this.selectedDrawable = selectedDrawable;
		this.normalDrawable = normalDrawable;
	}

	/**
	 * Applied in sp on every getView; the field starts at 0, so set it before rows are drawn.
	 */
	public void setTextSize(float tSize) {
		textSize = tSize;
	}

	public void setSelectedPosition(int pos) {
		selectedPos = pos;
		notifyDataSetChanged();
	}

	/**
	 * Moves the mark without redrawing, for callers that refresh the list themselves.
	 */
	public void setSelectedPositionNoNotify(int pos) {
		selectedPos = pos;
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		mOnItemClickListener = listener;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// The layout's root must be a TextView, because the inflated view is cast directly.
		TextView view = (TextView) (convertView != null ? convertView
				: LayoutInflater.from(getContext()).inflate(R.layout.expand_tab_choose_item, parent, false));
		view.setText(getItem(position));
		view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
		view.setBackgroundResource(position == selectedPos ? selectedDrawable : normalDrawable);
		// The listener is set anew on each bind because position is captured per call, so a
		// recycled view reports the row it now shows.
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setSelectedPosition(position);
				if (mOnItemClickListener != null) {
					mOnItemClickListener.onItemClick(v, position);
				}
			}
		});
		return view;
	}

	public interface OnItemClickListener {
		void onItemClick(View view, int position);
	}
}

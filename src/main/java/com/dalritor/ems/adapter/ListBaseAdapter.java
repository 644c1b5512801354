/*
 * Base for paged lists. Rows 0 to getDataSize()-1 come from mDatas and are drawn by the subclass's
 * getRealView, and the extra_size rows after them are footers whose spinner and text follow state
 * and footerLoading. Each change to mDatas goes through dataChanged, which passes the new size to
 * the getDataSizeEveryTime hook and then redraws.
 */
package com.dalritor.ems.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalritor.ems.R;
import com.dalritor.ems.bean.Base;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页列表适配器：数据行之后跟 extra_size 个页脚行，页脚按 state 显示加载中、没有更多或加载失败
 */
public abstract class ListBaseAdapter<T extends Base> extends BaseAdapter {
	public static final int STATE_EMPTY_ITEM = 0;
	public static final int STATE_LOAD_MORE = 1;
	public static final int STATE_NO_MORE = 2;
	public static final int STATE_NO_DATA = 3;
	public static final int STATE_LESS_ONE_PAGE = 4;
	public static final int STATE_NETWORK_ERROR = 5;

	protected int state = STATE_LESS_ONE_PAGE;
	/**
	 * Footer rows added to getCount; for example, 10 data rows with extra_size 1 give a count of
	 * 11, and 0 draws no footer.
	 */
	private int extra_size = 1;
	private boolean footerLoading;
	protected ArrayList<T> mDatas = new ArrayList<T>();

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
		// A new state ends any loading shown by setFooterViewLoading; no redraw is requested here,
		// so the footer changes at the next redraw.
		footerLoading = false;
	}

	public int getExtra_size() {
		return extra_size;
	}

	public void setExtra_size(int extra_size) {
		this.extra_size = extra_size;
	}

	public int getDataSize() {
		return mDatas.size();
	}

	@Override
	public int getCount() {
		return getDataSize() + extra_size;
	}

	public List<T> getData() {
		return mDatas;
	}

	@Override
	public T getItem(int position) {
		// Footer positions return null, so callers must check the position or getItemViewType
		// before using the item.
		return position < mDatas.size() ? mDatas.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public void addData(List<T> data) {
		if (data != null) {
			mDatas.addAll(data);
		}
		dataChanged();
	}

	public void addData(int location, List<T> data) {
		if (data != null) {
			mDatas.addAll(location, data);
		}
		dataChanged();
	}

	public void clear() {
		mDatas.clear();
		dataChanged();
	}

	private void dataChanged() {
		getDataSizeEveryTime(mDatas.size());
		notifyDataSetChanged();
	}

	/**
	 * Called with the new row count each time the data changes.
	 */
	protected void getDataSizeEveryTime(int datasize) {
	}

	public void setFooterViewLoading() {
		footerLoading = true;
		notifyDataSetChanged();
	}

	@Override
	public int getItemViewType(int position) {
		// Giving footers type 1 keeps ListView from handing a data row's recycled view to the
		// footer branch, and the other way round.
		return position < getDataSize() ? 0 : 1;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (position < getDataSize()) {
			return getRealView(position, convertView, parent);
		}
		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_cell_footer, parent, false);
		}
		ProgressBar progress = (ProgressBar) convertView.findViewById(R.id.progressbar);
		TextView text = (TextView) convertView.findViewById(R.id.text);
		// Loading overrides every state; STATE_EMPTY_ITEM, STATE_NO_DATA and STATE_LESS_ONE_PAGE
		// all fall through to the no_data text.
		boolean loading = footerLoading || state == STATE_LOAD_MORE;
		progress.setVisibility(loading ? View.VISIBLE : View.GONE);
		if (loading) {
			text.setText(R.string.loading);
		} else if (state == STATE_NETWORK_ERROR) {
			text.setText(R.string.error_view_load_error_click_to_refresh);
		} else if (state == STATE_NO_MORE) {
			text.setText(R.string.loading_no_more);
		} else {
			text.setText(R.string.no_data);
		}
		return convertView;
	}

	protected abstract View getRealView(int position, View convertView, ViewGroup parent);
}

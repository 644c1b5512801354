/*
 * Runs a pull-to-refresh list page. It posts an encrypted JSON request, parses the reply off the
 * main thread, and merges the rows into the adapter in one of three ways: as a fresh first page,
 * at the top for a pull-down, or at the bottom for load-more. initView wires the listeners, takes
 * the url and request params from the subclass, and fires the first request. requestData stores
 * the operate type, and the later cache, parse and merge steps all branch on that shared field.
 * mState is the gate: refresh and load-more start only when it is STATE_NONE, and
 * executeOnLoadFinish resets it after every outcome.
 */
package com.dalritor.ems.fragment;

import android.os.AsyncTask;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.dalritor.ems.R;
import com.dalritor.ems.activity.BaseListActivity;
import com.dalritor.ems.adapter.ListBaseAdapter;
import com.dalritor.ems.bean.Base;
import com.dalritor.ems.bean.BaseBeanWithList;
import com.dalritor.ems.bean.RequestURLAndParamsBean;
import com.dalritor.ems.utils.CacheManager;
import com.dalritor.ems.utils.CommUtils;
import com.dalritor.ems.utils.Des3Util;
import com.dalritor.ems.utils.GsonUtils;
import com.dalritor.ems.utils.HttpUtils;
import com.dalritor.ems.utils.JsonHelper;
import com.dalritor.ems.utils.L;
import com.dalritor.ems.view.DialogWaiting;
import com.dalritor.ems.view.EmptyLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import java.util.List;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * 下拉刷新分页列表的 Fragment，与 BaseListActivity 相同的请求、分页和缓存规则；每个 Fragment 有自己的加载状态
 */
public abstract class BaseListFragment<T extends Base> extends BaseFragment
		implements AdapterView.OnItemClickListener {
	/**
	 * Values of the operate_type request field: down fetches rows for the top of the list, default
	 * loads the first page and replaces the list, up appends the next page.
	 */
	protected static final String operate_type_down = "down";
	protected static final String operate_type_first = "default";
	protected static final String operate_type_up = "up";
	/**
	 * Keys that requestData writes into jsonRequestParams before each online request.
	 */
	protected static final String constant_operate_type = "operate_type";
	protected static final String constant_start_time = "start_time";
	protected static final String constant_end_time = "end_time";

	protected String url;
	protected JSONObject jsonRequestParams;
	protected PullToRefreshListView mPullRefreshListView;
	protected ListView actualListView;
	protected ListBaseAdapter<T> mAdapter;
	protected EmptyLayout mErrorLayout;
	protected int mState = BaseListActivity.STATE_NONE;
	/**
	 * Set by requestData and read later by the cache task, the parse task and the merge step, so
	 * it describes the request whose reply is being handled.
	 */
	protected String operate_type = "";
	/**
	 * Window bounds copied from each successful reply; they are sent with down and up requests and
	 * blanked for first-page requests.
	 */
	protected String start_time = "";
	protected String end_time = "";
	/**
	 * When true, the next request shows a waiting dialog; it is cleared only when that dialog is
	 * actually dismissed.
	 */
	private boolean isLoading = false;
	private DialogWaiting waiting;

	public void setLoading(boolean isLoading) {
		this.isLoading = isLoading;
	}

	protected abstract void initTitle();

	protected abstract ListBaseAdapter<T> getListAdapter();

	protected abstract List<T> parseList(BaseBeanWithList data);

	protected abstract RequestURLAndParamsBean getRequestURLAndParams();

	/**
	 * getCacheKey joins this prefix with delivery_status, so subclasses that keep the empty
	 * default share one cache file per status.
	 */
	protected String getCacheKeyPrefix() {
		return "";
	}

	/**
	 * Called on the main thread with the raw reply text, before the list is merged, only for
	 * successful replies.
	 */
	protected void getOtherListData(String reponseData) {
	}

	/**
	 * Must run before any request, because it assigns url and jsonRequestParams, which requestData
	 * and getCacheKey dereference.
	 */
	protected void initView(View view) {
		initTitle();
		mPullRefreshListView = (PullToRefreshListView) view.findViewById(R.id.listview);
		mErrorLayout = (EmptyLayout) view.findViewById(R.id.error_layout);
		actualListView = mPullRefreshListView.getRefreshableView();
		mErrorLayout.setOnLayoutClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Tapping the error layout retries the first page and shows the loading state.
				mState = BaseListActivity.STATE_REFRESH;
				mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
				requestData(true, operate_type_first);
			}
		});
		mPullRefreshListView.setOnItemClickListener(this);
		mPullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				mPullRefreshListView.getLoadingLayoutProxy(true, false).setLastUpdatedLabel(
						DateUtils.formatDateTime(mContext, System.currentTimeMillis(),
								DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL));
				BaseListFragment.this.onRefresh();
			}
		});
		mPullRefreshListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
			@Override
			public void onLastItemVisible() {
				// Loads more only when no request is pending, the list is non-empty, and the
				// footer shows either more data or a failed load; STATE_NO_MORE stops further
				// paging.
				if (mState == BaseListActivity.STATE_NONE && mAdapter.getDataSize() != 0
						&& (mAdapter.getState() == ListBaseAdapter.STATE_LOAD_MORE
								|| mAdapter.getState() == ListBaseAdapter.STATE_NETWORK_ERROR)) {
					mState = BaseListActivity.STATE_LOADMORE;
					requestData(true, operate_type_up);
					mAdapter.setFooterViewLoading();
				}
			}
		});
		mAdapter = getListAdapter();
		mPullRefreshListView.setAdapter(mAdapter);
		RequestURLAndParamsBean params = getRequestURLAndParams();
		url = params.url;
		jsonRequestParams = params.jsonResponse;
		mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
		mState = BaseListActivity.STATE_NONE;
		requestData(true, operate_type_first);
	}

	/**
	 * 下拉刷新：取比上次应答更新的订单
	 */
	public void onRefresh() {
		// Ignored while any request is pending; otherwise it scrolls to the top, where down
		// results are inserted.
		if (mState == BaseListActivity.STATE_NONE) {
			actualListView.setSelection(0);
			mState = BaseListActivity.STATE_REFRESH;
			requestData(true, operate_type_down);
		}
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// When getExtra_size is non-zero, a click at position count - 2 of the wrapping adapter is
		// swallowed; every other position goes to the subclass.
		if (mAdapter.getExtra_size() == 0 || position != parent.getAdapter().getCount() - 2) {
			onItemClick(parent, view, position);
		}
	}

	public void onItemClick(AdapterView<?> parent, View view, int position) {
	}

	public void setJsonRequestParams(String key, String value) {
		JsonHelper.put(jsonRequestParams, key, value);
	}

	private String getCacheKey() {
		// Example: prefix "order" with delivery_status "1" gives "order_1"; a missing status gives
		// "order_".
		return getCacheKeyPrefix() + "_" + jsonRequestParams.optString("delivery_status");
	}

	/**
	 * Offline, the first page comes from the cache of the last successful first page.
	 */
	protected void requestData(boolean clean_cache, String opreate_type) {
		// Stored first because the tasks read the field, not the argument, after the reply
		// arrives.
		operate_type = opreate_type;
		// Offline, nothing is sent; CacheTask yields a list only for a first-page request, so down
		// and up end in the error path.
		if (!CommUtils.hasInternet()) {
			new CacheTask().execute(getCacheKey());
			return;
		}
		// All three keys are rewritten in the shared params object on every request, so a
		// first-page call clears the window left by earlier pages.
		JsonHelper.put(jsonRequestParams, constant_operate_type, opreate_type);
		boolean first = operate_type_first.equals(opreate_type);
		JsonHelper.put(jsonRequestParams, constant_start_time, first ? "" : start_time);
		JsonHelper.put(jsonRequestParams, constant_end_time, first ? "" : end_time);
		RequestParams params = new RequestParams();
		// The whole JSON object travels encrypted in the single biz form field.
		params.add("biz", Des3Util.encodeDES(jsonRequestParams.toString()));
		HttpUtils.post(url, params, mHandler);
	}

	/**
	 * One handler serves every request; both outcomes dismiss the dialog before handing off to a
	 * background task.
	 */
	protected AsyncHttpResponseHandler mHandler = new TextHttpResponseHandler() {
		@Override
		public void onStart() {
			if (isLoading && mContext != null) {
				waiting = DialogWaiting.show(mContext);
			}
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers, String responseString) {
			dismissDialog();
			L.i(responseString);
			new ParserTask(responseString).execute();
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			dismissDialog();
			new CacheTask().execute(getCacheKey());
		}
	};

	private void dismissDialog() {
		if (waiting != null && waiting.isShowing() && !mContext.isFinishing()) {
			waiting.dismiss();
			isLoading = false;
		}
	}

	private class CacheTask extends AsyncTask<String, Void, List<T>> {
		@Override
		protected List<T> doInBackground(String... keys) {
			// Only first-page requests read the cache; down and up get null and therefore report
			// an error.
			BaseBeanWithList data = operate_type_first.equals(operate_type)
					? (BaseBeanWithList) CacheManager.readObject(keys[0]) : null;
			return data == null ? null : parseList(data);
		}

		@Override
		protected void onPostExecute(List<T> list) {
			// Results are dropped if the fragment was detached meanwhile, but executeOnLoadFinish
			// still runs so mState reopens and the spinner stops.
			if (isAdded()) {
				if (list == null) {
					executeOnLoadDataError();
				} else {
					executeOnLoadDataSuccess(list);
				}
			}
			executeOnLoadFinish();
		}
	}

	private class ParserTask extends AsyncTask<Void, Void, BaseBeanWithList> {
		private final String reponseData;

		ParserTask(String data) {
			this.reponseData = data;
		}

		@Override
		protected BaseBeanWithList doInBackground(Void... params) {
			BaseBeanWithList response = GsonUtils.jsonToBean(reponseData, BaseBeanWithList.class);
			// Only a first page with status 0 is cached, so the offline copy is the newest
			// successful first page.
			if (response != null && response.status == 0 && operate_type_first.equals(operate_type)) {
				CacheManager.saveObject(response, getCacheKey());
			}
			return response;
		}

		/**
		 * getOtherListData runs here rather than in the background, because it updates views.
		 */
		@Override
		protected void onPostExecute(BaseBeanWithList response) {
			if (isAdded()) {
				if (response == null || response.status != 0) {
					executeOnLoadDataError();
				} else {
					// The new window must be stored before the next down or up request, which
					// sends it.
					start_time = response.start_time;
					end_time = response.end_time;
					getOtherListData(reponseData);
					executeOnLoadDataSuccess(parseList(response));
				}
			}
			executeOnLoadFinish();
		}
	}

	/**
	 * Merges rows by operate type: a first page clears the list before appending.
	 */
	protected void executeOnLoadDataSuccess(List<T> data) {
		mErrorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
		int size = data == null ? 0 : data.size();
		if (operate_type_first.equals(operate_type)) {
			mAdapter.clear();
		}
		// A down reply is inserted at index 0 and leaves the footer state unchanged; a first-page
		// or up reply with fewer than PAGE_SIZE rows sets STATE_NO_MORE, otherwise
		// STATE_LOAD_MORE.
		if (operate_type_down.equals(operate_type)) {
			mAdapter.addData(0, data);
		} else {
			mAdapter.setState(size < BaseListActivity.PAGE_SIZE ? ListBaseAdapter.STATE_NO_MORE : ListBaseAdapter.STATE_LOAD_MORE);
			mAdapter.addData(data);
		}
		// NODATA shows only when the adapter is empty after merging, so an empty down reply keeps
		// an existing list visible.
		if (mAdapter.getDataSize() == 0) {
			mErrorLayout.setErrorType(EmptyLayout.NODATA);
		}
	}

	protected void executeOnLoadDataError() {
		// A failed first page shows the error layout, which retries on tap; a failed down or up
		// marks the footer, and STATE_NETWORK_ERROR lets the next last-item event retry.
		if (operate_type_first.equals(operate_type)) {
			mErrorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
		} else {
			mAdapter.setState(ListBaseAdapter.STATE_NETWORK_ERROR);
			mAdapter.notifyDataSetChanged();
		}
	}

	protected void executeOnLoadFinish() {
		// Runs after every cache or parse outcome, which reopens the gate for the next request.
		mState = BaseListActivity.STATE_NONE;
		if (mPullRefreshListView != null) {
			mPullRefreshListView.onRefreshComplete();
		}
	}
}

/*
 * Abstract base for list screens that load pages from a server into a pull-to-refresh ListView.
 * Subclasses supply the adapter, the request bean and parseList. initView requests the first page
 * ("default"), a pull-down requests "down", and reaching the last item requests "up". Online,
 * sendRequestData posts the encoded JSON parameters to mHandler, whose success runs ParserTask in
 * the background to parse the reply and, for first pages, cache it; offline or after a failed
 * request, CacheTask reads the cached first page instead. Both tasks end in
 * executeOnLoadDataSuccess or executeOnLoadDataError and then executeOnLoadFinish, which releases
 * the static mState that gates new loads.
 */
package com.dalritor.ems.activity;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.dalritor.ems.R;
import com.dalritor.ems.adapter.ListBaseAdapter;
import com.dalritor.ems.application.CustomApplication;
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
import com.dalritor.ems.utils.ToastUtil;
import com.dalritor.ems.view.DialogWaiting;
import com.dalritor.ems.view.EmptyLayout;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 加入整个泛型T是因为考虑到listview的item可能不一样，因此只能这么考虑。 请求的参数那些可能因为各种原因不一样，因此把参数的请求抽象出来了
 *
 * @param <T>
 */
public abstract class BaseListActivity<T extends Base> extends BaseActivity
		implements AdapterView.OnItemClickListener, AbsListView.OnScrollListener {
	/**
	 * Request URL, parameters and handler, copied from getRequestURLAndParams when initView builds
	 * a new adapter.
	 */
	protected String url;
	protected JSONObject jsonRequestParams; // 请求参数包含了各种请求参数
	protected AsyncHttpResponseHandler stuHandler;
	protected PullToRefreshListView mPullRefreshListView;
	/**
	 * Values of operate_type: "default" loads the first page and replaces the list, "down"
	 * prepends newer items from a pull-down, and "up" appends the next page.
	 */
	protected static final String operate_type_down = "down";
	protected static final String operate_type_first = "default";
	protected static final String operate_type_up = "up";
	/**
	 * JSON keys; only a request whose parameters contain operate_type, start_time and end_time is
	 * treated as paged.
	 */
	protected static final String constant_operate_type="operate_type";
	protected static final String constant_start_time="start_time";
	protected static final String constant_end_time="end_time";
	protected static final String constant_status="status";
	/**
	 * Type of the current request, set before sending because isReadCacheData, both cache tasks
	 * and the success and error handlers read this field.
	 */
	protected String operate_type = "";
	/**
	 * Paging bounds from the last response with status 0. They are sent back on later "down" and
	 * "up" requests, while "default" requests send empty strings.
	 */
	protected String end_time = "";
	protected String start_time = "";
	public static final int PAGE_SIZE = 10; // 列表中每页加载的数据项目数量
	protected ListBaseAdapter<T> mAdapter;
	/**
	 * Empty-layout state saved in onDestroy; -1 means nothing saved, otherwise initView reapplies
	 * it at its end.
	 */
	protected int mStoreEmptyState = -1;
	private ILoadingLayout mHeaderLoadingLayout;
	protected EmptyLayout mErrorLayout;
	private ILoadingLayout mFooterLoadingLayout;
	protected ListView actualListView;
	public static final String BUNDLE_KEY_CATALOG = "BUNDLE_KEY_CATALOG";
	protected int mCatalog = 1;
	/**
	 * When true, first-page responses are saved and read back when there is no network.
	 */
	protected boolean isCacheDataFlag = true;
	/**
	 * Static, so one load state is shared by every list screen. A load still running on one screen
	 * blocks pull-down and load-more on another until executeOnLoadFinish (or onDestroy, for a
	 * parse it cancels) sets it back to STATE_NONE.
	 */
	public static int mState = BaseListActivity.STATE_NONE;
	/**
	 * Values for mState; this class sets only STATE_NONE, STATE_REFRESH and STATE_LOADMORE.
	 */
	public static final int STATE_NONE = 0;
	public static final int STATE_REFRESH = 1;
	public static final int STATE_LOADMORE = 2;
	public static final int STATE_NOMORE = 3;
	public static final int STATE_PRESSNONE = 4;
	/**
	 * Gates the waiting dialog in mHandler.onStart; dismissDialog clears it once the dialog is
	 * closed.
	 */
	private boolean isLoading = false;

	public boolean isLoading() {
		return isLoading;
	}

	public void setLoading(boolean isLoading) {
		this.isLoading = isLoading;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(savedInstanceState);
	}

	public void setContentView(Bundle savedInstanceState) {
		this.setContentView(R.layout.fragment_pull_refresh_listview, true, true,
				this.getVersionType());
		initView();
	}

	/**
	 * Layout version handed to BaseActivity.setContentView; subclasses may override it.
	 */
	protected int getVersionType() {
		return CustomApplication.getVersionType();
	}

	/**
	 * 初始化View
	 */
	protected void initView() {
		mPullRefreshListView = (PullToRefreshListView) findViewById(R.id.listview);
		mPullRefreshListView.setPullToRefreshOverScrollEnabled(false);
		setPullToRefreshMode(mPullRefreshListView);

		mErrorLayout = (EmptyLayout) findViewById(R.id.error_layout);
		// With isNeedEmptyView false the error layout stays hidden and setEmptyViewErrorType
		// ignores every later state.
		if (!isNeedEmptyView()) {
			mErrorLayout.setVisibility(View.GONE);
		}
		actualListView = mPullRefreshListView.getRefreshableView();
		// Tapping the error layout retries the first page; STATE_REFRESH makes a successful reply
		// call onRefreshNetworkSuccess.
		mErrorLayout.setOnLayoutClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mState = STATE_REFRESH;
				setEmptyViewErrorType(EmptyLayout.NETWORK_LOADING);
				requestData(true, operate_type_first);
			}
		});
		mHeaderLoadingLayout = mPullRefreshListView.getLoadingLayoutProxy(true,
				false);
		mFooterLoadingLayout = mPullRefreshListView.getLoadingLayoutProxy(
				false, true);
		mPullRefreshListView.setOnItemClickListener(this);
		mPullRefreshListView.setOnScrollListener(this);
		// 上划加载更多
		mFooterLoadingLayout.setLastUpdatedLabel("");
		mFooterLoadingLayout.setPullLabel("");
		mFooterLoadingLayout.setReleaseLabel("");
		mFooterLoadingLayout.setRefreshingLabel("");
		mPullRefreshListView
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
					@Override
					public void onPullDownToRefresh(
							final PullToRefreshBase<ListView> refreshView) {

						// The header's last-updated label shows the time of this pull, set before
						// the request starts.
						String label = DateUtils.formatDateTime(mContext,
								System.currentTimeMillis(),
								DateUtils.FORMAT_SHOW_TIME
										| DateUtils.FORMAT_SHOW_DATE
										| DateUtils.FORMAT_ABBREV_ALL);
						// 更新显示的label
						mHeaderLoadingLayout.setLastUpdatedLabel(label);
						pullToDownRefresh();
					}

					@Override
					public void onPullUpToRefresh(
							final PullToRefreshBase<ListView> refreshView) {

					}
				});
		mPullRefreshListView
				.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
					@Override
					public void onLastItemVisible() {
						pullUpToLoadMore();
					}
				});
		// An adapter that already exists is only reattached with its data kept, and no request is
		// made. Otherwise a new adapter is built and the first page requested.
		if (mAdapter != null) {
			mPullRefreshListView.setAdapter(mAdapter);
			mAdapter.setState(ListBaseAdapter.STATE_LOAD_MORE);
			if (!isNeedListViewFooter()) {
				mAdapter.setExtra_size(0);
			}
			setEmptyViewErrorType(EmptyLayout.HIDE_LAYOUT);
		} else {
			mAdapter = getListAdapter();
			mAdapter.setState(ListBaseAdapter.STATE_LOAD_MORE);
			if (!isNeedListViewFooter()) {
				mAdapter.setExtra_size(0);
			}
			mPullRefreshListView.setAdapter(mAdapter);
			// The request bean is mandatory; a null bean fails here rather than at the first
			// request.
			if (getRequestURLAndParams() == null) {
				throw new RuntimeException(
						"request url and params can not be null !");
			}
			RequestURLAndParamsBean params = getRequestURLAndParams();
			url = params.url;
			jsonRequestParams = params.jsonResponse;
			stuHandler = params.mHandler;
			setEmptyViewErrorType(EmptyLayout.NETWORK_LOADING);
			// mState is cleared before the first request because it is static and may still hold
			// another screen's value.
			mState = STATE_NONE;
			requestData(true, operate_type_first);
		}
		// Restores the state saved by onDestroy, overriding the one set above.
		if (mStoreEmptyState != -1) {
			setEmptyViewErrorType(mStoreEmptyState);
		}
	}

	/**
	 * 下拉刷新时调用
	 */
	public void pullToDownRefresh() {
		// Ignored while any load runs. Scrolling to the top first keeps the items inserted at
		// index 0 in view.
		if (mState == STATE_NONE) {
			actualListView.setSelection(0);
			mState = STATE_REFRESH;
			requestData(true, operate_type_down);
		}
	}

	/**
	 * 上拉加载更多
	 */
	private void pullUpToLoadMore() {
		// Load-more runs only for paged requests (operate_type, start_time and end_time present)
		// with a non-empty adapter and no other load running. STATE_LOAD_MORE means more pages;
		// STATE_NETWORK_ERROR is set after a failed load-more, so this also acts as a retry.
		if (jsonRequestParams != null && jsonRequestParams.has(constant_operate_type) && jsonRequestParams.has(constant_start_time)
				&& jsonRequestParams.has(constant_end_time) && mAdapter != null
				&& mAdapter.getCount() != 0 && mState != STATE_LOADMORE) {
			if (mState != STATE_REFRESH) {
				if (mState == STATE_NONE) {
					if (mAdapter.getState() == ListBaseAdapter.STATE_LOAD_MORE
							|| mAdapter.getState() == ListBaseAdapter.STATE_NETWORK_ERROR) {
						mState = STATE_LOADMORE;
						requestData(true, operate_type_up);
						mAdapter.setFooterViewLoading();
					}
				}
			}
		}
	}

	/**
	 * 如果操作成功，是否需要显示empty view，默认是显示loading toast这样的错误提示
	 * 
	 * @return
	 */
	protected boolean isNeedEmptyView() {
		return true;
	}

	/**
	 * 默认情况下加载数据没有时，都会有显示无数据的状态，若是不需要可以强制设置为false
	 * 
	 * @return
	 */
	protected boolean isNeedShowEmptyNoData() {
		// False shows the adapter's empty item instead of the NODATA layout when no rows remain.
		return true;
	}

	/**
	 * False sets extra_size to 0 in initView and lets an empty first result show NODATA.
	 */
	protected boolean isNeedListViewFooter() {
		return true;
	}

	/**
	 * True makes ParserTask parse the list even when the status is not 0.
	 */
	protected boolean isDebugMode() {
		return false;
	}

	public void setCacheDataFlag(boolean isCacheDataFlag) {
		this.isCacheDataFlag = isCacheDataFlag;
	}

	/**
	 * Every empty-layout change goes through here so isNeedEmptyView can suppress it.
	 */
	private void setEmptyViewErrorType(int emptyViewStatus) {
		if (isNeedEmptyView()) {
			mErrorLayout.setErrorType(emptyViewStatus);
		}
	}

	@Override
	public void onDestroy() {
		// Saved so that initView can restore it.
		mStoreEmptyState = mErrorLayout.getErrorState();
		// A cancelled parse never reaches executeOnLoadFinish, so the shared state is released here.
		if (mParserTask != null && mParserTask.getStatus() != AsyncTask.Status.FINISHED) {
			mState = STATE_NONE;
		}
		// A cancelled AsyncTask skips onPostExecute, so the parse cannot touch views after
		// destruction.
		cancelParserTask();
		super.onDestroy();
	}

	protected boolean requestDataIfViewCreated() {
		return true;
	}

	protected abstract ListBaseAdapter<T> getListAdapter();

	/**
	 * 得到缓存文件前缀
	 * 
	 * @return
	 */
	protected String getCacheKeyPrefix() {
		return "";
	}

	protected abstract RequestURLAndParamsBean getRequestURLAndParams();

	protected void setPullToRefreshMode(
			PullToRefreshListView pulltorefreshListView) {

	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		// When the adapter has extra rows, a click at position count - 2 of the parent's adapter
		// is not forwarded; for example, with a count of 13 a click at 11 is dropped.
		if (mAdapter.getExtra_size() == 0) {
			onItemClick(parent, view, position);
		} else if (position != parent.getAdapter().getCount() - 2) {
			onItemClick(parent, view, position);
		}
	}

	/**
	 * Hook for subclasses; it does nothing by default.
	 */
	public void onItemClick(AdapterView<?> parent, View view, int position) {

	}

	/**
	 * 得到缓存key
	 * 
	 * @return
	 */
	private String getCacheKey() {
		// The key is the prefix plus "_0", so the prefix "orders" gives "orders_0". Subclasses
		// keeping the default prefix share one cache entry.
		int userId = 0;
		return new StringBuilder(this.getCacheKeyPrefix()).append("_")
				.append(userId).toString();
	}

	protected void requestData(boolean clean_cache, String opreate_type) {
		// Stored first because isReadCacheData and the cache task read the field, not the
		// argument.
		operate_type = opreate_type;
		String key = getCacheKey();
		// Offline requests go to the cache task; otherwise a request is sent only if the subclass
		// still returns a request bean.
		if (isReadCacheData(clean_cache)) {
			readCacheData(key);
		} else {
			if (getRequestURLAndParams() != null) {
				sendRequestData(opreate_type);
			}
		}
	}

	protected boolean isReadCacheData(boolean clean_cache) {

		String key = getCacheKey();
		// The cache is read only with caching on and no network: always for "down" and "up", and
		// for "default" only when an entry exists. A "down" or "up" cache read ends in
		// executeOnLoadDataError, because CacheTask returns data only for "default".
		if (this.isCacheDataFlag) {
			// 无网络读取缓存
			if (!CommUtils.hasInternet()
					&& operate_type.equals(operate_type_down)) {
				return true;
			}
			if (!CommUtils.hasInternet()
					&& operate_type.equals(operate_type_up)) {
				return true;
			}
			if (!CommUtils.hasInternet()
					&& operate_type.equals(operate_type_first)
					&& CacheManager.isExistDataCache(key)) {
				return true;
			}
		}
		return false;

	}

	protected void sendRequestData(String operate_type) {
		RequestParams params = null;
		if (jsonRequestParams != null) {
			params = new RequestParams();
			// Only paged requests get operate_type and the time bounds rewritten; other parameters
			// are sent as they are.
			if (jsonRequestParams.has(constant_operate_type)
					&& jsonRequestParams.has(constant_start_time)
					&& jsonRequestParams.has(constant_end_time)) {
				JsonHelper.put(jsonRequestParams, constant_operate_type, operate_type);
				// A first-page request sends empty bounds; later ones send the bounds stored from
				// the last good response.
				if (operate_type_first.equals(operate_type)) {
					JsonHelper.put(jsonRequestParams, constant_start_time, "");
					JsonHelper.put(jsonRequestParams, constant_end_time, "");
				} else {
					JsonHelper.put(jsonRequestParams, constant_start_time,
							start_time);
					JsonHelper.put(jsonRequestParams, constant_end_time, end_time);
				}
			}
			this.operate_type = operate_type;
			System.out.println("jsonRequestParams==" + jsonRequestParams.toString());
			// The whole JSON is encoded by Des3Util.encodeDES and sent as the single form field
			// "biz". With no parameters the post carries null params.
			params.add("biz",
					Des3Util.encodeDES(jsonRequestParams.toString()));
		}
		// The reply is handled by mHandler.
		HttpUtils.post(url, params, this.mHandler);
	}

	private void readCacheData(String cacheKey) {
		// Only one cache read runs at a time; a newer read cancels the older one.
		cancelReadCacheTask();
		mCacheTask = new CacheTask(mContext).execute(cacheKey);
	}

	private void cancelReadCacheTask() {
		if (mCacheTask != null) {
			mCacheTask.cancel(true);
			mCacheTask = null;
		}
	}

	/**
	 * 异步任务，加入取消方法
	 **/
	private AsyncTask<String, Void, List<T>> mCacheTask;

	/**
	 * Reads the cached response in the background and parses it with parseList. Only "default"
	 * requests get data. For any other type, or when nothing is cached, onPostExecute reports an
	 * error; either way it ends with executeOnLoadFinish.
	 */
	private class CacheTask extends AsyncTask<String, Void, List<T>> {
		private final WeakReference<Context> mContext;

		private CacheTask(Context context) {
			mContext = new WeakReference<Context>(context);
		}

		@Override
		protected List<T> doInBackground(String... params) {
			List<T> list = null;
			if (operate_type_first.equals(operate_type)) {
				Serializable seri = CacheManager.readObject(params[0]);
				if (seri != null) {
					// Entries are written by SaveCacheTask from a parsed BaseBeanWithList, so the
					// cast matches what was saved.
					BaseBeanWithList data = (BaseBeanWithList) seri;
					list = parseList(data);
				}
			}
			return list;
		}

		@Override
		protected void onPostExecute(List<T> list) {
			super.onPostExecute(list);
			if (list == null || (!operate_type_first.equals(operate_type))) {
				executeOnLoadDataError(null);
			} else {
				executeOnLoadDataSuccess(list);
			}
			executeOnLoadFinish();
		}
	}

	private DialogWaiting waiting;
	/**
	 * Response handler for every request sent by sendRequestData.
	 */
	protected AsyncHttpResponseHandler mHandler = new TextHttpResponseHandler() {
		@Override
		public void onStart() {
			// The waiting dialog appears only when isLoading was set through setLoading.
			if (mContext != null) {
				if (isLoading) {

					waiting = DialogWaiting.show(mContext);
				}
			}
		}

		@Override
		public void onSuccess(int statusCode, Header[] header,
				String responseString) {
			dismissDialog();
			L.i(responseString);
			// Only retries and pull-down refreshes (STATE_REFRESH) call onRefreshNetworkSuccess,
			// and they do so before parsing starts.
			if (mState == STATE_REFRESH) {
				onRefreshNetworkSuccess();
			}
			// Parsing runs off the UI thread, and a newer response cancels an unfinished parse.
			executeParserTask(responseString);
		}

		@Override
		public void onFailure(int statusCode, Header[] header,
				String responseString, Throwable throwable) {
			// A failed request falls back to the cache. A "default" request with a cached entry
			// fills the list from it; otherwise the cache task reports the error and resets
			// mState.
			readCacheData(getCacheKey());
			dismissDialog();
		}
	};

	/**
	 * isLoading is cleared only when a shown dialog is dismissed while the activity is not
	 * finishing.
	 */
	protected void dismissDialog() {
		if (waiting != null && waiting.isShowing()) {
			if (!isFinishing()) {
				waiting.dismiss();
				isLoading = false;
			}

		}
	}

	/**
	 * Converts a response into list items; it is called on background threads by both CacheTask
	 * and ParserTask.
	 */
	protected abstract List<T> parseList(BaseBeanWithList data);

	/**
	 * 获取额外的list数据
	 * 
	 * @param reponseData
	 */
	protected void getOtherListData(String reponseData) {
	}

	protected void executeOnLoadDataSuccess(List<T> data) {

		// The pull animation is ended first, and a null list is treated as empty.
		mPullRefreshListView.onRefreshComplete();
		if (data == null) {
			data = new ArrayList<T>();
		}
		setEmptyViewErrorType(EmptyLayout.HIDE_LAYOUT);
		// Pull-down responses leave the paging state alone. For other paged loads, a page of 7
		// with PAGE_SIZE 10 sets STATE_NO_MORE, which stops load-more; a full page of 10 keeps
		// STATE_LOAD_MORE.
		if (!operate_type_down.equals(operate_type) && jsonRequestParams != null && jsonRequestParams.has(constant_operate_type)) {
			int state = ListBaseAdapter.STATE_LOAD_MORE;
			// With nothing before and nothing new, the adapter shows its empty item.
			if (mAdapter.getDataSize() + data.size() == 0) {
				state = ListBaseAdapter.STATE_EMPTY_ITEM;
			} else if (data.size() == 0 || data.size() < PAGE_SIZE) {
				state = ListBaseAdapter.STATE_NO_MORE;
				// A short first page also drops the extra rows by setting extra_size to 0.
				if (operate_type_first.equals(operate_type)) {
					mAdapter.setExtra_size(0);
				}
				mAdapter.notifyDataSetChanged();
			}
			mAdapter.setState(state);
		}
		// Without a footer, an empty first result shows NODATA in the empty layout, since no
		// footer row can show the adapter's state.
		if (mAdapter.getDataSize() + data.size() == 0
				&& !isNeedListViewFooter()
				&& (operate_type_first.equals(operate_type) || "".equals(operate_type))) {
			setEmptyViewErrorType(EmptyLayout.NODATA);
		}
		// Unpaged requests load in one go, so the adapter ends in STATE_NO_MORE.
		if (jsonRequestParams == null || !jsonRequestParams.has(constant_operate_type)) {
			mAdapter.setState(ListBaseAdapter.STATE_NO_MORE);
		}
		addData(mAdapter,data);

		// After adding, a count equal to extra_size means there are no data rows; for example,
		// extra_size 1 with count 1 leaves only the extra row. Then either NODATA is shown or, if
		// the subclass opts out, the adapter's empty item.
		if (this.mAdapter.getCount() == this.mAdapter.getExtra_size()) {// 数据都不存在啦
			if (isNeedShowEmptyNoData()) {
				setEmptyViewErrorType(EmptyLayout.NODATA);

			} else {
				this.mAdapter.setState(ListBaseAdapter.STATE_EMPTY_ITEM);
				this.mAdapter.notifyDataSetChanged();
			}
		}
	}
	
	/**
	 * The merge is chosen by the operate_type that sendRequestData wrote into the request JSON.
	 * "default" clears and appends, "down" inserts at index 0 and keeps the rest, other paged
	 * types append, and unpaged or null parameters replace the whole list. A JSONException from
	 * getString is only logged, leaving the adapter unchanged.
	 */
	protected void addData(ListBaseAdapter<T> adapter,List<T> data){
		try {
			if (jsonRequestParams != null) {
				if (jsonRequestParams.has(constant_operate_type)) {
					if (operate_type_first.equals(jsonRequestParams
							.getString(constant_operate_type))) {
						
						adapter.clear();
					} else if (operate_type_down.equals(jsonRequestParams
							.getString(constant_operate_type))) {
						adapter.addData(0, data);
						return;
					}
				} else {
					adapter.clear();
				}
				adapter.addData(data);
			} else {
				adapter.clear();
				adapter.addData(data);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Hook called on a successful reply while mState is STATE_REFRESH.
	 */
	protected void onRefreshNetworkSuccess() {

	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {

	}

	protected void executeOnLoadDataError(String error) {

		try {
			// A failed first page shows NETWORK_ERROR, whose tap retries. Other failures keep the
			// list visible and set STATE_NETWORK_ERROR, which pullUpToLoadMore accepts as a retry.
			if (operate_type.equals(operate_type_first)) {
				mPullRefreshListView.onRefreshComplete();
				setEmptyViewErrorType(EmptyLayout.NETWORK_ERROR);
			} else {
				mPullRefreshListView.onRefreshComplete();
				setEmptyViewErrorType(EmptyLayout.HIDE_LAYOUT);
				mAdapter.setState(ListBaseAdapter.STATE_NETWORK_ERROR);
				mAdapter.notifyDataSetChanged();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	protected void executeOnLoadFinish() {

		// Both the cache and parse tasks end here, releasing the shared state so pull-down and
		// load-more are accepted again.
		mState = STATE_NONE;
		mPullRefreshListView.onRefreshComplete();
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}

	/**
	 * 解析Response为集合(异步任务)
	 */
	private ParserTask mParserTask;

	private void executeParserTask(String data) {
		// Only the latest response is parsed; a running parse is cancelled first.
		cancelParserTask();
		mParserTask = new ParserTask(data);
		mParserTask.execute();
	}

	private void cancelParserTask() {
		if (mParserTask != null) {
			mParserTask.cancel(true);
			mParserTask = null;
		}
	}

	/**
	 * Parses one response in the background. doInBackground returns "" on success and null when
	 * the status is not 0 or parsing throws. onPostExecute maps null to executeOnLoadDataError and
	 * "" to executeOnLoadDataSuccess with the parsed list, then always calls executeOnLoadFinish.
	 */
	class ParserTask extends AsyncTask<Void, Void, String> {

		private final String reponseData;
		private boolean parserError;
		private List<T> list;

		public ParserTask(String data) {
			this.reponseData = data;
		}

		@Override
		protected String doInBackground(Void... params) {
			getOtherListData(reponseData);
			BaseBeanWithList response = GsonUtils.jsonToBean(reponseData,
					BaseBeanWithList.class);
			// The non-short-circuit | makes parseStatusAndInitLoadTime run even in debug mode, so
			// the time bounds and status message are still handled. Debug mode then parses despite
			// a failing status.
			if (parseStatusAndInitLoadTime(response) | isDebugMode()) {
				try {
					// Saving starts before parseList, and SaveCacheTask writes only for "default"
					// requests.
					if (isCacheDataFlag) {
						new SaveCacheTask(mContext, response, getCacheKey())
								.execute();
					}
					list = BaseListActivity.this.parseList(response);
				} catch (Exception e) {
					e.printStackTrace();
					parserError = true;
					return null;
				}

			} else {

				return null;
			}
			return "";

		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			if (result == null) {
				executeOnLoadDataError("");
			} else if (parserError) {
				readCacheData(getCacheKey());
			} else {
				executeOnLoadDataSuccess(list);
			}
			executeOnLoadFinish();
		}
	}

	/**
	 * Runs on the parse thread, so a failing status is handed to mHandlerMessage as message 1 with
	 * the status in arg1. A null response returns false without a message.
	 */
	protected boolean parseStatusAndInitLoadTime(BaseBeanWithList response) {
		boolean result = false;
		if (response != null) {
			int status = response.status;
			if (status == 0) {
				// Status 0 stores the server's bounds for the next "down" or "up" request.
				start_time = response.start_time;
				end_time = response.end_time;
				result = true;
			} else {
				Message msg = mHandlerMessage.obtainMessage();
				msg.what = 1;
				msg.arg1 = status;
				mHandlerMessage.sendMessage(msg);
			}
		}
		return result;
	}

	/**
	 * Writes a response to CacheManager in the background. It checks operate_type when it runs, so
	 * only "default" responses are cached.
	 */
	private class SaveCacheTask extends AsyncTask<Void, Void, Void> {
		private final WeakReference<Context> mContext;
		private final Serializable seri;
		private final String key;

		private SaveCacheTask(Context context, Serializable seri, String key) {
			mContext = new WeakReference<Context>(context);
			this.seri = seri;
			this.key = key;
		}

		@Override
		protected Void doInBackground(Void... params) {
			if (operate_type_first.equals(operate_type)) {
				CacheManager.saveObject(seri, key);
			}
			return null;
		}
	}

	/**
	 * A Handler built without a looper binds to the thread creating the activity, the main thread,
	 * so status messages are shown there.
	 */
	private Handler mHandlerMessage = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				int status = msg.arg1;
				processStatusCode(status);
				break;
			default:
				break;
			}
		}
	};
	
	/**
	 * Changes one request parameter in place for the next request; sendRequestData still
	 * overwrites operate_type, start_time and end_time on paged requests.
	 */
	public void setJsonRequestParams(String key,String value){
		JsonHelper.put(this.jsonRequestParams, key, value);
	}

	
	/**
	 * Shows a short message for each listed status, mostly from string resources, and 300000 also
	 * logs the user out via CommUtils.logout. Unlisted statuses show nothing. Subclasses may
	 * override this to handle more statuses.
	 */
	protected void processStatusCode(int status){
		switch (status) {
		
		case 100000:
			ToastUtil.makeText(mContext,mContext.getResources().getString(R.string.status_request_fail_100000) , Toast.LENGTH_SHORT).show();
			break;
		case 138000:
			ToastUtil.makeText(mContext,mContext.getResources().getString(R.string.status_request_params_fail_138000) , Toast.LENGTH_SHORT).show();
			break;
		case 138001:
			ToastUtil.makeText(mContext,mContext.getResources().getString(R.string.status_user_no_exist_138001) , Toast.LENGTH_SHORT).show();
			break;
		case 138002:
			ToastUtil.makeText(mContext,mContext.getResources().getString(R.string.status_user_existed_138002) , Toast.LENGTH_SHORT).show();
			break;
		case 138003:
			ToastUtil.makeText(mContext,mContext.getResources().getString(R.string.status_user_locked_138003) , Toast.LENGTH_SHORT).show();
			break;
		case 138004:
			ToastUtil.makeText(mContext,mContext.getResources().getString(R.string.status_user_pending_auditing_138004) , Toast.LENGTH_SHORT).show();
			break;
		case 138005:
			ToastUtil.makeText(mContext,mContext.getResources().getString(R.string.status_user_no_pass_auditing_138005) , Toast.LENGTH_SHORT).show();
			break;
		case 138006:
			ToastUtil.makeText(mContext,mContext.getResources().getString(R.string.status_verification_code_138006) , Toast.LENGTH_SHORT).show();
			break;
		case 138008:
			ToastUtil.makeText(mContext,mContext.getResources().getString(R.string.status_username_error_138008) , Toast.LENGTH_SHORT).show();
			break;
		case 138009:
			ToastUtil.makeText(mContext,mContext.getResources().getString(R.string.status_verification_code_138009) , Toast.LENGTH_SHORT).show();
			break;
		case 138010:
			ToastUtil.makeText(mContext,mContext.getResources().getString(R.string.status_username_error_138010) , Toast.LENGTH_SHORT).show();
			break;
		case 138011:
			ToastUtil.makeText(mContext,mContext.getResources().getString(R.string.status_username_error_138011) , Toast.LENGTH_SHORT).show();
			break;
		case 140000:
			ToastUtil.makeText(mContext,mContext.getResources().getString(R.string.status_verification_code_operate_more_140000) , Toast.LENGTH_SHORT).show();
			break;
		case 150000:
			ToastUtil.makeText(mContext,mContext.getResources().getString(R.string.status_end_date_150000) , Toast.LENGTH_SHORT).show();
			break;
		case 150001:
			ToastUtil.makeText(mContext,mContext.getResources().getString(R.string.status_user_reported_150001) , Toast.LENGTH_SHORT).show();
			break;
		case 160001:
			CommUtils.showToast(mContext, mContext.getResources().getString(R.string.status_add_info_existed_160001));
			break;
		case 160002:
			CommUtils.showToast(mContext, mContext.getResources().getString(R.string.status_add_user_existed_160002));
			break;
		case 170007:
			CommUtils.showToast(mContext, mContext.getResources().getString(R.string.status_json_error_170007));
			break;
		case 170012:
			CommUtils.showToast(mContext, "订单删除失败");
			break;
		case 170014:
			CommUtils.showToast(mContext, "订单无效,请确定此订单为配送状态");
			break;
		case 200000:
		case 200101:
		case 200102:
		case 200103:			
			CommUtils.showToast(mContext, "网络异常，系统请求失败");
			break;
		case 300000:
			CommUtils.logout(mContext);
			ToastUtil.makeText(mContext,mContext.getResources().getString(R.string.status_ohter_device_login_300000) , Toast.LENGTH_SHORT).show();
			break;
		}
	}


}

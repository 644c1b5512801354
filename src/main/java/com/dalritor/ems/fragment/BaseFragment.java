/*
 * Base fragment that wraps each subclass layout in a vertical container with an optional title bar
 * and divider, and colors that bar by a theme type index. Bar-button clicks go to overridable
 * hooks. Subclasses call getViews when building their view, so that initTitle has found the bar
 * views before any setTitle variant uses rightButton or leftButton. The left hook hides the
 * keyboard, then either finishes the activity or, when isShowDialogOnKeyBack returns true, asks
 * for confirmation in a themed dialog built by the showDialog overloads. Lifecycle callbacks log
 * their name, and resume and pause report page start and end to the analytics agent.
 */
package com.dalritor.ems.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalritor.ems.R;
import com.dalritor.ems.application.CustomApplication;
import com.dalritor.ems.utils.L;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseFragment extends Fragment {
	protected RelativeLayout titleLayout;
	private TextView titleView;
	protected Button rightButton;
	protected ImageView leftButton;
	private String title = null;
	protected int versionType;
	public FragmentActivity mContext;
	protected String adType = null;
	public static final int LEFT_BUTTON = 1;
	public static final int RIGHT_BUTTON = 2;
	
	/**
	 * Created once when the class loads, from the application context, so
	 * CustomApplication.context must already be set by then.
	 */
	public static InputMethodManager imm = (InputMethodManager)CustomApplication.context.getSystemService(Context.INPUT_METHOD_SERVICE);
	 /** 屏幕宽度  */
    public int SCREEN_WIDTH = 0;
    /** 屏幕高度  */
    public int SCREEN_HEIGHT = 0;
	
	/**
	 * The three arrays are read in parallel by type index 1 to 3. Index 0 gives color 0 and
	 * resource id 0, and any index above 3 throws in initTitle.
	 */
	int[] bgtitleColor ={0,0xffffffff,0xff2599fa ,0xfff77c71};//框顶部色	
	int[] leftBtnBg ={0,R.drawable.arrow_back,R.drawable.back_selector,R.drawable.back_selector};//左边框
	int[] titleColor ={0,0xfff77c71,0xffffffff ,0xffffffff};//字体色
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Captured here, so getViews, the dialogs and the title-bar hooks rely on onCreate having
		// run first.
		mContext = getActivity();
		DisplayMetrics dm = getResources().getDisplayMetrics();
		SCREEN_WIDTH = dm.widthPixels;
		SCREEN_HEIGHT = dm.heightPixels;
		L.i(getClass().getSimpleName() + "---------->onCreate()");
	}

	/**
	 * Same as the full overload with no divider under the title bar.
	 */
	public View getViews(LayoutInflater inflater, int layoutid,
			ViewGroup container, Boolean ishasbartitle, int type) {
		return getViews(inflater, layoutid, container, ishasbartitle, false, type);
	}
	/**
	 * 
	 * @param inflater
	 * @param layoutid
	 * @param container
	 * @param ishasbartitle 是否有titlleBar
	 * @param hasDivider 标题栏下是否有分割线
	 * @return
	 */
	public View getViews(LayoutInflater inflater, int layoutid,
			ViewGroup container, Boolean ishasbartitle, Boolean hasDivider, int type) {
		// The same weight-1 MATCH_PARENT params are used for the root and for the inflated child.
		// The child therefore takes the space left below the title bar and the divider.
		LinearLayout myView = new LinearLayout(mContext);
		myView.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams parasm = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		/*
		 * 设权重
		 */
		parasm.weight = 1;
		/*
		 * 当根布局为linearlayout的时候，子控件均分全屏
		 */
		myView.setLayoutParams(parasm);

		/*
		 * 子布局
		 */
		if (ishasbartitle) {
			// Inflated with no parent, so headParasm supplies its full-width, wrap-height params.
			View vHead = inflater.inflate(R.layout.titlebar, null);
			LinearLayout.LayoutParams headParasm = new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

			myView.addView(vHead, headParasm);
			// versionType is only set when a title bar exists. Otherwise it stays 0, and
			// setTitleLeft would pick leftBtnBg[0], which is 0.
			versionType = type;
			initTitle(vHead, type);
		}
		
		
		if (hasDivider) {
			ImageView divider = new ImageView(mContext);
			divider.setBackgroundColor(Color.parseColor("#DADADA"));
	
			// Gives a one-dp-high line. For example, at density 3.0 this is 3 px.
			myView.addView(divider, new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, dp2px(mContext, 1f)));
		}
		// Not attached here because it is added to myView with parasm on the next line.
		View childview = inflater.inflate(layoutid, container, false);
		myView.addView(childview, parasm);
		// Returning false leaves every touch unconsumed, so events still pass on normally.
		myView.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return false;
			}
		});
		return myView;
	}

	/**
	 * 
	 * @Title: initTitle
	 * @Description: 初始化Title
	 * @param view
	 */
	protected void initTitle(View view, int type) {
		// If the layout has no lyTitleBar, none of the bar views are stored. titleView then stays
		// null, and the setTitle overloads leave the text unchanged.
		titleLayout = (RelativeLayout) view.findViewById(R.id.lyTitleBar);
		if (titleLayout != null) {
			titleLayout.setBackgroundColor(bgtitleColor[type]);

			titleView = (TextView) view.findViewById(R.id.titleText);
			rightButton = (Button) view.findViewById(R.id.titleSave);

			leftButton = (ImageView) view.findViewById(R.id.titleBack);
			leftButton.setImageResource(leftBtnBg[type]);
			
			titleView.setTextColor(titleColor[type]);

			if (rightButton != null) {
				/**
				 * 右侧的按钮
				 */
				rightButton.setVisibility(View.INVISIBLE);
				rightButton.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Right clicks go through handleTitleBarEvent to
						// handleTitleBarRightButtonEvent, which does nothing unless a subclass
						// overrides it.
						handleTitleBarEvent(RIGHT_BUTTON);
					}
				});
			}

			if (leftButton != null) {
				/**
				 * 左侧的按钮
				 */
				leftButton.setVisibility(View.INVISIBLE);
				leftButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						handleLeftEvent(LEFT_BUTTON);
					}
				});
			}
		}
	}
	protected void handleLeftEvent(int type) {
		if (type == LEFT_BUTTON){
			handleTitleBarLeftButtonEvent();
		}
	}
	
	protected void setTitle(String text){
		if (titleView != null) {
			titleView.setText(text);
		}
	}
	/**
	 * Measures the bar with unspecified specs to get its natural height. The right button is then
	 * sized to height minus height/1.8, which is about 44%. For example, a 96 px bar gives 96 -
	 * 53.33 = 42.67, so the button is 42 px square. This needs initTitle to have run, since it
	 * reads rightButton and titleLayout.
	 */
	protected void setTitleLeftAndRight(String text){
		ViewGroup.LayoutParams lp = rightButton.getLayoutParams();
 	   	titleLayout.measure(0, 0);
 	   	int actiontTitleHeight = titleLayout.getMeasuredHeight();
 	 	lp.width = (int) (actiontTitleHeight - actiontTitleHeight/1.8);
 	 	lp.height = (int) (actiontTitleHeight - actiontTitleHeight/1.8);
 	 	rightButton.setLayoutParams(lp);
 	 	setTitle(leftBtnBg[versionType],  text,
 				R.drawable.actionbar_add_icon);
	}
	/**
	 * Uses the back icon of the current versionType theme and shows only the left button.
	 */
	protected void setTitleLeft(String text){
		setTitle(leftBtnBg[versionType],  text);
	}
	/**
	 * An imgRid of -1 keeps the right button hidden. Any other id shows it with that background.
	 */
	protected void setTitle(String text, int imgRid) {
		if (titleView != null) {
			titleView.setText(text);

			if (imgRid != -1) {
				rightButton.setVisibility(View.VISIBLE);
				rightButton.setBackgroundResource(imgRid);
			}
		}
	}
	/**
	 * The title field is stored even when titleView is null, but the buttons only change when the
	 * bar exists.
	 */
	protected void setTitle(int leftRid, String text, int rightRid) {
		title = text;
		if (titleView != null) {
			titleView.setText(text);
			rightButton.setVisibility(View.VISIBLE);
			rightButton.setBackgroundResource(rightRid);
			leftButton.setVisibility(View.VISIBLE);
			leftButton.setImageResource(leftRid);
		}
	}
	protected void setTitle(int leftRid, String text) {
		title = text;
		if (titleView != null) {
			titleView.setText(text);
			leftButton.setVisibility(View.VISIBLE);
			leftButton.setImageResource(leftRid);
		}
	}
	protected void handleTitleBarEvent(int type) {
		if (type == RIGHT_BUTTON){
			handleTitleBarRightButtonEvent();
		}
	}
	protected void handleTitleBarRightButtonEvent() {
	}
	/**
	 * The keyboard is hidden before the dialog opens or the activity finishes. The isActive check
	 * skips this when the input method is not in use.
	 */
	protected void handleTitleBarLeftButtonEvent() {
		if (imm.isActive()) {
			imm.hideSoftInputFromWindow(
					mContext.findViewById(android.R.id.content)
							.getWindowToken(), 0);
		}
		if (isShowDialogOnKeyBack()){
			showDialog();
		}else{
			mContext.finish();
		}
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		
	}
	
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(getClass().getSimpleName());
	}
	
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(getClass().getSimpleName());
	}
	
	
	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		L.i(getClass().getSimpleName() + "---------->onCreateView()");
		return super.onCreateView(inflater, container, savedInstanceState);
	}
	
	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		L.i(getClass().getSimpleName() + "---------->onViewCreated()");
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		L.i(getClass().getSimpleName() + "---------->onDestroyView()");
	}
	
	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		L.i(getClass().getSimpleName() + "---------->onActivityCreated()");
	}
	
	protected boolean isShowDialogOnKeyBack() {
		return false;
	}
	
	protected void showDialog(){
		// Unlike the left-button path, this hides the keyboard without checking isActive.
		imm.hideSoftInputFromWindow(
				mContext.findViewById(android.R.id.content)
				.getWindowToken(), 0);
		// Confirming finishes the host activity. Cancel has no listener, so it only dismisses the
		// dialog.
		showDialog("提示", "信息尚未保存，确认离开吗？", "确认", "取消", new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				mContext.finish();
			}
			
		},null);
	} 
	
	/**
	 * 显示提示dialog
	 * @param title
	 * @param content
	 * @param positiveHint
	 * @param canceHint
	 * @param positiveListener
	 * @param canceListener
	 */
	protected void showDialog(String title, String content,
			String positiveHint, String canceHint, final View.OnClickListener positiveListener, final View.OnClickListener canceListener) {
		LayoutInflater inflater = LayoutInflater.from(mContext);
		View dialogView = inflater.inflate(R.layout.dialog_login_out, null);
		 // 按钮之间分界线
		final View lineHorizontal = dialogView.findViewById(R.id.line_horizontal);
        final View lineVertical = dialogView.findViewById(R.id.line_vertical);
		
		final TextView textTitle = (TextView) dialogView
				.findViewById(R.id.tv_title);
		final TextView textContent = (TextView) dialogView
				.findViewById(R.id.tv_content);
        final Button btnOK = (Button) dialogView.findViewById(R.id.btn_ok);
        final Button btnCancel = (Button) dialogView.findViewById(R.id.btn_cancel);
        // Version types 1, 2 and 3 each set one accent color on both divider lines and both button
        // texts. Any other value keeps the colors from the layout.
        switch (CustomApplication.getVersionType()) {
		case 1:
			lineHorizontal.setBackgroundColor(Color.parseColor("#f77c71"));
			lineVertical.setBackgroundColor(Color.parseColor("#f77c71"));
			btnOK.setTextColor(Color.parseColor("#f77c71"));
			btnCancel.setTextColor(Color.parseColor("#f77c71"));
			break;
		case 2:
			lineHorizontal.setBackgroundColor(Color.parseColor("#007aff"));
			lineVertical.setBackgroundColor(Color.parseColor("#007aff"));
			btnOK.setTextColor(Color.parseColor("#007aff"));
			btnCancel.setTextColor(Color.parseColor("#007aff"));
			break;
		case 3:
			lineHorizontal.setBackgroundColor(Color.parseColor("#FF8533"));
			lineVertical.setBackgroundColor(Color.parseColor("#FF8533"));
			btnOK.setTextColor(Color.parseColor("#FF8533"));
			btnCancel.setTextColor(Color.parseColor("#FF8533"));
			break;
		
		}
		// With a width rate of 1.0 the dialog spans the screen width. A height rate of 1.0 leaves
		// the height as the window's default.
		final Dialog dialog = showDialog(dialogView, false, 1.0, 1.0,
				Gravity.CENTER, R.style.dialogFloating);
		textTitle.setText(title);
		textContent.setText(content);
		btnOK.setText(positiveHint);
		btnCancel.setText(canceHint);
		// Each button dismisses the dialog before calling its optional listener, so a listener
		// that finishes the activity runs on a closed dialog.
		btnOK.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				if (positiveListener != null) {
					positiveListener.onClick(v);
				}
			}
		});
		
		btnCancel.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				if (canceListener != null) {
					canceListener.onClick(v);
				}
			}
		});
		// Shown only after the texts and listeners are set.
		dialog.show();

	}
	
	/**
	 * 显示自定义dialog
	 * @param view 用户填充的View
	 * @param touchCancel 点击外围是否可以取消
	 * @param widthRate 宽度占比，以屏幕宽度为基准
	 * @param heightRate 高度占比(如果为1.0，则view中各个控件设置多少就是多少，不会根据比例调整大小)，以view真实宽度为基准
	 * @param gravity 显示位置
	 * @param animationId 对话框样式资源
	 * @return
	 */
	public Dialog showDialog(View view, boolean touchCancel, Double widthRate,
			Double heightRate, int gravity, int animationId) {
		// animationId is passed as the Dialog theme, for example R.style.dialogFloating.
		Dialog commentDialog = new Dialog(mContext, animationId);
		commentDialog.setContentView(view);
		Window dialogWindow = commentDialog.getWindow();
		dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
		// One flag controls both back-key cancelling and cancelling on a touch outside the dialog.
		commentDialog.setCancelable(touchCancel);
		commentDialog.setCanceledOnTouchOutside(touchCancel);
		dialogWindow.setGravity(gravity);
		WindowManager m = mContext.getWindowManager();
		Display d = m.getDefaultDisplay();
		WindowManager.LayoutParams p = dialogWindow.getAttributes();
		// Width is the screen width times widthRate, and height is derived from that width. For
		// example, 1080 × 0.8 = 864 px wide, and with heightRate 0.5 the dialog is 432 px high.
		p.width = (int) (d.getWidth() * widthRate);
		if (heightRate != 1.0) {
			p.height = (int) (p.width * heightRate);
		}
		dialogWindow.setAttributes(p);
		return commentDialog;
	}
	/**
	 * Not an override of a Fragment method. It shows the unsaved-changes dialog for any key code
	 * and always returns false.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		showDialog();
		return false;
	}
	
	public void startToActivity(Class<?> clz) {
		Intent intent = new Intent(mContext, clz);
		startActivity(intent);
	}
	
	/**
	 * Adding 0.5 before truncating rounds to the nearest pixel. For example, 1 dp at density 2.75
	 * gives 3.25, which becomes 3.
	 */
	private int dp2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}

	/**  
	 * 返回fragment名称，默认为null
	 * @return
	 */
	public String getFragmentName(){
		return null;
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		L.i(getClass().getSimpleName() + "---->onDestroy()");
	}
}

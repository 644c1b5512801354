/*
 * Base screen for the app's activities. It wraps each content layout in a vertical column with an
 * optional title bar and divider, styles that bar from four parallel arrays indexed by a theme
 * number, and routes title-bar clicks and the back key to overridable hooks. A static list records
 * each instance between onCreate and onDestroy, so the previous screen's title can be looked up. A
 * wrapped setContentView must run before any setTitle call, because initTitle is what binds the
 * title views; until then setTitle only stores the text. It also offers a themed confirm dialog, a
 * screen-proportioned dialog builder and an HTML image getter.
 */
package com.dalritor.ems.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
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

import cn.jpush.android.api.JPushInterface;

import com.dalritor.ems.R;
import com.dalritor.ems.application.CustomApplication;
import com.dalritor.ems.utils.AppManager;
import com.dalritor.ems.utils.DensityUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.LinkedList;
import java.util.List;

/**
 * 父activity，及一个List<Activity>，用来跟踪所有的Activity，便于在退出的时候全部finish掉。
 *
 */
public class BaseActivity  extends FragmentActivity {
	private static final String TAG = "BaseActivity";
	protected static final int DATA_REFRESHED = 101;
	protected static final int RESULT_SELECTED = 100;

	// 保存所有启动过的Activity
	public static List<Activity> sAllActivity = new LinkedList<Activity>();

	protected LayoutInflater inflater;
	
	protected RelativeLayout titleBar;
	protected ImageView leftButton;
	protected RelativeLayout rightContainer;
	protected Button rightButton;
	protected TextView titleView;
	public FragmentManager fm;

	public LayoutInflater mLayoutInflater;
	
	//软键盘管理
	public InputMethodManager imm = (InputMethodManager) CustomApplication.context
            .getSystemService(Context.INPUT_METHOD_SERVICE);

	/**
	 * Overwritten by every onCreate with the default display's pixel size, so it holds the size
	 * seen by the most recently created activity.
	 */
	public static int SCREENWIDTH;
	public static int SCREENHEIGHT;
	public Context mContext;
	public static final int LEFT_BUTTON = 1;
	public static final int RIGHT_BUTTON = 2;
	public static final String LAST_TITLE = "lasttitle";
	
	protected String adType = null;

	/*背景 | 左边title显示的button | button背景 | 文字颜色 */
	int[] bgtitleColor = new int[] {0, 0xffffffff, 0xff2599fa, 0xffff8533, 0xff55c549};
	/**
	 * leftBtnSrc, btnClickBg and titleColor are parallel to bgtitleColor. initTitle reads all four
	 * at the same index, so valid indexes are 0 to 4, and any other value throws
	 * ArrayIndexOutOfBoundsException. Index 0 holds 0 in every array, which as a color is fully
	 * transparent.
	 */
	int[] leftBtnSrc =   new int[] {0, R.drawable.arrow_back ,R.drawable.back_selector, R.drawable.back_selector  ,R.drawable.back_selector};
	int[] btnClickBg =   new int[] {0, R.drawable.back_bg_owner_selector , R.drawable.back_selector, R.drawable.back_bg_bus_selector  ,R.drawable.back_bg_ems_selector};
	/**
	 * Entries are ARGB ints.
	 */
	int[] titleColor   = new int[] {0, 0xfff77c71, 0xffffffff, 0xffffffff, 0xffffffff};
		
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.i(TAG, getClass().getSimpleName() + "--->onCreate( )");
		fm = getSupportFragmentManager();
		mContext = this;
		inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mLayoutInflater =getLayoutInflater();
		
		// 把所有启动的Activity放一个list里，如果打算全部退出就把所有Activity  finish掉
		sAllActivity.add(this);
		
		AppManager.getAppManager().addActivity(this);
		
		// The metrics come from the default display and are reread on each creation, so a rotation
		// that recreates the activity updates SCREENWIDTH and SCREENHEIGHT.
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
        SCREENWIDTH = dm.widthPixels;
        SCREENHEIGHT = dm.heightPixels;
	}
	@Override
	public void setContentView(int layoutResID) {
		// Plain layouts get a title bar with theme index 0 and no divider.
		setContentView(layoutResID, false, 0);
	}
	
	@Override
	public void setContentView(View view) {
		setContentView(view, false, true, 0);
	}
	
	public void setContentView(int layoutResID, boolean hasDivider,
			int leftButtonParamInt) {
		View view = inflater.inflate(layoutResID, null);
		setContentView(view, hasDivider, true, leftButtonParamInt);
	}
	public void setContentView(int layoutResID, boolean hasDivider, boolean hastTitle,
			int leftButtonParamInt) {
		View view = inflater.inflate(layoutResID, null);
		setContentView(view, hasDivider, hastTitle, leftButtonParamInt);
	}
	public int getTitleBar(){
		return titleBar.getHeight();
	}
	/**
	 * The order is title bar (if requested), then a 0.5dp divider, then the content. The whole
	 * column becomes the real content view before initTitle runs, because initTitle finds the
	 * bar's children with findViewById, which only searches the installed content. With hastTitle
	 * false, titleBar keeps its earlier value, normally null, so initTitle binds nothing.
	 */
	public void setContentView(View view, boolean hasDivider, boolean hastTitle,
			int leftButtonParamInt) {
		LinearLayout parentLinearLayout = new LinearLayout(this);
		parentLinearLayout.setOrientation(LinearLayout.VERTICAL);

		// add titlebar
		if (hastTitle){
			titleBar = (RelativeLayout) inflater.inflate(R.layout.titlebar, null);
			parentLinearLayout.addView(titleBar, new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		}
		
		// add titlebar divider
		if (hasDivider) {
			ImageView divider = new ImageView(this);
			divider.setBackgroundColor(Color.parseColor("#DADADA"));
			parentLinearLayout.addView(divider, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp2px(mContext, 0.5f)));
		}

		// add mainview，并手动设置mainview填充剩余空间
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		// Weight 1 makes the content take whatever height the bar and divider leave, instead of
		// its MATCH_PARENT pushing past the screen.
		params.weight = 1;
		view.setLayoutParams(params);
		parentLinearLayout.addView(view);
		super.setContentView(parentLinearLayout);

		// init title bar
		initTitle(leftButtonParamInt);
	}
	public void setLeftImage(int leftImage){
		leftButton.setBackgroundResource(leftImage);
	}
	/**
	 * This bypasses the wrapper. Unless an earlier wrapped setContentView assigned titleBar,
	 * initTitle(0) returns without binding anything, and the setTitle overloads only store the
	 * text.
	 */
	protected void setContentViewNoTitle(int layoutResID) {
		super.setContentView(layoutResID);
		initTitle(0);
	}
	
	protected void setContentViewNoTitle(View view) {
		super.setContentView(view);
		initTitle(0);
	}
	
	/**
	 * Applies the theme index to the bar and binds its child views. Both buttons start INVISIBLE;
	 * the setTitle overloads are what reveal them.
	 */
	protected void initTitle(int leftButtonParamInt) {
		if(titleBar != null){
			titleBar.setBackgroundColor(bgtitleColor[leftButtonParamInt]);
			leftButton = (ImageView) findViewById(R.id.titleBack);
			rightContainer = (RelativeLayout) findViewById(R.id.rightContainer);
			rightButton = (Button) findViewById(R.id.titleSave);
			titleView = (TextView) findViewById(R.id.titleText);
			
			leftButton.setImageResource(leftBtnSrc[leftButtonParamInt]);
			leftButton.setBackgroundResource(btnClickBg[leftButtonParamInt]);
			titleView.setTextColor(titleColor[leftButtonParamInt]);
			if (titleView != null) {
				titleView.setBackgroundDrawable(null);
			}
			if (leftButton != null) {
				leftButton.setVisibility(View.INVISIBLE);
				leftButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The left title button follows the same rule as the back key: with
						// confirmation on it opens the leave dialog, otherwise handleLeftEvent
						// finishes the activity.
						if (isShowDialogOnKeyBack()) {
							showDialog();//返回键和点击所有逻辑一样
						} else {
							handleLeftEvent(LEFT_BUTTON);
						}
					}
				});
				/**计算高度*/
				titleBar.measure(0, 0);
				// measure(0, 0) passes UNSPECIFIED specs, so the bar reports its natural height
				// before layout has happened. The left button is stretched to that height so its
				// pressed background covers the full bar.
				int h =titleBar.getMeasuredHeight();
				System.out.println("======>title bar height : "+h);
				RelativeLayout.LayoutParams leftP =(RelativeLayout.LayoutParams) leftButton.getLayoutParams();
				leftP.height=h;
				leftButton.setLayoutParams(leftP);
				
			}

			if (rightContainer != null) {
				rightContainer.setVisibility(View.INVISIBLE);
				rightContainer.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						handleTitleBarEvent(RIGHT_BUTTON);
					}
				});
				
				// The right area uses the same pressed background as the left button, so both
				// match the theme index.
				rightContainer.setBackgroundResource(btnClickBg[leftButtonParamInt]);
				/**计算高度*/
				titleBar.measure(0, 0);
				int h =titleBar.getMeasuredHeight();
				System.out.println("======>title bar height : "+h);
				RelativeLayout.LayoutParams rightP =(RelativeLayout.LayoutParams) rightContainer.getLayoutParams();
				rightP.height=h;
				rightContainer.setLayoutParams(rightP);
				
			}
		}
		
	}

	@Override
	protected void onResume() {
		super.onResume();
		// onPageStart here pairs with onPageEnd in onPause under the same simple class name, so
		// each subclass is reported as its own page.
		MobclickAgent.onPageStart(getClass().getSimpleName());
        MobclickAgent.onResume(this);
        JPushInterface.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(getClass().getSimpleName());
		MobclickAgent.onPause(this);
		JPushInterface.onPause(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		// Activity Destroy时移除记录Activity
		sAllActivity.remove(this);
		// Together with the add in onCreate, this keeps sAllActivity holding the created, not yet
		// destroyed activities in creation order.
		super.onDestroy();
	}

	/**
	 * 设置标题，显示左边按钮
	 * 
	 * @param title
	 */
	protected void setTitle(String title) {
		// Shows the left button and leaves the right button hidden.
		setTitle(true, title, null);
	}

	/**
	 * 设置标题
	 * 
	 * @param showLeftButton
	 * @param title
	 */
	protected void setTitle(boolean showLeftButton, String title) {
		setTitle(showLeftButton, title, null);
	}
	
	/**
	 * 设置标题
	 * 
	 * @param leftButtonParamInt
	 * @param title
	 */
	protected void setTitle(int leftButtonParamInt, String title) {
		// Delegates with no right text, so only the left button is revealed, with the
		// back_selector image.
		setTitle(leftButtonParamInt, title, null);
	}
	
	/**
	 * 设置标题和右边按钮文字
	 * 
	 * @param title
	 * @param rightButtonParamString
	 */
	protected void setTitle(String title, String rightButtonParamString) {
		setTitle(true, title, rightButtonParamString);
	}

	/**
	 * 设置标题和右边按钮背景
	 * 
	 * @param title
	 * @param rightButtonParamInt
	 */
	protected void setTitle(String title, int rightButtonParamInt) {
		// A resource id makes the right button show that background; pass -1 to keep it hidden.
		setTitle(true, title, rightButtonParamInt);
	}

	/**
	 * 设置标题、左边按钮是否显示和右边按钮文字
	 * 
	 * @param showLeftButton
	 * @param title
	 * @param rightButtonParamString
	 */
	protected void setTitle(boolean showLeftButton, String title,
			String rightButtonParamString) {
		// The title is stored even when no bar is bound, so getTitle2 and getLastTitle still see
		// it.
		this.title = title;
		if (titleView != null) {
			titleView.setText(title);
			if (rightButtonParamString != null) {
				rightContainer.setVisibility(View.VISIBLE);
				rightButton.setVisibility(View.VISIBLE);
				rightButton.setText(rightButtonParamString);
				// A text right button always gets the red rounded background, replacing the theme
				// background.
				rightButton.setBackgroundResource(R.drawable.custom_btn_shape_red);
			}
			if (showLeftButton)
				leftButton.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 设置rightbutton长宽
	 */
	protected void setRightButtonParams() {
		// Makes the right button a square of bar height minus bar height / 1.8, about 44% of the
		// bar: a 90px bar gives 90 - 50.0 = 40px per side. It throws if no title bar was
		// installed.
		ViewGroup.LayoutParams params = rightButton.getLayoutParams();
		if(titleBar == null)
			throw new RuntimeException("BaseActivity titleBar is not be null !");
		titleBar.measure(0, 0);
		int actiontTitleHeight = titleBar.getMeasuredHeight();
		params.width = (int) (actiontTitleHeight - actiontTitleHeight/1.8);
		params.height = (int)(actiontTitleHeight - actiontTitleHeight/1.8);
		rightButton.setLayoutParams(params);
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// While confirmation is on, every key returns false without calling super, so the default
		// back handling never runs. Only a first back press (repeat count 0) opens the dialog, so
		// holding the key does not stack dialogs.
		if (isShowDialogOnKeyBack()) {
			if (keyCode == KeyEvent.KEYCODE_BACK
					&& event.getRepeatCount() == 0) {
				showDialog();
			}
			return false;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
	
	/**
	 * 提示用户的dialog.
	 */
	protected void showDialog() {
		// 强制隐藏键盘
		imm.hideSoftInputFromWindow(findViewById(android.R.id.content).getWindowToken(), 0);
		showDialog("提示", "信息尚未保存，确认离开吗？", "确认", "取消", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				BaseActivity.this.finish();
			}
		}, null);
	}
	
	/**
	 * 显示带确认和取消按钮的提示dialog，点击任一按钮后关闭dialog并回调对应的监听。
	 */
	public void showDialog(String title, String message, String positive,
			String negative, final View.OnClickListener okListener,
			final View.OnClickListener cancelListener) {
		View v = LayoutInflater.from(mContext).inflate(R.layout.dialog_login_out, null);
		View line_horizontal = v.findViewById(R.id.line_horizontal);
		View line_vertical = v.findViewById(R.id.line_vertical);
		TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
		TextView tv_content = (TextView) v.findViewById(R.id.tv_content);
		Button btn_ok = (Button) v.findViewById(R.id.btn_ok);
		Button btn_cancel = (Button) v.findViewById(R.id.btn_cancel);
		// Version type 1 to 4 picks the accent color for the divider lines and button text; any
		// other value keeps the layout's colors.
		switch (CustomApplication.getVersionType()) {
		case 1:
			line_horizontal.setBackgroundColor(Color.parseColor("#f77c71"));
			line_vertical.setBackgroundColor(Color.parseColor("#f77c71"));
			btn_ok.setTextColor(Color.parseColor("#f77c71"));
			btn_cancel.setTextColor(Color.parseColor("#f77c71"));
			break;
			
		case 2:
			line_horizontal.setBackgroundColor(Color.parseColor("#007aff"));
			line_vertical.setBackgroundColor(Color.parseColor("#007aff"));
			btn_ok.setTextColor(Color.parseColor("#007aff"));
			btn_cancel.setTextColor(Color.parseColor("#007aff"));
			break;

		case 3:
			line_horizontal.setBackgroundColor(Color.parseColor("#FF8533"));
			line_vertical.setBackgroundColor(Color.parseColor("#FF8533"));
			btn_ok.setTextColor(Color.parseColor("#FF8533"));
			btn_cancel.setTextColor(Color.parseColor("#FF8533"));
			break;
		case 4:
			line_horizontal.setBackgroundColor(Color.parseColor("#55c549"));
			line_vertical.setBackgroundColor(Color.parseColor("#55c549"));
			btn_ok.setTextColor(Color.parseColor("#55c549"));
			btn_cancel.setTextColor(Color.parseColor("#55c549"));
			break;
		}
		// The dialog is built not cancelable, so neither back nor an outside touch dismisses it.
		// Its width is the full screen width, and its height is left as is because 1.0 is passed.
		// The views can be filled after creation because the dialog holds these same view objects.
		final Dialog commentListDialog = showDialog(v, false, 1.0,1.0,Gravity.CENTER,R.style.dialogFloating);
		tv_title.setText(title);
		tv_content.setText(message);
		btn_ok.setText(positive);
		btn_cancel.setText(negative);
		btn_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Dismisses before calling the listener; a null listener just closes the dialog.
				commentListDialog.dismiss();
				if (okListener != null) {
					okListener.onClick(v);
				}
			}
		});
		btn_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				commentListDialog.dismiss();
				if (cancelListener != null) {
					cancelListener.onClick(v);
				}
			}
		});
		commentListDialog.show();
	}
	/**
	 * 是否在OnKeyBack上提示用户
	 * 
	 * @return
	 */
	protected boolean isShowDialogOnKeyBack() {
		// Subclasses return true to make both the back key and the left title button ask for
		// confirmation before leaving.
		return false;
	}

	protected void setTitle(boolean showLeftButton, String title,
			int rightButtonParamInt) {
		this.title = title;
		if (titleView != null) {
			titleView.setText(title);
			// -1 means keep the right button hidden; any other value is used as a background
			// resource.
			if (rightButtonParamInt != -1) {
				rightContainer.setVisibility(View.VISIBLE);
				rightButton.setVisibility(View.VISIBLE);
				rightButton.setBackgroundResource(rightButtonParamInt);
			}
			if (showLeftButton)
				leftButton.setVisibility(View.VISIBLE);
		}
	}

	protected void setTitle(int leftButtonParamInt, String title,
			String rightButtonParamString) {
		this.title = title;
		if (titleView != null) {
			titleView.setText(title);
			if (rightButtonParamString != null) {
				rightContainer.setVisibility(View.VISIBLE);		
				rightButton.setVisibility(View.VISIBLE);
				rightButton.setText(rightButtonParamString);
			}
			leftButton.setVisibility(View.VISIBLE);
			leftButton.setImageResource(R.drawable.back_selector);
		}
	}


	/**
	 * Unlike the other overloads, this one always shows both buttons and uses leftButtonParamInt
	 * as the left button's background resource rather than as a theme index.
	 */
	protected void setTitle(int leftButtonParamInt, String title,
			int rightButtonParamInt) {
		this.title = title;
		if (titleView != null) {
			titleView.setText(title);
			rightContainer.setVisibility(View.VISIBLE);
			rightButton.setVisibility(View.VISIBLE);
			rightButton.setBackgroundResource(rightButtonParamInt);
			leftButton.setVisibility(View.VISIBLE);
			leftButton.setBackgroundResource(leftButtonParamInt);
		}
	}

	/**
	 * 获取上一个activity上的title
	 * 
	 * @return 返回上一个activity的title，如果上一个也是BaseActivity则返回其title成员
	 */
	protected String getLastTitle() {
		// sAllActivity is in creation order, so index size - 2 is the activity created just before
		// the newest one. Returns null when fewer than two are recorded. A BaseActivity's stored
		// title may itself be null if setTitle was never called there.
		String lastTitle = null;
		int length = BaseActivity.sAllActivity.size();
		if (length > 1) {
			Activity lastActivity = BaseActivity.sAllActivity.get(length - 2);
			if (lastActivity instanceof BaseActivity) {
				lastTitle = ((BaseActivity) lastActivity).title;
			} else {
				lastTitle = lastActivity.getTitle().toString();
			}
		}
		return lastTitle;
	}

	protected String getTitle2() {
		return title;
	}
	protected String title;

	/**
	 * Only RIGHT_BUTTON is forwarded; other values are ignored.
	 */
	protected void handleTitleBarEvent(int buttonParamInt) {
		if (buttonParamInt == RIGHT_BUTTON) {
			handleTitleBarRightButtonEvent();
		}
	}
	
	protected void handleLeftEvent(int buttonParamInt) {
		// finish only schedules teardown, so handleTitleBarLeftButtonEvent still runs on this
		// instance afterwards.
		finish();
		if (buttonParamInt == LEFT_BUTTON) {
			handleTitleBarLeftButtonEvent();
		}
	}

	/**
	 * Empty by default; subclasses override it to react to the right title button.
	 */
	protected void handleTitleBarRightButtonEvent() {

	}
	
	protected void handleTitleBarLeftButtonEvent() {

	}

	/**
	 * Sizes the dialog as fractions of the screen: width = screen width × whight, and if height is
	 * not exactly 1.0, the window height becomes width × height. For example, whight 0.8 and
	 * height 0.5 on a 1080px-wide screen give 864 × 432. canceledOnTouchOutside drives both
	 * setCancelable and setCanceledOnTouchOutside, so false also blocks the back key. The dialog
	 * is returned without being shown.
	 */
	public Dialog showDialog(View contentView, boolean canceledOnTouchOutside,Double whight,Double height, int gravity,int dialogstyle) {
		Dialog commentDialog = new Dialog(this,dialogstyle);
	
		commentDialog.setContentView(contentView);
		Window dialogWindow = commentDialog.getWindow();
		// The transparent window background lets the layout's own shape show at the edges.
		dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);

		commentDialog.setCancelable(canceledOnTouchOutside);
		commentDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
		dialogWindow.setWindowAnimations(R.style.main_menu_animstyle); // 添加动画
		dialogWindow.setGravity(gravity);

		/*
		 * 将对话框的大小按屏幕大小的百分比设置
		 */
		WindowManager m = getWindowManager();  
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高  
		WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
		p.width = (int) (d.getWidth() *whight); // 宽度按屏幕宽度比例设置

		if(height!=1.0)//高度
			p.height = (int) (p.width *height);
		dialogWindow.setAttributes(p);

		return commentDialog;
	}
	/**
	 * The returned getter lets Html.fromHtml render img tags whose src is a drawable resource id
	 * written in decimal, drawn as a 20dp square. A non-numeric src throws NumberFormatException
	 * from parseInt. An id with no resource yields an empty BitmapDrawable with no bounds set.
	 */
	public Html.ImageGetter getImgGetter(final Activity activity){
		Html.ImageGetter imgGetter = new Html.ImageGetter() {   
			@Override
		    public Drawable getDrawable(String source) {   
		         Drawable drawable = null;   
		         int id = Integer.parseInt(source);
		         try {
					drawable = activity.getResources().getDrawable(id);
					drawable.setBounds(0, 0, DensityUtil.dip2px(activity, 20), DensityUtil.dip2px(activity, 20));
					} catch (Resources.NotFoundException e) {
						e.printStackTrace();
						drawable = new BitmapDrawable();
					}   
		        return drawable;   
		     }   
		};
		
		return imgGetter;
	}
	
	/**
	 * Rounds half up: 0.5dp at density 3.0 gives 1.5 + 0.5 = 2.0, which is 2px; at density 2.0 it
	 * gives 1.0 + 0.5, which truncates to 1px.
	 */
	private int dp2px(Context cxt, float dpValue) {
		final float scale = cxt.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}
}

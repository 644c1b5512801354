/*
 * Static helpers used across the app's screens. They cover stored login credentials, user records,
 * type lists and a door-key map, plus input checks with toast feedback, network checks, keyboard
 * control, dialogs, cache folders and a double-click guard. Stored values go through SPUtils under
 * fixed keys, and each reader here parses what its matching writer stores: saveUsernameAndPassword
 * pairs with getUsernameAndPassword, and saveKeyDoor and removeKeyDoor rewrite the JSON that
 * getKeyDoor returns. Many helpers use CustomApplication.context directly, so the application must
 * be set up first. Each logout variant removes stored records, starts LoginActivity and finishes
 * the other tracked activities.
 */
package com.dalritor.ems.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dalritor.ems.R;
import com.dalritor.ems.activity.BaseActivity;
import com.dalritor.ems.activity.LoginActivity;
import com.dalritor.ems.application.CustomApplication;
import com.dalritor.ems.bean.EmsUserInfo;
import com.dalritor.ems.bean.TypeInfo;
import com.dalritor.ems.bean.UserInfo;
import com.dalritor.ems.bean.VersionTypeBean;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CommUtils {
	/**
	 * Music counts as on unless the "musicOpen" int in the "DCuserinfo" preferences holds
	 * something other than 1; a missing key reads as 1, so the default is on.
	 */
	public static Boolean getMusicOpen(Context context) {
		Boolean musicisopen = true;
		SharedPreferences userinfo = context.getSharedPreferences("DCuserinfo",
				Context.MODE_PRIVATE);
		int scanCodeText = userinfo.getInt("musicOpen", 1);
		if (scanCodeText == 1) {
			musicisopen = true;
		} else {
			musicisopen = false;
		}
		return musicisopen;
	}

	/**
	 * Pads a decimal string to two fraction digits by appending only: "12" becomes "12.00", "12.5"
	 * becomes "12.50" and "12." becomes "12.00", while two or more digits after the last dot are
	 * left unchanged.
	 */
	public static String moneyFarmat(String money) {
		// With no dot, lastIndexOf gives -1, so str is the whole string; the contains check below
		// catches that case before str's length is used.
		String str = money.substring(money.lastIndexOf(".") + 1, money.length());
		if (!money.contains(".")) {
			money += ".00";
		} else if (str.length() == 1) {
			money += "0";
		} else if (str.length() == 0) {
			money += ".00";
		}
		return money;
	}

	/**
	 * Json文件转为一个JSONOBJECT对象
	 * */
	public static JSONObject jsonFileToObj(Context ctx, String tmpStr) {
		AssetManager asset = ctx.getAssets();
		String areaDatastr = "";
		BufferedReader br = null;
		try {
			br = new BufferedReader(new InputStreamReader(asset.open(tmpStr),
					"UTF-8"));
			String tempString = null;
			// Lines are joined with no separator, so the file's line breaks are dropped before
			// parsing.
			while ((tempString = br.readLine()) != null) {
				areaDatastr += tempString;
			}
			br.close();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (br != null) {
				try {
					br.close();
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
		}
		// If the asset can't be opened, the text stays empty and fails to parse, so a read failure
		// and a parse failure both return null.
		JSONObject areaData = null;
		try {
			areaData = new JSONObject(areaDatastr);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return areaData;
	}

	/** 保存可用的keyDoor门信息 */
	public static void saveKeyDoor() {
		try {
			// Starts from the stored map so earlier entries are kept; an empty stored string
			// starts a new object.
			String str_info = getKeyDoor();
			JSONObject userInfo = null;
			if ("".equals(str_info)) {
				userInfo = new JSONObject();
			} else {
				userInfo = new JSONObject(str_info);
			}
			// The map is keyed by the current user's id with "1" as the value; if
			// CustomApplication.getUserinfo() is null, the exception is caught and nothing is
			// saved.
			JsonHelper.put(userInfo, "" + CustomApplication.getUserinfo().user_id, "1");
			System.out.println("json数据为"+userInfo.toString());
			SPUtils.put(CustomApplication.context, "keylist", userInfo.toString());
		} catch (Exception e) {

		}
	}

	/** 获取可用的keyDoor门信息 */
	public static String getKeyDoor() {
		// Returns the raw JSON text stored under "keylist", or an empty string when nothing has
		// been saved.
		String str_info = (String) SPUtils.get(CustomApplication.context,
				"keylist", "");
		if ("".equals(str_info)) {
			str_info = "";
		}
		return str_info;
	}

	/** 移除此门钥匙 */
	public static void removeKeyDoor(Context context, String lockId) {
		try {
			String str_info = getKeyDoor();
			if (!"".equals(str_info)) {
				JSONObject userinfo = new JSONObject(str_info);
				// The map is written back even when lockId was absent; nothing is written when no
				// map is stored at all.
				if (userinfo.has("" + lockId)) {
					userinfo.remove("" + lockId);
				}
				System.out.println("json删除后数据为"+userinfo.toString());
				SPUtils.put(CustomApplication.context, "keylist", userinfo.toString());
			}
		} catch (Exception e) {

		}
	}

	// 保存当前用户名称和密码
	public static void saveUsernameAndPassword(String userName, String password,String versiontType) {
		// Username and password are URL-encoded as UTF-8 before storing, while versiontType is
		// stored as given; each call replaces the whole "username_password" record.
		JSONObject userInfo = new JSONObject();
		JsonHelper.put(userInfo, "username", encode(userName));
		JsonHelper.put(userInfo, "password", encode(password));	
		JsonHelper.put(userInfo, "versiontype", versiontType);
		SPUtils.put(CustomApplication.context, "username_password",
				userInfo.toString());
    }

	// 获得保存的用户名和密码
	public static VersionTypeBean getUsernameAndPassword() {
		String info = (String) SPUtils.get(CustomApplication.context, "username_password", "");
		VersionTypeBean typeBean = null;
		// Returns null when nothing is stored or when any of the three keys is missing; otherwise
		// all three values are URL-decoded.
		if (!TextUtils.isEmpty(info)) {
			try {
				typeBean = new VersionTypeBean();
				JSONObject jsonUsername = new JSONObject(info);
				typeBean.username = decode(jsonUsername.getString("username"));
				typeBean.password = decode(jsonUsername.getString("password"));
				typeBean.versiontype = decode(jsonUsername.getString("versiontype"));
			} catch (JSONException e) {
				typeBean = null;
				e.printStackTrace();
			}
		}
		return typeBean;
	}

	public static void initUsernameAndPassword(TextView textUsername,TextView textPassword,String versionType) {
		// Both fields keep their current text when no credentials are stored.
		VersionTypeBean typeBean = getUsernameAndPassword();
		if (typeBean != null) {
			textUsername.setText(typeBean.username);
			textPassword.setText(typeBean.password);
		}
	}

	/**
	 * 判断app是否在前台运行
	 * **/
	public static boolean isAppForegroundRunning(Context context) {
		boolean runningForeground = false; // 前台运行
		ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
		// Only the first process whose name equals the package name decides the result; if none
		// matches, the result is false.
		for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
			if (appProcess.processName.equals(context.getPackageName())) {
				if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
					runningForeground = true;
                    L.i("前台",appProcess.processName);
				} else {
                    runningForeground = false; // 后台运行
                    L.i("后台",appProcess.processName);
				}
				break;
			}
		}
		return runningForeground;
	}

	/**
	 * 验证身份证号码
	 * **/
	public static boolean validateIDCard(String cardno) {
		// matches needs the whole string to match, so this accepts exactly 15 digits, exactly 18
		// digits, or 17 digits followed by X or x; a 17-digit string ending in "x" passes, and a
		// 16-digit one fails.
		String regx = "^\\d{15}|\\d{18}$|^\\d{17}(\\d|X|x)$";
		return cardno.matches(regx);
	}

	/**
	 * 验证用户名
	 * **/
	public static boolean validateUserName(Context cxt, String mUsername) {
		// True only for a non-empty name that ValidateUtils.isMobile accepts; each kind of failure
		// shows its own toast.
		boolean result = false;

		if (TextUtils.isEmpty(mUsername)) {
			showToast(cxt, "用户名不能为空");
		} else if (!ValidateUtils.isMobile(mUsername)) {
			showToast(cxt, "请输入正确的用户名");
		} else {
			result = true;
		}
		return result;
	}
	 /**
     * 长度在[minLenght-maxlenght]
     * */
    public static boolean validatePasswordLength(Context cxt,String mPwd,int minLenght,int maxlenght){
    	// Both bounds are inclusive: with 6 and 16, a 6-character password passes, and a
    	// 5-character one shows the format toast reading "6 - 16".
    	boolean result = false;
    	if (TextUtils.isEmpty(mPwd)) {
    		ToastUtil.makeText(cxt, "密码不能为空", Toast.LENGTH_SHORT).show();
			
		}else if (mPwd.length() >= minLenght && mPwd.length() <= maxlenght ) {
			result = true;
		}else{
			ToastUtil.makeText(cxt,
					"密码格式不对，请输入" + minLenght + " - " + maxlenght + "位的密码",
                    Toast.LENGTH_SHORT).show();
		}
		return result;
	}
    public static boolean validateValueEmpty(Context cxt,String value, String hintValue) {
		// Shows hintValue as a toast and returns false when value is null or empty.
		boolean result = false;

		if (TextUtils.isEmpty(value)) {
			showToast(cxt, hintValue);
		} else {
			result = true;
		}
		return result;
	}
	
    public static void showToast(Context cxt, int resid) {
		ToastUtil.makeText(cxt, resid, Toast.LENGTH_SHORT).show();
	}
	
	public static void showToast(Context cxt, String mess) {
		ToastUtil.makeText(cxt, mess, Toast.LENGTH_SHORT).show();
	}
	
	// 强制显示虚拟键盘
	public static void showSoftKeyboard(View view) {
		InputMethodManager imm = (InputMethodManager) CustomApplication.context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// SHOW_FORCED keeps the keyboard up until it is hidden explicitly.
		imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
	}

	// 切换虚拟键盘的隐藏和显示
	public static void toogleSoftKeyboard(View view) {
		InputMethodManager imm = (InputMethodManager) CustomApplication.context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
	}

	// 强制隐藏虚拟键盘
	public static void hideSoftKeyboard(View view) {
		InputMethodManager imm = (InputMethodManager) CustomApplication.context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Hiding needs the view's window token, so the view must be attached to a window.
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	/**
	 * Null content gives null, and a null or empty charset falls back to UTF-8 through
	 * encode(String); an unsupported charset prints the stack trace and returns null.
	 */
	public static String encode(String content, String charset) {
		String returnStr = null;
		if (content == null) {
			return null;
		} else {
			if (charset == null || charset.equals("")) {
				returnStr = encode(content);
			} else {
				try {
					returnStr = URLEncoder.encode(content, charset);
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			}
		}
		return returnStr;
	}

	/**
	 * URL-encodes as UTF-8, so a space becomes "+" and "@" becomes "%40"; null stays null.
	 */
	public static String encode(String content) {
		String returnStr = null;
		if (content == null) {
			return null;
		} else {
			try {
				returnStr = URLEncoder.encode(content, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		return returnStr;
	}

	// 退出登录
	public static void logout(Context cxt) {
		// 删除缓存
		CacheManager.deleteCacheFile();
		// 删除用户信息
		SPUtils.remove(cxt, "user_info");
		// 删除用户密码
		SPUtils.remove(cxt, "username_password");
		// 删除图片缓存
		ImageLoader.getInstance().clearDiscCache();
		// Stored records, the file and image caches and the in-memory user are all cleared before
		// LoginActivity starts.
		CustomApplication.setUserInfo(null);
		// After LoginActivity starts, every tracked activity except LoginActivity finishes, and
		// then cxt itself; cxt must be an Activity, or the final cast throws ClassCastException.
		Intent it = new Intent(cxt, LoginActivity.class);
		cxt.startActivity(it);
		// 关闭其他界面
		for (Activity act : BaseActivity.sAllActivity) {
			if (!(act instanceof LoginActivity)) {
				act.finish();
			}
		}
		// 关闭指定界面
		((Activity) cxt).finish();
	}
	
	// 环保运营商退出登录
	public static void logoutOfEms(Context cxt) {
		// 删除缓存
		CacheManager.deleteCacheFile();
		// 删除用户信息
		SPUtils.remove(cxt, "ems_user_info");
		// 删除用户密码
		SPUtils.remove(cxt, "username_password");
		// Follows the logout sequence for the "ems_user_info" record, but leaves the image disk
		// cache alone and has no closing cast on cxt.
		CustomApplication.setEmsUserInfo(null);
		Intent it = new Intent(cxt, LoginActivity.class);
		cxt.startActivity(it);
		// 关闭其他界面
		for (Activity act : BaseActivity.sAllActivity) {
			if (!(act instanceof LoginActivity)) {
				act.finish();
			}
		}
	}
	
	// 客车运营商退出登录
	public static void logoutOfBus(Context cxt) {
		// 删除缓存
		CacheManager.deleteCacheFile();
		// 删除用户信息
		SPUtils.remove(cxt, "bus_user_info");
		// 删除用户密码
		SPUtils.remove(cxt, "username_password");
		// Same steps as logoutOfEms; only the removed record differs, here "bus_user_info".
		CustomApplication.setEmsUserInfo(null);
		Intent it = new Intent(cxt, LoginActivity.class);
		cxt.startActivity(it);
		// 关闭其他界面
		for (Activity act : BaseActivity.sAllActivity) {
			if (!(act instanceof LoginActivity)) {
				act.finish();
			}
		}
	}
	
	// 获取保存的用户信息
	public static UserInfo getUserInfo(Context cxt) {
		String joParams = (String) SPUtils.get(cxt, "user_info", "");
		// Returns null when no "user_info" JSON is stored; otherwise GsonUtils maps it to
		// UserInfo.
		if (joParams != null && !joParams.equals("")) {
			UserInfo userinfo = GsonUtils.jsonToBean(joParams, UserInfo.class);
			return userinfo;
		}
		return null;
	}
	
	// 获取保存的环保设备运营商用户信息
	public static EmsUserInfo getEmsUserInfo(Context cxt) {
		String joParams = (String) SPUtils.get(cxt, "ems_user_info", "");
		EmsUserInfo userinfo = null;
		// Parses "ems_user_info" with a new Gson instance; the result is null when nothing is
		// stored.
		if (joParams != null && !joParams.equals("")) {
			Gson gson = new Gson();
			userinfo = gson.fromJson(joParams, EmsUserInfo.class);
		}
		return userinfo;
	}
	
	// 获取类型的信息
		public static List<TypeInfo> getTypeInfo(Context context) {
			String shareValue = (String) SPUtils.get(context, "type_info", "");
			if (shareValue != null && !shareValue.equals("")) {
				// The TypeToken carries the List<TypeInfo> element type, which Gson needs to build
				// TypeInfo objects rather than generic maps.
				java.lang.reflect.Type type = new TypeToken<List<TypeInfo>>() {
				}.getType();
				List<TypeInfo> informations = (List<TypeInfo>) GsonUtils
						.changeGsonToList(shareValue, type);
				return informations;
			} else {
				return null;
			}
		}
		
		/**
		 * Returns the type_list of the first TypeInfo whose p_type_code, read as an integer,
		 * equals the argument; null when nothing is stored or nothing matches.
		 */
		public static List<TypeInfo.TypeCode> getTypeList(Context context, int p_type_code) {
			List<TypeInfo> typeInfos = getTypeInfo(context);
			if (typeInfos != null) {
				Iterator iterator = typeInfos.iterator();
				while (iterator.hasNext()) {
					TypeInfo typeInfo = (TypeInfo) iterator.next();
					if (p_type_code == Integer.valueOf(typeInfo.p_type_code)) {
						return typeInfo.type_list;
					}
				}
			}
			return null;
		}
		
	// 判断网络连接情况
	public static int isNetworkAvailable(Context context) {
		// Result codes: 0 means no connected network, 1 Wi-Fi, 2 mobile on a "cmwap" or
		// "cmwap:gsm" access point, and 3 any other mobile.
		int nettype = 0;
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		if (cm != null) {
			NetworkInfo[] infos = cm.getAllNetworkInfo();
			if (infos != null) {
				// The first connected Wi-Fi or mobile entry in array order decides the result;
				// connected networks of other types are skipped.
				for (int i = 0; i < infos.length; i++) {
					if (infos[i].getState() == NetworkInfo.State.CONNECTED) {
						NetworkInfo netWorkInfo = infos[i];
						if (netWorkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
							// WIFI
							nettype = 1;
							return nettype;
						} else if (netWorkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
							// NET
							String netMode = netWorkInfo.getExtraInfo();
							if ("cmwap".equalsIgnoreCase(netMode)
									|| "cmwap:gsm".equalsIgnoreCase(netMode)) {
								nettype = 2;
							} else {
								nettype = 3;
							}
							return nettype;
						}
					}
				}
			}
		}
		return nettype;
	}

	public static boolean hasInternet() {
		ConnectivityManager connectivity = (ConnectivityManager) CustomApplication.context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// True whenever an active network exists, without checking that it is connected.
		if (connectivity.getActiveNetworkInfo() != null)
			return true;
		return false;
	}

	// 给Edittext绑定一个button,输入框没输入值，button不能点击，有值可以点击
	public static void attachTextWatcherAndButton(final EditText edittext,
			final Button btn) {
		// The button changes only when the text is edited, so the caller sets its starting state;
		// text of only spaces counts as empty.
		edittext.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (!TextUtils.isEmpty(edittext.getText().toString().trim())) {
					btn.setEnabled(true);

				} else {
					btn.setEnabled(false);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}

		});
	}

	/**
	 * Converts full-width characters to half-width: U+3000 (12288) becomes a plain space, and
	 * U+FF01 to U+FF5E shift down by 65248 into ASCII 33 to 126, so full-width "１" (65297) becomes
	 * "1" (49).
	 */
	public static String ToDBC(String input) {
		char[] c = input.toCharArray();
		for (int i = 0; i < c.length; i++) {
			if (c[i] == 12288) {
				c[i] = (char) 32;
				continue;
			}
			if (c[i] > 65280 && c[i] < 65375)
				c[i] = (char) (c[i] - 65248);
		}
		return new String(c);
	}

	public static void callTel(Context cxt, String tel) {
		Uri uri = Uri.parse("tel:" + tel);
		// ACTION_DIAL only fills the number into the dialer; the user still places the call.
		Intent intent = new Intent(Intent.ACTION_DIAL, uri);
		cxt.startActivity(intent);
	}

	public static PackageInfo getPackageInfo(Context context) {
		PackageInfo pi = null;

		try {
			PackageManager pm = context.getPackageManager();
			pi = pm.getPackageInfo(context.getPackageName(), 0);

		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace(System.err);
		}

		// Never returns null: after a failed lookup an empty PackageInfo is returned, and its
		// versionCode is 0.
		if (pi == null) {
			pi = new PackageInfo();
		}

		return pi;
	}

	public static int getAppNewVersion(Context context) {
		PackageInfo pi = getPackageInfo(context);
		// Returns 0 when the package lookup failed.
		return pi.versionCode;
	}

	/**
	 * dialog显示结果的方式
	 * **/
	public static Dialog showDialog(Context cxt,int iconResId, String content, String okhint,
									String cancehint, String textColor, final View.OnClickListener listener_ok, final View.OnClickListener listener_cance){
		View view = LayoutInflater.from(cxt).inflate(R.layout.dialog_comm_,null);

		View line_horizontal = view.findViewById(R.id.line_horizontal);
		View line_vertical = view.findViewById(R.id.line_vertical);

		TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
		tv_content.setText(content);

		ImageView img_icon = (ImageView) view.findViewById(R.id.img_icon);
		// An iconResId of -1 leaves the icon view as the layout defines it.
		if(iconResId!=-1){
			img_icon.setVisibility(View.VISIBLE);
			img_icon.setImageResource(iconResId);
		}

		Button btn_ok = (Button) view.findViewById(R.id.btn_ok);
		Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);

		btn_ok.setText(okhint);
		btn_cancel.setText(cancehint);

		// Empty cancel text hides the cancel button and the divider, and gives OK the
		// single-button background.
		if("".equals(cancehint)){
			btn_cancel.setVisibility(View.GONE);
			btn_ok.setBackgroundResource(R.drawable.dailog_bottom_single_btn_selecter);
			line_vertical.setVisibility(View.GONE);
		}

		// Color.parseColor needs a form like "#RRGGBB"; any other text throws
		// IllegalArgumentException.
		line_horizontal.setBackgroundColor(Color.parseColor(textColor));
		line_vertical.setBackgroundColor(Color.parseColor(textColor));

		btn_ok.setTextColor(Color.parseColor(textColor));
		btn_cancel.setTextColor(Color.parseColor(textColor));

		// The dialog is 70% of the screen width, a heightRatio of 1.0 leaves its height to the
		// layout, and neither back nor an outside touch closes it.
		final Dialog Seldialog = CommUtils.showDialog(cxt, view,false, 0.7, 1.0, Gravity.CENTER,R.style.dialogFloating);

		btn_ok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Each button dismisses the dialog first and then calls its listener, if one was
				// given.
				Seldialog.dismiss();
				if(listener_ok!=null)
					listener_ok.onClick(v);
			}
		});

		btn_cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Seldialog.dismiss();
				if(listener_cance!=null)
					listener_cance.onClick(v);
			}
		});

		Seldialog.show();

		return Seldialog;
	}

	/**
	 * Width is widthRatio of the screen width, and height comes from that width, not from the
	 * screen height: on a 1080-pixel screen, 0.7 gives 756 and a heightRatio of 0.5 gives 378. The
	 * dialog is returned unshown.
	 */
	public static Dialog showDialog(Context cxt, View contentView, boolean canceledOnTouchOutside,Double widthRatio, Double heightRatio,int gravity, int dialogstyle) {

		Dialog commentDialog = new Dialog(cxt, dialogstyle);
		commentDialog.setContentView(contentView);

		Window dialogWindow = commentDialog.getWindow();
		dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);// 使对话框除文本外的其它背景透明
		// One flag sets both back-key and outside-touch cancelling.
		commentDialog.setCancelable(canceledOnTouchOutside); // 可以用“返回键”取消
		commentDialog.setCanceledOnTouchOutside(canceledOnTouchOutside); // 设置点击Dialog外部任意区域关闭Dialog
		dialogWindow.setWindowAnimations(R.style.main_menu_animstyle);

		dialogWindow.setGravity(gravity);
		// 宽度
		DisplayMetrics dm = cxt.getResources().getDisplayMetrics();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.width = (int) (dm.widthPixels * widthRatio); // 宽度
		// Exactly 1.0 leaves the height alone; both Doubles are unboxed, so neither may be null.
		if(heightRatio!=1.0){
			lp.height = (int) (lp.width * heightRatio); // 高度
		}	
		dialogWindow.setAttributes(lp);

		return commentDialog;
	}


	/**
	 * UTF-8 URL decoding that reverses encode(String), so "+" becomes a space and "%40" becomes
	 * "@"; null stays null.
	 */
	public static String decode(String content) {
		String returnStr = null;
		if (content == null) {
			return null;
		} else {
			try {
				returnStr = URLDecoder.decode(content, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		return returnStr;
	}

	public static String getAppRootDir() {
		String path = null;
		// Uses the external cache when storage is mounted, otherwise the internal cache, and
		// creates the folder if it is missing.
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			path = CustomApplication.context.getExternalCacheDir().getPath();
		} else {
			path = CustomApplication.context.getCacheDir().getPath();
		}
		File temp = new File(path);
		if (!temp.exists()) {
			temp.mkdirs();
		}
		return temp.getAbsolutePath();
	}
	public static String getAppTempDir() {
		// Uses the "temp" subfolder of getAppRootDir, created if missing.
		File dir = new File(CommUtils.getAppRootDir()+File.separator+"temp");
		if (!dir.exists()){ 
			dir.mkdirs();
		}
		return dir.getAbsolutePath();
	}

	public static void clearFileWithPath(String path){
		File file = new File(path);
		File[] files = file.listFiles();
		// Deletes files at every depth but keeps the folders themselves; a missing path or empty
		// folder returns at once, because listFiles gives null or nothing.
		if (files == null || files.length == 0) return;
		for (File f : files){
			if (f.isDirectory()){
				//递归清空子文件夹
				clearFileWithPath(f.getAbsolutePath());
			}else {
				f.delete();
			}
		}
	}

	/**
	 * 删除临时目录
	 * */
	public static void deleteAppTempFile(){
		// Empties the temp folder and keeps the folder.
		clearFileWithPath(getAppTempDir());
	}

	/**
	 * One value is shared by every caller in the process, so a tap on one screen counts against
	 * the next check anywhere.
	 */
	private static long lastClickTime;
	/**
	 * Returns true when less than 1000 ms passed since the previous call. The time updates on
	 * every call, so taps 500 ms apart all return true after the first. The first call compares
	 * against 0 and returns false, and so does a clock that moved backward.
	 */
	public static boolean isFastDoubleClick() {
		long time = System.currentTimeMillis();
		long timeD = time - lastClickTime;
		lastClickTime = time;
		if (0 < timeD && timeD < 1000) {
			return true;
		}
		return false;
	}

}

/*
 * Sends an SMS verification-code request for the phone set by setPhone, then locks itself for two
 * minutes behind a countdown label. The lock is an "isClicked" flag plus a "time" stamp in the
 * "validateCode" SharedPreferences, read through a static field. A button built while the lock
 * holds therefore resumes the remaining countdown and ignores touches. ButtonCount relabels the
 * button each second and clears the flag on finish; Httpback shows a toast when the code request
 * succeeds.
 */
package com.dalritor.ems.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.Toast;

import com.dalritor.ems.R;
import com.dalritor.ems.application.CustomApplication;
import com.dalritor.ems.net.CopyOfNetworkHelper;
import com.dalritor.ems.net.RequestCode;
import com.dalritor.ems.utils.JsonHelper;

import org.json.JSONObject;

public class ValidateCodeButton extends Button {

	/**
	 * Static and reassigned by each constructor, so every instance reads and writes the same lock.
	 */
	private static SharedPreferences sharePrefer;
	// 总的时间
	private static final long MAX_TIME = 2 * 60L * 1000L;
	private ButtonCount cbutton;
	private int nomalImageBg = 0;
	private int pressedImageBg = 0;
	private int defaultNomalImageBg = R.drawable.bg_shape_orange;
	private int defaultPressedImageBg = R.drawable.bg_shape_grey;
	private Context context;
	/**
	 * phone must be set before the first touch: onTouchEvent calls equals on it, and an empty
	 * string only shows a toast.
	 */
	private String phone;
	private String type;

	public ValidateCodeButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		init(context, attrs);
	}

	private void init(Context context, AttributeSet attrs) {
		TypedArray ta = context.obtainStyledAttributes(attrs,
				R.styleable.ValidateCodeButton);
		nomalImageBg = ta.getResourceId(R.styleable.ValidateCodeButton_nomalImageBg, defaultNomalImageBg);
		pressedImageBg = ta.getResourceId(R.styleable.ValidateCodeButton_pressedImageBg,
				defaultPressedImageBg);
		ta.recycle();
		sharePrefer = context.getSharedPreferences("validateCode",
				Context.MODE_PRIVATE);
		boolean isClicked = sharePrefer.getBoolean("isClicked", false);
		if (isClicked) {
			// getLeftTime returns the time elapsed since "time": a lock begun 45 s ago gives
			// 45000, so the countdown resumes with 120000 - 45000 = 75000 ms.
			long lefttime = getLeftTime();
			if (lefttime < MAX_TIME) {
				setBackgroundResource(pressedImageBg);
				SharedPreferences.Editor editor = sharePrefer.edit();
				editor.putBoolean("isClicked", true);
				editor.commit();
				cbutton = new ButtonCount(MAX_TIME - lefttime, 1000);
				cbutton.start();
			} else {
				// The two minutes ran out with no countdown running, so the lock is cleared here;
				// a missing "time" reads as 0, which makes the elapsed time far exceed MAX_TIME.
				SharedPreferences.Editor editor = sharePrefer.edit();
				editor.putBoolean("isClicked", false);
				editor.commit();
				setText("获取验证码");
				setBackgroundResource(nomalImageBg);
			}
		} else {
			setText("获取验证码");
			setBackgroundResource(nomalImageBg);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// While the flag is set every touch is ignored; otherwise a down press sends the request
		// and starts the lock at once, without waiting for the server's reply.
		if (!sharePrefer.getBoolean("isClicked", false)) {
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				if(getPhone().equals(""))
				{
					Toast.makeText(context, "请输入手机号码", Toast.LENGTH_SHORT).show();
					return true;
				}
				getCode();
				SharedPreferences.Editor editor = sharePrefer.edit();
				editor.putBoolean("isClicked", true);
				editor.commit();
				// The lock's start, from which a recreated button counts what is left.
				setCurrentTime();
				setBackgroundResource(pressedImageBg);
				cbutton = new ButtonCount(MAX_TIME, 1000);
				cbutton.start();
			}
		}
		// super.onTouchEvent is never called and false is returned, so Button's own press and
		// click handling does not run and later events of the gesture don't reach this view.
		return false;
	}
	
	/**
	 * RequestCode.GETMESSCODE tags this request so Httpback can recognise its reply.
	 */
	public void getCode()
	{
		JSONObject jsonObject = new JSONObject();
		JsonHelper.put(jsonObject, "mobile", getPhone());
		JsonHelper.put(jsonObject, "mess_flag", getType());
		JsonHelper.put(jsonObject, "app_version", "4");
		CustomApplication.HttpClient.networkHelper("getMessCode", jsonObject,
				RequestCode.GETMESSCODE, false, new Httpback(), context);
	}

	/**
	 * Relabels the button each second with the whole seconds left, truncated: 74600 ms shows 74.
	 */
	public class ButtonCount extends CountDownTimer {

		public ButtonCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish() {
			// Stamps the finish time and clears the flag, so the next press is free to send a
			// request.
			setText("获取验证码");
			setBackgroundResource(nomalImageBg);
			SharedPreferences.Editor editor = sharePrefer.edit();
			editor.putLong("time", System.currentTimeMillis());
			editor.putBoolean("isClicked", false);
			editor.commit();
			cancel();
		}

		@Override
		public void onTick(long millisUntilFinished) {
			setText((millisUntilFinished / 1000) + "秒后重试");
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		// The countdown stops with the screen; the saved lock resumes it in a new button.
		if (cbutton != null) {
			cbutton.cancel();
		}
		super.onDetachedFromWindow();
	}

	/**
	 * isClicked is written back with its stored value, so only "time" changes.
	 */
	public void setCurrentTime() {
		SharedPreferences.Editor editor = sharePrefer.edit();
		editor.putLong("time", System.currentTimeMillis());
		editor.putBoolean("isClicked",
				sharePrefer.getBoolean("isClicked", false));
		editor.commit();

	}

	/**
	 * If no "time" was stored, the default 0 makes this the full current clock value.
	 */
	public long getLeftTime() {
		long currentTime = System.currentTimeMillis();
		long lastTime = sharePrefer.getLong("time", 0);
		return (currentTime - lastTime);
	}

	public int getNomalImageBg() {
		return nomalImageBg;
	}

	/**
	 * The setters change only the field; the background already shown stays until the next lock
	 * change.
	 */
	public void setNomalImageBg(int nomalImageBg) {
		this.nomalImageBg = nomalImageBg;
	}

	public int getPressedImageBg() {
		return pressedImageBg;
	}

	public void setPressedImageBg(int pressedImageBg) {
		this.pressedImageBg = pressedImageBg;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
	
	/**
	 * Only a successful GETMESSCODE reply shows a toast. Failures are silent.
	 */
	public class Httpback implements CopyOfNetworkHelper.HttpCallback {
		@Override
		public void onFailure(int mark) {
		}

		@Override
		public void onSuccess(JSONObject jobj, int mark) {
			switch (mark) {
			case RequestCode.GETMESSCODE:
				Toast.makeText(context, "短信已发送，请注意查收！", Toast.LENGTH_SHORT)
				.show();
				break;

			default:
				break;
			}
		}

		@Override
		public void onSucessData(int mark) {

		}
	}

}

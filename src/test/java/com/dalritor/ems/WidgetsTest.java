/*
 * Tests for the app's custom views and helpers. Each widget is built on a fresh LoginActivity and,
 * where needed, added to its login_container so that it is attached. They cover the start/end time
 * dialog, the two choice-list views, the length-limited edit text, the verification code button
 * whose countdown is kept in SharedPreferences, the radio group that handles buttons nested in
 * layouts, and ImageItem's file and content URIs. Images is a stub content provider that answers
 * each query with one file path built from the URI.
 */
package com.dalritor.ems;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;

import com.dalritor.ems.activity.LoginActivity;
import com.dalritor.ems.utils.ImageItem;
import com.dalritor.ems.view.EditTextWithListenerLength;
import com.dalritor.ems.view.MyRadioGroup;
import com.dalritor.ems.view.MyTimePickerDialog;
import com.dalritor.ems.view.ValidateCodeButton;
import com.dalritor.ems.view.ViewItemObj;
import com.dalritor.ems.view.ViewLeft;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WidgetsTest extends AppTestBase {

	static Activity screen() {
		// Each call starts a new LoginActivity.
		return start(LoginActivity.class);
	}

	static void place(Activity activity, View widget) {
		((ViewGroup) activity.findViewById(R.id.login_container)).addView(widget);
	}

	@Test
	public void timeDialogReturnsStartAndEnd() {
		int[] got = new int[5];
		// The listener copies the start and end hour and minute into got[0..3] and counts its
		// calls in got[4]. The new array is built before the copy, so got[4]+1 reads the old
		// count.
		MyTimePickerDialog.OnTimeSetListener listener = (s, sh, sm, e, eh, em) -> System.arraycopy(
				new int[] { sh, sm, eh, em, got[4] + 1 }, 0, got, 0, 5);
		MyTimePickerDialog dialog = new MyTimePickerDialog(screen(), listener, true);
		dialog.show();
		dialog.updateTimeStart(8, 30);
		dialog.updateTimeEnd(18, 5);
		dialog.findViewById(R.id.button_positive).performClick();
		assertFalse(dialog.isShowing());
		// The positive button closes the dialog and reports 8:30 to 18:05 exactly once.
		assertEquals("[8, 30, 18, 5, 1]", Arrays.toString(got));
		MyTimePickerDialog cancelled = new MyTimePickerDialog(screen(), listener, true);
		cancelled.show();
		cancelled.updateTimeStart(9, 0);
		// Cancelling must not call the listener, so the array keeps the first result.
		cancelled.cancel();
		assertEquals("[8, 30, 18, 5, 1]", Arrays.toString(got));
	}

	@Test
	public void choiceListsReportTappedItem() {
		Activity activity = screen();
		List<String> picked = new ArrayList<>();
		// ViewLeft reports value, text and type. The value is the 1-based position, so tapping
		// index 2 reports "3" with type 7. ViewItemObj tapped at index 1 reports "2".
		ViewLeft left = new ViewLeft(activity, Arrays.asList("全部", "阳光花园", "翠湖小区"), 7);
		left.setOnSelectListener((value, text, type) -> picked.add(value + text + type));
		ViewItemObj items = new ViewItemObj(activity, Arrays.asList("按时间", "按金额"));
		items.setOnSelectListener((value, text) -> picked.add(value + text));
		place(activity, left);
		place(activity, items);
		ListView leftList = (ListView) left.findViewById(R.id.listView);
		assertEquals(3, leftList.getAdapter().getCount());
		leftList.getAdapter().getView(2, null, leftList).performClick();
		ListView itemList = (ListView) items.findViewById(R.id.listView);
		itemList.getAdapter().getView(1, null, itemList).performClick();
		assertEquals(Arrays.asList("3翠湖小区7", "2按金额"), picked);
		assertEquals("翠湖小区", left.getShowText());

		// After its data is replaced, ViewLeft still holds a single child. Tapping index 3 of the
		// four new entries reports "4" with type 7, and the one-entry item list reports "1".
		left.setListData(Arrays.asList("全部", "新村"));
		left.setData(Arrays.asList("全部", "新村", "东苑", "西苑"));
		items.setListData(Arrays.asList("按距离"));
		assertEquals(1, left.getChildCount());
		leftList = (ListView) left.findViewById(R.id.listView);
		leftList.getAdapter().getView(3, null, leftList).performClick();
		itemList = (ListView) items.findViewById(R.id.listView);
		assertEquals(1, itemList.getAdapter().getCount());
		itemList.getAdapter().getView(0, null, itemList).performClick();
		assertEquals(Arrays.asList("3翠湖小区7", "2按金额", "4西苑7", "1按距离"), picked);
	}

	@Test
	public void lengthLimitedEditTextCountsAndStops() {
		Activity activity = screen();
		// The maxLength attribute of 10 limits the text. Setting 12 characters keeps the first 10
		// and the hint shows "10/10".
		EditTextWithListenerLength edit = new EditTextWithListenerLength(activity,
				Robolectric.buildAttributeSet().addAttribute(R.attr.maxLength, "10").build());
		place(activity, edit);
		edit.setEditTextContent("一二三四五六七八九十十一");
		assertEquals("一二三四五六七八九十", edit.getEditTextContent());
		assertEquals("10/10", text(edit, R.id.hint));
		((EditText) edit.findViewById(R.id.content)).append("多");
		assertEquals("文本内容长度最多不得超过10", ShadowToast.getTextOfLatestToast());
	}

	@Test
	@Config(qualifiers = "xhdpi")
	public void lengthLimitedEditTextSizeIsScaledOnce() {
		EditTextWithListenerLength edit = new EditTextWithListenerLength(screen(),
				Robolectric.buildAttributeSet().addAttribute(R.attr.textSize, "20sp").build());
		assertEquals(40f, ((EditText) edit.findViewById(R.id.content)).getTextSize(), 0.5f);
	}

	@Test
	public void codeButtonAsksForCodeAndCountsDown() {
		Activity activity = screen();
		ValidateCodeButton button = new ValidateCodeButton(activity, Robolectric.buildAttributeSet().build());
		place(activity, button);
		// A single ACTION_DOWN event is all the button needs to react.
		MotionEvent down = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0);
		// With an empty phone number the button only shows a toast and keeps its label.
		button.setPhone("");
		button.onTouchEvent(down);
		assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
		assertEquals("获取验证码", button.getText().toString());
		// With a phone number and a type, it sends the request, shows a toast and starts the
		// countdown label.
		button.setPhone("13800000001");
		button.setType("1");
		button.onTouchEvent(down);
		waitForToast("短信已发送，请注意查收！");
		assertTrue(button.getText().toString().matches("\\d+秒后重试"));

		// 45 s later the screen is rebuilt: the new button resumes the 75 s left.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(45));
		// The send time is stored under "time" in the "validateCode" preferences. It is rewritten
		// to 45 s ago in wall-clock time, because idling the looper does not move
		// System.currentTimeMillis.
		SharedPreferences prefs = activity.getSharedPreferences("validateCode", Context.MODE_PRIVATE);
		assertTrue(prefs.getLong("time", 0) > 0);
		prefs.edit().putLong("time", System.currentTimeMillis() - 45000).commit();
		((ViewGroup) button.getParent()).removeView(button);
		ValidateCodeButton rebuilt = new ValidateCodeButton(activity, Robolectric.buildAttributeSet().build());
		// Idling runs the rebuilt button's first countdown update. Either 74 or 75 is accepted to
		// allow for rounding.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(rebuilt.getText().toString(), rebuilt.getText().toString().matches("7[45]秒后重试"));
	}

	@Test
	public void radioGroupKeepsOneNestedButtonChecked() {
		Activity activity = screen();
		// The buttons sit inside a LinearLayout, not directly in the group. Clicking b must still
		// uncheck a and report b's id.
		MyRadioGroup group = new MyRadioGroup(activity, null);
		LinearLayout row = new LinearLayout(activity);
		RadioButton a = new RadioButton(activity), b = new RadioButton(activity);
		row.addView(a);
		row.addView(b);
		group.addView(row);
		int[] reported = new int[1];
		group.setOnCheckedChangeListener((g, id) -> reported[0] = id);
		a.performClick();
		b.performClick();
		assertTrue(b.isChecked());
		assertFalse(a.isChecked());
		assertEquals(b.getId(), reported[0]);
		assertEquals(b.getId(), group.getCheckedRadioButtonId());
	}

	/**
	 * query returns one DATA row, for example "/sdcard/DCIM/42.jpg" for a URI ending in 42. The
	 * other operations do nothing.
	 */
	public static class Images extends ContentProvider {
		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
			MatrixCursor cursor = new MatrixCursor(new String[] { MediaStore.Images.Media.DATA });
			cursor.addRow(new Object[] { "/sdcard/DCIM/" + uri.getLastPathSegment() + ".jpg" });
			return cursor;
		}

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	@Test
	public void imageItemResolvesFileAndContentUris() {
		Activity activity = screen();
		// A file URI resolves to its own path without any provider.
		assertEquals("/data/photo.png", new ImageItem(activity, Uri.parse("file:///data/photo.png")).getImagePath());
		// Registers the stub under the authority "test.images" so the content URI below reaches
		// it.
		Robolectric.buildContentProvider(Images.class).create("test.images");
		ImageItem item = new ImageItem(activity, Uri.parse("content://test.images/media/42"));
		assertEquals("/sdcard/DCIM/42.jpg", item.getImagePath());
		assertEquals("file:///sdcard/DCIM/42.jpg", item.getUriPath());
	}
}

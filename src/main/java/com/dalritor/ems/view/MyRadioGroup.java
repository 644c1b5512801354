/*
 * Keeps one checked RadioButton among buttons nested at any depth. Each button found when a child
 * is added gets an id and the shared listener. A button checked by the user, by check() or at
 * attach time becomes mCheckedId, the previously checked one is unchecked, and the group listener
 * hears each change of id. mProtectFromCheckedChange is raised while the group toggles a button
 * itself, so those toggles do not re-enter setCheckedId.
 */
package com.dalritor.ems.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * 可把 RadioButton 放在任意层子布局里的单选组：选中一个时取消其余，并通知 OnCheckedChangeListener
 */
public class MyRadioGroup extends LinearLayout {
	private int mCheckedId = -1;
	private OnCheckedChangeListener mOnCheckedChangeListener;
	private boolean mProtectFromCheckedChange;

	private final CompoundButton.OnCheckedChangeListener childListener = new CompoundButton.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			if (mProtectFromCheckedChange || !isChecked) {
				return;
			}
			setCheckedId(buttonView.getId());
		}
	};

	public MyRadioGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void onViewAdded(View child) {
		super.onViewAdded(child);
		attach(child);
	}

	private void attach(View view) {
		if (view instanceof RadioButton) {
			RadioButton button = (RadioButton) view;
			// The group tracks and finds buttons only by id, so a button without an id gets a
			// generated one.
			if (button.getId() == View.NO_ID) {
				button.setId(View.generateViewId());
			}
			button.setOnCheckedChangeListener(childListener);
			if (button.isChecked()) {
				setCheckedId(button.getId());
			}
		} else if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				attach(group.getChildAt(i));
			}
		}
	}

	public void check(int id) {
		// Checking the current id again does nothing. -1 clears the selection and notifies with
		// -1, even when nothing was checked.
		if (id != -1 && id == mCheckedId) {
			return;
		}
		if (id != -1) {
			setCheckedId(id);
		} else {
			setCheckedStateForView(mCheckedId, false);
			mCheckedId = -1;
			notifyListener();
		}
	}

	public int getCheckedRadioButtonId() {
		return mCheckedId;
	}

	public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
		mOnCheckedChangeListener = listener;
	}

	private void setCheckedId(int id) {
		if (mCheckedId != -1 && mCheckedId != id) {
			setCheckedStateForView(mCheckedId, false);
		}
		setCheckedStateForView(id, true);
		// For example, checking button 5 while 3 is checked unchecks 3, checks 5 and notifies once
		// with 5.
		if (mCheckedId != id) {
			mCheckedId = id;
			notifyListener();
		}
	}

	private void notifyListener() {
		if (mOnCheckedChangeListener != null) {
			mOnCheckedChangeListener.onCheckedChanged(this, mCheckedId);
		}
	}

	private void setCheckedStateForView(int viewId, boolean checked) {
		View view = findViewById(viewId);
		if (view instanceof RadioButton) {
			mProtectFromCheckedChange = true;
			((RadioButton) view).setChecked(checked);
			mProtectFromCheckedChange = false;
		}
	}
}

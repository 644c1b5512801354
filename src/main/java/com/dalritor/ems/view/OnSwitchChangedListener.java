/*
 * Callback passing a view together with an integer switch state.
 */
package com.dalritor.ems.view;

import android.view.View;

public interface OnSwitchChangedListener {
	void onSwitchChanged(View v, int switchState);
}

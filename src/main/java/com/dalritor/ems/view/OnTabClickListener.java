/*
 * Callback reporting a clicked tab's view together with its index.
 */
package com.dalritor.ems.view;

import android.view.View;

public interface OnTabClickListener {

	public abstract void onClickTab(View tabView, int index);

}

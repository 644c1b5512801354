/*
 * Callback that reports a click on a pager page by position.
 */
package com.dalritor.ems.view;

public interface OnPagerClickListener {

	public abstract void onPagerClick(int position);

}

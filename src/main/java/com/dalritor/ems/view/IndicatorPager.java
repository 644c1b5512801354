/*
 * Declares a pager indicator contract: it receives ViewPager page-change events, binds to a pager,
 * optionally at a start position, selects an item and refreshes.
 */
package com.dalritor.ems.view;

import android.support.v4.view.ViewPager;

public interface IndicatorPager extends ViewPager.OnPageChangeListener {

	public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);

	public void setViewPager(ViewPager pager);

	public void setViewPager(ViewPager pager, int initialPosition);

	public void setCurrentItem(int item);

	public void notifyDataSetChanged();

}

/*
 * Mirrors ViewPager's page-change callbacks: scroll progress, scroll state changes and page
 * selection.
 */
package com.dalritor.ems.view;

public interface OnPageChangeCallback {

	void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels);

	void onPageScrollStateChanged(int state);

	void onPageSelected(int position);
}

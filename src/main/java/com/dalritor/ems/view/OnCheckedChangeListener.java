/*
 * Callback receiving a MyRadioGroup and the id reported as checked in it.
 */
package com.dalritor.ems.view;

/**
 * 绑定选择改变事件
 * 
 */
public interface OnCheckedChangeListener {
	void onCheckedChanged(MyRadioGroup group, int checkedId);
}

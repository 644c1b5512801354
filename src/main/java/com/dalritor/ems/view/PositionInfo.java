package com.dalritor.ems.view;

/**
 * 封装一些item的信息
 * 
 *
 */
class PositionInfo {

	// 当前view item的标识
	Object object;
	// 相应的position位置
	int position;
	// 是否在滑动状态
	boolean scrolling;
}

package com.dalritor.ems.utils;

/**
 * 加载是否完成监听
 *
 */
public interface OnCommentLoadCompleted {
	/**
	 * 加载是否完成监听
	 * @param r
	 */
	void onLoadCompleted(boolean r); 
}

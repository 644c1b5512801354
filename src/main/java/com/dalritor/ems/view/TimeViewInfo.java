/*
 * Holds the three column views of one timeline row, set by callers.
 */
package com.dalritor.ems.view;

import android.view.View;

/**
 * 时间轴的一行：左（时间）、中（节点）、右（内容）
 */
public class TimeViewInfo {
	public View leftView;
	public View middleView;
	public View rightView;
}

/*
 * Builds a vertical list of three-column rows. Callers first set the column weights and alignment
 * rules, wrap each column's content with createLeftView, createMiddleView or createRightView, put
 * the three results in a TimeViewInfo and pass the list to setTimeInfos. Weights and rules are
 * read when a view is wrapped, so later changes affect only views wrapped afterwards.
 */
package com.dalritor.ems.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流时间轴：每行分左中右三栏，栏宽按 setWeight 的比例，每栏内容按 add*Rule 的规则对齐
 */
public class TimeLineView extends LinearLayout {
	/**
	 * All weights start at 1, which gives three equal columns until setWeight is called.
	 */
	private float leftWeight = 1, middleWeight = 1, rightWeight = 1;
	private final List<Integer> leftRules = new ArrayList<Integer>();
	private final List<Integer> middleRules = new ArrayList<Integer>();
	private final List<Integer> rightRules = new ArrayList<Integer>();

	public TimeLineView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	public void setWeight(float left, float middle, float right) {
		leftWeight = left;
		middleWeight = middle;
		rightWeight = right;
	}

	/**
	 * Rules add up across calls and are not cleared here; each verb is a RelativeLayout rule
	 * constant applied to that column's content.
	 */
	public void addLeftRule(int verb) {
		leftRules.add(verb);
	}

	public void addMiddleRule(int verb) {
		middleRules.add(verb);
	}

	public void addRightRule(int verb) {
		rightRules.add(verb);
	}

	public View createLeftView(Context context, View content) {
		return wrap(context, content, leftRules, leftWeight);
	}

	public View createMiddleView(Context context, View content) {
		return wrap(context, content, middleRules, middleWeight);
	}

	public View createRightView(Context context, View content) {
		return wrap(context, content, rightRules, rightWeight);
	}

	private View wrap(Context context, View content, List<Integer> rules, float weight) {
		RelativeLayout cell = new RelativeLayout(context);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
		for (int rule : rules) {
			lp.addRule(rule);
		}
		cell.addView(content, lp);
		// A zero width with a weight makes the row split its width by the weights. For example,
		// weights 1, 0.5 and 3 give the middle column 0.5 / 4.5 = 1/9 of the row.
		cell.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, weight));
		return cell;
	}

	/**
	 * Replaces the rows with one row per info, in the given order.
	 */
	public void setTimeInfos(List<TimeViewInfo> infos) {
		removeAllViews();
		for (TimeViewInfo info : infos) {
			LinearLayout row = new LinearLayout(getContext());
			row.setOrientation(HORIZONTAL);
			row.addView(info.leftView);
			row.addView(info.middleView);
			row.addView(info.rightView);
			addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
		}
	}
}

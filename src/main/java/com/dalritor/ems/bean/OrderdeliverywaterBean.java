/*
 * Holds a list of Water entries, each a content text with its create_time string; the list stays
 * null until assigned.
 */
package com.dalritor.ems.bean;

import java.util.List;

/**
 * 订单物流时间轴，最新的在前
 */
public class OrderdeliverywaterBean extends Base {
	private static final long serialVersionUID = 1L;
	public List<Water> waterList;

	public static class Water extends Base {
		private static final long serialVersionUID = 1L;
		public String content;
		public String create_time;
	}
}

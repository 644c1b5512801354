/*
 * Holds fields only; a list field stays null unless something assigns it, so readers should check
 * before iterating.
 */
package com.dalritor.ems.bean;

import java.util.List;

/**
 * 列表接口的通用应答：状态、本页时间范围（分页用）和各列表
 */
public class BaseBeanWithList extends Base {
	private static final long serialVersionUID = 1L;
	public int status;
	public String start_time;
	public String end_time;
	public List<EmsOrderInfo> orderDeliveryList;
	public List<EmsOrderInfoList> orderInfoList;
	public List<EmsEmployeeInfo> logistics_list;
}

package com.dalritor.ems.bean;

/**
 * 待分配订单，user_name 和 address 为 URL 编码文本
 */
public class EmsOrderInfo extends Base {
	private static final long serialVersionUID = 1L;
	public String order_water;
	public String s_user_id;
	public String user_name;
	public String address;
	public String pay_status;
}

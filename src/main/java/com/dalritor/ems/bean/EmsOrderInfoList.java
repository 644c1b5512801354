/*
 * Field holder for one order row with every value kept as a string; user_name, user_address and
 * user_mobile are separate from the unprefixed name, mobile and address.
 */
package com.dalritor.ems.bean;

/**
 * 物流订单（配送中、转交物业、已完成），名称和地址为 URL 编码文本
 */
public class EmsOrderInfoList extends Base {
	private static final long serialVersionUID = 1L;
	public String id;
	public String order_water;
	public String s_user_id;
	public String user_name;
	public String user_address;
	public String user_mobile;
	public String s_vallage_property_info_id;
	public String pay_status;
	public String delivery_status;
	public String end_time;
	/** 商家名称、负责人、电话、地址 */
	public String name;
	public String charge;
	public String mobile;
	public String address;
}

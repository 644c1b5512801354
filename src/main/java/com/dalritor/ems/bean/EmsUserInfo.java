/*
 * Field holder for the signed-in account, with role_type kept as a string code.
 */
package com.dalritor.ems.bean;

/**
 * 登录的物流用户，role_type "11" 管理员，"12" 店员
 */
public class EmsUserInfo extends Base {
	private static final long serialVersionUID = 1L;
	public String user_id;
	public String logistics_id;
	public String role_type;
}

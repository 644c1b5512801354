/*
 * Plain field holder for one employee; every value, including age, is kept as a string.
 */
package com.dalritor.ems.bean;

/**
 * 店员（配送人员）信息，name 和 job 为 URL 编码文本
 */
public class EmsEmployeeInfo extends Base {
	private static final long serialVersionUID = 1L;
	public String pid;
	public String logistics_id;
	public String name;
	public String sex;
	public String job;
	public String mobile;
	public String age;
	public String id_card;
}

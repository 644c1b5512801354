/*
 * Holds the id and name strings of one default resident record.
 */
package com.dalritor.ems.bean;

public class VillagePropertyInfo extends Base {
	public String vallagepropertyinfo_id;//	小区物业默认住户ID
	public String vallagepropertyinfo_name;//	小区物业默认住户名称
}

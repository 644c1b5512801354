/*
 * Groups a status string, display type, apply info and key list about door opening.
 */
package com.dalritor.ems.bean;

import java.util.List;

public class OpenDoorInfo {
	public String status;
	public String show_type;// 1 为正常显示,2为门锁未初始化
	public LoadOpenDoorUIBean.ApplyInfo applyInfo;
	public List<LoadOpenDoorUIBean.KeyInfoList> keyInfo;
	
}

/*
 * Three private fields exposed only by getters; with no setters, is_update stays 0 and the strings
 * stay null unless filled some other way.
 */
package com.dalritor.ems.bean;

/**
 * 版本检测应答：is_update 为 0 时没有新版本
 */
public class UpdateBean extends Base {
	private static final long serialVersionUID = 1L;
	private int is_update;
	private String update_content;
	private String download_url;

	public int getIs_update() {
		return is_update;
	}

	public String getUpdate_content() {
		return update_content;
	}

	public String getDownload_url() {
		return download_url;
	}
}

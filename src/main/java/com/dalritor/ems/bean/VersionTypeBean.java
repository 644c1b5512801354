/*
 * Holds username, password and versiontype, all as strings, with no behaviour.
 */
package com.dalritor.ems.bean;

/**
 * 保存的登录名、密码和版本类型
 */
public class VersionTypeBean extends Base {
	private static final long serialVersionUID = 1L;
	public String username;
	public String password;
	public String versiontype;
}

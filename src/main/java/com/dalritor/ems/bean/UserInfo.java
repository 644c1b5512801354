/*
 * Holds only a user_id string; CustomApplication caches one instance statically.
 */
package com.dalritor.ems.bean;

public class UserInfo extends Base {
	private static final long serialVersionUID = 1L;
	public String user_id;
}

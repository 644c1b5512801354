/*
 * Serializable holder for one notice's id, title, content and publish time, each a public field.
 */
package com.dalritor.ems.bean;

import java.io.Serializable;

public class NoticeInfo implements Serializable {
	private static final long serialVersionUID = -6151818188989945187L;
	public int id;//公告 id
	public String title;//公告标题
	public String content;//公告内容
	public String create_date;//公告发布时间
}

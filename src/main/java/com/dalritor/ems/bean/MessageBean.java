/*
 * Holds one message's id, title, content and creation date as public fields.
 */
package com.dalritor.ems.bean;

public class MessageBean extends Base {

	private static final long serialVersionUID = 2461074967111299805L;
	public int mess_id;
	public String mess_title;
	public String mess_content;
	public String mess_create_date;
}

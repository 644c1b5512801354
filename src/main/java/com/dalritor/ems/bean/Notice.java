/*
 * Holds a notice's title, content and creation date as public strings.
 */
package com.dalritor.ems.bean;

public class Notice extends Base{

	public String title;
	public String content;
	public String create_date;
	
}

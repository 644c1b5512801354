/*
 * Id and display-name pair that ChoiceLeftAdapter reads for its rows and its selection.
 */
package com.dalritor.ems.bean;

public class EmsVallagepropertyinfolist extends Base {
	private static final long serialVersionUID = 1L;
	public String vallagepropertyinfo_id;
	public String vallagepropertyinfo_name;
}

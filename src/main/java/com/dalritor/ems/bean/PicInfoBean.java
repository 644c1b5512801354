/*
 * Carries a list of image URL entries as its only field.
 */
package com.dalritor.ems.bean;

import java.util.List;

public class PicInfoBean extends Base {
	private static final long serialVersionUID = 6121566641518684682L;
	public List<HeaderImagerURLInfo.ImageURLInfo> picInfo;
}

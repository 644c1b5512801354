/*
 * Serializable outer bean with an empty nested ImageURLInfo bean; neither declares any field.
 */
package com.dalritor.ems.bean;

public class HeaderImagerURLInfo extends Base {
	private static final long serialVersionUID = 1L;

	public static class ImageURLInfo extends Base {
		private static final long serialVersionUID = 1L;
	}
}

/*
 * Serializable outer bean with two empty static nested beans, ApplyInfo and KeyInfoList; none
 * declares a field.
 */
package com.dalritor.ems.bean;

public class LoadOpenDoorUIBean extends Base {
	private static final long serialVersionUID = 1L;

	public static class ApplyInfo extends Base {
		private static final long serialVersionUID = 1L;
	}

	public static class KeyInfoList extends Base {
		private static final long serialVersionUID = 1L;
	}
}

/*
 * Pairs a parent type code with its list of TypeCode children; TypeCode declares no fields of its
 * own.
 */
package com.dalritor.ems.bean;

import java.util.List;

/**
 * 系统类型：父类型编码及其下的类型
 */
public class TypeInfo extends Base {
	private static final long serialVersionUID = 1L;
	public String p_type_code;
	public List<TypeCode> type_list;

	public static class TypeCode extends Base {
		private static final long serialVersionUID = 1L;
	}
}

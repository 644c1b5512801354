/*
 * Empty Serializable root; subclasses inherit Serializable and declare their own serialVersionUID.
 */
package com.dalritor.ems.bean;

import java.io.Serializable;

/**
 * 所有实体的基类，可序列化以便缓存和在界面间传递
 */
public class Base implements Serializable {
	private static final long serialVersionUID = 1L;
}

/*
 * Holds a single public string constant that names a custom app permission.
 */
package com.dalritor.ems;

public final class JPushPermission {
  public static final String JPUSH_MESSAGE="com.dalritor.ems.permission.JPUSH_MESSAGE";
}

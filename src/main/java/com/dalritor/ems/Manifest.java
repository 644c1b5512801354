/*
 * Nests a permission class whose constant equals JPushPermission.JPUSH_MESSAGE exactly.
 */
package com.dalritor.ems;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="com.dalritor.ems.permission.JPUSH_MESSAGE";
  }
}

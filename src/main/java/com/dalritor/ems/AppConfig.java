/*
 * Exposes a compile-time constant DEBUG flag that is set to true.
 */
package com.dalritor.ems;

public final class AppConfig {
  public static final boolean DEBUG = true;
}

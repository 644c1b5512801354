/*
 * Holds two int identifiers named for circle indicator integer resources.
 */
package com.dalritor.ems;

public final class integer {
  public static final int default_circle_indicator_centered=0x7f0c0000;
  public static final int default_circle_indicator_snap=0x7f0c0001;
}

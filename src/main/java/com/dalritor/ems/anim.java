/*
 * Maps animation resource names to int identifiers, nineteen in all. The constants are listed in
 * alphabetical order, and their values rise one step at a time in that same order. Nothing here
 * computes or changes them.
 */
package com.dalritor.ems;

public final class anim {
  public static final int activity_translate_in=0x7f040000;
  public static final int activity_translate_out=0x7f040001;
  public static final int dailog_out=0x7f040002;
  public static final int door_open_rotate_anim=0x7f040003;
  public static final int enter_left=0x7f040004;
  public static final int enter_right=0x7f040005;
  public static final int exit_left=0x7f040006;
  public static final int exit_right=0x7f040007;
  public static final int fade_in=0x7f040008;
  public static final int slide_in=0x7f040009;
  public static final int slide_in_from_bottom=0x7f04000a;
  public static final int slide_in_from_top=0x7f04000b;
  /** 向左滑入 */
  public static final int slide_left_in=0x7f04000c;
  public static final int slide_left_out=0x7f04000d;
  public static final int slide_out=0x7f04000e;
  /** 向下滑出 */
  public static final int slide_out_to_bottom=0x7f04000f;
  public static final int slide_out_to_top=0x7f040010;
  /** 向右滑入 */
  public static final int slide_right_in=0x7f040011;
  /**
   * Last of the nineteen consecutive values: 0x7f040000 plus 18 gives 0x7f040012.
   */
  public static final int slide_right_out=0x7f040012;
}

/*
 * Lists dimension resource identifiers as int constants, eighty-nine in all, named alphabetically.
 * Their values cover every number from 0x7f080000 to 0x7f080058 once each, so each name has its
 * own id. Numeric suffixes, such as the 16 in font_size_16, are labels only; that field stores the
 * identifier 0x7f080047, not a size.
 */
package com.dalritor.ems;

public final class dimen {
  /**
   * The activity margins take 0x05 and 0x06, just after the three indicator entries at 0x00 to
   * 0x02 and the header_footer pair at 0x03 and 0x04.
   */
  public static final int activity_horizontal_margin=0x7f080005;
  public static final int activity_vertical_margin=0x7f080006;
  /** 标题栏的高度 */
  public static final int base_action_bar_height=0x7f080008;
  /** 标题栏字体大小 */
  public static final int base_action_bar_title_size=0x7f080009;
  /**
   * base_line_width is 0x0c, after base_line_width_1 at 0x0a and base_line_width_2 at 0x0b, so the
   * unsuffixed name has the highest of the three values.
   */
  public static final int base_line_width=0x7f08000c;
  public static final int base_line_width_1=0x7f08000a;
  public static final int base_line_width_2=0x7f08000b;
  /** 底部Tab栏文字大小 */
  public static final int bottom_tab_font_size=0x7f08000d;
  /** 底部tab栏，drawable的上下padding */
  public static final int bottom_tab_padding_drawable=0x7f08000f;
  /** 底部tab栏，上padding */
  public static final int bottom_tab_padding_up=0x7f08000e;
  /** BUTTON_TAB上下padding */
  public static final int button_tab_padding_bottom=0x7f080011;
  public static final int button_tab_padding_top=0x7f080010;
  public static final int default_circle_indicator_radius=0x7f080057;
  public static final int default_circle_indicator_stroke_width=0x7f080058;
  public static final int effective_length=0x7f08003d;
  public static final int effective_velocity=0x7f08003e;
  /** expan_tab按钮字体大小 */
  public static final int expand_tab_button_text_size=0x7f080012;
  /** expan_tab地区栏高度 */
  public static final int expand_tab_eara_height=0x7f080014;
  /** expan_tab头部栏高度 */
  public static final int expand_tab_head_bar_height=0x7f080015;
  /** expan_tab的条目高度 */
  public static final int expand_tab_item_height=0x7f080013;
  /**
   * The numbered font_size run spans font_size_8 at 0x3f to font_size_34 at 0x52, twenty entries,
   * with values rising as the suffix grows.
   */
  public static final int font_size_10=0x7f080041;
  public static final int font_size_11=0x7f080042;
  public static final int font_size_12=0x7f080043;
  public static final int font_size_13=0x7f080044;
  public static final int font_size_14=0x7f080045;
  public static final int font_size_15=0x7f080046;
  public static final int font_size_16=0x7f080047;
  public static final int font_size_17=0x7f080048;
  public static final int font_size_18=0x7f080049;
  public static final int font_size_19=0x7f08004a;
  public static final int font_size_20=0x7f08004b;
  public static final int font_size_21=0x7f08004c;
  public static final int font_size_22=0x7f08004d;
  public static final int font_size_23=0x7f08004e;
  public static final int font_size_24=0x7f08004f;
  public static final int font_size_25=0x7f080050;
  /**
   * After font_size_25 at 0x50, the suffixes jump to 32 and 34, yet the values stay consecutive at
   * 0x51 and 0x52.
   */
  public static final int font_size_32=0x7f080051;
  public static final int font_size_34=0x7f080052;
  /** 常用尺寸 */
  public static final int font_size_8=0x7f08003f;
  public static final int font_size_9=0x7f080040;
  /**
   * The worded font sizes run from small_7 at 0x16 to huge_20 at 0x1f, but small_14 at 0x19 comes
   * before small_13 at 0x1a.
   */
  public static final int font_size_huge_20=0x7f08001f;
  public static final int font_size_lager_17=0x7f08001d;
  public static final int font_size_lager_18=0x7f08001e;
  public static final int font_size_nomal_16=0x7f08001c;
  public static final int font_size_small_12=0x7f080018;
  public static final int font_size_small_13=0x7f08001a;
  public static final int font_size_small_14=0x7f080019;
  public static final int font_size_small_15=0x7f08001b;
  public static final int font_size_small_7=0x7f080016;
  public static final int font_size_small_8=0x7f080017;
  public static final int header_footer_left_right_padding=0x7f080003;
  public static final int header_footer_top_bottom_padding=0x7f080004;
  public static final int indicator_corner_radius=0x7f080001;
  public static final int indicator_internal_padding=0x7f080002;
  public static final int indicator_right_padding=0x7f080000;
  public static final int mask_text_margin_left=0x7f080038;
  public static final int mask_text_margin_top=0x7f080039;
  public static final int mask_text_size=0x7f080037;
  /**
   * The padding values rise as suffixes fall: 15 at 0x2d, 14 at 0x2e, down to 2 at 0x36, ten
   * entries.
   */
  public static final int padding_huge_15=0x7f08002d;
  public static final int padding_large_7=0x7f080033;
  public static final int padding_large_8=0x7f080032;
  public static final int padding_larger_10=0x7f080031;
  public static final int padding_larger_12=0x7f080030;
  public static final int padding_larger_13=0x7f08002f;
  public static final int padding_larger_14=0x7f08002e;
  public static final int padding_normal_5=0x7f080034;
  public static final int padding_small_3=0x7f080035;
  public static final int padding_tiny_2=0x7f080036;
  /**
   * The four shop_cart entries run left_pic 0x53, add_sub 0x54, add 0x55, count_num 0x56.
   */
  public static final int shop_cart_layout_add=0x7f080055;
  public static final int shop_cart_layout_add_sub=0x7f080054;
  public static final int shop_cart_layout_count_num=0x7f080056;
  public static final int shop_cart_left_pic=0x7f080053;
  /**
   * slidable_length 0x3c and the two effective entries at 0x3d and 0x3e match camelCase attr
   * names, while the slider margins take 0x3a and 0x3b.
   */
  public static final int slidable_length=0x7f08003c;
  public static final int slider_margin_left=0x7f08003a;
  public static final int slider_margin_top=0x7f08003b;
  /** 常用间距 */
  public static final int spacing_huge_40=0x7f080020;
  /**
   * Spacing ids mostly rise as sizes shrink, but huge_40 at 0x20 precedes huge_50 and huge_45;
   * from large_26 at 0x23 they run down to tiny_2 at 0x2c.
   */
  public static final int spacing_huge_45=0x7f080022;
  public static final int spacing_huge_50=0x7f080021;
  public static final int spacing_large_20=0x7f080025;
  public static final int spacing_large_24=0x7f080024;
  public static final int spacing_large_26=0x7f080023;
  public static final int spacing_normal_14=0x7f080026;
  public static final int spacing_small_10=0x7f080027;
  public static final int spacing_small_5=0x7f08002a;
  public static final int spacing_small_7=0x7f080029;
  public static final int spacing_small_8=0x7f080028;
  public static final int spacing_tiny_2=0x7f08002c;
  public static final int spacing_tiny_4=0x7f08002b;
  /**
   * ui_10_dip is 0x07; the largest id, 0x7f080058, belongs to
   * default_circle_indicator_stroke_width.
   */
  public static final int ui_10_dip=0x7f080007;
}

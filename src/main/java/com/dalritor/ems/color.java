/*
 * Lists color resource identifiers as int constants, seventy-five in all, in alphabetical name
 * order. Their values cover every number from 0x7f0a0000 to 0x7f0a004a once each, so no two names
 * share an id. Digits inside a name such as font_dark_gray_333 are only a label; each field holds
 * an identifier, not the digits its name carries.
 */
package com.dalritor.ems;

public final class color {
  /**
   * Lowest id in the class, 0x7f0a0000; app_bg and color_system_bg_ebebeb take the first two
   * values.
   */
  public static final int app_bg=0x7f0a0000;
  public static final int base_color_text_black=0x7f0a002f;
  public static final int base_color_text_gray=0x7f0a0030;
  public static final int base_color_text_white=0x7f0a0031;
  public static final int black=0x7f0a0012;
  public static final int blue=0x7f0a0002;
  /**
   * Eleven entries hold the top range 0x7f0a0040 to 0x7f0a004a: this one, every name containing
   * selector, and top_category_scroll_text_color_day.
   */
  public static final int bottom_text_color=0x7f0a0040;
  public static final int bus_main_radio_text_selector=0x7f0a0041;
  public static final int bus_select_shop_type_text_selector=0x7f0a0042;
  public static final int bus_shop_type_text_selector=0x7f0a0043;
  public static final int choose_eara_item_press_color=0x7f0a001d;
  public static final int click_bg_selector=0x7f0a0044;
  /**
   * Holds 0x7f0a0011; the hex digits in the name are not this value.
   */
  public static final int color_f74231=0x7f0a0011;
  public static final int color_red_click=0x7f0a0036;
  public static final int color_system_bg_ebebeb=0x7f0a0001;
  public static final int converse_tab_green_private=0x7f0a0017;
  public static final int converse_tab_white_private=0x7f0a0018;
  public static final int darkgray=0x7f0a000c;
  /**
   * The three default_circle_indicator colors sit together at 0x3d, 0x3e and 0x3f, in the order
   * fill, page, stroke.
   */
  public static final int default_circle_indicator_fill_color=0x7f0a003d;
  public static final int default_circle_indicator_page_color=0x7f0a003e;
  public static final int default_circle_indicator_stroke_color=0x7f0a003f;
  public static final int dialog_bg=0x7f0a0004;
  public static final int dialog_color_title=0x7f0a0032;
  public static final int edittext_color_default=0x7f0a001b;
  public static final int ems_green=0x7f0a0003;
  public static final int font_blue_2599fa=0x7f0a002a;
  /**
   * font_dark_gray_333, _666 and _999 are consecutive, 0x26 to 0x28, while font_dark_gray_e6e6e6
   * lies apart at 0x2d.
   */
  public static final int font_dark_gray_333=0x7f0a0026;
  public static final int font_dark_gray_666=0x7f0a0027;
  public static final int font_dark_gray_999=0x7f0a0028;
  public static final int font_dark_gray_e6e6e6=0x7f0a002d;
  public static final int font_green_55c549=0x7f0a002b;
  public static final int font_light_gray_afafaf=0x7f0a0023;
  public static final int font_light_gray_ccc=0x7f0a0024;
  public static final int font_light_gray_cccccc=0x7f0a0025;
  public static final int font_orange=0x7f0a002e;
  public static final int font_p_while=0x7f0a003c;
  public static final int font_red=0x7f0a0021;
  public static final int font_red_drak=0x7f0a0022;
  public static final int font_white_ffffff=0x7f0a0029;
  public static final int gray=0x7f0a000a;
  public static final int gray_text_color=0x7f0a0016;
  public static final int gray_textcolor=0x7f0a000b;
  public static final int green=0x7f0a0013;
  public static final int layout_bg=0x7f0a000e;
  public static final int lightgray=0x7f0a0010;
  public static final int line_grey=0x7f0a0006;
  public static final int line_red=0x7f0a0020;
  public static final int market_dialog_red_font=0x7f0a0035;
  public static final int no_color=0x7f0a001f;
  public static final int orange=0x7f0a002c;
  public static final int org=0x7f0a0005;
  public static final int popup_main_background=0x7f0a001c;
  /**
   * The five pp_ entries span 0x37 to 0x3b in the order main_blue, app_background,
   * item_background, actionbar_background, horizontal_line.
   */
  public static final int pp_actionbar_background=0x7f0a003a;
  public static final int pp_app_background=0x7f0a0038;
  public static final int pp_horizontal_line=0x7f0a003b;
  public static final int pp_item_background=0x7f0a0039;
  public static final int pp_main_blue=0x7f0a0037;
  public static final int pro_main_radio_text_selector=0x7f0a0045;
  public static final int red=0x7f0a0014;
  public static final int red_main_tab=0x7f0a0015;
  public static final int selector_slide_title_blue=0x7f0a0046;
  public static final int selector_slide_title_red=0x7f0a0047;
  public static final int system_bg=0x7f0a0033;
  public static final int system_red_font=0x7f0a0034;
  public static final int tab_divider_line=0x7f0a001e;
  public static final int text_selector_color_red=0x7f0a0048;
  public static final int text_selector_color_update=0x7f0a0049;
  public static final int textdarkgray=0x7f0a000f;
  public static final int textview_color_default=0x7f0a0019;
  public static final int textview_color_gray=0x7f0a001a;
  public static final int top_category_scroll_text_color_day=0x7f0a004a;
  /**
   * transparent 0x07 and transparent1 0x08 are adjacent yet distinct ids, so a comparison against
   * one never matches the other.
   */
  public static final int transparent=0x7f0a0007;
  public static final int transparent1=0x7f0a0008;
  public static final int white=0x7f0a0009;
  /**
   * whitesmoke closes the name order at 0x7f0a000d, well below the class maximum of 0x7f0a004a.
   */
  public static final int whitesmoke=0x7f0a000d;
}

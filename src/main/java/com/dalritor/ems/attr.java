/*
 * Lists attribute identifiers as int constants, seventy-one in all, named in alphabetical order
 * while their values follow a different order. Together the values cover every number from
 * 0x7f010000 to 0x7f010046 once each, so each name maps to a distinct id.
 */
package com.dalritor.ems;

public final class attr {
  /**
   * Values do not follow name order: allowWidthFull is 0x7f010028, while the next name,
   * border_color, is 0x7f010025.
   */
  public static final int allowWidthFull=0x7f010028;
  public static final int border_color=0x7f010025;
  public static final int border_overlay=0x7f010026;
  /**
   * The border group runs width 0x24, color 0x25, overlay 0x26, which differs from its name order.
   */
  public static final int border_width=0x7f010024;
  public static final int centered=0x7f010019;
  public static final int disableViewPager=0x7f010029;
  public static final int effectiveLength=0x7f010043;
  public static final int effectiveVelocity=0x7f010044;
  public static final int fillColor=0x7f01001d;
  public static final int maskText=0x7f01003b;
  public static final int maskTextMarginLeft=0x7f01003d;
  public static final int maskTextMarginTop=0x7f01003e;
  public static final int maskTextSize=0x7f01003c;
  public static final int maxLength=0x7f01002a;
  public static final int minLines=0x7f01002c;
  public static final int nomalImageBg=0x7f010045;
  public static final int offBgColor=0x7f010031;
  public static final int onBgColor=0x7f010030;
  public static final int paddingBottom=0x7f01003a;
  /**
   * The padding entries run left 0x37, top 0x38, right 0x39, bottom 0x3a, although their names
   * sort bottom, left, right, top.
   */
  public static final int paddingLeft=0x7f010037;
  public static final int paddingRight=0x7f010039;
  public static final int paddingTop=0x7f010038;
  public static final int pageColor=0x7f01001e;
  public static final int pressedImageBg=0x7f010046;
  /**
   * The ptr-prefixed names hold the lowest values, 0x7f010000 through 0x7f010012, nineteen ids in
   * all.
   */
  public static final int ptrAdapterViewBackground=0x7f010010;
  public static final int ptrAnimationStyle=0x7f01000c;
  public static final int ptrDrawable=0x7f010006;
  public static final int ptrDrawableBottom=0x7f010012;
  public static final int ptrDrawableEnd=0x7f010008;
  public static final int ptrDrawableStart=0x7f010007;
  public static final int ptrDrawableTop=0x7f010011;
  public static final int ptrHeaderBackground=0x7f010001;
  public static final int ptrHeaderSubTextColor=0x7f010003;
  public static final int ptrHeaderTextAppearance=0x7f01000a;
  public static final int ptrHeaderTextColor=0x7f010002;
  public static final int ptrListViewExtrasEnabled=0x7f01000e;
  public static final int ptrMode=0x7f010004;
  public static final int ptrOverScroll=0x7f010009;
  public static final int ptrRefreshableViewBackground=0x7f010000;
  public static final int ptrRotateDrawableWhilePulling=0x7f01000f;
  public static final int ptrScrollingWhileRefreshingEnabled=0x7f01000d;
  public static final int ptrShowIndicator=0x7f010005;
  public static final int ptrSubHeaderTextAppearance=0x7f01000b;
  public static final int radius=0x7f01001f;
  public static final int roundHeight=0x7f010023;
  public static final int roundWidth=0x7f010022;
  public static final int selectedColor=0x7f01001a;
  /**
   * slidableLength 0x42, effectiveLength 0x43 and effectiveVelocity 0x44 follow slider and its
   * margins at 0x3f to 0x41. The dimen class has entries with matching snake_case names.
   */
  public static final int slidableLength=0x7f010042;
  public static final int slider=0x7f01003f;
  public static final int sliderMarginLeft=0x7f010040;
  public static final int sliderMarginTop=0x7f010041;
  public static final int slidingBlock=0x7f010027;
  public static final int snap=0x7f010020;
  public static final int strokeColor=0x7f010021;
  public static final int strokeWidth=0x7f01001b;
  public static final int textColor=0x7f01002d;
  public static final int textColorHint=0x7f01002e;
  public static final int textHint=0x7f01002b;
  public static final int textSize=0x7f01002f;
  public static final int thumbColor=0x7f010032;
  public static final int thumbMarginBottom=0x7f010036;
  /**
   * The thumbMargin entries use the same left, top, right, bottom value order as padding, 0x33
   * through 0x36.
   */
  public static final int thumbMarginLeft=0x7f010033;
  public static final int thumbMarginRight=0x7f010035;
  public static final int thumbMarginTop=0x7f010034;
  public static final int unselectedColor=0x7f01001c;
  /**
   * The six vpi styles occupy 0x13 to 0x18; Title is 0x16 and Tab is 0x17, the reverse of their
   * name order.
   */
  public static final int vpiCirclePageIndicatorStyle=0x7f010013;
  public static final int vpiIconPageIndicatorStyle=0x7f010014;
  public static final int vpiLinePageIndicatorStyle=0x7f010015;
  public static final int vpiTabPageIndicatorStyle=0x7f010017;
  public static final int vpiTitlePageIndicatorStyle=0x7f010016;
  /**
   * This entry closes the list but not the range; the largest value, 0x7f010046, belongs to
   * pressedImageBg.
   */
  public static final int vpiUnderlinePageIndicatorStyle=0x7f010018;
}

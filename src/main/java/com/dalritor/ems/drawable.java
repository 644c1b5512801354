/*
 * Maps each name to a distinct int so that code can name a value instead of writing the number.
 * Every value lies between 0x7f020000 and 0x7f020179, so all are positive and far below
 * Integer.MAX_VALUE (0x7fffffff). As constant expressions, they can serve as case labels, and
 * because no two are equal, any of them can share one switch. The class is final and declares no
 * methods, only these fields.
 */
package com.dalritor.ems;

/**
 * Holds 378 int constants, one per name, all sharing the high half 0x7f02 and differing only in
 * the low half. Because every field is static, final and set from a literal, each is a
 * compile-time constant, so Java copies the number into any class that reads it. Any class that
 * reads a changed value must be recompiled, or it keeps using the old number.
 */
public final class drawable {
        /**
         * The constants are in ascending name order, and the low half counts up by exactly one per
         * line from 0x0000. Value = 0x7f020000 + position in the list, so the first name gets
         * 0x7f020000 and the tenth gets 0x7f020009. Inserting a name anywhere but the end shifts
         * every value below it. Keep a new name in sorted position and renumber the rest to hold
         * this rule.
         */
        public static final int abc_spinner_ab_default_holo_light=0x7f020000;
        /**
         * Position 1 gives 0x7f020000 + 1 = 0x7f020001; it follows the default entry because,
         * after the shared abc_spinner_ab_d, 'e' sorts before 'i'.
         */
        public static final int abc_spinner_ab_disabled_holo_light=0x7f020001;
        public static final int actionbar_add_icon=0x7f020002;
        public static final int actionbar_back_icon=0x7f020003;
        public static final int actionbar_click_bg=0x7f020004;
        /**
         * The four actionsheet selectors take 0x7f020005 to 0x7f020008 in the order bottom,
         * middle, single, top, which is the alphabetical order of the differing word.
         */
        public static final int actionsheet_bottom_selector=0x7f020005;
        public static final int actionsheet_middle_selector=0x7f020006;
        public static final int actionsheet_single_selector=0x7f020007;
        public static final int actionsheet_top_selector=0x7f020008;
        /**
         * A single-word name sorts by plain character order, so "add" (0x7f020009) comes right
         * before "add_addr_pic" (0x7f02000a). A shorter prefix always precedes its longer
         * extensions here.
         */
        public static final int add=0x7f020009;
        public static final int add_addr_pic=0x7f02000a;
        /**
         * addr_mark_pic follows add_addr_pic because at the fourth character '_' (0x5F) sorts
         * before 'r' (0x72); the same rule puts an underscore ahead of any lowercase letter
         * throughout this list.
         */
        public static final int addr_mark_pic=0x7f02000b;
        public static final int appr_input_pic=0x7f02000c;
        public static final int appraisal_btn_mark=0x7f02000d;
        public static final int arrow_back=0x7f02000e;
        public static final int arrow_down=0x7f02000f;
        public static final int arrow_go=0x7f020010;
        public static final int arrow_go1=0x7f020011;
        public static final int back_bg_bus_selector=0x7f020012;
        public static final int back_bg_ems_selector=0x7f020013;
        public static final int back_bg_owner_selector=0x7f020014;
        public static final int back_selector=0x7f020015;
        /**
         * Short names such as "bg" take their place in the sort like any other and get the next
         * value in the run. Value 0x7f020016 is position 22 counted from zero.
         */
        public static final int bg=0x7f020016;
        public static final int bg_checkbox_select_addr=0x7f020017;
        public static final int bg_checkbox_select_ems_order=0x7f020018;
        /**
         * Digits compare as characters, so among single-digit suffixes a name ending in 10 would
         * sort before one ending in 2.
         */
        public static final int bg_lifemarket_goods_menu_0=0x7f020019;
        public static final int bg_lifemarket_goods_menu_1=0x7f02001a;
        public static final int bg_shape_blue=0x7f02001b;
        public static final int bg_shape_btn_red=0x7f02001c;
        public static final int bg_shape_green=0x7f02001d;
        public static final int bg_shape_grey=0x7f02001e;
        public static final int bg_shape_orange=0x7f02001f;
        public static final int bg_shape_orange_light=0x7f020020;
        public static final int bg_shape_orange_light_min_radius=0x7f020021;
        public static final int bg_shape_red=0x7f020022;
        public static final int bg_shape_red_bg=0x7f020023;
        public static final int bg_shape_red_min_radius=0x7f020024;
        public static final int bg_shape_white=0x7f020025;
        public static final int bg_system=0x7f020026;
        /**
         * bt_nobgd sits between bg_system (0x7f020026) and btn_add_shop_cart_selector
         * (0x7f020028): 'g' sorts before 't', and in bt_ against btn the '_' sorts before 'n'.
         */
        public static final int bt_nobgd=0x7f020027;
        public static final int btn_add_shop_cart_selector=0x7f020028;
        public static final int btn_click_selector=0x7f020029;
        public static final int btn_go_market_selector=0x7f02002a;
        public static final int btn_green_selector=0x7f02002b;
        public static final int btn_orange_selector=0x7f02002c;
        public static final int btn_red_bg=0x7f02002d;
        public static final int btn_red_pic=0x7f02002e;
        public static final int btn_red_selector=0x7f02002f;
        public static final int btn_shape_green_bg=0x7f020030;
        public static final int btn_verification_code_bg=0x7f020031;
        /**
         * Names starting with bus_ follow all btn_ names because the second letter 'u' sorts after
         * 't'; they cover 0x7f020032 to 0x7f02003f, fourteen values.
         */
        public static final int bus_home_arrow_bg_selector=0x7f020032;
        public static final int bus_main_radio_bg_selector=0x7f020033;
        public static final int bus_pc_update_password=0x7f020034;
        public static final int bus_scan_bg=0x7f020035;
        public static final int bus_select_near_shop_bg=0x7f020036;
        public static final int bus_select_shop_bg_jiao=0x7f020037;
        public static final int bus_select_shop_type_bg=0x7f020038;
        public static final int bus_shop_type_four_status=0x7f020039;
        public static final int bus_statistic_title_menu_01=0x7f02003a;
        public static final int bus_statistic_title_menu_02=0x7f02003b;
        public static final int bus_store_address=0x7f02003c;
        public static final int bus_store_desc=0x7f02003d;
        public static final int bus_store_hours=0x7f02003e;
        public static final int bus_store_name=0x7f02003f;
        /**
         * Entries never skip a number: "bus_store_name" at 0x7f02003f is followed directly by
         * "call_clear" at 0x7f020040. Code that checks whether a value lies in this class can rely
         * on the values forming one unbroken range.
         */
        public static final int call_clear=0x7f020040;
        public static final int cate_bottom=0x7f020041;
        public static final int cate_top=0x7f020042;
        /**
         * channel_glide comes first at 0x7f020043 as the prefix of the next three names;
         * channel_leftblock and channel_rightblock follow because 'g' < 'l' < 'r'.
         */
        public static final int channel_glide=0x7f020043;
        public static final int channel_glide_day_bg=0x7f020044;
        public static final int channel_glide_press=0x7f020045;
        public static final int channel_glide_press_night=0x7f020046;
        public static final int channel_leftblock=0x7f020047;
        public static final int channel_rightblock=0x7f020048;
        /**
         * check_box_ names precede checkbox_ names because the sixth character is '_' in one and
         * 'b' in the other, so the first pair takes 0x7f020049 and 0x7f02004a, and the second pair
         * starts at 0x7f02004b.
         */
        public static final int check_box_bg_selector=0x7f020049;
        public static final int check_box_blue_no_checked=0x7f02004a;
        public static final int checkbox_normal=0x7f02004b;
        public static final int checkbox_select=0x7f02004c;
        /**
         * choose_item_right (0x7f02004d) precedes choosearea_bg_left and choosebar_line by the
         * underscore-first rule, even though its next word starts with a later letter.
         */
        public static final int choose_item_right=0x7f02004d;
        public static final int choosearea_bg_left=0x7f02004e;
        public static final int choosebar_line=0x7f02004f;
        public static final int click_bg=0x7f020050;
        public static final int click_bg_transpant=0x7f020051;
        public static final int clock_mark_pic=0x7f020052;
        public static final int comment_barter_completion=0x7f020053;
        public static final int comment_completed=0x7f020054;
        public static final int comment_new_bigger=0x7f020055;
        /**
         * common_card_code_background (0x7f020056) sits after the three comment_ names and before
         * community_mark_pic because the fifth letters compare as 'e' < 'o' < 'u'.
         */
        public static final int common_card_code_background=0x7f020056;
        public static final int community_mark_pic=0x7f020057;
        public static final int contact_call_tel=0x7f020058;
        public static final int converse_btn_left=0x7f020059;
        public static final int converse_btn_left_press=0x7f02005a;
        public static final int converse_btn_middle=0x7f02005b;
        public static final int converse_btn_middle_press=0x7f02005c;
        public static final int converse_btn_right=0x7f02005d;
        public static final int converse_btn_right_press=0x7f02005e;
        public static final int custom_btn_shape_red=0x7f02005f;
        public static final int custom_btn_shape_red01=0x7f020060;
        public static final int cyclered=0x7f020061;
        /**
         * The seven dailog_ names fill 0x7f020062 to 0x7f020068 and precede every default_ name
         * because the second letter 'a' sorts before 'e'.
         */
        public static final int dailog_barter_alter_bg=0x7f020062;
        public static final int dailog_bg_radiu3_selector=0x7f020063;
        public static final int dailog_bg_selector=0x7f020064;
        public static final int dailog_bottom_single_btn_selecter=0x7f020065;
        public static final int dailog_left_btn_selector=0x7f020066;
        public static final int dailog_right_btn_selector=0x7f020067;
        public static final int dailog_single_item_bg=0x7f020068;
        public static final int default_icon_header=0x7f020069;
        public static final int default_icon_list=0x7f02006a;
        /**
         * default_pic_21 precedes default_pic_31 because '2' sorts before '3', and both precede
         * the default_ptr_ names because 'i' sorts before 't'; the default_ run spans 0x7f020069
         * to 0x7f02006f.
         */
        public static final int default_pic_21=0x7f02006b;
        public static final int default_pic_31=0x7f02006c;
        public static final int default_ptr_flip=0x7f02006d;
        public static final int default_ptr_rotate=0x7f02006e;
        public static final int default_rh_img_load=0x7f02006f;
        public static final int delete_mark=0x7f020070;
        public static final int detail_comment_and_reply=0x7f020071;
        public static final int detail_red_area=0x7f020072;
        public static final int detail_tab=0x7f020073;
        public static final int edit_normal=0x7f020074;
        public static final int edit_select=0x7f020075;
        public static final int edit_selector=0x7f020076;
        /**
         * The six ems_employee_ names, 0x7f020077 to 0x7f02007c, are ordered by the word after the
         * prefix: age, edit, id_card, job, moblie, name.
         */
        public static final int ems_employee_age=0x7f020077;
        public static final int ems_employee_edit=0x7f020078;
        public static final int ems_employee_id_card=0x7f020079;
        public static final int ems_employee_job=0x7f02007a;
        public static final int ems_employee_moblie=0x7f02007b;
        public static final int ems_employee_name=0x7f02007c;
        public static final int ems_green_arrow_bottom=0x7f02007d;
        public static final int ems_my_order_title_menu_child_01=0x7f02007e;
        public static final int ems_my_order_title_menu_child_02=0x7f02007f;
        /**
         * This entry takes 0x7f020080, which is 128; the suffixes 01 to 03 stay in numeric order
         * because each carries a leading zero.
         */
        public static final int ems_my_order_title_menu_child_03=0x7f020080;
        public static final int ems_order_green_bottom_bg=0x7f020081;
        public static final int ems_order_green_bottom_bg_select=0x7f020082;
        public static final int ems_order_statistics_top=0x7f020083;
        public static final int ems_order_text_bg=0x7f020084;
        public static final int ems_statistics_date_bg=0x7f020085;
        /**
         * After expand_tab_, 'c' sorts before 's', so both choose names precede
         * expand_tab_selector, and 'e' before 'p' orders the two choose names.
         */
        public static final int expand_tab_choose_eara_item_selector=0x7f020086;
        public static final int expand_tab_choose_plate_item_selector=0x7f020087;
        public static final int expand_tab_selector=0x7f020088;
        public static final int foods_mark_pic=0x7f020089;
        public static final int get_goods_marker_info_pic=0x7f02008a;
        public static final int goods_name_mark_pic=0x7f02008b;
        public static final int guide_skip=0x7f02008c;
        public static final int guide_start=0x7f02008d;
        /**
         * home_banner_point_active (0x7f02008e) precedes home_banner_point_inactive because 'a'
         * sorts before 'i'.
         */
        public static final int home_banner_point_active=0x7f02008e;
        public static final int home_banner_point_inactive=0x7f02008f;
        public static final int home_message_new_icon=0x7f020090;
        public static final int ic_delete=0x7f020091;
        public static final int ic_launcher=0x7f020092;
        /**
         * ic_delete and ic_launcher precede icon because '_' sorts before 'o'; masking with 0xffff
         * recovers a position, so 0x7f020093 & 0xffff = 0x93 = 147, while shifting any entry right
         * by 16 gives 0x7f02.
         */
        public static final int icon=0x7f020093;
        public static final int icon_add_picture=0x7f020094;
        public static final int icon_alipay=0x7f020095;
        public static final int icon_bargain_offer=0x7f020096;
        public static final int icon_big_big_money=0x7f020097;
        public static final int icon_big_order_num=0x7f020098;
        public static final int icon_big_pay_status=0x7f020099;
        public static final int icon_bus_comp_time=0x7f02009a;
        public static final int icon_bus_get_goods_left=0x7f02009b;
        public static final int icon_bus_order_num_left=0x7f02009c;
        public static final int icon_bus_order_pay_status=0x7f02009d;
        public static final int icon_bus_send_addr_left=0x7f02009e;
        public static final int icon_click_enter=0x7f02009f;
        public static final int icon_delete_order=0x7f0200a0;
        public static final int icon_dialog_error=0x7f0200a1;
        public static final int icon_dialog_finish=0x7f0200a2;
        public static final int icon_dialog_warning=0x7f0200a3;
        public static final int icon_ems_change_pw=0x7f0200a4;
        public static final int icon_ems_fenpei=0x7f0200a5;
        public static final int icon_ems_folks_manage=0x7f0200a6;
        public static final int icon_ems_goods_num=0x7f0200a7;
        public static final int icon_ems_into=0x7f0200a8;
        public static final int icon_ems_login_out=0x7f0200a9;
        public static final int icon_ems_order_car=0x7f0200aa;
        public static final int icon_ems_order_change_bottom=0x7f0200ab;
        public static final int icon_ems_order_mark=0x7f0200ac;
        /**
         * All three normal_ entries, 0x7f0200ad to 0x7f0200af, come before the select_ entries,
         * 0x7f0200b0 to 0x7f0200b2, since 'n' sorts before 's', so normal_01 and select_01 are
         * three values apart.
         */
        public static final int icon_ems_order_menu_normal_01=0x7f0200ad;
        public static final int icon_ems_order_menu_normal_02=0x7f0200ae;
        public static final int icon_ems_order_menu_normal_03=0x7f0200af;
        public static final int icon_ems_order_menu_select_01=0x7f0200b0;
        public static final int icon_ems_order_menu_select_02=0x7f0200b1;
        public static final int icon_ems_order_menu_select_03=0x7f0200b2;
        public static final int icon_ems_order_select_all=0x7f0200b3;
        public static final int icon_ems_order_select_normal=0x7f0200b4;
        public static final int icon_ems_order_select_select=0x7f0200b5;
        public static final int icon_ems_order_statistic=0x7f0200b6;
        public static final int icon_ems_pro_address=0x7f0200b7;
        /**
         * order_fail and order_finish (0x7f0200b8, 0x7f0200b9) precede icon_ems_pro_ordernum
         * (0x7f0200ba) because '_' sorts before 'n' after the shared order.
         */
        public static final int icon_ems_pro_order_fail=0x7f0200b8;
        public static final int icon_ems_pro_order_finish=0x7f0200b9;
        public static final int icon_ems_pro_ordernum=0x7f0200ba;
        public static final int icon_ems_pro_recevice_person=0x7f0200bb;
        public static final int icon_ems_pro_scan=0x7f0200bc;
        public static final int icon_ems_pro_scan_ordernum=0x7f0200bd;
        public static final int icon_ems_pro_scan_person=0x7f0200be;
        public static final int icon_ems_pro_tel=0x7f0200bf;
        /**
         * icon_ems_qr_sacn, at 0x7f0200c0 or 192, follows the icon_ems_pro_ run because 'p' sorts
         * before 'q'; the name is matched exactly as written.
         */
        public static final int icon_ems_qr_sacn=0x7f0200c0;
        public static final int icon_ems_right_arrow=0x7f0200c1;
        public static final int icon_grey_double_row=0x7f0200c2;
        public static final int icon_indicator_on=0x7f0200c3;
        public static final int icon_indicator_on_green=0x7f0200c4;
        public static final int icon_key_home=0x7f0200c5;
        public static final int icon_key_home_grey=0x7f0200c6;
        public static final int icon_market=0x7f0200c7;
        public static final int icon_no_content=0x7f0200c8;
        public static final int icon_num_add=0x7f0200c9;
        public static final int icon_num_sub=0x7f0200ca;
        public static final int icon_number_marker=0x7f0200cb;
        public static final int icon_onekey_help=0x7f0200cc;
        public static final int icon_order_status=0x7f0200cd;
        public static final int icon_order_sucess=0x7f0200ce;
        public static final int icon_pay=0x7f0200cf;
        public static final int icon_red_bottom_b=0x7f0200d0;
        public static final int icon_red_double_row=0x7f0200d1;
        public static final int icon_report=0x7f0200d2;
        public static final int icon_shop_cart_2x=0x7f0200d3;
        public static final int icon_shop_marker_normal=0x7f0200d4;
        public static final int icon_shop_marker_selected=0x7f0200d5;
        /**
         * The day entries 0x7f0200d6 and 0x7f0200d7 come before the month entries 0x7f0200d8 and
         * 0x7f0200d9, each as a normal then select pair.
         */
        public static final int icon_statistic_day_normal=0x7f0200d6;
        public static final int icon_statistic_day_select=0x7f0200d7;
        public static final int icon_statistic_month_normal=0x7f0200d8;
        public static final int icon_statistic_month_select=0x7f0200d9;
        public static final int icon_time_line_red_cycle=0x7f0200da;
        public static final int icon_version_check=0x7f0200db;
        public static final int image_sliding_block_blue=0x7f0200dc;
        public static final int image_sliding_block_red=0x7f0200dd;
        /**
         * For img_btn_01 to img_btn_03, value = 0x7f0200dd + suffix, so 01 gives 0x7f0200de and 03
         * gives 0x7f0200e0.
         */
        public static final int img_btn_01=0x7f0200de;
        public static final int img_btn_02=0x7f0200df;
        public static final int img_btn_03=0x7f0200e0;
        public static final int indicator_arrow=0x7f0200e1;
        public static final int indicator_bg_bottom=0x7f0200e2;
        public static final int indicator_bg_top=0x7f0200e3;
        public static final int launcher=0x7f0200e4;
        /**
         * lg (0x7f0200e5) sits between launcher and life_market_name_pic because its second letter
         * 'g' falls between 'a' and 'i'.
         */
        public static final int lg=0x7f0200e5;
        public static final int life_market_name_pic=0x7f0200e6;
        public static final int life_market_phone_pic=0x7f0200e7;
        public static final int line_comment=0x7f0200e8;
        public static final int line_horizontal=0x7f0200e9;
        public static final int loading=0x7f0200ea;
        /**
         * The twelve numbered entries "loading_01" to "loading_12" hold the consecutive values
         * 0x7f0200eb to 0x7f0200f6. The two-digit suffix keeps them in numeric order, since
         * "loading_10" sorts after "loading_09" only because of the leading zero.
         */
        public static final int loading_01=0x7f0200eb;
        public static final int loading_02=0x7f0200ec;
        public static final int loading_03=0x7f0200ed;
        public static final int loading_04=0x7f0200ee;
        public static final int loading_05=0x7f0200ef;
        public static final int loading_06=0x7f0200f0;
        public static final int loading_07=0x7f0200f1;
        public static final int loading_08=0x7f0200f2;
        public static final int loading_09=0x7f0200f3;
        public static final int loading_10=0x7f0200f4;
        public static final int loading_11=0x7f0200f5;
        public static final int loading_12=0x7f0200f6;
        public static final int loading_bg=0x7f0200f7;
        public static final int loading_icon=0x7f0200f8;
        /**
         * login_icon_user_password precedes login_icon_username because, after the shared
         * login_icon_user, '_' sorts before 'n'.
         */
        public static final int login_icon_user_password=0x7f0200f9;
        public static final int login_icon_username=0x7f0200fa;
        /**
         * These two names differ in one letter, and both exist with separate values, 0x7f0200fb
         * and 0x7f0200fc. Renaming either so they become equal would give one name two values,
         * which Java rejects as a duplicate field.
         */
        public static final int login_lable_ohter_login=0x7f0200fb;
        public static final int login_lable_other_login=0x7f0200fc;
        public static final int login_logo=0x7f0200fd;
        public static final int login_user_pw_bg=0x7f0200fe;
        /**
         * logo takes 0x7f0200ff, or 255, the largest position that fits in one byte; it follows
         * every login_ name because the fourth letter 'i' sorts before 'o'.
         */
        public static final int logo=0x7f0200ff;
        /**
         * Here the low half reaches 0x0100, which is position 256 counted from zero. The counter
         * is a full 16-bit value, not a single byte, so the run can continue past 0xff with no
         * change in layout.
         */
        public static final int lottery_list_selector_disabled_holo_light=0x7f020100;
        public static final int main_bottombar_background=0x7f020101;
        public static final int main_icon_follow=0x7f020102;
        /**
         * maker (0x7f020103) falls between main_icon_follow and manage_right_write_icon because
         * its third letter 'k' lies between 'i' and 'n'.
         */
        public static final int maker=0x7f020103;
        public static final int manage_right_write_icon=0x7f020104;
        /**
         * The menu_market_foods_ names take 0x7f020105 to 0x7f020108; the digit groups each pair,
         * so 0_normal and 0_select both come before 1_normal.
         */
        public static final int menu_market_foods_0_normal=0x7f020105;
        public static final int menu_market_foods_0_select=0x7f020106;
        public static final int menu_market_foods_1_normal=0x7f020107;
        public static final int menu_market_foods_1_select=0x7f020108;
        public static final int mess_count=0x7f020109;
        public static final int my_message_icon=0x7f02010a;
        public static final int my_order_icon=0x7f02010b;
        public static final int my_shop_cart_icon=0x7f02010c;
        public static final int onekey_input_bg=0x7f02010d;
        public static final int order_tatistics_empty=0x7f02010e;
        public static final int page_icon_empty=0x7f02010f;
        public static final int page_icon_failed=0x7f020110;
        public static final int page_icon_network=0x7f020111;
        public static final int page_loading_anim=0x7f020112;
        /**
         * The "password_step" names sort as "normal", "now", "reset_nomal", "reset_now". The
         * misspelled "nomal" keeps its place by plain character order, so lookups must use each
         * name exactly as spelled.
         */
        public static final int password_step_normal=0x7f020113;
        public static final int password_step_now=0x7f020114;
        public static final int password_step_reset_nomal=0x7f020115;
        public static final int password_step_reset_now=0x7f020116;
        public static final int pc_icon_account=0x7f020117;
        public static final int pc_version_check=0x7f020118;
        public static final int person_center_top_bg=0x7f020119;
        public static final int person_manage_right_pic=0x7f02011a;
        public static final int person_setting_person_info=0x7f02011b;
        public static final int person_setting_relative_mobile=0x7f02011c;
        public static final int personalsetting_button=0x7f02011d;
        public static final int phone_mark_pic=0x7f02011e;
        /**
         * The photo_cancel_ names follow plain letter order n, p, s, which gives 0x7f02011f,
         * 0x7f020120 and 0x7f020121.
         */
        public static final int photo_cancel_normal=0x7f02011f;
        public static final int photo_cancel_pressed=0x7f020120;
        public static final int photo_cancel_selector=0x7f020121;
        public static final int pic_frame=0x7f020122;
        public static final int point_bg=0x7f020123;
        public static final int point_focured=0x7f020124;
        public static final int point_nomal=0x7f020125;
        public static final int pp_psp_password=0x7f020126;
        public static final int pro_main_radio_bg_selector=0x7f020127;
        /**
         * progress_ names come before progressbar (0x7f02012b) because '_' sorts before 'b', and
         * progress_loading_footer follows progress_loading at 0x7f02012a.
         */
        public static final int progress_dialog_bg1=0x7f020128;
        public static final int progress_loading=0x7f020129;
        public static final int progress_loading_footer=0x7f02012a;
        public static final int progressbar=0x7f02012b;
        public static final int ptrl_indicator_bg_bottom=0x7f02012c;
        public static final int ptrl_indicator_bg_top=0x7f02012d;
        public static final int qr_icon=0x7f02012e;
        public static final int radio_bg_selected=0x7f02012f;
        /**
         * radio_buttong_bg comes after radio_bg_selected because, after the shared radio_b, 'g'
         * sorts before 'u'.
         */
        public static final int radio_buttong_bg=0x7f020130;
        public static final int radio_green_bg_selector=0x7f020131;
        public static final int radio_green_no_selected=0x7f020132;
        public static final int radio_green_selected=0x7f020133;
        public static final int radio_orange_no_selected=0x7f020134;
        public static final int register_bus_type_bg=0x7f020135;
        public static final int register_cb_cheked=0x7f020136;
        public static final int register_cb_nocheked=0x7f020137;
        public static final int register_owner_type_bg=0x7f020138;
        public static final int register_property_icon=0x7f020139;
        public static final int register_property_type_bg=0x7f02013a;
        /**
         * report (0x7f02013b) follows the six register_ names, 0x7f020135 to 0x7f02013a, because
         * the third letter 'g' sorts before 'p'.
         */
        public static final int report=0x7f02013b;
        public static final int rmb_pic=0x7f02013c;
        public static final int room_rating_bar=0x7f02013d;
        public static final int room_rating_bar_mini=0x7f02013e;
        public static final int round_btn_blue_bg=0x7f02013f;
        /**
         * round_btn_blue_bg precedes this name because, after round_bt, 'n' sorts before 'u'.
         */
        public static final int round_button_shape_white=0x7f020140;
        public static final int round_small_white_bg=0x7f020141;
        public static final int round_white_bg=0x7f020142;
        public static final int scan_line=0x7f020143;
        public static final int search=0x7f020144;
        /**
         * The seven selecter_ names span 0x7f020145 to 0x7f02014b and precede
         * selector_edit_text_bg at 0x7f02014c because the seventh letter 'e' sorts before 'o'.
         */
        public static final int selecter_btn_bule=0x7f020145;
        public static final int selecter_btn_bule_radius00=0x7f020146;
        /**
         * No radius01 name exists, yet radius02 still takes the next value, 0x7f020147, because
         * positions count names, not suffixes.
         */
        public static final int selecter_btn_bule_radius02=0x7f020147;
        public static final int selecter_btn_green=0x7f020148;
        public static final int selecter_btn_green_radius02=0x7f020149;
        public static final int selecter_btn_red=0x7f02014a;
        public static final int selecter_check_box_red_bg=0x7f02014b;
        public static final int selector_edit_text_bg=0x7f02014c;
        public static final int send_head_icon=0x7f02014d;
        public static final int send_phone_icon=0x7f02014e;
        /**
         * shadow is position 335, so its value is 0x7f020000 + 335 = 0x7f02014f.
         */
        public static final int shadow=0x7f02014f;
        public static final int shopping_bag_mark_pic=0x7f020150;
        public static final int shopping_cart_mark_pic=0x7f020151;
        public static final int sign_red=0x7f020152;
        public static final int sliding_tab_strip_background=0x7f020153;
        public static final int spn_arrow_down=0x7f020154;
        /**
         * star (0x7f020155) is the prefix of the four startbar_ names after it, which run
         * 0x7f020156 to 0x7f020159 as normal, normal_mini, select, select_mini.
         */
        public static final int star=0x7f020155;
        public static final int startbar_normal=0x7f020156;
        public static final int startbar_normal_mini=0x7f020157;
        public static final int startbar_select=0x7f020158;
        public static final int startbar_select_mini=0x7f020159;
        public static final int subscribe_item_bg_black=0x7f02015a;
        public static final int subscribe_item_bg_red=0x7f02015b;
        /**
         * Names are case-sensitive and compared as written. "text_while" (0x7f02015c) sorts before
         * "tip_pic" because 'e' comes before 'i'.
         */
        public static final int text_while=0x7f02015c;
        public static final int tip_pic=0x7f02015d;
        public static final int title_bar_back_normal=0x7f02015e;
        public static final int title_bar_back_select=0x7f02015f;
        public static final int title_bar_divider=0x7f020160;
        public static final int title_icon_order=0x7f020161;
        /**
         * The eight toast_actionsheet_ names take 0x7f020162 to 0x7f020169, ordered by bottom,
         * middle, single, top and then normal before pressed, so each normal/pressed pair sits
         * side by side.
         */
        public static final int toast_actionsheet_bottom_normal=0x7f020162;
        public static final int toast_actionsheet_bottom_pressed=0x7f020163;
        public static final int toast_actionsheet_middle_normal=0x7f020164;
        public static final int toast_actionsheet_middle_pressed=0x7f020165;
        public static final int toast_actionsheet_single_normal=0x7f020166;
        public static final int toast_actionsheet_single_pressed=0x7f020167;
        public static final int toast_actionsheet_top_normal=0x7f020168;
        public static final int toast_actionsheet_top_pressed=0x7f020169;
        public static final int toast_bg=0x7f02016a;
        /**
         * transpant_bg precedes transparent because, after transpa, 'n' sorts before 'r'; the two
         * are separate names with values 0x7f02016b and 0x7f02016c.
         */
        public static final int transpant_bg=0x7f02016b;
        public static final int transparent=0x7f02016c;
        /**
         * The eleven "umeng_update_" names form one consecutive run, 0x7f02016d to 0x7f020175,
         * because they share a prefix and sort together.
         */
        public static final int umeng_update_button_cancel_bg_focused=0x7f02016d;
        public static final int umeng_update_button_cancel_bg_normal=0x7f02016e;
        public static final int umeng_update_button_cancel_bg_selector=0x7f02016f;
        public static final int umeng_update_button_cancel_bg_tap=0x7f020170;
        public static final int umeng_update_button_ok_bg_focused=0x7f020171;
        public static final int umeng_update_button_ok_bg_normal=0x7f020172;
        public static final int umeng_update_button_ok_bg_selector=0x7f020173;
        public static final int umeng_update_button_ok_bg_tap=0x7f020174;
        public static final int umeng_update_dialog_bg=0x7f020175;
        /**
         * vallage_address and vallage_baidumap take 0x7f020176 and 0x7f020177, and vertical_driver
         * follows at 0x7f020178 because the second letter 'a' sorts before 'e'.
         */
        public static final int vallage_address=0x7f020176;
        public static final int vallage_baidumap=0x7f020177;
        public static final int vertical_driver=0x7f020178;
        /**
         * This is the last and highest value, 0x7f020179 = 0x7f020000 + 377, matching 378 entries
         * counted from zero. The next name added at the end of the sort order would take
         * 0x7f02017a without moving any other value.
         */
        public static final int white_with_stroke_bg=0x7f020179;
    }

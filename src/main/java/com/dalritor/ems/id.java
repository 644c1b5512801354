/*
 * Declares named integer constants, one per view identifier, in Android's packed resource-id form:
 * the top byte is the package, the next byte is the resource type and the low 16 bits are the
 * entry index. Every value shown carries the prefix 0x7f07, so the fields differ only in their
 * entry index, which runs from 0x0000 to 0x0199. There are 410 fields, listed by name in
 * character-code order rather than by value. Nothing here computes, holds mutable state or needs a
 * call order; other code only reads the fields.
 */
package com.dalritor.ems;

/** Automatically generated file. DO NOT MODIFY
 */
public final class id {
    /**
     * Each field is static final with a constant initializer, so javac copies the literal into
     * every class that reads it. Editing a number here leaves callers that are already compiled
     * with the old value until they are rebuilt, and regeneration replaces hand edits. Worked
     * example: 0x7f07009a splits into package 0x7f, type 0x07 and entry 0x009a (154). In decimal
     * that is 2130706432 + 458752 + 154 = 2131165338, the form Integer.toString produces.
     */
    public static final int add=0x7f07009a;
    /**
     * animProgress (entry 0x0197) and anim_loading (0x0199) are listed at the very top but are
     * among the highest ids in the table. animProgress comes first because 'P' has a lower
     * character code than '_'. The same rule puts any capitalised name ahead of an underscored one
     * that shares its stem.
     */
    public static final int animProgress=0x7f070197;
    public static final int anim_loading=0x7f070199;
    public static final int app_start_text_hint=0x7f0700bb;
    public static final int bmapView=0x7f070088;
    /**
     * This field, with disabled, pullFromStart, pullFromEnd, manualOnly, pullDownFromTop,
     * pullUpFromBottom, rotate and flip, holds entries 0x0000 to 0x0008, the nine lowest in the
     * class. The name sort scatters them across the listing, and the class gives their numeric
     * order no meaning, so a check for one of them should compare against the named field.
     */
    public static final int both=0x7f070003;
    public static final int bottom=0x7f070165;
    public static final int btn_cancel=0x7f0700e3;
    public static final int btn_check_order=0x7f0700f4;
    public static final int btn_create_order=0x7f0700a1;
    public static final int btn_go_market=0x7f0700f1;
    public static final int btn_goon_shop=0x7f0700f3;
    /**
     * The btn_ prefix groups names only. Values run from btn_submit at entry 0x0015 to
     * btn_check_order at 0x00f4, with btn_insure at 0x002e, so neighbouring names do not mean
     * neighbouring ids. No range test over the prefix can stand in for naming each field.
     */
    public static final int btn_insure=0x7f07002e;
    public static final int btn_login_submit=0x7f0700aa;
    public static final int btn_ok=0x7f0700e2;
    public static final int btn_online_pay=0x7f070091;
    public static final int btn_save=0x7f070021;
    public static final int btn_submit=0x7f070015;
    public static final int bus_home_line_gridview=0x7f070177;
    public static final int button_positive=0x7f0700fb;
    /**
     * cance, cancel and cancle_btn are three separate constants with entries 0x00ea, 0x018d and
     * 0x0190. The exact spelling at a call site decides which id is used, and the wrong spelling
     * still compiles while yielding a different value.
     */
    public static final int cance=0x7f0700ea;
    public static final int cancel=0x7f07018d;
    public static final int cancle_btn=0x7f070190;
    /**
     * The ten capture_ fields fill the unbroken run 0x002f to 0x0038. Inside that run the listing
     * and the values disagree: capture_mask_top is 0x0031, below capture_mask_bottom at 0x0034,
     * yet it is listed after capture_mask_right.
     */
    public static final int capture_container=0x7f07002f;
    public static final int capture_crop_view=0x7f070032;
    public static final int capture_mask_bottom=0x7f070034;
    public static final int capture_mask_left=0x7f070035;
    public static final int capture_mask_right=0x7f070036;
    public static final int capture_mask_top=0x7f070031;
    public static final int capture_preview=0x7f070030;
    public static final int capture_restart_scan=0x7f070037;
    public static final int capture_scan_line=0x7f070033;
    public static final int capture_scan_result=0x7f070038;
    public static final int cb_select=0x7f070136;
    public static final int change_vallage_btn_next=0x7f070102;
    public static final int change_vallage_mobile=0x7f0700fd;
    public static final int change_vallage_next=0x7f0700ff;
    public static final int change_vallage_select_vallage=0x7f0700fe;
    public static final int choice_left_layout=0x7f0700c5;
    public static final int choice_listview1=0x7f070169;
    public static final int comment_layout_container=0x7f0700d2;
    public static final int comment_layout_loading=0x7f0700cf;
    public static final int comment_progerss_bar=0x7f0700d0;
    public static final int comment_text_hint=0x7f0700d1;
    public static final int content=0x7f0700cd;
    public static final int date=0x7f070178;
    public static final int detail_loading=0x7f07016b;
    public static final int detail_title_create_time=0x7f0700df;
    public static final int detail_title_tab=0x7f0700dd;
    public static final int detail_title_title=0x7f0700de;
    public static final int disabled=0x7f070000;
    public static final int divider=0x7f070139;
    public static final int edt_content=0x7f070020;
    public static final int edt_login_password=0x7f0700a6;
    public static final int edt_login_phone=0x7f0700a5;
    public static final int edt_title=0x7f07001c;
    public static final int emptyLayout=0x7f0700c3;
    /**
     * The ems_employee_ fields fall into two runs. Eleven sit at 0x003a to 0x0044, from
     * ems_employee_name up to ems_employee_btn_delete. Three sit at 0x012c to 0x012e (divider,
     * layout_edit, edit). An offset added to one member can therefore land outside the group, so
     * each id has to be read through its own field.
     */
    public static final int ems_employee_age=0x7f07003f;
    public static final int ems_employee_btn_delete=0x7f070044;
    public static final int ems_employee_btn_save=0x7f070043;
    public static final int ems_employee_divider=0x7f07012c;
    public static final int ems_employee_edit=0x7f07012e;
    public static final int ems_employee_id_card=0x7f070041;
    public static final int ems_employee_job=0x7f07003e;
    public static final int ems_employee_layout_edit=0x7f07012d;
    public static final int ems_employee_moblie=0x7f070040;
    public static final int ems_employee_name=0x7f07003a;
    public static final int ems_employee_password_hint=0x7f070042;
    public static final int ems_employee_rg_sex=0x7f07003b;
    public static final int ems_employee_sex_man=0x7f07003c;
    public static final int ems_employee_sex_woman=0x7f07003d;
    public static final int error_layout=0x7f0700a2;
    public static final int et_input=0x7f07009e;
    public static final int et_show_addr=0x7f070014;
    public static final int et_show_mobile=0x7f070012;
    public static final int expandtab_view=0x7f070087;
    public static final int fl_inner=0x7f07016f;
    public static final int flip=0x7f070008;
    public static final int frag_content=0x7f070103;
    public static final int gridview=0x7f070009;
    /**
     * The eight header_ fields occupy 0x00d3 to 0x00da. The left, middle and right container ids
     * are 0x00d3, 0x00d4 and 0x00d6, with header_htv_subtitle at 0x00d5 between the middle and
     * right ones.
     */
    public static final int header_htv_subtitle=0x7f0700d5;
    public static final int header_ib_imagebutton=0x7f0700d8;
    public static final int header_layout_imagebuttonlayout=0x7f0700d7;
    public static final int header_layout_leftview_container=0x7f0700d3;
    public static final int header_layout_middleview_container=0x7f0700d4;
    public static final int header_layout_rightview_container=0x7f0700d6;
    public static final int header_layout_textviewlayout=0x7f0700d9;
    public static final int header_tv_textview=0x7f0700da;
    public static final int hint=0x7f0700ce;
    public static final int horizontal_divider=0x7f0700eb;
    public static final int icon_market=0x7f0700ed;
    public static final int icon_phone=0x7f0700ef;
    public static final int image=0x7f0700c4;
    public static final int img=0x7f070100;
    public static final int img_01=0x7f070024;
    public static final int img_02=0x7f070027;
    public static final int img_03=0x7f07002b;
    public static final int img_add_addr=0x7f07008d;
    public static final int img_error_layout=0x7f070196;
    public static final int img_firm_icon=0x7f07005e;
    public static final int img_icon=0x7f0700e0;
    public static final int img_market_pic=0x7f0700ec;
    public static final int img_number=0x7f07014b;
    public static final int img_order_num_icon=0x7f070049;
    public static final int img_order_num_icon_01=0x7f07006e;
    public static final int img_qr=0x7f0700f8;
    public static final int img_red_cycle=0x7f070131;
    public static final int img_right=0x7f070132;
    public static final int img_show_content=0x7f070083;
    public static final int img_show_goods=0x7f07014e;
    public static final int img_show_goods_pic=0x7f070092;
    public static final int imgbtn=0x7f070105;
    public static final int item_choice_cate_name=0x7f0700c6;
    public static final int item_content=0x7f070125;
    public static final int item_goods_pic=0x7f070154;
    public static final int item_lable_status=0x7f070128;
    public static final int item_layout=0x7f070127;
    public static final int item_layout_title=0x7f070122;
    public static final int item_name=0x7f070185;
    public static final int item_picture=0x7f070126;
    public static final int item_popupwindows_Photo=0x7f070158;
    public static final int item_popupwindows_camera=0x7f070157;
    public static final int item_popupwindows_cancel=0x7f070159;
    public static final int item_spn_convert_down_view=0x7f070162;
    public static final int item_spn_drop_down_view=0x7f070163;
    public static final int item_textview=0x7f07016a;
    public static final int item_time=0x7f070123;
    public static final int item_title=0x7f070124;
    public static final int iv_clear=0x7f070192;
    public static final int iv_ownc_header=0x7f070151;
    public static final int iv_search=0x7f070191;
    /**
     * In both the key_num and key_time pairs, the _text variant takes the lower entry:
     * key_num_text is 0x0147 and key_num is 0x0148, key_time_text is 0x0149 and key_time is
     * 0x014a. The name sort lists them the other way round.
     */
    public static final int key_num=0x7f070148;
    public static final int key_num_text=0x7f070147;
    public static final int key_time=0x7f07014a;
    public static final int key_time_text=0x7f070149;
    public static final int lLayout_content=0x7f070183;
    public static final int lable1=0x7f070101;
    public static final int layout_completed_order=0x7f070144;
    public static final int layout_container=0x7f070109;
    public static final int layout_title=0x7f07001a;
    public static final int layout_type=0x7f07001d;
    public static final int line=0x7f07008e;
    public static final int line1=0x7f07009d;
    /**
     * The numeric suffix of line_00 to line_10 does not map linearly to the value. line_00 is
     * 0x004d and line_01 is 0x0050, a step of three, while line_06 (0x005a) to line_08 (0x0063) is
     * a step of nine. Arithmetic on the suffix therefore cannot produce these ids.
     */
    public static final int line_00=0x7f07004d;
    public static final int line_01=0x7f070050;
    public static final int line_02=0x7f070053;
    public static final int line_03=0x7f070056;
    public static final int line_06=0x7f07005a;
    public static final int line_08=0x7f070063;
    public static final int line_09=0x7f070066;
    public static final int line_10=0x7f07006a;
    public static final int line_horizontal=0x7f0700e6;
    public static final int line_horizontal_1=0x7f0700bd;
    public static final int line_horizontal_2=0x7f0700bf;
    public static final int line_horizontal_3=0x7f0700c1;
    public static final int line_vertical=0x7f0700e7;
    public static final int line_vertical_1=0x7f0700bc;
    public static final int line_vertical_2=0x7f0700be;
    public static final int line_vertical_3=0x7f0700c0;
    /**
     * listView (entry 0x00fc) and listview (0x0082) differ only in letter case and are distinct
     * constants; webView and webview further down follow the same pattern. Java names are case
     * sensitive, so a call site selects its id by exact spelling.
     */
    public static final int listView=0x7f0700fc;
    public static final int listview=0x7f070082;
    public static final int ll_address=0x7f070013;
    public static final int ll_btns=0x7f070194;
    public static final int ll_change_pw=0x7f070011;
    public static final int ll_content=0x7f070045;
    public static final int ll_nickname=0x7f07000e;
    public static final int ll_popup=0x7f070156;
    public static final int ll_search=0x7f07018f;
    public static final int ll_show=0x7f07018e;
    public static final int ll_show_child_item=0x7f070175;
    public static final int ll_show_head=0x7f070104;
    public static final int ll_show_shopping_cart=0x7f07008f;
    public static final int login_container=0x7f0700a3;
    public static final int login_img_lable1=0x7f0700ac;
    public static final int login_layout_user_pw=0x7f0700a4;
    public static final int login_logo=0x7f0700a8;
    public static final int login_text=0x7f0700ab;
    public static final int lv_addr_list=0x7f070017;
    public static final int lv_item_goods=0x7f070160;
    public static final int lv_layout_list=0x7f070085;
    public static final int lv_manage=0x7f0700ad;
    public static final int lv_order_insure_list=0x7f07008b;
    public static final int lv_order_list=0x7f0700a0;
    public static final int lv_show_comment=0x7f0700b8;
    public static final int lyTitleBar=0x7f07017a;
    public static final int mListView=0x7f07016c;
    public static final int manualOnly=0x7f070004;
    public static final int no_property=0x7f0700e9;
    public static final int node=0x7f070166;
    /**
     * The twelve order_statistics_ fields form the contiguous run 0x0071 to 0x007c, from
     * layout_top at 0x0071 to empty at 0x007c. The name order reshuffles them: btn_query (0x0077)
     * is listed first although five members have lower values.
     */
    public static final int order_statistics_btn_query=0x7f070077;
    public static final int order_statistics_empty=0x7f07007c;
    public static final int order_statistics_end_date=0x7f070076;
    public static final int order_statistics_layout_empty=0x7f07007b;
    public static final int order_statistics_layout_query=0x7f070074;
    public static final int order_statistics_layout_top=0x7f070071;
    public static final int order_statistics_order_today=0x7f070072;
    public static final int order_statistics_order_total=0x7f070073;
    public static final int order_statistics_query_result_hint01=0x7f070078;
    public static final int order_statistics_query_result_hint02=0x7f070079;
    public static final int order_statistics_query_result_total=0x7f07007a;
    public static final int order_statistics_start_date=0x7f070075;
    public static final int pageerrLayout=0x7f070195;
    public static final int pager=0x7f070023;
    public static final int pager_tabstrip=0x7f070022;
    public static final int parent=0x7f070155;
    public static final int pc_line=0x7f070134;
    public static final int pc_tv_account=0x7f070130;
    public static final int pc_tv_text=0x7f070133;
    public static final int picture_add=0x7f070019;
    public static final int pp_activity_root=0x7f0700b9;
    public static final int pp_container=0x7f0700ba;
    /**
     * pp_payment_add_title through pp_payment_btn_save take 0x00ae to 0x00b7 in the order
     * add_title, select_vallage, owner_name, hourse_area, price, total, start_date, lable,
     * end_date, btn_save. pp_activity_root and pp_container follow at 0x00b9 and 0x00ba.
     * pp_psp_personal_name_lable sits apart at 0x0039.
     */
    public static final int pp_payment_add_end_date=0x7f0700b6;
    public static final int pp_payment_add_hourse_area=0x7f0700b1;
    public static final int pp_payment_add_owner_name=0x7f0700b0;
    public static final int pp_payment_add_price=0x7f0700b2;
    public static final int pp_payment_add_select_vallage=0x7f0700af;
    public static final int pp_payment_add_start_date=0x7f0700b4;
    public static final int pp_payment_add_title=0x7f0700ae;
    public static final int pp_payment_add_total=0x7f0700b3;
    public static final int pp_payment_btn_save=0x7f0700b7;
    public static final int pp_payment_lable=0x7f0700b5;
    public static final int pp_psp_personal_name_lable=0x7f070039;
    public static final int price=0x7f0700cc;
    public static final int pro_order_save=0x7f070081;
    public static final int progressBar1=0x7f0700f5;
    public static final int progress_dialog_content=0x7f0700f6;
    public static final int progressbar=0x7f070167;
    public static final int property=0x7f0700e8;
    public static final int ptrl_listview=0x7f07016e;
    public static final int pullDownFromTop=0x7f070005;
    public static final int pullFromEnd=0x7f070002;
    public static final int pullFromStart=0x7f070001;
    public static final int pullUpFromBottom=0x7f070006;
    /**
     * pull_to_refresh_image, _progress, _text and _sub_text take 0x0170 to 0x0173, far from both
     * the pull* entries at 0x0001 to 0x0006 and pulltorefresh_gridview at 0x000c. Names that share
     * a stem do not share a value range.
     */
    public static final int pull_to_refresh_image=0x7f070170;
    public static final int pull_to_refresh_progress=0x7f070171;
    public static final int pull_to_refresh_sub_text=0x7f070173;
    public static final int pull_to_refresh_text=0x7f070172;
    public static final int pulltorefresh_gridview=0x7f07000c;
    public static final int pw_finded_btn_next=0x7f07010d;
    public static final int pw_finded_btn_save=0x7f070110;
    public static final int pw_finded_moblile=0x7f07010a;
    public static final int pw_finded_pw=0x7f07010e;
    public static final int pw_finded_pw2=0x7f07010f;
    public static final int pw_finded_verification_code=0x7f07010b;
    public static final int ratingbar=0x7f07009f;
    /**
     * The register_ and pw_finded_ values interleave. pw_finded_moblile and
     * pw_finded_verification_code are 0x010a and 0x010b, then register_btn_verification_code is
     * 0x010c, then pw_finded_ resumes at 0x010d to 0x0110 and register_moblile starts at 0x0111.
     * The prefix alone does not bound a field's value.
     */
    public static final int register_btn_next=0x7f070115;
    public static final int register_btn_save=0x7f070121;
    public static final int register_btn_verification_code=0x7f07010c;
    public static final int register_city_area=0x7f070117;
    public static final int register_confirm_password=0x7f070113;
    public static final int register_layout_address=0x7f07011e;
    public static final int register_layout_house=0x7f07011c;
    public static final int register_layout_unit=0x7f07011a;
    public static final int register_moblile=0x7f070111;
    public static final int register_password=0x7f070112;
    public static final int register_protocol_content=0x7f070174;
    public static final int register_user_house_address=0x7f07011f;
    public static final int register_user_house_code=0x7f07011d;
    public static final int register_user_sit=0x7f070119;
    public static final int register_user_type=0x7f070120;
    public static final int register_user_unit=0x7f07011b;
    public static final int register_username=0x7f070116;
    public static final int register_vallage=0x7f070118;
    public static final int register_verification_code=0x7f070114;
    public static final int reply_content=0x7f07012b;
    public static final int reply_create_date=0x7f07012a;
    public static final int reply_username=0x7f070129;
    public static final int rh_sj=0x7f0700a9;
    public static final int rightContainer=0x7f07017c;
    public static final int rl_firm_detail=0x7f070060;
    public static final int rl_firm_info=0x7f07005d;
    public static final int rl_firm_phone=0x7f070067;
    public static final int rl_item=0x7f070135;
    public static final int rl_item_manage=0x7f07012f;
    public static final int rl_logo=0x7f0700a7;
    public static final int rl_menu=0x7f070106;
    public static final int rl_money=0x7f07002a;
    public static final int rl_order_detail=0x7f07004a;
    public static final int rl_order_num=0x7f070048;
    public static final int rl_order_status=0x7f07006d;
    public static final int rl_phone=0x7f070057;
    public static final int rl_show_add_sub_view=0x7f070097;
    public static final int rotate=0x7f070007;
    public static final int sLayout_content=0x7f070182;
    public static final int scroll_view=0x7f070018;
    public static final int scrollview=0x7f07000b;
    public static final int select_person_list=0x7f07016d;
    public static final int spn_type_selecter=0x7f07001f;
    public static final int sub=0x7f070098;
    public static final int summary=0x7f070179;
    public static final int sv_content_order=0x7f07008a;
    public static final int text=0x7f070168;
    public static final int textView=0x7f0700db;
    /**
     * For each of the text_ address, order number and receiver name pairs, the _hint field is one
     * entry below its partner: text_address_hint is 0x0142 and text_address is 0x0143. The pairs
     * run 0x013a to 0x0143, with text_mobile_hint 0x0140 and text_mobile 0x0141 in the same
     * pattern.
     */
    public static final int text_address=0x7f070143;
    public static final int text_address_hint=0x7f070142;
    public static final int text_get_name=0x7f07013f;
    public static final int text_get_name_hint=0x7f07013e;
    public static final int text_mobile=0x7f070141;
    public static final int text_mobile_hint=0x7f070140;
    public static final int text_order_num=0x7f07013b;
    public static final int text_order_num_hint=0x7f07013a;
    public static final int text_receive_name_hint=0x7f07013c;
    public static final int text_recevice_name=0x7f07013d;
    public static final int timeLineView=0x7f070070;
    public static final int timePickerEnd=0x7f0700fa;
    public static final int timePickerStart=0x7f0700f9;
    public static final int title=0x7f0700e5;
    public static final int titleBack=0x7f07017b;
    public static final int titleSave=0x7f07017d;
    public static final int titleText=0x7f07017e;
    public static final int toast_img=0x7f07017f;
    public static final int toast_text=0x7f070180;
    public static final int top=0x7f070164;
    public static final int top_indicator=0x7f070086;
    public static final int top_indicator_goods_child=0x7f070046;
    public static final int tv_addr=0x7f07015e;
    public static final int tv_consignee=0x7f07015a;
    public static final int tv_consignee_name=0x7f07015b;
    public static final int tv_content=0x7f0700e1;
    public static final int tv_count=0x7f070099;
    public static final int tv_count_text=0x7f07009b;
    public static final int tv_delete_btn=0x7f070161;
    public static final int tv_detail_comment_content=0x7f0700dc;
    public static final int tv_error_layout=0x7f070198;
    public static final int tv_firm_info=0x7f07005f;
    public static final int tv_firm_phone_show=0x7f070069;
    public static final int tv_firm_send_phone=0x7f070068;
    public static final int tv_goods_name=0x7f070093;
    public static final int tv_goods_price_total=0x7f070096;
    public static final int tv_goods_price_total_text=0x7f070095;
    public static final int tv_goods_unit_price=0x7f070094;
    public static final int tv_jian_jiao=0x7f070176;
    public static final int tv_list1_text=0x7f07014c;
    public static final int tv_market_name=0x7f0700ee;
    public static final int tv_market_phone=0x7f0700f0;
    public static final int tv_order_num=0x7f070026;
    /**
     * tv_order_num (0x0026), tv_order_num_01 (0x006f), tv_show_order_num (0x004f) and
     * text_order_num (0x013b) are four different ids despite their similar names.
     */
    public static final int tv_order_num_01=0x7f07006f;
    public static final int tv_ownc_member_name=0x7f070152;
    public static final int tv_ownc_member_tel=0x7f070153;
    public static final int tv_pay_money=0x7f07002d;
    public static final int tv_pay_status=0x7f070029;
    public static final int tv_phone=0x7f07015c;
    public static final int tv_phone_text=0x7f07000f;
    public static final int tv_search=0x7f070193;
    public static final int tv_select_all=0x7f070107;
    public static final int tv_send_phone=0x7f070058;
    public static final int tv_send_phone_show=0x7f070059;
    public static final int tv_send_to=0x7f070108;
    public static final int tv_shop_get_person=0x7f07009c;
    public static final int tv_shop_name=0x7f07008c;
    public static final int tv_show_a=0x7f070146;
    public static final int tv_show_addr=0x7f07015f;
    public static final int tv_show_content=0x7f070084;
    public static final int tv_show_enter=0x7f07014d;
    public static final int tv_show_firm_addr=0x7f07006c;
    public static final int tv_show_firm_addr_text=0x7f07006b;
    public static final int tv_show_firm_mobile_name=0x7f070065;
    public static final int tv_show_firm_mobile_text=0x7f070064;
    public static final int tv_show_firm_name=0x7f070062;
    public static final int tv_show_firm_name_text=0x7f070061;
    public static final int tv_show_get_name=0x7f070052;
    public static final int tv_show_get_name_text=0x7f070051;
    public static final int tv_show_goods_num=0x7f07004c;
    public static final int tv_show_goods_num_text=0x7f07004b;
    public static final int tv_show_into_detail=0x7f070138;
    public static final int tv_show_name=0x7f070010;
    public static final int tv_show_num=0x7f070150;
    public static final int tv_show_order_num=0x7f07004f;
    public static final int tv_show_order_num_text=0x7f07004e;
    public static final int tv_show_pay_status=0x7f070055;
    public static final int tv_show_pay_status_text=0x7f070054;
    public static final int tv_show_phone=0x7f07015d;
    public static final int tv_show_price=0x7f07014f;
    public static final int tv_show_prize=0x7f070090;
    public static final int tv_show_q=0x7f070145;
    public static final int tv_show_send_addr=0x7f07005c;
    public static final int tv_show_send_addr_text=0x7f07005b;
    public static final int tv_show_time=0x7f0700c7;
    public static final int tv_text=0x7f070016;
    public static final int tv_title=0x7f0700e4;
    public static final int tv_title_01=0x7f070025;
    public static final int tv_title_02=0x7f070028;
    public static final int tv_title_03=0x7f07002c;
    public static final int tv_title_hint=0x7f07001b;
    public static final int tv_title_red=0x7f0700f7;
    public static final int tv_type_hint=0x7f07001e;
    public static final int tv_wait=0x7f0700f2;
    public static final int txt_cancel=0x7f070184;
    public static final int txt_title=0x7f070181;
    public static final int typeicon=0x7f0700c9;
    public static final int typeicon_tejia=0x7f0700ca;
    public static final int typename=0x7f0700cb;
    /**
     * The four fields in this block take entries 0x0186 to 0x0189. The block is followed directly
     * by update_progress_title, update_progress_text and update_progress at 0x018a, 0x018b and
     * 0x018c, then cancel at 0x018d, forming one unbroken run of eight.
     */
    public static final int umeng_update_content=0x7f070187;
    public static final int umeng_update_frame=0x7f070186;
    public static final int umeng_update_id_cancel=0x7f070189;
    public static final int umeng_update_id_ok=0x7f070188;
    public static final int update_progress=0x7f07018c;
    /**
     * update_progress, update_progress_text and update_progress_title are listed in that order,
     * but their values descend: 0x018c, 0x018b, 0x018a.
     */
    public static final int update_progress_text=0x7f07018b;
    public static final int update_progress_title=0x7f07018a;
    /**
     * The four update_pw_ fields fill 0x007d to 0x0080: old password 0x007d, new 0x007e, confirm
     * 0x007f. update_pw_btn_submit is listed first yet holds the highest value, 0x0080.
     */
    public static final int update_pw_btn_submit=0x7f070080;
    public static final int update_pw_new_password=0x7f07007e;
    public static final int update_pw_new_password_confirm=0x7f07007f;
    public static final int update_pw_old_password=0x7f07007d;
    public static final int user_protocols=0x7f07000d;
    public static final int view_01=0x7f070137;
    public static final int view_pager_order_child=0x7f070047;
    public static final int viewpager=0x7f070089;
    /**
     * webView (0x00c2) and webview (0x000a) are separate constants that differ only in case, like
     * listView and listview.
     */
    public static final int webView=0x7f0700c2;
    public static final int webview=0x7f07000a;
    /**
     * xListView is 0x00c8. The last listed field is not the largest id, because the largest value
     * in the class, 0x0199, belongs to anim_loading near the top. The bottom line therefore gives
     * no bound on the values in use.
     */
    public static final int xListView=0x7f0700c8;
}

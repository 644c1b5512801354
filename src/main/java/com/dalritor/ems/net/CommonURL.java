/*
 * Holds the app's server addresses as string constants, all fixed when the class first loads. HOST
 * comes from the ems.host system property, with a built-in default. URL and URL_HTML add the API
 * and HTML roots to HOST. Each endpoint constant appends one endpoint name to URL, with
 * File.separator between them. CopyOfNetworkHelper builds its request address the same way, from
 * URL plus the name a caller passes, so a constant and that helper resolve to identical strings
 * for the same name.
 */
package com.dalritor.ems.net;

import java.io.File;

/**
 * Has only static final fields, so every value is computed once, during class initialization;
 * setting ems.host after this class has loaded changes no constant.
 */
public class CommonURL {
    /** 服务器地址，可用系统属性 ems.host 指定 */
    public static final String HOST = System.getProperty("ems.host", "https://203.0.113.10:12000");
    /**
     * Plain concatenation with no slash handling, so the double slash stays in the result: URL is
     * HOST followed by //bussiness/api, and every endpoint built from it inherits that prefix.
     */
    public static final String URL = HOST + "//bussiness/api";
    /**
     * Ends with a slash, so the HTML page constants below append a file name directly, without
     * File.separator.
     */
    public static final String URL_HTML = HOST + "//bussiness/html/";
    /**
     * The server root with one trailing slash, independent of the API and HTML roots.
     */
    public static final String api = HOST + "/";


    /**
     * A complete address written out in full rather than built from HOST, so the ems.host property
     * does not change it.
     */
    public static final String blueTooth = "http://203.0.113.20:8180/mdserver/service/qryKeys";
    //支付宝的回调地址
    public static final String pay_alipay_callback = HOST + "//bussiness/alipay.jsp";
    /**
     * Resolves to HOST + //bussiness/html/about.html; the two lines after it follow the same
     * pattern with their own page names.
     */
    public static final String path_about = URL_HTML + "about.html";
    public static final String path_create_ywh_url = URL_HTML + "create_ywh.html";
    public static final String path_laws_url = URL_HTML + "Laws.html";
    /**
     * File.separator is the file path separator of the running platform, which is '/' on Android,
     * so on a device this is HOST + //bussiness/api/getAppVersion; every endpoint constant down to
     * the end of the class is built the same way.
     */
    public static final String getAppVersion = URL + File.separator + "getAppVersion";
    public static final String updatePassword = URL + File.separator + "updatePassword";
    public static final String getMessCode = URL + File.separator + "getMessCode";
    public static final String getOrgInfo = URL + File.separator + "getOrgInfo";
    public static final String getVallageInfo = URL + File.separator + "getVallageInfo";
    public static final String registered = URL + File.separator + "registered";
    public static final String retrievePassword = URL + File.separator + "retrievePassword";
    public static final String getSysType = URL + File.separator + "getSysType";
    public static final String seekHelp = URL + File.separator + "seekHelp";
    public static final String getUserVallageInfo = URL + File.separator + "getUserVallageInfo";
    public static final String getNoticeInfo = URL + File.separator + "getNoticeInfo";
    public static final String saveRepair = URL + File.separator + "saveRepair";
    // 我报修的
    public static final String getUserRepairInfo = URL + File.separator + "getUserRepairInfo";
    public static final String evaluateRepairInfo = URL + File.separator + "evaluateRepairInfo";
    public static final String saveCompaint = URL + File.separator + "saveCompaint";
    /**
     * 获取我投诉的列表
     */
    public static final String getUserCompaintInfo = URL + File.separator + "getUserCompaintInfo";
    public static final String evaluateCompaintInfo = URL + File.separator + "evaluateCompaintInfo";
    public static final String saveHouseService = URL + File.separator + "saveHouseService";
    public static final String getHouseServiceInfo = URL + File.separator + "getHouseServiceInfo";
    public static final String evaluateHouseServiceInfo = URL + File.separator + "evaluateHouseServiceInfo";
    public static final String saveManageInfo = URL + File.separator + "saveManageInfo";
    /**
     * 获取我要维权的列表
     */
    public static final String getUserManageInfo = URL + File.separator + "getUserManageInfo";
    public static final String getConsultationInfo = URL + File.separator + "getConsultationInfo";
    public static final String dealConsultationInfo = URL + File.separator + "dealConsultationInfo";
    public static final String getConsultationInfoById = URL + File.separator + "getConsultationInfoById";
    public static final String getInfomationType = URL + File.separator + "getInfomationType";
    public static final String orderInfomationType = URL + File.separator + "orderInfomationType";
    public static final String getInfomationInfo = URL + File.separator + "getInfomationInfo";
    public static final String saveCarInfo = URL + File.separator + "saveCarInfo";
    public static final String getCarInfo = URL + File.separator + "getCarInfo";
    public static final String getCarCommentInfo = URL + File.separator + "getCarCommentInfo";
    public static final String tipCarInfo = URL + File.separator + "tipCarInfo";
    public static final String saveCarCommentInfo = URL + File.separator + "saveCarCommentInfo";
    public static final String dealCarInfo = URL + File.separator + "dealCarInfo";
    public static final String saveBarterInfo = URL + File.separator + "saveBarterInfo";
    public static final String getBarterInfo = URL + File.separator + "getBarterInfo";
    public static final String getBarterCommentInfo = URL + File.separator + "getBarterCommentInfo";
    public static final String tipBarterInfo = URL + File.separator + "tipBarterInfo";
    public static final String saveBarterCommentInfo = URL + File.separator + "saveBarterCommentInfo";
    public static final String dealBarterInfo = URL + File.separator + "dealBarterInfo";
    public static final String getUserInfo = URL + File.separator + "getUserInfo";
    public static final String updateUserInfo = URL + File.separator + "updateUserInfo";
    public static final String getPersonalNoticeList = URL + File.separator + "getPersonalNoticeList";
    public static final String getPersonalNoticeInfo = URL + File.separator + "getPersonalNoticeInfo";
    /**
     * From here through getSaveResponseInfo, the field name adds a get prefix that the path lacks,
     * so this one requests .../api/firmInfoList; when matching a server endpoint, go by the path
     * string, not the field name. getLifeInfo below goes back to a name that matches its path.
     */
    public static final String getFirmInfoList = URL + File.separator + "firmInfoList";
    public static final String getDishInfoList = URL + File.separator + "dishInfoList";
    public static final String saveVallage = URL + File.separator + "saveVallage";
    public static final String getShoppingInfoList = URL + File.separator + "shoppingInfoList";
    public static final String getAddShoppingInfo = URL + File.separator + "addShoppingInfo";
    public static final String getReviewInfoList = URL + File.separator + "reviewInfoList";
    public static final String getAddReviewInfo = URL + File.separator + "addReviewInfo";
    public static final String getUserAddressList = URL + File.separator + "userAddressList";
    public static final String getAddUserAddress = URL + File.separator + "addUserAddress";
    public static final String getDeleteUserAddress = URL + File.separator + "deleteUserAddress";
    public static final String getUpdateShoppingInfo = URL + File.separator + "updateShoppingInfo";
    public static final String getDeleteShoppingInfo = URL + File.separator + "deleteShoppingInfo";
    public static final String getAddOrderInfo = URL + File.separator + "addOrderInfo";
    public static final String getOrderInfoList = URL + File.separator + "orderInfoList";

    //订单详情
    public static final String getOrderdish = URL + File.separator + "orderDish";
    public static final String getUserCenter = URL + File.separator + "userCenter";
    public static final String getOrderDelete = URL + File.separator + "orderDelete";
    //商家详情
    public static final String getFirmInfo = URL + File.separator + "firmInfo";
    public static final String getDishInfo = URL + File.separator + "dishInfo";
    public static final String getSaveResponseInfo = URL + File.separator + "saveResponseInfo";
    //便民信息
    public static final String getLifeInfo = URL + File.separator + "getLifeInfo";
    /**
     * Same construction as the rest, giving HOST + //bussiness/api/uploadUserHeadPic on Android;
     * the courier and registration constants that follow keep field names equal to their path
     * names.
     */
    public static final String uploadUserHeadPic = URL + File.separator + "uploadUserHeadPic";
    /**
     * 获取商家配送人员信息列表
     */

    public static final String firmcourierlist = URL + File.separator + "firmcourierlist";
    /**
     * 商家配送人修改
     */

    public static final String updatefirmcourier = URL + File.separator + "updatefirmcourier";
    /**
     * 添加商家配送人
     */

    public static final String addfirmcourier = URL + File.separator + "addfirmcourier";
    /**
     * 删除商家配送人
     */

    public static final String deletefirmcourier = URL + File.separator + "deletefirmcourier";
    /**
     * 根据验证码的注册方式
     */
    public static final String registedByVaildateCode = URL + File.separator + "registedByVaildateCode";

}

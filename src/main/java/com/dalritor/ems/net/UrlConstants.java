/*
 * Collects the server addresses the app calls, as string constants built from three base strings.
 * Almost every endpoint is URL joined by File.separator to an action name. HTML pages are URL_HTML
 * plus a file name, and the payment callback is built on api. One key-service address sits on a
 * separate host over plain http. Constants made only of literals are compile-time constants copied
 * into callers, while those using File.separator are computed when this class initializes, using
 * the running platform's separator.
 */
package com.dalritor.ems.net;

import java.io.File;

/**
 * 服务器地址
 */
public class UrlConstants {
	/**
	 * Base for the API endpoints; the doubled slash after the port is kept as written, so every
	 * endpoint inherits it. For example, getMessCode is this string, then File.separator, then
	 * getMessCode; on a platform whose separator is '/', that ends in
	 * .../bussiness/api/getMessCode. Because this is a literal constant, editing it changes every
	 * endpoint derived here, but code elsewhere that reads URL directly keeps a copied value until
	 * it is recompiled.
	 */
	public static final String URL = "https://203.0.113.10:12000//bussiness/api";

	/**
	 * Base for static pages. It already ends in '/', so the page constants append a bare file name
	 * with no separator; for example, path_laws_url is this string followed by Laws.html. All of
	 * those are literal concatenations, so they are compile-time constants too and are copied into
	 * their users.
	 */
	public static final String URL_HTML = "https://203.0.113.10:12000//bussiness/html/";

	/**
	 * Server root ending in '/'. pay_alipay_callback appends '/bussiness/alipay.jsp' to it, so the
	 * result has two slashes between the port and bussiness. Unlike the API endpoints it does not
	 * use File.separator, so it does not vary with the platform.
	 */
	public static final String api = "https://203.0.113.10:12000/";

	// 第三方智能key地址
	public static final String blueTooth = "http://203.0.113.20:8180/mdserver/service/qryKeys";

	// 物业法规页面
	public static final String path_laws_url = URL_HTML + "Laws.html";
	// 发起求助地址
	public static final String path_create_ywh_url = URL_HTML
			+ "create_ywh.html";
	// 关于我们页面
	public static final String path_about = URL_HTML + "about.html";

	/**
	 * 支付宝回调函数
	 */

	public static final String pay_alipay_callback = api
			+ "/bussiness/alipay.jsp";

	/**
	 * 获取APP版本信息接口
	 */
	public static final String getAppVersion = URL + File.separator
			+ "getAppVersion";

	/**
	 * 修改密码接口
	 */
	public static final String updatePassword = URL + File.separator
			+ "updatePassword";

	/**
	 * 获取验证码接口
	 */
	public static final String getMessCode = URL + File.separator
			+ "getMessCode";

	/**
	 * 获取当前组织信息接口
	 */
	public static final String getOrgInfo = URL + File.separator + "getOrgInfo";

	/**
	 * 获取小区信息接口
	 */
	public static final String getVallageInfo = URL + File.separator
			+ "getVallageInfo";

	/**
	 * 注册
	 * */
	public static final String registered = URL + File.separator + "registered";

	/**
	 * 忘记密码
	 * */
	public static final String retrievePassword = URL + File.separator
			+ "retrievePassword";

	/**
	 * 紧急求助接口
	 * */
	public static final String getSysType = URL + File.separator + "getSysType";

	/**
	 * 紧急求助
	 * */
	public static final String seekHelp = URL + File.separator + "seekHelp";

	/**
	 * 获取当前楼盘信息表
	 * */
	public static final String getUserVallageInfo = URL + File.separator
			+ "getUserVallageInfo";

	/**
	 * 获取公告表
	 * */
	public static final String getNoticeInfo = URL + File.separator
			+ "getNoticeInfo";

	/**
	 * 客户报修接口
	 * */
	public static final String saveRepair = URL + File.separator + "saveRepair";

	/**
	 * 查询用户报修信息表
	 * */
	public static final String getUserRepairInfo = URL + File.separator
			+ "getUserRepairInfo";

	/**
	 * 保存客户报修评价表
	 * */
	public static final String evaluateRepairInfo = URL + File.separator
			+ "evaluateRepairInfo";

	/**
	 * 客户投诉接口
	 */
	public static final String saveCompaint = URL + File.separator
			+ "saveCompaint";

	/**
	 * 查询用户投诉信息表
	 */
	public static final String getUserCompaintInfo = URL + File.separator
			+ "getUserCompaintInfo";

	/**
	 * 保存用户投诉评价表
	 */
	public static final String evaluateCompaintInfo = URL + File.separator
			+ "evaluateCompaintInfo";

	/**
	 * 客户上门保接口
	 */
	public static final String saveHouseService = URL + File.separator
			+ "saveHouseService";

	/**
	 * 查询用户上门保信息表
	 */
	public static final String getHouseServiceInfo = URL + File.separator
			+ "getHouseServiceInfo";

	/**
	 * 保存客户上门保评价表
	 */
	public static final String evaluateHouseServiceInfo = URL + File.separator
			+ "evaluateHouseServiceInfo";

	/**
	 * 客户维护接口
	 */
	public static final String saveManageInfo = URL + File.separator
			+ "saveManageInfo";

	/**
	 * 客户维护
	 */
	public static final String getUserManageInfo = URL + File.separator
			+ "getUserManageInfo";

	/**
	 * 获取业务咨询信息列表
	 */
	public static final String getConsultationInfo = URL + File.separator
			+ "getConsultationInfo";

	/**
	 * 业务咨询
	 */
	public static final String dealConsultationInfo = URL + File.separator
			+ "dealConsultationInfo";

	/**
	 * 根据业务编号查询信息
	 */
	public static final String getConsultationInfoById = URL + File.separator
			+ "getConsultationInfoById";

	/**
	 * 获取信息维护类型信息表
	 */
	public static final String getInfomationType = URL + File.separator
			+ "getInfomationType";

	/**
	 * Endpoint with the action name orderInfomationType, built like its neighbours: URL, the
	 * platform separator, then the name. It carries no description, so what it does is set by how
	 * the server handles that action name.
	 */
	public static final String orderInfomationType = URL + File.separator
			+ "orderInfomationType";

	/**
	 * 获取信息维护信息表
	 */
	public static final String getInfomationInfo = URL + File.separator
			+ "getInfomationInfo";

	/**
	 * 保存车辆信息表
	 */
	public static final String saveCarInfo = URL + File.separator + "saveCarInfo";

	/**
	 * 获取车辆信息表
	 */
	public static final String getCarInfo = URL + File.separator + "getCarInfo";

	/**
	 * 获取车辆评论信息表
	 * */
	public static final String getCarCommentInfo = URL + File.separator
			+ "getCarCommentInfo";

	/**
	 * 点赞
	 * */
	public static final String tipCarInfo = URL + File.separator + "tipCarInfo";

	/**
	 * 车辆评论
	 * */
	public static final String saveCarCommentInfo = URL + File.separator
			+ "saveCarCommentInfo";

	/**
	 * 接单
	 * */
	public static final String dealCarInfo = URL + File.separator + "dealCarInfo";

	/**
	 * 存放物品信息
	 */
	public static final String saveBarterInfo = URL + File.separator
			+ "saveBarterInfo";

	/**
	 * 以物换物信息
	 * */
	public static final String getBarterInfo = URL + File.separator
			+ "getBarterInfo";

	/**
	 * 获取评论信息列表
	 */
	public static final String getBarterCommentInfo = URL + File.separator
			+ "getBarterCommentInfo";

	/**
	 * 点赞
	 */
	public static final String tipBarterInfo = URL + File.separator
			+ "tipBarterInfo";

	/**
	 * 物品评论接口
	 */
	public static final String saveBarterCommentInfo = URL + File.separator
			+ "saveBarterCommentInfo";

	/**
	 * 处理物品信息
	 */
	public static final String dealBarterInfo = URL + File.separator
			+ "dealBarterInfo";

	/**
	 * 获取用户信息
	 */
	public static final String getUserInfo = URL + File.separator + "getUserInfo";

	/**
	 * 更新用户信息
	 */
	public static final String updateUserInfo = URL + File.separator
			+ "updateUserInfo";

	/**
	 * 获取个人通知消息List
	 */
	public static final String getPersonalNoticeList = URL + File.separator
			+ "getPersonalNoticeList";

	/**
	 * 获取个人通知消息
	 */
	public static final String getPersonalNoticeInfo = URL + File.separator
			+ "getPersonalNoticeInfo";

	/**
	 * 获取商家信息
	 * */
	public static final String getFirmInfoList = URL + File.separator
			+ "firmInfoList";

	/**
	 * 获取商品信息
	 */
	public static final String getDishInfoList = URL + File.separator
			+ "dishInfoList";

	/**
	 * 更新楼盘信息
	 */
	public static final String saveVallage = URL + File.separator + "saveVallage";

	/**
	 * 获取购物车信息
	 */
	public static final String getShoppingInfoList = URL + File.separator
			+ "shoppingInfoList";

	/**
	 * 添加购物车
	 */
	public static final String getAddShoppingInfo = URL + File.separator
			+ "addShoppingInfo";

	/**
	 * 获取评价信息
	 */
	public static final String getReviewInfoList = URL + File.separator
			+ "reviewInfoList";

	/**
	 * 增加评价
	 */
	public static final String getAddReviewInfo = URL + File.separator
			+ "addReviewInfo";

	/**
	 * 获取全部地址
	 */
	public static final String getUserAddressList = URL + File.separator
			+ "userAddressList";

	/**
	 * 添加地址
	 */
	public static final String getAddUserAddress = URL + File.separator
			+ "addUserAddress";

	/**
	 * 删除地址
	 */
	public static final String getDeleteUserAddress = URL + File.separator
			+ "deleteUserAddress";

	/**
	 * 更新购物车
	 */
	public static final String getUpdateShoppingInfo = URL + File.separator
			+ "updateShoppingInfo";
	/**
	 * 删除购物车内容
	 */
	public static final String getDeleteShoppingInfo = URL + File.separator
			+ "deleteShoppingInfo";

	/**
	 * 添加订单
	 */
	public static final String getAddOrderInfo = URL + File.separator
			+ "addOrderInfo";
	/**
	 * 订单列表
	 */
	public static final String getOrderInfoList = URL + File.separator
			+ "orderInfoList";

	/**
	 * Endpoint whose action segment is orderDish with a capital D, while the constant's own name
	 * spells Orderdish. Callers must use the constant name as spelled, and the server receives the
	 * segment as written here. Like the other separator-joined endpoints, it is computed when the
	 * class initializes rather than being a compile-time constant.
	 */
	public static final String getOrderdish = URL + File.separator + "orderDish";

	/**
	 * 个人信息
	 */
	public static final String getUserCenter = URL + File.separator
			+ "userCenter";
	/**
	 * 彻底删除订单
	 */
	public static final String getOrderDelete = URL + File.separator
			+ "orderDelete";

	/**
	 * 获取商家信息
	 */
	public static final String getFirmInfo = URL + File.separator + "firmInfo";
	/**
	 * 获取商品信息
	 */
	public static final String getDishInfo = URL + File.separator + "dishInfo";

	/**
	 * 更新订单状态
	 */
	public static final String getSaveResponseInfo = URL + File.separator
			+ "saveResponseInfo";

	/**
	 * 获取生活缴费信息
	 */
	public static final String getLifeInfo = URL + File.separator
			+ "getLifeInfo";
	/**
	 * 上传头像
	 */
	public static final String uploadUserHeadPic = URL + File.separator
			+ "uploadUserHeadPic";

	/**
	 * 获取配送员信息
	 */
	public static final String firmcourierlist = URL + File.separator
			+ "firmcourierlist";
	/**
	 * 修改配送员信息
	 */
	public static final String updatefirmcourier = URL + File.separator
			+ "updatefirmcourier";
	/**
	 * 增加配送员信息
	 */
	public static final String addfirmcourier = URL + File.separator
			+ "addfirmcourier";
	/**
	 * 删除配送员信息
	 */
	public static final String deletefirmcourier = URL + File.separator
			+ "deletefirmcourier";

	/**
	 * 用户注册
	 */
	public static final String registedByVaildateCode = URL + File.separator
			+ "registedByVaildateCode";
}

/*
 * Names request kinds with distinct byte codes numbered 1 to 21 without gaps, each commented with
 * the operation it stands for.
 */
package com.dalritor.ems.net;

/**
 * Being byte constants, these widen to int without a cast wherever an int request code is
 * expected, such as the code argument of CopyOfNetworkHelper.networkHelper; a new code has to stay
 * within the byte range of -128 to 127.
 */
public class HttpConstants {
	public static final byte GETMESSCODE = 1;// 获取验证码
	public static final byte REGISTEDBYVAILDATECODE = 2;// 测试用户注册
	public static final byte REGISTEDBYFIRM = 3;//针对申请成功的商家注册
	public static final byte REPORTSALEBYDAY = 4;//按日报表
	public static final byte REPORTSALEBYMONTH = 5;//按月报表
	public static final byte FIRMORDERLIST = 6;//商家订单列表
	public static final byte ORDERINFOBOOKED = 7;//商家接单
	public static final byte FIRMDISHLIST = 8;//商家菜品列表
	public static final byte ADDFIRMDISH = 9;//商家菜品添加
	public static final byte DATEDISHINFOFIRM = 10;//查询商家菜品信息
	public static final byte UPATEDISHINFOFIRM = 11;//修改商家菜品信息
	public static final byte COMPLETEORDER = 12;//商家完成订单
	public static final byte ORDERSTATUS = 13;//接单时获取订单状态
	public static final byte ORDERDISH = 14;//商家修改订单
	public static final byte FIRMINFOLIST = 15;//商家注册信息推荐列表
	public static final byte GETVALLAGEINFO = 16;//根据商家机构查找小区信息
	public static final byte GETORGINFO = 17; // 根据小区或组织机构获取对应的下的商家列表
	public static final byte USERADDRESSLIST = 18;//获取用户地址列表信息
	public static final byte DELETEUSERADDRESS = 19;//删除用户地址信息
	public static final byte UPDATEUSERADDRESS = 20;//更新用户地址信息
	public static final byte GETFIRMSALE = 21;//电子小票
}

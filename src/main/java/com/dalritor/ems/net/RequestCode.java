/*
 * Numbers the kinds of server request so that one shared callback can tell which call answered.
 * The constants are bytes from 1 to 21, each value distinct. They widen to int where a callback's
 * requestCode parameter receives them.
 */
package com.dalritor.ems.net;

/**
 * These are static final primitives set from literals, so they are compile-time constants copied
 * into the code that uses them; renumbering one needs every user recompiled. Values must stay
 * unique because a callback may see only the number.
 */
public class RequestCode {
	public static final byte GETMESSCODE = 1; // 获取验证码
	public static final byte REGISTEDBYVAILDATECODE = 2; // 填写验证码注册
	public static final byte REGISTEDBYFIRM = 3; // 选择商家注册
	public static final byte REPORTSALEBYDAY = 4; // 每日销量报表
	public static final byte REPORTSALEBYMONTH = 5; // 每月销量报表
	public static final byte FIRMORDERLIST = 6; // 商家订单信息列表
	public static final byte ORDERINFOBOOKED = 7; // 订单预定订单信息
	public static final byte FIRMDISHLIST = 8; // 商家商品列表
	public static final byte ADDFIRMDISH = 9; // 增加商家商品信息表
	public static final byte DATEDISHINFOFIRM = 10; // 删除商家商品信息表
	public static final byte UPATEDISHINFOFIRM = 11; // 更新商家商品信息表
	public static final byte COMPLETEORDER = 12; // 完成订单
	public static final byte ORDERSTATUS = 13; // 切换订单状态
	public static final byte ORDERDISH = 14; // 查看菜品详情
	public static final byte FIRMINFOLIST = 15; // 商家信息列表
	public static final byte GETVALLAGEINFO = 16; // 获取小区信息列表
	public static final byte GETORGINFO = 17; // 获取组织编号
	public static final byte USERADDRESSLIST = 18; // 收货地址列表
	public static final byte DELETEUSERADDRESS = 19; // 删除收货地址
	public static final byte UPDATEUSERADDRESS = 20; // 更新收货地址
	public static final byte GETFIRMSALE = 21; // 获取商家销售信息
}

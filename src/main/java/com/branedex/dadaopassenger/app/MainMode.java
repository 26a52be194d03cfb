/*
 * Stage numbers 0 to 9 for the main passenger screen, running from initial state to evaluation.
 * They do not follow OrderStatus: MODE_ORDER_TAKE is 4, while OrderStatus.TAKE is "2".
 */
package com.branedex.dadaopassenger.app;

public class MainMode {
    public static final int MODE_INIT = 0; //初始化
    public static final int MODE_ORDER_PREPARE = 1; //预约订单
    public static final int MODE_ORDER_CREATE = 2;  //创建订单
    public static final int MODE_ORDER_CANCEL = 3;  //销单模式
    public static final int MODE_ORDER_TAKE = 4; //司机已接单
    public static final int MODE_ORDER_WAITING = 5;   //等待模式
    public static final int MODE_ORDER_START = 6;   //服务中
    public static final int MODE_ORDER_ARRIVE = 7;  //到达目的地
    public static final int MODE_ORDER_PAY = 8; //完成支付
    public static final int MODE_ORDER_EVALUATE = 9;    //完成评价
}

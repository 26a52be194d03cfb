/*
 * Shared constants for the passenger app, grouped into nested classes. Most groups are numeric or
 * string codes that other code compares against values received from elsewhere or passes between
 * screens. FilePath builds a directory tree on external storage once, when the class loads.
 * ClientPreference holds preference key names. RequestCode and MessengerConstants hold the codes
 * that screens and message handlers use to recognise results and events. Several groups reuse the
 * same small numbers, so a value only has meaning together with the group it came from.
 */
package com.branedex.dadaopassenger.app;

import android.os.Environment;

import java.io.File;

public class Constant {

    /**
     * Int codes 1 to 7 with one per account operation. Each value is distinct, so a switch on one
     * of them selects exactly one flow.
     */
    public static class PeopleOperateStatus {
        public static final int TYPE_REGISTER = 1;  //注册
        public static final int TYPE_FORGETPSW = 2; //忘记密码
        public static final int TYPE_MODIFYPSW = 3; //修改密码
        public static final int TYPE_MODIFYPHONE = 4;   //修改手机号
        public static final int TYPE_SETPAYPSW = 5; //设置支付密码
        public static final int TYPE_MODIFYPAYPSW = 6;  //修改支付密码
        public static final int TYPE_FORGETPAYPSW = 7;  //忘记支付密码
    }

    /**
     * Codes are Strings and must be compared with equals. Their numeric order is not the order of
     * a ride: GET_ON is "9" but comes before ARRIVE "4", so these codes serve only as labels and
     * never as a scale.
     */
    public static class OrderStatus {
        public static final String CREATE = "1";    //创建
        public static final String TAKE = "2";  //接单
        public static final String START = "3"; //开始服务
        public static final String ARRIVE = "4";    //到达目的地
        public static final String PAY = "5";   //支付
        public static final String DESTROY = "6";   //销单
        public static final String WAIT = "7";  //等待中
        public static final String MODIFY = "8";    //修改路线
        public static final String GET_ON = "9";//已上车
    }
    /**
     * This scale is separate from OrderStatus and reuses the same strings with other meanings. For
     * example, "5" is GET_ON here but PAY in OrderStatus, so a code can only be read once the
     * order type is known.
     */
    public static class SFCOrderStatus{
        public static final String CANCEL = "1";    //取消
        public static final String WAIT_AGREE = "2";   //等待派单
        public static final String TO_START = "3"; //开始出发去接乘客
        public static final String ARRIVE_START = "4";    //到达出发地
        public static final String GET_ON = "5"; //乘客上车
        public static final String START = "6";   //开始服务，出发去目的地
        public static final String ARRIVE_END = "7";  //到达目的地
        public static final String PAY = "8";    //支付
    }

    public static class ActivityType {
        public static final int ACTIVITY_COUPON = 1; //优惠券活动
        public static final int ACTIVITY_CASH = 2; //现金红包活动
    }

    /**
     * Unlike most groups here, coupon types start at 0.
     */
    public static class CouponType {
        public static final int COUPON_COMMON = 0; //普通优惠券
        public static final int COUPON_DISCOUNT = 1; //折扣优惠券
        public static final int COUPON_RANDOM = 2; //随机优惠券
    }

    /**
     * Payment types are Strings like the order statuses, so they are compared with equals.
     */
    public static class PayType {
        public static final String BALANCE = "1";   //余额支付
        public static final String ONLINE_ALIPAY = "2"; //线上支付宝支付
        public static final String ONLINE_WECHAT = "3"; //线上微信支付
        public static final String DRIVER_PAID = "4";   //司机已收款
        public static final String OFFLINE = "5";   //线下支付
        public static final String CLIENT_PAY = "6";    //用户支付
    }

    public static class LocationDefault {
        public static final String ADCODE_DEFAULT = "340100";
    }

    /**
     * PdFlag, ReservationFlag, AddFlag and TakeTaxiFlag all use the same pair, NO 0 and YES 1.
     * Only the class name tells which flag a value belongs to.
     */
    public static class PdFlag {
        public static final int NO = 0;
        public static final int YES = 1;
    }

    public static class ReservationFlag {
        public static final int NO = 0;
        public static final int YES = 1;
    }

    public static class AddFlag {
        public static final int NO = 0;
        public static final int YES = 1;
    }

    public static class TakeTaxiFlag {
        public static final int NO = 0;
        public static final int YES = 1;
    }

    /**
     * Codes run contiguously from 0 to 9. ALL (0) does not name a single service.
     */
    public static class ServiceType {
        public static final int ALL = 0;    //全部类型，用于获得可选城市列表
        public static final int KC = 1; //跨城
        public static final int ZC = 2; //专车
        public static final int CZC = 3;    //出租车
        public static final int DJ = 4; //代驾
        public static final int SFC = 5; //顺风车（即合乘）
        public static final int CJZX = 6;   //城际专线
        public static final int HKZX = 7;   //机场专线
        public static final int UCAR = 8;   //U车
        public static final int SAFE = 9;
    }

    public static class DriverStatus {
        public static final int NO_LOGIN = 0;
        public static final int LOGIN = 1;
        public static final int ONLINE = 2;
        public static final int BUSY = 3;
    }

    /**
     * Values 1 to 8 equal the OrderStatus codes as ints. For example,
     * Integer.parseInt(OrderStatus.DESTROY) gives 6, which is ORDER_CANCEL. No constant here uses
     * 9 or 10, and 11 to 14 cover messages that are not order changes.
     */
    public static class PushMsgType {
        public static final int ORDER_NEW = 1;  //新订单
        public static final int ORDER_TAKE = 2; //接单
        public static final int ORDER_START = 3;    //服务中
        public static final int ORDER_ARRIVE = 4;   //司机已到达目的地
        public static final int ORDER_PAY = 5;  //完成支付
        public static final int ORDER_CANCEL = 6;   //销单
        public static final int ORDER_WAIT = 7; //等待中
        public static final int ORDER_MODIFY = 8;   //路线修改
        public static final int NOTIFY = 11;    //通知消息
        public static final int GIVE_COUPON = 12;   //赠送优惠券
        public static final int FORCE_OFFLINE = 13; //强制下线
        public static final int CHAT_CONTENT = 14;  //聊天消息
    }

    public static class Receiver {
        /**
         * Broadcast action strings carry the app package as a prefix, which keeps them distinct
         * from actions defined by other apps.
         */
        public static final String GIVE_COUPON = "com.branedex.dadaopassenger.GIVE_COUPON";    //领券
        public static final String FORCE_OFFLINE = "com.branedex.dadaopassenger.FORCE_OFFLINE";    //强制下线
    }

    public static class CityType {
        public static final String CITY_ACROSS = "1";  //跨城
        public static final String CITY_NEAR = "0";  //同城
    }

    public static class FilePath {

        /**
         * Content URIs built with this authority resolve only if a provider declared with exactly
         * this string exists.
         */
        public static final String PROVIDER_DIANDIAN_AUTHORITY= "com.branedex.dadaopassenger.fileProvider";
        /**
         * Evaluated in the static initializer the first time FilePath is touched. Every path below
         * is derived from it and stays fixed for the life of the process.
         */
        public static final String EXTERNAL_STORAGE = Environment.getExternalStorageDirectory().getAbsolutePath();
        public static final String DIANDIAN = EXTERNAL_STORAGE + File.separator + "DaDao";

        public static final String CLIENT = DIANDIAN + File.separator + "Client";

        public static final String LOG = CLIENT + File.separator + "Log";
        /**
         * CRASH, AUDIO and APK end with a separator, but LOG and the IMAGE paths do not. Callers
         * adding a file name to LOG or an IMAGE path must insert File.separator themselves. CRASH,
         * for example, becomes <external>/DaDao/Client/Log/Crash/.
         */
        public static final String CRASH = LOG + File.separator + "Crash" + File.separator;

        public static final String AUDIO = CLIENT + File.separator + "Audio" + File.separator;

        public static final String APK = CLIENT + File.separator + "Apk" + File.separator;

        public static final String IMAGE = CLIENT + File.separator + "Image";
        public static final String IMAGE_HEAD = IMAGE + File.separator + "Head";
        public static final String IMAGE_CERTIFY = IMAGE + File.separator + "Certificate";
        public static final String IMAGE_CERTIFY_PERSON = IMAGE_CERTIFY + File.separator + "Person";
        public static final String IMAGE_CERTIFY_CAR = IMAGE_CERTIFY + File.separator + "Car";
    }

    /**
     * The stored key strings differ from some constant names, for example KEY_IFLYTEK_VOICE_ENABLE
     * is "VOICE_ENABLE". Renaming a constant is harmless, but changing its string leaves
     * previously saved values under the old key.
     */
    public static class ClientPreference {
        public static final String KEY_GTPUSH_CLIENT_ID = "KEY_GTPUSH_CLIENT_ID";

        public static final String KEY_JPUSH_REGISTRATIONID = "KEY_JPUSH_REGISTRATIONID";

        public static final String KEY_IFLYTEK_VOICE_ENABLE = "VOICE_ENABLE";
        public static final String KEY_IFLYTEK_VOICE_NAME = "VOICE_NAME";
        public static final String KEY_IFLYTEK_NAVI_VOICE_ENABLE = "NAVI_VOICE_ENABLE";
        public static final String KEY_LUKUANG_ENABLE = "LUK_ENABLE";

    }

    //请求码，只能0-65535
    public static class RequestCode {
        /**
         * The values 100 to 111, 200 and 1110 are all distinct, so a result handler can tell them
         * apart. All of them sit well inside the stated 0 to 65535 limit.
         */
        public static final int CODE_CHOOSE_START = 100;
        public static final int CODE_CHOOSE_END = 101;
        public static final int CODE_SELECT_CLIENT = 102;
        public static final int CODE_SELECT_COUPON = 103;
        public static final int CODE_CJZX_LINE = 104;
        public static final int CODE_CHOOSE_HOME = 105;
        public static final int CODE_CHOOSE_COMPANY = 106;
        public static final int CODE_PERMISSION_OVERLAY = 107;//添加到桌面图标权限返回
        public static final int CODE_CHOOSE_CITY = 108;//修改结束页目的地申请选择城市
        public static final int CODE_MODIFY_END = 109;//修改结束地点
        public static final int CODE_CHOOSE_CJZX_START = 110;//跨城专线-选择出发点
        public static final int CODE_CHOOSE_CJZX_END = 111;//跨城专线-选择目的地
        public static final int CODE_FACE_MATCH = 200;//人脸识别
        public static final int REQUEST_OPEN_GPS = 1110;//打开GPS
    }

    //信使流程相关常量
    public static class MessengerConstants {

        /**
         * String event codes are grouped by range: 1 to 20 for account and profile events, 100 for
         * push handling, 200 for evaluation, 300s for the city-line screens, 400s for chat and 500
         * for ride-share orders. For example, "401" belongs to the chat group. No constant uses
         * "19".
         */
        public static final String REGISTER_FINISH = "1";       //注册完成，进入登录页
        public static final String LOGIN_FINISH = "2";          //登录完成，进行初始化
        public static final String UPDATE_PERSON = "3";         //更新用户面板
        public static final String CHOOSE_MODEL = "4";          //选择出行模式
        public static final String RESET_PSW = "5";             //重置密码
        public static final String MODIFY_PSW = "6";            //修改密码
        public static final String MODIFY_PHONE = "7";          //修改手机号
        public static final String URGENT_NOCHECK = "8";        //紧急联系人未认证
        public static final String SET_URGENT = "9";            //去设置紧急联系人
        public static final String MANAGER_URGENT = "10";       //紧急联系人管理
        public static final String SHARE_STATUS = "11";         //状态分享及设置
        public static final String CHOOSE_BANK = "12";

        public static final String BANK_WITHDRAW = "13";           //提现账号管理
        public static final String SET_PAYPSW = "14";           //设置支付密码
        public static final String RESET_PAYPSW = "15";         //重置支付密码
        public static final String FORCE_OFFLINE = "16";        //强制下线
        public static final String ORDER_PAY_SUCCESS = "17";     //支付成功
        public static final String INVOICE_SUCCESS = "18";     //开票
        public static final String FINISH_ACCOUNT = "20";      //完善个人信息

        public static final String DEAL_PUSH_MSG = "100";   //个推消息处理

        public static final String EVALUATE_SUCCESS = "200";   //评价成功，请刷新订单列表

        public static final String DEAL_PUSH_CHAT_MSG = "400";   //个推聊天消息处理
        public static final String DEAL_PUSH_CHAT_STATUS = "401";   //更新聊天状态

        public static final String ZX_CITY_SELECTED = "300";   //城际醒目，城市被选中
        public static final String ZX_MAIN_REFRESH = "301";    //城际醒目,刷新主页面
        public static final String ZX_ORDER_REFRESH = "302";    //城际醒目,刷新接单列表

        public static final String SFC_ORDER_REFRESH = "500";  //顺风车订单刷新

    }
}

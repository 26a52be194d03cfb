/*
 * Gathers string constants: service names, method names grouped by a name prefix, fixed parameter
 * values and web addresses. Page addresses are built by concatenation from URL_ROOT through
 * URL_ROOT_H5, so changing the root moves every derived page at once. Every field is a public
 * static final String set by a constant expression, so the compiler copies the value into each
 * class that reads it. A changed value therefore takes effect only in classes recompiled against
 * it. The class has no methods and no state beyond these constants.
 */
package com.branedex.dadaopassenger.http;

public class Api {
    /**
     * Service-name constants. Nothing in this class ties a method-name constant to one of them, so
     * the prefixes below group methods by name only.
     */
    public static final String SERVICE_ACCESSSYSTEM = "accessSystem";
    public static final String SERVICE_PERSONCENTER = "personalCenter";
    public static final String SERVICE_ADAPI = "adApi";
    public static final String SERVICE_ALARM = "alarmApi";
    public static final String SERVICE_CHAT = "chatLogApi";
    public static final String SERVICE_CITYSPECIALLINE = "intercitySpecialLineApi";
    public static final String SERVICE_DRIVERLOC = "driverLoc";
    public static final String SERVICE_FREERIDE = "freeRideApi";
    /**
     * Holds the same value as SERVICE_ORDER below, and SERVICE_PRODUCT likewise matches
     * SERVICE_PRODUCTAPI; editing one member of a pair leaves the other on the old string.
     */
    public static final String SERVICE_ONECALLORDER = "orderApi";
    public static final String SERVICE_PRODUCT = "productApi";
    public static final String SERVICE_SPECIALLINE = "specialLineApi";
    public static final String SERVICE_TRIP = "tripApi";
    public static final String SERVICE_UCAR = "uCarApi";
    /**
     * String constants with equal values are interned to one instance, so SERVICE_ORDER ==
     * SERVICE_ONECALLORDER is true, just as equals is.
     */
    public static final String SERVICE_ORDER = "orderApi";
    public static final String SERVICE_ACCOUNT = "account";
    public static final String SERVICE_NOTICE = "noticeApi";
    public static final String SERVICE_INVOICE = "invoice";
    public static final String SERVICE_PAYMENT = "payment";
    public static final String SERVICE_COUPON = "couponApi";
    public static final String SERVICE_PRODUCTAPI = "productApi";
    public static final String SERVICE_APPRAISEAPI = "appraiseApi";
    public static final String SERVICE_UPLOAD = "uploadApi";
    /**
     * Method names declared without a group prefix, apart from ORDER_EXISTSEVALUATE a few lines
     * down.
     */
    public static final String GETADLIST = "getAdList";
    public static final String GETADSAFE = "getAdSafe";
    public static final String GETAPPRAISEINFO = "getAppraiseInfo";
    public static final String GETCOMPANYAPPRAISEFLAG = "getCompanyAppraiseFlag";
    public static final String ORDEREVALUATEDETAIL = "orderEvaluateDetail";
    public static final String CALCOMPANYCASHFEE = "calCompanyCashFee";
    public static final String LOG_UPLOAD = "uploadLogFile";
    public static final String GETPRICEFORONECALL = "getPriceForOneCall";
    public static final String GETCOMPANYSEATFLAG = "getCompanySeatFlag";
    /**
     * Carries the ORDER_ prefix by name but is declared here, away from the other ORDER_
     * constants.
     */
    public static final String ORDER_EXISTSEVALUATE = "existsEvaluate";
    /**
     * Ends with a slash, so a suffix appended to it, such as "operate/h5/" or GETWAY, must not
     * start with one; otherwise the joined path gets a double slash.
     */
    public static final String URL_ROOT = "https://passenger.example/";
    /**
     * Must stay below URL_ROOT, because naming a later static field by simple name in an
     * initializer is an illegal forward reference. For example, URL_NOTICE resolves to URL_ROOT +
     * "operate/h5/notice/".
     */
    public static final String URL_ROOT_H5 = URL_ROOT + "operate/h5/";
    /**
     * A relative path with a trailing slash and no leading one; appended to URL_ROOT it yields a
     * single separator, giving URL_ROOT + "getway/api/".
     */
    public static final String GETWAY = "getway/api/";
    public static final String URL_MAIN_SAFE_NOTICE = URL_ROOT_H5 + "safeNotice";
    /**
     * The trailing slash on URL_NOTICE and URL_PROVISION leaves room for an id segment.
     * URL_PROVISION + "17" equals URL_SFC_REGISTER_PROVISION, and URL_PROVISION + "23" equals
     * URL_REGISTER_PROVISION.
     */
    public static final String URL_NOTICE = URL_ROOT_H5 + "notice/";
    public static final String URL_PROVISION = URL_ROOT_H5 + "provision/";
    public static final String URL_SFC_REGISTER_PROVISION = URL_ROOT_H5 + "provision/17";
    /**
     * These three share one path and differ only in the type query value (back, ticket, car). Each
     * already carries a query string, so any further parameter must be added with & rather than ?.
     */
    public static final String URL_CJZX_REFUND_PROVISION = URL_ROOT_H5 + "spline/provision?type=back";
    public static final String URL_CJZX_TICKET_PROVISION = URL_ROOT_H5 + "spline/provision?type=ticket";
    public static final String URL_CJZX_CAR_PROVISION = URL_ROOT_H5 + "spline/provision?type=car";
    public static final String URL_REGISTER_PROVISION = URL_ROOT_H5 + "provision/23";
    public static final String URL_INTRODUCE = URL_ROOT_H5 + "introduce";
    /**
     * Fixed parameter values kept as strings rather than numbers, so they go into text without
     * conversion.
     */
    public static final String USERTYPE = "1";
    public static final String ACCESSSYSTEM_VER = "";
    public static final String ACCESSSYSTEM_SAVEJOURNALLOG = "saveJournalLog";
    public static final String ACCESSSYSTEM_EXISTACCOUNT = "existAccount";
    /**
     * Holds a different value from ACCESSSYSTEM_EXISTACCOUNT despite the similar name, so the two
     * cannot stand in for each other.
     */
    public static final String EXISTACCOUNT = "Hg_SjDd";
    public static final String ACCESSSYSTEM_GETVERIFYCODE = "getVerifyCode";
    public static final String ACCESSSYSTEM_REGISTER = "register";
    public static final String ACCESSSYSTEM_GETUSERBYTOKEN = "getUserByToken";
    public static final String ACCESSSYSTEM_LOGINBYPWD = "loginByPwd";
    public static final String ACCESSSYSTEM_LOGINAFTER = "loginAfter";
    public static final String ACCESSSYSTEM_ISSMSCAPTCHA = "isSmsCaptcha";
    public static final String ACCESSSYSTEM_GETSMSCAPTCHA = "getSmsCaptcha";
    public static final String ACCESSSYSTEM_FORGETPWD = "forgetPwd";
    public static final String ACCESSSYSTEM_LOGOUT = "logout";
    public static final String ACCESSSYSTEM_GETNEWESTVERSION = "getNewestVersion";
    public static final String AD_VER = "";
    public static final String AD_GETLAUNCHPICTURE = "getLaunchPicture";
    public static final String ALARM_LAUNCHALARM = "launchAlarm";
    public static final String ALARM_UPLOADVOICE = "uploadVoice";
    public static final String ALARM_CANCELALARM = "cancelAlarm";
    public static final String ALARM_GETALARMINFO = "getAlarmInfo";
    public static final String CITYSPECIALLINE_VER = "";
    /**
     * CITYSPECIALLINE_CREATEORDER and CITYSPECIALLINE_GETORDERDETAILSBYORDERID hold the same
     * strings as ORDER_CREATEORDER and ORDER_GETORDERDETAILSBYORDERID, so the string alone does
     * not show which group a call belongs to.
     */
    public static final String CITYSPECIALLINE_CREATEORDER = "createOrder";
    public static final String CITYSPECIALLINE_GETORDERDETAILSBYORDERID = "getOrderDetailsByOrderId";
    public static final String CITYSPECIALLINE_GETCJZXORDERLIST = "getCJZXOrderList";
    public static final String CITYSPECIALLINE_CANCELORDERBYORDERID = "cancelOrderByOrderId";
    /**
     * Same string as FREERIDE_ORDERPREPAY; changing only one of them splits the pair.
     */
    public static final String CITYSPECIALLINE_ORDERPREPAY = "orderPrePay";
    public static final String CHAT_VER = "";
    public static final String CHAT_SAVECHAT = "saveChat";
    public static final String CHAT_GETCHATLOGLIST = "getChatLogList";
    public static final String CHAT_GETCHATRECORDLIST = "getChatRecordList";
    public static final String PERSONCENTER_VER = "";
    public static final String PERSONCENTER_GETDRIVERBYID = "getDriverById";
    /**
     * Values need not mirror names: this one reads getDriverLicenseCertificationStatus and the
     * next reads scfDriverCertification, so trace a call by its value.
     */
    public static final String PERSONCENTER_DRIVERCERTIFICATIONSTATUS = "getDriverLicenseCertificationStatus";
    public static final String PERSONCENTER_DRIVERCERTIFICATION = "scfDriverCertification";
    public static final String PERSONCENTER_MEMBERSHARELIST = "getMemberShareTrip";
    public static final String PERSONCENTER_FACEMATCHSFC = "facematchSfc";
    public static final String PERSONCENTER_CARCOLORMAP = "getCarColorMap";
    public static final String PERSONCENTER_CARPLATEMAP = "getCarPlateAbbreviationMap";
    public static final String PERSONCENTER_DRIVERCARLIST = "getDriverCarListByDriver";
    public static final String PERSONCENTER_SAVEDEFAULTDRIVERCAR = "saveDefaultDriverCar";
    public static final String PERSONCENTER_DRIVERCARBYID = "getDriverCarById";
    public static final String PERSONCENTER_SAVEDRIVERCAR = "saveDriverCar";
    public static final String PERSONCENTER_DELETEDRIVERCARBYID = "deleteDriverCarById";
    public static final String PERSONCENTER_UPDATELOGINPSW = "updateLoginPassword";
    public static final String PERSONCENTER_UPDATELOGINNAME = "updateLoginName";
    public static final String PERSONCENTER_COMPLAINT = "complaint";
    public static final String PERSONCENTER_URGENTCONTACTLIST = "getMemberEmergencyContactList";
    public static final String PERSONCENTER_DELETEURGENTCONTACT = "deleteMemberEmergencyContact";
    public static final String PERSONCENTER_SAVEURGENTCONTACT = "saveMemberEmergencyContact";
    public static final String PERSONCENTER_UPDATEMEMBER = "updateMemberOtherInfo";
    public static final String PERSONCENTER_PROVISIONLIST = "getProvisionWebPageList";
    public static final String PERSONCENTER_REALNAMECERTIFI = "realNameCertification";
    public static final String PERSONCENTER_SETURGENTCONTACT = "setEmergencyContactByShareTrip";
    public static final String PERSONCENTER_SAVEMEMBERSHARE = "saveMemberShareTrip";
    public static final String PERSONCENTER_SETMEMBERSHARE = "setMemberShareTripStatus";
    public static final String PERSONCENTER_DELETECOMPANYADDRESS = "deleteCommonlyUsedCompanyAddress";
    public static final String PERSONCENTER_DELETEHOMEADDRESS = "deleteCommonlyUsedHomeAddress";
    public static final String PERSONCENTER_SETHOMEADDRESS = "setCommonlyUsedHomeAddress";
    public static final String PERSONCENTER_SETCOMPANYADDRESS = "setCommonlyUsedCompanyAddress";
    /**
     * Coupon method names. COUPON_VER sits in the middle of the group, and its position has no
     * effect because no initializer names it.
     */
    public static final String COUPON_COUPONLIST = "getMemberCouponList";
    public static final String COUPON_RECEIVERANDOMAMOUNT = "receiveRandomAmount";
    public static final String COUPON_SAVEMEMBERCOUPON = "saveMemberCoupon";
    public static final String COUPON_GETCOUPONAMOUNTCORRECT = "getCouponAmountCorrect";
    public static final String COUPON_GETACTIVITYLIST = "getActivityList";
    public static final String COUPON_COUPONPAGELIST = "getMemberCouponPageList";
    public static final String COUPON_VER = "";
    public static final String COUPON_SETREADACTIVITY = "setReadActivity";
    public static final String COUPON_GETACTIVITYLISTBYOPENAPP = "getActivityListByOpenApp";
    public static final String COUPON_GETCOUPONAMOUNT = "getCouponAmount";
    public static final String DRIVERLOC_VER = "";
    public static final String DRIVERLOC_SAVE_LIST = "saveList";
    public static final String DRIVERLOC_GETPLANROUTE = "getPlanRoute";
    public static final String DRIVERLOC_GETTRACK = "getTrack";
    public static final String DRIVERLOC_GETPLANROUTEBYTIME = "getPlanRouteByTime";
    public static final String DRIVERLOC_FINDNEAR = "findNear";
    public static final String DRIVERLOC_GETLOC = "getLoc";
    public static final String FREERIDE_VER = "";
    public static final String FREERIDE_ORDERPREPAY = "orderPrePay";
    public static final String FREERIDE_UPDATEORDER = "updateOrderByFreeRide";
    /**
     * ORDER_ constants are split across three places: here, ORDER_EXISTSEVALUATE near the top, and
     * the block after the UCAR_ names. Check all three before adding a value, to avoid a second
     * constant with the same string.
     */
    public static final String ORDER_HISTORICALORDER = "historicalOrder";
    public static final String ORDER_UNINVOICE = "getUnInvoiceOrder";
    public static final String ORDER_ORDERPAY = "orderPay";
    /**
     * orderPay and orderPay4New are distinct values, so the two constants are not interchangeable.
     */
    public static final String ORDER_ORDERPAY4NEW = "orderPay4New";
    public static final String ALARM_VER = "";
    /**
     * PRODUCT_ method names. PRODUCTAPI_VER further down is a separate constant from PRODUCT_VER,
     * in line with the two service names that share "productApi".
     */
    public static final String PRODUCT_GETUCARLIST = "getUCarList";
    public static final String PRODUCT_GETSPECIALLINECITYLIST = "getSpecialLineCityList";
    public static final String PRODUCT_VER = "";
    public static final String PRODUCT_GETSERVICECLASS = "getServiceClass";
    public static final String PRODUCT_SERVICETYPECHARGELIST = "getServiceTypeChargeList";
    public static final String PRODUCT_SERVICEITEMBYCLASS = "getServiceItemByClass";
    public static final String PRODUCT_GETSPECIALLINECITYANDITEMSLIST = "getSpecialLineCityAndItemsList";
    public static final String PRODUCT_CARMODELBYBRANDID = "getCarModelByBrandId";
    public static final String PRODUCT_ALLCARBRAND = "getAllCarBrand";
    public static final String PRODUCT_GETPRICEINFO = "getPriceInfo";
    public static final String PRODUCT_GETCOMPANYHOTLINE = "getCompanyHotLine";
    public static final String PRODUCTAPI_VER = "";
    public static final String APPRAISE_VER = "";
    public static final String UCAR_VER = "";
    public static final String UPLOAD_VER = "";
    /**
     * UCAR_ method names; the value of UCAR_GETUCARINFO adds Passenger to the wording of its name.
     */
    public static final String UCAR_GETUCARINFO = "getPassengerUcarInfo";
    public static final String UCAR_UPGRADEUCAR = "upGradeUcar";
    public static final String UCAR_BUYUCAR = "buyUCar";
    public static final String UCAR_GETBUYHISTORY = "getBuyHistory";
    public static final String ORDER_VER = "";
    public static final String ORDER_GETORDERDETAILSBYORDERID = "getOrderDetailsByOrderId";
    public static final String ORDER_GETORDERDRIVERINFORMATION = "getOrderDriverInformation";
    public static final String ORDER_UPDATEORDER = "updateOrder";
    public static final String ORDER_CREATEORDER = "createOrder";
    /**
     * Distinct from ORDER_CREATEORDER; the one-call variant has its own value, as does
     * GETPRICEFORONECALL near the top.
     */
    public static final String ORDER_CREATEORDERONECALL = "createOrderOneCall";
    public static final String ORDER_EVALUATE = "orderEvaluate";
    public static final String ORDER_ONECALLVER = "";
    public static final String ORDER_QUERYORDERING = "queryOrdering";
    /**
     * Account method names; ACCOUNT_GETWITHDRAWLOG holds "withdrawLog", without the get prefix its
     * name suggests.
     */
    public static final String ACCOUNT_BINDBANKCARD = "bindBankCard";
    public static final String ACCOUNT_CHECKPAYPWDSET = "checkPayPwdSet";
    public static final String ACCOUNT_GETACCOUNT = "getAccount";
    public static final String ACCOUNT_GETACCOUNTLOG = "getAccountLog";
    public static final String ACCOUNT_GETALLBANKCARDTYPE = "getAllBankCardType";
    public static final String ACCOUNT_GETBANKCARD = "getBankCard";
    public static final String ACCOUNT_GETWITHDRAWLOG = "withdrawLog";
    public static final String ACCOUNT_RESETPAYPWD = "resetPayPwd";
    public static final String ACCOUNT_SETPAYPWD = "setPayPwd";
    public static final String ACCOUNT_UPDATEPAYPWD = "updatePayPwd";
    public static final String ACCOUNT_VER = "";
    public static final String ACCOUNT_BANKCARDTYPEBYPREFIX = "getBankCardTypeByPrefix";
    public static final String NOTICE_VER = "";
    public static final String NOTICE_GETAUTONOTICE = "getAutoNotice";
    /**
     * The value is longer than the name: getPersonalNoticeDetailsByNoticeLogin.
     */
    public static final String NOTICE_GETNOTICEDETAIL = "getPersonalNoticeDetailsByNoticeLogin";
    public static final String NOTICE_GETMESSAGEHOMEPAGE = "getMessageHomePage";
    public static final String NOTICE_GETNOTICEPAGE = "getPersonalNoticePage";
    public static final String INVOICE_APPLY = "invoiceApply";
    public static final String INVOICE_VER = "";
    public static final String INVOICE_GETINVOICEPAGE = "getInvoicePage";
    public static final String INVOICE_GETINVOICEBYID = "getInvoiceById";
    public static final String INVOICE_GETINVOICEORDERLIST = "getInvoiceOrderList";
    public static final String PAYMENT_RESULT = "paymentResult";
    public static final String PAYMENT_VER = "";
    public static final String PAYMENT_RECHARGE = "recharge";
    public static final String PAYMENT_WITHDRAW = "withdraw";
    /**
     * A lower-case platform string. String.equals is case-sensitive, so "Android" would not match
     * it.
     */
    public static final String DEVICETYPE = "android";
    /**
     * Setting names without a group prefix.
     */
    public static final String SETREALTIMETRAFFIC = "setRealTimeTraffic";
    public static final String SETVOICEPROMPT = "setVoicePrompt";
    /**
     * Built like the other H5 pages and resolves to URL_ROOT + "operate/h5/aboutus"; it is
     * declared after URL_ROOT_H5, as the forward-reference rule requires.
     */
    public static final String URL_ABOUT_US = URL_ROOT_H5 + "aboutus";
    /**
     * An absolute address not built from URL_ROOT, so changing URL_ROOT leaves it unchanged.
     */
    public static final String URL_RECRUIT_CAROWNER = "http://v3.rabbitpre.com/mspa/V73iMnt";
    public static final String SPECIALLINE_VER = "";
    /**
     * Name and value differ: the value is getLocalCityAllLineList.
     */
    public static final String SPECIALLINE_GETALLLINELIST = "getLocalCityAllLineList";
    public static final String SPECIALLINE_GETLINELIST = "getLineList";
    /**
     * The value starts with a capital L, unlike the other method values, and case matters to
     * String.equals.
     */
    public static final String SPECIALLINE_LINERECOMMEND = "LineRecommend";
    public static final String SPECIALLINE_GETSTARTCITYLIST = "getStartCityList";
    public static final String SPECIALLINE_GETENDCITYLIST = "getEndCityList";
    public static final String TRIP_VER = "";
    /**
     * TRIP_ALLOWNERLIST holds "allDriverTrip", so owner in the name corresponds to driver in the
     * value.
     */
    public static final String TRIP_ALLMEMBERLIST = "allMemberTrip";
    public static final String TRIP_ALLOWNERLIST = "allDriverTrip";
    /**
     * List and map variants: TRIP_MATCHMEMBERTRIPLIST holds the value ending in List, and
     * TRIP_NEARMEMBER holds the one ending in Map.
     */
    public static final String TRIP_MATCHMEMBERTRIPLIST = "matchMemberTripListByLocation";
    public static final String TRIP_NEARMEMBER = "matchMemberTripMapByLocation";
    public static final String TRIP_CREATEMATCHTRIP = "createMatchTrip";
    public static final String TRIP_CREATEMATCHTRIPBYLINE = "createMatchTripByLine";
    public static final String TRIP_PERSONCENTERINFO = "personCenterInfo";
    public static final String TRIP_SHOWTRIPLINEINFO = "showTripLineInfo";
    public static final String TRIP_MATCHMEMBERTRIP = "matchMemberTrip";
    public static final String TRIP_MATCHDRIVERTRIP = "matchDriverTrip";
    public static final String TRIP_CANCELMATCHTRIP = "cancelMatchTrip";
    public static final String TRIP_DRIVERTRIPCANCEL = "driverTripCancel";
    public static final String TRIP_DRIVERFINISHTRIP = "driverFinishTrip";
    /**
     * The values read memberTripPulish and driverTripPulish, and any string compared with them
     * must match exactly.
     */
    public static final String TRIP_MEMBER_PUBLISH = "memberTripPulish";
    public static final String TRIP_DRIVER_PUBLISH = "driverTripPulish";
    public static final String TRIP_MEMBERTRIPCANCEL = "memberTripCancel";
    /**
     * A plain method name, different from SERVICE_UPLOAD ("uploadApi") and from LOG_UPLOAD
     * ("uploadLogFile").
     */
    public static final String UPLOAD = "upload";
}

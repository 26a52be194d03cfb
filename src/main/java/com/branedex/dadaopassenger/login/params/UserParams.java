/*
 * Holds the login record sent for a signed-in user as ten strings, each sent under its own field
 * name.
 */
package com.branedex.dadaopassenger.login.params;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

/**
 * Journal log of a logged-in user: who, from which device and where.
 */
public class UserParams extends BaseBean {

    @ParamNames("userName")
    private String userName;
    @ParamNames("userId")
    private String userId;
    @ParamNames("loginIp")
    private String loginIp;
    @ParamNames("phone")
    private String phone;
    @ParamNames("loginMac")
    private String loginMac;
    @ParamNames("loginImsi")
    private String loginImsi;
    @ParamNames("loginImei")
    private String loginImei;
    @ParamNames("loginType")
    private String loginType;
    @ParamNames("loginLatitude")
    private String loginLatitude;
    @ParamNames("loginLongitude")
    private String loginLongitude;

    /**
     * All ten parameters are Strings, so swapping two of them, for example latitude and longitude,
     * still compiles and only the sent values change; keep the call sites in this order.
     */
    public UserParams(String userName, String userId, String loginIp, String phone, String loginMac, String loginImsi, String loginImei, String loginType, String loginLatitude, String loginLongitude) {
        this.userName = userName;
        this.userId = userId;
        this.loginIp = loginIp;
        this.phone = phone;
        this.loginMac = loginMac;
        this.loginImsi = loginImsi;
        this.loginImei = loginImei;
        this.loginType = loginType;
        this.loginLatitude = loginLatitude;
        this.loginLongitude = loginLongitude;
    }
}

/*
 * Holds the fields of a login request. Each field is a String tagged with @ParamNames, and every
 * tag value is the same as its field name. The class has a username-only constructor and a full
 * constructor that fills all ten fields in declaration order. There are plain getters and setters,
 * and toString prints every field.
 */
package com.branedex.dadaopassenger.login.params;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

/**
 * Values are kept as raw strings, coordinates included, so any formatting or parsing happens where
 * the object is built or read.
 */
public class LoginParams extends BaseBean {
    /**
     * 登录手机号
     */
    @ParamNames("loginUsername")
    private String loginUsername;
    /**
     * 密码
     */
    @ParamNames("password")
    private String password;
    /**
     * 登录类型
     */
    @ParamNames("loginType")
    private String loginType;
    /**
     * 移动设备的型号：ios 和 android
     */
    @ParamNames("deviceType")
    private String deviceType;
    /**
     * 登录ip
     */
    @ParamNames("loginIp")
    private String loginIp;
    /**
     * 登录设备IMSI
     */
    @ParamNames("loginImsi")
    private String loginImsi;
    /**
     * 登录设备IMEI
     */
    @ParamNames("loginImei")
    private String loginImei;
    /**
     * 登录Mac地址
     */
    @ParamNames("loginMac")
    private String loginMac;
    /**
     * 登录纬度
     */
    @ParamNames("loginLatitude")
    private String loginLatitude;
    /**
     * 登录经度
     */
    @ParamNames("loginLongitude")
    private String loginLongitude;

    /**
     * Only the username is set here, so the other nine fields stay null until their setters are
     * called.
     */
    public LoginParams(String loginUsername){
        this.loginUsername=loginUsername;
    }

    /**
     * The parameter order matches the field order, with latitude before longitude; swapping these
     * two strings would go unnoticed because both are String.
     */
    public LoginParams(String loginUsername, String password, String loginType, String deviceType, String loginIp, String loginImsi, String loginImei, String loginMac, String loginLatitude, String loginLongitude) {
        this.loginUsername = loginUsername;
        this.password = password;
        this.loginType = loginType;
        this.deviceType = deviceType;
        this.loginIp = loginIp;
        this.loginImsi = loginImsi;
        this.loginImei = loginImei;
        this.loginMac = loginMac;
        this.loginLatitude = loginLatitude;
        this.loginLongitude = loginLongitude;
    }

    public String getLoginUsername() {
        return loginUsername;
    }

    /**
     * None of the setters validate input, so null, empty or malformed values pass straight through
     * to the request.
     */
    public void setLoginUsername(String loginUsername) {
        this.loginUsername = loginUsername;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getLoginIp() {
        return loginIp;
    }

    public void setLoginIp(String loginIp) {
        this.loginIp = loginIp;
    }

    public String getLoginImsi() {
        return loginImsi;
    }

    public void setLoginImsi(String loginImsi) {
        this.loginImsi = loginImsi;
    }

    public String getLoginImei() {
        return loginImei;
    }

    public void setLoginImei(String loginImei) {
        this.loginImei = loginImei;
    }

    public String getLoginMac() {
        return loginMac;
    }

    public void setLoginMac(String loginMac) {
        this.loginMac = loginMac;
    }

    /**
     * Latitude is returned exactly as it was stored; no numeric conversion or range check happens
     * here.
     */
    public String getLoginLatitude() {
        return loginLatitude;
    }

    public void setLoginLatitude(String loginLatitude) {
        this.loginLatitude = loginLatitude;
    }

    public String getLoginLongitude() {
        return loginLongitude;
    }

    public void setLoginLongitude(String loginLongitude) {
        this.loginLongitude = loginLongitude;
    }

    /**
     * Every field is written out, password included, as name='value' pairs; a null field appears
     * as the text null inside the quotes.
     */
    @Override
    public String toString() {
        return "LoginParams{" +
                "loginUsername='" + loginUsername + '\'' +
                ", password='" + password + '\'' +
                ", loginType='" + loginType + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", loginIp='" + loginIp + '\'' +
                ", loginImsi='" + loginImsi + '\'' +
                ", loginImei='" + loginImei + '\'' +
                ", loginMac='" + loginMac + '\'' +
                ", loginLatitude='" + loginLatitude + '\'' +
                ", loginLongitude='" + loginLongitude + '\'' +
                '}';
    }
}

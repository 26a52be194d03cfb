package com.branedex.dadaopassenger.login.params;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

/**
 * Request body for registering a passenger account with a phone number and an SMS code.
 */
public class RegisterParams extends BaseBean {

    @ParamNames("loginUsername")
    private String loginUsername;
    @ParamNames("password")
    private String password;
    @ParamNames("confirmPassword")
    private String confirmPassword;
    /** "1": passenger */
    @ParamNames("loginType")
    private String loginType;
    @ParamNames("captcha")
    private String captcha;
    /** area of the current location */
    @ParamNames("adCode")
    private String adCode;

    /**
     * There are no setters or getters, so the values are fixed once built. Six strings in a row:
     * swapped arguments still compile.
     */
    public RegisterParams(String loginUsername, String password, String confirmPassword, String loginType, String captcha, String adCode) {
        this.loginUsername = loginUsername;
        this.password = password;
        this.confirmPassword = confirmPassword;
        this.loginType = loginType;
        this.captcha = captcha;
        this.adCode = adCode;
    }
}

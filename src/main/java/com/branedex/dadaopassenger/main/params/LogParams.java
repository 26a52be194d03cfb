/*
 * Carries the details sent with an uploaded log: account name, client type, app version, device
 * model and OS version, all set once by the constructor and never exposed through getters.
 */
package com.branedex.dadaopassenger.main.params;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

/**
 * Describes a log file sent to uploadLogFile: whose and from which app and device.
 */
public class LogParams extends BaseBean {

    @ParamNames("loginUsername")
    private String loginUsername;
    /** "1": passenger */
    @ParamNames("clientType")
    private String clientType;
    @ParamNames("appVersion")
    private String appVersion;
    @ParamNames("deviceModel")
    private String deviceModel;
    @ParamNames("osVersion")
    private String osVersion;

    /**
     * Arguments are stored as given, with no null or empty checks.
     */
    public LogParams(String loginUsername, String clientType, String appVersion, String deviceModel, String osVersion) {
        this.loginUsername = loginUsername;
        this.clientType = clientType;
        this.appVersion = appVersion;
        this.deviceModel = deviceModel;
        this.osVersion = osVersion;
    }
}

package com.branedex.dadaopassenger.login.offline;

import com.branedex.common.ui.bean.BaseBean;

import java.io.Serializable;

/**
 * Content of the "forced offline" push (message type 13): the token of the login
 * that is ended, and the text to show.
 */
public class OffLineBean extends BaseBean implements Serializable {

    /**
     * A fixed id keeps serialized copies readable after compatible changes to the class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Set by the push content.
     */
    private String offlineToken;
    private String msg;

    public String getOfflineToken() {
        return offlineToken;
    }

    public void setOfflineToken(String offlineToken) {
        this.offlineToken = offlineToken;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}

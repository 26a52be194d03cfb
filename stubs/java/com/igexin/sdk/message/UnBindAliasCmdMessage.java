// Stand-in for GeTui's UnBindAliasCmdMessage, written from this app's calls: the result of unbind alias
// (action 10011), with the request's serial number (getSn) and the result code (getCode, "0" = done).
package com.igexin.sdk.message;

public class UnBindAliasCmdMessage extends GTCmdMessage {

    private final String mSn;
    private final String mCode;

    public UnBindAliasCmdMessage(String sn, String code) {
        super(10011);
        mSn = sn;
        mCode = code;
    }

    public String getSn() {
        return mSn;
    }

    public String getCode() {
        return mCode;
    }
}

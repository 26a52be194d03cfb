// Stand-in for GeTui's BindAliasCmdMessage, written from this app's calls: the result of bind alias
// (action 10010), with the request's serial number (getSn) and the result code (getCode, "0" = done).
package com.igexin.sdk.message;

public class BindAliasCmdMessage extends GTCmdMessage {

    private final String mSn;
    private final String mCode;

    public BindAliasCmdMessage(String sn, String code) {
        super(10010);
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

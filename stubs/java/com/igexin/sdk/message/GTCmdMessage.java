// Stand-in for GeTui's GTCmdMessage, written from this app's calls: the result of a command, whose
// getAction() tells which (10010 bind alias, 10011 unbind alias).
package com.igexin.sdk.message;

public class GTCmdMessage {

    private final int mAction;

    public GTCmdMessage(int action) {
        mAction = action;
    }

    public int getAction() {
        return mAction;
    }
}

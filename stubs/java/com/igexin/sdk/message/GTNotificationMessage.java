// Stand-in for GeTui's GTNotificationMessage, written from this app's calls: a notification shown
// by the push service, read through its getters.
package com.igexin.sdk.message;

public class GTNotificationMessage {

    private final String mAppid;
    private final String mClientId;
    private final String mPkgName;
    private final String mTaskId;
    private final String mMessageId;
    private final String mTitle;
    private final String mContent;

    public GTNotificationMessage(String appid, String clientId, String pkgName, String taskId, String messageId, String title, String content) {
        mAppid = appid;
        mClientId = clientId;
        mPkgName = pkgName;
        mTaskId = taskId;
        mMessageId = messageId;
        mTitle = title;
        mContent = content;
    }

    public String getAppid() {
        return mAppid;
    }

    public String getClientId() {
        return mClientId;
    }

    public String getPkgName() {
        return mPkgName;
    }

    public String getTaskId() {
        return mTaskId;
    }

    public String getMessageId() {
        return mMessageId;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getContent() {
        return mContent;
    }
}

package com.branedex.dadaopassenger.push;

import com.branedex.common.ui.bean.BaseBean;

/**
 * A custom push message: id (to drop repeats), message type (what content holds) and
 * the content as JSON.
 */
public class PushBean extends BaseBean {

    private String id;
    /** a number as text */
    private String messageType;
    private String pushType;
    /**
     * JSON whose shape depends on messageType.
     */
    private String content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getPushType() {
        return pushType;
    }

    public void setPushType(String pushType) {
        this.pushType = pushType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

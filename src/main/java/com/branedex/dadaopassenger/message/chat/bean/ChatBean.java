/*
 * Holds one chat line for display. The type and content are observable through @Bindable getters
 * and notifying setters, while the sender name, portrait and time have no setters and stay as the
 * constructor set them.
 */
package com.branedex.dadaopassenger.message.chat.bean;

import android.databinding.Bindable;

import com.branedex.common.ui.bean.BaseBean;
import com.branedex.dadaopassenger.BR;

/**
 * A chat line of an order. type "0" is the passenger's line, any other the driver's.
 */
public class ChatBean extends BaseBean {

    private String type;
    private String sendName;
    private String headPortrait;
    private long createTime;
    private String content;

    /**
     * The empty constructor leaves every field null or 0.
     */
    public ChatBean() {
    }

    public ChatBean(String type, String sendName, String headPortrait, long createTime, String content) {
        this.type = type;
        this.sendName = sendName;
        this.headPortrait = headPortrait;
        this.createTime = createTime;
        this.content = content;
    }

    @Bindable
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
        // Fires BR.type so that any view bound to getType refreshes when the line's side changes.
        notifyPropertyChanged(BR.type);
    }

    public String getSendName() {
        return sendName;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public long getCreateTime() {
        return createTime;
    }

    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(BR.content);
    }
}

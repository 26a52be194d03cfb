/*
 * Plain data holder for one message-list entry, with a no-argument and an all-fields constructor
 * plus a getter and setter per field. Seven fields carry a @ParamNames key. showType, isRead and
 * resIcon carry no key and start at true, true and the default head icon. Being Serializable, an
 * instance can be written with standard Java serialization, for example into an Intent extra.
 */
package com.branedex.dadaopassenger.message.bean;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;
import com.branedex.dadaopassenger.R;

import java.io.Serializable;

public class MessageBean extends BaseBean implements Serializable {
    /**
     * Each key string is written into the annotation and here matches its field name, so renaming
     * a Java field leaves its key unchanged.
     */
    @ParamNames("type")
    private String type;
    @ParamNames("chatWithName")
    private String chatWithName;
    @ParamNames("chatWithId")
    private Integer chatWithId;
    @ParamNames("orderNo")
    private String orderNo;
    @ParamNames("className")
    private String className;
    @ParamNames("content")
    private String content;
    @ParamNames("createTime")
    private long createTime;
    private boolean showType = true;
    private boolean isRead = true;
    private int resIcon = R.mipmap.ic_person_head;

    /**
     * Leaves every keyed field null or 0, and the three unkeyed fields at their declared defaults.
     */
    public MessageBean() {
    }

    /**
     * Overwrites all ten fields, including the three that otherwise start with defaults, so
     * callers must pass showType, isRead and resIcon on purpose.
     */
    public MessageBean(String type, String chatWithName, Integer chatWithId, String orderNo, String className, String content, long createTime, boolean showType, boolean isRead, int resIcon) {
        this.type = type;
        this.chatWithName = chatWithName;
        this.chatWithId = chatWithId;
        this.orderNo = orderNo;
        this.className = className;
        this.content = content;
        this.createTime = createTime;
        this.showType = showType;
        this.isRead = isRead;
        this.resIcon = resIcon;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getChatWithName() {
        return chatWithName;
    }

    public void setChatWithName(String chatWithName) {
        this.chatWithName = chatWithName;
    }

    public Integer getChatWithId() {
        return chatWithId;
    }

    public void setChatWithId(Integer chatWithId) {
        this.chatWithId = chatWithId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public boolean isShowType() {
        return showType;
    }

    public void setShowType(boolean showType) {
        this.showType = showType;
    }

    public boolean isRead() {
        return isRead;
    }

    /**
     * Paired with isRead(), this setter writes the isRead field even though its name drops the
     * "is".
     */
    public void setRead(boolean read) {
        isRead = read;
    }

    public int getResIcon() {
        return resIcon;
    }

    public void setResIcon(int resIcon) {
        this.resIcon = resIcon;
    }

    @Override
    public String toString() {
        // Lists every field except type.
        return "MessageBean{" +
                "chatWithName='" + chatWithName + '\'' +
                ", chatWithId=" + chatWithId +
                ", orderNo='" + orderNo + '\'' +
                ", className='" + className + '\'' +
                ", content='" + content + '\'' +
                ", createTime=" + createTime +
                ", showType=" + showType +
                ", isRead=" + isRead +
                ", resIcon=" + resIcon +
                '}';
    }
}

/*
 * Plain data holder for one notice, with a no-argument and an all-fields constructor, a getter and
 * setter per field, and a toString. Each of its eleven fields is tagged with a @ParamNames key
 * equal to its own name. Read state comes as two strings, a flag and a display name, with no
 * boolean form. Being Serializable, an instance can be written with standard Java serialization.
 */
package com.branedex.dadaopassenger.message.bean;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

import java.io.Serializable;

public class NoticeBean extends BaseBean implements Serializable {
    /**
     * id and noticeId are separate ints, and both read 0 when never set, so 0 cannot tell "unset"
     * from a real zero.
     */
    @ParamNames("id")
    private int id;
    @ParamNames("noticeId")
    private int noticeId;
    @ParamNames("noticeTitle")
    private String noticeTitle;
    @ParamNames("content")
    private String content;
    /**
     * readFlagName and readFlag are independent strings. Setting one does not update the other, so
     * callers must keep them in step.
     */
    @ParamNames("readFlagName")
    private String readFlagName;
    @ParamNames("readFlag")
    private String readFlag;
    /**
     * noticeType and noticeTypeName follow the same pattern as the read flag: a code string and a
     * display string, each set on its own.
     */
    @ParamNames("noticeType")
    private String noticeType;
    @ParamNames("noticeTypeName")
    private String noticeTypeName;
    /**
     * Primitive long, so it defaults to 0 when the source gives no time.
     */
    @ParamNames("updateTime")
    private long updateTime;
    /**
     * Kept as a ready-made string beside updateTime. Nothing here derives it from updateTime.
     */
    @ParamNames("timeRegion")
    private String timeRegion;
    @ParamNames("noticeUrl")
    private String noticeUrl;

    /**
     * Leaves the ints and long at 0 and every string null until setters run.
     */
    public NoticeBean() {
    }

    /**
     * Argument order matches field declaration order. The six adjacent String parameters are easy
     * to swap without any compile error, so check positions when calling.
     */
    public NoticeBean(int id, int noticeId, String noticeTitle, String content, String readFlagName, String readFlag, String noticeType, String noticeTypeName, long updateTime, String timeRegion, String noticeUrl) {
        this.id = id;
        this.noticeId = noticeId;
        this.noticeTitle = noticeTitle;
        this.content = content;
        this.readFlagName = readFlagName;
        this.readFlag = readFlag;
        this.noticeType = noticeType;
        this.noticeTypeName = noticeTypeName;
        this.updateTime = updateTime;
        this.timeRegion = timeRegion;
        this.noticeUrl = noticeUrl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(int noticeId) {
        this.noticeId = noticeId;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getReadFlagName() {
        return readFlagName;
    }

    public void setReadFlagName(String readFlagName) {
        this.readFlagName = readFlagName;
    }

    public String getReadFlag() {
        return readFlag;
    }

    public void setReadFlag(String readFlag) {
        this.readFlag = readFlag;
    }

    public String getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(String noticeType) {
        this.noticeType = noticeType;
    }

    public String getNoticeTypeName() {
        return noticeTypeName;
    }

    public void setNoticeTypeName(String noticeTypeName) {
        this.noticeTypeName = noticeTypeName;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getTimeRegion() {
        return timeRegion;
    }

    public void setTimeRegion(String timeRegion) {
        this.timeRegion = timeRegion;
    }

    public String getNoticeUrl() {
        return noticeUrl;
    }

    public void setNoticeUrl(String noticeUrl) {
        this.noticeUrl = noticeUrl;
    }

    @Override
    public String toString() {
        // Includes all eleven fields, with string values wrapped in single quotes.
        return "NoticeBean{" +
                "id=" + id +
                ", noticeId=" + noticeId +
                ", noticeTitle='" + noticeTitle + '\'' +
                ", content='" + content + '\'' +
                ", readFlagName='" + readFlagName + '\'' +
                ", readFlag='" + readFlag + '\'' +
                ", noticeType='" + noticeType + '\'' +
                ", noticeTypeName='" + noticeTypeName + '\'' +
                ", updateTime=" + updateTime +
                ", timeRegion='" + timeRegion + '\'' +
                ", noticeUrl='" + noticeUrl + '\'' +
                '}';
    }
}

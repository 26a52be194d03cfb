/*
 * Collects the inputs of a fee query (distance, duration, wait time, service type and item,
 * passenger count, start and end codes, booking flag and time, and two type strings). The object
 * is either shared through a lazily created instance or built directly. Each field's ParamNames
 * annotation repeats the field name. Getters are mostly Bindable, but setters only assign, so new
 * values are seen only when read again.
 */
package com.branedex.dadaopassenger.main.params;

import android.databinding.Bindable;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

public class FeeParams extends BaseBean {
    /**
     * Stays null until the first getInstance call and is then reused, so values set through it
     * remain for every later caller of getInstance.
     */
    private static FeeParams mInstance;

    @ParamNames("distance")
    private float distance;//距离
    @ParamNames("duration")
    private float duration;//预计时长
    @ParamNames("waitTime")
    private float waitTime;//等待时长
    @ParamNames("type")
    private int type;//服务类型
    @ParamNames("peoples")
    private int peoples;//人数
    @ParamNames("startId")
    private String startId;//出发地编码
    @ParamNames("endId")
    private String endId;//终点编码
    @ParamNames("itemId")
    private int itemId;//服务项目ID
    @ParamNames("reServe")
    private String reServe;
    @ParamNames("reServeDate")
    private long reServeDate;//预约时间（时间戳）
    @ParamNames("ifPd")
    private String ifPd;
    @ParamNames("sfcType")
    private String sfcType;//查询费用计费类型

    /**
     * The outer null check skips locking once the instance exists. The inner check, made while
     * holding the class lock, lets a thread that waited on the lock take the instance another
     * thread just made rather than create a second one. The public constructors still allow
     * separate instances that do not share this state.
     */
    public static FeeParams getInstance(){
        if(mInstance == null){
            synchronized (FeeParams.class){
                if(mInstance == null){
                    mInstance = new FeeParams();
                }
            }
        }
        return mInstance;
    }

    public FeeParams(){}

    /**
     * Sets eleven of the twelve fields; sfcType is not a parameter and stays null, so toString
     * then prints sfcType='null'.
     */
    public FeeParams(float distance, float duration, float waitTime, int type, int peoples, String startId, String endId, int itemId, String reServe, long reServeDate, String ifPd) {
        this.distance = distance;
        this.duration = duration;
        this.waitTime = waitTime;
        this.type = type;
        this.peoples = peoples;
        this.startId = startId;
        this.endId = endId;
        this.itemId = itemId;
        this.reServe = reServe;
        this.reServeDate = reServeDate;
        this.ifPd = ifPd;
    }
    @Bindable
    public float getDistance() {
        return distance;
    }

    /**
     * Stores the value only; no setter in this class calls notifyPropertyChanged, unlike the
     * setters of the other param classes.
     */
    public void setDistance(float distance) {
        this.distance = distance;
    }
    @Bindable
    public float getDuration() {
        return duration;
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }
    @Bindable
    public float getWaitTime() {
        return waitTime;
    }

    public void setWaitTime(float waitTime) {
        this.waitTime = waitTime;
    }
    @Bindable
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
    @Bindable
    public int getPeoples() {
        return peoples;
    }

    public void setPeoples(int peoples) {
        this.peoples = peoples;
    }
    @Bindable
    public String getStartId() {
        return startId;
    }

    public void setStartId(String startId) {
        this.startId = startId;
    }
    @Bindable
    public String getEndId() {
        return endId;
    }

    public void setEndId(String endId) {
        this.endId = endId;
    }
    @Bindable
    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }
    @Bindable
    public String getReServe() {
        return reServe;
    }

    public void setReServe(String reServe) {
        this.reServe = reServe;
    }
    @Bindable
    public long getReServeDate() {
        return reServeDate;
    }

    public void setReServeDate(long reServeDate) {
        this.reServeDate = reServeDate;
    }
    @Bindable
    public String getIfPd() {
        return ifPd;
    }

    public void setIfPd(String ifPd) {
        this.ifPd = ifPd;
    }

    /**
     * sfcType is the only getter here without Bindable.
     */
    public String getSfcType() {
        return sfcType;
    }

    public void setSfcType(String sfcType) {
        this.sfcType = sfcType;
    }

    /**
     * String fields are wrapped in single quotes and numbers printed bare; a null string shows as
     * 'null'.
     */
    @Override
    public String toString() {
        return "FeeParams{" +
                "distance=" + distance +
                ", duration=" + duration +
                ", waitTime=" + waitTime +
                ", type=" + type +
                ", peoples=" + peoples +
                ", startId='" + startId + '\'' +
                ", endId='" + endId + '\'' +
                ", itemId=" + itemId +
                ", reServe='" + reServe + '\'' +
                ", reServeDate=" + reServeDate +
                ", ifPd='" + ifPd + '\'' +
                ", sfcType='" + sfcType + '\'' +
                '}';
    }
}

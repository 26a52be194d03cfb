/*
 * Holds one promotion activity. Only id, title, content and couponId notify data binding on
 * change. The other fields are plain data, read when a view is built or a request is made.
 */
package com.branedex.dadaopassenger.main.dialog.bean;

import android.databinding.Bindable;

import com.branedex.common.ui.bean.BaseBean;
import com.branedex.dadaopassenger.BR;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A promotion activity that gives a coupon (activityType 1) or cash (activityType 2).
 * Serializable: the push relays it to GiveCouponReceiver in a Bundle.
 */
public class HomeActivityBean extends BaseBean implements Serializable {

    /**
     * Kept fixed so a serialized instance still reads back if fields are added.
     */
    private static final long serialVersionUID = 1L;

    private int id;
    private String title;
    private String content;
    /** 1 coupon, 2 cash */
    private int activityType;
    private int couponId;
    /** 0 fixed amount, 1 discount, 2 random amount */
    private int couponType;
    private String couponTypeName;
    private BigDecimal couponAmount;
    /** cash amount of a type 2 activity */
    private BigDecimal rebate;
    /**
     * joinReachUpperLimit and beOverdue are flags as the server sends them; this class doesn't act
     * on them.
     */
    private boolean joinReachUpperLimit;
    private boolean beOverdue;
    /** "0" unread, "1" read */
    private String readFlag;
    private long memberActivityTime;

    @Bindable
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
        // Views bound to id refresh only because of this call; the setters below without it change
        // the value silently for bound views.
        notifyPropertyChanged(BR.id);
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(BR.content);
    }

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        // Not bindable: a view showing activityType won't update when this is set after binding.
        this.activityType = activityType;
    }

    @Bindable
    public int getCouponId() {
        return couponId;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
        notifyPropertyChanged(BR.couponId);
    }

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public String getCouponTypeName() {
        return couponTypeName;
    }

    public void setCouponTypeName(String couponTypeName) {
        this.couponTypeName = couponTypeName;
    }

    public BigDecimal getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(BigDecimal couponAmount) {
        this.couponAmount = couponAmount;
    }

    public BigDecimal getRebate() {
        return rebate;
    }

    public void setRebate(BigDecimal rebate) {
        this.rebate = rebate;
    }

    public boolean isJoinReachUpperLimit() {
        return joinReachUpperLimit;
    }

    public void setJoinReachUpperLimit(boolean joinReachUpperLimit) {
        this.joinReachUpperLimit = joinReachUpperLimit;
    }

    public boolean isBeOverdue() {
        return beOverdue;
    }

    public void setBeOverdue(boolean beOverdue) {
        this.beOverdue = beOverdue;
    }

    public String getReadFlag() {
        return readFlag;
    }

    public void setReadFlag(String readFlag) {
        this.readFlag = readFlag;
    }

    public long getMemberActivityTime() {
        return memberActivityTime;
    }

    public void setMemberActivityTime(long memberActivityTime) {
        this.memberActivityTime = memberActivityTime;
    }
}

/*
 * Carries one coupon as held by a member, together with a nested Coupon object that has the
 * coupon's own settings such as type, amounts and service type. Instances are filled through the
 * empty constructor and setters or through the full constructor, shown in the coupon list by
 * CouponAdapter, and returned whole as a Serializable Intent extra when the list acts as a picker.
 * Coupon is a non-static inner class, so each Coupon is tied to the CouponBean that created it and
 * reads its time range from there.
 */
package com.branedex.dadaopassenger.menu.wallet.coupon.bean;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * description: 优惠券
 *
 */
public class CouponBean extends BaseBean implements Serializable {

    /**
     * couponId, activityId, id and memberId are primitive ints, so a missing value reads as 0
     * rather than null; this id and the nested Coupon's id are separate fields.
     */
    @ParamNames("couponId")
    private int couponId;
    @ParamNames("activityId")
    private int activityId;
    @ParamNames("id")
    private int id;
    @ParamNames("memberId")
    private int memberId;
    /**
     * amount is a BigDecimal so money values stay exact; the nested Coupon has its own amount
     * field, which is stored separately and never synced with this one.
     */
    @ParamNames("amount")
    private BigDecimal amount;
    @ParamNames("couponName")
    private String couponName;
    @ParamNames("couponSource")
    private String couponSource;
    @ParamNames("activityName")
    private String activityName;
    @ParamNames("statusName")
    private String statusName;
    /**
     * status and statusName are separate Strings that are set independently; nothing here keeps
     * them consistent.
     */
    @ParamNames("status")
    private String status;
    /**
     * getTime, useTime, startTime and endTime are primitive longs defaulting to 0; CouponAdapter
     * formats startTime and endTime as epoch milliseconds, so an unset value displays the epoch's
     * date.
     */
    @ParamNames("getTime")
    private long getTime;
    @ParamNames("useTime")
    private long useTime;
    /**
     * Null until set; toString then prints coupon=null.
     */
    @ParamNames("coupon")
    private Coupon coupon;
    @ParamNames("startTime")
    private long startTime;
    /**
     * CouponAdapter shows endTime as the last date of the validity range; nothing checks that it
     * is not before startTime.
     */
    @ParamNames("endTime")
    private long endTime;
    /**
     * Read both by getTimeRange here and by Coupon.getTimeRange through the enclosing instance.
     */
    @ParamNames("timeRange")
    private String timeRange;

    /**
     * Leaves every reference field null and every number 0 until setters run.
     */
    public CouponBean() {
    }

    /**
     * Stores every argument as given, including the coupon object; that Coupon reads timeRange
     * from whichever CouponBean created it, which is this bean only if this bean created it.
     */
    public CouponBean(int couponId, int activityId, int id, int memberId, BigDecimal amount, String couponName, String couponSource, String activityName, String statusName, String status, long getTime, long useTime, Coupon coupon, long startTime, long endTime, String timeRange) {
        this.couponId = couponId;
        this.activityId = activityId;
        this.id = id;
        this.memberId = memberId;
        this.amount = amount;
        this.couponName = couponName;
        this.couponSource = couponSource;
        this.activityName = activityName;
        this.statusName = statusName;
        this.status = status;
        this.getTime = getTime;
        this.useTime = useTime;
        this.coupon = coupon;
        this.startTime = startTime;
        this.endTime = endTime;
        this.timeRange = timeRange;
    }

    public int getCouponId() {
        return couponId;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    /**
     * May return null when amount was never set, so callers doing arithmetic must check first.
     */
    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getCouponSource() {
        return couponSource;
    }

    public void setCouponSource(String couponSource) {
        this.couponSource = couponSource;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getGetTime() {
        return getTime;
    }

    public void setGetTime(long getTime) {
        this.getTime = getTime;
    }

    public long getUseTime() {
        return useTime;
    }

    public void setUseTime(long useTime) {
        this.useTime = useTime;
    }

    /**
     * Returns the stored reference itself, so changes made through it show up in this bean.
     */
    public Coupon getCoupon() {
        return coupon;
    }

    /**
     * Accepts any Coupon, including one created by another CouponBean; that Coupon's getTimeRange
     * keeps reporting its creator's timeRange.
     */
    public void setCoupon(Coupon coupon) {
        this.coupon = coupon;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getTimeRange() {
        return timeRange;
    }

    public void setTimeRange(String timeRange) {
        this.timeRange = timeRange;
    }

    /**
     * The nested coupon is printed through Coupon.toString, which leaves out timeRange, so the
     * outer timeRange appears only once.
     */
    @Override
    public String toString() {
        return "CouponBean{" +
                "couponId=" + couponId +
                ", activityId=" + activityId +
                ", id=" + id +
                ", memberId=" + memberId +
                ", amount=" + amount +
                ", couponName='" + couponName + '\'' +
                ", couponSource='" + couponSource + '\'' +
                ", activityName='" + activityName + '\'' +
                ", statusName='" + statusName + '\'' +
                ", status='" + status + '\'' +
                ", getTime=" + getTime +
                ", useTime=" + useTime +
                ", coupon=" + coupon +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", timeRange='" + timeRange + '\'' +
                '}';
    }

    /**
     * Non-static inner class: it can only be created from an existing CouponBean, as in bean.new
     * Coupon(), and it holds a hidden reference to that bean. Serializing a Coupon therefore also
     * serializes its enclosing CouponBean.
     */
    public class Coupon extends BaseBean implements Serializable {

        /**
         * This is the Coupon's own id, separate from the outer CouponBean's id and couponId.
         */
        @ParamNames("id")
        private int id;
        @ParamNames("companyId")
        private int companyId;
        /**
         * couponType is an int while couponTypeName is a separate String; nothing keeps the two
         * consistent.
         */
        @ParamNames("couponType")
        private int couponType;
        /**
         * moreThan, amount, mostAmount and percent are BigDecimal values that stay null until set;
         * nothing here checks their sign or range.
         */
        @ParamNames("moreThan")
        private BigDecimal moreThan;
        @ParamNames("amount")
        private BigDecimal amount;
        @ParamNames("mostAmount")
        private BigDecimal mostAmount;
        @ParamNames("percent")
        private BigDecimal percent;
        @ParamNames("couponName")
        private String couponName;
        @ParamNames("couponTypeName")
        private String couponTypeName;
        @ParamNames("companyName")
        private String companyName;
        @ParamNames("couponRandomCode")
        private String couponRandomCode;
        @ParamNames("couponRandomName")
        private String couponRandomName;
        /**
         * serviceType is a String here, whereas CouponActivity passes an int service type into the
         * list request.
         */
        @ParamNames("serviceType")
        private String serviceType;
        @ParamNames("serviceTypeName")
        private String serviceTypeName;
        @ParamNames("oneFlag")
        private String oneFlag;
        @ParamNames("oneFlagName")
        private String oneFlagName;
        @ParamNames("couponDesc")
        private String couponDesc;

        public Coupon() {
        }

        /**
         * Copies each argument unchanged; like any Coupon construction, it needs an enclosing
         * CouponBean, and getTimeRange will read from that bean.
         */
        public Coupon(int id, int companyId, int couponType, BigDecimal moreThan, BigDecimal amount, BigDecimal mostAmount, BigDecimal percent, String couponName, String couponTypeName, String companyName, String couponRandomCode, String couponRandomName, String serviceType, String serviceTypeName, String oneFlag, String oneFlagName, String couponDesc) {
            this.id = id;
            this.companyId = companyId;
            this.couponType = couponType;
            this.moreThan = moreThan;
            this.amount = amount;
            this.mostAmount = mostAmount;
            this.percent = percent;
            this.couponName = couponName;
            this.couponTypeName = couponTypeName;
            this.companyName = companyName;
            this.couponRandomCode = couponRandomCode;
            this.couponRandomName = couponRandomName;
            this.serviceType = serviceType;
            this.serviceTypeName = serviceTypeName;
            this.oneFlag = oneFlag;
            this.oneFlagName = oneFlagName;
            this.couponDesc = couponDesc;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCompanyId() {
            return companyId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public int getCouponType() {
            return couponType;
        }

        public void setCouponType(int couponType) {
            this.couponType = couponType;
        }

        public BigDecimal getMoreThan() {
            return moreThan;
        }

        public void setMoreThan(BigDecimal moreThan) {
            this.moreThan = moreThan;
        }

        /**
         * Returns the nested coupon's own amount, which can differ from the outer CouponBean's
         * amount.
         */
        public BigDecimal getAmount() {
            return amount;
        }

        public void setAmount(BigDecimal amount) {
            this.amount = amount;
        }

        public BigDecimal getMostAmount() {
            return mostAmount;
        }

        public void setMostAmount(BigDecimal mostAmount) {
            this.mostAmount = mostAmount;
        }

        public String getCouponName() {
            return couponName;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public String getCouponTypeName() {
            return couponTypeName;
        }

        public void setCouponTypeName(String couponTypeName) {
            this.couponTypeName = couponTypeName;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCouponRandomCode() {
            return couponRandomCode;
        }

        public void setCouponRandomCode(String couponRandomCode) {
            this.couponRandomCode = couponRandomCode;
        }

        public String getCouponRandomName() {
            return couponRandomName;
        }

        public void setCouponRandomName(String couponRandomName) {
            this.couponRandomName = couponRandomName;
        }

        public String getServiceType() {
            return serviceType;
        }

        public void setServiceType(String serviceType) {
            this.serviceType = serviceType;
        }

        public String getServiceTypeName() {
            return serviceTypeName;
        }

        public void setServiceTypeName(String serviceTypeName) {
            this.serviceTypeName = serviceTypeName;
        }

        public BigDecimal getPercent() {
            return percent;
        }

        public void setPercent(BigDecimal percent) {
            this.percent = percent;
        }

        public String getOneFlag() {
            return oneFlag;
        }

        public void setOneFlag(String oneFlag) {
            this.oneFlag = oneFlag;
        }

        public String getOneFlagName() {
            return oneFlagName;
        }

        public void setOneFlagName(String oneFlagName) {
            this.oneFlagName = oneFlagName;
        }

        /**
         * Has no field of its own: it returns the enclosing CouponBean's timeRange, so the result
         * changes whenever setTimeRange is called on that bean, and Coupon has no matching setter.
         */
        public String getTimeRange() {
            return CouponBean.this.timeRange;
        }

        public String getCouponDesc() {
            return couponDesc;
        }

        public void setCouponDesc(String couponDesc) {
            this.couponDesc = couponDesc;
        }

        /**
         * Prints only this Coupon's own fields and never the enclosing bean, so
         * CouponBean.toString does not recurse.
         */
        @Override
        public String toString() {
            return "Coupon{" +
                    "id=" + id +
                    ", companyId=" + companyId +
                    ", couponType=" + couponType +
                    ", moreThan=" + moreThan +
                    ", amount=" + amount +
                    ", mostAmount=" + mostAmount +
                    ", percent=" + percent +
                    ", couponName='" + couponName + '\'' +
                    ", couponTypeName='" + couponTypeName + '\'' +
                    ", companyName='" + companyName + '\'' +
                    ", couponRandomCode='" + couponRandomCode + '\'' +
                    ", couponRandomName='" + couponRandomName + '\'' +
                    ", serviceType='" + serviceType + '\'' +
                    ", serviceTypeName='" + serviceTypeName + '\'' +
                    ", oneFlag='" + oneFlag + '\'' +
                    ", oneFlagName='" + oneFlagName + '\'' +
                    ", couponDesc='" + couponDesc + '\'' +
                    '}';
        }
    }
}

/*
 * Holds one balance-detail record of a wallet account as plain mutable state. It is filled through
 * the empty constructor and setters or through the all-fields constructor, and read back through
 * getters. toString prints every field, and the class is Serializable, so a whole instance can be
 * passed around in serialized form.
 */
package com.branedex.dadaopassenger.menu.wallet.balance.detail.bean;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

import java.io.Serializable;
import java.math.BigDecimal;

public class BalanceDetailBean extends BaseBean implements Serializable{
    @ParamNames("accountId")
    private Integer accountId;
    @ParamNames("logType")
    private Integer logType;
    @ParamNames("serialNumber")
    private String serialNumber;
    @ParamNames("logTypeName")
    private String logTypeName;
    @ParamNames("payOrderNo")
    private String payOrderNo;
    /**
     * Amounts use BigDecimal, which keeps decimal values exact instead of rounding them as double
     * would; useMoney and moneyBefore are null until set.
     */
    @ParamNames("useMoney")
    private BigDecimal useMoney;
    @ParamNames("moneyBefore")
    private BigDecimal moneyBefore;
    @ParamNames("memo")
    private String memo;
    /**
     * A primitive long, so an unset createTime reads as 0, not null.
     */
    @ParamNames("createTime")
    private long createTime;

    public BalanceDetailBean() {
    }

    /**
     * Copies each argument straight into its field with no checks; null BigDecimal or String
     * arguments are kept as null.
     */
    public BalanceDetailBean(Integer accountId, Integer logType, String serialNumber, String logTypeName, String payOrderNo, BigDecimal useMoney, BigDecimal moneyBefore, String memo, long createTime) {
        this.accountId = accountId;
        this.logType = logType;
        this.serialNumber = serialNumber;
        this.logTypeName = logTypeName;
        this.payOrderNo = payOrderNo;
        this.useMoney = useMoney;
        this.moneyBefore = moneyBefore;
        this.memo = memo;
        this.createTime = createTime;
    }

    public Integer getAccountId() {
        return accountId;
    }

    public void setAccountId(Integer accountId) {
        this.accountId = accountId;
    }

    public Integer getLogType() {
        return logType;
    }

    public void setLogType(Integer logType) {
        this.logType = logType;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getLogTypeName() {
        return logTypeName;
    }

    public void setLogTypeName(String logTypeName) {
        this.logTypeName = logTypeName;
    }

    public String getPayOrderNo() {
        return payOrderNo;
    }

    public void setPayOrderNo(String payOrderNo) {
        this.payOrderNo = payOrderNo;
    }

    public BigDecimal getUseMoney() {
        return useMoney;
    }

    public void setUseMoney(BigDecimal useMoney) {
        this.useMoney = useMoney;
    }

    public BigDecimal getMoneyBefore() {
        return moneyBefore;
    }

    public void setMoneyBefore(BigDecimal moneyBefore) {
        this.moneyBefore = moneyBefore;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * String fields are wrapped in single quotes and numbers are not; null fields print as the
     * word null, so a memo left unset gives memo='null'.
     */
    @Override
    public String toString() {
        return "BalanceDetailBean{" +
                "accountId=" + accountId +
                ", logType=" + logType +
                ", serialNumber='" + serialNumber + '\'' +
                ", logTypeName='" + logTypeName + '\'' +
                ", payOrderNo='" + payOrderNo + '\'' +
                ", useMoney=" + useMoney +
                ", moneyBefore=" + moneyBefore +
                ", memo='" + memo + '\'' +
                ", createTime=" + createTime +
                '}';
    }
}

/*
 * Read-only list entry: a type name, a note, a BigDecimal money amount for exact decimals, and a
 * creation time that stays 0 if absent.
 */
package com.branedex.dadaopassenger.message.safeprompt.bean;

import com.branedex.common.ui.bean.BaseBean;

import java.math.BigDecimal;

/**
 * An entry of the safety prompt list.
 */
public class SafePromptBean extends BaseBean {

    private String logTypeName;
    private String memo;
    private BigDecimal useMoney;
    private long createTime;

    public String getLogTypeName() {
        return logTypeName;
    }

    public String getMemo() {
        return memo;
    }

    public BigDecimal getUseMoney() {
        return useMoney;
    }

    public long getCreateTime() {
        return createTime;
    }
}

/*
 * Pairs a text value with a checked flag, which callers can read and toggle; toString prints both.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng.bean;

import com.branedex.common.ui.bean.BaseBean;

public class DemandBean extends BaseBean {
    private String Data;
    private boolean isChecked;

    /**
     * This form leaves isChecked at false, the boolean default.
     */
    public DemandBean(String data) {
        Data = data;
    }

    public DemandBean(String data, boolean isChecked) {
        Data = data;
        this.isChecked = isChecked;
    }

    public String getData() {
        return Data;
    }

    public void setData(String data) {
        Data = data;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Only the flag changes; Data is untouched and nothing is notified.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    @Override
    public String toString() {
        return "DemandBean{" +
                "Data='" + Data + '\'' +
                ", isChecked=" + isChecked +
                '}';
    }
}

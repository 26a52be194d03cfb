/*
 * Holds an advert's layout type number and show type string, both given at construction; either
 * can be replaced later through its setter, which sends no change notification.
 */
package com.branedex.dadaopassenger.main.params;

import com.branedex.common.ui.bean.BaseBean;

public class AdverParams extends BaseBean {

    private int layoutType;
    private String showType;

    /**
     * Both values must be supplied, as there is no empty constructor.
     */
    public AdverParams(int layoutType,String showType)
    {
        this.layoutType=layoutType;
        this.showType=showType;

    }
    public int getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    public String getShowType() {
        return showType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }
}

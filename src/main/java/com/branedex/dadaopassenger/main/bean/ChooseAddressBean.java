/*
 * Holds a city, an ad code and a query word as a data-binding bean; each setter stores its value
 * and then notifies with the id paired to its getter.
 */
package com.branedex.dadaopassenger.main.bean;

import android.databinding.Bindable;

import com.branedex.common.ui.bean.BaseBean;

public class ChooseAddressBean extends BaseBean {

    private String city;
    private String adCode;
    private String queryWord;

    public ChooseAddressBean() {
    }

    /**
     * Sets all three fields directly, firing no property-change notifications.
     */
    public ChooseAddressBean(String city, String adCode, String queryWord) {
        this.city = city;
        this.adCode = adCode;
        this.queryWord = queryWord;
    }

    @Bindable
    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;

        notifyPropertyChanged(55);
    }

    @Bindable
    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;

        notifyPropertyChanged(4);
    }

    @Bindable
    public String getQueryWord() {
        return queryWord;
    }

    public void setQueryWord(String queryWord) {
        this.queryWord = queryWord;

        notifyPropertyChanged(199);
    }

    @Override
    public String toString() {
        return "ChooseAddressBean{" +
                "city='" + city + '\'' +
                ", adCode='" + adCode + '\'' +
                ", queryWord='" + queryWord + '\'' +
                '}';
    }
}

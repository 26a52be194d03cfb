// Replacement for CityPickerView's CityBean, written from this app's calls: the picked
// city, whose toString() is its name.
package com.lljjcoder.city_20170724.bean;

public class CityBean {

    private final String mName;

    public CityBean(String name) {
        mName = name;
    }

    @Override
    public String toString() {
        return mName;
    }
}

// Replacement for CityPickerView's ProvinceBean, written from this app's calls: the picked
// province, whose toString() is its name.
package com.lljjcoder.city_20170724.bean;

public class ProvinceBean {

    private final String mName;

    public ProvinceBean(String name) {
        mName = name;
    }

    @Override
    public String toString() {
        return mName;
    }
}

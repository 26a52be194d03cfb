// Replacement for CityPickerView's DistrictBean, written from this app's calls: the picked
// district, whose toString() is its name.
package com.lljjcoder.city_20170724.bean;

public class DistrictBean {

    private final String mName;

    public DistrictBean(String name) {
        mName = name;
    }

    @Override
    public String toString() {
        return mName;
    }
}

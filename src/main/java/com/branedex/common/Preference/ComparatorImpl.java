/*
 * Compares keys with String.compareTo, so "Zeta" precedes "alpha"; PreferenceImpl uses it by
 * default when storing string sets.
 */
package com.branedex.common.Preference;

import java.util.Comparator;

public class ComparatorImpl implements Comparator<String> {

    /**
     * 根据key按照字母的ASCII排序，如字母一样时，大写字母排在前面，小写字母排在后面
     */
    @Override
    public int compare(String key1, String key2) {
        return key1.compareTo(key2);
    }
}

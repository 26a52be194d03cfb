// Replacement for TinyPinyin's CnCityDict, written from this app's calls: getInstance(Context), a
// small dictionary of city names whose reading pinyin4j gets wrong (a polyphone taken as its first
// reading), so that the city lists index them under the right letter.
package com.github.promeg.tinypinyin.lexicons.android.cncity;

import android.content.Context;

import com.github.promeg.pinyinhelper.PinyinMapDict;

import java.util.HashMap;
import java.util.Map;

public final class CnCityDict extends PinyinMapDict {

    private static final String[][] CITIES = {
            {"重庆", "CHONG", "QING"}, {"长沙", "CHANG", "SHA"}, {"长春", "CHANG", "CHUN"},
            {"长治", "CHANG", "ZHI"}, {"厦门", "XIA", "MEN"}, {"蚌埠", "BENG", "BU"},
            {"六安", "LU", "AN"}, {"成都", "CHENG", "DU"}, {"单县", "SHAN", "XIAN"},
            {"乐清", "YUE", "QING"}, {"长兴", "CHANG", "XING"},
    };
    private static CnCityDict sInstance;
    private final Map<String, String[]> mMapping = new HashMap<>();

    private CnCityDict() {
        for (String[] city : CITIES) {
            mMapping.put(city[0], new String[]{city[1], city[2]});
        }
    }

    public static synchronized CnCityDict getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new CnCityDict();
        }
        return sInstance;
    }

    @Override
    public Map<String, String[]> mapping() {
        return mMapping;
    }
}

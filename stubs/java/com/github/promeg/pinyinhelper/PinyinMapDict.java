// Replacement for TinyPinyin's PinyinMapDict, written from this app's calls: a user dictionary
// mapping a word to the pinyin of its characters (or, as the car brands use it, to one index word).
package com.github.promeg.pinyinhelper;

import java.util.Map;

public abstract class PinyinMapDict {

    public abstract Map<String, String[]> mapping();
}

// Replacement for TinyPinyin's Pinyin, written from this app's calls: init(newConfig().with(dict))
// and, for the indexable list replacement, toPinyin and isChinese. The pinyin of a Chinese char comes
// from pinyin4j (first reading, upper case, no tone, u-umlaut as V); words of the dictionaries given
// to init take precedence, longest match first.
package com.github.promeg.pinyinhelper;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Pinyin {

    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();
    private static volatile Map<String, String[]> sWords = Collections.emptyMap();
    private static volatile int sMaxWordLength;

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    private Pinyin() {
    }

    public static Config newConfig() {
        return new Config();
    }

    public static void init(Config config) {
        Map<String, String[]> words = new HashMap<>();
        int max = 0;
        for (PinyinMapDict dict : config.mDicts) {
            Map<String, String[]> mapping = dict.mapping();
            if (mapping == null) {
                continue;
            }
            for (Map.Entry<String, String[]> e : mapping.entrySet()) {
                if (e.getKey() != null && !e.getKey().isEmpty() && e.getValue() != null) {
                    words.put(e.getKey(), e.getValue());
                    max = Math.max(max, e.getKey().length());
                }
            }
        }
        sWords = words;
        sMaxWordLength = max;
    }

    public static boolean isChinese(char c) {
        return (c >= '\u4E00' && c <= '\u9FA5') || c == '\u3007';
    }

    public static String toPinyin(char c) {
        if (!isChinese(c)) {
            return String.valueOf(c);
        }
        try {
            // A character outside the dictionaries takes pinyin4j's first listed reading, so a
            // polyphone can come out differently from TinyPinyin, which reads from its own
            // built-in table.
            String[] readings = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
            return readings != null && readings.length > 0 ? readings[0] : String.valueOf(c);
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            return String.valueOf(c);
        }
    }

    public static String toPinyin(String text, String separator) {
        if (text == null) {
            return null;
        }
        Map<String, String[]> words = sWords;
        List<String> parts = new ArrayList<>();
        int i = 0;
        while (i < text.length()) {
            String[] word = null;
            int length = Math.min(sMaxWordLength, text.length() - i);
            for (; length > 0; length--) {
                word = words.get(text.substring(i, i + length));
                if (word != null) {
                    break;
                }
            }
            if (word != null) {
                Collections.addAll(parts, word);
                i += length;
            } else {
                parts.add(toPinyin(text.charAt(i)));
                i++;
            }
        }
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (sb.length() > 0) {
                sb.append(separator);
            }
            sb.append(part);
        }
        return sb.toString();
    }

    public static final class Config {
        private final List<PinyinMapDict> mDicts = new ArrayList<>();

        public Config with(PinyinMapDict dict) {
            if (dict != null) {
                mDicts.add(dict);
            }
            return this;
        }
    }
}

// Replacement for utilcode's StringUtils, written from this app's calls: isEmpty and equals.
package com.blankj.utilcode.util;

public final class StringUtils {
    private StringUtils() { }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean equals(CharSequence a, CharSequence b) {
        if (a == b) return true;
        if (a == null || b == null || a.length() != b.length()) return false;
        return a.toString().contentEquals(b);
    }
}

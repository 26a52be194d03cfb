// Replacement for utilcode's RegexUtils, written from this app's calls: isMobileExact (mainland China
// mobile number) and isIDCard18 (18-character resident ID, birth date and check character checked).
package com.blankj.utilcode.util;

import java.util.regex.Pattern;

public final class RegexUtils {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern ID_CARD_18 =
            Pattern.compile("^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[\\dXx]$");
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CHARS = "10X98765432";

    private RegexUtils() { }

    public static boolean isMobileExact(CharSequence input) {
        return input != null && MOBILE.matcher(input).matches();
    }

    // The 18th character is CHECK_CHARS[sum(digit[i] * WEIGHTS[i]) mod 11] (GB 11643).
    public static boolean isIDCard18(CharSequence input) {
        // Checks the check character too; utilcode's isIDCard18 matches the pattern only.
        if (input == null || !ID_CARD_18.matcher(input).matches()) return false;
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (input.charAt(i) - '0') * WEIGHTS[i];
        return Character.toUpperCase(input.charAt(17)) == CHECK_CHARS.charAt(sum % 11);
    }
}

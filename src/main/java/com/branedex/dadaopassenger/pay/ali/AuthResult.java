/*
 * Turns the map returned by an Alipay auth call into fields. The constructor copies the three
 * top-level entries, then splits result on "&" and each piece at its first "=". It keeps
 * result_code, auth_code and alipay_open_id and ignores every other key. With removeBrackets set,
 * one pair of surrounding double quotes is dropped from each value first.
 */
package com.branedex.dadaopassenger.pay.ali;

import android.text.TextUtils;

import java.util.Map;

/**
 * The result map of an Alipay authorisation: resultStatus, result and memo, where result is a
 * list of key=value pairs joined by "&" holding result_code ("200" granted), auth_code and
 * alipay_open_id.
 */
public class AuthResult {

    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;
    private String authCode;
    private String alipayOpenId;

    /**
     * @param removeBrackets strip the quotes the SDK may put around each value ("200" -> 200)
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        // A null map leaves every field null instead of throwing.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
        // Without a result string, the three parsed fields stay null.
        if (TextUtils.isEmpty(result)) {
            return;
        }
        for (String pair : result.split("&")) {
            // Splits at the first '=' only, so a value may itself contain '='; for example,
            // auth_code=a=b gives key auth_code and value a=b.
            int eq = pair.indexOf('=');
            // eq <= 0 skips pieces that have no '=' or an empty key, such as "=x".
            if (eq <= 0) {
                continue;
            }
            String key = pair.substring(0, eq);
            String value = pair.substring(eq + 1);
            if (removeBrackets) {
                value = unquote(value);
            }
            // If a key repeats, its last value wins.
            switch (key) {
                case "result_code":
                    resultCode = value;
                    break;
                case "auth_code":
                    authCode = value;
                    break;
                case "alipay_open_id":
                    alipayOpenId = value;
                    break;
                default:
                    break;
            }
        }
    }

    private static String unquote(String value) {
        // Strips only when both ends are quotes: "\"200\"" becomes 200, while a lone quote is
        // kept.
        if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
            return value.substring(1, value.length() - 1);
        }
        return value;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getAlipayOpenId() {
        return alipayOpenId;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}

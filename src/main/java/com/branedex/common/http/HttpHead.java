/*
 * Builds the request header maps for the two app variants, driver and client. Each map carries an
 * app type, the Android device type, the device serial when phone-state permission is granted, and
 * the token, secret and area code read from that variant's stored preferences. The two methods
 * differ only in the app-type value and which preference store they read.
 */
package com.branedex.common.http;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;

import com.blankj.utilcode.util.PhoneUtils;
import com.branedex.common.Preference.PreferenceImpl;

import java.util.HashMap;
import java.util.Map;

public class HttpHead {

    // APP类型
    public static final String APP_TYPE_DRIVER = "0";
    public static final String APP_TYPE_CLIENT = "1";

    // 设备类型
    public static final String DEVICE_TYPE_ANDROID = "1";

    public static Map<String, String> getDriverHttpHeader(Context context) {
        String deviceNo = null;
        // Without READ_PHONE_STATE the serial is never read, so "deviceno" is still put but with a
        // null value, which HashMap accepts.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            deviceNo = PhoneUtils.getSerial();
        }

        Map<String, String> header = new HashMap<>();
        header.put("appType", APP_TYPE_DRIVER);
        header.put("devicetype", DEVICE_TYPE_ANDROID);
        header.put("deviceno", deviceNo);
        // The preference store is read on each call, so a map holds the credentials as they were
        // when it was built.
        header.put("token", PreferenceImpl.getDriverPreference().getToken());
        header.put("secret", PreferenceImpl.getDriverPreference().getSecret());
        header.put("areaCode", PreferenceImpl.getDriverPreference().getAreaCode());
        return header;
    }

    public static Map<String, String> getClientHttpHeader(Context context) {
        String deviceNo = null;
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            deviceNo = PhoneUtils.getSerial();
        }

        Map<String, String> header = new HashMap<>();
        header.put("appType", APP_TYPE_CLIENT);
        header.put("devicetype", DEVICE_TYPE_ANDROID);
        header.put("deviceno", deviceNo);
        header.put("token", PreferenceImpl.getClientPreference().getToken());
        header.put("secret", PreferenceImpl.getClientPreference().getSecret());
        header.put("areaCode", PreferenceImpl.getClientPreference().getAreaCode());
        return header;
    }

}

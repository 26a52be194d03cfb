// Replacement for utilcode's DeviceUtils, written from this app's calls: getMacAddress() from the
// network interfaces (wlan0 first), "" when none has one; getSDKVersionCode() from Build.
package com.blankj.utilcode.util;

import android.os.Build;

import java.net.NetworkInterface;
import java.util.Collections;

public final class DeviceUtils {
    private DeviceUtils() { }

    /**
     * Only network interfaces are read here, and the first address found is returned. utilcode
     * also tries other sources and passes over the 02:00:00:00:00:00 placeholder.
     */
    public static String getMacAddress() {
        try {
            NetworkInterface wlan = NetworkInterface.getByName("wlan0");
            String mac = format(wlan == null ? null : wlan.getHardwareAddress());
            if (!mac.isEmpty()) return mac;
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (ni.isLoopback()) continue;
                mac = format(ni.getHardwareAddress());
                if (!mac.isEmpty()) return mac;
            }
        } catch (Exception ignored) { }
        return "";
    }

    public static int getSDKVersionCode() {
        return Build.VERSION.SDK_INT;
    }

    private static String format(byte[] bytes) {
        if (bytes == null || bytes.length == 0) return "";
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(sb.length() == 0 ? "" : ":").append(String.format("%02x", b));
        return sb.toString();
    }
}

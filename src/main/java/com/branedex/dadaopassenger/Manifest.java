/*
 * Holds two custom permission name strings as constants under a nested permission class.
 */
package com.branedex.dadaopassenger;

public final class Manifest {

    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.branedex.dadaopassenger.permission.JPUSH_MESSAGE";
        public static final String dadaopassenger = "getui.permission.GetuiService.com.branedex.dadaopassenger";
    }
}

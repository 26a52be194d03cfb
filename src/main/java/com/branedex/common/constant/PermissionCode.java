package com.branedex.common.constant;

import android.Manifest;

/**
 * Runtime permission groups that screens ask for together, each as the array of
 * android.Manifest.permission names passed to XXPermissions.
 */
public class PermissionCode {

    public static final String[] CAMERA = {Manifest.permission.CAMERA};
    /**
     * Read and write contacts form one array, so one request asks for both.
     */
    public static final String[] CONTACTS = {Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS};
    public static final String[] MICROPHONE = {Manifest.permission.RECORD_AUDIO};

}

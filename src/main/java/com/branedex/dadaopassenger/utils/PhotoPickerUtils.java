/*
 * Starts single-photo capture or selection through PhotoPicker from an activity. Camera capture
 * first asks XXPermissions for the camera permission and opens the camera only once it is granted,
 * showing a toast on denial. Gallery selection launches straight away with no permission step.
 * Cropping is switched off in both builders.
 */
package com.branedex.dadaopassenger.utils;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.branedex.common.constant.PermissionCode;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;

import java.util.List;

import me.iwf.photopicker.PhotoPicker;

/**
 * 图片选择
 */
public class PhotoPickerUtils {

    /**
     * 单张拍照
     *
     * @param activity context
     */
    public static void takePhoto(Activity activity) {
        XXPermissions.with(activity)
                .permission(PermissionCode.CAMERA)
                .constantRequest()
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        // Re-checks the camera permission directly instead of relying on isAll, so
                        // the camera opens only when that permission is actually held.
                        if (XXPermissions.isHasPermission(activity, PermissionCode.CAMERA)) {
                            PhotoPicker.builder()
                                    .setOpenCamera(true)
                                    .setCrop(false)
                                    .setCropXY(1, 1)
                                    .setCropColors(R.color.colorPrimary, R.color.colorPrimaryDark)
                                    .start(activity);
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        // quick marks a permanent denial, so the user is sent to the system
                        // settings page, the only place left to grant it.
                        if (quick) {
                            ToastUtils.showShort(ResUtils.getString(R.string.tip_authorized_prohibition_forever));
                            //权限被永久拒绝 授权请手动去授予
                            XXPermissions.gotoPermissionSettings(activity);
                        } else {
                            ToastUtils.showShort(ResUtils.getString(R.string.tip_authorized_prohibition));
                        }
                    }
                });
    }

    /**
     * 从相册选择单张
     *
     * @param activity context
     */
    public static void queryPhoto(Activity activity) {
        // Limits the gallery to one photo with preview. Unlike takePhoto, no permission is
        // requested here, and crop stays off, so the ratio and colours below are not applied.
        PhotoPicker.builder()
                .setPhotoCount(1)
                .setPreviewEnabled(true)
                .setCrop(false)
                .setCropXY(1, 1)
                .setCropColors(R.color.colorPrimary, R.color.colorPrimaryDark)
                .start(activity);
    }
}

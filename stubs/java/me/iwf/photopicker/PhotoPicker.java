// Replacement for PhotoPicker's PhotoPicker, written from this app's calls:
// builder().setPhotoCount().setPreviewEnabled().setOpenCamera().setCrop().setCropXY().setCropColors()
// .start(Activity). start() opens PhotoPickerActivity for result (request 233 for the gallery, 666
// for the camera, as the app's onActivityResult expects), which hands on to Android's picker and
// answers with the picked files' paths under "SELECTED_PHOTOS". Preview and crop are not offered.
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;

public final class PhotoPicker {

    public static final int REQUEST_CODE = 233;
    public static final int CAMERA_REQUEST_CODE = 666;
    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";

    private PhotoPicker() {
    }

    public static PhotoPickerBuilder builder() {
        return new PhotoPickerBuilder();
    }

    public static final class PhotoPickerBuilder {
        private int mPhotoCount = 9;
        private boolean mOpenCamera;

        public PhotoPickerBuilder setPhotoCount(int photoCount) {
            mPhotoCount = photoCount;
            return this;
        }

        public PhotoPickerBuilder setPreviewEnabled(boolean previewEnabled) {
            return this;
        }

        public PhotoPickerBuilder setOpenCamera(boolean openCamera) {
            mOpenCamera = openCamera;
            return this;
        }

        public PhotoPickerBuilder setCrop(boolean crop) {
            return this;
        }

        public PhotoPickerBuilder setCropXY(int x, int y) {
            return this;
        }

        public PhotoPickerBuilder setCropColors(int toolbarColor, int statusBarColor) {
            return this;
        }

        public void start(Activity activity) {
            Intent intent = new Intent(activity, PhotoPickerActivity.class)
                    .putExtra(PhotoPickerActivity.EXTRA_CAMERA, mOpenCamera)
                    .putExtra(PhotoPickerActivity.EXTRA_COUNT, mPhotoCount);
            activity.startActivityForResult(intent, mOpenCamera ? CAMERA_REQUEST_CODE : REQUEST_CODE);
        }
    }
}

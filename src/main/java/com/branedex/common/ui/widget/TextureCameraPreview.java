package com.branedex.common.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.WindowManager;

import com.blankj.utilcode.util.LogUtils;

import java.util.List;

/**
 * A camera preview on a TextureView, with still pictures taken from it (the face check). The
 * camera is opened by switchCamera once the caller holds the CAMERA permission and the view's
 * surface is ready, and released when the surface goes away.
 * <p>
 * Without a camera (or when it can't be opened) nothing crashes: the preview stays empty and
 * takePicture reports onFailed.
 */
@SuppressWarnings("deprecation") // android.hardware.Camera: what a portrait preview needs, on every API level
public class TextureCameraPreview extends TextureView implements TextureView.SurfaceTextureListener {

    /** Results of takePicture, on the main thread. */
    public interface OnPictureTakenListener {
        /** The photo upright, as the preview showed it (a front camera's photo mirrored). */
        void onSuccess(Bitmap bitmap);

        void onFailed(String msg);
    }

    /** Pictures are asked for at about this size (shorter side); the face check scales them down. */
    private static final int PICTURE_SHORT_SIDE = 720;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private Camera mCamera;
    /**
     * -1 means no camera is open.
     */
    private int mCameraId = -1;
    /**
     * -1 means switchCamera has not been called, so a surface becoming ready opens nothing.
     */
    private int mFacing = -1;
    /**
     * This is the clockwise turn that makes a picture upright, fixed when the camera opens.
     */
    private int mRotation;
    private boolean mFront;
    /**
     * This is cleared by finishPicture and releaseCamera; while it is set, takePicture refuses.
     */
    private boolean mTaking;
    /**
     * mPreviewSize is non-null only while mCameraId names the open camera; updateTransform relies
     * on that.
     */
    private Camera.Size mPreviewSize;

    public TextureCameraPreview(Context context) {
        this(context, null);
    }

    public TextureCameraPreview(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextureCameraPreview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSurfaceTextureListener(this);
    }

    /**
     * Shows the camera that faces this way (Camera.CameraInfo.CAMERA_FACING_BACK = 0,
     * CAMERA_FACING_FRONT = 1), closing the one shown before. Opens it now when the surface is
     * ready, else as soon as it is.
     */
    public void switchCamera(int facing) {
        // mFacing is stored first, so onSurfaceTextureAvailable can open this camera later.
        mFacing = facing;
        // openCamera returns early while a camera is held, so the old one has to go first.
        releaseCamera();
        if (isAvailable()) {
            openCamera(getSurfaceTexture());
        }
    }

    /**
     * Takes a picture with the camera shown. Fails (onFailed) when no camera is open or a picture
     * is being taken.
     */
    public void takePicture(final OnPictureTakenListener listener) {
        // With no listener nothing is taken, and mTaking stays as it was.
        if (listener == null) {
            return;
        }
        if (mCamera == null) {
            listener.onFailed("no camera open");
            return;
        }
        if (mTaking) {
            listener.onFailed("a picture is being taken");
            return;
        }
        mTaking = true;
        // This keeps the camera the picture was asked from; restartPreview restarts only that one,
        // and only while it is still mCamera.
        final Camera camera = mCamera;
        try {
            // The jpeg callback arrives on the looper of the thread that opened the camera.
            camera.takePicture(null, null, (data, cam) -> {
                // the preview stops for a picture; go on showing it
                restartPreview(cam);
                if (data == null || data.length == 0) {
                    finishPicture(listener, null, "no picture data");
                    return;
                }
                // These are read now, so a camera switched in during decoding cannot change how
                // this picture is turned.
                final int rotation = mRotation;
                final boolean mirror = mFront;
                // Decoding and turning a full JPEG is too slow for the callback's thread.
                new Thread(() -> {
                    Bitmap bitmap = null;
                    String error = null;
                    try {
                        bitmap = decode(data, rotation, mirror);
                        if (bitmap == null) {
                            error = "picture can't be decoded";
                        }
                    } catch (OutOfMemoryError e) {
                        error = "picture too large";
                    }
                    final Bitmap result = bitmap;
                    final String msg = error;
                    mMainHandler.post(() -> finishPicture(listener, result, msg));
                }, "TextureCameraPreview-decode").start();
            });
        } catch (RuntimeException e) {
            // takePicture throws when the camera died or the preview is not running
            LogUtils.i("TextureCameraPreview takePicture: " + e);
            finishPicture(listener, null, "takePicture failed: " + e.getMessage());
        }
    }

    private void finishPicture(OnPictureTakenListener listener, Bitmap bitmap, String error) {
        // mTaking is cleared before the listener runs, so the listener may take the next picture
        // at once.
        mTaking = false;
        if (bitmap != null) {
            listener.onSuccess(bitmap);
        } else {
            listener.onFailed(error);
        }
    }

    private static Bitmap decode(byte[] data, int rotation, boolean mirror) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        // With nothing to turn, the decoded bitmap itself is returned.
        if (bitmap == null || (rotation == 0 && !mirror)) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        // For example, a back camera with orientation 90 on a portrait screen gives rotation 90,
        // so a 1280x960 JPEG becomes 960x1280.
        matrix.postRotate(rotation);
        if (mirror) {
            matrix.postScale(-1, 1);
        }
        Bitmap turned = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // createBitmap can hand back the source itself; recycling it then would give the caller a
        // recycled bitmap.
        if (turned != bitmap) {
            bitmap.recycle();
        }
        return turned;
    }

    private void restartPreview(Camera camera) {
        try {
            if (camera == mCamera) {
                camera.startPreview();
            }
        } catch (RuntimeException e) {
            LogUtils.i("TextureCameraPreview startPreview: " + e);
        }
    }

    private void openCamera(SurfaceTexture surface) {
        // A camera that is already open is kept, which is why switchCamera releases first.
        if (mFacing < 0 || mCamera != null) {
            return;
        }
        try {
            int id = findCamera(mFacing);
            if (id < 0) {
                LogUtils.i("TextureCameraPreview: no camera facing " + mFacing);
                return;
            }
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(id, info);
            Camera camera = Camera.open(id);
            mCamera = camera;
            mCameraId = id;
            mFront = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
            int displayOrientation = displayOrientation(info);
            // How far a picture is turned clockwise to stand upright. Pictures come unmirrored
            // in sensor orientation; a front camera faces the other way, so the screen's
            // rotation adds to its orientation instead of taking away.
            int degrees = displayDegrees();
            // For example, a back camera with orientation 90 on a screen turned 90 gives 0, and a
            // front camera with 270 on a screen at 0 gives 270.
            mRotation = mFront ? (info.orientation + degrees) % 360 : (info.orientation - degrees + 360) % 360;
            camera.setDisplayOrientation(displayOrientation);
            Camera.Parameters parameters = camera.getParameters();
            // At 90 or 270 degrees the sensor-oriented sizes lie across the view, so width and
            // height swap when compared.
            boolean sideways = displayOrientation % 180 != 0;
            mPreviewSize = choosePreviewSize(parameters.getSupportedPreviewSizes(), sideways);
            if (mPreviewSize != null) {
                parameters.setPreviewSize(mPreviewSize.width, mPreviewSize.height);
            }
            Camera.Size pictureSize = choosePictureSize(parameters.getSupportedPictureSizes());
            if (pictureSize != null) {
                parameters.setPictureSize(pictureSize.width, pictureSize.height);
            }
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            camera.setParameters(parameters);
            camera.setPreviewTexture(surface);
            camera.startPreview();
            // This runs after mPreviewSize is set, because the scale depends on it.
            updateTransform();
        } catch (Exception e) {
            // no camera here, or it is in use elsewhere: keep an empty preview
            LogUtils.i("TextureCameraPreview: can't open the camera: " + e);
            // If a step after Camera.open threw, this still releases the opened camera.
            releaseCamera();
        }
    }

    /**
     * Returns the first camera facing this way, or -1 when there is none.
     */
    private static int findCamera(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        int count = Camera.getNumberOfCameras();
        for (int i = 0; i < count; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return i;
            }
        }
        return -1;
    }

    private int displayDegrees() {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        int rotation = wm == null ? Surface.ROTATION_0 : wm.getDefaultDisplay().getRotation();
        switch (rotation) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }

    /** How far the preview is turned so it shows upright on the screen. */
    private int displayOrientation(Camera.CameraInfo info) {
        // For example, a back camera with orientation 90 and a front camera with orientation 270
        // both give 90 on a screen at 0.
        int degrees = displayDegrees();
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // the front preview is mirrored, which turns the rotation the other way
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        return (info.orientation - degrees + 360) % 360;
    }

    /** The preview size nearest the view's aspect ratio (sizes are in sensor orientation). */
    private Camera.Size choosePreviewSize(List<Camera.Size> sizes, boolean sideways) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        // Before layout the view is 0 by 0, so the screen's size stands in.
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        int height = getHeight() > 0 ? getHeight() : getResources().getDisplayMetrics().heightPixels;
        // For example, a portrait view of 1080x1920 shown sideways gives a target of 1920/1080 =
        // 1.78.
        double target = sideways ? (double) height / width : (double) width / height;
        Camera.Size best = null;
        double bestScore = Double.MAX_VALUE;
        for (Camera.Size size : sizes) {
            // the nearest ratio first, then the nearest size to the view
            double score = Math.abs((double) size.width / size.height - target) * 10000
                    + Math.abs(Math.max(size.width, size.height) - Math.max(width, height)) / 1000.0;
            if (score < bestScore) {
                bestScore = score;
                best = size;
            }
        }
        return best;
    }

    private static Camera.Size choosePictureSize(List<Camera.Size> sizes) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        Camera.Size best = null;
        for (Camera.Size size : sizes) {
            int shortSide = Math.min(size.width, size.height);
            // This picks the smallest size with a short side of at least 720; for example, from
            // 640x480, 1280x720 and 1920x1080 it takes 1280x720.
            if (shortSide >= PICTURE_SHORT_SIDE && (best == null || shortSide < Math.min(best.width, best.height))) {
                best = size;
            }
        }
        if (best == null) {
            // all smaller: the largest
            for (Camera.Size size : sizes) {
                if (best == null || size.width * size.height > best.width * best.height) {
                    best = size;
                }
            }
        }
        return best;
    }

    /** Scales the preview to fill the view without stretching it (centre crop). */
    private void updateTransform() {
        if (mPreviewSize == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        // mCameraId is valid here, because mPreviewSize is non-null only while a camera is open.
        Camera.getCameraInfo(mCameraId, info);
        boolean sideways = displayOrientation(info) % 180 != 0;
        float previewWidth = sideways ? mPreviewSize.height : mPreviewSize.width;
        float previewHeight = sideways ? mPreviewSize.width : mPreviewSize.height;
        // The TextureView stretches the frame to fill the view, so each axis is rescaled from that
        // stretch. For example, a 960x1280 frame in a 1080x1920 view gives scale 1.5, shown as
        // 1440x1920, so sx = 1.33 and sy = 1, cropping the sides.
        float scale = Math.max(getWidth() / previewWidth, getHeight() / previewHeight);
        Matrix matrix = new Matrix();
        matrix.setScale(previewWidth * scale / getWidth(), previewHeight * scale / getHeight(),
                getWidth() / 2f, getHeight() / 2f);
        setTransform(matrix);
    }

    private void releaseCamera() {
        // This is cleared so a picture pending on the released camera cannot block the next one.
        mTaking = false;
        if (mCamera != null) {
            try {
                // stopPreview throws when the camera has died; release must still run.
                mCamera.stopPreview();
            } catch (RuntimeException ignored) {
            }
            mCamera.release();
            mCamera = null;
        }
        mCameraId = -1;
        mPreviewSize = null;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        openCamera(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        // updateTransform calls Camera.getCameraInfo, which can throw.
        try {
            updateTransform();
        } catch (RuntimeException e) {
            LogUtils.i("TextureCameraPreview: " + e);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        releaseCamera();
        // Returning true lets the TextureView release the SurfaceTexture; the camera is already
        // let go above.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    @Override
    protected void onDetachedFromWindow() {
        // Releasing here as well frees the camera when the view leaves the window.
        releaseCamera();
        super.onDetachedFromWindow();
    }
}

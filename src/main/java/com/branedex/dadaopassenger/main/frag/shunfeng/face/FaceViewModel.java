/*
 * Runs face verification for the logged-in user. init loads the stored person record by the saved
 * user name, then requests camera permission and switches the preview camera once it is granted.
 * takePhotoClick captures a frame, scales and re-encodes it as a JPEG until its size falls within
 * a window, and uploads it with the person's driver id. A true result field in the reply sets
 * RESULT_OK with KEY_FACE_MATCH and finishes the activity; a false one shows a retry toast. The
 * progress dialog shown at capture is hidden on capture failure, on a request error, or on a
 * match.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng.face;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.common.constant.PermissionCode;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.ui.widget.TextureCameraPreview;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.database.DBHelper;
import com.branedex.dadaopassenger.databinding.ActivityFaceBinding;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.menu.person.bean.PersonBean;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FaceViewModel extends BaseViewModel<ActivityFaceBinding, FaceView> {
    /**
     * Extra key that carries true in the result Intent after a successful match.
     */
    public static final String KEY_FACE_MATCH = "key_face_match";
    /**
     * Loaded once in init. When it is null, capture and compression still run but nothing is
     * uploaded.
     */
    private PersonBean personBean;

    public FaceViewModel(ActivityFaceBinding binding, FaceView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        getmBinding().setViewModel(this);
        personBean = DBHelper.getInstance().getLoginPerson(PreferenceImpl.getClientPreference().getUserName());
        //请求访问相机权限
        XXPermissions.with(getmView().getmActivity())
                .permission(PermissionCode.CAMERA)
                .constantRequest().request(new OnPermission() {
            @Override
            public void hasPermission(List<String> granted, boolean all) {
                // Checks camera access directly before opening the camera rather than relying on
                // the granted list passed in.
                if (XXPermissions.isHasPermission(getmView().getmActivity(), PermissionCode.CAMERA)) {
                    getmBinding().cameraPreview.switchCamera(1);
                }
            }

            @Override
            public void noPermission(List<String> denied, boolean quick) {
                // When quick is true the denial is treated as permanent, so the app opens its
                // permission settings page; otherwise it only shows a toast.
                if (quick) {
                    ToastUtils.showShort(ResUtils.getString(R.string.tip_authorized_prohibition_forever));
                    XXPermissions.gotoPermissionSettings(getmView().getmActivity());
                } else {
                    ToastUtils.showShort(ResUtils.getString(R.string.tip_authorized_prohibition));
                }
            }
        });
    }


    public void takePhotoClick() {
        // Runs only when isClicked returns false.
        if (!isClicked()) {
            getmView().showProgress(true, "识别中，请稍侯...", 0);
            getmBinding().cameraPreview.takePicture(new TextureCameraPreview.OnPictureTakenListener() {
                @Override
                public void onSuccess(Bitmap bitmap) {
                    // Start time used to log how long capture plus recognition took.
                    final long start = System.currentTimeMillis();
                    int imageSrcW = bitmap.getWidth();
                    int imageSrcH = bitmap.getHeight();
                    int imageDstW = 100;//保存图片的宽度(px)
                    // Height keeps the source aspect ratio with integer division. For example, a
                    // 1080x1920 frame gives 100 * 1920 / 1080 = 177 px.
                    int imageDstH = imageDstW * imageSrcH / imageSrcW;//保存图片的高度(px),按原图比例计算
                    Bitmap scaledBitmap = ImageUtils.compressByScale(bitmap, imageDstW, imageDstH);
                    byte[] bytes = ImageUtils.bitmap2Bytes(scaledBitmap, Bitmap.CompressFormat.JPEG);
                    LogUtils.i("face   size 1 ---------"+bytes.length);
                    //1.文件小于10k,修改压缩度
                    if(bytes.length < 10240){
                        imageDstW = 300;
                        imageDstH = imageDstW * imageSrcH / imageSrcW;//保存图片的高度(px),按原图比例计算
                        scaledBitmap = ImageUtils.compressByScale(bitmap, imageDstW, imageDstH);
                        bytes = ImageUtils.bitmap2Bytes(scaledBitmap, Bitmap.CompressFormat.JPEG);
                        LogUtils.i("face   size 2 ---------"+bytes.length);
                    }
                    //2.文件大于100k,修改压缩度
                    if(bytes.length > 10240 * 10){
                        scaledBitmap = ImageUtils.compressBySampleSize(scaledBitmap,16);
                        bytes = ImageUtils.bitmap2Bytes(scaledBitmap, Bitmap.CompressFormat.JPEG);
                        LogUtils.i("face   size 3 ---------"+bytes.length);
                    }
                    if(personBean==null){
                        return;
                    }
                    // Uploads the final JPEG bytes together with the person's sfc driver id.
                    RetrofitRequest.getInstance().faceMatchSfc(FaceViewModel.this, personBean.getSfcDriverId(), bytes, new RetrofitRequest.ResultListener<JSONObject>() {
                        @Override
                        public void onSuccess(Result<JSONObject> result) {
                            LogUtils.i("人脸识别耗时：" + (System.currentTimeMillis() - start));
                            JSONObject object = result.getData();
                            if (object != null) {
                                try {
                                    // A missing or non-boolean result field throws JSONException,
                                    // which is caught below.
                                    boolean matchResult = object.getBoolean("result");
                                    if (matchResult) {
                                        setResultOk();
                                    } else {
                                        ToastUtils.showShort("识别不通过，请重试！");
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onError(String error) {
                            getmView().showProgress(false, 0);
                        }
                    });
                }

                @Override
                public void onFailed(String msg) {
                    getmView().showProgress(false, 0);
                    ToastUtils.showShort("拍摄失败，请重新拍摄！");
                }
            });
        }

    }

    /**
     * Hides progress, puts true under KEY_FACE_MATCH with RESULT_OK, and finishes, so the caller's
     * onActivityResult receives the match.
     */
    private void setResultOk() {
        getmView().showProgress(false, 0);
        Intent intent = new Intent();
        intent.putExtra(KEY_FACE_MATCH, true);
        getmView().getmActivity().setResult(Activity.RESULT_OK, intent);
        getmView().getmActivity().finish();
    }
}

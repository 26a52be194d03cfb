/*
 * Drives a help request on the safety-service screen. startHelpClick asks for the microphone and
 * starts recording. When asked to locate, it also sends the position with the order id to raise an
 * alarm and keeps the returned id. Upload and cancel depend on that stored id and on the path of
 * the current recording, so neither sends a request until an alarm id exists. Upload also needs a
 * recording path. The screen switches from the to-help layout to the helping layout once help
 * starts, and back again after a successful cancel.
 */
package com.branedex.dadaopassenger.order.help.clientservice;

import android.databinding.ObservableField;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.branedex.common.amap.LocationHelper;
import com.branedex.common.constant.PermissionCode;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.utils.MP3RecordManager;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.app.Constant;
import com.branedex.dadaopassenger.databinding.ActivityClientServiceBinding;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.order.bean.AlarmBean;
import com.branedex.dadaopassenger.order.params.AlarmParams;

import java.util.List;

public class ClientServiceViewModel extends BaseViewModel<ActivityClientServiceBinding, ClientServiceView> {

    /**
     * Label text bound to the upload button; upLoadClick sets it each time it stops or starts a
     * recording.
     */
    public ObservableField<String> mUploadStr = new ObservableField<>();
    /**
     * Server id of the current alarm. 0 means none, which makes upload and cancel skip their
     * requests.
     */
    private int mAlarmId;
    private AnimationDrawable mAnimationDrawable;
    /**
     * Path returned by the recorder's last start. An empty value means recording did not start, so
     * no upload is made.
     */
    private String mAudioSavePath;

    ClientServiceViewModel(ActivityClientServiceBinding binding, ClientServiceView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        getmBinding().setModel(this);
        getmView().setActionTitle(ResUtils.getString(R.string.help_start));
        mUploadStr.set("上传\n录音");
        initView();

        // Set here so the recorder saves its files under the audio directory before any recording
        // starts.
        MP3RecordManager.getInstance().setAudioSaveDir(Constant.FilePath.AUDIO);

        getmBinding().imgRecoding.setImageResource(R.drawable.anim_footer_loading);
        // Must be assigned in init, because startRecord and stopRecord use this animation without
        // a null check.
        mAnimationDrawable = (AnimationDrawable) getmBinding().imgRecoding.getDrawable();
    }

    /**
     * Restores the idle layout and title; it is also used after a successful cancel.
     */
    private void initView() {
        getmBinding().layoutHelping.setVisibility(View.GONE);
        getmBinding().layoutToHelp.setVisibility(View.VISIBLE);
        getmView().setActionTitle(ResUtils.getString(R.string.help_start));
    }

    private void queryAlarm() {
        if (TextUtils.isEmpty(getmView().getMemberPhone())) {
            getmView().showTip("未获取到当前用户手机号");
            return;
        }

        RetrofitRequest.getInstance().getAlarmInfo(this, getmView().getMemberPhone(), new RetrofitRequest.ResultListener<AlarmBean>() {

            @Override
            public void onSuccess(Result<AlarmBean> result) {
                AlarmBean alarm = result.getData();
                if (alarm != null && alarm.getId() > 0) {
                    mAlarmId = alarm.getId();
                    startHelpClick(false);
                }
            }
        });
    }

    /**
     * A request is sent only when an alarm id is stored, and the layout returns to idle only after
     * the server reports success.
     */
    private void cacelAlarm() {
        if (mAlarmId > 0) {
            RetrofitRequest.getInstance().cancelAlarm(this, mAlarmId, new RetrofitRequest.ResultListener() {

                @Override
                public void onSuccess(Result result) {
                    initView();
                }
            });
        }
    }

    private void uploadAudio() {
        // Both a recording path and an alarm id are required. The whole file is read into memory
        // and sent as mp3, and a successful upload closes the screen.
        if (!TextUtils.isEmpty(mAudioSavePath) && mAlarmId > 0) {
            byte[] audioContent = FileIOUtils.readFile2BytesByStream(mAudioSavePath);
            RetrofitRequest.getInstance().uploadVoice(this, mAlarmId, audioContent, "mp3", new RetrofitRequest.ResultListener() {
                @Override
                public void onSuccess(Result result) {
                    getmView().getmActivity().finish();
                    getmView().showTip("上传成功");
                }
            });
        }
    }

    /**
     * The permission request and the location step run independently. Recording starts only once
     * the microphone permission is confirmed, while the layout change depends on shouldLocate.
     * With shouldLocate false, the helping layout is shown at once and no new alarm is raised.
     */
    public void startHelpClick(boolean shouldLocate) {
        //获取权限
        XXPermissions.with(getmView().getmActivity())
                .constantRequest()
                .permission(PermissionCode.MICROPHONE)
                .request(new OnPermission() {

                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        // Checks the permission again directly before recording, rather than
                        // relying on the granted list.
                        if (XXPermissions.isHasPermission(getmView().getmActivity(), PermissionCode.MICROPHONE)) {
                            startRecord();
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        // When quick is true, the permission was refused for good, so the user is
                        // sent to the app settings.
                        if (quick) {//被禁止授权
                            ToastUtils.showShort(ResUtils.getString(R.string.tip_authorized_prohibition_forever));
                            //跳转到应用设置界面
                            XXPermissions.gotoPermissionSettings(getmView().getmActivity());
                        } else {
                            ToastUtils.showShort(ResUtils.getString(R.string.tip_authorized_prohibition));
                        }
                    }
                });

        if (shouldLocate) {
            // The progress indicator stays up until the alarm request succeeds or location fails.
            getmView().showProgress(true, 0);
            //定位
            LocationHelper.getInstance().startSingleLocation(getmView().getmActivity(), null, (AMapLocation location) -> {
                // A nonzero error code hides the progress indicator and shows a tip.
                if (location.getErrorCode() == 0) {
                    // Boxed into an Integer for AlarmParams; 0 is sent when the intent had no
                    // order id.
                    Integer orderId = getmView().getOrderId();
                    AlarmParams params = new AlarmParams(orderId, location.getAddress(), location.getLongitude(), location.getLatitude());
                    RetrofitRequest.getInstance().launchAlarm(this, params, new RetrofitRequest.ResultListener<Double>() {

                        @Override
                        public void onSuccess(Result<Double> result) {
                            // The server returns the alarm id as a Double, truncated here to an
                            // int; for example, 42.0 becomes 42.
                            mAlarmId = result.getData().intValue();
                            getmView().showProgress(false, 0);
                            getmBinding().layoutHelping.setVisibility(View.VISIBLE);
                            getmBinding().layoutToHelp.setVisibility(View.GONE);
                            getmView().setActionTitle(ResUtils.getString(R.string.helping));
                        }
                    });
                } else {
                    getmView().showProgress(false, 0);
                    getmView().showTip("定位失败");
                }
            });
        } else {
            getmBinding().layoutHelping.setVisibility(View.VISIBLE);
            getmBinding().layoutToHelp.setVisibility(View.GONE);
            getmView().setActionTitle(ResUtils.getString(R.string.helping));
        }
    }

    /**
     * While recording, the flags decide whether to upload and whether to cancel. Otherwise the
     * alarm is cancelled regardless of shouldCancel.
     */
    public void cacelHelpClick(boolean shouldUpload, boolean shouldCancel) {
        if (MP3RecordManager.getInstance().isRecording()) {
            stopRecord(shouldUpload, shouldCancel);
        } else {
            cacelAlarm();
        }
    }

    public void upLoadClick() {
        // Works as a toggle. A running recording is stopped and uploaded, otherwise a new one
        // starts. The label is updated after each branch.
        if (MP3RecordManager.getInstance().isRecording()) {
            stopRecord(true, false);
            mUploadStr.set("开始\n录音");
        } else {
            startRecord();
            mUploadStr.set("上传\n录音");
        }
    }

    /**
     * The recorder calls this with the elapsed-time text, which is shown in the duration label.
     */
    private MP3RecordManager.OnRecordingListener mRecordingListener = (duration, time) -> getmBinding().textRecordDuration.setText(time);

    private void startRecord() {
        // The returned path is kept for uploadAudio, and the animation starts only when a path
        // came back.
        mAudioSavePath = MP3RecordManager.getInstance().startRecord(mRecordingListener);
        if (!TextUtils.isEmpty(mAudioSavePath)) {
            mAnimationDrawable.start();
        }
    }

    void stopRecord(boolean shouldUpload, boolean shouldCancel) {
        // When both flags are set, the upload request is made before the cancel request, and the
        // two are not chained to each other.
        MP3RecordManager.getInstance().stopRecord();
        mAnimationDrawable.stop();
        if (shouldUpload) {
            uploadAudio();
        }

        if (shouldCancel) {
            cacelAlarm();
        }
    }
}

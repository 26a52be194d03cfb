/*
 * Hosts the face verification camera screen. It binds the face layout to its view model, sets the
 * title, and starts the view model in onActivityStart. Callers launch it with startForResult and
 * receive RESULT_OK carrying a match flag when verification passes.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng.face;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityFaceBinding;

public class FaceActivity extends BaseActivity<ActivityFaceBinding, FaceViewModel> implements FaceView {

    @Override
    protected FaceViewModel setViewModel() {
        return new FaceViewModel(mContentBinding, this);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_face;
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setTitle("人脸识别");
        getmViewModel().init();
    }

    public static void startForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, FaceActivity.class), requestCode);
    }
}

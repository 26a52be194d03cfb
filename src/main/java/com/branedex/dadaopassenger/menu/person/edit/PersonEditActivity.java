/*
 * Runs the profile edit screen: it sets up the action bar's save text, creates
 * PersonEditActivityViewMode on the screen's binding, and passes save clicks and image results to
 * it. Images picked or taken with the camera are scaled to 300 px wide, keeping their aspect
 * ratio, and handed to uploadHeadImg. If the picker (request 1) or the cropper (request 69) is
 * cancelled, the whole screen closes.
 */
package com.branedex.dadaopassenger.menu.person.edit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityPersonEditBinding;

import java.io.File;
import java.util.List;

public class PersonEditActivity extends BaseActivity<ActivityPersonEditBinding, PersonEditActivityViewMode> implements PersonEditActivityView {

    @Override
    protected int setContentResId() {
        return R.layout.activity_person_edit;
    }

    @Override
    protected PersonEditActivityViewMode setViewModel() {
        // The view model gets the content binding and this activity as its view, so it can show
        // tips, open dialogs and finish the screen.
        return new PersonEditActivityViewMode(mContentBinding, this);
    }


    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setTitle(ResUtils.getString(R.string.tip_people_modify));
        mActionBarBean.setRightTv(ResUtils.getString(R.string.tip_save));
        mActionbarBaseBinding.rightTv.setTextColor(ResUtils.getColor(R.color.color_title));
        // The right layout that holds the save text is set to GONE right after its text and colour
        // are configured.
        mActionbarBaseBinding.rightLayout.setVisibility(View.GONE);
        // Loads the stored person into the binding and attaches the input-length watchers; the
        // view model must already exist from setViewModel.
        getmViewModel().init();
    }

    @Override
    protected void onRightTvActionClick(View view) {
        super.onRightTvActionClick(view);
        // Saving checks the nickname and posts the form; the screen closes only when the server
        // reports success.
        getmViewModel().updateMemberInfo();
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, PersonEditActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Set on every result, before any of the request-code branches run.
        mIsFront = true;
        if (requestCode == 1 && resultCode == RESULT_CANCELED) {
            //关闭了图片选择的界面
            getmActivity().finish();
        }
        if (requestCode == 69 && resultCode == RESULT_CANCELED) {
            //图片选择后,关闭了图片剪裁页面
            getmActivity().finish();
        }
        //选择图片选择后的回调
        if (resultCode == Activity.RESULT_OK && (requestCode == 233 || requestCode == 666)) {
            // Request codes 233 and 666 are both handled as picker results, and only the first
            // selected path is used.
            if (data != null) {
                List<String> photos =
                        data.getStringArrayListExtra("SELECTED_PHOTOS");
                if (photos.size() > 0) {
                    Bitmap oldBitmap = ImageUtils.getBitmap(photos.get(0));
                    // A path that cannot be decoded shows a tip and uploads nothing.
                    if (oldBitmap != null) {
                        int width = 300;
                        // Multiplying before dividing keeps integer precision: a 1200x1600 image
                        // gives 1600*300/1200 = 400, so it is scaled to 300x400.
                        int height = oldBitmap.getHeight() * width / oldBitmap.getWidth();
                        Bitmap newBitmap = ImageUtils.compressByScale(oldBitmap, width, height);
                        getmViewModel().uploadHeadImg(newBitmap);
                    } else {
                        showTip(ResUtils.getString(R.string.tip_photo_unavailable));
                    }
                }
            }
        }

        //相机拍摄照片回调
        if (resultCode == RESULT_OK && requestCode == 101) {
            // The camera result carries the file path in the "CAMEAR_PATH" extra; the scaling is
            // the same as for picked photos.
            Bitmap oldBitmap = ImageUtils.getBitmap(new File(data.getStringExtra("CAMEAR_PATH")));
            int width = 300;
            int height = oldBitmap.getHeight() * width / oldBitmap.getWidth();
            Bitmap newBitmap = ImageUtils.compressByScale(oldBitmap, width, height);
            getmViewModel().uploadHeadImg(newBitmap);
        }
    }

}

/*
 * Lets the user add a car, or edit one passed in as a serialized CarInfoBean extra, choosing the
 * title by whether that extra exists. Results from the gallery picker or camera are decoded,
 * scaled to 300 pixels wide and handed to the view model for upload, while certain cancelled
 * results close the screen.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng.person.carmanager.addcar;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.kelin.mvvmlight.messenger.Messenger;
import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityAddCarBinding;
import com.branedex.dadaopassenger.main.frag.shunfeng.person.carmanager.bean.CarInfoBean;

import java.io.File;
import java.util.List;

public class AddCarActivity extends BaseActivity<ActivityAddCarBinding, AddCarActivityViewMode> implements AddCarActivityView {

    @Override
    protected AddCarActivityViewMode setViewModel() {
        return new AddCarActivityViewMode(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // A null bean means no carinfobean extra was passed.
        if (getCarInfoBean() == null) {
            mActionBarBean.setTitle(ResUtils.getString(R.string.tip_add_car));
        } else {
            mActionBarBean.setTitle(ResUtils.getString(R.string.tip_edit_car));
        }
        getmViewModel().init();
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, AddCarActivity.class));
    }

    /**
     * The key carinfobean must match the one getCarInfoBean reads back.
     */
    public static void start(Activity activity, CarInfoBean carInfoBean) {
        Intent intent = new Intent(activity, AddCarActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("carinfobean", carInfoBean);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mIsFront = true;
        // A resultCode of 0 is Activity.RESULT_CANCELED, so backing out of either of these request
        // codes also closes this screen.
        if (requestCode == 1 && resultCode == 0) {
            getmActivity().finish();
        }
        if (requestCode == 69 && resultCode == 0) {
            getmActivity().finish();
        }
        //相册选图
        if (resultCode == Activity.RESULT_OK && (requestCode == 233 || requestCode == 666) && data != null) {
            List<java.lang.String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            LogUtils.i("photos:" + photos);
            // Only the first selected path is used; an empty list does nothing.
            if (photos.size() > 0) {
                Bitmap bitmap = ImageUtils.getBitmap(photos.get(0));
                if (bitmap != null) {
                    // Width is fixed at 300 and height keeps the aspect ratio using integer
                    // division: a 1200x900 photo becomes 300x225.
                    Bitmap bmp = ImageUtils.compressByScale(bitmap, 300, 300 * bitmap.getHeight() / bitmap.getWidth());
                    getmViewModel().uploadHeadImg(bmp);
                } else {
                    showTip(ResUtils.getString(R.string.tip_photo_unavailable));
                }
            }

        }
        //拍照
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            // The camera result carries the file path under CAMEAR_PATH, and the image is scaled
            // the same way as a gallery photo.
            Bitmap bitmap = ImageUtils.getBitmap(new File(data.getStringExtra("CAMEAR_PATH")));
            Bitmap bmp = ImageUtils.compressByScale(bitmap, 300, 300 * bitmap.getHeight() / bitmap.getWidth());
            getmViewModel().uploadHeadImg(bmp);
        }
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_add_car;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any Messenger registrations for this activity once it is destroyed.
        Messenger.getDefault().unregister(this);
    }


    @Override
    public CarInfoBean getCarInfoBean() {
        Intent myintent = getIntent();
        Bundle bundle = myintent.getExtras();
        CarInfoBean carInfoBean = null;
        if (bundle != null) {
            carInfoBean = (CarInfoBean) bundle.getSerializable("carinfobean");
        }
        return carInfoBean;
    }
}

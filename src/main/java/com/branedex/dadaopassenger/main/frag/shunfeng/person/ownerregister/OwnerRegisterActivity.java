/*
 * Hosts the owner certification screen. It sets the title, gives the binding and itself to the
 * view model and runs the view model's init. Picked or captured photos come back in
 * onActivityResult, are scaled to 300 px wide and passed to the view model's uploadHeadImg. The
 * start helper stores a boolean extra that isOwnerRegister later reads back, which tells the view
 * model whether to prefill the form from the server.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng.person.ownerregister;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityOwnerRegisterBinding;

import java.io.File;
import java.util.List;

public class OwnerRegisterActivity extends BaseActivity<ActivityOwnerRegisterBinding, OwnerRegisterActivityViewMode> implements OwnerRegisterActivityView {

    @Override
    protected int setContentResId() {
        return R.layout.activity_owner_register;
    }

    @Override
    protected OwnerRegisterActivityViewMode setViewModel() {
        return new OwnerRegisterActivityViewMode(mContentBinding, this);
    }

    /**
     * The title is set before init so the action bar is labelled before the view model fills the
     * form.
     */
    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setTitle(ResUtils.getString(R.string.tip_owner_identification));
        getmViewModel().init();
    }

    /**
     * Stores the flag under "isOwnerRegister" in the intent extras. isOwnerRegister reads it back
     * under the same key, so the two strings must match.
     */
    public static void start(Activity activity,boolean isOwnerRegister) {
        Intent intent = new Intent(activity, OwnerRegisterActivity.class);
        Bundle bundle=new Bundle();
        bundle.putBoolean("isOwnerRegister",isOwnerRegister);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // mIsFront is set on every result, whatever the request code.
        mIsFront = true;

        // A cancelled result for request code 1 or 69 closes this screen instead of leaving the
        // form open.
        if (requestCode == 1 && resultCode == Activity.RESULT_CANCELED) {
            getmActivity().finish();
        }
        if (requestCode == 69 && resultCode == Activity.RESULT_CANCELED) {
            getmActivity().finish();
        }
        // 233: gallery, 666: camera picture
        if (resultCode == Activity.RESULT_OK && (requestCode == 233 || requestCode == 666) && data != null) {
            // Only the first selected path is used. An empty list leaves the form unchanged.
            List<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            LogUtils.i("photos:" + photos);
            if (photos.size() > 0) {
                Bitmap bitmap = ImageUtils.getBitmap(photos.get(0));

                if (bitmap != null) {
                    int width = bitmap.getWidth();
                    // The image is scaled to 300 px wide and its height is kept in proportion with
                    // integer division. For example, 1200×1600 becomes 300 × (300·1600)/1200 =
                    // 300×400.
                    Bitmap bitmap2 = ImageUtils.compressByScale(bitmap, 300, (300 * bitmap.getHeight()) / width);

                    getmViewModel().uploadHeadImg(bitmap2);
                } else {
                    showTip(ResUtils.getString(R.string.tip_photo_unavailable));
                }
            }
        }

        // 101: own camera
        if (resultCode == Activity.RESULT_OK && requestCode == 101 && data != null) {

            // The camera result carries a file path in the "CAMEAR_PATH" extra rather than a list.
            // It is then scaled the same way as album picks.
            Bitmap bitmap = ImageUtils.getBitmap(new File(data.getStringExtra("CAMEAR_PATH")));
            if (bitmap != null) {
                int width = bitmap.getWidth();
                Bitmap bitmap2 = ImageUtils.compressByScale(bitmap, 300, (300 * bitmap.getHeight()) / width);

                getmViewModel().uploadHeadImg(bitmap2);
            } else {
                showTip(ResUtils.getString(R.string.tip_photo_unavailable));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean isOwnerRegister() {
        // A missing bundle or a missing key both give false, so the form does not load an existing
        // driver record.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            return extras.getBoolean("isOwnerRegister",false);
        } else {
            return false;
        }
    }
}

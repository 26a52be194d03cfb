/*
 * Screen where a passenger picks the rider for a trip. It sets up the action bar and hands all
 * input handling to SelectClientViewModel. The chosen name and phone go back to the activity that
 * opened it through startForResult, and contacts picked from the phone book come back through
 * onActivityResult into the form fields.
 */
package com.branedex.dadaopassenger.main.clientselect;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.common.utils.ResUtils;
import com.branedex.common.utils.StringUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivitySelectClientBinding;

public class SelectClientActivity extends BaseActivity<ActivitySelectClientBinding, SelectClientViewModel>
        implements SelectClientActivityView {

    @Override
    protected int setContentResId() {
        return R.layout.activity_select_client;
    }

    @Override
    protected SelectClientViewModel setViewModel() {
        return new SelectClientViewModel(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle bundle) {
        mActionBarBean.setTitle(getString(R.string.main_select_client));
        // The right-hand action bar text works as the confirm button; tapping it reaches sureClick
        // through onRightTvActionClick.
        mActionBarBean.setRightTv(getString(R.string.main_time_sure));
        mActionbarBaseBinding.rightTv.setTextColor(ResUtils.getColor(this, R.color.color_title));

        getmViewModel().init();
    }

    @Override
    protected void onRightTvActionClick(View view) {
        getmViewModel().sureClick();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any OK result is parsed as a contact pick. When the
        // lookup returns an array, its first element fills the name and its second the phone.
        if (resultCode == RESULT_OK) {
            String[] contacts = StringUtils.getPhoneContacts(this, data.getData());
            if (contacts != null) {
                getmViewModel().setContact(contacts[0], contacts[1]);
            }
        }
    }

    public static void startForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, SelectClientActivity.class), requestCode);
    }

}

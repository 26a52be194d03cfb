/*
 * Hosts the screen for adding or editing one urgent contact and forwards its events to
 * AddUrgentContactActivityViewMode. start(activity) opens it empty, while start(activity, bean)
 * stores a contact under the "urgentcontactbean" extra. getUrgentContactBean reads that extra back
 * so the ViewModel can prefill the form and keep the contact's id. The action bar's right text
 * acts as the confirm button and hands clicks to the ViewModel for validation and saving. When the
 * contact picker started by the ViewModel returns, onActivityResult turns the chosen entry into a
 * bean and shows it in the form.
 */
package com.branedex.dadaopassenger.menu.setting.urgentcontact.add;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.common.utils.ResUtils;
import com.branedex.common.utils.StringUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityUrgentContactAddBinding;
import com.branedex.dadaopassenger.menu.setting.urgentcontact.bean.UrgentContactBean;

public class AddUrgentContactActivity extends BaseActivity<ActivityUrgentContactAddBinding, AddUrgentContactActivityViewMode>
        implements AddUrgentContactActivityView {


    @Override
    protected AddUrgentContactActivityViewMode setViewModel() {
        return new AddUrgentContactActivityViewMode(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setTitle(ResUtils.getString(R.string.tip_urgent_contact));
        mActionBarBean.setRightTv(ResUtils.getString(R.string.tip_sure));
        mActionbarBaseBinding.rightTv.setTextColor(ResUtils.getColor(R.color.color_title));
        getmViewModel().init();
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, AddUrgentContactActivity.class));
    }

    /**
     * 编辑联系人
     * @param activity
     * @param urgentContactBean
     */
    public static void start(Activity activity, UrgentContactBean urgentContactBean) {
        Intent intent = new Intent(activity, AddUrgentContactActivity.class);
        Bundle bundle = new Bundle();
        // The key must match the one read in getUrgentContactBean; the bean goes in the Bundle as
        // Serializable.
        bundle.putSerializable("urgentcontactbean",urgentContactBean);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_urgent_contact_add;
    }


    @Override
    protected void onRightTvActionClick(View v) {
        super.onRightTvActionClick(v);
        getmViewModel().onRightTvActionClick(v);
    }

    @Override
    public UrgentContactBean getUrgentContactBean() {
        // Stays null when the screen was opened through start(activity), and the ViewModel then
        // leaves urgentid at 0.
        UrgentContactBean contactBean=null;
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            contactBean = (UrgentContactBean) bundle.getSerializable("urgentcontactbean");
        }
        return contactBean;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any OK result is handled as a contact pick.
        if (Activity.RESULT_OK == resultCode) {
            Uri contactData = data.getData();
            // contact[0] is used as the name and contact[1] as the phone; a null result leaves the
            // form unchanged.
            String[] contact = StringUtils.getPhoneContacts(this, contactData);
            if (contact != null) {
                // The new bean has id 0, but setContact only changes the form, so an id taken from
                // an edited contact stays in urgentid.
                UrgentContactBean contactBean = new UrgentContactBean();
                contactBean.setName(contact[0]);
                contactBean.setPhone(contact[1]);
                getmViewModel().setContact(contactBean);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

/*
 * Fills the profile screen from the locally stored record of the logged-in user and handles the
 * certification rows. init binds this object to the layout and renders once, then re-renders
 * whenever message "3" arrives. isCertificate is set by initView and read by certificateClick, so
 * a click reflects the most recent render.
 */
package com.branedex.dadaopassenger.menu.person;

import android.text.TextUtils;

import com.kelin.mvvmlight.messenger.Messenger;
import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.utils.ResUtils;
import com.branedex.common.utils.StringUtils;
import com.branedex.common.utils.imageload.ShowImageUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.database.DBHelper;
import com.branedex.dadaopassenger.databinding.ActivityPersonBinding;
import com.branedex.dadaopassenger.menu.person.bean.PersonBean;
import com.branedex.dadaopassenger.menu.person.identification.CertificateActivity;

public class PersonActivityViewMode extends BaseViewModel<ActivityPersonBinding, PersonActivityView> {
    /**
     * This is true when the stored person has a non-empty ID card number.
     */
    private boolean isCertificate = false;
    private PersonBean mPersonBean;

    public PersonActivityViewMode(ActivityPersonBinding mBinding, PersonActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        // This makes this object reachable from the layout binding, including its click methods.
        getmBinding().setViewmode(this);
        initView();
        Messenger.getDefault().register(getmView().getmActivity(), "3", () -> {//刷新用户显示信息
            initView();
        });
    }

    public void initView() {
        // The person is looked up in the local database by the user name saved in client
        // preferences.
        mPersonBean = DBHelper.getInstance().getLoginPerson(PreferenceImpl.getClientPreference().getUserName());
        String url = null;
        String nike = null;
        // When no record is found, the url and nickname stay null, so the default head image and
        // StringUtils' fallback nickname are shown. isCertificate then keeps its previous value,
        // which is false before any record has been seen.
        if (mPersonBean != null) {
            url = mPersonBean.getHeadPortrait();
            nike = mPersonBean.getNickName();
            isCertificate = !TextUtils.isEmpty(mPersonBean.getIdCard());
        }
        ShowImageUtils.showImageViewToCircle(getmView().getmActivity(), url, R.mipmap.ic_person_defaulthead, getmBinding().imgHead);
        getmBinding().tvName.setText(StringUtils.getNickName(nike));
        getmBinding().tvCertificate.setRightString(ResUtils.getString(isCertificate ? R.string.tip_identification_yes : R.string.tip_identification_no));
        getmBinding().tvCertificate.setRightTextColor(ResUtils.getColor(isCertificate ? R.color.color_main_page : R.color.color_text_second));
    }

    /**
     * Certified users only see a tip. Uncertified users are sent to CertificateActivity to submit
     * identification.
     */
    public void certificateClick() {
        if (isCertificate) {
            //已认证
            getmView().showTip(ResUtils.getString(R.string.tip_no_certification_required));
        } else {
            CertificateActivity.start(getmView().getmActivity());
        }
    }

    /**
     * This only shows the tip_no_open message and starts nothing.
     */
    public void drivercertificateClick() {
        getmView().showTip(ResUtils.getString(R.string.tip_no_open));
    }
}

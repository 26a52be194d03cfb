/*
 * Drives the real-name certification form. init loads the logged-in person from the local
 * database. If that person already has an ID card number, it shows a tip and closes the screen
 * after two seconds. certificateClick validates the typed name and ID number and sends them to the
 * server. On success it stores the number on the cached person, broadcasts token "3" and closes
 * the screen after one second.
 */
package com.branedex.dadaopassenger.menu.person.identification;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.kelin.mvvmlight.messenger.Messenger;
import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.database.DBHelper;
import com.branedex.dadaopassenger.databinding.ActivityCertificateBinding;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.menu.person.bean.PersonBean;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 主要功能: 实名认证界面vm
 */

public class CertificateActivityViewMode extends BaseViewModel<ActivityCertificateBinding, CertificateActivityView> {


    /**
     * Person loaded in init for the saved user name; it is updated and saved again after a
     * successful certification.
     */
    private PersonBean mPersonBean;

    public CertificateActivityViewMode(ActivityCertificateBinding binding, CertificateActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        // Can be null when no stored person matches the saved user name; the success path below
        // checks for that before calling a setter on it.
        mPersonBean = DBHelper.getInstance().getLoginPerson(PreferenceImpl.getClientPreference().getUserName());
        getmBinding().setViewmode(this);

        Drawable drawable = ResUtils.getDrawable(R.mipmap.ic_person_tip);
        // setCompoundDrawables draws with the drawable's own bounds, so without this 30 by 30
        // pixel box the icon beside the requirement text would not appear.
        drawable.setBounds(0, 0, 30, 30);
        getmBinding().tvIdentiDemand.setCompoundDrawables(drawable,null,null,null);

        if (mPersonBean != null && !TextUtils.isEmpty(mPersonBean.getIdCard())){
            getmView().showTip(ResUtils.getString(R.string.tip_no_certification_required));
            // The two-second delay runs off the main thread, and finish is observed back on the
            // main thread, which leaves time to read the tip before the screen closes.
            addSubscription(Observable.just(1).delay(2, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
                getmView().getmActivity().finish();
            }));
        }

    }

    public void certificateClick() {
        // The keyboard is hidden before any validation tip is shown, so the tip is not covered.
        KeyboardUtils.hideSoftInput(getmBinding().edtRealName);
        String realname = getmBinding().edtRealName.getText().toString();
        String idcard = getmBinding().edtIdCard.getText().toString();
        if (StringUtils.isEmpty(realname)) {
            getmView().showTip(ResUtils.getString(R.string.tip_input_real_name));
            return;
        }
        if (StringUtils.isEmpty(idcard)) {
            getmView().showTip(ResUtils.getString(R.string.tip_input_id_card));
            return;
        }
        // Checks run in order: name present, ID present, then the 18-character ID format. The
        // first failure shows its tip and stops, so no request is sent. For example, a 15-digit ID
        // passes the empty check but fails here.
        if (!RegexUtils.isIDCard18(idcard)){
            getmView().showTip(ResUtils.getString(R.string.tip_identification_warn));
            return;
        }
        RetrofitRequest.getInstance().certificate(this, realname, idcard, new RetrofitRequest.ResultListener<Result>() {
            @Override
            public void onSuccess(Result<Result> data) {
                getmView().showTip(ResUtils.getString(R.string.tip_identification_success));
                if (mPersonBean != null) {
                    mPersonBean.setIdCard(idcard);
                    DBHelper.getInstance().insertOrUpdatePersonal(mPersonBean);
                }
                // Sent even when no local person was found, so listeners learn of the
                // certification either way; the one-second delay then lets the success tip show
                // before finishing.
                Messenger.getDefault().sendNoMsg("3");
                addSubscription(Observable.just(1).delay(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
                    getmView().getmActivity().finish();
                }));

            }
        });
    }

}

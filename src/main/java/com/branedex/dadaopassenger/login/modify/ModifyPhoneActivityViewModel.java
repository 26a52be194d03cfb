/*
 * Drives the phone-change screen. init binds itself to the layout, shows an info line built from
 * the stored user name, and registers a Messenger callback on "7" that finishes the activity. A
 * click on the change button opens RegisterPhoneActivity in mode 4.
 */
package com.branedex.dadaopassenger.login.modify;

import com.kelin.mvvmlight.messenger.Messenger;
import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.utils.ResUtils;
import com.branedex.common.utils.StringUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityModifyPhoneBinding;
import com.branedex.dadaopassenger.login.register.RegisterPhoneActivity;

public class ModifyPhoneActivityViewModel extends BaseViewModel<ActivityModifyPhoneBinding,ModifyPhoneActivityView> {

    public ModifyPhoneActivityViewModel(ActivityModifyPhoneBinding mBinding, ModifyPhoneActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        getmBinding().setViewmode(this);
        String phone = PreferenceImpl.getClientPreference().getUserName();
        // The string resource and the result of getNickName on the stored user name are joined
        // with a single space.
        getmBinding().tvModifyInfo2.setText(ResUtils.getString(R.string.modify_phone_info2) + " " + StringUtils.getNickName(phone));
        Messenger.getDefault().register(getmView().getmActivity(), "7", () -> {
            getmView().getmActivity().finish();
        });
    }

    public void modifyphoneClick() {
        RegisterPhoneActivity.start(getmView().getmActivity(),4);
    }
}

/*
 * Decides which screen follows the launcher. A first launch goes straight to the guide without any
 * request. Otherwise the launch picture list is fetched, and only its first entry counts: with a
 * URL that address is stored and the ad screen opens. A null or empty list, an empty first URL or
 * a request error opens the main screen instead.
 */
package com.branedex.dadaopassenger.launcher;

import android.text.TextUtils;

import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseview.BaseActivityView;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.dadaopassenger.databinding.ActivityLauncherBinding;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.launcher.ad.AdverActivity;
import com.branedex.dadaopassenger.launcher.bean.PicturePathBean;
import com.branedex.dadaopassenger.launcher.guide.GuideActivity;
import com.branedex.dadaopassenger.main.MainActivity;

import java.util.List;

/**
 * Chooses the first screen. Each start finishes the launcher, so back never returns to it.
 */
public class LauncherActivityViewModel extends BaseViewModel<ActivityLauncherBinding, BaseActivityView> {

    public LauncherActivityViewModel(ActivityLauncherBinding mBinding, BaseActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        // The launcher shows no toolbar.
        getmView().showToolbar(false);
        if (PreferenceImpl.getClientPreference().isFirstlaunch()) {
            GuideActivity.start(getmView().getmActivity());
            return;
        }
        // AdverActivity shows the address stored here; without a picture the main screen follows.
        RetrofitRequest.getInstance().getLaunchPicture(this, new RetrofitRequest.ResultListener<List<PicturePathBean>>() {
            @Override
            public void onSuccess(Result<List<PicturePathBean>> result) {
                List<PicturePathBean> pictures = result.getData();
                // For example, a list whose first picture has an empty url goes to the main screen
                // even if later entries have one.
                if (pictures == null || pictures.isEmpty() || TextUtils.isEmpty(pictures.get(0).getUrl())) {
                    MainActivity.start(getmView().getmActivity());
                    return;
                }
                PreferenceImpl.getClientPreference().setAdContent(pictures.get(0).getUrl());
                AdverActivity.start(getmView().getmActivity());
            }

            @Override
            public void onError(String message) {
                // A failed request doesn't stop the launch; the main screen opens instead.
                MainActivity.start(getmView().getmActivity());
            }
        });
    }
}

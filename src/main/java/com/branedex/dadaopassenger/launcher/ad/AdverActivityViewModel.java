/*
 * Drives the ad splash. init hides the toolbar and shows the stored ad image when there is one. It
 * then starts a once-per-second countdown on the skip button and schedules a three-second handoff
 * to MainActivity on a Handler. Tapping the button clears that Handler's queue and hands off at
 * once. The timer and the Handler run independently, so the countdown label and the handoff share
 * only their timing.
 */
package com.branedex.dadaopassenger.launcher.ad;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.utils.imageload.ShowImageUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityAdverBinding;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.launcher.bean.AdverBean;
import com.branedex.dadaopassenger.launcher.params.SafeParams;
import com.branedex.dadaopassenger.main.MainActivity;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class AdverActivityViewModel extends BaseViewModel<ActivityAdverBinding, AdverActivityView> {

    public AdverActivityViewModel(ActivityAdverBinding mBinding, AdverActivityView mView) {
        super(mBinding, mView);
    }

    /**
     * Seconds left on the label. Each tick decrements before drawing, so the tick at one second
     * shows 2, the next shows 1, then 0, and the fourth tick reaches -1 and stops the timer.
     */
    private int recLen = 3;
    Timer timer = new Timer();
    /**
     * Timer ticks run on the timer's own thread, so the label update is posted to the activity's
     * UI thread, where view changes must happen.
     */
    TimerTask task = new TimerTask() {
        @Override
        public void run() {
            getmView().getmActivity().runOnUiThread(new Runnable() {      // UI thread
                @Override
                public void run() {
                    recLen--;
                    getmBinding().btnTime.setText(recLen+"S 跳过");
                    if(recLen < 0){
                        timer.cancel();
                        getmBinding().btnTime.setVisibility(View.GONE);
                    }
                }
            });
        }
    };


    @Override
    protected void init() {
        getmView().showToolbar(false);
        // The stored ad image is loaded only when its content is non-empty; otherwise ivAdpic
        // keeps what the layout gives it.
        if (!TextUtils.isEmpty(PreferenceImpl.getClientPreference().getAdContent())){
            ShowImageUtils.showImageView(getmView().getmActivity(), PreferenceImpl.getClientPreference().getAdContent(),
                    R.mipmap.bg_launcher, getmBinding().ivAdpic);
        }
        timer.schedule(task, 1000, 1000);//等待时间一秒，停顿时间一秒
        // Created here, on the thread running init, and kept in a field so the skip listener can
        // clear it later.
        handler = new Handler();
        handler.postDelayed(runnable = new Runnable() {
            @Override
            public void run() {
                MainActivity.start(getmView().getmActivity());
            }
        }, 3000);
        // Replaces the handoff above with the single three-second handoff scheduled by startActivity.
        handler.removeCallbacks(runnable);
        startActivity();
        // Skip button starts MainActivity immediately and removes the pending delayed handoff.
        getmBinding().btnTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing null clears every callback and message on this Handler, including the
                // startActivity runnable, which is posted without a saved reference.
                handler.removeCallbacksAndMessages(null);
                MainActivity.start(getmView().getmActivity());
            }
        });
    }

    private Runnable runnable;
    private Handler handler;

    /**
     * Three seconds after being called, this reads the first-launch preference and then opens
     * MainActivity.
     */
    private void startActivity() {
        handler.postDelayed(() -> {
            PreferenceImpl.getClientPreference().isFirstlaunch();
            MainActivity.start(getmView().getmActivity());
        }, 3000);
    }

    /**
     * Requests ads with click type "1" and position "65". Each returned bean's image is loaded
     * into the same ivAdpic, so later beans overwrite earlier ones. A null result, null data or an
     * empty list leaves the image unchanged.
     */
    private void getLauncher(){
        SafeParams params = new SafeParams();
        params.setAdClickType("1");
        params.setAdPosition("65");
        RetrofitRequest.getInstance().getAdSafe(this, params, new RetrofitRequest.ResultListener<List<AdverBean>>(){
            @Override
            public void onSuccess(Result<List<AdverBean>> data) {
                    if (data == null || data.getData() == null)
                        return;
                    List<AdverBean> adverBeanList = data.getData();
                    if (null != adverBeanList && adverBeanList.size() >0 ){
                        for (AdverBean adverBean : adverBeanList){
                            ShowImageUtils.showImageView(getmView().getmActivity(), adverBean.getAdContent(),
                                    R.mipmap.bg_launcher, getmBinding().ivAdpic);
                        }
                    }
                }
        });
    }
}

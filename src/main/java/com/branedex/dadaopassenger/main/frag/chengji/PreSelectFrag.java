/*
 * Fragment for choosing the start and end cities of a line. Its view model asks it to open
 * LineCityActivity with a request code, and the chosen CjzxCityEntity returns through
 * onActivityResult. Code 110 goes to the view model's setStart and code 111 to setEnd. bind only
 * records the host main view; getMainView falls back to the hosting activity when that reference
 * is missing. On destroy it unregisters from the default Messenger.
 */
package com.branedex.dadaopassenger.main.frag.chengji;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.LogUtils;
import com.kelin.mvvmlight.messenger.Messenger;
import com.branedex.common.ui.basefragment.BaseFragment;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.database.entity.CjzxCityEntity;
import com.branedex.dadaopassenger.databinding.FragPreSelectBinding;
import com.branedex.dadaopassenger.main.MainActivityView;
import com.branedex.dadaopassenger.main.frag.chengji.city.LineCityActivity;

public class PreSelectFrag extends BaseFragment<FragPreSelectBinding,PreSelectViewModel>implements PreSelectView{

    private MainActivityView mMainActivityView;

    @Override
    protected PreSelectViewModel setViewModel() {
        return new PreSelectViewModel(mContentBinding,this);
    }

    @Override
    public void onFragStart(Bundle savedInstanceState) {
        getmViewModel().init();
    }

    public Bundle bind(MainActivityView mainActivityView){
        mMainActivityView=mainActivityView;
        // No arguments are needed, so a null bundle is returned and the host reference lives only
        // on this instance.
        return null;
    }

    @Override
    public MainActivityView getMainView() {
        if (mMainActivityView == null && getActivity() instanceof MainActivityView) {
            mMainActivityView = (MainActivityView) getActivity();
        }
        return mMainActivityView;
    }

    @Override
    public int setContentResId() {
        return R.layout.frag_pre_select;
    }

    @Override
    public void startChooseAddressActivity(String startCity, String endCity, int requestCode) {
        Intent startCityIntent = new Intent(getContext(), LineCityActivity.class);
        // The chooser receives the start city under start_ad_code; the request code decides which
        // branch of onActivityResult handles the result.
        startCityIntent.putExtra("start_ad_code", startCity);
        startActivityForResult(startCityIntent, requestCode);
    }

    @Override
    public void startChooseEndAddressActivity(String startCity, String endCity, int requestCode) {
        Intent startCityIntent = new Intent(getContext(), LineCityActivity.class);
        // The intent is the same as the one for the start city, so only requestCode tells the two
        // results apart.
        startCityIntent.putExtra("start_ad_code", startCity);
        startActivityForResult(startCityIntent, requestCode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any Messenger registrations made with this fragment as receiver once it is
        // destroyed.
        Messenger.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.i("requestCode:"+requestCode+"  resultCode:"+resultCode);
        if (resultCode == Activity.RESULT_OK) {
            // A result without an intent, or one that arrives before the view model exists, is
            // dropped.
            if (data == null || getmViewModel() == null) {
                return;
            }
            switch (requestCode) {
                // 110 updates the start city and 111 the end city, so callers must pass these
                // codes to the two start methods.
                case 110:
                    // The entity is read under its class name; if it is missing, the start city is
                    // left as it was.
                    CjzxCityEntity cjzxCityEntity = data.getParcelableExtra(CjzxCityEntity.class.getName());
                    if (cjzxCityEntity != null) {
                        getmViewModel().setStart(cjzxCityEntity);
                    }
                    break;
                case 111:
                    cjzxCityEntity = data.getParcelableExtra(CjzxCityEntity.class.getName());
                    if (cjzxCityEntity != null) {
                        getmViewModel().setEnd(cjzxCityEntity);
                    }
                    break;
                // Results for any other request code are ignored.
                default:break;
            }
        }
    }
}

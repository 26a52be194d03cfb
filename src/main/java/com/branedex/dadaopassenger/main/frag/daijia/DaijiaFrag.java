/*
 * Hosts the view model for an order panel and gives it its inputs. A caller takes the arguments
 * Bundle from bind, which also records the main view. getFeeList reads the fee list back out of
 * those arguments. startSelectClient opens SelectClientActivity with request code 102. On an OK
 * result, onActivityResult passes the returned name and phone to the view model's setClient.
 */
package com.branedex.dadaopassenger.main.frag.daijia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.branedex.common.ui.basefragment.BaseFragment;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.FragMainDaijiaBinding;
import com.branedex.dadaopassenger.main.MainActivityView;
import com.branedex.dadaopassenger.main.bean.FeeBean;
import com.branedex.dadaopassenger.main.clientselect.SelectClientActivity;

import java.util.ArrayList;

public class DaijiaFrag extends BaseFragment<FragMainDaijiaBinding, DaijiaFragViewModel> implements DaijiaFragView {

    private MainActivityView mMainActivityView;
    /**
     * Key under which bind stores the fee list and getFeeList reads it back.
     */
    private String KEY_DATA = "data";
    @Override
    protected DaijiaFragViewModel setViewModel() {

        return new DaijiaFragViewModel(mContentBinding,this);
    }

    @Override
    public MainActivityView getMainView() {
        // When bind was not called on this instance, the host activity is cached as the main view;
        // the result stays null if the host does not implement MainActivityView.
        if (mMainActivityView == null && getActivity() instanceof MainActivityView) {
            mMainActivityView = (MainActivityView) getActivity();
        }
        return mMainActivityView;
    }

    @Override
    public ArrayList<FeeBean> getFeeList() {
        Bundle bundle = getArguments();
        if (bundle != null){
            // Null when the arguments hold no list under this key.
            return bundle.getParcelableArrayList(KEY_DATA);
        }
        return null;
    }

    /**
     * Returns the Bundle to pass as this fragment's arguments. The main view is stored in a field,
     * not in the Bundle, so on a fragment recreated by the system getMainView takes the host
     * activity.
     */
    public Bundle bind(MainActivityView view, ArrayList<FeeBean> list){
        mMainActivityView = view;
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(KEY_DATA,list);
        return bundle;
    }

    @Override
    public int setContentResId() {
        return R.layout.frag_main_daijia;
    }

    @Override
    public void onFragStart(Bundle savedInstanceState) {
        getmViewModel().init();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK){
            // 102 is the request code used by startSelectClient.
            if (requestCode == 102){
                String name = data.getStringExtra("name");
                String phone = data.getStringExtra("phone");
                // A missing extra arrives as null; setClient shows the phone when the name is
                // empty or null.
                getmViewModel().setClient(name,phone);
            }
        }
    }

    @Override
    public void startSelectClient() {
        startActivityForResult(new Intent(getmActivity(), SelectClientActivity.class), 102);
    }
}

/*
 * Fragment that shows a horizontal list of fee options given to it through its arguments bundle
 * and lets the user pick who the ride is for. ChengjiFragViewModel does the list and label work
 * and reaches back through ChengjiFragView for the fee list, the host main view and the client
 * chooser. bind stores the host and builds the bundle that getFeeList later reads. The chosen
 * client's name and phone return through onActivityResult to the view model's setClient.
 */
package com.branedex.dadaopassenger.main.frag.chengji;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.branedex.common.ui.basefragment.BaseFragment;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.FragMainChengjiBinding;
import com.branedex.dadaopassenger.main.MainActivityView;
import com.branedex.dadaopassenger.main.bean.FeeBean;
import com.branedex.dadaopassenger.main.clientselect.SelectClientActivity;

import java.util.ArrayList;

public class ChengjiFrag extends BaseFragment<FragMainChengjiBinding,ChengjiFragViewModel>implements ChengjiFragView{

    private MainActivityView mMainActivityView;
    /**
     * bind writes the list under this key and getFeeList reads it back, so both must use the same
     * key.
     */
    private String KEY_DATA="data";

    @Override
    protected ChengjiFragViewModel setViewModel() {
        return new ChengjiFragViewModel(mContentBinding,this);
    }

    @Override
    public void onFragStart(Bundle savedInstanceState) {
        getmViewModel().init();
    }

    /**
     * The view reference is kept on the instance, not in the bundle, so getMainView takes the host
     * activity if the system recreates the fragment; the returned bundle is meant to be set as the
     * fragment's arguments before it starts.
     */
    public Bundle bind(MainActivityView mainActivityView, ArrayList<FeeBean> list){
        this.mMainActivityView=mainActivityView;
        Bundle bundle=new Bundle();
        bundle.putParcelableArrayList(KEY_DATA,list);
        return bundle;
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
        return R.layout.frag_main_chengji;
    }

    @Override
    public ArrayList<FeeBean> getFeeList() {
        Bundle bundle=this.getArguments();
        // Without arguments, or with no entry under KEY_DATA, the view model gets null and the
        // list starts empty with nothing selected.
        if(bundle!=null){
            return bundle.getParcelableArrayList(KEY_DATA);
        }
        return null;
    }

    @Override
    public void startSelectClient() {
        Intent intent = new Intent(getmActivity(), SelectClientActivity.class);
        // Request code 102 is the one onActivityResult checks before reading the client extras.
        startActivityForResult(intent,102);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick returns here, so the shown client is kept.
        if (resultCode!= Activity.RESULT_OK){
            return;
        }
        if (requestCode==102){
            // Either extra may be missing; setClient shows the phone when the name is empty.
            String name=data.getStringExtra("name");
            String phone=data.getStringExtra("phone");
            getmViewModel().setClient(name,phone);
        }
    }
}

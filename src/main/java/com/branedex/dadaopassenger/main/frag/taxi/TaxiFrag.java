/*
 * Hosts the taxi order panel and its two bottom pop-ups, one holding the extra-fare wheel and one
 * a list for choosing a message. bind stores the main activity view and packs the fee list into an
 * arguments bundle that getFeeList later reads back. On start the pop-up windows and their
 * bindings are built before the view model's init, because the model wires its listeners into
 * those bindings through the getters here. The show methods do nothing if the windows were never
 * built.
 */
package com.branedex.dadaopassenger.main.frag.taxi;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.branedex.common.ui.basefragment.BaseFragment;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.FragMainTaxiBinding;
import com.branedex.dadaopassenger.databinding.PopAddAmountBinding;
import com.branedex.dadaopassenger.databinding.PopTaxiMessageBinding;
import com.branedex.dadaopassenger.main.MainActivityView;
import com.branedex.dadaopassenger.main.bean.FeeBean;

import java.util.ArrayList;

public class TaxiFrag extends BaseFragment<FragMainTaxiBinding, TaxiFragViewModel>
        implements TaxiFragView {
    private MainActivityView mMainActivityView;
    /**
     * Arguments key shared by bind and getFeeList.
     */
    private String KEY_DATA = "data";
    private PopAddAmountBinding mPopAmountBinding;
    private PopupWindow mAmountPopwindow;
    private PopTaxiMessageBinding mPopMessageBinding;
    private PopupWindow mMessagePopwindow;

    @Override
    public int setContentResId() {
        return R.layout.frag_main_taxi;
    }

    @Override
    protected TaxiFragViewModel setViewModel() {
        return new TaxiFragViewModel(mContentBinding, this);
    }

    @Override
    public void onFragStart(Bundle savedInstance) {
        // Order matters: the view model's init reads the pop-up bindings, which stay null until
        // initPopWindow has run.
        initPopWindow();
        getmViewModel().init();
    }

    /**
     * The caller must set the returned bundle as the fragment's arguments; until then getFeeList
     * returns null.
     */
    public Bundle bind(MainActivityView mainActivityView, ArrayList<FeeBean> feeList) {
        this.mMainActivityView = mainActivityView;
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(KEY_DATA,feeList);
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
    public ArrayList<FeeBean> getFeeList() {
        Bundle bundle = getArguments();
        if(bundle != null){
             return bundle.getParcelableArrayList(KEY_DATA);
        }
        return null;
    }

    @Override
    public void showAddAmountPop(boolean isShow) {
        if (mAmountPopwindow != null) {
            if (isShow) {
                // Shown at the bottom of the fragment root with no offset; since it is sized to
                // fill the parent, it covers the screen.
                mAmountPopwindow.showAtLocation(mContentBinding.getRoot(), Gravity.BOTTOM, 0, 0);
            } else {
                mAmountPopwindow.dismiss();
            }
        }
    }

    @Override
    public void showTaxiMessagePop(boolean isShow) {
        if (mMessagePopwindow != null) {
            if (isShow) {
                mMessagePopwindow.showAtLocation(mContentBinding.getRoot(), Gravity.BOTTOM, 0, 0);
            } else {
                mMessagePopwindow.dismiss();
            }
        }
    }


    @Override
    public PopAddAmountBinding getPopAddAmountBinding() {
        return mPopAmountBinding;
    }

    @Override
    public PopTaxiMessageBinding getPopTaxiMessageBinding() {
        return mPopMessageBinding;
    }

    private void initPopWindow() {//加价、留言 pop

        // Each window is built only once, so a later start keeps the existing windows and
        // bindings. Both windows fill the parent, have a transparent background, are not dismissed
        // by touches outside and take focus so their wheel and list get input.
        if (mAmountPopwindow == null) {
            // Needs getMainView to be non-null here, since the window's context comes from the
            // main activity view.
            mAmountPopwindow = new PopupWindow(getMainView().getmActivity());
            mAmountPopwindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            mAmountPopwindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // Inflated with no parent and left unattached, so the binding root can become the
            // window's content.
            mPopAmountBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.pop_add_amount, null, false);
            mAmountPopwindow.setContentView(mPopAmountBinding.getRoot());
            // ColorDrawable(0) is fully transparent.
            mAmountPopwindow.setBackgroundDrawable(new ColorDrawable(0));
            mAmountPopwindow.setOutsideTouchable(false);
            mAmountPopwindow.setFocusable(true);
        }


        if (mMessagePopwindow == null) {
            mMessagePopwindow = new PopupWindow(getMainView().getmActivity());
            mMessagePopwindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            mMessagePopwindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            mPopMessageBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.pop_taxi_message, null, false);
            mMessagePopwindow.setContentView(mPopMessageBinding.getRoot());
            mMessagePopwindow.setBackgroundDrawable(new ColorDrawable(0));
            mMessagePopwindow.setOutsideTouchable(false);
            mMessagePopwindow.setFocusable(true);
        }
    }


}

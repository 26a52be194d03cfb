/*
 * Hosts the safety screen: it supplies the frag_main_safe layout, builds a SafeViewModel over that
 * layout's binding with itself as the view, and asks the view model to set up when the fragment
 * starts.
 */
package com.branedex.dadaopassenger.main.frag.safe;

import android.os.Bundle;

import com.branedex.common.ui.basefragment.BaseFragment;
import com.branedex.common.ui.baseview.BaseFragView;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.FragMainSafeBinding;

public class SafeFrag extends BaseFragment<FragMainSafeBinding, SafeViewModel> implements BaseFragView {


    @Override
    protected SafeViewModel setViewModel() {
        return new SafeViewModel(mContentBinding,this);
    }


    @Override
    public void onFragStart(Bundle savedInstanceState) {
        getmViewModel().init();
    }

    @Override
    public int setContentResId() {
        return R.layout.frag_main_safe;
    }
}

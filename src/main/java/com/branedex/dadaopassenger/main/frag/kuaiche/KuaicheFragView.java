package com.branedex.dadaopassenger.main.frag.kuaiche;

import com.branedex.common.ui.baseview.BaseFragView;
import com.branedex.dadaopassenger.databinding.PopPersonCountBinding;
import com.branedex.dadaopassenger.databinding.PopTypeCallBinding;
import com.branedex.dadaopassenger.main.MainActivityView;
import com.branedex.dadaopassenger.main.bean.FeeBean;

import java.util.ArrayList;

/**
 * Methods KuaicheFragViewModel calls on its fragment. It uses them to reach the main activity,
 * read the two fee lists, show or hide the two popups and get their bindings, and open the client
 * picker.
 */
public interface KuaicheFragView extends BaseFragView {

    MainActivityView getMainView();
    ArrayList<FeeBean> getFeeList();
    ArrayList<FeeBean> getFeeOneCallList();
    void showSelectPersonPopwindow(boolean show);
    PopPersonCountBinding getPopPersonCountBinding();
    void showSelectTypePopwindow(boolean show);
    PopTypeCallBinding getPopTypeCallBinding();
    void startSelectClient();
}

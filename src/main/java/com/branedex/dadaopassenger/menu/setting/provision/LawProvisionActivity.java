/*
 * Shows a single-page list screen whose content depends on an int "type" extra put in by start().
 * That type picks the action bar title, and the view model reads it through getType() to request
 * the matching list. Both first start and pull-to-refresh call the view model's init, which wires
 * item clicks and loads the data again.
 */
package com.branedex.dadaopassenger.menu.setting.provision;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.baseactivity.BaseListActivity;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;

public class LawProvisionActivity extends BaseListActivity<LawProvisionActivityViewModel> implements LawProvisionActivityView {
    /**
     * The two type values this screen gives a title to; any other value keeps the default title
     * but still loads a list.
     */
    public static final  int LAW_PROVISION = 0X86;
    public static final  int INVOICE_RULE = 0X87;

    @Override
    public boolean setRecyclerLoadMoreEnable() {
        // Load-more is off, so the whole list comes from one request and paging never happens.
        return false;
    }

    @Override
    public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
        return new LinearLayoutManager(getmActivity());
    }

    /**
     * Calls init again rather than a load-only method, so the click listener is set once more on
     * each refresh.
     */
    @Override
    public void onRecyclerRefresh() {
        super.onRecyclerRefresh();
        getmViewModel().init();
    }

    @Override
    public BaseRecyclerViewAdapter setRecyclerViewAdapter() {
        return new LawProvisionAdapter();
    }

    @Override
    public LawProvisionAdapter getAdapter() {
        // The cast holds because mAdapter is the LawProvisionAdapter returned by
        // setRecyclerViewAdapter.
        return (LawProvisionAdapter) mAdapter;
    }

    @Override
    public int getType() {
        // With no extras, or no "type" key, the result is 0, which matches neither constant, so no
        // title is set and "0" is sent as the type.
        Bundle b = getIntent().getExtras();
        return b != null ?  b.getInt("type") : 0;
    }

    @Override
    protected LawProvisionActivityViewModel setViewModel() {
        return new LawProvisionActivityViewModel(mBaseBinding,this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        switch (getType())
        {
            case LAW_PROVISION:
                mActionBarBean.setTitle(ResUtils.getString(R.string.tip_law_provision));
                break;
            case INVOICE_RULE:
                mActionBarBean.setTitle(ResUtils.getString(R.string.tip_invoice_rule));
                break;
        }
        getmViewModel().init();
    }



    /**
     * The type given here is the value getType() later reads back.
     */
    public static void start(Activity mactivity, int type) {
        Intent intent = new Intent(mactivity,LawProvisionActivity.class);
        Bundle b = new Bundle();
        b.putInt("type",type);
        intent.putExtras(b);
        mactivity.startActivity(intent);
    }
}

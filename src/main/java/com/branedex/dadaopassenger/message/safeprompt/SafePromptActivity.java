/*
 * Shows a paged list of safety prompts with pull-to-refresh and load-more both switched on. The
 * base list activity owns the paging state and the recycler view. This class supplies the view
 * model, the layout manager and the adapter, and turns each refresh, load-more or error-retry
 * event into a fetch through the view model. The view model reads and writes the page through the
 * SafePromptView interface this class implements.
 */
package com.branedex.dadaopassenger.message.safeprompt;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.branedex.common.databinding.LayoutDefalutBinding;
import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.baseactivity.BaseListMoreActivity;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;

public class SafePromptActivity extends
        BaseListMoreActivity<LayoutDefalutBinding, LayoutDefalutBinding, SafePromptViewModel>
        implements SafePromptView {

    @Override
    protected SafePromptViewModel setViewModel() {
        // The view model is built on the base binding and gets this activity as its view, so it
        // can read the page and push rows back.
        return new SafePromptViewModel(mBaseBinding, this);
    }

    @Override
    public void errorRefresh(View v) {
        super.errorRefresh(v);
        // The base class acts first on every trigger here. The fetch then uses whatever page and
        // page size the base reports afterwards.
        getmViewModel().loadData(getPage(), getPageSize());
    }

    @Override
    public void onRecyclerLoadMore() {
        super.onRecyclerLoadMore();
        getmViewModel().loadData(getPage(), getPageSize());
    }

    @Override
    public void onRecyclerRefresh() {
        super.onRecyclerRefresh();
        getmViewModel().loadData(getPage(), getPageSize());
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // The title is set before init(), because init() already starts the first page load.
        mActionBarBean.setTitle(ResUtils.getString(R.string.tip_safe));
        getmViewModel().init();
    }

    @Override
    public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
        return new LinearLayoutManager(getmActivity());
    }

    @Override
    public BaseRecyclerViewAdapter setRecyclerViewAdapter() {
        // The adapter is created here and kept by the base as mAdapter, which getAdapter() casts
        // back to its concrete type.
        return new SafePromptAdapter(this);
    }

    @Override
    public SafePromptAdapter getAdapter() {
        return (SafePromptAdapter) mAdapter;
    }

    @Override
    public boolean setRecyclerRefreshEnable() {
        return true;
    }

    @Override
    public boolean setRecyclerLoadMoreEnable() {
        return true;
    }

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, SafePromptActivity.class));
    }

    @Override
    public int setFooterResId() {
        // The header and the footer both reuse the shared default layout.
        return R.layout.layout_defalut;
    }

    @Override
    public int setHeaderResId() {
        return R.layout.layout_defalut;
    }
}

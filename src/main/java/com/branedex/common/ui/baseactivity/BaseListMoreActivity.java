package com.branedex.common.ui.baseactivity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;

import com.branedex.common.R;
import com.branedex.common.databinding.ActivityBaseListMoreBinding;
import com.branedex.common.databinding.BaseToolbarBinding;
import com.branedex.common.databinding.IncludeLoadBinding;
import com.branedex.common.ui.baseview.BaseListMoreActivityView;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.ui.widget.xrecyclerview.XRecyclerView;

/**
 * Base of the paged list screens with a header and a footer: activity_base_list_more is the frame
 * (toolbar, then the header from setHeaderResId, the XRecyclerView with the loading/error view
 * over it, and the footer from setFooterResId). Header and footer stay in place while the list
 * scrolls: a search field, a filter bar that a popup drops from, a chat input, a totals bar.
 * Paging works as in BaseListActivity. Its view model gets mBaseBinding.
 *
 * @param <HB> binding of the header layout (mHeaderBinding)
 * @param <FB> binding of the footer layout (mFooterBinding)
 * @param <VM> the screen's view model
 */
public abstract class BaseListMoreActivity<HB extends ViewDataBinding, FB extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseListFrameActivity<ActivityBaseListMoreBinding, VM> implements BaseListMoreActivityView {

    protected HB mHeaderBinding;
    protected FB mFooterBinding;

    @Override
    protected int frameLayoutId() {
        return R.layout.activity_base_list_more;
    }

    @Override
    protected BaseToolbarBinding frameToolbar() {
        return mBaseBinding.includeToolbar;
    }

    @Override
    protected void onFrameCreated() {
        // Runs from onFrameCreated, before the load view, the list and the view model are set up.
        mHeaderBinding = inflateInto(setHeaderResId(), mBaseBinding.includeContent.flHeader);
        mFooterBinding = inflateInto(setFooterResId(), mBaseBinding.includeContent.flFooter);
    }

    @Override
    protected IncludeLoadBinding frameLoad() {
        return mBaseBinding.includeContent.includeLoad;
    }

    @Override
    protected View frameContent() {
        return mBaseBinding.includeContent.getRoot();
    }

    @Override
    public XRecyclerView getXRecyclerView() {
        return mBaseBinding.includeContent.xrv;
    }

    /**
     * Inflates a header or footer layout into its frame; 0 leaves the frame empty.
     */
    private <B extends ViewDataBinding> B inflateInto(int layoutId, FrameLayout frame) {
        // 0 means no header or footer, and the frame stays empty.
        if (layoutId == 0) {
            return null;
        }
        // The frame is passed as parent so the root keeps its XML layout params; it is added by
        // hand below.
        B binding = DataBindingUtil.inflate(getLayoutInflater(), layoutId, frame, false);
        // A layout without data binding is still shown, but the returned binding is null, so
        // mHeaderBinding or mFooterBinding can be null even for a non-zero id.
        frame.addView(binding != null ? binding.getRoot() : getLayoutInflater().inflate(layoutId, frame, false));
        return binding;
    }
}

package com.branedex.common.ui.widget.xrecyclerview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branedex.common.R;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView with pull-to-refresh and load-more. The adapter set here is wrapped: first a refresh
 * header that grows while the list is pulled down at its top, then the header views, the
 * adapter's items, and last one footer, either the load-more footer ("loading", "no more") or a
 * foot view the caller put in its place. Refresh and load-more are reported to the LoadingListener;
 * the caller ends them with refreshComplete, and noMoreLoading/reset switch the end of the list.
 */
public class XRecyclerView extends RecyclerView {

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    // View types of the wrapped rows, far above the types an app adapter uses.
    private static final int TYPE_REFRESH_HEADER = 100000000;
    private static final int TYPE_FOOTER = 100000001;
    private static final int TYPE_HEADER_FIRST = 100000100;

    /**
     * A pull moves the header by half the finger's travel, which makes the pull feel heavier.
     */
    private static final float DRAG_RATE = 2f;

    private final List<View> mHeaderViews = new ArrayList<>();
    private RefreshHeader mRefreshHeader;
    private LoadingMoreFooter mLoadingFooter;
    /**
     * The view in the footer slot: the load-more footer, a caller's foot view, or null.
     */
    private View mFootView;
    /**
     * With a caller's foot view in the slot, whether reaching it still asks for more.
     */
    private boolean mFootCallbackLoadMore = true;

    private boolean mPullRefreshEnabled = true;
    private boolean mLoadingMoreEnabled = true;
    private boolean mIsLoadingData;
    private boolean mIsNoMore;
    private LoadingListener mLoadingListener;

    private Adapter mInnerAdapter;
    private WrapAdapter mWrapAdapter;
    private final DataObserver mDataObserver = new DataObserver();
    private float mLastY = -1;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mRefreshHeader = new RefreshHeader(context);
        mLoadingFooter = new LoadingMoreFooter(context);
        mFootView = mLoadingFooter;
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        mPullRefreshEnabled = enabled;
        if (!enabled) {
            mRefreshHeader.reset();
        }
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        mLoadingMoreEnabled = enabled;
        if (!enabled) {
            mLoadingFooter.setState(LoadingMoreFooter.STATE_COMPLETE);
        }
    }

    /**
     * Takes the load-more footer out of the list. Load-more itself stays as enabled as it was; it
     * just shows nothing while it loads.
     */
    public void setLoadMoreGone() {
        if (mFootView == mLoadingFooter) {
            mFootView = null;
            notifyWrapChanged();
        }
    }

    /**
     * Adds a view above the items, once; adding the same view again changes nothing.
     */
    public void addHeaderView(View view) {
        if (view == null || mHeaderViews.contains(view)) {
            return;
        }
        mHeaderViews.add(view);
        notifyWrapChanged();
    }

    /**
     * Puts view in the footer slot in place of the load-more footer (or of the previous foot
     * view, so adding the same view twice keeps one). isCallbackLoadMore: whether scrolling to it
     * still calls onLoadMore.
     */
    public void addFootView(View view, boolean isCallbackLoadMore) {
        mFootCallbackLoadMore = isCallbackLoadMore;
        if (mFootView != view) {
            mFootView = view;
            notifyWrapChanged();
        }
    }

    /**
     * Empties the footer slot: nothing shows below the items.
     */
    public void clearFootView() {
        if (mFootView != null) {
            mFootView = null;
            notifyWrapChanged();
        }
    }

    /**
     * Ends a refresh or a load-more: the refresh header folds away and the footer stops
     * loading, unless the end of the list was reached.
     */
    public void refreshComplete() {
        mRefreshHeader.refreshComplete();
        mIsLoadingData = false;
        if (!mIsNoMore) {
            mLoadingFooter.setState(LoadingMoreFooter.STATE_COMPLETE);
        }
    }

    /**
     * The end of the list was reached: the footer says so and load-more stops until reset.
     */
    public void noMoreLoading() {
        mIsLoadingData = false;
        mIsNoMore = true;
        mLoadingFooter.setState(LoadingMoreFooter.STATE_NO_MORE);
    }

    /**
     * Allows load-more again (after a refresh, say) and clears the footer.
     */
    public void reset() {
        mIsLoadingData = false;
        mIsNoMore = false;
        mLoadingFooter.setState(LoadingMoreFooter.STATE_COMPLETE);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (mInnerAdapter != null) {
            mInnerAdapter.unregisterAdapterDataObserver(mDataObserver);
        }
        mInnerAdapter = adapter;
        if (adapter == null) {
            mWrapAdapter = null;
            super.setAdapter(null);
            return;
        }
        mWrapAdapter = new WrapAdapter();
        super.setAdapter(mWrapAdapter);
        adapter.registerAdapterDataObserver(mDataObserver);
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        // A grid set after the adapter still needs full-width header and footer rows.
        if (mWrapAdapter != null && layout instanceof GridLayoutManager) {
            mWrapAdapter.spanFullWidth((GridLayoutManager) layout);
        }
    }

    private void notifyWrapChanged() {
        if (mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || mLoadingListener == null || mWrapAdapter == null
                || !mLoadingMoreEnabled || mIsLoadingData || mIsNoMore
                || mRefreshHeader.isRefreshing()) {
            return;
        }
        if (mFootView != null && mFootView != mLoadingFooter && !mFootCallbackLoadMore) {
            return;
        }
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager == null || layoutManager.getChildCount() == 0) {
            return;
        }
        // The last item shown is the end: the footer slot after it has no height while idle, so it never shows.
        if (lastVisiblePosition(layoutManager) >= mWrapAdapter.getItemCount() - 1 - (mFootView != null ? 1 : 0)) {
            mIsLoadingData = true;
            mLoadingFooter.setState(LoadingMoreFooter.STATE_LOADING);
            mLoadingListener.onLoadMore();
        }
    }

    private static int lastVisiblePosition(LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] last = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            int max = -1;
            for (int position : last) {
                max = Math.max(max, position);
            }
            return max;
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (mLastY == -1) {
            mLastY = e.getRawY();
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                final float deltaY = e.getRawY() - mLastY;
                mLastY = e.getRawY();
                if (canPullRefresh()) {
                    mRefreshHeader.onMove(deltaY / DRAG_RATE);
                    // While the header shows, the pull only grows it; the list does not scroll.
                    if (mRefreshHeader.getVisibleHeight() > 0 && !mRefreshHeader.isRefreshing()) {
                        return false;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mLastY = -1;
                if (canPullRefresh() && mRefreshHeader.releaseAction()) {
                    mIsNoMore = false;
                    mLoadingFooter.setState(LoadingMoreFooter.STATE_COMPLETE);
                    mLoadingListener.onRefresh();
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(e);
    }

    /**
     * Pull-to-refresh applies at the top of the list, which is where the refresh header is
     * attached.
     */
    private boolean canPullRefresh() {
        return mPullRefreshEnabled && mLoadingListener != null && mRefreshHeader.getParent() != null;
    }

    private int headerOffset() {
        return 1 + mHeaderViews.size();
    }

    /**
     * Row above the items that a pull stretches; 0 high while idle.
     */
    private static class RefreshHeader extends LinearLayout {
        private static final int STATE_NORMAL = 0;
        private static final int STATE_RELEASE_TO_REFRESH = 1;
        private static final int STATE_REFRESHING = 2;

        private final TextView mText;
        private final int mMeasuredHeight;
        private int mState = STATE_NORMAL;

        RefreshHeader(Context context) {
            super(context);
            setOrientation(VERTICAL);
            setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            mMeasuredHeight = dp(context, 50);
            mText = new TextView(context);
            mText.setGravity(Gravity.CENTER);
            mText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            mText.setText(R.string.xrv_pull_to_refresh);
            addView(mText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        }

        int getVisibleHeight() {
            return mText.getLayoutParams().height;
        }

        private void setVisibleHeight(int height) {
            ViewGroup.LayoutParams lp = mText.getLayoutParams();
            lp.height = Math.max(0, height);
            mText.setLayoutParams(lp);
        }

        boolean isRefreshing() {
            return mState == STATE_REFRESHING;
        }

        void onMove(float delta) {
            if (getVisibleHeight() > 0 || delta > 0) {
                setVisibleHeight(getVisibleHeight() + (int) delta);
                if (mState != STATE_REFRESHING) {
                    setState(getVisibleHeight() > mMeasuredHeight ? STATE_RELEASE_TO_REFRESH : STATE_NORMAL);
                }
            }
        }

        /**
         * On release: refreshes when pulled far enough, else folds back. True when a refresh
         * starts.
         */
        boolean releaseAction() {
            if (mState == STATE_RELEASE_TO_REFRESH) {
                setState(STATE_REFRESHING);
                setVisibleHeight(mMeasuredHeight);
                return true;
            }
            if (mState != STATE_REFRESHING) {
                setVisibleHeight(0);
            }
            return false;
        }

        void refreshComplete() {
            if (mState == STATE_REFRESHING) {
                mText.setText(R.string.xrv_refresh_done);
            }
            reset();
        }

        void reset() {
            mState = STATE_NORMAL;
            setVisibleHeight(0);
            mText.setText(R.string.xrv_pull_to_refresh);
        }

        private void setState(int state) {
            if (state == mState) {
                return;
            }
            mState = state;
            switch (state) {
                case STATE_RELEASE_TO_REFRESH:
                    mText.setText(R.string.xrv_release_to_refresh);
                    break;
                case STATE_REFRESHING:
                    mText.setText(R.string.xrv_refreshing);
                    break;
                default:
                    mText.setText(R.string.xrv_pull_to_refresh);
                    break;
            }
        }
    }

    /**
     * Load-more footer: "loading" while a page loads, "no more" at the end of the list, and no
     * height otherwise (its text is gone, and a FrameLayout measures gone children as nothing).
     */
    private static class LoadingMoreFooter extends FrameLayout {
        static final int STATE_LOADING = 0;
        static final int STATE_COMPLETE = 1;
        static final int STATE_NO_MORE = 2;

        private final TextView mText;

        LoadingMoreFooter(Context context) {
            super(context);
            setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            mText = new TextView(context);
            mText.setGravity(Gravity.CENTER);
            mText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            int padding = dp(context, 12);
            mText.setPadding(0, padding, 0, padding);
            addView(mText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            setState(STATE_COMPLETE);
        }

        void setState(int state) {
            switch (state) {
                case STATE_LOADING:
                    mText.setText(R.string.xrv_loading_more);
                    mText.setVisibility(VISIBLE);
                    break;
                case STATE_NO_MORE:
                    mText.setText(R.string.xrv_no_more);
                    mText.setVisibility(VISIBLE);
                    break;
                default:
                    mText.setVisibility(GONE);
                    break;
            }
        }
    }

    private static int dp(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    private static class SimpleViewHolder extends ViewHolder {
        SimpleViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Rows: refresh header, header views, the inner adapter's items, then the footer slot.
     */
    private class WrapAdapter extends Adapter<ViewHolder> {

        private boolean isRefreshHeader(int position) {
            return position == 0;
        }

        private boolean isHeader(int position) {
            return position >= 1 && position < headerOffset();
        }

        private boolean isFooter(int position) {
            return mFootView != null && position == getItemCount() - 1;
        }

        private boolean isSpecial(int position) {
            return isRefreshHeader(position) || isHeader(position) || isFooter(position);
        }

        @Override
        public int getItemCount() {
            return headerOffset() + mInnerAdapter.getItemCount() + (mFootView != null ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            if (isRefreshHeader(position)) {
                return TYPE_REFRESH_HEADER;
            }
            if (isHeader(position)) {
                return TYPE_HEADER_FIRST + position - 1;
            }
            if (isFooter(position)) {
                return TYPE_FOOTER;
            }
            return mInnerAdapter.getItemViewType(position - headerOffset());
        }

        @Override
        public long getItemId(int position) {
            if (isSpecial(position)) {
                return NO_ID;
            }
            return mInnerAdapter.getItemId(position - headerOffset());
        }

        @Override
        @SuppressWarnings("unchecked")
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View special = null;
            if (viewType == TYPE_REFRESH_HEADER) {
                special = mRefreshHeader;
            } else if (viewType == TYPE_FOOTER) {
                special = mFootView;
            } else if (viewType >= TYPE_HEADER_FIRST && viewType < TYPE_HEADER_FIRST + mHeaderViews.size()) {
                special = mHeaderViews.get(viewType - TYPE_HEADER_FIRST);
            }
            if (special == null) {
                return mInnerAdapter.onCreateViewHolder(parent, viewType);
            }
            // A header or footer view is one view object; it is detached from an old holder's
            // parent before a new holder takes it.
            ViewParent oldParent = special.getParent();
            if (oldParent instanceof ViewGroup) {
                ((ViewGroup) oldParent).removeView(special);
            }
            if (!(special.getLayoutParams() instanceof RecyclerView.LayoutParams)) {
                ViewGroup.LayoutParams lp = special.getLayoutParams();
                special.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        lp != null ? lp.height : ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            ViewHolder holder = new SimpleViewHolder(special);
            holder.setIsRecyclable(false);
            return holder;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (isSpecial(position)) {
                return;
            }
            mInnerAdapter.onBindViewHolder(holder, position - headerOffset());
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            LayoutManager manager = recyclerView.getLayoutManager();
            if (manager instanceof GridLayoutManager) {
                spanFullWidth((GridLayoutManager) manager);
            }
            mInnerAdapter.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            mInnerAdapter.onDetachedFromRecyclerView(recyclerView);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onViewAttachedToWindow(ViewHolder holder) {
            super.onViewAttachedToWindow(holder);
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams
                    && isSpecial(holder.getLayoutPosition())) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
            if (!(holder instanceof SimpleViewHolder)) {
                mInnerAdapter.onViewAttachedToWindow(holder);
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onViewRecycled(ViewHolder holder) {
            if (!(holder instanceof SimpleViewHolder)) {
                mInnerAdapter.onViewRecycled(holder);
            }
        }

        /**
         * Header and footer rows take the whole width of a grid; item rows keep the span the
         * grid's own lookup gives them.
         */
        void spanFullWidth(final GridLayoutManager manager) {
            final GridLayoutManager.SpanSizeLookup itemLookup = manager.getSpanSizeLookup();
            if (itemLookup instanceof FullWidthLookup) {
                return;
            }
            manager.setSpanSizeLookup(new FullWidthLookup(manager, itemLookup));
        }

        private class FullWidthLookup extends GridLayoutManager.SpanSizeLookup {
            private final GridLayoutManager mManager;
            private final GridLayoutManager.SpanSizeLookup mItemLookup;

            FullWidthLookup(GridLayoutManager manager, GridLayoutManager.SpanSizeLookup itemLookup) {
                mManager = manager;
                mItemLookup = itemLookup;
            }

            @Override
            public int getSpanSize(int position) {
                if (mWrapAdapter == null || isSpecial(position)) {
                    return mManager.getSpanCount();
                }
                return mItemLookup != null ? mItemLookup.getSpanSize(position - headerOffset()) : 1;
            }
        }
    }

    /**
     * Passes the inner adapter's changes on to the wrapped rows, shifted past the headers.
     */
    private class DataObserver extends AdapterDataObserver {
        @Override
        public void onChanged() {
            notifyWrapChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            if (mWrapAdapter != null) {
                mWrapAdapter.notifyItemRangeChanged(positionStart + headerOffset(), itemCount);
            }
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            if (mWrapAdapter != null) {
                mWrapAdapter.notifyItemRangeChanged(positionStart + headerOffset(), itemCount, payload);
            }
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            if (mWrapAdapter != null) {
                mWrapAdapter.notifyItemRangeInserted(positionStart + headerOffset(), itemCount);
            }
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            if (mWrapAdapter != null) {
                mWrapAdapter.notifyItemRangeRemoved(positionStart + headerOffset(), itemCount);
            }
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            notifyWrapChanged();
        }
    }
}

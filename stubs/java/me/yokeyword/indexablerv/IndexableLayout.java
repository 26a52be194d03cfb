// Replacement for indexablerv's IndexableLayout, written from this app's calls: setLayoutManager,
// setOverlayStyle_MaterialDesign, setAdapter, addHeaderAdapter and removeHeaderAdapter. A FrameLayout
// holding a RecyclerView that lists the header sections first (title row, then their rows), then the
// adapter's items grouped by the first letter of their pinyin (Pinyin replacement; "#" for the rest,
// last), a title row per letter, sorted by pinyin; a side bar of the indexes scrolls to a section and
// shows the index in an overlay of the colour given.
package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.promeg.pinyinhelper.Pinyin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class IndexableLayout extends FrameLayout {

    private static final int TYPE_TITLE = Integer.MAX_VALUE;
    private static final int TYPE_CONTENT = Integer.MAX_VALUE - 1;

    private final RecyclerView mRecyclerView;
    private final LinearLayout mIndexBar;
    private final TextView mOverlay;
    private final GradientDrawable mOverlayBackground = new GradientDrawable();
    private final List<IndexableHeaderAdapter<?>> mHeaders = new ArrayList<>();
    private final List<Row> mRows = new ArrayList<>();
    private final Runnable mHideOverlay = this::hideOverlay;
    private IndexableAdapter<?> mAdapter;

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(new RowAdapter());
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndexBar = new LinearLayout(context);
        mIndexBar.setOrientation(LinearLayout.VERTICAL);
        mIndexBar.setGravity(Gravity.CENTER);
        addView(mIndexBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
        mOverlay = new TextView(context);
        mOverlay.setGravity(Gravity.CENTER);
        mOverlay.setTextColor(Color.WHITE);
        mOverlay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        mOverlayBackground.setShape(GradientDrawable.OVAL);
        mOverlayBackground.setColor(Color.GRAY);
        mOverlay.setBackground(mOverlayBackground);
        mOverlay.setVisibility(GONE);
        int size = dp(72);
        addView(mOverlay, new LayoutParams(size, size, Gravity.CENTER));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public void setOverlayStyle_MaterialDesign(int color) {
        mOverlayBackground.setColor(color);
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        if (mAdapter != null) {
            mAdapter.mObserver = null;
        }
        mAdapter = adapter;
        adapter.mObserver = this::rebuild;
        rebuild();
    }

    public <T> void addHeaderAdapter(IndexableHeaderAdapter<T> adapter) {
        if (!mHeaders.contains(adapter)) {
            mHeaders.add(adapter);
            rebuild();
        }
    }

    public <T> void removeHeaderAdapter(IndexableHeaderAdapter<T> adapter) {
        if (mHeaders.remove(adapter)) {
            rebuild();
        }
    }

    private void rebuild() {
        mRows.clear();
        List<String> indexes = new ArrayList<>();
        List<Integer> indexRows = new ArrayList<>();
        for (IndexableHeaderAdapter<?> header : mHeaders) {
            if (header.getDatas() == null || header.getDatas().isEmpty()) {
                continue;
            }
            indexes.add(header.getIndex());
            indexRows.add(mRows.size());
            if (header.getTitle() != null && mAdapter != null) {
                mRows.add(new Row(TYPE_TITLE, header.getTitle(), null, null, -1));
            }
            for (Object item : header.getDatas()) {
                mRows.add(new Row(header.getItemViewType(), null, item, header, -1));
            }
        }
        if (mAdapter != null) {
            List<Row> items = new ArrayList<>();
            List<? extends IndexableEntity> datas = mAdapter.getDatas();
            for (int i = 0; i < datas.size(); i++) {
                IndexableEntity entity = datas.get(i);
                String field = entity.getFieldIndexBy();
                String pinyin = field == null ? "" : Pinyin.toPinyin(field.trim(), "").toUpperCase();
                entity.setFieldPinyinIndexBy(pinyin);
                char first = pinyin.isEmpty() ? '#' : pinyin.charAt(0);
                String letter = first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
                items.add(new Row(TYPE_CONTENT, letter + pinyin, entity, null, i));
            }
            Collections.sort(items, (a, b) -> a.title.startsWith("#") != b.title.startsWith("#")
                    ? (a.title.startsWith("#") ? 1 : -1) : a.title.compareTo(b.title));
            String last = null;
            for (Row row : items) {
                String letter = row.title.substring(0, 1);
                if (!letter.equals(last)) {
                    last = letter;
                    indexes.add(letter);
                    indexRows.add(mRows.size());
                    mRows.add(new Row(TYPE_TITLE, letter, null, null, -1));
                }
                mRows.add(row);
            }
        }
        mRecyclerView.getAdapter().notifyDataSetChanged();
        mIndexBar.removeAllViews();
        for (int i = 0; i < indexes.size(); i++) {
            String index = indexes.get(i);
            int position = indexRows.get(i);
            TextView view = new TextView(getContext());
            view.setText(index);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            view.setGravity(Gravity.CENTER);
            view.setPadding(dp(6), dp(1), dp(6), dp(1));
            // Each index here is its own TextView that scrolls only when clicked, unlike
            // indexablerv, whose index bar is a single view that follows touches and drags along
            // it.
            view.setOnClickListener(v -> scrollToIndex(index, position));
            mIndexBar.addView(view);
        }
    }

    private void scrollToIndex(String index, int position) {
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
        } else {
            mRecyclerView.scrollToPosition(position);
        }
        mOverlay.setText(index);
        mOverlay.setVisibility(VISIBLE);
        removeCallbacks(mHideOverlay);
        postDelayed(mHideOverlay, 600);
    }

    private void hideOverlay() {
        mOverlay.setVisibility(GONE);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private static final class Row {
        final int type;
        final String title;
        final Object item;
        final IndexableHeaderAdapter<?> header;
        final int originalPosition;

        Row(int type, String title, Object item, IndexableHeaderAdapter<?> header, int originalPosition) {
            this.type = type;
            this.title = title;
            this.item = item;
            this.header = header;
            this.originalPosition = originalPosition;
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private final class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return mRows.size();
        }

        @Override
        public int getItemViewType(int position) {
            return mRows.get(position).type;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_TITLE) {
                return mAdapter.onCreateTitleViewHolder(parent);
            }
            if (viewType == TYPE_CONTENT) {
                RecyclerView.ViewHolder holder = mAdapter.onCreateContentViewHolder(parent);
                holder.itemView.setOnClickListener(v -> onContentClick(v, holder.getAdapterPosition()));
                return holder;
            }
            for (IndexableHeaderAdapter<?> header : mHeaders) {
                if (header.getItemViewType() == viewType) {
                    return header.onCreateContentViewHolder(parent);
                }
            }
            throw new IllegalStateException("no header adapter of view type " + viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Row row = mRows.get(position);
            if (row.type == TYPE_TITLE) {
                mAdapter.onBindTitleViewHolder(holder, row.title);
            } else if (row.type == TYPE_CONTENT) {
                ((IndexableAdapter) mAdapter).onBindContentViewHolder(holder, (IndexableEntity) row.item);
            } else {
                ((IndexableHeaderAdapter) row.header).onBindContentViewHolder(holder, row.item);
            }
        }

        private void onContentClick(View v, int position) {
            IndexableAdapter.OnItemContentClickListener listener = mAdapter.getOnItemContentClickListener();
            if (listener != null && position != RecyclerView.NO_POSITION) {
                Row row = mRows.get(position);
                listener.onItemClick(v, row.originalPosition, position, row.item);
            }
        }
    }
}

package com.branedex.common.ui.adapter;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a list of items whose rows are BaseRecylerViewHolders. Subclasses only create the
 * holders; the list, paging appends and row clicks live here.
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseRecylerViewHolder> {

    /**
     * Kept by reference: a caller that changes the list it passed to setData and then calls
     * notifyDataSetChanged sees its change.
     */
    private List<T> data = new ArrayList<>();

    protected OnItemClickListener<T> itemClickListener;

    /**
     * Set when the listener came through this class's setOnItemClickListener. A subclass that
     * overrides the setter handles clicks in its own rows, so whole-row clicks are not wired then.
     */
    private boolean mRowClicks;

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(BaseRecylerViewHolder holder, int position) {
        final T item = data.get(position);
        holder.onBaseBindViewHolder(position, item);
        // The click handler is attached only while a row is bound. That is why
        // setOnItemClickListener rebinds all rows.
        if (mRowClicks && itemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                // Checked again at click time because the listener may be set to null after the
                // row was bound.
                if (itemClickListener != null) {
                    itemClickListener.onClick(position, item);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public List<T> getData() {
        return data;
    }

    /**
     * Replaces the items; null empties the list.
     */
    public void setData(List<T> data) {
        // Never null from here on, so getItemCount and addAll need no null check.
        this.data = data != null ? data : new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * Appends a page of items after the current ones.
     */
    public void addAll(List<T> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        // Taken before appending. With 10 rows and a page of 5, rows 10 to 14 are announced as
        // inserted.
        int start = data.size();
        try {
            data.addAll(items);
        } catch (UnsupportedOperationException e) {
            // The list given to setData was fixed-size (Arrays.asList, an empty list); from
            // here on the adapter keeps its own copy.
            data = new ArrayList<>(data);
            data.addAll(items);
        }
        notifyItemRangeInserted(start, items.size());
    }

    public void clear() {
        // Empties the list given to setData itself, since the adapter keeps it by reference.
        data.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> itemClickListener) {
        this.itemClickListener = itemClickListener;
        mRowClicks = true;
        // Rebinds the visible rows so they get the new click handler.
        notifyDataSetChanged();
    }

    /**
     * The adapter's own row click, named onItemClicked; it is also an
     * com.branedex.common.ui.adapter.OnItemClickListener whose onClick calls it, so subclasses
     * can call itemClickListener.onClick either way.
     */
    public interface OnItemClickListener<T> extends com.branedex.common.ui.adapter.OnItemClickListener<T> {

        void onItemClicked(int position, T t);

        @Override
        default void onClick(int position, T t) {
            onItemClicked(position, t);
        }
    }
}

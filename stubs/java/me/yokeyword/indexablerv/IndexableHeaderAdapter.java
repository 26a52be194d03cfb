// Replacement for indexablerv's IndexableHeaderAdapter, written from this app's calls: a section
// shown before the letter groups, with its index, its title row and its own rows (view type, holder
// creation and binding come from the subclass).
package me.yokeyword.indexablerv;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class IndexableHeaderAdapter<T> {

    private final String mIndex;
    private final String mTitle;
    private final List<T> mDatas;

    public IndexableHeaderAdapter(String index, String title, List<T> datas) {
        mIndex = index;
        mTitle = title;
        mDatas = datas;
    }

    public abstract int getItemViewType();

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    String getIndex() {
        return mIndex;
    }

    String getTitle() {
        return mTitle;
    }

    List<T> getDatas() {
        return mDatas;
    }

    public interface OnItemHeaderClickListener<T> {
        void onItemClick(View v, int currentPosition, T entity);
    }
}

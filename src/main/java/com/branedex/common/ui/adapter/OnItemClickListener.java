package com.branedex.common.ui.adapter;

/**
 * Click on one row of a BaseRecyclerViewAdapter: the row's position in the adapter and its item.
 */
public interface OnItemClickListener<T> {

    void onClick(int position, T t);
}

/*
 * Extends the list fragment contract with layout resource ids for a header and a footer item.
 */
package com.branedex.common.ui.baseview;

public interface BaseListMoreFragView extends BaseListFragView {

    /**
     * @return Header作为RecyclerView的Item
     */
    int setHeaderResId();

    /**
     * @return Footer作为RecyclerView的Item
     */
    int setFooterResId();

}

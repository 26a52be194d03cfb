/*
 * Extends the list activity contract with layout resource ids for a header and a footer item.
 */
package com.branedex.common.ui.baseview;

public interface BaseListMoreActivityView extends BaseListActivityView {

    /**
     * @return Header作为RecyclerView的Item
     */
    int setHeaderResId();

    /**
     * @return Footer作为RecyclerView的Item
     */
    int setFooterResId();

}

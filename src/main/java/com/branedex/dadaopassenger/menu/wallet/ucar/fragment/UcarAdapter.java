/*
 * Lists the ucar tiers as cards with a single shared selection, and greys out tiers at or below
 * the last bought grade. Each UcarHolder binds a UcarBean and saves its card's default look on its
 * first bind. It then either disables the row or makes it selectable. The selection lives in the
 * adapter fields mLastView and mSelectedPosition, so every holder sees the same choice. A pick, by
 * tap or by the automatic pick of the first enabled row, goes out through the item click listener,
 * which must be set before rows are bound.
 */
package com.branedex.dadaopassenger.menu.wallet.ucar.fragment;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;

import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.adapter.BaseRecylerViewHolder;
import com.branedex.common.ui.adapter.OnItemClickListener;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ItemUcarBinding;
import com.branedex.dadaopassenger.menu.wallet.ucar.fragment.bean.UcarBean;

class UcarAdapter extends BaseRecyclerViewAdapter<UcarBean> {

    /**
     * Row view currently drawn with the pressed background; it stays null until the first enabled
     * row is bound, and that null is what triggers the automatic pick.
     */
    private View mLastView;
    /**
     * Adapter position of the chosen row, used to draw it pressed again when it is rebound after
     * scrolling; -1 means nothing has been chosen yet.
     */
    private int mSelectedPosition = -1;
    private Activity mActivity;
    /**
     * Highest grade already bought; 0 means none, which leaves every tier enabled.
     */
    private int lastbuygrade = 0;//上次的购买等级

    /**
     * The grade is taken as an int here, and nothing in the adapter changes it afterwards.
     */
    public UcarAdapter(Activity activity, int lastbuygrade) {
        mActivity = activity;
        this.lastbuygrade = lastbuygrade;
    }

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UcarHolder(parent, R.layout.item_ucar);
    }


    /**
     * Stores the listener in the inherited field that both onBindViewHolder and the row taps call
     * directly, with no null check.
     */
    @Override
    public void setOnItemClickListener(OnItemClickListener<UcarBean> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    /**
     * Holds one card row; the saved default fields let a reused holder undo the greyed style left
     * by a previous item.
     */
    private class UcarHolder extends BaseRecylerViewHolder<UcarBean, ItemUcarBinding> {
        private boolean mDefaultsSaved;
        private ColorStateList mDefaultCardColor;
        private float mDefaultElevation;
        private Drawable mDefaultBackground;

        UcarHolder(ViewGroup parent, int resId) {
            super(parent, resId);
        }

        @Override
        protected void onBindViewHolder(int position, UcarBean bean) {
            mBinding.setBean(bean);
            // Captured once, on the first bind and before this method changes anything, so the
            // saved values are the layout's own; capturing on a later bind could save the greyed
            // style instead.
            if (!mDefaultsSaved) {
                mDefaultCardColor = mBinding.cardview.getCardBackgroundColor();
                mDefaultElevation = mBinding.cardview.getCardElevation();
                mDefaultBackground = mBinding.llUcar.getBackground();
                mDefaultsSaved = true;
            }
            // Bolds and enlarges the formatted amount, except for its last three characters (see
            // getSpanText).
            mBinding.tvUcarAmount.setText(getSpanText(String.format(ResUtils.getString(R.string.tip_ucar_amount),
                    bean.getPriceStr()), 0, 3, 28));
            //只有当等级大于上次购买的等级的时候才可以购买
            if (lastbuygrade != 0 && Integer.parseInt(bean.getGrade()) <= lastbuygrade) {
                // Disabled row: grey card, no shadow, no click listener, and the default
                // background, which also clears a pressed look this holder showed for an earlier
                // item.
                mBinding.cardview.setCardBackgroundColor(ResUtils.getColor(R.color.color_transparent_gray));
                mBinding.cardview.setCardElevation(0);
                mBinding.llUcar.setOnClickListener(null);
                mBinding.llUcar.setBackground(mDefaultBackground);
            } else {
                // Restores the saved card look in case this holder last showed a disabled tier.
                mBinding.cardview.setCardBackgroundColor(mDefaultCardColor);
                mBinding.cardview.setCardElevation(mDefaultElevation);
                // The first enabled row bound while nothing is chosen becomes the default choice
                // and is reported to the listener, so the fragment has a bean without any tap.
                if (mLastView == null) {
                    mBinding.llUcar.setBackground(ResUtils.getDrawable(R.drawable.bg_board_gold_pressed));
                    mLastView = mBinding.llUcar;
                    mSelectedPosition = position;
                    itemClickListener.onClick(position, bean);
                } else if (position == mSelectedPosition) {
                    mBinding.llUcar.setBackground(ResUtils.getDrawable(R.drawable.bg_board_gold_pressed));
                    mLastView = mBinding.llUcar;
                } else {
                    // Any other enabled row shows the saved default background.
                    mBinding.llUcar.setBackground(mDefaultBackground);
                }
                // On tap, resets the previously pressed row, presses this one, records the
                // position captured at bind time and reports the bean.
                mBinding.llUcar.setOnClickListener(v -> {
                    if (mLastView != null) {
                        mLastView.setBackground(ResUtils.getDrawable(R.drawable.bg_board_gold_nomal));
                    }
                    mBinding.llUcar.setBackground(ResUtils.getDrawable(R.drawable.bg_board_gold_pressed));
                    mLastView = v;
                    mSelectedPosition = position;
                    itemClickListener.onClick(position, bean);
                });
            }

        }
    }

    /**
     * Applies bold and a density-independent size of fontSize to the range from begin up to length
     * minus end. Example: a 10-character string with begin 0 and end 3 styles characters 0 to 6.
     * The string must be at least begin plus end characters long; otherwise the range is invalid
     * and setSpan throws.
     */
    public SpannableString getSpanText(String str, int begin, int end, int fontSize) {
        SpannableString spannableString = new SpannableString(str);
        StyleSpan styleSpan = new StyleSpan(android.graphics.Typeface.BOLD);
        spannableString.setSpan(styleSpan, begin, spannableString.length() - end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE); //字体
        spannableString.setSpan(new AbsoluteSizeSpan(fontSize, true), begin, spannableString.length() - end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE); //字体大小（sp)
        return spannableString;
    }
}

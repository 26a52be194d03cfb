/*
 * Builds the rows of an indexed list in code, with no layout files. Every title row and every
 * content row is a single TextView wrapped in the one holder class, so both bind methods can cast
 * to it and set text. Title rows show the index string they are given; content rows show the
 * entity's getFieldIndexBy() text. All sizes go through dp() using the display metrics of the
 * context passed to the constructor.
 */
package com.branedex.common.ui.widget.indexable;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableEntity;

/**
 * The app's plain index list adapter: a grey title row per letter and one text row per item,
 * showing the text the item is indexed by.
 */
public class MyIndexableAdapter<T extends IndexableEntity> extends IndexableAdapter<T> {

    /**
     * Creates the TextViews, resolves the pressed-state theme attribute and supplies the display
     * metrics used by dp().
     */
    private final Context mContext;

    public MyIndexableAdapter(Context context) {
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        TextView title = new TextView(mContext);
        title.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Padding is converted from dp to pixels: on a density 2.0 screen dp(16) is 32 px and
        // dp(4) is 8 px.
        title.setPadding(dp(16), dp(4), dp(16), dp(4));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        title.setTextColor(Color.parseColor("#999999"));
        title.setBackgroundColor(Color.parseColor("#F2F2F2"));
        return new TextHolder(title);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        TextView content = new TextView(mContext);
        content.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        content.setPadding(dp(16), dp(12), dp(32), dp(12));
        content.setGravity(Gravity.CENTER_VERTICAL);
        content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        content.setTextColor(Color.parseColor("#333333"));
        TypedValue pressed = new TypedValue();
        // If the theme does not resolve selectableItemBackground, the row keeps no background and
        // so shows no press feedback.
        if (mContext.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, pressed, true)) {
            content.setBackgroundResource(pressed.resourceId);
        }
        return new TextHolder(content);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        ((TextHolder) holder).text.setText(indexTitle);
    }

    /**
     * A null entity yields an empty row instead of a NullPointerException; the cast holds because
     * onCreateContentViewHolder only returns TextHolder.
     */
    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity) {
        ((TextHolder) holder).text.setText(entity == null ? "" : entity.getFieldIndexBy());
    }

    /**
     * The cast truncates: at density 1.5, dp(3) gives 4.5, which becomes 4.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, mContext.getResources().getDisplayMetrics());
    }

    /**
     * The title and content rows share this holder; it keeps the TextView so that binding needs no
     * view lookup.
     */
    private static class TextHolder extends RecyclerView.ViewHolder {
        final TextView text;

        TextHolder(TextView itemView) {
            super(itemView);
            text = itemView;
        }
    }
}

/*
 * Binds notices into rows with a time header and an unread marker, using the same grouping rule as
 * ExerciseAdapter. Each row's header text is the notice's update time, formatted as a relative day
 * plus HH:mm. The header appears only on the topmost row of a run of equal texts, which relies on
 * NoticeActivity laying the list out in reverse.
 */
package com.branedex.dadaopassenger.message.notice;

import android.app.Activity;
import android.support.annotation.LayoutRes;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.adapter.BaseRecylerViewHolder;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ItemActivityNoticeBinding;
import com.branedex.dadaopassenger.message.bean.NoticeBean;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Adds time-group headers to notices, with the same rule as ExerciseAdapter.
 */
public class NoticeAdapter extends BaseRecyclerViewAdapter<NoticeBean> {

    Activity mActivity;

    public NoticeAdapter(Activity activity) {
        mActivity = activity;
    }

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the one notice layout, whatever the view type.
        return new ExerciseHolder(parent, R.layout.item_activity_notice);
    }

    private class ExerciseHolder extends BaseRecylerViewHolder<NoticeBean, ItemActivityNoticeBinding> {

        ExerciseHolder(ViewGroup parent, @LayoutRes int res) {
            super(parent, res);
        }

        @Override
        protected void onBindViewHolder(int position, NoticeBean item) {
            mBinding.setBean(item);
            String time = getTime(item.getUpdateTime());
            // The list is drawn bottom up, so the next row stands above this one: its header
            // shows unless the next row has the same time, one header a group of equal times.
            boolean sameAsNext = position + 1 < getData().size()
                    && StringUtils.equals(time, getTime(getData().get(position + 1).getUpdateTime()));
            // Example: if rows 0, 1 and 2 share one text and row 3 differs, rows 0 and 1 hide
            // their header and row 2 shows it. The last row always shows its header because it has
            // no next row.
            mBinding.llTime.setVisibility(sameAsNext ? View.GONE : View.VISIBLE);
            mBinding.tvTime.setText(time);
            // There is no overdue check here, unlike the exercise list: any notice whose flag
            // equals the unread value shows the marker.
            mBinding.ivRead.setVisibility(item.getReadFlag().equals(NoticeActivity.TYPE_UNREAD) ? View.VISIBLE : View.GONE);

        }
    }

    /**
     * Builds the grouping text: the day from getRelativeTimeSpanString at day resolution with the
     * date shown, then a space and the 24-hour time in the default locale. The day part is
     * measured against the current clock on each call.
     */
    private String getTime(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
        String date = DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS,
                DateUtils.FORMAT_SHOW_DATE).toString();
        String hour = TimeUtils.millis2String(time, sdf);
        return date + " " + hour;
    }


}

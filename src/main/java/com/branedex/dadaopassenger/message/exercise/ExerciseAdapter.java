package com.branedex.dadaopassenger.message.exercise;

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
import com.branedex.dadaopassenger.databinding.ItemActivityExerciseBinding;
import com.branedex.dadaopassenger.main.dialog.bean.HomeActivityBean;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Groups items under a time header: of adjacent rows that format to the same time text, only the
 * one drawn on top shows it.
 */
public class ExerciseAdapter extends BaseRecyclerViewAdapter<HomeActivityBean> {

    Activity mActivity;

    public ExerciseAdapter(Activity activity) {
        mActivity = activity;
    }

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ExerciseHolder(parent, R.layout.item_activity_exercise);
    }

    private class ExerciseHolder extends BaseRecylerViewHolder<HomeActivityBean, ItemActivityExerciseBinding> {

        ExerciseHolder(ViewGroup parent, @LayoutRes int res) {
            super(parent, res);
        }

        @Override
        protected void onBindViewHolder(int position, HomeActivityBean item) {
            mBinding.setBean(item);
            String time = getTime(item.getMemberActivityTime());
            // The list is drawn bottom up, so the next row stands above this one: its header
            // shows unless the next row has the same time, one header a group of equal times.
            boolean sameAsNext = position + 1 < getData().size()
                    && StringUtils.equals(time, getTime(getData().get(position + 1).getMemberActivityTime()));
            mBinding.llTime.setVisibility(sameAsNext ? View.GONE : View.VISIBLE);
            mBinding.tvTime.setText(time);
            // The unread dot shows only for items that are not overdue and whose flag equals
            // TYPE_UNREAD.
            mBinding.ivRead.setVisibility(!item.isBeOverdue() && item.getReadFlag().equals(ExerciseActivity.TYPE_UNREAD)?View.VISIBLE:View.GONE);

        }
    }

    /**
     * Combines a relative day, at day resolution, with the clock time, e.g. "Yesterday 14:05".
     */
    private String getTime(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
        String date = DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS,
                DateUtils.FORMAT_SHOW_DATE).toString();
        String hour = TimeUtils.millis2String(time, sdf);
        return date + " " + hour;
    }


}

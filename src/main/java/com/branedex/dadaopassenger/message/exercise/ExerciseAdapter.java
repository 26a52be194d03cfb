package com.branedex.dadaopassenger.message.exercise;

import android.app.Activity;
import android.support.annotation.LayoutRes;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
 * Groups items under a time header: a row hides the previous row's header when both format to the
 * same time text.
 */
public class ExerciseAdapter extends BaseRecyclerViewAdapter<HomeActivityBean> {

    Activity mActivity;

    public ExerciseAdapter(Activity activity) {
        mActivity = activity;
    }

    /**
     * Time text and header layout of the most recently bound row. They depend on bind order, so
     * they must be cleared before a fresh data set is bound.
     */
    String lasttime = "";
    LinearLayout lastlayout;

    /**
     * 刷新判断表明是新的一页
     */
    public void refreshLastTime(){
        lasttime = "";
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
            // Hides the header of the earlier row, not this one, so only one header stays visible
            // per group of equal times.
            if (StringUtils.equals(lasttime, time) && lastlayout!=null){
                lastlayout.setVisibility(View.GONE);
            }
            mBinding.llTime.setVisibility(View.VISIBLE);
            lastlayout = mBinding.llTime;
            mBinding.tvTime.setText(time);
            lasttime = time;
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

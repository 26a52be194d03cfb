/*
 * Shows a waiting info window on a map marker with an mm:ss counter of the time elapsed since a
 * given creation time. start seeds the count from that time and runs a background thread that adds
 * one each second and posts the value to a Handler, which writes it into the newest window's
 * binding. destroy clears the waiting flag, so the loop ends after its current sleep and posts a
 * final 0. The two-argument constructor also sets the context used for inflating and whether an
 * alternate label is shown.
 */
package com.branedex.dadaopassenger.order.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.LayoutMapWaitWindowBinding;

public class WaitInfoAdapter implements AMap.InfoWindowAdapter {

    @SuppressLint("HandlerLeak")
    private Handler myHandler;
    private Context mContext;
    private LayoutMapWaitWindowBinding mBinding;
    private final int TIME_COUNT = 0X102;
    /**
     * Loop condition for countTime; it starts true and only destroy sets it false.
     */
    private boolean mIsWaiting = true;
    private int timeCount;
    private Thread timeThread;
    private boolean mIsDj=false;

    public WaitInfoAdapter() {
        myHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case TIME_COUNT:
                        // obj carries the boxed seconds count; the update is skipped while no
                        // window has been inflated.
                        int mTimeCount = (int) msg.obj;
                        if(mBinding !=null){
                            mBinding.waitTime.setText(formatMiss(mTimeCount));
                        }

                        break;
                }
            }
        };
    }

    public WaitInfoAdapter(Context context,boolean isDj) {
        myHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case TIME_COUNT:
                        int mTimeCount = (int) msg.obj;
                        if(mBinding !=null){
                            mBinding.waitTime.setText(formatMiss(mTimeCount));
                        }

                        break;
                }
            }
        };
        mContext = context;
        mIsDj=isDj;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        mBinding = (LayoutMapWaitWindowBinding) DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.layout_map_wait_window, null, false);
        // With the flag set, the search label is replaced by the alternate waiting text.
        if (mIsDj){
            mBinding.textSearch.setText(R.string.order_waiting_dj);
        }
        return mBinding.getRoot();
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    public void start(long createTime) {
        // Whole seconds elapsed since createTime, given in milliseconds; for example, 125000 ms
        // ago gives 125, so the first tick shows 02:06.
        timeCount = (int) ((System.currentTimeMillis() - createTime) / 1000);
        timeThread = new Thread(this::countTime);
        timeThread.start();
    }

    public void destroy() {
        timeCount = 0;
        mIsWaiting = false;
        timeThread = null;
    }

    private void countTime() {
        while (mIsWaiting) {
            // The count is incremented before posting, so each message is one second past the
            // previous one.
            timeCount = timeCount + 1;
            Message msg = Message.obtain();
            msg.what = TIME_COUNT;
            msg.obj = timeCount;
            myHandler.sendMessage(msg);
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // After the loop ends, the count is reset and 0 is posted, so the window shows 00:00.
        timeCount = 0;
        Message msg = Message.obtain();
        msg.what = TIME_COUNT;
        msg.obj = timeCount;
        myHandler.sendMessage(msg);
    }

    // Formats elapsed seconds as mm:ss, ignoring full hours
    private String formatMiss(int time) {
        // For example, 3725 seconds gives 3725 % 3600 = 125, which is 02 minutes and 05 seconds.
        int miniteNum = (time % 3600) / 60;
        String minite = (miniteNum > 9 ? (miniteNum + "") : ("0" + miniteNum))+"";
        int secondNum = (time % 3600) % 60;
        String second = (secondNum > 9 ? (secondNum + "") : ("0" + secondNum));
        return minite + ":" + second;
    }

}

package com.branedex.common.ui.widget.vefify;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;

import com.branedex.common.R;

/**
 * The "get code" button of the SMS code forms: after a code is sent it counts the seconds down
 * ("59s后重新获取" ...) and ignores clicks until the count is over, then shows mHintText again.
 * <p>
 * With canClick true a click starts the count by itself (and calls the click listener); with
 * canClick false the click only calls the listener, and the caller starts the count with
 * clickview() once the code was really sent.
 */
public class CountDownTextView extends AppCompatTextView {

    /** The text when the button can be used; shared by all buttons. */
    public static String mHintText = "重新获取";
    /** Put after the seconds while counting, e.g. "59s" + mHintText2. */
    public static String mHintText2 = "后重新获取";

    /**
     * This is used when the attribute is missing or not positive.
     */
    private static final int DEFAULT_SECONDS = 60;

    /** Whether a click starts the count by itself. */
    public boolean canClick = true;

    private final int mTotalSeconds;
    private int mSecondsLeft;
    private boolean mCounting;
    private int mCountingColorRes;
    private int mNormalColorRes;
    private OnClickListener mClickListener;
    private OnCountDownFinishListener mFinishListener;

    public interface OnCountDownFinishListener {
        void onFinish();
    }

    public CountDownTextView(Context context) {
        this(context, null);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int seconds = DEFAULT_SECONDS;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CountDownTextView);
            seconds = a.getInt(R.styleable.CountDownTextView_cdtv_seconds, DEFAULT_SECONDS);
            a.recycle();
        }
        // A count of 0 or below falls back to 60, so the count always has at least one tick.
        mTotalSeconds = seconds > 0 ? seconds : DEFAULT_SECONDS;
        // A text given in XML is kept. Otherwise the button starts with the shared hint.
        if (getText().length() == 0) {
            setText(mHintText);
        }
        // This is set on super, so the overridden setOnClickListener cannot replace this handler;
        // it only stores the caller's listener.
        super.setOnClickListener(this::onClicked);
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        // kept here: the view's own listener decides whether the click counts
        mClickListener = listener;
        // Even with a null listener the view stays clickable, so a click can still start the count
        // when canClick is true.
        setClickable(true);
    }

    private void onClicked(View view) {
        // While counting, the caller's listener is not called either.
        if (mCounting) {
            return;
        }
        if (mClickListener != null) {
            mClickListener.onClick(view);
        }
        // The caller's listener runs before the count starts.
        if (canClick) {
            start(null);
        }
    }

    /**
     * The text colours (colour resource ids) while counting and when the button can be used.
     */
    public void setCountDownColor(int countingColorRes, int normalColorRes) {
        mCountingColorRes = countingColorRes;
        mNormalColorRes = normalColorRes;
        applyColor();
    }

    /**
     * Starts counting down from the full time (again, if already counting).
     *
     * @param listener told when the count is over; may be null
     */
    public void start(OnCountDownFinishListener listener) {
        mFinishListener = listener;
        // Without this, a restart during a count would leave two ticks running, and the count
        // would drop two seconds each second.
        removeCallbacks(mTick);
        mSecondsLeft = mTotalSeconds;
        mCounting = true;
        showSeconds();
        applyColor();
        // With 60 seconds, the text shows 60s, then 59s down to 1s, and the next tick (60 s after
        // start) finishes.
        postDelayed(mTick, 1000);
    }

    /** Starts the count after the code was sent (see canClick). */
    public void clickview() {
        start(null);
    }

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            mSecondsLeft--;
            if (mSecondsLeft > 0) {
                showSeconds();
                postDelayed(this, 1000);
            } else {
                finish();
            }
        }
    };

    private void showSeconds() {
        setText(mSecondsLeft + "s" + (mHintText2 == null ? "" : mHintText2));
    }

    private void finish() {
        mCounting = false;
        setText(mHintText);
        applyColor();
        // The listener is cleared before it is called, so it can call start with a new listener
        // without losing it.
        OnCountDownFinishListener listener = mFinishListener;
        mFinishListener = null;
        if (listener != null) {
            listener.onFinish();
        }
    }

    private void applyColor() {
        int res = mCounting ? mCountingColorRes : mNormalColorRes;
        // A value of 0 means no colour was set, and the current text colour is kept.
        if (res != 0) {
            setTextColor(ContextCompat.getColor(getContext(), res));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // the screen is gone: stop ticking, and show the button as usable if it comes back
        removeCallbacks(mTick);
        // A detach during a count ends it without calling the finish listener.
        if (mCounting) {
            mCounting = false;
            setText(mHintText);
            applyColor();
        }
        super.onDetachedFromWindow();
    }
}

/*
 * Builds a fixed view tree in the constructor: a left icon, a horizontal right group (text, icon,
 * check box, switch) and a vertical column of three texts that RelativeLayout rules place between
 * them. The XML attributes are read only after all children exist. They go through the same
 * setText, setColor, setSize and setIcon helpers that the public setters use, so a part is shown
 * exactly when it has content. The check box and the switch each keep one internal listener that
 * forwards to whichever app listener is stored at that moment. onDraw can add a thin divider along
 * the bottom.
 */
package com.branedex.common.ui.widget.text;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.branedex.common.R;

/**
 * A settings-style row: an optional left icon, a left column of up to three texts (top, main,
 * bottom) and, at the right end, a text, an icon and a check box or a switch. Parts without
 * content stay hidden; setting a text or a listener shows its part.
 */
public class SuperTextView extends RelativeLayout {

    /**
     * These are values of the stv_rightView attribute. Any other value, including the default,
     * shows neither the check box nor the switch.
     */
    private static final int RIGHT_NONE = 0;
    private static final int RIGHT_CHECKBOX = 1;
    private static final int RIGHT_SWITCH = 2;

    private final ImageView mLeftIcon;
    private final TextView mLeftTopText;
    private final TextView mLeftText;
    private final TextView mLeftBottomText;
    private final TextView mRightText;
    private final ImageView mRightIcon;
    /** The right check box; callers give it ids and check it themselves. */
    public final CheckBox rightCheckBox;
    private final Switch mSwitch;
    /**
     * Paint for the bottom divider; its colour and width are set once in the constructor.
     */
    private final Paint mLinePaint = new Paint();
    /**
     * This is set only from the stv_bottomLine attribute, so a row created purely in code never
     * draws the line.
     */
    private boolean mBottomLine;

    /**
     * May be null; the forwarding listener checks for null before calling it.
     */
    private OnCheckBoxCheckedChangeListener mCheckBoxListener;
    private OnSwitchCheckedChangeListener mSwitchListener;

    public interface OnCheckBoxCheckedChangeListener {
        void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
    }

    public interface OnSwitchCheckedChangeListener {
        void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
    }

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A view group normally skips its own onDraw, so without this call the bottom line would
        // never be drawn.
        setWillNotDraw(false);
        // Defaults are filled in only where the caller left zero: a 50 dp minimum height, and 15
        // dp horizontal padding only when both the left and right padding are zero.
        if (getMinimumHeight() == 0) {
            setMinimumHeight(dp(50));
        }
        if (getPaddingLeft() == 0 && getPaddingRight() == 0) {
            setPadding(dp(15), getPaddingTop(), dp(15), getPaddingBottom());
        }

        mLeftIcon = new ImageView(context);
        // The generated id is needed because the left column's RIGHT_OF rule refers to it.
        mLeftIcon.setId(generateViewId());
        mLeftIcon.setVisibility(GONE);
        LayoutParams iconParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        iconParams.addRule(ALIGN_PARENT_LEFT);
        iconParams.addRule(CENTER_VERTICAL);
        iconParams.rightMargin = dp(10);
        addView(mLeftIcon, iconParams);

        // right end first, so the left column can stop before it
        LinearLayout right = new LinearLayout(context);
        // The left column's LEFT_OF rule refers to this id.
        right.setId(generateViewId());
        right.setOrientation(LinearLayout.HORIZONTAL);
        right.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        rightParams.addRule(CENTER_VERTICAL);
        addView(right, rightParams);

        // The right text is kept to a single line and cut with an ellipsis, so a long value does
        // not push into the left column.
        mRightText = newText(context, 14, Color.parseColor("#999999"));
        mRightText.setSingleLine(true);
        mRightText.setEllipsize(TextUtils.TruncateAt.END);
        right.addView(mRightText);
        mRightIcon = new ImageView(context);
        mRightIcon.setVisibility(GONE);
        LinearLayout.LayoutParams rightIconParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rightIconParams.leftMargin = dp(6);
        right.addView(mRightIcon, rightIconParams);
        rightCheckBox = new CheckBox(context);
        rightCheckBox.setVisibility(GONE);
        right.addView(rightCheckBox);
        mSwitch = new Switch(context);
        mSwitch.setVisibility(GONE);
        right.addView(mSwitch);

        LinearLayout left = new LinearLayout(context);
        left.setOrientation(LinearLayout.VERTICAL);
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // With both rules, the column fills the space between the icon and the right group and can
        // wrap inside it.
        leftParams.addRule(RIGHT_OF, mLeftIcon.getId());
        leftParams.addRule(LEFT_OF, right.getId());
        leftParams.addRule(CENTER_VERTICAL);
        leftParams.alignWithParent = true; // a hidden icon or right end leaves the column at the edge
        leftParams.rightMargin = dp(10);
        addView(left, leftParams);
        mLeftTopText = newText(context, 12, Color.parseColor("#999999"));
        left.addView(mLeftTopText);
        mLeftText = newText(context, 15, Color.parseColor("#333333"));
        left.addView(mLeftText);
        mLeftBottomText = newText(context, 12, Color.parseColor("#999999"));
        left.addView(mLeftBottomText);

        mLinePaint.setColor(Color.parseColor("#E5E5E5"));
        // The divider is half a dp wide but at least 1 px. By integer division, density 3.0 gives
        // dp(1) = 3 and 3 / 2 = 1 px, and density 4.0 gives 2 px.
        mLinePaint.setStrokeWidth(Math.max(1, dp(1) / 2));

        // This listener is registered once. Replacing the app listener later, or clearing it to
        // null, only changes where the event is forwarded. Calling setChecked in code also passes
        // through here.
        rightCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (mCheckBoxListener != null) {
                mCheckBoxListener.onCheckedChanged(buttonView, isChecked);
            }
        });
        mSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (mSwitchListener != null) {
                mSwitchListener.onCheckedChanged(buttonView, isChecked);
            }
        });

        if (attrs != null) {
            // The attributes are applied last, after every child and forwarding listener exists. A
            // stv_checked value therefore reaches setChecked while the app listener is still null,
            // so no one is told.
            readAttributes(context, attrs);
        }
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SuperTextView);
        try {
            // An absent text attribute yields null, which setText turns into a hidden view.
            setText(mLeftText, a.getText(R.styleable.SuperTextView_stv_leftText));
            setText(mLeftTopText, a.getText(R.styleable.SuperTextView_stv_leftTopText));
            setText(mLeftBottomText, a.getText(R.styleable.SuperTextView_stv_leftBottomText));
            setText(mRightText, a.getText(R.styleable.SuperTextView_stv_rightText));
            setColor(mLeftText, a.getColorStateList(R.styleable.SuperTextView_stv_leftTextColor));
            // One sub colour and one sub size apply to both the top and the bottom text.
            ColorStateList sub = a.getColorStateList(R.styleable.SuperTextView_stv_leftSubTextColor);
            setColor(mLeftTopText, sub);
            setColor(mLeftBottomText, sub);
            setColor(mRightText, a.getColorStateList(R.styleable.SuperTextView_stv_rightTextColor));
            // An absent size reads as 0, which setSize ignores, so the sp default from newText
            // stays.
            setSize(mLeftText, a.getDimensionPixelSize(R.styleable.SuperTextView_stv_leftTextSize, 0));
            int subSize = a.getDimensionPixelSize(R.styleable.SuperTextView_stv_leftSubTextSize, 0);
            setSize(mLeftTopText, subSize);
            setSize(mLeftBottomText, subSize);
            setSize(mRightText, a.getDimensionPixelSize(R.styleable.SuperTextView_stv_rightTextSize, 0));
            setIcon(mLeftIcon, a.getDrawable(R.styleable.SuperTextView_stv_leftIcon));
            setIcon(mRightIcon, a.getDrawable(R.styleable.SuperTextView_stv_rightIcon));
            boolean checked = a.getBoolean(R.styleable.SuperTextView_stv_checked, false);
            // stv_checked is applied only to the control that this switch shows.
            switch (a.getInt(R.styleable.SuperTextView_stv_rightView, RIGHT_NONE)) {
                case RIGHT_CHECKBOX:
                    rightCheckBox.setVisibility(VISIBLE);
                    rightCheckBox.setChecked(checked);
                    break;
                case RIGHT_SWITCH:
                    mSwitch.setVisibility(VISIBLE);
                    mSwitch.setChecked(checked);
                    break;
                default:
                    break;
            }
            mBottomLine = a.getBoolean(R.styleable.SuperTextView_stv_bottomLine, false);
        } finally {
            // Recycling in finally returns the TypedArray even if reading an attribute throws.
            a.recycle();
        }
    }

    public void setLeftTopString(CharSequence text) {
        setText(mLeftTopText, text);
    }

    public void setLeftBottomString(CharSequence text) {
        setText(mLeftBottomText, text);
    }

    public void setRightString(CharSequence text) {
        setText(mRightText, text);
    }

    /**
     * Returns the text even while the view is hidden; if nothing was set, the result is an empty
     * string.
     */
    public String getRightString() {
        return mRightText.getText().toString();
    }

    public void setLeftTextColor(int color) {
        mLeftText.setTextColor(color);
    }

    public void setRightTextColor(int color) {
        mRightText.setTextColor(color);
    }

    /** Checks or unchecks the switch (and shows it); the switch listener hears of the change. */
    public void setSwitchIsChecked(boolean checked) {
        // The switch is made visible even on a row built with a check box, so both controls can
        // then show.
        mSwitch.setVisibility(VISIBLE);
        mSwitch.setChecked(checked);
    }

    /**
     * Replaces any earlier listener. Passing null stops forwarding but still shows the switch.
     */
    public void setSwitchCheckedChangeListener(OnSwitchCheckedChangeListener listener) {
        mSwitch.setVisibility(VISIBLE);
        mSwitchListener = listener;
    }

    public void setCheckBoxCheckedChangeListener(OnCheckBoxCheckedChangeListener listener) {
        rightCheckBox.setVisibility(VISIBLE);
        mCheckBoxListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBottomLine) {
            // y lies half a stroke above the bottom edge, so the whole stroke stays inside the
            // view: height 150 with a 1 px stroke gives y = 149.5. The line starts at the left
            // padding and runs to the full width.
            float y = getHeight() - mLinePaint.getStrokeWidth() / 2;
            canvas.drawLine(getPaddingLeft(), y, getWidth(), y, mLinePaint);
        }
    }

    private TextView newText(Context context, int sp, int color) {
        TextView text = new TextView(context);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        text.setTextColor(color);
        // Every text starts hidden and appears only once it receives non-empty content.
        text.setVisibility(GONE);
        return text;
    }

    private static void setText(TextView view, CharSequence text) {
        view.setText(text);
        // Null or empty text collapses the view, so the column shrinks to the texts that remain.
        view.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    private static void setColor(TextView view, ColorStateList color) {
        if (color != null) {
            view.setTextColor(color);
        }
    }

    private static void setSize(TextView view, int px) {
        // Zero or negative sizes leave the current size unchanged.
        if (px > 0) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
        }
    }

    private static void setIcon(ImageView view, Drawable icon) {
        view.setImageDrawable(icon);
        // A null drawable clears the image and hides the icon.
        view.setVisibility(icon == null ? GONE : VISIBLE);
    }

    /**
     * The cast truncates the fractional pixels.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}

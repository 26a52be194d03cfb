/*
 * Draws N square boxes in a centred row and stretches a transparent, cursorless EditText over that
 * row to take the input. After each edit, a TextWatcher redraws every box from the EditText's
 * text. It then compares the new length with the length before the edit to decide whether to call
 * inputComplete or deleteContent. Focus changes also trigger a redraw, so the marked box follows
 * focus. A click on the view focuses the EditText and asks for the soft keyboard.
 */
package com.branedex.common.ui.widget.vefify;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.branedex.common.R;

/**
 * An input for a verification code of N digits, one box per digit. The digits are typed into an
 * EditText lying invisibly over the boxes, so the keyboard, deleting and pasting work as usual;
 * the boxes show its text.
 */
public class VerificationCodeView extends RelativeLayout {

    /**
     * Used when no attribute gives a count, and when the given count is zero or negative.
     */
    private static final int DEFAULT_NUMBER = 6;

    private final int mNumber;
    /**
     * One box per digit; box i shows the i-th character of the EditText's text.
     */
    private final TextView[] mBoxes;
    /**
     * Holds the real input; its LengthFilter limits the text to mNumber characters.
     */
    private final EditText mEditText;
    private final int mBoxColor;
    private final int mBoxFocusColor;
    /**
     * May be null; in that case edits only redraw the boxes.
     */
    private InputCompleteListener mInputCompleteListener;

    /**
     * inputComplete is called each time a digit is added (the input is full when
     * getInputContent().length() == getEtNumber()), deleteContent each time one is removed.
     */
    public interface InputCompleteListener {
        void inputComplete();

        void deleteContent();
    }

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerificationCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int number = DEFAULT_NUMBER;
        int boxSize = dp(44);
        int spacing = dp(10);
        int textColor = Color.parseColor("#333333");
        // The sp default is converted to pixels here because the boxes set their text size in px,
        // and getDimension also returns pixels.
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22, getResources().getDisplayMetrics());
        int boxColor = Color.parseColor("#CCCCCC");
        int boxFocusColor = Color.parseColor("#333333");
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VerificationCodeView);
            number = a.getInt(R.styleable.VerificationCodeView_vcv_number, number);
            boxSize = a.getDimensionPixelSize(R.styleable.VerificationCodeView_vcv_boxSize, boxSize);
            spacing = a.getDimensionPixelSize(R.styleable.VerificationCodeView_vcv_boxSpacing, spacing);
            textColor = a.getColor(R.styleable.VerificationCodeView_vcv_textColor, textColor);
            textSize = a.getDimension(R.styleable.VerificationCodeView_vcv_textSize, textSize);
            boxColor = a.getColor(R.styleable.VerificationCodeView_vcv_boxColor, boxColor);
            boxFocusColor = a.getColor(R.styleable.VerificationCodeView_vcv_boxFocusColor, boxFocusColor);
            a.recycle();
        }
        // A count of zero or less falls back to 6, so the box array and the length filter never
        // have length zero.
        mNumber = number > 0 ? number : DEFAULT_NUMBER;
        mBoxColor = boxColor;
        mBoxFocusColor = boxFocusColor;

        LinearLayout row = new LinearLayout(context);
        // This id anchors the EditText's ALIGN_TOP and ALIGN_BOTTOM rules.
        row.setId(generateViewId());
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER);
        mBoxes = new TextView[mNumber];
        for (int i = 0; i < mNumber; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(textColor);
            box.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(boxSize, boxSize);
            // Spacing goes only before boxes after the first. For example, 6 boxes of 44 dp with
            // 10 dp gaps span 6×44 + 5×10 = 314 dp.
            if (i > 0) {
                params.leftMargin = spacing;
            }
            row.addView(box, params);
            mBoxes[i] = box;
        }
        LayoutParams rowParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rowParams.addRule(CENTER_IN_PARENT);
        addView(row, rowParams);

        mEditText = new EditText(context);
        mEditText.setBackground(null);
        // The EditText draws no text, background or cursor, so only the boxes show the digits.
        // Long clicks are turned off on it.
        mEditText.setTextColor(Color.TRANSPARENT);
        mEditText.setCursorVisible(false);
        mEditText.setLongClickable(false);
        // The number input type requests a numeric keyboard.
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mNumber)});
        // The EditText matches the parent's width but is aligned vertically with the row, so it
        // covers the boxes.
        LayoutParams editParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        editParams.addRule(ALIGN_TOP, row.getId());
        editParams.addRule(ALIGN_BOTTOM, row.getId());
        addView(mEditText, editParams);
        mEditText.addTextChangedListener(new TextWatcher() {
            // Records the length before each edit, for afterTextChanged to compare against.
            private int mBefore;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                mBefore = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showDigits();
                if (mInputCompleteListener == null) {
                    return;
                }
                // The callback fires once per edit, not once per digit. Pasting three digits into
                // an empty input goes from 0 to 3 and calls inputComplete once. An edit that keeps
                // the same length, such as replacing one digit with another, calls neither
                // callback.
                if (s.length() > mBefore) {
                    mInputCompleteListener.inputComplete();
                } else if (s.length() < mBefore) {
                    mInputCompleteListener.deleteContent();
                }
            }
        });
        // Redrawing on focus changes makes the marked box appear or disappear.
        mEditText.setOnFocusChangeListener((v, hasFocus) -> showDigits());
        setOnClickListener(v -> showKeyboard());
        // The first draw gives the empty boxes their borders before any input.
        showDigits();
    }

    public void setInputCompleteListener(InputCompleteListener listener) {
        mInputCompleteListener = listener;
    }

    /** The digits typed so far. */
    public String getInputContent() {
        // Holds at most mNumber characters because of the length filter.
        return mEditText.getText().toString();
    }

    /** The number of digits of a whole code. */
    public int getEtNumber() {
        return mNumber;
    }

    private void showDigits() {
        String text = getInputContent();
        boolean focused = mEditText.hasFocus();
        for (int i = 0; i < mNumber; i++) {
            mBoxes[i].setText(i < text.length() ? String.valueOf(text.charAt(i)) : "");
            // the box the next digit goes into is marked while the input has focus
            boolean current = focused && (i == text.length() || (i == mNumber - 1 && text.length() == mNumber));
            // Each box gets a new drawable on every redraw.
            mBoxes[i].setBackground(boxBackground(current ? mBoxFocusColor : mBoxColor));
        }
    }

    private GradientDrawable boxBackground(int strokeColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(dp(4));
        drawable.setColor(Color.WHITE);
        // The border is at least 1 px even on a low-density screen.
        drawable.setStroke(Math.max(1, dp(1)), strokeColor);
        return drawable;
    }

    private void showKeyboard() {
        mEditText.requestFocus();
        // The null check covers a context that returns no input method service.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(mEditText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}

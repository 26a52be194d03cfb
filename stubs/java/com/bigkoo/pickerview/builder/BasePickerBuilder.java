// Replacement for the setters Android-PickerView's TimePickerBuilder and OptionsPickerBuilder share,
// written from this app's calls: setLayoutRes, text colours and size, divider, line spacing, outside
// cancel, cancel/submit colours and size, title text/size/colour/background; each returns the builder.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.CustomListener;

public abstract class BasePickerBuilder<B extends BasePickerBuilder<B>> {
    protected final PickerOptions options;

    BasePickerBuilder(Context context) {
        options = new PickerOptions(context);
    }

    @SuppressWarnings("unchecked")
    private B self() {
        return (B) this;
    }

    public B setLayoutRes(int res, CustomListener listener) {
        options.layoutRes = res;
        options.customListener = listener;
        return self();
    }

    public B setContentTextSize(int size) {
        options.textSizeContent = size;
        return self();
    }

    public B setTextColorCenter(int color) {
        options.textColorCenter = color;
        return self();
    }

    public B setTextColorOut(int color) {
        options.textColorOut = color;
        return self();
    }

    public B setDividerColor(int color) {
        options.dividerColor = color;
        return self();
    }

    public B setLineSpacingMultiplier(float multiplier) {
        options.lineSpacingMultiplier = multiplier;
        return self();
    }

    public B setOutSideCancelable(boolean cancelable) {
        options.outSideCancelable = cancelable;
        return self();
    }

    public B setCancelColor(int color) {
        options.cancelColor = color;
        return self();
    }

    public B setSubmitColor(int color) {
        options.submitColor = color;
        return self();
    }

    public B setSubCalSize(int size) {
        options.subCalSize = size;
        return self();
    }

    public B setTitleText(String text) {
        options.titleText = text;
        return self();
    }

    public B setTitleSize(int size) {
        options.titleSize = size;
        return self();
    }

    public B setTitleColor(int color) {
        options.titleColor = color;
        return self();
    }

    public B setTitleBgColor(int color) {
        options.titleBgColor = color;
        return self();
    }
}

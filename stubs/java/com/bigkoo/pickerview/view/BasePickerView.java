// Replacement for what Android-PickerView's TimePickerView and OptionsPickerView share, written from this
// app's calls: show, dismiss, isShowing, returnData and findViewById on the picker's content view. The
// content is a title bar (cancel, title, submit -> returnData + dismiss) or the app's custom layout
// (setLayoutRes; its CustomListener gets it), then a row of WheelViews, shown in a bottom Dialog. The row
// and wheels take the app's ids by name (e.g. "timepicker"/"hour", "optionspicker"/"options1"); a custom
// layout that already holds a view with the row's id gets the wheels in it (WheelViews it has are used).
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

public abstract class BasePickerView {
    protected final PickerOptions options;
    private final LinearLayout content;
    private final Dialog dialog;
    private View customView;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        Context context = options.context;
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(0xFFFFFFFF);
        if (options.layoutRes != 0) {
            customView = LayoutInflater.from(context).inflate(options.layoutRes, content, false);
            content.addView(customView);
        } else {
            LinearLayout bar = new LinearLayout(context);
            bar.setGravity(Gravity.CENTER_VERTICAL);
            bar.setBackgroundColor(options.titleBgColor);
            TextView cancel = barText("取消", options.cancelColor, options.subCalSize);
            TextView title = barText(options.titleText, options.titleColor, options.titleSize);
            TextView submit = barText("确定", options.submitColor, options.subCalSize);
            cancel.setOnClickListener(v -> dismiss());
            submit.setOnClickListener(v -> {
                returnData();
                dismiss();
            });
            bar.addView(cancel);
            bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            bar.addView(submit);
            content.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));
        }
        // The picker always shows in a Dialog here, while Android-PickerView by default attaches
        // it to the activity's decor view unless isDialog is set.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        dialog.setCanceledOnTouchOutside(options.outSideCancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private TextView barText(String text, int color, int sp) {
        TextView t = new TextView(options.context);
        t.setText(text);
        t.setTextColor(color);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        t.setGravity(Gravity.CENTER);
        t.setPadding(dp(16), 0, dp(16), 0);
        return t;
    }

    private int dp(int dp) {
        return (int) (dp * options.context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private int id(String name) {
        Context c = options.context;
        return c.getResources().getIdentifier(name, "id", c.getPackageName());
    }

    protected WheelView[] wheels(String rowName, String... names) {
        Context context = options.context;
        int rowId = id(rowName);
        View found = rowId != 0 ? content.findViewById(rowId) : null;
        ViewGroup row;
        if (found instanceof ViewGroup) {
            row = (ViewGroup) found;
        } else {
            LinearLayout line = new LinearLayout(context);
            line.setId(rowId != 0 ? rowId : View.NO_ID);
            line.setPadding(dp(8), 0, dp(8), 0);
            content.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row = line;
        }
        WheelView[] wheels = new WheelView[names.length];
        for (int i = 0; i < names.length; i++) {
            int wheelId = id(names[i]);
            View v = wheelId != 0 ? row.findViewById(wheelId) : null;
            WheelView w = v instanceof WheelView ? (WheelView) v : new WheelView(context);
            if (w != v) {
                w.setId(wheelId != 0 ? wheelId : View.NO_ID);
                row.addView(w, row instanceof LinearLayout
                        ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1)
                        : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            w.setCyclic(false);
            w.setTextSize(options.textSizeContent);
            w.setTextColorCenter(options.textColorCenter);
            w.setTextColorOut(options.textColorOut);
            w.setDividerColor(options.dividerColor);
            w.setLineSpacingMultiplier(options.lineSpacingMultiplier);
            w.isCenterLabel(options.centerLabel);
            w.setLabel(i < options.labels.length ? options.labels[i] : null);
            wheels[i] = w;
        }
        return wheels;
    }

    protected void ready() {
        if (customView != null && options.customListener != null) {
            options.customListener.customLayout(customView);
        }
    }

    protected View contentView() {
        return content;
    }

    public abstract void returnData();

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public View findViewById(int id) {
        return content.findViewById(id);
    }
}

// Replacement for FlycoDialog's com.flyco.dialog.widget.ActionSheetDialog, written from this app's calls:
// new ActionSheetDialog(context, items, null), setCancelable, title(text).show(), setOnOperItemClickL,
// dismiss. A NormalListDialog of the item texts at the bottom of the screen with a cancel line under the
// list, hidden by setCancelable(false) so an item must be picked; the third constructor argument (a view to
// animate behind the sheet) is not used.
package com.flyco.dialog.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class ActionSheetDialog extends NormalListDialog {
    private final TextView cancel;

    public ActionSheetDialog(Context context, String[] items, View animateView) {
        super(context, new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        cancel.setTextColor(0xFF057DFF);
        cancel.setGravity(Gravity.CENTER);
        cancel.setPadding(pad, pad, pad, pad);
        cancel.setOnClickListener(v -> dismiss());
        root.addView(cancel);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
        cancel.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    public ActionSheetDialog title(String title) {
        titleView.setText(title);
        return this;
    }
}

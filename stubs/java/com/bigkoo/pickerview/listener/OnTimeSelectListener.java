// Replacement for Android-PickerView's OnTimeSelectListener, written from this app's calls:
// new TimePickerBuilder(context, (date, v) -> ...); TimePickerView.returnData() reports the chosen date here.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}

// Replacement for Android-PickerView's picker settings, written from this app's calls: what
// TimePickerBuilder and OptionsPickerBuilder collect (colours, sizes, title, labels, custom layout, dates)
// and TimePickerView/OptionsPickerView are built from.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public final Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;
    public int layoutRes;
    public CustomListener customListener;
    public int textSizeContent = 18;
    public int textColorCenter = 0xFF2A2A2A;
    public int textColorOut = 0xFFA8A8A8;
    public int dividerColor = 0xFFD5D5D5;
    public float lineSpacingMultiplier = 1.8f;
    public boolean outSideCancelable = true;
    public int cancelColor = 0xFF057DFF;
    public int submitColor = 0xFF057DFF;
    public int subCalSize = 17;
    public String titleText = "";
    public int titleSize = 18;
    public int titleColor = 0xFF000000;
    public int titleBgColor = 0xFFF5F5F5;
    public String[] labels = new String[6];
    public boolean centerLabel = true;
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;

    public PickerOptions(Context context) {
        this.context = context;
    }
}

// Replacement for Android-PickerView's OnOptionsSelectListener, written from this app's calls:
// new OptionsPickerBuilder(context, (options1, options2, options3, v) -> ...); returnData() reports here.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}

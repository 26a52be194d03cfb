// Replacement for Android-PickerView's CustomListener, written from this app's calls:
// builder.setLayoutRes(R.layout.x, v -> v.findViewById(...)) gets the inflated custom layout.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}

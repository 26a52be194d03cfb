// Replacement for Android-PickerView's com.contrarywind.listener.OnItemSelectedListener, written from this
// app's calls: wheelview.setOnItemSelectedListener(index -> ...).
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}

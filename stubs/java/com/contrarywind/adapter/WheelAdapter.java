// Replacement for Android-PickerView's com.contrarywind.adapter.WheelAdapter, written from this app's calls:
// the item source a WheelView draws (ArrayWheelAdapter, NumericWheelAdapter).
package com.contrarywind.adapter;

/**
 * No indexOf(T), unlike the library's WheelAdapter.
 */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}

// Replacement for Android-PickerView's OptionsPickerView, written from this app's calls: setPicker with one
// to three linked lists (the second and third lists are chosen by the earlier wheels' indexes),
// setSelectOptions(int, int), returnData (reports the wheels' indexes to OnOptionsSelectListener), show,
// dismiss, isShowing. Items show their toString() plus setLabels' label.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView[] wheels;
    private List<T> options1;
    private List<? extends List<T>> options2;
    private List<? extends List<? extends List<T>>> options3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheels = wheels("optionspicker", "options1", "options2", "options3");
        wheels[0].setOnItemSelectedListener(index -> fill(1));
        wheels[1].setOnItemSelectedListener(index -> fill(2));
        ready();
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<? extends List<T>> options2) {
        setPicker(options1, options2, null);
    }

    public void setPicker(List<T> options1, List<? extends List<T>> options2, List<? extends List<? extends List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        wheels[0].setAdapter(new ArrayWheelAdapter<>(options1));
        wheels[0].setCurrentItem(0);
        wheels[1].setCurrentItem(0);
        wheels[2].setCurrentItem(0);
        fill(1);
    }

    public void setSelectOptions(int option1, int option2) {
        wheels[0].setCurrentItem(option1);
        fill(1);
        wheels[1].setCurrentItem(option2);
        fill(2);
    }

    private void fill(int level) {
        int i = wheels[0].getCurrentItem();
        int j = wheels[1].getCurrentItem();
        List<?> items = null;
        if (level == 1 && options2 != null && i < options2.size()) {
            items = options2.get(i);
        } else if (level == 2 && options3 != null && i < options3.size() && j < options3.get(i).size()) {
            items = options3.get(i).get(j);
        }
        wheels[level].setVisibility((level == 1 ? options2 : options3) != null ? View.VISIBLE : View.GONE);
        wheels[level].setAdapter(new ArrayWheelAdapter<>(items));
        if (level == 1) {
            fill(2);
        }
    }

    @Override
    public void returnData() {
        if (options1 == null || options1.isEmpty() || options.optionsSelectListener == null) {
            return;
        }
        // The last argument is the whole content view here, while the library passes the view that
        // was clicked, such as the submit button.
        options.optionsSelectListener.onOptionsSelect(wheels[0].getCurrentItem(),
                options2 != null ? wheels[1].getCurrentItem() : 0,
                options3 != null ? wheels[2].getCurrentItem() : 0, contentView());
    }
}

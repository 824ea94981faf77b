// Stand-in for Android-PickerView's OptionsPickerView under its real name (library not served): the real-named calls
// on d.c.a.e.d_2.
package com.bigkoo.pickerview.view;

import java.util.List;

public class OptionsPickerView<T> extends d.c.a.e.d_2<T> {
    public OptionsPickerView(d.c.a.b.a options) { super(options); }

    public void setPicker(List<T> options1, List options2, List options3) { k(options1, options2, options3); }

    public void setSelectOptions(int option1) {
        if (wheels[0] != null && option1 >= 0 && option1 <= wheels[0].getMaxValue()) {
            wheels[0].setCurrentItem(option1);
            linkFrom(1);
        }
    }

    public void show() { h(); }
}

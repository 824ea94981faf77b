// Stand-in for the WheelView library's WheelView (library not served): a NumberPicker showing the adapter's items;
// the current item is the selected index.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;

/**
 * A NumberPicker here, not the library's self-drawn view; an empty adapter still yields one blank
 * row at index 0.
 */
public class WheelView extends NumberPicker {
    private WheelAdapter adapter;

    public WheelView(Context context) { super(context); }

    public WheelView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        int count = Math.max(adapter.getItemsCount(), 1);
        String[] texts = new String[count];
        for (int i = 0; i < count; i++) {
            Object item = i < adapter.getItemsCount() ? adapter.getItem(i) : "";
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(count - 1);
        setDisplayedValues(texts);
    }

    public WheelAdapter getAdapter() { return adapter; }

    public void setCyclic(boolean cyclic) { setWrapSelectorWheel(cyclic); }

    public void setCurrentItem(int index) { setValue(index); }

    public int getCurrentItem() { return getValue(); }

    public void setOnItemSelectedListener(final d.f.c.b listener) {
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) { listener.a(newVal); }
        });
    }
}

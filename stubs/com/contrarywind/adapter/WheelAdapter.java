// Stand-in for the WheelView library's WheelAdapter (library not served).
package com.contrarywind.adapter;

public interface WheelAdapter {
    int getItemsCount();

    Object getItem(int index);
}

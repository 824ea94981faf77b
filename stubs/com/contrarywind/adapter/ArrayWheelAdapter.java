// Stand-in for the WheelView library's ArrayWheelAdapter (library not served): a wheel over a list.
package com.contrarywind.adapter;

import java.util.List;

public class ArrayWheelAdapter implements WheelAdapter {
    private final List<?> items;

    public ArrayWheelAdapter(List<?> items) { this.items = items; }

    @Override
    public int getItemsCount() { return items == null ? 0 : items.size(); }

    @Override
    public Object getItem(int index) { return items.get(index); }
}

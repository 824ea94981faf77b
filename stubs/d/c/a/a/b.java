// Stand-in for Android-PickerView's NumericWheelAdapter under its R8 name (d.c.a.a.b): the numbers min..max.
package d.c.a.a;

import com.contrarywind.adapter.WheelAdapter;

public class b implements WheelAdapter {
    private final int min, max;

    public b(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public int getItemsCount() { return max - min + 1; }

    @Override
    public Object getItem(int index) { return min + index; }
}

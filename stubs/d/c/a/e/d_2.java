// Stand-in for Android-PickerView's OptionsPickerView under its R8 name (d.c.a.e.d_2), library not served: up to three
// linked wheels; k = setPicker, j() = returnData (hands the chosen indexes to options.a). A custom layout
// (options.m) supplies its own wheels by the ids options1..3 and its own buttons.
package d.c.a.e;

import android.view.View;
import android.widget.LinearLayout;

import com.contrarywind.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.List;

public class d_2<T> extends a {
    protected final WheelView[] wheels = new WheelView[3];
    private List<T> options1;
    private List options2, options3;

    public d_2(d.c.a.b.a options) {
        super(options);
        LinearLayout row = null;
        if (options.m != 0) {
            inflateCustom();
        } else {
            row = new LinearLayout(options.o);
        }
        for (int i = 0; i < 3; i++) {
            wheels[i] = row == null ? findWheel("options" + (i + 1)) : new WheelView(options.o);
            // A custom layout without a wheel of this id leaves that level null, and every later
            // use skips it; the library's own options view looks up all three wheels and sets them
            // up without a null check.
            if (wheels[i] == null) continue;
            if (row != null) row.addView(wheels[i]);
            wheels[i].setVisibility(View.GONE);
        }
        if (row != null) {
            defaultLayout(row);
        }
        dialog.setContentView(contentView);
        if (wheels[0] != null) {
            wheels[0].setOnItemSelectedListener(new d.f.c.b() {
                @Override
                public void a(int index) { linkFrom(1); }
            });
        }
        if (wheels[1] != null) {
            wheels[1].setOnItemSelectedListener(new d.f.c.b() {
                @Override
                public void a(int index) { linkFrom(2); }
            });
        }
    }

    public void k(List<T> options1, List options2, List options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        show(0, options1);
        linkFrom(1);
    }

    protected void linkFrom(int level) {
        int first = wheels[0] == null ? 0 : wheels[0].getCurrentItem();
        if (level <= 1) show(1, options2 == null || first >= options2.size() ? null : (List) options2.get(first));
        int second = wheels[1] == null ? 0 : wheels[1].getCurrentItem();
        List thirds = options3 == null || first >= options3.size() ? null : (List) options3.get(first);
        show(2, thirds == null || second >= thirds.size() ? null : (List) thirds.get(second));
    }

    private void show(int level, List items) {
        if (wheels[level] == null) return;
        wheels[level].setVisibility(items == null ? View.GONE : View.VISIBLE);
        if (items != null) wheels[level].setAdapter(new ArrayWheelAdapter(items));
    }

    public void j() { returnData(contentView); }

    @Override
    protected void returnData(View view) {
        if (options.a == null) return;
        int[] chosen = new int[3];
        for (int i = 0; i < 3; i++) {
            chosen[i] = wheels[i] == null || wheels[i].getVisibility() != View.VISIBLE ? 0 : wheels[i].getCurrentItem();
        }
        options.a.a(chosen[0], chosen[1], chosen[2], view);
    }
}

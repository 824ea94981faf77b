// Stand-in for Android-PickerView's TimePickerView under its R8 name (d.c.a.e.e_2), library not served: wheels for
// year, month, day, hour, minute and second (those options.e shows), preset from options.f; confirm hands the chosen
// date to options.b_3. A custom layout (options.m) supplies its own wheels by these ids and its own buttons.
package d.c.a.e;

import android.view.View;
import android.widget.LinearLayout;

import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class e_2 extends a {
    private static final String[] IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[] MIN = {1900, 1, 1, 0, 0, 0}, MAX = {2100, 12, 31, 23, 59, 59};
    private final WheelView[] wheels = new WheelView[6];

    public e_2(d.c.a.b.a options) {
        super(options);
        Calendar preset = options.f != null ? options.f : Calendar.getInstance();
        LinearLayout row = null;
        if (options.m != 0) {
            inflateCustom();
        } else {
            row = new LinearLayout(options.o);
        }
        for (int i = 0; i < 6; i++) {
            wheels[i] = row == null ? findWheel(IDS[i]) : new WheelView(options.o);
            if (wheels[i] == null) continue;
            if (row != null) row.addView(wheels[i]);
            // The day wheel always offers 1 to 31, unlike Android-PickerView, which fits the day
            // wheel to the chosen month's length.
            wheels[i].setAdapter(new d.c.a.a.b(MIN[i], MAX[i]));
            wheels[i].setCurrentItem(preset.get(FIELDS[i]) + (i == 1 ? 1 : 0) - MIN[i]);
            wheels[i].setVisibility(options.e[i] ? View.VISIBLE : View.GONE);
        }
        if (row != null) {
            defaultLayout(row);
        }
        dialog.setContentView(contentView);
    }

    @Override
    protected void returnData(View view) {
        if (options.b_3 == null) return;
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        int day = 1;
        for (int i = 0; i < 6; i++) {
            // A hidden field is skipped, so it keeps the value Calendar.clear() leaves, such as
            // hour 0; Android-PickerView also reads hidden wheels, which hold the preset.
            if (wheels[i] == null || !options.e[i]) continue;
            int value = wheels[i].getCurrentItem() + MIN[i];
            if (i == 2) day = value;
            else calendar.set(FIELDS[i], i == 1 ? value - 1 : value);
        }
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        options.b_3.a(calendar.getTime(), view);
    }
}

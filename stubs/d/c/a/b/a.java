// Stand-in for Android-PickerView's PickerOptions under its R8 name (d.c.a.b.a), library not served: o = context,
// a = options listener, b_3 = time listener, c = custom-layout listener, m = custom layout, e = shown time columns
// (year, month, day, hour, minute, second), f = preset date, g..l = column labels, p = title, q = text size (sp),
// r/s = confirm/cancel text colours, t = line spacing.
package d.c.a.b;

import android.content.Context;

import java.util.Calendar;

public class a {
    public final int n;
    public Context o;
    public d.c.a.c.d_2 a;
    public d.c.a.c.e_2 b_3;
    public d.c.a.c.a c;
    public int m;
    public boolean[] e = {true, true, true, false, false, false};
    public Calendar f;
    public String g, h, i, j, k, l, p;
    public int q = 18, r, s;
    public float t = 1.6f;

    public a(int buildType) { n = buildType; }
}

// Stand-in for Android-PickerView's OnTimeSelectListener under its R8 name (d.c.a.c.e_2).
package d.c.a.c;

import android.view.View;

import java.util.Date;

public interface e_2 {
    void a(Date date, View view);
}

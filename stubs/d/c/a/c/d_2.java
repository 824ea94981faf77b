// Stand-in for Android-PickerView's OnOptionsSelectListener under its R8 name (d.c.a.c.d_2).
package d.c.a.c;

import android.view.View;

public interface d_2 {
    void a(int option1, int option2, int option3, View view);
}

// Stand-in for Android-PickerView's CustomListener under its R8 name (d.c.a.c.a): a(view) binds a custom layout.
package d.c.a.c;

import android.view.View;

public interface a {
    void a(View view);
}

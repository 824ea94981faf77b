package app.auth;

import android.widget.CompoundButton;

public final class CheckBoxListener implements CompoundButton.OnCheckedChangeListener {
    public static final CheckBoxListener INSTANCE = new CheckBoxListener();

    public CheckBoxListener() {
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        d.d.a.b.n_2.b().j("CB_CHECK", z, true);
    }
}

/*
 * Provides one shared instance whose date callback ignores both arguments and does nothing.
 */
package app.charge.pile.ui;

import android.view.View;

import java.util.Date;

public final class DateSelectListener implements d.c.a.c.e_2 {
    public static final DateSelectListener INSTANCE = new DateSelectListener();

    @Override
    public final void a(Date date, View view) {
    }
}

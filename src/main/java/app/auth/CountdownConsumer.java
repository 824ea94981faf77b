/*
 * Updates a countdown label for each timer tick, showing how many seconds are left before the page
 * returns home.
 */
package app.auth;

import android.widget.TextView;

import com.example.zdj.R;
import io.reactivex.rxjava3.functions.Consumer;

public class CountdownConsumer implements Consumer {
    public final PasswordFragment owner;
    public final TextView countdownView;

    public CountdownConsumer(PasswordFragment passwordFragment, TextView textView) {
        this.owner = passwordFragment;
        this.countdownView = textView;
    }

    @Override
    public void accept(Object mo2) {
        Long l = (Long) mo2;
        // The ticks from intervalRange are 1 to 5, so the label shows 5 - tick: 4, 3, 2, 1, 0. The
        // last tick shows 0.
        countdownView.setText(owner.getString(R.string.tip_reback_home, String.valueOf(5L - l.longValue())));
    }
}

/*
 * Shows a countdown from 5 in a TextView: each emitted count becomes 5 minus that count, formatted
 * into tip_reback_home.
 */
package app.auth;

import android.widget.TextView;

import com.example.zdj.R;

import io.reactivex.rxjava3.functions.Consumer;

public class ResetPwdCountdownConsumer implements Consumer {
    public final ResetPwdFragment fragment;
    public final TextView tipView;

    public ResetPwdCountdownConsumer(ResetPwdFragment fragment, TextView tipView) {
        this.fragment = fragment;
        this.tipView = tipView;
    }

    @Override
    public void accept(Object o) {
        Long count = (Long) o;
        // Count 0 shows 5 and count 4 shows 1.
        tipView.setText(fragment.getString(R.string.tip_reback_home, String.valueOf(5L - count)));
    }
}

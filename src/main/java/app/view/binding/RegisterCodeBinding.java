/*
 * Binds the views of an SMS code step. bind takes the already inflated root, looks up each child
 * by id and passes them to the constructor. getRoot gives that same root back for the caller to
 * display.
 */
package app.view.binding;

import com.example.zdj.R;

public final class RegisterCodeBinding {
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public final android.widget.EditText etSmsCode;
    public final android.widget.TextView tvTip;
    public final android.widget.TextView tvCommit;
    public final android.widget.TextView tvSmsCode;

    public RegisterCodeBinding(
            androidx.appcompat.widget.LinearLayoutCompat rootView,
            android.widget.EditText etSmsCode,
            android.widget.TextView tv1,
            android.widget.TextView tvCommit,
            android.widget.TextView tvSmsCode) {
        this.rootLayout = rootView;
        this.etSmsCode = etSmsCode;
        // The view with id tv1 is stored under the name tvTip.
        this.tvTip = tv1;
        this.tvCommit = tvCommit;
        this.tvSmsCode = tvSmsCode;
    }

    public static RegisterCodeBinding bind(android.view.View v) {
        // The root must be a LinearLayoutCompat or the cast throws ClassCastException. If an id is
        // missing from the tree, findViewById returns null and that field stays null instead of
        // failing here.
        return new RegisterCodeBinding((androidx.appcompat.widget.LinearLayoutCompat) v, v.findViewById(R.id.et_smsCode),
                v.findViewById(R.id.tv1), v.findViewById(R.id.tv_commit), v.findViewById(R.id.tv_sms_code));
    }

    public androidx.appcompat.widget.LinearLayoutCompat getRoot() {
        return rootLayout;
    }
}

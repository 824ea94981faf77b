/*
 * Holds the widgets of the SMS-code step of password recovery as final fields, filled from views
 * passed to the constructor.
 */
package app.view.binding;

public final class ForgetPwdSmsBinding {
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public final android.widget.EditText etSmsCode;
    public final android.widget.ImageView iv1;
    public final android.widget.TextView tvTip;
    public final android.widget.TextView tvCommit;
    public final android.widget.TextView tvSmsCode;

    /**
     * The tv1 argument becomes tvTip, and rootView becomes rootLayout. tv1, tvCommit and tvSmsCode
     * are consecutive TextView parameters, so only their position decides which field each lands
     * in.
     */
    public ForgetPwdSmsBinding(
            androidx.appcompat.widget.LinearLayoutCompat rootView,
            android.widget.EditText etSmsCode,
            android.widget.ImageView iv1,
            android.widget.TextView tv1,
            android.widget.TextView tvCommit,
            android.widget.TextView tvSmsCode) {
        this.rootLayout = rootView;
        this.etSmsCode = etSmsCode;
        this.iv1 = iv1;
        this.tvTip = tv1;
        this.tvCommit = tvCommit;
        this.tvSmsCode = tvSmsCode;
    }
}

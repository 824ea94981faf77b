/*
 * Groups the views of a reset password form under a LinearLayoutCompat root: the password field,
 * two images, a label and the commit text. The views are stored exactly as passed in.
 */
package app.view.binding;

public final class ResetPwdBinding {
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public final android.widget.EditText etPwd;
    public final android.widget.ImageView iv1;
    public final android.widget.ImageView ivDelete;
    public final android.widget.TextView tv1;
    public final android.widget.TextView tvCommit;

    public ResetPwdBinding(
            androidx.appcompat.widget.LinearLayoutCompat rootView,
            android.widget.EditText etPwd,
            android.widget.ImageView iv1,
            android.widget.ImageView ivDelete,
            android.widget.TextView tv1,
            android.widget.TextView tvCommit) {
        this.rootLayout = rootView;
        this.etPwd = etPwd;
        this.iv1 = iv1;
        this.ivDelete = ivDelete;
        this.tv1 = tv1;
        this.tvCommit = tvCommit;
    }
}

/*
 * Holds the password-login form's account and password inputs, forgot-password text and commit
 * button as final fields. Instances come from the constructor with views in hand, or from bind,
 * which looks them up by id under a root view.
 */
package app.view.binding;

import com.example.zdj.R;

public final class LoginPwdBinding {
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public final android.widget.EditText etAcc;
    public final android.widget.EditText etPwd;
    public final android.widget.TextView tvForget;
    public final android.widget.TextView tvCommit;

    public LoginPwdBinding(
            androidx.appcompat.widget.LinearLayoutCompat rootView,
            android.widget.EditText etAcc,
            android.widget.EditText etPwd,
            android.widget.TextView tvForget,
            android.widget.TextView tvCommit) {
        this.rootLayout = rootView;
        this.etAcc = etAcc;
        this.etPwd = etPwd;
        this.tvForget = tvForget;
        this.tvCommit = tvCommit;
    }

    /**
     * Casts v to LinearLayoutCompat and throws ClassCastException if the root is another type. The
     * four views are then found by id under v and passed in constructor order: et_acc, et_pwd,
     * tv_forget and tv_commit.
     */
    public static LoginPwdBinding bind(android.view.View v) {
        return new LoginPwdBinding((androidx.appcompat.widget.LinearLayoutCompat) v, v.findViewById(R.id.et_acc),
                v.findViewById(R.id.et_pwd), v.findViewById(R.id.tv_forget), v.findViewById(R.id.tv_commit));
    }

    /**
     * Returns the same rootLayout instance passed in or bound, with no copy.
     */
    public androidx.appcompat.widget.LinearLayoutCompat getRoot() {
        return rootLayout;
    }
}

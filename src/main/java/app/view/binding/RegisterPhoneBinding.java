/*
 * Binds the views of a phone number step. bind finds the account field, the delete icon, the label
 * and the commit text by id under the given root, and getRoot returns that root for display.
 */
package app.view.binding;

import com.example.zdj.R;

public final class RegisterPhoneBinding {
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public final android.widget.EditText etAcc;
    public final android.widget.ImageView ivDelete;
    public final android.widget.TextView tv1;
    public final android.widget.TextView tvCommit;

    public RegisterPhoneBinding(
            androidx.appcompat.widget.LinearLayoutCompat rootView,
            android.widget.EditText etAcc,
            android.widget.ImageView ivDelete,
            android.widget.TextView tv1,
            android.widget.TextView tvCommit) {
        this.rootLayout = rootView;
        this.etAcc = etAcc;
        this.ivDelete = ivDelete;
        this.tv1 = tv1;
        this.tvCommit = tvCommit;
    }

    public static RegisterPhoneBinding bind(android.view.View v) {
        // The cast throws ClassCastException unless the root is a LinearLayoutCompat. Any id not
        // present under the root leaves its field null.
        return new RegisterPhoneBinding((androidx.appcompat.widget.LinearLayoutCompat) v, v.findViewById(R.id.et_acc),
                v.findViewById(R.id.iv_delete), v.findViewById(R.id.tv1), v.findViewById(R.id.tv_commit));
    }

    public androidx.appcompat.widget.LinearLayoutCompat getRoot() {
        return rootLayout;
    }
}

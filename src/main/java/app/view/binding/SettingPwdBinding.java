/*
 * Gives a password change screen typed access to its views. inflate builds the
 * fragment_setting_pwd layout, finds the old and new password fields, the save text and the
 * toolbar by id, and stores them with the root. getRoot hands that root back so a fragment can
 * return it as its view.
 */
package app.view.binding;

import com.example.zdj.R;

public final class SettingPwdBinding {
    public final android.widget.LinearLayout rootLayout;

    public final android.widget.EditText etPasswordOrd;
    public final android.widget.EditText etPasswordNew;
    public final android.widget.TextView tvSave;
    public final androidx.appcompat.widget.Toolbar toolBarA;

    public SettingPwdBinding(android.widget.LinearLayout rootView, android.widget.EditText etPasswordOrd,
            android.widget.EditText etPasswordNew, android.widget.TextView tvSave, androidx.appcompat.widget.Toolbar toolBarA) {
        this.rootLayout = rootView;
        this.etPasswordOrd = etPasswordOrd;
        this.etPasswordNew = etPasswordNew;
        this.tvSave = tvSave;
        this.toolBarA = toolBarA;
    }

    public static SettingPwdBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attach) {
        // The view returned here is used as the root, so the cast below needs it to be a
        // LinearLayout.
        android.view.View v = inflater.inflate(R.layout.fragment_setting_pwd, parent, attach);
        // If an id is missing from the layout, that field is left null instead of failing here.
        return new SettingPwdBinding((android.widget.LinearLayout) v, v.findViewById(R.id.et_password_ord),
                v.findViewById(R.id.et_password_new), v.findViewById(R.id.tv_save), v.findViewById(R.id.toolBarA));
    }

    public android.widget.LinearLayout getRoot() {
        return rootLayout;
    }
}

/*
 * Keeps a PasswordEditText's right-hand icon in step with its text. In clear mode (iconMode -1)
 * the icon shows only while there is text. When text appears and no right drawable is set, mode 1
 * picks the hide-password icon and masks the text, while mode -1 picks the clear icon.
 */
package app.ui.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;

import com.ralvolor.mvp.ui.customView.PasswordEditText;

public class PasswordTextWatcher implements TextWatcher {

    public final PasswordEditText editText;

    public PasswordTextWatcher(PasswordEditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        PasswordEditText editText = this.editText;
        if (editText.iconMode == -1) {
            editText.setRightIconVisible(s.length() > 0);
        }
        // Index 2 is the right drawable in Android's left, top, right, bottom order.
        if (s.length() > 0 && editText.getCompoundDrawables()[2] == null) {
            PasswordEditText p = this.editText;
            if (p.iconMode == 1) {
                p.currentIcon = p.hidePasswordIcon;
                p.setTransformationMethod(PasswordTransformationMethod.getInstance());
                p.passwordVisible = false;
            } else if (p.iconMode == -1) {
                p.currentIcon = p.clearIcon;
            }
            // Replaces only the right drawable with currentIcon and keeps the other three.
            this.editText.setCompoundDrawablesWithIntrinsicBounds(this.editText.getCompoundDrawables()[0], this.editText.getCompoundDrawables()[1], this.editText.currentIcon, this.editText.getCompoundDrawables()[3]);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}

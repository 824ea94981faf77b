/*
 * Resolves the toolbar and the go_check view of an inflated empty-process layout once, through
 * bind.
 */
package app.view.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.example.zdj.R;

/**
 * Views of install_empty_process.
 */
public final class EmptyProcessBinding {
    public final View rootView;
    public final Toolbar toolBar;
    public final View goCheck;

    private EmptyProcessBinding(View rootView) {
        this.rootView = rootView;
        this.toolBar = rootView.findViewById(R.id.toolBar);
        // Typed as plain View, so whatever widget carries the go_check id is accepted without a
        // cast failure.
        this.goCheck = rootView.findViewById(R.id.go_check);
    }

    public static EmptyProcessBinding bind(View rootView) {
        return new EmptyProcessBinding(rootView);
    }
}

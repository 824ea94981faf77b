/*
 * Holds the views of the check-process screen as final fields, filled once by the constructor from
 * views located by the caller rather than by any lookup here.
 */
package app.view.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

/**
 * Views of check_process.
 */
public final class CheckProcessBinding {
    public final LinearLayoutCompat root;
    public final EditText etPileCode;
    public final ImageView ivLight;
    public final Toolbar toolBar;
    public final TextView tvCancel;
    public final TextView tvSure;

    /**
     * Arguments are stored as given. tvCancel and tvSure share a type and sit next to each other,
     * so passing them in the wrong order is not caught by the compiler.
     */
    public CheckProcessBinding(LinearLayoutCompat root, EditText etPileCode, ImageView ivLight, Toolbar toolBar,
                               TextView tvCancel, TextView tvSure) {
        this.root = root;
        this.etPileCode = etPileCode;
        this.ivLight = ivLight;
        this.toolBar = toolBar;
        this.tvCancel = tvCancel;
        this.tvSure = tvSure;
    }
}

/*
 * Holds every view passed to the constructor in a final field of the same name, with the
 * LinearLayoutCompat as root; nothing is looked up or checked, so a null argument stays null.
 */
package app.view.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

/**
 * Views of bind_private_pile.
 */
public final class BindPrivatePileBinding {
    public final LinearLayoutCompat root;
    public final TextView editPile;
    /**
     * etPileCode is the only editable view; editPile is a plain TextView.
     */
    public final EditText etPileCode;
    public final ImageView ivLight;
    public final ImageView ivPile;
    public final Toolbar toolBar;
    public final TextView tv1;
    public final TextView tv2;
    public final TextView tvSure;

    public BindPrivatePileBinding(LinearLayoutCompat root, TextView editPile, EditText etPileCode, ImageView ivLight,
                                  ImageView ivPile, Toolbar toolBar, TextView tv1, TextView tv2, TextView tvSure) {
        this.root = root;
        this.editPile = editPile;
        this.etPileCode = etPileCode;
        this.ivLight = ivLight;
        this.ivPile = ivPile;
        this.toolBar = toolBar;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvSure = tvSure;
    }
}

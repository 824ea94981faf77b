/*
 * Holds the views of the change-name screen in final public fields, set once by the constructor
 * from views the caller has already found. Nothing here looks views up, so all arguments must come
 * from the same inflated hierarchy.
 */
package app.view.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

/**
 * Views of change_name.
 */
public final class ChangeNameBinding {
    public final LinearLayoutCompat root;
    public final EditText etPileCode;
    public final ImageView ivLight;
    public final ImageView service;
    public final TextView title;
    public final Toolbar toolBar;
    public final TextView tvCancel;
    public final TextView tvSure;

    /**
     * Stores each argument unchanged and in declared order. tvCancel and tvSure are adjacent
     * TextView parameters, as are ivLight and service for ImageView, so swapping either pair still
     * compiles but wires the wrong view.
     */
    public ChangeNameBinding(LinearLayoutCompat root, EditText etPileCode, ImageView ivLight, ImageView service,
                             TextView title, Toolbar toolBar, TextView tvCancel, TextView tvSure) {
        this.root = root;
        this.etPileCode = etPileCode;
        this.ivLight = ivLight;
        this.service = service;
        this.title = title;
        this.toolBar = toolBar;
        this.tvCancel = tvCancel;
        this.tvSure = tvSure;
    }
}

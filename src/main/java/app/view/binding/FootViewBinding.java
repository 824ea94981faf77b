/*
 * Holds the foot view's widgets as final fields, set by the constructor from views the caller
 * already has. Three of the fields are ConstraintLayout containers and the rest are TextViews, so
 * the caller must pass each group in its declared slots.
 */
package app.view.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of foot_view.
 */
public final class FootViewBinding {
    public final LinearLayout root;
    public final ConstraintLayout bindPile;
    public final TextView bindText;
    public final TextView chargePileProcess;
    public final ConstraintLayout checkInstallProcess;
    public final ConstraintLayout installProcess;
    public final TextView installText;
    public final TextView topTitle;

    /**
     * Each argument goes to the field of the same name. bindPile, checkInstallProcess and
     * installProcess are all ConstraintLayout, and most of the others are TextView. Reordering
     * within either group therefore compiles but binds the wrong view.
     */
    public FootViewBinding(LinearLayout root, ConstraintLayout bindPile, TextView bindText, TextView chargePileProcess,
                           ConstraintLayout checkInstallProcess, ConstraintLayout installProcess, TextView installText,
                           TextView topTitle) {
        this.root = root;
        this.bindPile = bindPile;
        this.bindText = bindText;
        this.chargePileProcess = chargePileProcess;
        this.checkInstallProcess = checkInstallProcess;
        this.installProcess = installProcess;
        this.installText = installText;
        this.topTitle = topTitle;
    }
}

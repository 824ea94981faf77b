/*
 * Holds the pile-code entry screen's root, code input, ivLight image, toolbar and commit text as
 * final fields, passed positionally to the constructor.
 */
package app.view.binding;

public final class PileCodeBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.EditText etPileCode;
    public final android.widget.ImageView ivLight;
    public final androidx.appcompat.widget.Toolbar toolBar;
    public final android.widget.TextView tvCommit;

    /**
     * ivLight and pilePic are adjacent ImageView parameters, and tv1 and tvCommit are adjacent
     * TextViews. Only ivLight and tvCommit are exposed, so each must sit in its own slot.
     */
    public PileCodeBinding(
            androidx.constraintlayout.widget.ConstraintLayout rootView,
            android.widget.EditText etPileCode,
            android.widget.ImageView ivLight,
            android.widget.ImageView pilePic,
            androidx.appcompat.widget.Toolbar toolBar,
            android.widget.TextView tv1,
            android.widget.TextView tvCommit) {
        this.rootLayout = rootView;
        this.etPileCode = etPileCode;
        this.ivLight = ivLight;
        this.toolBar = toolBar;
        this.tvCommit = tvCommit;
    }
}

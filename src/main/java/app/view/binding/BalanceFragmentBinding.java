/*
 * Keeps the balance screen's root, conversion, goCheck and toolBar views; the balanceText argument
 * is accepted but dropped, so no field reaches it.
 */
package app.view.binding;

public final class BalanceFragmentBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final android.widget.TextView conversion;
    public final android.widget.TextView goCheck;
    public final androidx.appcompat.widget.Toolbar toolBar;

    public BalanceFragmentBinding(
            androidx.constraintlayout.widget.ConstraintLayout rootView,
            android.widget.TextView balanceText,
            android.widget.TextView conversion,
            android.widget.TextView goCheck,
            androidx.appcompat.widget.Toolbar toolBar) {
        // The root arrives as rootView and is kept as rootLayout.
        this.rootLayout = rootView;
        this.conversion = conversion;
        this.goCheck = goCheck;
        this.toolBar = toolBar;
    }
}

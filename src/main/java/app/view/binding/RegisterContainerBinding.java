/*
 * Pairs a FrameLayout root with the FrameLayout that serves as the register container.
 */
package app.view.binding;

public final class RegisterContainerBinding {
    public final android.widget.FrameLayout rootLayout;

    public final android.widget.FrameLayout registerContainer;

    public RegisterContainerBinding(android.widget.FrameLayout rootView, android.widget.FrameLayout registerContainer) {
        this.rootLayout = rootView;
        this.registerContainer = registerContainer;
    }
}

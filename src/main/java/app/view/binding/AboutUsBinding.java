/*
 * Keeps a subset of the about-us views handed to the constructor: root, manufactory, privacy,
 * toolbar, tv2, userAgreement and versionName. bindText, imageView, tv1, tv3 and tv4 are accepted
 * but not stored, so nothing here can reach them.
 */
package app.view.binding;

public final class AboutUsBinding {
    public final android.widget.LinearLayout rootLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout manufactory;
    public final android.widget.TextView privacy;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.TextView tv2;
    public final android.widget.TextView userAgreement;
    public final android.widget.TextView versionName;

    public AboutUsBinding(
            android.widget.LinearLayout rootView,
            android.widget.TextView bindText,
            android.widget.ImageView imageView,
            androidx.constraintlayout.widget.ConstraintLayout manufactory,
            android.widget.TextView privacy,
            androidx.appcompat.widget.Toolbar toolbar,
            android.widget.TextView tv1,
            android.widget.TextView tv2,
            android.widget.TextView tv3,
            android.widget.TextView tv4,
            android.widget.TextView userAgreement,
            android.widget.TextView versionName) {
        // The root arrives as rootView and is kept as rootLayout.
        this.rootLayout = rootView;
        this.manufactory = manufactory;
        this.privacy = privacy;
        this.toolbar = toolbar;
        // tv2 is the only numbered TextView kept.
        this.tv2 = tv2;
        this.userAgreement = userAgreement;
        this.versionName = versionName;
    }
}

/*
 * Holds the login/register container's root, tab layout and ViewPager2 as final fields, passed to
 * the constructor by the caller.
 */
package app.view.binding;

public final class LoginRegisterBinding {
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final androidx.viewpager2.widget.ViewPager2 viewPage;

    public LoginRegisterBinding(
            androidx.appcompat.widget.LinearLayoutCompat rootView,
            com.google.android.material.tabs.TabLayout tabLayout,
            androidx.viewpager2.widget.ViewPager2 viewPage) {
        // rootView is stored as rootLayout; the other two arguments keep their names.
        this.rootLayout = rootView;
        this.tabLayout = tabLayout;
        this.viewPage = viewPage;
    }
}

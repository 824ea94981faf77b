/*
 * Holds the profile-editing screen's views as final fields, set by a constructor that receives
 * every view positionally. The iv prefix does not track the view type: ivBirthday, ivGender,
 * ivPhone and ivRegion are TextViews, and ivCustName is an EditText. Only ivLight1, setupBmp and
 * userHeader here are ImageViews.
 */
package app.view.binding;

public final class OneselfBinding {
    public final android.widget.LinearLayout rootView;

    public final android.widget.RelativeLayout cl;
    public final android.widget.TextView ivBirthday;
    /**
     * The only editable input among the fields; the neighbouring iv-named fields are read-only
     * TextViews.
     */
    public final android.widget.EditText ivCustName;
    public final android.widget.TextView ivGender;
    public final android.widget.ImageView ivLight1;
    public final android.widget.TextView ivPhone;
    public final android.widget.TextView ivRegion;
    /**
     * rlBirthday, rlGender and rlRegion are RelativeLayout containers, kept apart from the
     * ivBirthday, ivGender and ivRegion TextViews.
     */
    public final android.widget.RelativeLayout rlBirthday;
    public final android.widget.RelativeLayout rlGender;
    public final android.widget.RelativeLayout rlRegion;
    public final android.widget.ImageView setupBmp;
    public final androidx.appcompat.widget.Toolbar toolBar;
    public final android.widget.TextView tvSave;
    public final android.widget.ImageView userHeader;

    /**
     * ivLight1, ivLight3, ivLight4 and ivLight5 are four consecutive ImageView parameters, and
     * ivLight1 is the one exposed, so it must be passed first of the four. Every exposed field
     * takes the argument of its own name.
     */
    public OneselfBinding(
            android.widget.LinearLayout rootView,
            android.widget.RelativeLayout cl,
            android.widget.TextView ivBirthday,
            android.widget.EditText ivCustName,
            android.widget.TextView ivGender,
            android.widget.ImageView ivLight1,
            android.widget.ImageView ivLight3,
            android.widget.ImageView ivLight4,
            android.widget.ImageView ivLight5,
            android.widget.TextView ivPhone,
            android.widget.TextView ivRegion,
            android.widget.RelativeLayout rlBirthday,
            android.widget.RelativeLayout rlGender,
            android.widget.RelativeLayout rlRegion,
            android.widget.ImageView setupBmp,
            androidx.appcompat.widget.Toolbar toolBar,
            android.widget.TextView tvSave,
            android.widget.ImageView userHeader) {
        this.rootView = rootView;
        this.cl = cl;
        this.ivBirthday = ivBirthday;
        this.ivCustName = ivCustName;
        this.ivGender = ivGender;
        this.ivLight1 = ivLight1;
        this.ivPhone = ivPhone;
        this.ivRegion = ivRegion;
        this.rlBirthday = rlBirthday;
        this.rlGender = rlGender;
        this.rlRegion = rlRegion;
        this.setupBmp = setupBmp;
        this.toolBar = toolBar;
        this.tvSave = tvSave;
        this.userHeader = userHeader;
    }
}

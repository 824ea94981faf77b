/*
 * Holds the public pile detail screen's views as final fields, set once by a constructor that
 * receives every view positionally. Most fields are TextViews, with a few image, radio-button and
 * container views. No lookup happens here, so the caller must pass views from the same inflated
 * layout in exact declared order.
 */
package app.view.binding;

public final class FragmentPublicPileDetailBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * An ImageButton, typed distinctly from the ImageView fields so the compiler checks its slot.
     */
    public final android.widget.ImageButton arrow;
    public final android.widget.ImageView bg;
    /**
     * gun1 and gun2 are separate RadioButton references. Mutual exclusion between them comes from
     * their parent in the layout, since this class links neither to a group.
     */
    public final android.widget.RadioButton gun1;
    public final android.widget.RadioButton gun2;
    public final android.widget.ImageView ivBack;
    public final android.widget.ImageView ivMsg;
    public final android.widget.TextView pileStatus;
    /**
     * rlDegree holds a RelativeLayout, while tvDegree holds a TextView, so the container and its
     * text are kept as two distinct fields.
     */
    public final android.widget.RelativeLayout rlDegree;
    public final android.widget.TextView siteName;
    public final android.widget.TextView tvAmber;
    public final android.widget.TextView tvCommit;
    public final android.widget.TextView tvDealer;
    public final android.widget.TextView tvDegree;
    public final android.widget.TextView tvDesc;
    public final android.widget.TextView tvNo;
    public final android.widget.TextView tvPower;
    public final android.widget.TextView tvPrice;
    public final android.widget.TextView tvService;
    public final android.widget.TextView tvTitle;

    /**
     * Takes twenty-seven views; rootView is stored as rootLayout and every other exposed field
     * takes the argument of its own name. The long run of TextView parameters from tvAmber to
     * tvTitle is only checked for type, so an off-by-one in the call shifts every following text
     * field.
     */
    public FragmentPublicPileDetailBinding(
            androidx.constraintlayout.widget.ConstraintLayout rootView,
            android.widget.RelativeLayout appBar,
            android.widget.ImageButton arrow,
            android.widget.ImageView bg,
            androidx.constraintlayout.widget.ConstraintLayout bottomSheet,
            androidx.constraintlayout.widget.ConstraintLayout container,
            android.view.View divider,
            android.widget.RadioButton gun1,
            android.widget.RadioButton gun2,
            android.widget.ImageView ivBack,
            android.widget.ImageView ivMsg,
            android.widget.TextView pileStatus,
            android.widget.RelativeLayout rlDegree,
            android.widget.TextView siteName,
            android.widget.TextView tvAmber,
            android.widget.TextView tvCommit,
            android.widget.TextView tvDealer,
            android.widget.TextView tvDegree,
            android.widget.TextView tvDesc,
            android.widget.TextView tvEvaluate,
            android.widget.TextView tvMode,
            android.widget.TextView tvNo,
            android.widget.TextView tvPower,
            android.widget.TextView tvPrice,
            android.widget.TextView tvProblem,
            android.widget.TextView tvService,
            android.widget.TextView tvTitle) {
        // Assignments follow the field declaration order.
        this.rootLayout = rootView;
        this.arrow = arrow;
        this.bg = bg;
        this.gun1 = gun1;
        this.gun2 = gun2;
        this.ivBack = ivBack;
        this.ivMsg = ivMsg;
        this.pileStatus = pileStatus;
        this.rlDegree = rlDegree;
        this.siteName = siteName;
        this.tvAmber = tvAmber;
        this.tvCommit = tvCommit;
        this.tvDealer = tvDealer;
        this.tvDegree = tvDegree;
        this.tvDesc = tvDesc;
        this.tvNo = tvNo;
        this.tvPower = tvPower;
        this.tvPrice = tvPrice;
        this.tvService = tvService;
        this.tvTitle = tvTitle;
    }
}

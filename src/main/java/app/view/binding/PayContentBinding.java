/*
 * Holds the payment panel's views as final fields, passed positionally to the constructor.
 * FragmentPayBinding takes a built instance of this class as its payContent field, so this object
 * must exist before that one.
 */
package app.view.binding;

public final class PayContentBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView deduction;
    public final android.widget.TextView picNotPay;
    public final android.widget.RelativeLayout rlDiscount;
    public final android.widget.RelativeLayout rlPay;
    public final android.widget.TextView chargeValText;
    public final android.widget.TextView tvChargeDegree;
    public final android.widget.TextView tvChoose;
    public final android.widget.TextView tvPayMoney;
    public final android.widget.TextView tvPayType;
    public final android.widget.TextView unitPriceText;
    public final android.widget.TextView tvService;
    public final android.widget.TextView tvSubmit;

    /**
     * rootView and payContent are both ConstraintLayout and come first, and only rootView is
     * stored, as rootLayout. The unnumbered TextView arguments follow in the order tv10, tv11,
     * tv9, so the ninth argument, tv9, is the one that becomes chargeValText.
     */
    public PayContentBinding(
            androidx.constraintlayout.widget.ConstraintLayout rootView,
            androidx.constraintlayout.widget.ConstraintLayout payContent,
            android.widget.TextView deduction,
            android.widget.TextView picNotPay,
            android.widget.RelativeLayout rlDiscount,
            android.widget.RelativeLayout rlPay,
            android.widget.TextView tv10,
            android.widget.TextView tv11,
            android.widget.TextView tv9,
            android.widget.TextView tvChargeDegree,
            android.widget.TextView tvChoose,
            android.widget.TextView tvPayMoney,
            android.widget.TextView tvPayType,
            android.widget.TextView tvPriceUnit,
            android.widget.TextView tvService,
            android.widget.TextView tvSubmit) {
        this.rootLayout = rootView;
        this.deduction = deduction;
        this.picNotPay = picNotPay;
        this.rlDiscount = rlDiscount;
        this.rlPay = rlPay;
        // chargeValText comes from tv9, not from tv10 or tv11, which precede it in the parameter
        // list.
        this.chargeValText = tv9;
        this.tvChargeDegree = tvChargeDegree;
        this.tvChoose = tvChoose;
        this.tvPayMoney = tvPayMoney;
        this.tvPayType = tvPayType;
        // unitPriceText takes the tvPriceUnit argument. All other fields here take the argument of
        // their own name.
        this.unitPriceText = tvPriceUnit;
        this.tvService = tvService;
        this.tvSubmit = tvSubmit;
    }
}

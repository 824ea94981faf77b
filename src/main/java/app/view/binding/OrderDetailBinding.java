/*
 * Holds the order detail screen's views as final fields, filled by a constructor with forty-three
 * positional parameters. Most field names differ from the parameter that fills them, so the
 * assignment list is the only reliable map between layout views and fields. Nearly all parameters
 * are TextViews, so a shifted argument compiles and silently misbinds the later text fields.
 */
package app.view.binding;

public final class OrderDetailBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final android.widget.ImageView adding;
    /**
     * service is a TextView here, with the same name as the argument that fills it.
     */
    public final android.widget.TextView service;
    public final androidx.appcompat.widget.Toolbar toolBar;
    public final android.widget.TextView tvStatus;
    public final android.widget.TextView tvOverReason;
    public final android.widget.TextView tvPaidAmount;
    public final android.widget.TextView tvStationName;
    public final android.widget.TextView tvBeginTime;
    public final android.widget.TextView tvChargeDuration;
    public final android.widget.TextView tvDealName;
    public final android.widget.TextView tvDeductionElec;
    public final android.widget.TextView tvDeductionWay;
    public final android.widget.TextView tvEndTime;
    public final android.widget.TextView tvOrderNo;
    public final android.widget.TextView tvNeedElectric;
    public final android.widget.TextView tvPayMode;
    public final android.widget.TextView tvTotalValue;
    public final android.widget.TextView tvPileCode;
    public final android.widget.TextView tvStationAddr;
    public final android.widget.TextView tvActFee;
    public final android.widget.TextView tvBeginDate;

    /**
     * Field names are not derived from parameter names. Use the assignments below to see which
     * argument fills which field before changing the call site.
     */
    public OrderDetailBinding(
            androidx.constraintlayout.widget.ConstraintLayout rootView,
            android.widget.ImageView adding,
            android.widget.TextView btn1,
            android.widget.TextView btn3,
            android.widget.TextView centerText,
            android.widget.TextView deduc,
            android.widget.TextView deduct,
            android.widget.TextView deducti,
            android.widget.TextView deductio,
            androidx.constraintlayout.widget.Guideline guideline,
            android.widget.LinearLayout linelayout2,
            android.widget.LinearLayout linelyout1,
            android.widget.TextView name1,
            android.widget.TextView name3,
            android.widget.TextView nm1,
            android.widget.TextView nm3,
            android.widget.RelativeLayout rlD1,
            android.widget.RelativeLayout rlD2,
            android.widget.RelativeLayout rlD3,
            android.widget.RelativeLayout rlD4,
            android.widget.TextView service,
            android.widget.TextView tcont1,
            android.widget.TextView tcont3,
            androidx.appcompat.widget.Toolbar toolBar,
            androidx.constraintlayout.widget.ConstraintLayout topText,
            android.widget.TextView tv2,
            android.widget.TextView tvActPayFee,
            android.widget.TextView tvAddr,
            android.widget.TextView tvBegintime,
            android.widget.TextView tvChargeMin,
            android.widget.TextView tvDealName,
            android.widget.TextView tvDedeductionElec,
            android.widget.TextView tvDedeductionName,
            android.widget.TextView tvEndTime,
            android.widget.TextView tvOrderNo,
            android.widget.TextView tvPayDegree,
            android.widget.TextView tvPayModeName,
            android.widget.TextView tvPerValue,
            android.widget.TextView tvPileNo,
            android.widget.TextView tvStationAddr,
            android.widget.TextView tvTActFee,
            android.widget.TextView tvVersion,
            android.widget.TextView tvWeekbegin) {
        this.rootLayout = rootView;
        this.adding = adding;
        this.service = service;
        this.toolBar = toolBar;
        // tvStatus takes the centerText argument, and tvOverReason takes tv2.
        this.tvStatus = centerText;
        this.tvOverReason = tv2;
        // tvPaidAmount takes tvActPayFee. tvStationName takes tvAddr, while tvStationAddr below
        // takes tvStationAddr, so the two similar-sounding arguments feed different fields.
        this.tvPaidAmount = tvActPayFee;
        this.tvStationName = tvAddr;
        // tvBeginTime takes tvBegintime, which differs only in case, and tvChargeDuration takes
        // tvChargeMin.
        this.tvBeginTime = tvBegintime;
        this.tvChargeDuration = tvChargeMin;
        this.tvDealName = tvDealName;
        // tvDeductionElec takes tvDedeductionElec, and tvDeductionWay takes tvDedeductionName; the
        // argument spellings carry an extra syllable.
        this.tvDeductionElec = tvDedeductionElec;
        this.tvDeductionWay = tvDedeductionName;
        this.tvEndTime = tvEndTime;
        this.tvOrderNo = tvOrderNo;
        // tvNeedElectric takes tvPayDegree, tvPayMode takes tvPayModeName, tvTotalValue takes
        // tvPerValue and tvPileCode takes tvPileNo.
        this.tvNeedElectric = tvPayDegree;
        this.tvPayMode = tvPayModeName;
        this.tvTotalValue = tvPerValue;
        this.tvPileCode = tvPileNo;
        this.tvStationAddr = tvStationAddr;
        // tvActFee takes tvTActFee, and tvBeginDate takes tvWeekbegin, the last parameter.
        this.tvActFee = tvTActFee;
        this.tvBeginDate = tvWeekbegin;
    }
}

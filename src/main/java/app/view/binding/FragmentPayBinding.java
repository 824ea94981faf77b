/*
 * Holds the payment fragment's views as final fields, passed in positionally by the caller. It
 * includes a nested PayContentBinding, so one object gives access to both the order summary texts
 * and the embedded payment panel. Many parameters share the TextView type, so correctness rests
 * entirely on argument order.
 */
package app.view.binding;

public final class FragmentPayBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Built separately and passed in as the third argument. The caller must therefore construct
     * the PayContentBinding before this object.
     */
    public final PayContentBinding payContent;
    public final android.widget.TextView stationAddrText;
    public final android.widget.TextView tvBack;
    public final android.widget.TextView chargeDurationText;
    public final android.widget.TextView dealNameText;
    public final android.widget.TextView endTimeText;
    public final android.widget.TextView actFeeText;
    public final android.widget.TextView pileCodeText;
    public final android.widget.TextView orderNoText;
    public final android.widget.TextView overReasonText;
    public final android.widget.TextView tvServiceInfo;
    public final android.widget.TextView beginTimeText;
    public final android.widget.TextView stationNameText;
    public final android.widget.TextView chargeDateText;

    /**
     * Parameter names do not match most field names. Fields are filled by position, and the
     * mapping is listed on the assignments below.
     */
    public FragmentPayBinding(
            androidx.constraintlayout.widget.ConstraintLayout rootView,
            androidx.constraintlayout.widget.Guideline guideline,
            PayContentBinding payContent,
            android.widget.TextView tv1,
            android.widget.TextView tv2,
            android.widget.TextView tv3,
            android.widget.TextView tv4,
            android.widget.TextView tv5,
            android.widget.TextView tv6,
            android.widget.TextView tv7,
            android.widget.TextView tv8,
            android.widget.TextView tvAddr,
            android.widget.TextView tvBack,
            android.widget.TextView tvChargeTime,
            android.widget.TextView tvDealer,
            android.widget.TextView tvEndTime,
            android.widget.TextView tvMoney,
            android.widget.TextView tvNo,
            android.widget.TextView tvOrderNo,
            android.widget.TextView tvOrderStatus,
            android.widget.TextView tvServiceInfo,
            android.widget.TextView tvStartTime,
            android.widget.TextView tvStationName,
            android.widget.TextView tvTime,
            android.widget.TextView tvTitle,
            android.widget.TextView tvVersion) {
        this.rootLayout = rootView;
        this.payContent = payContent;
        // stationAddrText takes tvAddr, chargeDurationText takes tvChargeTime, dealNameText takes
        // tvDealer, endTimeText takes tvEndTime and actFeeText takes tvMoney.
        this.stationAddrText = tvAddr;
        this.tvBack = tvBack;
        this.chargeDurationText = tvChargeTime;
        this.dealNameText = tvDealer;
        this.endTimeText = tvEndTime;
        this.actFeeText = tvMoney;
        // pileCodeText takes tvNo, orderNoText takes tvOrderNo, and overReasonText takes the
        // argument named tvOrderStatus.
        this.pileCodeText = tvNo;
        this.orderNoText = tvOrderNo;
        this.overReasonText = tvOrderStatus;
        this.tvServiceInfo = tvServiceInfo;
        // beginTimeText takes tvStartTime, stationNameText takes tvStationName, and chargeDateText
        // takes tvTime. tvTime and tvStartTime are both TextViews, so a swapped position goes
        // unnoticed.
        this.beginTimeText = tvStartTime;
        this.stationNameText = tvStationName;
        this.chargeDateText = tvTime;
    }
}

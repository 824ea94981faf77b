/*
 * Holds the charging screen's views as final fields, set by a constructor that receives every view
 * positionally. Most fields are renamed from their arguments, so the assignment list maps layout
 * views to fields. actualFee, chargeValue and chargeTime are MarqueeTextView, so the compiler
 * checks those three slots. The many plain TextView slots are checked only by type.
 */
package app.view.binding;

/**
 * d is the back button; i, o and p are the stop, service and problem buttons.
 */
public final class PileChargingBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.ImageView d;
    public final android.widget.TextView i;
    public final android.widget.TextView o;
    public final android.widget.TextView p;
    public final android.widget.ImageView pileImage;
    public final android.widget.TextView pileStatus;
    public final android.widget.TextView stationName;
    public final android.widget.TextView stationAddr;
    public final android.widget.TextView chargeCurrent;
    public final android.widget.TextView serviceProvider;
    public final android.widget.TextView chargeDegree;
    /**
     * actualFee is typed as MarqueeTextView, so callers can use that class's own members without a
     * cast.
     */
    public final com.ralvolor.mvp.ui.customView.MarqueeTextView actualFee;
    public final android.widget.TextView orderNumber;
    public final com.ralvolor.mvp.ui.customView.MarqueeTextView chargeValue;
    public final com.ralvolor.mvp.ui.customView.MarqueeTextView chargeTime;
    public final android.widget.TextView chargeVoltage;

    /**
     * Arguments keep the layout's names, and the fields use other names. Check the assignments
     * below when adding or reordering parameters.
     */
    public PileChargingBinding(
            androidx.constraintlayout.widget.ConstraintLayout rootView,
            android.widget.RelativeLayout appBar,
            android.widget.ImageView bg,
            androidx.constraintlayout.widget.ConstraintLayout bottomSheet,
            android.widget.FrameLayout card1,
            android.widget.FrameLayout card2,
            android.widget.FrameLayout card3,
            androidx.constraintlayout.widget.ConstraintLayout container,
            android.view.View divider,
            android.widget.ImageView ivBack,
            android.widget.TextView pileStatus,
            android.widget.TextView siteName,
            android.widget.TextView tvAddr,
            android.widget.TextView tvAmber,
            android.widget.TextView tvCommit,
            android.widget.TextView tvDealer,
            android.widget.TextView tvDegree,
            com.ralvolor.mvp.ui.customView.MarqueeTextView tvMoney,
            android.widget.TextView tvNo,
            com.ralvolor.mvp.ui.customView.MarqueeTextView tvPower,
            android.widget.TextView tvProblem,
            android.widget.TextView tvService,
            com.ralvolor.mvp.ui.customView.MarqueeTextView tvTime,
            android.widget.TextView tvVolate) {
        this.rootLayout = rootView;
        // d takes ivBack, i takes tvCommit, o takes tvService and p takes tvProblem.
        this.d = ivBack;
        this.i = tvCommit;
        this.o = tvService;
        this.p = tvProblem;
        // pileImage takes bg, stationName takes siteName, stationAddr takes tvAddr and
        // chargeCurrent takes tvAmber.
        this.pileImage = bg;
        this.pileStatus = pileStatus;
        this.stationName = siteName;
        this.stationAddr = tvAddr;
        this.chargeCurrent = tvAmber;
        // serviceProvider takes tvDealer, chargeDegree takes tvDegree and actualFee takes the
        // tvMoney MarqueeTextView.
        this.serviceProvider = tvDealer;
        this.chargeDegree = tvDegree;
        this.actualFee = tvMoney;
        // orderNumber takes tvNo, chargeValue takes tvPower, chargeTime takes tvTime and
        // chargeVoltage takes tvVolate, the last parameter.
        this.orderNumber = tvNo;
        this.chargeValue = tvPower;
        this.chargeTime = tvTime;
        this.chargeVoltage = tvVolate;
    }
}

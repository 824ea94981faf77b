/*
 * Keeps the views of a layout rooted in a LinearLayout: six RelativeLayouts, four ImageViews and
 * five TextViews, handed to the constructor already found and stored in final fields. There is no
 * bind or inflate, so the caller owns the lookup and the order of the twenty-three arguments. The
 * numbered field names follow assignment order and do not match argument positions.
 */
package app.view.binding;

public final class RelativeGridBinding {
    public final android.widget.LinearLayout rootLayout;

    public final android.widget.TextView titleView;
    public final android.widget.RelativeLayout relativeOne;
    public final android.widget.ImageView imagePerson;
    public final android.widget.ImageView imageTwo;
    public final android.widget.RelativeLayout relativeTwo;
    public final android.widget.RelativeLayout relativeThree;
    public final android.widget.RelativeLayout relativeFour;
    public final android.widget.RelativeLayout relativeFive;
    public final android.widget.RelativeLayout relativeSix;
    public final android.widget.TextView textTwo;
    public final android.widget.ImageView ivMsg;
    public final android.widget.ImageView setting;
    public final android.widget.TextView textThree;
    public final android.widget.TextView textFour;
    public final android.widget.TextView textFive;

    public RelativeGridBinding(
            android.widget.LinearLayout rootView,
            android.widget.TextView textView5,
            android.widget.TextView unknownTime,
            android.widget.RelativeLayout relativeLayoutModify,
            android.widget.TextView word,
            androidx.constraintlayout.widget.ConstraintLayout arcSeekBar,
            android.widget.ImageView img3,
            android.widget.ImageView chartView,
            android.widget.ImageView img2,
            android.widget.RelativeLayout relativeLayoutProcess,
            android.widget.RelativeLayout relativeLayout4,
            android.widget.RelativeLayout relative41,
            android.widget.RelativeLayout relativeLayoutDetail,
            android.widget.RelativeLayout accuracyCheck,
            android.widget.ImageView head,
            android.widget.TextView textView4,
            android.widget.ImageView img1,
            android.widget.LinearLayout titleText4,
            android.widget.ImageView icon,
            androidx.constraintlayout.widget.ConstraintLayout arcSeekBar3,
            android.widget.TextView number,
            android.widget.TextView textFour,
            android.widget.TextView textView2) {
        this.rootLayout = rootView;
        // titleView takes unknownTime, the third argument, not the TextView textView5 listed
        // before it.
        this.titleView = unknownTime;
        this.relativeOne = relativeLayoutModify;
        // imagePerson and imageTwo take img3 and chartView, the seventh and eighth arguments.
        this.imagePerson = img3;
        this.imageTwo = chartView;
        this.relativeTwo = relativeLayoutProcess;
        this.relativeThree = relativeLayout4;
        this.relativeFour = relative41;
        this.relativeFive = relativeLayoutDetail;
        this.relativeSix = accuracyCheck;
        this.textTwo = textView4;
        this.ivMsg = img1;
        // setting takes icon, and ivMsg above takes img1.
        this.setting = icon;
        this.textThree = number;
        // The field textFour takes the parameter of the same name, so the this. prefix is needed;
        // without it the parameter would be assigned to itself and the final field left unset,
        // which the compiler rejects.
        this.textFour = textFour;
        this.textFive = textView2;
    }
}

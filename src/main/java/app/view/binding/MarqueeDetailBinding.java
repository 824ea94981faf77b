/*
 * Holds the views of a layout made of paired MarqueeTextView values and TextView labels, plus a
 * CheckBox, images, a Button and a toolbar. bind receives an already inflated root and finds each
 * child by id. It feeds these, with nulls in six positions, to the constructor, which copies
 * twenty-one arguments into final fields besides the root. Field names follow assignment order, so
 * which marquee goes with which label is known only from the ids that bind looks up.
 */
package app.view.binding;

import com.example.zdj.R;

public final class MarqueeDetailBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final android.widget.ImageView iconImage;
    public final com.ralvolor.mvp.ui.customView.MarqueeTextView marqueeOne;
    public final android.widget.TextView textOne;
    public final com.ralvolor.mvp.ui.customView.MarqueeTextView marqueeTwo;
    public final android.widget.TextView textTwo;
    public final android.widget.TextView textThree;
    public final com.ralvolor.mvp.ui.customView.MarqueeTextView marqueeThree;
    public final android.widget.TextView textFour;
    public final com.ralvolor.mvp.ui.customView.MarqueeTextView marqueeFour;
    public final android.widget.TextView textFive;
    public final android.widget.ImageView imageTwo;
    public final android.widget.CheckBox checkBox;
    public final android.widget.ImageView imageThree;
    public final android.widget.TextView textSix;
    public final android.widget.TextView textSeven;
    public final android.widget.TextView textEight;
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    public final android.widget.ImageView imageFour;
    public final android.widget.Button button;
    public final android.widget.TextView textNine;
    public final androidx.appcompat.widget.Toolbar toolbar;

    public MarqueeDetailBinding(
            androidx.constraintlayout.widget.ConstraintLayout rootView,
            android.widget.ImageView imageId,
            androidx.constraintlayout.widget.ConstraintLayout titleText,
            com.ralvolor.mvp.ui.customView.MarqueeTextView text1,
            androidx.constraintlayout.widget.ConstraintLayout text1Marquee12,
            android.widget.TextView text10,
            com.ralvolor.mvp.ui.customView.MarqueeTextView text11,
            androidx.constraintlayout.widget.ConstraintLayout text11Marquee10,
            android.widget.TextView text9,
            androidx.constraintlayout.widget.ConstraintLayout text8,
            android.widget.TextView text7,
            com.ralvolor.mvp.ui.customView.MarqueeTextView text6,
            androidx.constraintlayout.widget.ConstraintLayout text6Marquee8,
            android.widget.TextView text5,
            com.ralvolor.mvp.ui.customView.MarqueeTextView text4,
            androidx.constraintlayout.widget.ConstraintLayout text4Marquee3,
            android.widget.TextView text3,
            android.widget.ImageView img2,
            android.widget.CheckBox read,
            android.widget.ImageView time,
            android.widget.TextView text,
            android.widget.TextView carNum,
            android.widget.TextView linearLayout,
            androidx.constraintlayout.widget.ConstraintLayout linearLayout2,
            android.widget.ImageView typeIcon,
            android.widget.Button scanButton,
            android.widget.TextView resultText,
            androidx.appcompat.widget.Toolbar toolbar) {
        this.rootLayout = rootView;
        this.iconImage = imageId;
        // Through bind the first pair is marqueeOne from R.id.charge_time and textOne from
        // R.id.charge_time_label; R.id.charge_val and R.id.charge_val_label follow in the same
        // order.
        this.marqueeOne = text1;
        this.textOne = text10;
        this.marqueeTwo = text11;
        this.textTwo = text9;
        // For the third and fourth pairs the order flips: textThree is R.id.voltage_label and
        // marqueeThree is R.id.voltage, then textFour is R.id.current_label and marqueeFour is
        // R.id.current.
        this.textThree = text7;
        this.marqueeThree = text6;
        this.textFour = text5;
        this.marqueeFour = text4;
        this.textFive = text3;
        this.imageTwo = img2;
        // checkBox and imageThree come from R.id.open_time and R.id.setting. The generic lookup
        // result is cast to the parameter type, so if those ids are not a CheckBox and an
        // ImageView, ClassCastException is thrown inside bind.
        this.checkBox = read;
        this.imageThree = time;
        this.textSix = text;
        this.textSeven = carNum;
        this.textEight = linearLayout;
        // containerLayout is the only ConstraintLayout argument kept besides the root; through
        // bind it is the R.id.set_time view.
        this.containerLayout = linearLayout2;
        this.imageFour = typeIcon;
        this.button = scanButton;
        this.textNine = resultText;
        this.toolbar = toolbar;
    }

    public static MarqueeDetailBinding bind(android.view.View v) {
        // The cast of v throws ClassCastException unless the root is a ConstraintLayout. Each of
        // the six nulls lands in a ConstraintLayout parameter that sets no field, so a field is
        // null only when its own id lookup finds nothing under v.
        return new MarqueeDetailBinding((androidx.constraintlayout.widget.ConstraintLayout) v, v.findViewById(R.id.iv_pile), null,
                v.findViewById(R.id.charge_time), null, v.findViewById(R.id.charge_time_label), v.findViewById(R.id.charge_val), null,
                v.findViewById(R.id.charge_val_label), null, v.findViewById(R.id.voltage_label), v.findViewById(R.id.voltage), null,
                v.findViewById(R.id.current_label), v.findViewById(R.id.current), null, v.findViewById(R.id.pile_name),
                v.findViewById(R.id.iv_msg), v.findViewById(R.id.open_time), v.findViewById(R.id.setting), v.findViewById(R.id.pile_code),
                v.findViewById(R.id.pile_status), v.findViewById(R.id.reserve_tip), v.findViewById(R.id.set_time),
                v.findViewById(R.id.person_add), v.findViewById(R.id.start_charge), v.findViewById(R.id.reserve_time),
                v.findViewById(R.id.toolBar));
    }
}

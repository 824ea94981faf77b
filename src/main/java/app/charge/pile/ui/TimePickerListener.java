/*
 * Given the picker's view, it finds the start and end rows, the four wheels and the option texts.
 * It then wires each of them to a listener that holds ChargePileFragment. The end wheels and the
 * two option highlights are preset from the fragment's current state, while the start wheels get
 * no adapter or preset here.
 */
package app.charge.pile.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.example.zdj.R;

public final class TimePickerListener implements d.c.a.c.a {
    public final ChargePileFragment fragment;
    /**
     * Passed unchanged to TimeRangeConfirmListener when confirm is set up.
     */
    public final String onOff;

    @Override
    public final void a(View view) {
        ChargePileFragment chargePileFragment = this.fragment;
        String str = this.onOff;
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_time_start);
        LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.ll_time_end);
        TextView textView = (TextView) view.findViewById(R.id.tv_time_start);
        TextView textView2 = (TextView) view.findViewById(R.id.tv_time_end);
        TextView textView3 = (TextView) view.findViewById(R.id.tv_immediate);
        TextView textView4 = (TextView) view.findViewById(R.id.tv_full);
        TextView textView5 = (TextView) view.findViewById(R.id.tv_sure);
        // Both time labels get listeners that receive both rows and both labels, so either tap can
        // change the two rows together.
        textView.setOnClickListener(new ExpandClickListener(chargePileFragment, linearLayout, linearLayout2, textView, textView2));
        textView2.setOnClickListener(new PileSettingToggleListener(chargePileFragment, linearLayout, linearLayout2, textView, textView2));
        WheelView wheelView = (WheelView) view.findViewById(R.id.hour);
        WheelView wheelView2 = (WheelView) view.findViewById(R.id.min);
        WheelView wheelView3 = (WheelView) view.findViewById(R.id.hour_end);
        WheelView wheelView4 = (WheelView) view.findViewById(R.id.min_end);
        wheelView3.setAdapter(new d.c.a.a.b(0, 23));
        wheelView3.setGravity(17);
        wheelView3.setCyclic(false);
        wheelView4.setAdapter(new d.c.a.a.b(0, 59));
        wheelView4.setGravity(17);
        wheelView4.setCyclic(false);
        // The end wheels are preset only when the charge type is not normal. They are preset from
        // the stored end time when it looks like "HH:mm": "07:30" selects hour 7 and minute 30.
        // Any other value leaves the wheels at 00:00.
        if (!chargePileFragment.isNormalChargeType && chargePileFragment.chargeDetail.getEndChargeTime().matches("\\d{1,2}:\\d{2}")) {
            String[] split = chargePileFragment.chargeDetail.getEndChargeTime().split(":");
            wheelView3.setCurrentItem(Integer.parseInt(split[0]));
            wheelView4.setCurrentItem(Integer.parseInt(split[1]));
        }
        // textView3 uses circle_theme text on #FFEEF8F8 when isChargeNow is true, and grey_ad on
        // #FFF5F5F5 otherwise. textView4 uses the same pairs, keyed on isNormalChargeType being
        // true.
        textView3.setTextColor(chargePileFragment.getResources().getColor(chargePileFragment.isChargeNow ? R.color.circle_theme : R.color.grey_ad));
        textView3.setBackgroundColor(Color.parseColor(chargePileFragment.isChargeNow ? "#FFEEF8F8" : "#FFF5F5F5"));
        textView4.setBackgroundColor(Color.parseColor(!chargePileFragment.isNormalChargeType ? "#FFF5F5F5" : "#FFEEF8F8"));
        textView4.setTextColor(chargePileFragment.getResources().getColor(!chargePileFragment.isNormalChargeType ? R.color.grey_ad : R.color.circle_theme));
        // Each wheel listener is given one option text. The start hour and minute wheels get
        // textView3, and the end hour and minute wheels get textView4.
        wheelView.setOnItemSelectedListener(new PileSettingTextCallback(chargePileFragment, textView3));
        wheelView4.setOnItemSelectedListener(new ElapsedTextUpdater(chargePileFragment, textView4));
        wheelView2.setOnItemSelectedListener(new RemainingTextUpdater(chargePileFragment, textView3));
        wheelView3.setOnItemSelectedListener(new RefreshCallback(chargePileFragment, textView4));
        textView3.setOnClickListener(new ToggleTextClickListener(chargePileFragment, textView3));
        textView4.setOnClickListener(new ToggleBackgroundClickListener(chargePileFragment, textView4));
        // Confirm receives all four wheels and the on/off value, so it reads the final selections
        // only when tapped.
        textView5.setOnClickListener(new TimeRangeConfirmListener(chargePileFragment, wheelView, wheelView2, wheelView3, wheelView4, str));
    }

    public TimePickerListener(ChargePileFragment chargePileFragment, String onOff) {
        this.fragment = chargePileFragment;
        this.onOff = onOff;
    }
}

/*
 * Reads two hour/minute wheel pairs when confirm is clicked and formats them as zero-padded HH:mm
 * start and end times. It passes both times, with the stored onOff value, to
 * ChargePileFragment.submitBookCharge, then dismisses the fragment's timePicker.
 */
package app.charge.pile.ui;

import android.view.View;

import com.contrarywind.view.WheelView;

import java.util.Objects;

public final class TimeRangeConfirmListener implements View.OnClickListener {
    public final WheelView startHourWheel;
    public final WheelView startMinuteWheel;
    public final ChargePileFragment fragment;
    public final String onOff;
    public final WheelView endHourWheel;
    public final WheelView endMinuteWheel;

    @Override
    public final void onClick(View view) {
        ChargePileFragment fragment = this.fragment;
        WheelView startHourWheel = this.startHourWheel;
        WheelView startMinuteWheel = this.startMinuteWheel;
        WheelView endHourWheel = this.endHourWheel;
        WheelView endMinuteWheel = this.endMinuteWheel;
        String onOff = this.onOff;
        // This fails before any wheel is read if the fragment is null.
        Objects.requireNonNull(fragment);
        // Each wheel's current index is used directly as the number and padded to two digits, so
        // start indices 8 and 5 give "08:05".
        String format = String.format("%02d", new Object[]{startHourWheel.getCurrentItem()});
        String format2 = String.format("%02d", new Object[]{startMinuteWheel.getCurrentItem()});
        // The end time is built the same way; indices 22 and 30 give "22:30".
        String endTime = new StringBuilder().append(String.format("%02d", new Object[]{endHourWheel.getCurrentItem()})).append(":").append(String.format("%02d", new Object[]{endMinuteWheel.getCurrentItem()}))
                .toString();
                fragment.submitBookCharge(new StringBuilder().append(format).append(":").append(format2).toString(), endTime, onOff);
        // The picker is dismissed only after submitBookCharge returns, so an exception there
        // leaves it open.
        fragment.timePicker.dismiss();
    }

    public TimeRangeConfirmListener(ChargePileFragment fragment, WheelView startHourWheel, WheelView startMinuteWheel, WheelView endHourWheel, WheelView endMinuteWheel, String onOff) {
        this.fragment = fragment;
        this.startHourWheel = startHourWheel;
        this.startMinuteWheel = startMinuteWheel;
        this.endHourWheel = endHourWheel;
        this.endMinuteWheel = endMinuteWheel;
        this.onOff = onOff;
    }
}

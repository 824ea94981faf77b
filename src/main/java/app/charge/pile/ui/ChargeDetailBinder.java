/*
 * Applies a freshly loaded ChargeDetail to ChargePileFragment: it stores the detail, fills the
 * schedule, metric and status views, starts the one-second refresh timer on first use, sets the
 * control state and may show a confirm dialog. Most results go into fragment fields such as
 * chargeDetail, isChargeNow, allowControl and timer, which the rest of the fragment reads
 * afterwards. Each metric fills one value view and a separate label view carrying its unit.
 */
package app.charge.pile.ui;

import android.text.TextUtils;
import android.widget.TextView;

import app.ui.dialog.BottomDialog;

import com.bumptech.glide.Glide;
import com.example.zdj.R;
import com.ralvolor.mvp.model.ChargeDetail;
import com.ralvolor.mvp.model.PileStatus;

import java.util.Calendar;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import io.reactivex.rxjava3.functions.Consumer;

public final class ChargeDetailBinder implements Consumer {
    public final ChargePileFragment fragment;

    @Override
    public final void accept(Object o) {
        ChargePileFragment fragment = this.fragment;
        ChargeDetail detail = (ChargeDetail) o;
        fragment.dismissLoading();
        // The check box is enabled again on every successful load, and the detail is stored before
        // any view reads it through fragment.chargeDetail.
        fragment.binding.checkBox.setEnabled(true);
        fragment.chargeDetail = detail;
        d.c.a.e.a timePicker = fragment.timePicker;
        // The two schedule flags are recomputed from the detail only when there is no picker or
        // its f() returns false; otherwise they keep their current values. isChargeNow is true for
        // charge-now value ON, isNormalChargeType for type code 01.
        if (timePicker == null || !timePicker.f()) {
            fragment.isChargeNow = "ON".equals(fragment.chargeDetail.getChargeNow());
            fragment.isNormalChargeType = "01".equals(fragment.chargeDetail.getChargeTypeCode());
        }
        com.blankj.utilcode.util.LogUtils.log(com.blankj.utilcode.util.LogUtils.E, "sfy", new StringBuilder().append("immediate2::").append(fragment.isChargeNow).append("--full2::").append(fragment.isNormalChargeType).toString());
        fragment.binding.textFive.setText(fragment.chargeDetail.getPileName());
        fragment.binding.textSix.setText(new StringBuilder().append("\u7535\u6869\u7f16\u53f7\uff1a").append(fragment.chargeDetail.getPileCode()).toString());
        fragment.binding.checkBox.setChecked(fragment.chargeDetail.isChecked());
        fragment.binding.textNine.setSelected(fragment.chargeDetail.isChecked());
        fragment.binding.textEight.setSelected(fragment.chargeDetail.isChecked());
        // A fixed word replaces the start time when isChargeNow and another replaces the end time
        // when isNormalChargeType; with both false and times 22:00 and 06:00 the text is
        // 22:00-06:00.
        fragment.binding.textNine.setText(new StringBuilder().append(fragment.isChargeNow ? "\u5373\u523b" : fragment.chargeDetail.getStartChargeTime()).append("-")
                .append(fragment.isNormalChargeType ? "\u5145\u6ee1" : fragment.chargeDetail.getEndChargeTime()).toString());
        // Unchecked shows a fixed prompt; checked shows getTimeSpan() followed by a fixed suffix.
        fragment.binding.textEight.setText(!fragment.chargeDetail.isChecked() ? "\u5355\u51fb\u6b64\u5904\u4fee\u6539\u9884\u7ea6\u65f6\u95f4"
                : fragment.chargeDetail.getTimeSpan() + "\u540e\u5c06\u542f\u52a8\u5145\u7535\u6869");
        TextView durationView = fragment.binding.marqueeOne;
        d.d.a.b.o_2 durationSpan = new d.d.a.b.o_2();
        ChargeDetail durationDetail = fragment.chargeDetail;
        // Each metric value falls back to the text -- when the detail is null or its getter
        // returns an empty string, e.g. an empty getChargeVal() shows --.
        String emptyValue = "--";
        durationSpan.a(durationDetail != null && !TextUtils.isEmpty(durationDetail.getChargeHourMinute()) ? fragment.chargeDetail.getChargeHourMinute() : "--");
        durationSpan.h(fragment.getResources().getDimensionPixelSize(R.dimen.sp_20));
        durationSpan.n = true;
        durationView.setText(durationSpan.d());
        TextView durationLabelView = fragment.binding.textOne;
        d.d.a.b.o_2 durationLabelSpan = new d.d.a.b.o_2();
        durationLabelSpan.a("\u5145\u7535\u65f6\u957f");
        durationLabelSpan.a("(H)");
        durationLabelSpan.h(fragment.getResources().getDimensionPixelSize(R.dimen.sp_8));
        durationLabelView.setText(durationLabelSpan.d());
        TextView energyView = fragment.binding.marqueeTwo;
        d.d.a.b.o_2 energySpan = new d.d.a.b.o_2();
        ChargeDetail energyDetail = fragment.chargeDetail;
        energySpan.a(energyDetail != null && !TextUtils.isEmpty(energyDetail.getChargeVal()) ? fragment.chargeDetail.getChargeVal() : "--");
        energySpan.h(fragment.getResources().getDimensionPixelSize(R.dimen.sp_20));
        energySpan.n = true;
        energyView.setText(energySpan.d());
        TextView energyLabelView = fragment.binding.textTwo;
        d.d.a.b.o_2 energyLabelSpan = new d.d.a.b.o_2();
        energyLabelSpan.a("\u5145\u7535\u91cf");
        energyLabelSpan.a("(k\u00b7Wh)");
        energyLabelSpan.h(fragment.getResources().getDimensionPixelSize(R.dimen.sp_8));
        energyLabelView.setText(energyLabelSpan.d());
        TextView voltageView = fragment.binding.marqueeThree;
        d.d.a.b.o_2 voltageSpan = new d.d.a.b.o_2();
        ChargeDetail voltageDetail = fragment.chargeDetail;
        voltageSpan.a(voltageDetail != null && !TextUtils.isEmpty(voltageDetail.getCurrentU()) ? fragment.chargeDetail.getCurrentU() : "--");
        voltageSpan.h(fragment.getResources().getDimensionPixelSize(R.dimen.sp_20));
        voltageSpan.n = true;
        voltageView.setText(voltageSpan.d());
        TextView voltageLabelView = fragment.binding.textThree;
        d.d.a.b.o_2 voltageLabelSpan = new d.d.a.b.o_2();
        voltageLabelSpan.a("\u5145\u7535\u7535\u538b");
        voltageLabelSpan.a("(V)");
        voltageLabelSpan.h(fragment.getResources().getDimensionPixelSize(R.dimen.sp_8));
        voltageLabelView.setText(voltageLabelSpan.d());
        TextView currentView = fragment.binding.marqueeFour;
        d.d.a.b.o_2 currentSpan = new d.d.a.b.o_2();
        ChargeDetail currentDetail = fragment.chargeDetail;
        currentSpan.a(currentDetail != null && !TextUtils.isEmpty(currentDetail.getCurrentI()) ? fragment.chargeDetail.getCurrentI() : emptyValue);
        currentSpan.h(fragment.getResources().getDimensionPixelSize(R.dimen.sp_20));
        currentSpan.n = true;
        currentView.setText(currentSpan.d());
        TextView currentLabelView = fragment.binding.textFour;
        d.d.a.b.o_2 currentLabelSpan = new d.d.a.b.o_2();
        currentLabelSpan.a("\u5145\u7535\u7535\u6d41");
        currentLabelSpan.a("(A)");
        currentLabelSpan.h(fragment.getResources().getDimensionPixelSize(R.dimen.sp_8));
        currentLabelView.setText(currentLabelSpan.d());
        // Glide loads whatever getImageRes returns into iconImage, scaled with fitCenter.
        Glide.with(fragment.getContext()).load(fragment.chargeDetail.getImageRes()).fitCenter().into(fragment.binding.iconImage);
        TextView statusView = fragment.binding.textSeven;
        d.d.a.b.o_2 statusSpan = new d.d.a.b.o_2().a("\u5145\u7535\u6869\uff1a");
        statusSpan.a(fragment.chargeDetail.getPileStatusDetailName());
        // The status color is the resource ID returned by getTextColor, resolved through the
        // fragment's resources.
        statusSpan.d_4 = fragment.getResources().getColor(fragment.chargeDetail.getTextColor());
        statusView.setText(statusSpan.d());
        // start the refresh timer only once
        if (fragment.needStartTimer) {
            fragment.timer = new Timer();
            // Any previous ChargeTimerTask is cancelled before the new one replaces it in
            // timerTask, so only the latest task is referenced by the fragment.
            TimerTask timerTask = fragment.timerTask;
            if (timerTask != null) {
                timerTask.cancel();
            }
            ChargeTimerTask task = (ChargeTimerTask) (fragment.timerTask = new ChargeTimerTask(fragment));
            // First run after 1000 ms, then every 1000 ms; clearing needStartTimer keeps later
            // loads from scheduling another task.
            fragment.timer.schedule(task, 1000L, 1000L);
            fragment.needStartTimer = false;
        }
        // isChargingState is true only for detail code "11".
        fragment.isChargingState = "11".equals(fragment.chargeDetail.getPileStatusDetailCode());
        // allowControl starts true and is turned off for a checked detail; a checked detail whose
        // code is not 11 first gets status 13.
        fragment.allowControl = true;
        if (fragment.chargeDetail.isChecked()) {
            if (!fragment.isChargingState) {
                fragment.updateStatus("13");
            }
            fragment.allowControl = false;
        }
        // ChargeDetail is used as a PileStatus here, and its own detail code is passed to
        // updateStatus last; e.g. a checked detail with code 12 calls updateStatus with 13 and
        // then 12.
        PileStatus pileStatus = fragment.chargeDetail;
        if (pileStatus != null) {
            fragment.updateStatus(pileStatus.getPileStatusDetailCode());
        }
        // 3 is Calendar.WEEK_OF_YEAR
        if (detail != null && detail.getUserPhoneCount() > 1
                && com.blankj.utilcode.util.SPUtils.getInstance().getInt("key_week", -1) < Calendar.getInstance(Locale.CHINESE).get(3)) {
            // Reached when more than one phone is linked and the stored week, -1 if never saved,
            // is below the current week, e.g. stored 10 with current week 12; the dialog is built
            // once, made non-cancelable, given a DialogButtonClickListener and reused on later
            // loads.
            if (fragment.confirmDialog == null) {
                (fragment.confirmDialog = new BottomDialog(fragment._mActivity, R.layout.more_pile_dialog,
                        new int[]{R.id.tv_sure, R.id.tv_cancel}, false)).setCancelable(false);
                fragment.confirmDialog.listener = new DialogButtonClickListener(fragment);
            }
            fragment.confirmDialog.show();
        }
    }

    public ChargeDetailBinder(ChargePileFragment fragment) {
        this.fragment = fragment;
    }
}

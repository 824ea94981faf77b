/*
 * Handles button clicks from ChargePileFragment's confirm dialog. Close or cancel dismisses it and
 * saves the current week. Confirm dismisses it, shows loading and posts a bind-now request for the
 * fragment's pileCode.
 */
package app.charge.pile.ui;

import android.view.View;

import com.example.zdj.R;

import app.ui.dialog.BottomDialog;

import java.util.Calendar;
import java.util.Locale;
import rxhttp.wrapper.param.RxHttp;

public final class DialogButtonClickListener implements BottomDialog.OnItemClickListener {
    public final ChargePileFragment owner;

    @Override
    public final void onItemClick(BottomDialog bottomDialog, View view) {
        ChargePileFragment privateChargeFragment = owner;
        switch (view.getId()) {
            case R.id.close:
            case R.id.tv_cancel:
                privateChargeFragment.confirmDialog.dismiss();
                // Calendar field 3 is WEEK_OF_YEAR, so each close or cancel overwrites key_week
                // with the current week number from a Chinese-locale calendar.
                com.blankj.utilcode.util.SPUtils.getInstance().put("key_week", Calendar.getInstance(Locale.CHINESE).get(3));
                return;
            case R.id.tv_sure:
                privateChargeFragment.confirmDialog.dismiss();
                privateChargeFragment.showLoading();
                // The request carries the stored key_phone value and pileCode. BindResultConsumer
                // handles the result and PileSettingErrorConsumer handles any error.
                RxHttp.postJson("api/v1/app/pile/bindNow")
                        .i("userPhone", com.blankj.utilcode.util.SPUtils.getInstance().getString("key_phone"))
                        .i("pileCode", privateChargeFragment.pileCode)
                        .asResponse(Object.class).to(d.g.a.a.q.f_2.l1(privateChargeFragment))
                        .subscribe(new BindResultConsumer(privateChargeFragment), new PileSettingErrorConsumer(privateChargeFragment));
                return;
            // Any other view ID is ignored and the dialog stays open.
            default:
                return;
        }
    }

    public DialogButtonClickListener(ChargePileFragment fragment) {
        this.owner = fragment;
    }
}

/*
 * Handles taps in ChargePileFragment's start-charge bottom dialog. Close and cancel only dismiss
 * the dialog, and any other id has no effect. Confirm dismisses the dialog, shows the charging
 * dialog and posts the start-charge request. Its response goes to handleChargeResult, or to
 * PileSettingErrorConsumer on error.
 */
package app.charge.pile.ui;

import android.view.View;

import com.example.zdj.R;
import com.ralvolor.mvp.model.StartResultBean;

import java.util.Objects;

import app.ui.dialog.BottomDialog;
import rxhttp.wrapper.param.RxHttp;

public final class ChargeDialogClickListener implements BottomDialog.OnItemClickListener {
    public final ChargePileFragment fragment;

    @Override
    public final void onItemClick(BottomDialog bottomDialog, View view) {
        ChargePileFragment chargePileFragment = this.fragment;
        Objects.requireNonNull(chargePileFragment);
        int id = view.getId();
        if (id != R.id.close && id != R.id.tv_cancel) {
            if (id == R.id.tv_sure) {
                chargePileFragment.startChargeDialog.dismiss();
                d.g.b.t jsonParams = new d.g.b.t();
                // The phone number is read from SPUtils under key_phone, so it depends on a value
                // stored there earlier. The pile code and gun port come from the fragment's
                // chargeDetail.
                jsonParams.h("userPhone", com.blankj.utilcode.util.SPUtils.getInstance().getString("key_phone"));
                jsonParams.h("pileCode", chargePileFragment.chargeDetail.getPileCode());
                jsonParams.h("port", chargePileFragment.chargeDetail.getGunPort());
                // The remaining fields are fixed strings sent unchanged with every start request.
                jsonParams.h("pileType", "01");
                jsonParams.h("chargeMode", "1");
                jsonParams.h("source", "02");
                jsonParams.h("loginType", "02");
                jsonParams.h("versionFlag", "4");
                // The charging dialog is shown before the request is sent, so one of the two
                // subscribers must deal with it once the response or error arrives.
                chargePileFragment.showChargingDialog(true);
                RxHttp.postJson("api/v1/app/ota/chargeon").addAll(jsonParams).asResponse(StartResultBean.class)
                        .to(d.g.a.a.q.f_2.l1(chargePileFragment))
                        .subscribe(startResult -> chargePileFragment.handleChargeResult(startResult),
                                new PileSettingErrorConsumer(chargePileFragment));
            }
        } else {
            chargePileFragment.startChargeDialog.dismiss();
        }
    }

    public ChargeDialogClickListener(ChargePileFragment chargePileFragment) {
        this.fragment = chargePileFragment;
    }
}

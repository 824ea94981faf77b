/*
 * Handles the clicks of PileSettingFragment's unbind dialog. Close or cancel only dismisses it.
 * Sure dismisses it, shows loading, and posts the stored phone with the fragment's pileCode and
 * pileName to the unbind endpoint. UnbindResultHandler receives the result and showErrorMsg
 * reports errors. It reads the fragment's unbindDialog, pileCode and pileName fields directly.
 */
package app.charge.pile.ui;

import android.view.View;

import com.example.zdj.R;
import com.ralvolor.mvp.model.UnbindResult;

import app.ui.dialog.BottomDialog;
import com.blankj.utilcode.util.SPUtils;
import d.g.a.a.q.f_2;
import rxhttp.wrapper.param.RxHttpJsonParam;

import java.util.Objects;
import rxhttp.wrapper.param.RxHttp;

public final class UnbindClickListener implements BottomDialog.OnItemClickListener {
    public final PileSettingFragment fragment;

    public UnbindClickListener(PileSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BottomDialog dialog, View view) {
        PileSettingFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        int id = view.getId();
        // Clicks on any other view id do nothing.
        if (id == R.id.close || id == R.id.tv_cancel) {
            fragment.unbindDialog.dismiss();
        } else if (id == R.id.tv_sure) {
            fragment.unbindDialog.dismiss();
            fragment.showLoading();
            String userPhone = SPUtils.getInstance().getString("key_phone");
            String pileCode = fragment.pileCode;
            String pileName = fragment.pileName;
            RxHttpJsonParam request = RxHttp.postJson("api/v1/app/custpile/unBindPile");
            request.i("userPhone", userPhone);
            request.i("pileCode", pileCode);
            request.i("pileName", pileName);
            request.asResponse(UnbindResult.class)
                    .to(f_2.l1(fragment))
                    .subscribe(new UnbindResultHandler(fragment), error -> fragment.showErrorMsg(error));
        }
    }
}

/*
 * Handles the two buttons of the pile-name dialog shown over BindPrivatePileFragment: cancel
 * dismisses the dialog, and confirm sends a bind request for the pile under the entered name.
 */
package app.charge.pile.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.ui.dialog.BottomDialog;

import com.example.zdj.R;
import com.ralvolor.mvp.model.PrivateBindPile;
import com.ralvolor.mvp.util.ToastUtil;
import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpJsonParam;

public class BindPileClickListener implements BottomDialog.OnItemClickListener {
    public final BindPrivatePileFragment fragment;

    @Override
    public void onItemClick(BottomDialog bottomDialog, View view) {
        int id = view.getId();
        // IDs other than tv_cancel and tv_sure are ignored.
        if (id != R.id.tv_cancel) {
            if (id == R.id.tv_sure) {
                // The name is read from the fragment's dialog, so fragment.dialog must contain an
                // et_pile_name view; an empty trimmed name shows a toast and sends nothing.
                String pileName = ((EditText) fragment.dialog.findViewById(R.id.et_pile_name)).getText().toString().trim();
                if (TextUtils.isEmpty(pileName)) {
                    ToastUtil.showToast("\u8bf7\u8f93\u5165\u6869\u540d\u79f0");
                    return;
                }
                fragment.showLoading();
                String phone = com.blankj.utilcode.util.SPUtils.getInstance().getString("key_phone");
                // pileCode is whatever the fragment stored at its last check click; the bind
                // result goes to BindPileSuccessConsumer and failures to FragmentErrorConsumer.
                String pileCode = fragment.pileCode;
                RxHttpJsonParam param = RxHttp.postJson("api/v1/app/custpile/bindPile").i("userPhone", phone).i("pileCode", pileCode);
                param.i("pileName", pileName);
                param.asResponse(PrivateBindPile.class).to(d.g.a.a.q.f_2.l1(fragment)).subscribe(new BindPileSuccessConsumer(this), new FragmentErrorConsumer(this));
            }
        } else {
            fragment.dialog.dismiss();
        }
    }

    public BindPileClickListener(BindPrivatePileFragment fragment) {
        this.fragment = fragment;
    }
}

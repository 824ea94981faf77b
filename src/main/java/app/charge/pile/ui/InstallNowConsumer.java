/*
 * Handles the list of current install orders. It hides loading and stores the list on the
 * fragment. An empty or null list shows the check-install footer; otherwise the first order's
 * install process is requested.
 */
package app.charge.pile.ui;

import android.view.View;

import com.ralvolor.mvp.model.InstallProcessNow;

import java.util.List;
import io.reactivex.rxjava3.functions.Consumer;

public final class InstallNowConsumer implements Consumer {
    public final PrivatePileFragment owner;

    @Override
    public final void accept(Object obj) {
        PrivatePileFragment pileFragment = owner;
        List list = (List) obj;
        pileFragment.dismissLoading();
        // The list is stored even when it is null or empty, so installProcessList holds the latest
        // response.
        pileFragment.installProcessList = list;
        // Null or empty shows footBinding.d and hides footBinding.installProcess. Otherwise the first entry's
        // order number is used to fetch its install process.
        if (list == null || list.size() == 0) {
            pileFragment.footBinding.checkInstallProcess.setVisibility(View.VISIBLE);
            pileFragment.footBinding.installProcess.setVisibility(View.GONE);
            return;
        }
        // The follow-up call uses the stored key_phone value and the order number of entry 0.
        // InstallProcessConsumer handles its result and InstallErrorConsumer its errors.
        d.g.a.a.q.f_2.S(com.blankj.utilcode.util.SPUtils.getInstance().getString("key_phone"), ((InstallProcessNow) pileFragment.installProcessList.get(0)).getOrderNo()).to(d.g.a.a.q.f_2.l1(pileFragment))
                .subscribe(new InstallProcessConsumer(pileFragment), new InstallErrorConsumer(pileFragment));
    }

    public InstallNowConsumer(PrivatePileFragment pileFragment) {
        this.owner = pileFragment;
    }
}

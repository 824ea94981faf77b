/*
 * Fills the install-process footer from the first InstallProcessBean. On a non-empty list it hides
 * checkInstallProcess, shows installProcess, and writes the step text prefixed with createdWhen.
 */
package app.charge.pile.ui;

import android.view.View;

import com.ralvolor.mvp.model.InstallProcessBean;

import java.util.List;
import io.reactivex.rxjava3.functions.Consumer;

public final class InstallProcessConsumer implements Consumer {
    public final PrivatePileFragment owner;

    @Override
    public final void accept(Object obj) {
        PrivatePileFragment pileFragment = owner;
        List list = (List) obj;
        pileFragment.dismissLoading();
        // A null or empty list only hides loading and leaves the footer's visibility unchanged.
        // Entries after index 0 are ignored.
        if (list != null && list.size() > 0) {
            pileFragment.footBinding.checkInstallProcess.setVisibility(View.GONE);
            pileFragment.footBinding.installProcess.setVisibility(View.VISIBLE);
            InstallProcessBean installProcessBean = (InstallProcessBean) list.get(0);
            // getStepString fills footBinding.installText first. The next line reads that text back and
            // prefixes createdWhen and two tabs, so the order matters.
            installProcessBean.getStepString(pileFragment.getContext(), pileFragment.footBinding.installText);

            // For example, createdWhen "A" with step text "B" gives "A\t\tB". A null createdWhen
            // is written as "null" by string concatenation.
            pileFragment.footBinding.installText.setText(installProcessBean.createdWhen + "\t\t" + pileFragment.footBinding.installText.getText());
        }
    }

    public InstallProcessConsumer(PrivatePileFragment pileFragment) {
        this.owner = pileFragment;
    }
}

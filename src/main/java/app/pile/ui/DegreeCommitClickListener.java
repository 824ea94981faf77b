/*
 * Applies the amount chosen in the degree dialog when its commit button is pressed. A selected
 * preset sets chargeValue, with full charge meaning null; with no preset selected, non-empty typed
 * text is parsed instead. The result then updates selectedIndex, the tvDegree label and the cost
 * estimate, in that order, before the dialog is closed.
 */
package app.pile.ui;

import android.view.View;
import android.widget.EditText;

import com.ralvolor.mvp.util.ToastUtil;


public final class DegreeCommitClickListener implements View.OnClickListener {
    public final PublicPileDetailFragment fragment;
    public final EditText degreeInput;
    public final d.h.a.r.d_2 degreeDialog;

    public DegreeCommitClickListener(PublicPileDetailFragment fragment, EditText degreeInput, d.h.a.r.d_2 degreeDialog) {
        this.fragment = fragment;
        this.degreeInput = degreeInput;
        this.degreeDialog = degreeDialog;
    }

    @Override
    public final void onClick(View view) {
        PublicPileDetailFragment fragment = this.fragment;
        EditText degreeInput = this.degreeInput;
        d.h.a.r.d_2 degreeDialog = this.degreeDialog;
        // Presets are checked in a fixed order and a later match would overwrite an earlier one,
        // though selectDegreeOnly leaves at most one selected.
        if (fragment.degree5Text.isSelected()) {
            fragment.chargeValue = 5;
        }
        if (fragment.degree10Text.isSelected()) {
            fragment.chargeValue = 10;
        }
        if (fragment.degree15Text.isSelected()) {
            fragment.chargeValue = 15;
        }
        if (fragment.degree20Text.isSelected()) {
            fragment.chargeValue = 20;
        }
        if (fragment.degree30Text.isSelected()) {
            fragment.chargeValue = 30;
        }
        if (fragment.degreeAllText.isSelected()) {
            fragment.chargeValue = null;
        }
        if (!degreeInput.getText().toString().trim().isEmpty() && !fragment.degree5Text.isSelected() && !fragment.degree10Text.isSelected() && !fragment.degree15Text.isSelected() && !fragment.degree20Text.isSelected() && !fragment.degree30Text.isSelected() && !fragment.degreeAllText.isSelected()) {
            // Text that is not a number or does not fit an int is refused and the dialog stays
            // open. An empty input with no preset keeps the previous chargeValue.
            try {
                fragment.chargeValue = Integer.parseInt(degreeInput.getText().toString().trim());
            } catch (NumberFormatException e) {
                ToastUtil.showToast("请输入正确的充电度数");
                return;
            }
        }
        // Null maps to index 4. Any other value is looked up by its label, and a miss such as 30
        // or a typed 12 gives -1, which is raised to 0. Example: 10 gives index 1.
        fragment.selectedIndex = fragment.chargeValue == null ? 4 : Math.max(0, java.util.Arrays.asList(fragment.degreeLabels).indexOf(fragment.chargeValue + "度"));
        fragment.binding.tvDegree.setText(fragment.chargeValue == null ? "充满即止" : fragment.chargeValue + "度");
        // Runs only after chargeValue is final, because the estimate reads it; invalid text
        // returned earlier and never gets here.
        fragment.updateChargeEstimate();
        degreeDialog.w.dismiss();
    }
}

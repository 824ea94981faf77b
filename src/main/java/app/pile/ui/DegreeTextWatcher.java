/*
 * Clears every preset in the degree dialog on each change to the typed amount, so an edit made
 * after tapping a preset makes commit use the typed value.
 */
package app.pile.ui;

import android.text.Editable;
import android.text.TextWatcher;

public class DegreeTextWatcher implements TextWatcher {
    public final PublicPileDetailFragment fragment;

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public DegreeTextWatcher(PublicPileDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        fragment.selectDegreeOnly(null);
    }
}

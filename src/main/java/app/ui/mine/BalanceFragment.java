/*
 * Shows a customer's balance and lets them exchange it through a confirmation dialog. initPage
 * reads the balance and customer number from the fragment arguments and fills the conversion text.
 * Tapping go_check opens a BottomDialog whose BalanceEnsureDialogListener sends the exchange
 * request. The binding built in getContentView must already exist when initPage and initListener
 * run, because both dereference it.
 */
package app.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.zdj.R;
import com.ralvolor.mvp.global.base.BaseFragment;

import app.ui.dialog.BottomDialog;
import app.view.binding.BalanceFragmentBinding;

public class BalanceFragment extends BaseFragment {
    public static final int DEFAULT_CODE = 0;
    public BalanceFragmentBinding binding;
    public String balance;
    public String custNo;
    /**
     * Created on the first go_check tap and reused after that, so its listener is attached only
     * once.
     */
    public BottomDialog dialog;

    public void destoryBinding() {
        this.binding = null;
    }

    public void doBusiness() {
    }

    public View getContentView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The view is inflated without a parent. Each required child is looked up in turn, and i2
        // holds the ID being checked, so the exception names the first missing view.
        View inflate = layoutInflater.inflate(R.layout.balance_layout, (ViewGroup) null, false);
        int i2 = R.id.balance_text;
        TextView textView = (TextView) inflate.findViewById(R.id.balance_text);
        if (textView != null) {
            i2 = R.id.conversion;
            TextView textView2 = (TextView) inflate.findViewById(R.id.conversion);
            if (textView2 != null) {
                i2 = R.id.go_check;
                TextView textView3 = (TextView) inflate.findViewById(R.id.go_check);
                if (textView3 != null) {
                    i2 = R.id.toolBar;
                    Toolbar toolbar = (Toolbar) inflate.findViewById(R.id.toolBar);
                    if (toolbar != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        this.binding = new BalanceFragmentBinding(constraintLayout, textView, textView2, textView3, toolbar);
                        return constraintLayout;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    public void initListener() {
        this.binding.goCheck.setOnClickListener(this);
    }

    public void initPage(Bundle bundle) {
        Bundle arguments = getArguments();
        // getArguments must be non-null here. A missing data entry gives the string 0, and a
        // missing userCustNo leaves custNo null.
        this.balance = arguments.getString("data", "0");
        this.custNo = arguments.getString("userCustNo");
        this.binding.toolBar.setNavigationOnClickListener(new BalanceBackClickListener(this));
        this.binding.conversion.setText(formatBalance());
    }

    @Override // com.ralvolor.mvp.global.base.BaseFragment
    public void onWidgetClick(View view) {
        if (view.getId() == R.id.go_check) {
            if (this.dialog == null) {
                BottomDialog ensureDialog = new BottomDialog(this._mActivity, R.layout.balance_ensure, new int[]{R.id.tv_sure, R.id.tv_cancel}, false);
                this.dialog = ensureDialog;
                ensureDialog.listener = new BalanceEnsureDialogListener(this);
            }
            // The conversion text is set after show on every tap, so a reused dialog still shows
            // the current balance.
            this.dialog.show();
            ((TextView) this.dialog.findViewById(R.id.dialog_conversion)).setText(formatBalance());
        }
    }

    /**
     * Passes the same balance as both format arguments. For a balance of 12.5, both arguments are
     * 12.5.
     */
    public final String formatBalance() {
        return getString(R.string.balance_format, this.balance, this.balance);
    }
}

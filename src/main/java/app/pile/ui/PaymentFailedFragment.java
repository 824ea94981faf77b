/*
 * Shows a payment-failed page for one order. It binds the required views by hand, reads the order
 * number from the arguments, and on a click either returns to MainFragment or opens that order's
 * detail. getContentView must run before initPage, which uses the binding it creates, and
 * destoryBinding drops that binding.
 */
package app.pile.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.zdj.R;
import com.ralvolor.mvp.global.base.BaseFragment;

import app.view.binding.ToolbarTextsBinding;
import app.main.MainFragment;
import app.ui.mine.OrderDetailFragment;

public class PaymentFailedFragment extends BaseFragment{
    public String orderNo;
    public ToolbarTextsBinding binding;

    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_payment_failed, container, false);
        // bind the views by hand; the first missing one is named in the exception
        int missingId = R.id.center_text;
        TextView centerText = view.findViewById(R.id.center_text);
        if (centerText != null) {
            missingId = R.id.go_check;
            TextView goCheck = view.findViewById(R.id.go_check);
            if (goCheck != null) {
                missingId = R.id.go_to_order;
                TextView goToOrder = view.findViewById(R.id.go_to_order);
                if (goToOrder != null) {
                    missingId = R.id.toolBar;
                    Toolbar toolBar = view.findViewById(R.id.toolBar);
                    if (toolBar != null) {
                        // The cast assumes the layout's root is a ConstraintLayout; any other root
                        // throws ClassCastException.
                        ConstraintLayout root = (ConstraintLayout) view;
                        binding = new ToolbarTextsBinding(root, centerText, goCheck, goToOrder, toolBar);
                        return root;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId then holds that view's id, so a
        // layout lacking go_to_order fails with go_to_order's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void initListener() {

    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void initPage(Bundle savedInstanceState) {
        binding.toolbar.setNavigationOnClickListener(view -> pop());
        binding.titleView.setOnClickListener(this::onWidgetClick);
        binding.subtitleView.setOnClickListener(this::onWidgetClick);
        // getArguments() must be non-null here; a missing "orderNo" leaves orderNo null, and that
        // null is what go_to_order passes on.
        orderNo = getArguments().getString("orderNo");
    }

    @Override
    public void onWidgetClick(View view) {
        // Views other than go_check and go_to_order fall through the switch and do nothing.
        switch (view.getId()){
            case R.id.go_check:
                popTo(MainFragment.class,false);
                break;
            case R.id.go_to_order:
                start(OrderDetailFragment.newInstance(orderNo));
                break;
        }
    }

    @Override
    public void destoryBinding() {
        binding = null;
    }
}

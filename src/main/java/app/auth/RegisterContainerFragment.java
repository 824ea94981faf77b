/*
 * Hosts the multi-step registration flow. Its layout is a single FrameLayout, and initPage loads
 * RegisterPhoneFragment into it as the first step. Back presses step backwards through the child
 * fragments before the default back behaviour handles them.
 */
package app.auth;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.example.zdj.R;
import com.ralvolor.mvp.global.base.BaseFragment;

import app.view.binding.RegisterContainerBinding;

import java.util.Objects;

public class RegisterContainerFragment extends BaseFragment {
    public RegisterContainerBinding binding;

    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup container) {
        mScreenAdapterListener.adapter(2);
        View v = inflater.inflate(R.layout.fragment_register_container, container, false);
        // Fails fast with a clear message if inflation returned null, before the cast below.
        Objects.requireNonNull(v, "rootView");
        FrameLayout self = (FrameLayout) v;
        // The root FrameLayout fills both binding slots, as the root and as the container.
        binding = new RegisterContainerBinding(self, self);
        return self;
    }

    @Override
    public void onWidgetClick(View v) {
    }

    @Override
    public void initPage(Bundle savedInstanceState) {
        // register_container must be an id inside this layout. Later steps are pushed as children
        // of this root fragment.
        loadRootFragment(R.id.register_container, new RegisterPhoneFragment());
    }

    @Override
    public void initListener() {
    }

    @Override
    public void doBusiness() {
    }

    @Override
    public void destoryBinding() {
        binding = null;
    }

    @Override
    public boolean onBackPressedSupport() {
        // Example: after moving from the phone step to the code step there are two entries, so
        // back pops to the phone step and returns true. With one entry, the default handling runs.
        if (getChildFragmentManager().getBackStackEntryCount() > 1) {
            getChildFragmentManager().popBackStack();
        } else {
            return super.onBackPressedSupport();
        }
        return true;
    }
}

/*
 * Hosts login and registration as two tabs. A ViewPager2 pages between LoginPwdFragment and
 * RegisterContainerFragment from the fragments list, and a TabLayoutMediator links tabs to pages,
 * titled by position from tabTitles. A tab listener restyles titles: the selected tab gets the
 * larger size with the bold flag, and the tab left behind returns to the smaller size. showLogin,
 * tagged "login", switches to page 0 and calls fillSavedCredentials. It relies on initPage having
 * created loginFragment and the binding still being present.
 */
package app.auth;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.example.zdj.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ralvolor.mvp.global.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import app.view.binding.LoginRegisterBinding;

public class LoginRegisterFragment extends BaseFragment {
    /**
     * List order fixes page positions: index 0 login, index 1 register. tabTitles must follow the
     * same order.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public String[] tabTitles = new String[]{"登录", "注册"};
    public LoginPwdFragment loginFragment;
    public RegisterContainerFragment registerFragment;
    public LoginRegisterBinding binding;

    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup container) {
        mScreenAdapterListener.adapter(2);
        View v = inflater.inflate(R.layout.fragment_login_register1, container, false);
        int id = R.id.tabLayout;
        TabLayout tabLayout = (TabLayout) v.findViewById(R.id.tabLayout);
        if (tabLayout != null) {
            id = R.id.viewPage;
            ViewPager2 viewPage = (ViewPager2) v.findViewById(R.id.viewPage);
            if (viewPage != null) {
                LinearLayoutCompat root = (LinearLayoutCompat) v;
                binding = new LoginRegisterBinding(root, tabLayout, viewPage);
                return root;
            }
        }
        String resourceName = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initPage(Bundle savedInstanceState) {
        binding.viewPage.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        loginFragment = new LoginPwdFragment();
        fragments.add(loginFragment);
        registerFragment = new RegisterContainerFragment();
        fragments.add(registerFragment);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // The deselected title is rebuilt from its current text with the sp_16 pixel size
                // and without the n flag, undoing the selected styling.
                d.d.a.b.o_2 builder = new d.d.a.b.o_2();
                builder.a(tab.getText());
                builder.h(getResources().getDimensionPixelSize(R.dimen.sp_16));
                tab.setText(builder.d());
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                d.d.a.b.o_2 builder = new d.d.a.b.o_2();
                builder.a(tab.getText());
                // The selected title uses the larger sp_18 size, and the n flag below adds bold.
                builder.h(getResources().getDimensionPixelSize(R.dimen.sp_18));
                // bold
                builder.n = true;
                tab.setText(builder.d());
            }
        });
        binding.viewPage.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            // Page count follows the fragments list, so two pages with the two instances added
            // above.
            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });
        // With autoRefresh true, the mediator rebuilds the tabs whenever the adapter's data
        // changes.
        new TabLayoutMediator(binding.tabLayout, binding.viewPage, true, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                // position indexes tabTitles directly; a page added without a matching title would
                // throw ArrayIndexOutOfBoundsException.
                tab.setText(tabTitles[position]);
            }
        }).attach();

        // Paired with d_2.g(this) in destoryBinding.
        d.d.a.b.d_2.e(this);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onWidgetClick(View v) {

    }

    @d.d.a.b.d_2.Bus(tag = "login")
    public void showLogin() {
        // Index 0 is the login page, per the order of the fragments list.
        binding.viewPage.setCurrentItem(0);
        loginFragment.fillSavedCredentials();
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public boolean onBackPressedSupport() {
        com.blankj.utilcode.util.LogUtils.d(TAG);
        // Only logs TAG; returning false leaves the back press to the default handling.
        return false;
    }

    @Override
    public void destoryBinding() {
        binding = null;
        d.d.a.b.d_2.g(this);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Sends FALSE under the same tag for which ForgetPwdAccountFragment sends TRUE.
        d.d.a.b.d_2.d("update_account_ui", Boolean.FALSE);
    }
}

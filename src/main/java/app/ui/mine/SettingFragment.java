/*
 * Settings screen: binds its layout by hand, shows the installed version name, runs an update
 * check on open, and routes clicks to a manual update check, clearing user data, or the password
 * page. initPage, initListener, doBusiness and onWidgetClick all dereference binding, so they need
 * getContentView to have run and destoryBinding not yet.
 */
package app.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.main.MainFragment;
import app.view.binding.SettingBinding;

import com.blankj.utilcode.util.AppUtils;
import com.example.zdj.R;
import com.ralvolor.mvp.global.base.BaseFragment;
import com.ralvolor.mvp.global.helper.AppHelper;

/**
 * 设置页面
 */
public class SettingFragment extends BaseFragment {

    /**
     * Holds the views found in getContentView; null before that and after destoryBinding.
     */
    public SettingBinding binding;

    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup parent) {
        // Views are checked one by one and id always names the one being checked, so the exception
        // below names the first missing view.
        View root = inflater.inflate(R.layout.fragment_setting, parent, false);
        int id = R.id.check_install_process;
        ConstraintLayout checkInstallProcess = root.findViewById(R.id.check_install_process);
        if (checkInstallProcess != null) {
            id = R.id.cur_version;
            TextView curVersion = root.findViewById(R.id.cur_version);
            if (curVersion != null) {
                id = R.id.go_check;
                TextView goCheck = root.findViewById(R.id.go_check);
                if (goCheck != null) {
                    id = R.id.install_text;
                    TextView installText = root.findViewById(R.id.install_text);
                    if (installText != null) {
                        id = R.id.setting_pwd;
                        ConstraintLayout settingPwd = root.findViewById(R.id.setting_pwd);
                        if (settingPwd != null) {
                            id = R.id.toolBarA;
                            Toolbar toolBarA = root.findViewById(R.id.toolBarA);
                            if (toolBarA != null) {
                                id = R.id.version_code;
                                TextView versionCode = root.findViewById(R.id.version_code);
                                if (versionCode != null) {
                                    // The cast requires the root of fragment_setting to be a
                                    // FrameLayout.
                                    FrameLayout rootView = (FrameLayout) root;
                                    binding = new SettingBinding(
                                        rootView, checkInstallProcess, curVersion, goCheck, installText,
                                        settingPwd, toolBarA, versionCode);
                                    return rootView;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; getResourceName turns id into a readable resource name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public void destoryBinding() {
        binding = null;
    }

    @Override
    public void doBusiness() {
        binding.curVersion.setText("当前版本" + AppUtils.getAppVersionName());
        // The check on open passes a VersionUpdateListener and false, whereas the
        // check_install_process click passes null and true.
        checkUpdate(new VersionUpdateListener(this), false);
    }

    @Override
    public void initListener() {
        binding.checkInstallProcess.setOnClickListener(this);
    }

    @Override
    public void initPage(Bundle savedInstanceState) {
        // checkInstallProcess is wired in initListener instead; all three clicks reach
        // onWidgetClick through this fragment.
        binding.settingPwd.setOnClickListener(this);
        binding.goCheck.setOnClickListener(this);
        // Toolbar navigation is handled by RecordPopListener, not by onWidgetClick.
        binding.toolBarA.setNavigationOnClickListener(new RecordPopListener(this));
    }

    @Override
    public void onWidgetClick(View view) {
        switch (view.getId()) {
            case R.id.check_install_process:
                checkUpdate(null, true);
                break;
            case R.id.go_check:
                // Despite its id, go_check clears user data and returns to MainFragment; the
                // update check belongs to check_install_process.
                AppHelper.ClearUserData();

                popTo(MainFragment.class, false);
                break;
            case R.id.setting_pwd:
                start(new PasswordFragment());
                break;
            default:
                break;
        }
    }
}

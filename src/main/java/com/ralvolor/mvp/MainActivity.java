/*
 * Starts the main screen. initPage puts MainFragment at the root of the activity's fragment stack,
 * doBusiness asks for fine and coarse location, and onActivityResult passes the Bluetooth answer
 * down to the charge pile fragment inside MainFragment. The activity keeps no state of its own and
 * finds the fragments again through the fragment manager each time.
 */
package com.ralvolor.mvp;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.zdj.R;
import com.ralvolor.mvp.global.base.BaseActivity;

import app.charge.pile.ui.ChargePileFragment;
import app.main.MainFragment;
import app.splash.PermissionCallbackStub;
import app.splash.PermissionRationaleHandler;
import com.blankj.utilcode.util.PermissionUtils;

/**
 * Hosts the fragment stack with MainFragment at its root.
 */
public class MainActivity extends BaseActivity {

    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.activity_main, container, false);
    }

    @Override
    public void initPage(Bundle savedInstanceState) {
        // After recreation the fragment manager restores MainFragment itself, so adding it again
        // would put a second copy on the stack.
        if (findFragment(MainFragment.class) == null) {
            loadRootFragment(R.id.main_container, new MainFragment());
        }
    }

    @Override
    public void initListener() {
    }

    @Override
    public void doBusiness() {
        // Both location permissions go in one request, handled by the rationale handler and
        // callback set below before request runs.
        PermissionUtils request = PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        request.rationale(PermissionRationaleHandler.INSTANCE);
        request.callback(new PermissionCallbackStub(this));
        request.request();
    }

    @Override
    public void onWidgetClick(View view) {
    }

    /**
     * BleUtil asks the activity to enable Bluetooth with request code 1; the answer goes to the
     * pile page that asked.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MainFragment mainFragment = findFragment(MainFragment.class);
        // Only request code 1 is forwarded, and only while MainFragment is present and not being
        // removed; otherwise the result stops here.
        if (requestCode == 1 && mainFragment != null) {
            // Searches only MainFragment's own child manager, so a ChargePileFragment nested
            // deeper, or one being removed, is not found and gets nothing.
            ChargePileFragment pileFragment = mainFragment.findChildFragment(ChargePileFragment.class);
            if (pileFragment != null) {
                pileFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}

/*
 * Callback for a version check that found a newer release. It sets the settings screen's version
 * text to a fixed prefix followed by the new version name, then makes that text visible. Nothing
 * here changes the text when there is no new version, so it keeps its earlier content and
 * visibility.
 */
package app.ui.mine;

import android.view.View;

import com.ralvolor.mvp.model.CheckVersion;
import com.ralvolor.mvp.util.CheckVersionImp;

public final class VersionUpdateListener implements CheckVersionImp {
    public final SettingFragment host;

    public VersionUpdateListener(SettingFragment settingFragment) {
        this.host = settingFragment;
    }

    @Override // com.ralvolor.mvp.util.CheckVersionImp
    public final void newVersion(CheckVersion.ContentBean contentBean) {
        SettingFragment host = this.host;
        host.binding.versionText.setText(new StringBuilder("\u7248\u672c\u53ef\u66f4\u65b0").append(contentBean.getVersionName()).toString());
        host.binding.versionText.setVisibility(View.VISIBLE);
    }
}

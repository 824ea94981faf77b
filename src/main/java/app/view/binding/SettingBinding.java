/*
 * Holds the views of a settings screen under a FrameLayout root: two ConstraintLayout rows, text
 * views for the current version, the check action and a version label, and a toolbar. The
 * constructor stores these and looks nothing up itself.
 */
package app.view.binding;

public final class SettingBinding {
    public final android.widget.FrameLayout rootLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout checkInstallProcess;
    public final android.widget.TextView curVersion;
    public final android.widget.TextView goCheck;
    public final androidx.constraintlayout.widget.ConstraintLayout settingPwd;
    public final androidx.appcompat.widget.Toolbar toolBarA;
    public final android.widget.TextView versionText;

    public SettingBinding(
            android.widget.FrameLayout rootView,
            androidx.constraintlayout.widget.ConstraintLayout checkInstallProcess,
            android.widget.TextView curVersion,
            android.widget.TextView goCheck,
            android.widget.TextView installText,
            androidx.constraintlayout.widget.ConstraintLayout settingPwd,
            androidx.appcompat.widget.Toolbar toolBarA,
            android.widget.TextView versionCode) {
        this.rootLayout = rootView;
        this.checkInstallProcess = checkInstallProcess;
        this.curVersion = curVersion;
        this.goCheck = goCheck;
        this.settingPwd = settingPwd;
        this.toolBarA = toolBarA;
        // The argument named versionCode is stored as versionText.
        this.versionText = versionCode;
    }
}

/*
 * Robolectric tests, on a plain Application, of AppHelper's login check, user-data clearing, exit
 * warning and fast-click filter. setUp wipes the preferences and zeroes the click filter, so each
 * test starts logged out with no earlier click counted.
 */
package com.ralvolor.mvp.global.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import com.blankj.utilcode.util.SPUtils;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppHelperTest {

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        // Preferences survive between tests in the same process, so without this clear a stored
        // token from another test would make the first assertion fail.
        SPUtils.getInstance().clear(true);
        testing.AppTestBase.resetClickFilter();
    }

    @Test
    public void loginLastsUntilUserDataIsCleared() {
        assertFalse(AppHelper.isLogin());
        SPUtils.getInstance().put("key_token", "t1");
        SPUtils.getInstance().put("key_phone", "13800000001");
        SPUtils.getInstance().put("user_no", "C0001");
        // With token, phone and user number all stored, isLogin reports true.
        assertTrue(AppHelper.isLogin());
        AppHelper.ClearUserData();
        assertFalse(AppHelper.isLogin());
        // ClearUserData drops the user number but keeps the stored phone.
        assertEquals("", SPUtils.getInstance().getString("user_no"));
        assertEquals("13800000001", SPUtils.getInstance().getString("key_phone"));
    }

    @Test
    public void firstBackPressOnlyWarnsAndQuickSecondClickIsFiltered() {
        AppHelper.exitApp();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("再按一次退出"));
        // setUp zeroed the filter, so this first call is let through and recorded; the call right
        // after it falls inside the window and is reported as fast.
        assertFalse(AppHelper.isFastClick());
        assertTrue(AppHelper.isFastClick());
    }
}

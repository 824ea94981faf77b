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

import d.d.a.b.n_2;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppHelperTest {

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        n_2.b().a.edit().clear().commit();
        testing.AppTestBase.resetClickFilter();
    }

    @Test
    public void loginLastsUntilUserDataIsCleared() {
        assertFalse(AppHelper.isLogin());
        n_2.b().g("key_token", "t1");
        n_2.b().g("key_phone", "13800000001");
        n_2.b().g("user_no", "C0001");
        assertTrue(AppHelper.isLogin());
        AppHelper.ClearUserData();
        assertFalse(AppHelper.isLogin());
        assertEquals("", n_2.b().e("user_no"));
        assertEquals("13800000001", n_2.b().e("key_phone"));
    }

    @Test
    public void firstBackPressOnlyWarnsAndQuickSecondClickIsFiltered() {
        AppHelper.exitApp();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("再按一次退出"));
        assertFalse(AppHelper.isFastClick());
        assertTrue(AppHelper.isFastClick());
    }
}

/*
 * Tests the launch path and two web pages. SplashActivity is driven through the first-run privacy
 * dialog and guide pages, the exit choice, and a later launch that skips both and shows the server
 * banner. MainActivity is checked for the login gate on the private-pile tab, and H5Activity and
 * HelpH5Activity for title, reload, the error retry view and closing. The SPUtils flags that each
 * test seeds or reads decide which splash path runs.
 */
package com.ralvolor.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.zdj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.auth.LoginRegisterFragment2;
import app.charge.pile.ui.PrivatePileFragment;
import app.main.MainFragment;
import app.pile.ui.PublicPileFragment;
import com.blankj.utilcode.util.SPUtils;
import testing.AppTestBase;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestBase {

    /**
     * Builds the splash and advances the main looper two seconds so that its scheduled startup
     * work has run.
     */
    private static SplashActivity launchSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return splash;
    }

    /**
     * Peeks at the next started activity, without consuming it, until that activity targets the
     * given class. Because the intent stays queued, laterLaunchShowsTheServerBannerAndItsPageOnTap
     * consumes the H5 intent itself before it waits for MainActivity.
     */
    private static Intent startedActivity(SplashActivity splash, Class<?> type) {
        return waitFor(() -> {
            Intent intent = shadowOf(splash).peekNextStartedActivity();
            return intent != null && intent.getComponent().getClassName().equals(type.getName()) ? intent : null;
        });
    }

    @Test
    public void firstLaunchAgreesThenGuidesToTheMainScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The skip button stays hidden both before and during the privacy dialog, and nothing is
        // started until the user agrees.
        assertFalse(splash.binding.tvSkip.isShown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TextView content = dialog(R.id.tv_content).findViewById(R.id.tv_content);
        assertFalse(splash.binding.tvSkip.isShown());
        assertNull(shadowOf(splash).peekNextStartedActivity());
        assertTrue(content.getText().toString().contains("《隐私政策》"));

        // Agreeing sets privace_scanned and USER_AGREET and reveals the pager with three guide
        // pages.
        click(dialog(R.id.tv_sure).findViewById(R.id.tv_sure));
        assertTrue(SPUtils.getInstance().getBoolean("privace_scanned", false));
        assertTrue(SPUtils.getInstance().getBoolean("USER_AGREET", false));
        assertEquals(View.VISIBLE, splash.binding.viewPage.getVisibility());
        assertEquals(3, splash.binding.viewPage.getAdapter().getItemCount());

        splash.binding.viewPage.setCurrentItem(2, false);
        RecyclerView pages = (RecyclerView) splash.binding.viewPage.getChildAt(0);
        // The go button sits on the third page, which has to be laid out before it can be found.
        View go = waitFor(() -> pages.findViewHolderForAdapterPosition(2)).itemView.findViewById(R.id.go);
        assertEquals(View.VISIBLE, go.getVisibility());
        go.performClick();
        // Tapping go clears first_use, so later launches skip the guides.
        assertFalse(SPUtils.getInstance().getBoolean("first_use", true));
        waitFor(() -> splash.adState != SplashActivity.DEFAULT_STATE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // After the ad state changes and two more seconds pass, the splash has started
        // MainActivity and is finishing. Main opens on the public pile tab, and its third tab
        // reads as not logged in.
        Intent main = startedActivity(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        MainFragment mainFragment = waitFor(() -> activity.findFragment(MainFragment.class));
        assertTrue(waitFor(() -> mainFragment.findChildFragment(PublicPileFragment.class)).isSupportVisible());
        assertEquals("未登录", mainFragment.binding.thirdRadio.getText().toString());
    }

    @Test
    public void exitFromThePrivacyDialogClosesTheApp() {
        SplashActivity splash = launchSplash();
        // Cancelling finishes the splash and leaves privace_scanned false.
        click(dialog(R.id.tv_cancel).findViewById(R.id.tv_cancel));
        assertTrue(splash.isFinishing());
        assertFalse(SPUtils.getInstance().getBoolean("privace_scanned", false));
    }

    @Test
    public void laterLaunchShowsTheServerBannerAndItsPageOnTap() {
        // Presetting both flags skips the privacy dialog and the guides, so the splash goes
        // straight to the banner.
        SPUtils.getInstance().put("privace_scanned", true);
        SPUtils.getInstance().put("first_use", false);
        SplashActivity splash = launchSplash();
        waitFor(() -> splash.adState == SplashActivity.HAS_SHOWAD);
        assertTrue(splash.binding.ivPic.isShown());
        assertTrue(splash.binding.tvSkip.isShown());

        click(splash.binding.ivPic);
        Intent ad = startedActivity(splash, H5Activity.class);
        assertEquals("https://h5.example/ad", ad.getStringExtra("url"));
        assertEquals("B002", ad.getStringExtra("adNo"));
        // Consumes the H5 intent so that the next wait sees only later starts. Resuming the splash
        // is then expected to start MainActivity.
        shadowOf(splash).getNextStartedActivity();
        splash.onResume();
        startedActivity(splash, MainActivity.class);
    }

    @Test
    public void myPileTabNeedsLogin() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainFragment main = waitFor(() -> activity.findFragment(MainFragment.class));
        waitFor(() -> main.findChildFragment(PublicPileFragment.class));
        // Choosing the second tab while logged out opens the login page and puts the first tab
        // back. After login and back, the same choice sets currentIndex to 1 and shows that tab's
        // fragment, which may be either of two classes.
        main.binding.secondRadio.setChecked(true);
        top(activity, LoginRegisterFragment2.class);
        assertTrue(main.binding.firstRadio.isChecked());

        logIn(PHONE, PASSWORD);
        activity.onBackPressed();
        waitFor(() -> main.isSupportVisible());
        main.binding.secondRadio.setChecked(true);
        assertEquals(1, main.currentIndex);
        assertNotNull(waitFor(() -> main.fragments.get(1).isSupportVisible()));
        assertTrue(main.fragments.get(1) instanceof PrivatePileFragment
                || main.fragments.get(1).getClass().getSimpleName().equals("ChargePileFragment"));
    }

    @Test
    public void h5PageShowsItsTitleAndReloads() {
        Intent intent = new Intent().putExtra("url", "https://h5.example/h5_policy").putExtra("title", "隐私政策")
                .putExtra("showBack", false);
        H5Activity h5 = Robolectric.buildActivity(H5Activity.class, intent).setup().get();
        assertEquals("隐私政策", ((TextView) h5.findViewById(R.id.tv_title)).getText().toString());
        // showBack false hides the back icon, and the page loads the url extra.
        assertEquals(View.GONE, h5.findViewById(R.id.iv_back).getVisibility());
        assertEquals("https://h5.example/h5_policy", shadowOf(h5.webView).getLastLoadedUrl());
        h5.findViewById(R.id.tv_refresh).performClick();
        assertEquals(1, shadowOf(h5.webView).getReloadInvocations());
        View retry = h5.findViewById(R.id.tv_retry);
        assertFalse(retry.isShown());
        WebViewClient client = shadowOf(h5.webView).getWebViewClient();
        // A host lookup error shows the retry view. Retry reloads a second time, and a new page
        // start hides the view again.
        client.onReceivedError(h5.webView, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", h5.url);
        assertTrue(retry.isShown());
        retry.performClick();
        assertEquals(2, shadowOf(h5.webView).getReloadInvocations());
        client.onPageStarted(h5.webView, h5.url, null);
        assertFalse(retry.isShown());

        // key_phone is stored before the help page starts. Its back icon finishes the activity.
        SPUtils.getInstance().put("key_phone", PHONE);
        Intent help = new Intent().putExtra("url", "https://support.example/help").putExtra("title", "帮助")
                .putExtra("phone", PHONE).putExtra("name", "张三");
        HelpH5Activity page = Robolectric.buildActivity(HelpH5Activity.class, help).setup().get();
        assertEquals("帮助", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        page.findViewById(R.id.iv_back).performClick();
        assertTrue(page.isFinishing());
    }
}

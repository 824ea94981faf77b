/*
 * Base for Robolectric tests that run against a local ApiServer on a free port. startServer routes
 * RxJava's io work onto one thread, wipes the preferences, starts the server and points
 * Url.baseUrl at it. stopServer later destroys leftover activities, stops the server and undoes
 * the RxJava hook. logIn and post call the server directly through OkHttp, outside the app's own
 * client. The static helpers drive the main looper through waitFor until a toast, dialog, fragment
 * or list rows appear, and click and bluetoothOn reset app state through reflection.
 */
package testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.ralvolor.mvp.global.base.SupportActivity;
import com.ralvolor.mvp.global.helper.AesUtil;
import com.ralvolor.mvp.global.helper.AppHelper;
import com.ralvolor.mvp.global.rxhttp.Url;
import com.ralvolor.mvp.util.BleUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import apiserver.ApiServer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import cn.com.heaton.blelibrary.ble.BleRequestImpl;
import com.blankj.utilcode.util.SPUtils;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Runs each test against a fresh API server stand-in that the app is pointed at, with the app's
 * preferences cleared (the preference helper outlives the test's application).
 */
public abstract class AppTestBase {
    /**
     * PASSWORD fits the server's password rule of 8 to 16 characters that include a digit and a
     * lowercase letter.
     */
    public static final String PHONE = "13800000001", PASSWORD = "abc12345";
    protected ApiServer server;

    @Before
    public void startServer() {
        // Requests run one after another, so their answers arrive in the order they were asked.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.single());
        // JUnit 4 runs this before a subclass's own @Before methods, so values that a subclass
        // stores in its setUp are not wiped.
        SPUtils.getInstance().clear(true);
        // Port 0 lets the system choose a free port, so each test gets its own server; baseUrl
        // ends in a slash, so paths are appended without a leading one.
        server = ApiServer.start();
        // Url.baseUrl is static, so each test overwrites the address of the previous test's
        // server.
        Url.baseUrl = server.baseUrl();
    }

    /**
     * Destroys the activities the test left open, so that their pages' timers stop.
     */
    @After
    public void stopServer() {
        // The loop iterates over a copy, so changes to that collection during destruction cannot
        // disturb it; a null value is treated as no activities.
        for (Activity activity : d.h.a.a.b == null ? new ArrayList<Activity>() : new ArrayList<>(d.h.a.a.b)) {
            // Activities that are already destroyed are skipped, so none gets onDestroy twice.
            if (!activity.isDestroyed()) {
                InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(activity);
            }
        }
        server.stop();
        // Removes the io scheduler handler that startServer installed, so later tests start from
        // RxJava's defaults.
        RxJavaPlugins.reset();
    }

    /**
     * Logs in on the server and keeps what the app's login keeps.
     */
    protected void logIn(String phone, String password) throws Exception {
        // The form is encrypted with the same key and IV as the app's login request; the server
        // reads form bodies as well as JSON.
        FormBody body = new FormBody.Builder().add("userPhone", phone)
                .add("userPassword", AesUtil.encrypt(password, "YOUR_AES_KEY_16B", "YOUR_AES_IV_16B!")).build();
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(server.baseUrl() + "api/login").post(body).build()).execute()) {
            // The server returns the session token in the Authorization response header, and it is
            // kept under key_token, the key AppHelper.isLogin also reads.
            SPUtils.getInstance().put("key_token", response.header("Authorization"));
        }
        SPUtils.getInstance().put("key_phone", phone);
        SPUtils.getInstance().put("pwd", password);
    }

    /**
     * Posts the form (name, value, ...) to the server as the logged-in user; gives the answer's body.
     */
    protected String post(String path, String... params) throws Exception {
        FormBody.Builder body = new FormBody.Builder();
        // Params alternate name and value; an odd count makes the last name throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < params.length; i += 2) body.add(params[i], params[i + 1]);
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + path)
                .header("Authorization", SPUtils.getInstance().getString("key_token")).post(body.build()).build()).execute()) {
            return r.body().string();
        }
    }

    /**
     * Runs the main looper until the supplier gives a value (not null, not false), for 10 s at most.
     */
    public static <T> T waitFor(Supplier<T> supplier) {
        // 500 tries with a 20 ms sleep each give roughly 10 s, plus the time spent idling.
        for (int i = 0; i < 500; i++) {
            // Idling runs the tasks already posted to the main looper, so results that background
            // threads handed to it are visible before the check.
            shadowOf(Looper.getMainLooper()).idle();
            T value = supplier.get();
            // Any non-null value other than FALSE ends the wait, so one helper serves both boolean
            // conditions and lookups that return null until found.
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    public static <F extends Fragment> F top(SupportActivity activity, Class<F> type) {
        // Waits until the top fragment has the wanted type, then returns it cast to that type.
        return waitFor(() -> type.isInstance(activity.getTopFragment()) ? type.cast(activity.getTopFragment()) : null);
    }

    /** The latest toast's text, then forgets it. */
    public static String toast() {
        String text = waitFor(ShadowToast::getTextOfLatestToast);
        // Clearing the toasts makes the next call wait for a new toast instead of returning this
        // text again.
        ShadowToast.reset();
        return text;
    }

    /** The showing dialog opened last. */
    public static Dialog dialog() {
        return dialog(View.NO_ID);
    }

    /** The showing dialog opened last that holds a view with that id (any view for NO_ID). */
    public static Dialog dialog(int viewId) {
        return waitFor(() -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            // Walks from newest to oldest, so the last-opened match wins.
            for (int i = shown.size() - 1; i >= 0; i--) {
                Dialog dialog = shown.get(i);
                // isShowing skips dialogs that were dismissed but stay in Robolectric's shown
                // list.
                if (dialog.isShowing() && (viewId == View.NO_ID || dialog.findViewById(viewId) != null)) {
                    return dialog;
                }
            }
            return null;
        });
    }

    /** The rows that the list lays out on a phone's screen, once it shows at least that many. */
    public static List<View> rows(RecyclerView list, int atLeast) {
        return waitFor(() -> {
            // Measuring and laying out at a fixed 1080 by 1920 on each try makes the RecyclerView
            // create its rows without a real window; isShown below drops rows that are not
            // visible.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            List<View> shown = new ArrayList<>();
            for (int i = 0; i < list.getChildCount(); i++) {
                if (list.getChildAt(i).isShown()) shown.add(list.getChildAt(i));
            }
            // Returning null keeps waitFor polling until enough rows are visible.
            return shown.size() >= atLeast ? shown : null;
        });
    }

    /**
     * Waits until the refresh layout is idle, then pulls it down (refresh) or up (load more) as a
     * user does; true when the pull started.
     */
    public static boolean pull(SmartRefreshLayout layout, boolean refresh) {
        waitFor(() -> {
            // Each try advances the main looper's clock by 100 ms, so running refresh or load-more
            // animations can finish and the layout can return to None.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return layout.getState() == RefreshState.None;
        });
        // Returns false when the layout refuses to start the pull.
        boolean started = refresh ? layout.autoRefresh() : layout.autoLoadMore();
        // Advancing a full second lets the pull animation run and its listeners fire before the
        // caller checks the results.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return started;
    }

    /**
     * Turns Bluetooth LE on, with no pile in the air and no BLE helper kept from an earlier test.
     */
    public static void bluetoothOn(Activity activity) throws ReflectiveOperationException {
        Field single = BleUtil.class.getDeclaredField("bleUtil");
        single.setAccessible(true);
        // Nulls the static field bleUtil by reflection, so no instance from an earlier test
        // remains.
        single.set(null, null);
        h.b.a.a.a.b.a().a = null;
        BleRequestImpl.AIR.clear();
        // Robolectric's shadows make the package manager report BLE support and the default
        // adapter report enabled.
        shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    /** A click that the app's fast-click filter lets through. */
    public static void click(View view) {
        // Zeroing the filter before every click means clicks made in quick succession in a test
        // are never rejected as fast.
        resetClickFilter();
        view.performClick();
    }

    /** Forgets the last click, as if the user had waited. */
    public static void resetClickFilter() {
        try {
            Field last = AppHelper.class.getDeclaredField("lastClick");
            last.setAccessible(true);
            // setLong with a null target works only because lastClick is static; after this reset,
            // the next isFastClick call is let through.
            last.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}

/*
 * Robolectric tests for BleUtil against simulated piles from PileDevice.powerOn. They cover start
 * and stop, a wrong verify code, two piles, a recreated activity and a cleared helper, plus the
 * exact bytes of built frames. Status strings reach onStatus, tagged update_charge_status, and are
 * collected in order. Each run idles the main looper so the helper's posted work finishes before
 * the checks.
 */
package app.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContextWrapper;
import android.os.Looper;

import androidx.test.platform.app.InstrumentationRegistry;

import com.ralvolor.mvp.util.BleUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import blepile.PileDevice;
import testing.AppTestBase;

/**
 * The class does not extend AppTestBase; it only uses that class's static bluetoothOn.
 */
@RunWith(RobolectricTestRunner.class)
public class BluetoothChargeTest {
    static final String CODE = "123456789012345";
    final List<String> statuses = new ArrayList<>();
    Activity activity;

    @d.d.a.b.d_2.Bus(tag = "update_charge_status")
    public void onStatus(String status) {
        statuses.add(status);
    }

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppTestBase.bluetoothOn(activity);
        // The test object is handed to d_2.e here and to d_2.g after each test, so the two calls
        // always come in pairs.
        d.d.a.b.d_2.e(this);
    }

    @After
    public void tearDown() {
        d.d.a.b.d_2.g(this);
    }

    void run(String pileCode, boolean toCharge) {
        BleUtil.getInstance(activity, pileCode).checkBluetoothStatus(toCharge);
        // Advances the main looper by three seconds of virtual time, so delayed work the helper
        // posts within that time runs before the assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    public void framesCarryHexCheckByteAndEscapes() throws Exception {
        assertEquals("7e02000022000000010203000706343638303234" + "0a7e",
                HexUtil.bytesToHex(BluetoothFrameBuilder.buildVerifyMessage(CODE, "1.2.3")));
        assertEquals("7e00320001000000010203000701010100000000017e",
                HexUtil.bytesToHex(BluetoothFrameBuilder.buildPileCommand("01", true, "1.2.3")));
        assertEquals("7e00320022000000010203000700000100000000017e",
                HexUtil.bytesToHex(BluetoothFrameBuilder.buildPileCommand("00", false, "1.2.3")));
        // In the escape check the first and last 7e stay, an inner 7d becomes 7d01 and an inner 7e
        // becomes 7d02. Other bytes pass through.
        assertEquals("7e7d017d02017e", HexUtil.bytesToHex(BluetoothFrameBuilder.escape(HexUtil.hexToBytes("7e7d7e017e"))));
    }

    @Test
    public void startsAndStopsOverBluetooth() {
        PileDevice pile = PileDevice.powerOn(CODE);
        run(CODE, true);
        assertTrue(pile.verified);
        assertTrue(pile.charging);
        run(CODE, false);
        assertFalse(pile.charging);
        // One status arrives after starting and one after stopping, in that order.
        assertEquals(List.of("11", "16"), statuses);
    }

    @Test
    public void pileRefusesAWrongVerifyCode() {
        // This pile's code differs from CODE in one digit, so verification fails. Nothing charges,
        // no status arrives and a failure toast shows.
        PileDevice pile = PileDevice.powerOn("123450789012345");
        run(CODE, true);
        assertFalse(pile.verified);
        assertFalse(pile.charging);
        assertTrue(statuses.isEmpty());
        assertEquals("充电失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSecondPileIsScannedAndCommanded() {
        PileDevice first = PileDevice.powerOn(CODE), second = PileDevice.powerOn("123456789054321");
        run(CODE, true);
        // A second getInstance with another code must find and command that pile too, while the
        // first keeps charging.
        run(second.pileCode, true);
        assertTrue(first.charging);
        assertTrue(second.charging);
    }

    @Test
    public void aNewActivityShowsTheProgressOnItsOwnWindow() {
        PileDevice pile = PileDevice.powerOn(CODE);
        run(CODE, true);
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(activity);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        run(CODE, false);
        assertFalse(pile.charging);
        // After the first activity is destroyed, the progress dialog must be built on the new
        // activity, checked through the dialog context's base context.
        assertSame(activity, ((ContextWrapper) ShadowDialog.getLatestDialog().getContext()).getBaseContext());
    }

    @Test
    public void aClearedHelperInitsAgain() {
        PileDevice pile = PileDevice.powerOn(CODE);
        // Calling clear before any run must not stop a later run from starting the pile.
        BleUtil.getInstance(activity, CODE).clear();
        run(CODE, true);
        assertTrue(pile.charging);
    }
}

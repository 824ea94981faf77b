/*
 * Robolectric tests that drive the home charging-pile tab of MainActivity against the test server
 * from AppTestBase: logging in, choosing and switching piles, binding, renaming and unbinding,
 * booking timed charges, starting and stopping charging online and over Bluetooth, viewing monthly
 * records and following the install process. Each test calls pileTab first, which logs in, builds
 * the activity into the shared controller, activity and main fields and waits until
 * ChargePileFragment shows the expected pile name; close later tears that controller down. The
 * tests then click real views, confirm dialogs and check toasts, and often post straight to the
 * server to change or read its state. The fragment's timerTask is run by hand so those server
 * changes reach the screen without waiting on real time.
 */
package app.charge.pile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.example.zdj.R;
import com.ralvolor.mvp.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.main.MainFragment;
import blepile.PileDevice;
import testing.AppTestBase;

@RunWith(RobolectricTestRunner.class)
public class PrivatePileTest extends AppTestBase {
    /**
     * Set by pileTab and kept so that close can take the activity through its teardown after every
     * test.
     */
    ActivityController<MainActivity> controller;
    MainActivity activity;
    MainFragment main;

    @After
    public void close() {
        // Runs pause, stop and destroy in that order, as the lifecycle requires; a test that fails
        // before pileTab leaves controller null, so this would throw.
        controller.pause().stop().destroy();
    }

    /**
     * Logs in as the given account, builds and sets up MainActivity, then waits for MainFragment
     * to be visible before clicking the second tab. Clicking earlier could miss the tab switch. It
     * returns only once the pile fragment's name field reads name, so its bindings are populated.
     */
    ChargePileFragment pileTab(String phone, String pwd, String name) throws Exception {
        logIn(phone, pwd);
        activity = (controller = Robolectric.buildActivity(MainActivity.class).setup()).get();
        main = waitFor(() -> activity.findFragment(MainFragment.class));
        waitFor(main::isSupportVisible);
        main.binding.secondRadio.performClick();
        ChargePileFragment pile = waitFor(() -> main.findChildFragment(ChargePileFragment.class));
        shown(pile, name);
        return pile;
    }

    static void shown(ChargePileFragment pile, String name) {
        // The null check on binding lets this be polled while the view is still being created.
        waitFor(() -> pile.binding != null && name.equals(pile.binding.textFive.getText().toString()));
    }

    static void item(RecyclerView list, int position) {
        // Asks rows for at least position + 1 rows so the wanted one is laid out; position 1, for
        // example, needs two rows and clicks the second.
        rows(list, position + 1).get(position).performClick();
    }

    PrivatePileFragment picker(ChargePileFragment pile, int count) {
        // imageFour opens the pile picker; the wait on the adapter's size makes sure the server's
        // list has loaded before the caller touches rows.
        click(pile.binding.imageFour);
        PrivatePileFragment list = top(activity, PrivatePileFragment.class);
        waitFor(() -> list.pileAdapter != null && list.pileAdapter.getData().size() == count);
        return list;
    }

    @Test
    public void myPileShowsSelectedPileSwitchesAndRefreshes() throws Exception {
        ChargePileFragment pile = pileTab(PHONE, PASSWORD, "我的家用桩");
        assertEquals("电桩编号：P10000001", pile.binding.textSix.getText().toString());
        assertTrue(pile.binding.textSeven.getText().toString().contains("空闲"));
        assertEquals("开始充电", pile.binding.button.getText().toString());
        assertEquals("即刻-充满", pile.binding.textNine.getText().toString());
        // Picks the second of the account's two piles. The header must then switch to it, and the
        // bind confirmation that follows must report success.
        item(picker(pile, 2).mainBinding.recyclerView, 1);
        shown(pile, "小区桩");
        assertEquals("电桩编号：P10000003", pile.binding.textSix.getText().toString());
        click(dialog(R.id.tv_sure).findViewById(R.id.tv_sure));
        assertEquals("绑定成功", toast());
        // findSelectPile on the server must now return the newly chosen pile, showing the switch
        // was saved and not only shown.
        assertTrue(post("api/v1/app/custpile/findSelectPile", "userPhone", PHONE).contains("P10000003"));
        post("api/v1/app/custpile/editPileName", "userPhone", PHONE, "pileCode", "P10000003", "pileName", "楼下桩");
        // The rename is made on the server, so the fragment learns of it only through a refresh;
        // six manual runs of the timer task stand in for the polling interval.
        for (int i = 0; i < 6; i++) pile.timerTask.run();
        shown(pile, "楼下桩");
    }

    @Test
    public void bindsRenamesAndUnbindsAPile() throws Exception {
        ChargePileFragment pile = pileTab(PHONE, PASSWORD, "我的家用桩");
        PrivatePileFragment list = picker(pile, 2);
        click(list.footBinding.bindPile);
        BindPrivatePileFragment bind = top(activity, BindPrivatePileFragment.class);
        // The code is padded with spaces, so binding only succeeds if the input is trimmed; the
        // list growing from two to three piles confirms it.
        bind.binding.etPileCode.setText(" P10000002 ");
        click(bind.binding.tvSure);
        Dialog name = dialog(R.id.et_pile_name);
        ((EditText) name.findViewById(R.id.et_pile_name)).setText("车库桩");
        click(name.findViewById(R.id.tv_sure));
        waitFor(() -> list.pileAdapter.getData().size() == 3);
        // Going back from the picker returns to the tab, which should now show the newly bound
        // pile by the name just entered.
        activity.onBackPressed();
        shown(pile, "车库桩");

        click(pile.binding.imageThree);
        PileSettingFragment setting = top(activity, PileSettingFragment.class);
        // Opening settings and then the rename page; after confirming, the settings toolbar title
        // must reflect the new name.
        click(setting.getView().findViewById(R.id.change_name));
        ChangePileNameFragment rename = top(activity, ChangePileNameFragment.class);
        rename.binding.etPileCode.setText("新名字");
        click(rename.binding.tvSure);
        top(activity, PileSettingFragment.class);
        assertEquals("新名字的充电桩设置", setting.binding.toolbar.getTitle().toString());
        click(setting.getView().findViewById(R.id.unbind_pile));
        click(dialog(R.id.tv_sure).findViewById(R.id.tv_sure));
        // Returns null while the unbind progress dialog is showing, so the wait only ends once it
        // has closed and the next dialog with a confirm button, the result dialog, is up.
        Dialog done = waitFor(() -> setting.unbindDialog.isShowing() ? null : dialog(R.id.tv_sure));
        click(done.findViewById(R.id.tv_sure));
        top(activity, MainFragment.class);
        shown(pile, "我的家用桩");
        // After unbinding, the tab falls back to the first pile and the server's pile list must no
        // longer contain the unbound code.
        assertFalse(post("api/v1/app/custpile/findPileList", "userPhone", PHONE).contains("P10000002"));
    }

    @Test
    public void setsTimedChargingFromThePicker() throws Exception {
        ChargePileFragment pile = pileTab(PHONE, PASSWORD, "我的家用桩");
        click(pile.binding.containerLayout);
        Dialog picker = dialog(R.id.tv_immediate);
        // Toggles the immediate and full options before setting the wheels; the summary line read
        // back afterwards is built only from the wheel values.
        click(picker.findViewById(R.id.tv_immediate));
        click(picker.findViewById(R.id.tv_full));
        ((WheelView) picker.findViewById(R.id.hour)).setCurrentItem(22);
        ((WheelView) picker.findViewById(R.id.min)).setCurrentItem(0);
        ((WheelView) picker.findViewById(R.id.hour_end)).setCurrentItem(6);
        ((WheelView) picker.findViewById(R.id.min_end)).setCurrentItem(30);
        click(picker.findViewById(R.id.tv_sure));
        waitFor(() -> "22:00-06:30".equals(pile.binding.textNine.getText().toString()));
        // Confirming a window turns the reservation on, so the check box is ticked and the main
        // button shows the reserved label.
        assertTrue(pile.binding.checkBox.isChecked());
        assertEquals("预约充电中", pile.binding.button.getText().toString());
        click(pile.binding.checkBox);
        // Waits for isEnabled as well, because the box is disabled while the change is sent;
        // checking it too early would read a half-done state.
        waitFor(() -> !pile.binding.checkBox.isChecked() && pile.binding.checkBox.isEnabled());
        assertEquals("开始充电", pile.binding.button.getText().toString());
    }

    @Test
    public void startsAndStopsOnline() throws Exception {
        ChargePileFragment pile = pileTab(PHONE, PASSWORD, "我的家用桩");
        click(pile.binding.button);
        // Starting asks for confirmation first; the success toast follows, and the button and
        // status then switch to their charging forms.
        click(dialog(R.id.tv_sure).findViewById(R.id.tv_sure));
        assertEquals("启动成功", toast());
        waitFor(() -> "停止充电".equals(pile.binding.button.getText().toString()));
        assertTrue(pile.binding.textSeven.getText().toString().contains("充电中"));
        click(pile.binding.button);
        waitFor(() -> {
            // Each poll moves the main looper on one second, so delayed work that closes the
            // charging dialog gets to run; without it the loop would never see the dialog go away.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return !pile.chargingDialog.isShowing();
        });
        assertEquals("充电结束", toast());
        waitFor(() -> "开始充电".equals(pile.binding.button.getText().toString()));
    }

    @Test
    public void startsAndStopsOverBluetoothWithNoNetwork() throws Exception {
        ChargePileFragment pile = pileTab(PHONE, PASSWORD, "我的家用桩");
        // Bluetooth on, fine-location permission granted and no active network together make the
        // fragment take the Bluetooth path rather than the server.
        bluetoothOn(activity);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // Simulated pile with the same code as the selected pile; its charging flag shows whether
        // the start and stop commands arrived.
        PileDevice device = PileDevice.powerOn("P10000001");
        click(pile.binding.button);
        // Three seconds of looper time cover the scan, connect and command exchange before the
        // device flag and button are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(device.charging);
        assertEquals("停止充电", pile.binding.button.getText().toString());
        assertTrue(pile.binding.button.isEnabled());
        click(pile.binding.button);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(device.charging);
        assertEquals("开始充电", pile.binding.button.getText().toString());
        assertTrue(pile.binding.button.isEnabled());
    }

    @Test
    public void showsPrivateRecordsByMonth() throws Exception {
        ChargePileFragment pile = pileTab(PHONE, PASSWORD, "我的家用桩");
        click(pile.binding.imageThree);
        PileSettingFragment setting = top(activity, PileSettingFragment.class);
        click(setting.getView().findViewById(R.id.charge_record));
        PrivateChargeRecordFragment records = top(activity, PrivateChargeRecordFragment.class);
        // The subtitle holds the month's record count, and the current month is expected to be
        // empty.
        waitFor(() -> records.binding.subtitleView.getText().toString().contains("0"));
        assertEquals(0, records.recordAdapter.getData().size());
        click(records.binding.titleView);
        // The month picker is a dialog whose content holds one container: child 0 is the row of
        // wheels, year then month, and child 1 is the confirm view.
        ViewGroup wheels = (ViewGroup) ((ViewGroup) dialog(android.R.id.content).findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup row = (ViewGroup) wheels.getChildAt(0);
        ((WheelView) row.getChildAt(0)).setCurrentItem(2024 - 1900);
        ((WheelView) row.getChildAt(1)).setCurrentItem(4);
        click(wheels.getChildAt(1));
        waitFor(() -> records.recordAdapter.getData().size() == 1);
        assertEquals("2024年05月", records.binding.titleView.getText().toString());
        // Exactly one record exists for the chosen month, and its order number is checked by
        // casting the adapter item.
        assertEquals("O2024050422000002", ((com.ralvolor.mvp.model.PrivateRecordBean) records.recordAdapter.getData().get(0)).getOrderNo());
    }

    @Test
    public void followsTheInstallProcess() throws Exception {
        ChargePileFragment pile = pileTab(PHONE, PASSWORD, "我的家用桩");
        PrivatePileFragment list = picker(pile, 2);
        // The install-process entry in the picker's footer is shown only once the server reports
        // an install order for this account.
        waitFor(() -> list.footBinding.installProcess.getVisibility() == View.VISIBLE);
        click(list.footBinding.installProcess);
        InstallProcessFragment install = top(activity, InstallProcessFragment.class);
        waitFor(() -> install.processBeans != null);
        assertEquals("订单编号：I20240501001", install.binding.pileCode.getText().toString());
        assertEquals(4, install.processBeans.get(0).zdjOrderStepNo);
        click(install.binding.nowProcess);
        // The first step row is read while the list shows the current view, switched by
        // nowProcess.
        TextView first = rows(install.binding.recyclerView, 1).get(0).findViewById(R.id.left_text);
        assertEquals("等待中", first.getText().toString());
        int next = 0;
        while (!install.processBeans.get(next++).isNow) ;
        RecyclerView.ViewHolder joined = install.binding.recyclerView.findViewHolderForAdapterPosition(next);
        // Rebinds the step just after the current one so its connecting line is drawn fresh; its
        // background must then be something other than a plain colour.
        install.processAdapter.onBindViewHolder(joined, next);
        assertFalse(joined.itemView.findViewById(R.id.top_line).getBackground() instanceof android.graphics.drawable.ColorDrawable);
        click(install.binding.installProcessGroup);
        ChooseProcessFragment choose = top(activity, ChooseProcessFragment.class);
        // Choosing the first entry in the process picker returns to the install page, which
        // reloads step 4 as its first step.
        item(choose.binding.recyclerView, 0);
        top(activity, InstallProcessFragment.class);
        waitFor(() -> install.processBeans.get(0).zdjOrderStepNo == 4);
    }

    @Test
    public void emptyInstallProcessLooksUpByPhone() throws Exception {
        // The second account has one pile and no install order, so the footer offers the
        // look-up-by-phone entry instead.
        ChargePileFragment pile = pileTab("13800000002", "xyz98765", "小区桩");
        PrivatePileFragment list = picker(pile, 1);
        waitFor(() -> list.footBinding.checkInstallProcess.getVisibility() == View.VISIBLE);
        click(list.footBinding.checkInstallProcess);
        EmptyProcessFragment empty = top(activity, EmptyProcessFragment.class);
        click(empty.binding.goCheck);
        CheckProcessFragment check = top(activity, CheckProcessFragment.class);
        check.binding.etPileCode.setText("12345");
        click(check.binding.tvSure);
        // A five-digit entry fails the phone check, the second account's number has no install
        // order, and only PHONE finds one.
        assertEquals("请输入正确的手机号", toast());
        check.binding.etPileCode.setText("13800000002");
        click(check.binding.tvSure);
        assertEquals("未查询到安装进度", toast());
        check.binding.etPileCode.setText(PHONE);
        click(check.binding.tvSure);
        InstallProcessFragment install = top(activity, InstallProcessFragment.class);
        waitFor(() -> install.processBeans != null);
        assertEquals("车主：张三", install.binding.userName.getText().toString());
    }

    @Test
    public void bindRefusesEmptyWrongOrBoundCodesAndEmptyNames() throws Exception {
        click(picker(pileTab(PHONE, PASSWORD, "我的家用桩"), 2).footBinding.bindPile);
        BindPrivatePileFragment bind = top(activity, BindPrivatePileFragment.class);
        // Submitting with no code, with an unknown code and with an already bound code each give
        // their own toast, and none goes further.
        click(bind.binding.tvSure);
        assertEquals("请输入桩编码", toast());
        bind.binding.etPileCode.setText("P10000009");
        click(bind.binding.tvSure);
        assertEquals("未找到该充电桩，请核对桩编号", toast());
        bind.binding.etPileCode.setText("P10000003");
        click(bind.binding.tvSure);
        assertEquals("您已绑定该充电桩", toast());
        bind.binding.etPileCode.setText("P10000002");
        click(bind.binding.tvSure);
        // Confirming the name dialog with no name is refused, and the server must show the pile
        // still unbound.
        click(dialog(R.id.et_pile_name).findViewById(R.id.tv_sure));
        assertEquals("请输入桩名称", toast());
        assertFalse(post("api/v1/app/custpile/findPileList", "userPhone", PHONE).contains("P10000002"));
    }

    /**
     * Sends a booking edit for the first pile built on defaults: reservation off, charge type 00,
     * empty start and end times. It runs the timer task so the fragment reloads, then waits for
     * the summary line to read shown with the check box enabled again.
     */
    void book(ChargePileFragment pile, String shown, String... params) throws Exception {
        String[] all = {"userPhone", PHONE, "pileCode", "P10000001", "chargeNow", "OFF", "chargeTypeCode", "00", "startChargeTime", "",
                "endChargeTime", "", "onOff", "OFF"};
        // Each key in params is looked up among the defaults and the value after it replaced; for
        // startChargeTime the key sits at index 8, so index 9 takes the new value. Keys must be
        // ones already in the list.
        for (int i = 0; i < params.length; i += 2) all[java.util.Arrays.asList(all).indexOf(params[i]) + 1] = params[i + 1];
        post("api/v1/app/bookcharge/edit", all);
        for (int i = 0; i < 6; i++) pile.timerTask.run();
        waitFor(() -> shown.equals(pile.binding.textNine.getText().toString()) && pile.binding.checkBox.isEnabled());
    }

    @Test
    public void reservationTimesDefaultToMidnightAndTheTipCountsToTheStart() throws Exception {
        ChargePileFragment pile = pileTab(PHONE, PASSWORD, "我的家用桩");
        // With both times empty the summary must read 00:00-00:00, and the order created when the
        // box is ticked must carry 00:00 as its start.
        book(pile, "00:00-00:00");
        click(pile.binding.checkBox);
        waitFor(() -> pile.chargeDetail.isChecked() && "预约充电中".equals(pile.binding.button.getText().toString()));
        assertTrue(post("api/v1/app/pileorder/currentOrder", "userPhone", PHONE, "pileCode", "P10000001", "pileType", "01")
                .contains("\"startChargeTime\":\"00:00\""));
        // A start time one hour ago means the next start is about 23 hours away; crossing a minute
        // boundary can make it 22 hours 59 minutes, so the regex allows both.
        String start = java.time.LocalTime.now().minusHours(1).format(java.time.format.DateTimeFormatter.ofPattern("HH:mm"));
        book(pile, start + "-06:00", "startChargeTime", start, "endChargeTime", "06:00", "onOff", "ON");
        assertTrue(pile.binding.textEight.getText().toString().matches("(23小时|22小时59分钟)后将启动充电桩"));
        // A start time not in HH:mm form must still show as given; the test then opens the time
        // picker and asserts f() on it before dismissing it.
        book(pile, "8点-00:00", "startChargeTime", "8点");
        click(pile.binding.containerLayout);
        assertTrue(pile.timePicker.f());
        pile.timePicker.dismiss();
        // Switching to immediate, charge type 01, and ticking the box starts charging at once, so
        // the button changes to stop.
        book(pile, "即刻-充满", "chargeNow", "ON", "chargeTypeCode", "01");
        click(pile.binding.checkBox);
        waitFor(() -> "停止充电".equals(pile.binding.button.getText().toString()));
        // This edit sends no start or end time; the fragment must still build the countdown tip
        // after the timer runs.
        post("api/v1/app/bookcharge/edit", "userPhone", PHONE, "pileCode", "P10000001", "chargeNow", "ON", "chargeTypeCode", "01", "onOff", "ON");
        for (int i = 0; i < 6; i++) pile.timerTask.run();
        waitFor(() -> pile.binding.textEight.getText().toString().endsWith("后将启动充电桩"));
    }
}

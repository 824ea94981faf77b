/*
 * Robolectric tests for the Mine tab and the pages reached from it: the account header, profile
 * editing with avatar upload, settings and logout, password change, the about page, pile messages,
 * balance conversion and the monthly charge records. Each test builds MainActivity and switches
 * MainFragment to its third tab through openMine. It then drives views and listeners directly,
 * waiting on fragment fields that the pages fill in once their requests to server return. Tests
 * that need an account call logIn first, and openRecords chains login, the Mine tab and the
 * records page.
 */
package app.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.example.zdj.R;
import com.ralvolor.mvp.MainActivity;
import com.ralvolor.mvp.global.helper.AesUtil;
import com.ralvolor.mvp.global.base.SupportFragment;
import com.ralvolor.mvp.global.helper.AppHelper;
import com.ralvolor.mvp.model.PublicRecordBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import app.auth.LoginRegisterFragment2;
import app.main.MainFragment;
import app.pile.ui.PayFragment;
import app.pile.ui.PublicPileChargingFragment;
import app.ui.dialog.PileModeClickListener;
import com.blankj.utilcode.util.SPUtils;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import testing.AppTestBase;

@RunWith(RobolectricTestRunner.class)
public class MineTest extends AppTestBase {
    static final String PWD = PASSWORD;
    MainActivity activity;

    /**
     * Posts the phone and the AesUtil-encrypted password straight to api/login, outside the app,
     * and returns the Authorization header. The password test relies on a non-null result to prove
     * the server took the new password. Try-with-resources closes the response.
     */
    String login(String pwd) throws Exception {
        FormBody body = new FormBody.Builder().add("userPhone", PHONE)
                .add("userPassword", AesUtil.encrypt(pwd, "YOUR_AES_KEY_16B", "YOUR_AES_IV_16B!")).build();
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "api/login").post(body).build()).execute()) {
            return r.header("Authorization");
        }
    }

    /**
     * Logs in with the account's usual password through the inherited logIn(phone, password).
     */
    void logIn() throws Exception {
        logIn(PHONE, PWD);
    }

    <F extends Fragment> F top(Class<F> c) {
        // Searches this test's activity, so openMine must have set activity before any call.
        return top(activity, c);
    }

    /**
     * Starts MainActivity, waits for MainFragment to be visible, taps its third tab and waits for
     * the MineFragment child. With loaded true it also waits until userChargeInfo has been filled.
     * Logged-out tests pass false because they have no account data to wait for.
     */
    MineFragment openMine(boolean loaded) throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainFragment main = waitFor(() -> activity.findFragment(MainFragment.class));
        waitFor(main::isSupportVisible);
        main.binding.thirdRadio.performClick();
        MineFragment mine = waitFor(() -> main.findChildFragment(MineFragment.class));
        waitFor(() -> mine.isSupportVisible() && (!loaded || mine.userChargeInfo != null));
        return mine;
    }

    ChargeDetailFragment openRecords() throws Exception {
        logIn();
        MineFragment mine = openMine(true);
        ChargeDetailFragment page = new ChargeDetailFragment();
        // Keeps the list reference the new page starts with. The wait below ends only once loading
        // has replaced that list and filled the month summary, so callers get a page whose first
        // load is done.
        List<?> first = page.records;
        ((SupportFragment) mine.getParentFragment()).start(page);
        top(ChargeDetailFragment.class);
        waitFor(() -> page.records != first && page.binding.monthChargeText.length() > 0);
        return page;
    }

    /**
     * After login the header is expected to show the profile name, phone, region and card energy,
     * and to show both account rows with the wallet balance. The name is also saved in SPUtils
     * under user_name.
     */
    @Test
    public void j21HeaderShowsTheAccount() throws Exception {
        logIn();
        MineFragment mine = openMine(true);
        assertEquals("张三", mine.viewBinding.textFour.getText().toString());
        assertEquals(PHONE, mine.viewBinding.textFive.getText().toString());
        assertEquals("上海市黄浦区", mine.viewBinding.textThree.getText().toString());
        assertEquals("20.0度", mine.viewBinding.textTwo.getText().toString());
        assertEquals(View.VISIBLE, mine.viewBinding.relativeOne.getVisibility());
        assertEquals(mine.userChargeInfo.getWalletBalance(), mine.viewBinding.titleView.getText().toString());
        assertEquals(View.VISIBLE, mine.viewBinding.relativeSix.getVisibility());
        assertEquals("张三", SPUtils.getInstance().getString("user_name"));
    }

    /**
     * With user data cleared, the header shows the not-logged-in prompt and hides the account rows
     * and avatar. Every gated entry opens LoginRegisterFragment2, while relativeTwo is not gated
     * and opens AboutUsFragment.
     */
    @Test
    public void loggedOutHidesTheRowsAndGatedTapsOpenLogin() throws Exception {
        AppHelper.ClearUserData();
        MineFragment mine = openMine(false);
        assertEquals("尚未登录，请登录获取您的信息", mine.viewBinding.textFour.getText().toString());
        assertEquals(View.GONE, mine.viewBinding.relativeSix.getVisibility());
        assertEquals(View.GONE, mine.viewBinding.imageTwo.getVisibility());
        for (View row : Arrays.asList(mine.viewBinding.setting, mine.viewBinding.ivMsg, mine.viewBinding.imagePerson,
                mine.viewBinding.relativeFour, mine.viewBinding.relativeThree)) {
            // Each tap must land on the login page. Popping it and waiting for MainFragment
            // restores the stack, so the next row starts from the same state.
            click(row);
            top(LoginRegisterFragment2.class).pop();
            top(MainFragment.class);
        }
        click(mine.viewBinding.relativeTwo);
        top(AboutUsFragment.class);
    }

    /**
     * Opens the profile page from the avatar, then changes the name, gender and region and saves a
     * new avatar. The Mine header and userChargeInfo are then expected to carry all three edits
     * and the uploaded image path.
     */
    @Test
    public void j22ProfileEditsAndUploadsTheAvatar() throws Exception {
        logIn();
        MineFragment mine = openMine(true);
        click(mine.viewBinding.imageTwo);
        UserInfoFragment page = top(UserInfoFragment.class);
        waitFor(() -> page.binding != null);
        assertEquals("张三", page.binding.ivCustName.getText().toString());
        assertEquals("上海市黄浦区", page.binding.ivRegion.getText().toString());
        page.binding.ivCustName.setText("张小三");
        // Mode 1 of PhotoPickListener is driven with option index 1, and the next assertion
        // expects the gender field to show the matching choice.
        new PhotoPickListener(page, 1).a(1, 0, 0, null);
        assertEquals("女", page.binding.ivGender.getText().toString());
        // The region choice reads the province list, so the test waits for its four entries before
        // choosing indices 1, 1, 1.
        waitFor(() -> page.provinces.size() == 4);
        new RegionSelectListener(page).a(1, 1, 1, null);
        assertEquals("广东省深圳市南山区", page.binding.ivRegion.getText().toString());
        // Tapping the avatar row opens a dialog. Mode 2 is then expected to start an ACTION_PICK
        // activity for a result.
        click(page.binding.cl);
        dialog();
        new PhotoPickListener(page, 2).a(1, 0, 0, null);
        assertEquals(Intent.ACTION_PICK, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        // Returns an 8x8 bitmap under the data extra with request code 3. A non-empty imageFile
        // afterwards shows that the page wrote the bitmap to disk.
        page.onActivityResult(3, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        assertTrue(page.imageFile.length() > 0);
        // Saving returns to MainFragment. The wait ends when the refreshed account info carries a
        // head image path under the server's upload folder.
        click(page.binding.tvSave);
        top(MainFragment.class);
        waitFor(() -> mine.userChargeInfo.getHeadImg().startsWith("upload/C0001_"));
        assertEquals("张小三", mine.viewBinding.textFour.getText().toString());
        assertEquals("广东省深圳市南山区", mine.viewBinding.textThree.getText().toString());
        assertEquals("女", mine.userChargeInfo.getSex());
    }

    @Test
    public void j23SettingsShowsTheUpdateAndLogsOut() throws Exception {
        logIn();
        click(openMine(true).viewBinding.setting);
        SettingFragment setting = top(SettingFragment.class);
        // The version fields fill in only after the update check returns, so the test waits for
        // versionText to become visible before reading it.
        waitFor(() -> setting.binding.versionText.getVisibility() == View.VISIBLE);
        assertEquals("版本可更新1.1.0", setting.binding.versionText.getText().toString());
        assertEquals("当前版本1.0.0", setting.binding.curVersion.getText().toString());
        click(setting.binding.goCheck);
        top(MainFragment.class);
        // goCheck logs out: the token is cleared but key_phone is kept.
        assertEquals("", SPUtils.getInstance().getString("key_token"));
        assertEquals(PHONE, SPUtils.getInstance().getString("key_phone"));
    }

    /**
     * An empty form is refused without any toast. Each row of refusals pairs an old and a new
     * password with the toast at the same index of reasons: a new password too short for the rule
     * in tips_for_pwd, a wrong old password, and a new password equal to the old one.
     */
    @Test
    public void passwordChangeRefusesBadInputAndKeepsTheServerInStep() throws Exception {
        logIn();
        click(openMine(true).viewBinding.setting);
        click(top(SettingFragment.class).binding.settingPwd);
        PasswordFragment page = top(PasswordFragment.class);
        click(page.binding.tvSave);
        assertNull(ShadowToast.getTextOfLatestToast());
        String[][] refusals = {{PWD, "short1"}, {"wrong1234", "newpass12"}, {PWD, PWD}};
        String[] reasons = {activity.getString(R.string.tips_for_pwd), "原密码输入错误，请重新输入！", "密码与上次一致，请重新输入！"};
        for (int i = 0; i < refusals.length; i++) {
            page.binding.etPasswordOrd.setText(refusals[i][0]);
            page.binding.etPasswordNew.setText(refusals[i][1]);
            click(page.binding.tvSave);
            assertEquals(reasons[i], toast());
        }
        // Seeding the stored pwd with a stale value lets the local old-password check pass, so the
        // request reaches the server, which refuses it. The stored value must stay untouched after
        // that refusal.
        SPUtils.getInstance().put("pwd", "stale1234");
        page.binding.etPasswordOrd.setText("stale1234");
        page.binding.etPasswordNew.setText("newpass12");
        click(page.binding.tvSave);
        assertEquals("原密码错误", toast());
        assertEquals("stale1234", SPUtils.getInstance().getString("pwd"));
        // With the real password restored, the new field still holds newpass12 from the previous
        // attempt. This save must succeed, return to SettingFragment and update the stored pwd,
        // and a direct login with newpass12 must get an Authorization header.
        SPUtils.getInstance().put("pwd", PWD);
        page.binding.etPasswordOrd.setText(PWD);
        click(page.binding.tvSave);
        assertEquals("密码设置成功！", toast());
        top(SettingFragment.class);
        assertEquals("newpass12", SPUtils.getInstance().getString("pwd"));
        assertNotNull(login("newpass12"));
    }

    @Test
    public void j24AboutUsShowsTheVersionPagesAndDials() throws Exception {
        AppHelper.ClearUserData();
        click(openMine(false).viewBinding.relativeTwo);
        AboutUsFragment about = top(AboutUsFragment.class);
        assertEquals("桩到家 V1.0.0", about.binding.versionName.getText().toString());
        click(about.binding.privacy);
        // The privacy link is expected to start an activity whose title extra is the privacy
        // policy title.
        assertEquals("隐私政策", shadowOf(activity).getNextStartedActivity().getStringExtra("title"));
        click(about.binding.tv2);
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries a tel: URI built from the number shown in tv2, trimmed of
        // surrounding spaces.
        assertEquals("tel:" + about.binding.tv2.getText().toString().trim(), dial.getDataString());
    }

    /**
     * Messages start on the first pile's code and name, with four entries. Picking index 1 in the
     * pile dialog switches to P10000003, which has no messages and shows the empty view. Tapping
     * the dialog's commit button is then expected to return to P10000001 and its four messages.
     */
    @Test
    public void j25MessagesFollowTheChosenPile() throws Exception {
        logIn();
        click(openMine(true).viewBinding.ivMsg);
        MessageFragment msg = top(MessageFragment.class);
        waitFor(() -> msg.getAdapter().getData().size() == 4);
        assertEquals("P10000001", msg.binding.subtitleView.getText().toString());
        assertEquals("我的家用桩", msg.binding.actionView.getText().toString());
        click(msg.binding.titleView);
        // The dialog is looked up only once pileSelector exists and its f() check passes.
        waitFor(() -> msg.pileSelector != null && msg.pileSelector.f());
        Dialog picker = dialog(R.id.tv_commit);
        assertEquals(2, msg.getPileList().size());
        new PileSelectListener(msg).a(1, 0, 0, null);
        assertEquals("P10000003", msg.pileCode);
        waitFor(() -> msg.getAdapter().getData().isEmpty());
        assertTrue(msg.getAdapter().hasEmptyView());
        picker.findViewById(R.id.tv_commit).performClick();
        assertEquals("P10000001", msg.pileCode);
        waitFor(() -> msg.getAdapter().getData().size() == 4);
    }

    /**
     * A charge start posted for pile P10000001 is expected to add two messages on the server. The
     * refresh gesture must be accepted, and the list grows from four entries to six.
     */
    @Test
    public void j25PullingDownReloadsThePileMessages() throws Exception {
        logIn();
        click(openMine(true).viewBinding.ivMsg);
        MessageFragment msg = top(MessageFragment.class);
        waitFor(() -> msg.getAdapter().getData().size() == 4);
        post("api/v1/app/ota/chargeon", "pileCode", "P10000001", "pileType", "01");
        assertTrue(pull(msg.binding.refreshLayout, true));
        waitFor(() -> msg.getAdapter().getData().size() == 6);
    }

    /**
     * The conversion text fills both placeholders of balance_format with page.balance. Converting
     * passes a confirm dialog and then a result dialog found by its close view. Afterwards the
     * Mine tab hides the balance row, and the card energy rises above the 20.0 the header shows
     * after login.
     */
    @Test
    public void j26BalanceTurnsIntoChargeCardEnergy() throws Exception {
        logIn();
        MineFragment mine = openMine(true);
        click(mine.viewBinding.relativeOne);
        BalanceFragment page = top(BalanceFragment.class);
        assertEquals(activity.getString(R.string.balance_format, page.balance, page.balance), page.binding.conversion.getText().toString());
        click(page.binding.goCheck);
        click(dialog(R.id.tv_sure).findViewById(R.id.tv_sure));
        click(dialog(R.id.close).findViewById(R.id.tv_sure));
        top(MainFragment.class);
        waitFor(() -> mine.viewBinding.relativeOne.getVisibility() == View.GONE);
        assertTrue(mine.userChargeInfo.getCardElectricBalance() > 20);
    }

    /**
     * Month 2024-05 holds one public record, and its row opens OrderDetailFragment for that order
     * number. The counter view opens the pile-type popup, where position 1 switches the label to
     * private piles. After the same month is loaded again, the recycler uses privateAdapter with
     * one record.
     */
    @Test
    public void j27RecordsByMonthAndTypeLeadToTheOrderDetail() throws Exception {
        ChargeDetailFragment page = openRecords();
        page.chargeMonth = "2024-05";
        ChargeDetailFragment.resetAndLoad(page);
        waitFor(() -> page.publicAdapter.getData().size() == 1 && page.binding.monthChargeText.getText().toString().startsWith("当月充电1次, 共"));
        page.onItemClick(page.publicAdapter, null, 0);
        OrderDetailFragment detail = top(OrderDetailFragment.class);
        waitFor(() -> detail.orderDetail != null);
        assertEquals("O2024050309100001", detail.viewBinding.tvOrderNo.getText().toString());
        detail.pop();
        top(ChargeDetailFragment.class);
        click(page.binding.counterView);
        new PileModeClickListener(page.pilePopup).onItemChildClick(null, null, 1);
        assertEquals("私人桩", page.binding.pileTypeText.getText().toString());
        // Set again before the second resetAndLoad so that the private list is fetched for the
        // same month.
        page.chargeMonth = "2024-05";
        ChargeDetailFragment.resetAndLoad(page);
        waitFor(() -> page.privateAdapter.getData().size() == 1);
        assertEquals(page.privateAdapter, page.binding.recyclerView.getAdapter());
    }

    /**
     * Starts a charge for pile 10010001 through the server, reads orderNo from the data object of
     * the JSON reply and opens its detail. An order that has not ended is expected to show an
     * empty end time.
     */
    @Test
    public void anOrderStillChargingShowsItsDetailWithNoEndTime() throws Exception {
        logIn();
        // Only the tab's parent is needed to push the detail page, so the test does not wait for
        // the account info.
        MineFragment mine = openMine(false);
        String orderNo = com.google.gson.JsonParser.parseString(post("api/v1/app/ota/chargeon", "pileCode", "10010001"))
                .getAsJsonObject().getAsJsonObject("data").get("orderNo").getAsString();
        ((SupportFragment) mine.getParentFragment()).start(OrderDetailFragment.newInstance(orderNo));
        OrderDetailFragment detail = top(OrderDetailFragment.class);
        waitFor(() -> orderNo.equals(detail.viewBinding.tvOrderNo.getText().toString()));
        assertEquals("", detail.viewBinding.tvEndTime.getText().toString());
    }

    /**
     * April 2024 holds eleven public records. The first load shows ten, and a load-more appends
     * the eleventh, O2024040109000003, leaving pageIndex at 1. A second load-more is expected to
     * be refused because nothing is left, and a refresh shrinks the list back to ten with
     * pageIndex still 1.
     */
    @Test
    public void j27RecordsLoadMoreByTensAndRefreshStartsOver() throws Exception {
        ChargeDetailFragment page = openRecords();
        page.chargeMonth = "2024-04";
        ChargeDetailFragment.resetAndLoad(page);
        waitFor(() -> page.publicAdapter.getData().size() == 10);
        assertTrue(pull(page.binding.refreshLayout, false));
        waitFor(() -> page.publicAdapter.getData().size() == 11);
        assertEquals("O2024040109000003", ((PublicRecordBean.PublicRecord) page.publicAdapter.getData().get(10)).getOrderNo());
        assertEquals(1, page.pageIndex);
        assertFalse(pull(page.binding.refreshLayout, false));
        assertTrue(pull(page.binding.refreshLayout, true));
        waitFor(() -> page.publicAdapter.getData().size() == 10);
        assertEquals(1, page.pageIndex);
    }

    /**
     * Each status is shown as a single-row list and then clicked. 01 reads as unpaid and opens
     * PayFragment, 04 reads as paid yet still opens PayFragment, 11 opens
     * PublicPileChargingFragment, 02 opens OrderDetailFragment, and a null status opens nothing.
     */
    @Test
    public void recordRowStatusPicksPayChargingOrDetail() throws Exception {
        ChargeDetailFragment page = openRecords();
        String[] status = {"01", "04", "11", "02", null};
        Class<?>[] opens = {PayFragment.class, PayFragment.class, PublicPileChargingFragment.class, OrderDetailFragment.class, ChargeDetailFragment.class};
        for (int i = 0; i < status.length; i++) {
            PublicRecordBean.PublicRecord record = new PublicRecordBean.PublicRecord();
            record.setOrderNo("O2024050309100001");
            record.setBeginTime("2024-05-03 09:10:00");
            record.setStatus(status[i]);
            page.publicAdapter.setNewInstance(Arrays.asList(record));
            // setNewInstance swaps the data, but the row has to be laid out before its views can
            // be read.
            waitFor(() -> page.binding.recyclerView.getChildCount() == 1);
            View row = page.binding.recyclerView.getChildAt(0);
            String pay = ((android.widget.TextView) row.findViewById(R.id.tv_public_pay)).getText().toString();
            assertTrue(pay, pay.startsWith("01".equals(status[i]) ? "支付" : "已付"));
            page.onItemClick(page.publicAdapter, row, 0);
            Fragment opened = top(opens[i].asSubclass(Fragment.class));
            // Only a page pushed by the click is popped. For the null status the top is the
            // records page itself.
            if (opened != page) {
                ((SupportFragment) opened).pop();
                top(ChargeDetailFragment.class);
            }
        }
    }
}

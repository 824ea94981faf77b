/*
 * Robolectric tests that drive the login shell end to end. They cover logging in from a tab that
 * needs a user, registering with an SMS code, resetting a forgotten password, clearing an expired
 * session, and refusals and HTTP errors. Each test starts the real MainActivity and reaches the
 * login fragments through the helpers. It types into their bindings and clicks, then checks the
 * values SPUtils stored, toast or dialog text, and fragment stacks. SMS codes are read back from
 * server.smsOutbox, so no test relies on a fixed code. Helpers must run in order:
 * openLoginFromPileTab or awaitShell fills shell and tabs, which login and registerTab then use.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.example.zdj.R;
import com.ralvolor.mvp.MainActivity;
import com.ralvolor.mvp.global.rxhttp.Url;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;

import app.main.MainFragment;
import com.blankj.utilcode.util.SPUtils;
import testing.AppTestBase;

@RunWith(RobolectricTestRunner.class)
public class AuthTest extends AppTestBase {
    /**
     * Phone the register tests create; it differs from PHONE, which the server already knows as
     * registered.
     */
    static final String NEW_PHONE = "13900000009";
    MainActivity activity;
    LoginRegisterFragment2 shell;
    LoginRegisterFragment tabs;

    /**
     * Clears every stored value synchronously before each test, so each one starts with no token
     * and no user.
     */
    @Before
    public void forgetTheUser() {
        SPUtils.getInstance().clear(true);
    }

    void openLoginFromPileTab() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Both the fragment and its binding must exist before the radio can be clicked, so the
        // test waits for both.
        waitFor(() -> activity.findFragment(MainFragment.class) != null && activity.findFragment(MainFragment.class).binding != null);
        // With no stored token, choosing the second tab ends on the login shell, which awaitShell
        // then waits for.
        activity.findFragment(MainFragment.class).binding.secondRadio.performClick();
        awaitShell();
    }

    void awaitShell() {
        // The assignments inside the condition store shell and tabs as a side effect, so once it
        // holds both fields point at live fragments. The && chain stops at the first null, so no
        // step reads a fragment that does not exist yet.
        waitFor(() -> (shell = activity.findFragment(LoginRegisterFragment2.class)) != null
                && (tabs = shell.findChildFragment(LoginRegisterFragment.class)) != null
                && tabs.loginFragment != null && tabs.loginFragment.binding != null);
    }

    /**
     * Only fills in the form and submits; it neither waits nor checks, so each caller waits for
     * the outcome or reads the toast.
     */
    void login(String phone, String pwd) {
        LoginPwdFragment page = tabs.loginFragment;
        page.binding.etAcc.setText(phone);
        page.binding.etPwd.setText(pwd);
        click(page.binding.tvCommit);
    }

    RegisterContainerFragment registerTab() {
        // Tab 1 is the register page. Its phone page is a child fragment created after the tab
        // shows, hence the wait on its binding.
        tabs.binding.tabLayout.getTabAt(1).select();
        waitFor(() -> tabs.registerFragment.binding != null
                && tabs.registerFragment.findChildFragment(RegisterPhoneFragment.class) != null
                && tabs.registerFragment.findChildFragment(RegisterPhoneFragment.class).binding != null);
        return tabs.registerFragment;
    }

    /**
     * Leaves the container on the code page with a code already sent. It submits the phone, waits
     * for the code page, taps send, then waits until sendCodeResult holds the server's answer.
     */
    RegisterCodeFragment codePage(RegisterContainerFragment container, String phone) {
        RegisterPhoneFragment page = container.findChildFragment(RegisterPhoneFragment.class);
        page.binding.etAcc.setText(phone);
        click(page.binding.tvCommit);
        waitFor(() -> container.findChildFragment(RegisterCodeFragment.class) != null
                && container.findChildFragment(RegisterCodeFragment.class).binding != null);
        RegisterCodeFragment code = container.findChildFragment(RegisterCodeFragment.class);
        click(code.binding.tvSmsCode);
        waitFor(() -> code.sendCodeResult != null);
        return code;
    }

    /**
     * Looks the view up inside the dialog that dialog(id) returns.
     */
    static TextView inDialog(int id) {
        return dialog(id).findViewById(id);
    }

    @Test
    public void loginFromAGatedTabKeepsTheTokenAndClosesTheLoginPage() {
        openLoginFromPileTab();
        // The agreement box must be checked before login, or the login is refused, as
        // badInputIsRefusedWithItsReason shows.
        shell.binding.checkBox.setChecked(true);
        login(PHONE, PASSWORD);
        // Success closes the shell and stores the token, the name, customer number C0001 and the
        // phone.
        waitFor(() -> activity.findFragment(LoginRegisterFragment2.class) == null);
        assertFalse(SPUtils.getInstance().getString("key_token").isEmpty());
        assertEquals("张三", SPUtils.getInstance().getString("user_name"));
        assertEquals("C0001", SPUtils.getInstance().getString("user_no"));
        assertEquals(PHONE, SPUtils.getInstance().getString("key_phone"));
    }

    @Test
    public void registerSendsTheCodeSetsThePasswordAndReturnsToLogin() {
        openLoginFromPileTab();
        RegisterContainerFragment container = registerTab();
        RegisterCodeFragment code = codePage(container, NEW_PHONE);
        // Sending the code names the phone in the tip and disables the send button.
        assertEquals("验证码已发送至" + NEW_PHONE, code.binding.tvTip.getText().toString());
        assertFalse(code.binding.tvSmsCode.isEnabled());
        // The real code comes from the fake server's outbox.
        code.binding.etSmsCode.setText(server.smsOutbox(NEW_PHONE));
        click(code.binding.tvCommit);
        waitFor(() -> container.findChildFragment(PasswordFragment.class) != null
                && container.findChildFragment(PasswordFragment.class).binding != null);
        PasswordFragment pwd = container.findChildFragment(PasswordFragment.class);
        pwd.binding.etPwd.setText("pass1234");
        click(pwd.binding.tvCommit);
        // A success dialog must be confirmed before the pages close.
        assertEquals("注册成功!", inDialog(R.id.tv_title).getText().toString());
        click(inDialog(R.id.tv_sure));
        // Confirming pops both the password and the code page, leaving only the phone page on the
        // child back stack. It also switches back to the login tab and fills in the new phone.
        waitFor(() -> container.findChildFragment(PasswordFragment.class) == null
                && container.findChildFragment(RegisterCodeFragment.class) == null);
        // By then the password page's disposable must already be disposed.
        assertTrue(pwd.disposable.isDisposed());
        assertEquals(1, container.getChildFragmentManager().getBackStackEntryCount());
        assertEquals(0, tabs.binding.viewPage.getCurrentItem());
        assertEquals(NEW_PHONE, tabs.loginFragment.binding.etAcc.getText().toString());

        // The new account must then log in with the password just set.
        shell.binding.checkBox.setChecked(true);
        login(NEW_PHONE, "pass1234");
        waitFor(() -> activity.findFragment(LoginRegisterFragment2.class) == null);
        assertEquals(NEW_PHONE, SPUtils.getInstance().getString("key_phone"));
    }

    @Test
    public void forgottenPasswordSetsANewOneThatLogsIn() {
        openLoginFromPileTab();
        click(tabs.loginFragment.binding.tvForget);
        waitFor(() -> shell.findChildFragment(ForgetPwdAccountFragment.class) != null
                && shell.findChildFragment(ForgetPwdAccountFragment.class).binding != null);
        // While the reset pages show, the header image is bg_login_car2, and it returns to
        // bg_login_car afterwards. Both are checked through the drawable's resource id.
        assertEquals(R.drawable.bg_login_car2, shadowOf(shell.binding.iconImage.getDrawable()).getCreatedFromResId());
        ForgetPwdAccountFragment account = shell.findChildFragment(ForgetPwdAccountFragment.class);
        account.binding.etAcc.setText(PHONE);
        click(account.binding.tvCommit);
        waitFor(() -> shell.findChildFragment(ForgetPwdSmsFragment.class) != null
                && shell.findChildFragment(ForgetPwdSmsFragment.class).binding != null);
        ForgetPwdSmsFragment sms = shell.findChildFragment(ForgetPwdSmsFragment.class);
        click(sms.binding.tvSmsCode);
        // sendCode becomes non-null once the server has answered the send request.
        waitFor(() -> sms.sendCode != null);
        assertEquals("验证码已发送至" + PHONE, sms.binding.tvTip.getText().toString());
        sms.binding.etSmsCode.setText(server.smsOutbox(PHONE));
        click(sms.binding.tvCommit);
        waitFor(() -> shell.findChildFragment(ResetPwdFragment.class) != null
                && shell.findChildFragment(ResetPwdFragment.class).binding != null);
        ResetPwdFragment reset = shell.findChildFragment(ResetPwdFragment.class);
        reset.binding.etPwd.setText("newpass99");
        click(reset.binding.tvCommit);
        assertEquals("修改成功!", inDialog(R.id.tv_title).getText().toString());
        click(inDialog(R.id.tv_sure));
        // Confirming the dialog drops the whole reset chain and shows the login tabs again.
        waitFor(() -> shell.findChildFragment(ForgetPwdAccountFragment.class) == null && tabs.isSupportVisible());
        assertEquals(R.drawable.bg_login_car, shadowOf(shell.binding.iconImage.getDrawable()).getCreatedFromResId());

        shell.binding.checkBox.setChecked(true);
        login(PHONE, "newpass99");
        waitFor(() -> activity.findFragment(LoginRegisterFragment2.class) == null);
        assertFalse(SPUtils.getInstance().getString("key_token").isEmpty());
    }

    @Test
    public void anExpiredSessionClearsTheUserAndOpensLogin() {
        // A stale token saved with a phone and a name makes MainActivity open the login shell at
        // start, with no tab click.
        SPUtils.getInstance().put("key_token", "expired");
        SPUtils.getInstance().put("key_phone", PHONE);
        SPUtils.getInstance().put("user_name", "张三");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        awaitShell();
        // The rejected session clears the token and the name; SPUtils returns empty text for keys
        // that are missing.
        assertEquals("", SPUtils.getInstance().getString("key_token"));
        assertEquals("", SPUtils.getInstance().getString("user_name"));
    }

    @Test
    public void aGatewayErrorWithNoBodyShowsItsCode() throws Exception {
        openLoginFromPileTab();
        shell.binding.checkBox.setChecked(true);
        // Port 0 lets the system pick a free port. The handler answers 502 with a length of -1,
        // which sends no body at all.
        HttpServer gateway = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        gateway.createContext("/", ex -> ex.sendResponseHeaders(502, -1));
        gateway.start();
        // Pointing the static base URL at this server sends the next login request to it.
        Url.baseUrl = "http://127.0.0.1:" + gateway.getAddress().getPort() + "/";
        login(PHONE, PASSWORD);
        // With no body to read, the toast shows only the status code.
        assertEquals("502", toast());
        gateway.stop(0);
    }

    @Test
    public void badInputIsRefusedWithItsReason() {
        openLoginFromPileTab();
        // Ten digits are refused before any request is made.
        login("1380000000", PASSWORD);
        assertEquals("请输入正确的手机号", toast());
        // PHONE passes the format check, but the agreement box is still unchecked.
        login(PHONE, PASSWORD);
        assertEquals("登录前请先阅读并勾选《服务协议》及《隐私政策》", toast());
        shell.binding.checkBox.setChecked(true);
        login(PHONE, "wrong123");
        // A wrong password keeps the login shell open.
        assertEquals("手机号或密码错误", toast());
        assertNotNull(activity.findFragment(LoginRegisterFragment2.class));

        RegisterContainerFragment container = registerTab();
        RegisterPhoneFragment phone = container.findChildFragment(RegisterPhoneFragment.class);
        // The register page refuses a ten-digit number as well.
        phone.binding.etAcc.setText("2380000000");
        click(phone.binding.tvCommit);
        assertEquals("请输入正确的手机号", toast());
        phone.binding.etAcc.setText(PHONE);
        click(phone.binding.tvCommit);
        // An already registered phone shows its notice in tv1, and the code page is never opened.
        waitFor(() -> "该手机号已被注册".equals(phone.binding.tv1.getText().toString()));
        assertNull(container.findChildFragment(RegisterCodeFragment.class));

        RegisterCodeFragment code = codePage(container, NEW_PHONE);
        // Picks a code sure to differ from the real one: 000000, or 111111 when the real code is
        // 000000.
        code.binding.etSmsCode.setText("000000".equals(server.smsOutbox(NEW_PHONE)) ? "111111" : "000000");
        click(code.binding.tvCommit);
        assertEquals("验证码有误", toast());
        code.binding.etSmsCode.setText(server.smsOutbox(NEW_PHONE));
        click(code.binding.tvCommit);
        waitFor(() -> container.findChildFragment(PasswordFragment.class) != null
                && container.findChildFragment(PasswordFragment.class).binding != null);
        PasswordFragment pwd = container.findChildFragment(PasswordFragment.class);
        // A password made only of letters is refused with tips_for_pwd, while pass1234 was
        // accepted in the register test.
        pwd.binding.etPwd.setText("password");
        click(pwd.binding.tvCommit);
        assertEquals(activity.getString(R.string.tips_for_pwd), toast());
    }
}

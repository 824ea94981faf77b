/*
 * Tests of the app's RxHttp setup against the local ApiServer that AppTestBase starts for each
 * test. Each test builds a request and runs it through deliver, which subscribes with the test's
 * LifecycleOwner, drives the main looper until exactly one outcome arrives, and hands back that
 * outcome. The outcome is either a parsed bean or list, or the HttpStatusCodeException raised for
 * a refusal. setUp runs after AppTestBase.startServer, so the server's address and the cleared
 * preferences are already in place.
 */
package com.ralvolor.mvp.global.rxhttp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.ralvolor.mvp.global.helper.AesUtil;
import com.ralvolor.mvp.model.BannerBean;
import com.ralvolor.mvp.model.LoginBean;
import com.ralvolor.mvp.model.OrderDetailBean;
import com.ralvolor.mvp.model.PrivatePileBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.SPUtils;
import d.g.a.a.q.f_2;
import rxhttp.wrapper.exception.HttpStatusCodeException;
import testing.AppTestBase;
import io.reactivex.rxjava3.core.Observable;
import rxhttp.wrapper.param.RxHttp;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RxHttpClientTest extends AppTestBase {
    LifecycleRegistry lifecycle;
    final LifecycleOwner owner = () -> lifecycle;
    /**
     * Collects both successful values and errors, so one list tells whether anything arrived;
     * callers cast to the type they expect, and a wrong outcome surfaces as a ClassCastException.
     */
    final List<Object> got = new ArrayList<>();
    /**
     * Thread that delivered the last successful value, checked against the main looper's thread.
     */
    Thread deliveredOn;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        RxHttpManager.init(app);
        // Starts with an empty token, so a non-empty one after login can only have come from the
        // login response.
        SPUtils.getInstance().put("key_token", "");
        // The owner's lambda reads this field each time it is called, so it sees the registry once
        // it is assigned here.
        lifecycle = new LifecycleRegistry(owner);
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
    }

    <T> Object deliver(Observable<T> request) {
        request.to(f_2.l1(owner)).subscribe(v -> { deliveredOn = Thread.currentThread(); got.add(v); }, got::add);
        // A failure or a value both end the wait; with no outcome, waitFor fails after about 10 s.
        waitFor(() -> !got.isEmpty());
        assertEquals(1, got.size());
        // Removing the item leaves the list empty for the next deliver in the same test.
        return got.remove(0);
    }

    @Test
    public void loginStoresTheTokenThatLaterRequestsCarry() throws Exception {
        // Encrypted with the same key and IV that the server's login uses to decrypt, so the
        // server compares the plain password.
        LoginBean login = (LoginBean) deliver(RxHttp.postJson("api/login").i("userPhone", PHONE)
                .i("userPassword", AesUtil.encrypt("abc12345", "YOUR_AES_KEY_16B", "YOUR_AES_IV_16B!"))
                .i("loginType", "02").asResponse(LoginBean.class));
        assertEquals(PHONE, login.getUserPhone());
        assertSame(Looper.getMainLooper().getThread(), deliveredOn);
        assertTrue(SPUtils.getInstance().getString("key_token").length() > 0);

        // This request is made only after login and relies on the token stored above; the seed
        // data holds pile P10000001 for this user.
        PrivatePileBean.ContentBean pile = (PrivatePileBean.ContentBean) deliver(f_2.W(PHONE));
        assertEquals("P10000001", pile.pileCode);
    }

    @Test
    public void aRefusalReachesTheErrorConsumerWithTheServersMessage() throws Exception {
        // The expected message is the one the server gives when a phone fails its check for 1
        // followed by ten digits, which "123" does. getResult holds the response body, and its msg
        // field carries that text.
        HttpStatusCodeException refused = (HttpStatusCodeException) deliver(f_2.c0("123"));
        assertEquals("请输入正确的手机号", new Gson().fromJson(refused.getResult(), ErrorListResponse.class).getMsg());
    }

    @Test
    public void anExpiredTokenFailsWithHttp403() throws Exception {
        // "expired" was never issued by this server, so the server answers 403 for any path
        // outside its open set before routing.
        SPUtils.getInstance().put("key_token", "expired");
        HttpStatusCodeException refused = (HttpStatusCodeException) deliver(f_2.Z(PHONE, 0));
        assertEquals(403, refused.getStatusCode());
    }

    @Test
    public void aListIsParsedIntoBeans() throws Exception {
        // The server keeps only banners whose type and status match the given values; the seed
        // data has exactly one match, B003.
        List<?> banners = (List<?>) deliver(RxHttp.postJson("api/v1/app/banner/findBannerList")
                .i("userPhone", PHONE).i("bannerType", "03").i("bannerStatus", "ON").asResponseList(BannerBean.class));
        assertEquals(1, banners.size());
        assertEquals("B003", ((BannerBean) banners.get(0)).getBannerNo());
    }

    @Test
    public void aListAnsweredWithNoDataIsEmpty() throws Exception {
        logIn(PHONE, PASSWORD);
        // With a real token and no charging or unpaid order of pile type 02, the server's data is
        // null, which the list parser turns into an empty list.
        assertEquals(List.of(), deliver(RxHttp.postJson("api/v1/app/pileorder/currentOrder").i("pileType", "02").asResponseList(OrderDetailBean.class)));
    }
}

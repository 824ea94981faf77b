package app.pile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.zdj.R;
import com.example.zdj.wxapi.WXPayEntryActivity;
import com.ralvolor.mvp.MainActivity;
import com.ralvolor.mvp.global.base.SupportFragment;
import com.ralvolor.mvp.global.helper.AesUtil;
import com.ralvolor.mvp.model.PileBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Supplier;

import apiserver.ApiServer;
import app.main.MainFragment;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class PublicChargingTest {
    ApiServer server;
    MainActivity activity;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start();
        System.setProperty("zdj.baseUrl", server.baseUrl());
        FormBody body = new FormBody.Builder().add("userPhone", "13800000001")
                .add("userPassword", AesUtil.encrypt("abc12345", "YOUR_AES_KEY_16B", "YOUR_AES_IV_16B!")).build();
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "api/login").post(body).build()).execute()) {
            d.d.a.b.n_2.b().g("key_token", r.header("Authorization"));
        }
        d.d.a.b.n_2.b().g("key_phone", "13800000001");
        d.d.a.b.n_2.b().g("user_no", "C0001");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("zdj.scan");
    }

    <T> T waitFor(Supplier<T> s) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T v = s.get();
            if (v != null && !Boolean.FALSE.equals(v)) return v;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    <F extends Fragment> F top(Class<F> c) throws InterruptedException {
        return waitFor(() -> c.isInstance(activity.getTopFragment()) ? c.cast(activity.getTopFragment()) : null);
    }

    PublicPileFragment home() throws InterruptedException {
        MainFragment main = waitFor(() -> activity.findFragment(MainFragment.class));
        return waitFor(() -> (PublicPileFragment) main.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PublicPileFragment).findFirst().orElse(null));
    }

    String toast() throws InterruptedException {
        return waitFor(ShadowToast::getTextOfLatestToast);
    }

    PublicPileDetailFragment openPile(String code) throws InterruptedException {
        PileCodeFragment page = new PileCodeFragment();
        ((SupportFragment) activity.getTopFragment()).start(page);
        top(PileCodeFragment.class);
        page.binding.etPileCode.setText(code);
        page.binding.tvCommit.performClick();
        return top(PublicPileDetailFragment.class);
    }

    void chooseAndStart(PublicPileDetailFragment d, int degreeId) throws InterruptedException {
        d.binding.rlDegree.performClick();
        TextView option = ((android.app.Dialog) waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog())).findViewById(degreeId);
        d.selectDegreeOnly(option);
        ((android.app.Dialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).findViewById(R.id.tv_degrees_commit).performClick();
        d.binding.tvCommit.performClick();
    }

    @Test
    public void j8HomeLoadsNearbyStationsBannersAndTicker() throws Exception {
        PublicPileFragment home = home();
        waitFor(() -> home.stationAdapter.d_4.size() > 0);
        assertTrue(home.stationAdapter.d_4.size() <= 4);
        assertEquals("31.2304", d.d.a.b.n_2.b().e("key_lat"));
        waitFor(() -> home.binding.adverView.adapter != null);
        assertEquals("新用户首单充电享八折\t\t2024-05-01 08:00:00",
                ((TextView) home.binding.adverView.firstView.findViewById(R.id.name)).getText().toString());
        home.binding.adverView.firstView.findViewById(R.id.close).performClick();
        assertEquals("[\"1\"]", d.d.a.b.n_2.b().e("key_delete_msg"));
    }

    @Test
    public void j8ScanButtonFollowsTheOpenOrder() throws Exception {
        PublicPileFragment home = home();
        home.scanView.performClick();
        top(ChargeOrderFragment.class);
        assertNull(home.chargeStatus);
        activity.onBackPressed();
        PublicPileDetailFragment detail = openPile("10010001");
        chooseAndStart(detail, R.id.tv_degrees_all);
        top(PublicPileChargingFragment.class);
        activity.onBackPressed();
        waitFor(() -> Boolean.FALSE.equals(home.chargeStatus));
        assertEquals("1", d.d.a.b.n_2.b().e("key_charge_pay"));
        home.scanView.performClick();
        top(PublicPileChargingFragment.class).binding.i.performClick();
        top(PayFragment.class);
        activity.onBackPressed();
        waitFor(() -> Boolean.TRUE.equals(home.chargeStatus));
        home.scanView.performClick();
        assertNotNull(top(PayFragment.class));
    }

    @Test
    public void j9MapShowsStationsAsMarkersAndACardOnTap() throws Exception {
        d.d.a.b.n_2.b().g("key_lat", "31.3");
        d.d.a.b.n_2.b().g("key_lon", "121.5");
        home().mapView.performClick();
        MapFragment map = top(MapFragment.class);
        waitFor(() -> map.markerHandler.listeners.size() > 0);
        com.baidu.mapapi.map.Marker marker = (com.baidu.mapapi.map.Marker) map.markerHandler.markers.keySet().iterator().next();
        map.onMarkerClick(marker);
        assertNotNull(map.selectedStation);
        assertNotNull(map.binding.bottomSheet.findViewById(R.id.pile_detail));
        map.binding.bottomSheet.findViewById(R.id.pile_detail).performClick();
        assertEquals(map.selectedStation.getStationNo(), top(StationDetailFragment.class).station.getStationNo());
    }

    @Test
    public void j10SearchRefusesBlankAndFindsByNameAndTheListPages() throws Exception {
        home().headerView.findViewById(R.id.rl_search).performClick();
        OrderListFragment search = top(OrderListFragment.class);
        search.binding.searchEdit.setText("  ");
        search.binding.imageTwo.performClick();
        assertEquals("请输入", toast());
        search.binding.searchEdit.setText("人民广场");
        search.binding.imageTwo.performClick();
        waitFor(() -> search.searchResults.size() == 1);
        activity.onBackPressed();
        home().siteView.performClick();
        StationListFragment list = top(StationListFragment.class);
        waitFor(() -> list.stationAdapter.d_4.size() > 0);
        assertEquals(list.stationAdapter.d_4.size() >= 10 ? 1 : 0, list.pageNum);
    }

    @Test
    public void j11StationDetailShowsPilesNearbyAndHandsOffNavigation() throws Exception {
        PublicPileFragment home = home();
        waitFor(() -> home.stationAdapter.d_4.size() > 0);
        home.a(home.stationAdapter, null, 0);
        StationDetailFragment detail = top(StationDetailFragment.class);
        waitFor(() -> detail.stationDetail);
        assertTrue(detail.pileAdapter.d_4.size() + detail.chargingAdapter.d_4.size() > 0);
        waitFor(() -> !detail.baiduMap.overlays.isEmpty());
        shadowOf(activity.getPackageManager()).installPackage(packageOf("com.baidu.BaiduMap"));
        detail.binding.imageOne.performClick();
        Intent nav = shadowOf(activity).getNextStartedActivity();
        assertTrue(nav.getData().toString().startsWith("baidumap://map/direction"));
    }

    static android.content.pm.PackageInfo packageOf(String name) {
        android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
        info.packageName = name;
        return info;
    }

    @Test
    public void j12ScannedAndTypedCodesOpenThePileAndAWrongCodeIsRefused() throws Exception {
        System.setProperty("zdj.scan", "https://pile.example/p?10010002/1");
        ((SupportFragment) activity.getTopFragment()).start(new ChargeOrderFragment());
        assertEquals("10010002", top(PublicPileDetailFragment.class).pileBean.getPileCode());
        activity.onBackPressed();
        PileCodeFragment page = new PileCodeFragment();
        ((SupportFragment) activity.getTopFragment()).start(page);
        top(PileCodeFragment.class);
        page.binding.tvCommit.performClick();
        assertEquals("请输入桩码", toast());
        page.binding.etPileCode.setText("99999999");
        page.binding.tvCommit.performClick();
        waitFor(() -> !"请输入桩码".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(activity.getTopFragment() instanceof PileCodeFragment);
    }

    @Test
    public void j13ChargeModeAndAmountReachTheServerAndTheChargeCanStop() throws Exception {
        PublicPileDetailFragment detail = openPile("10010001");
        detail.binding.tvCommit.performClick();
        assertEquals("请选择充电度数", toast());
        chooseAndStart(detail, R.id.tv_degrees_10);
        assertEquals(1, detail.selectedIndex);
        assertEquals(Integer.valueOf(10), detail.chargeValue);
        PublicPileChargingFragment charging = top(PublicPileChargingFragment.class);
        waitFor(() -> charging.orderBean);
        assertEquals("10", charging.orderBean.getPrePayElec().replace(".0", ""));
        assertNotNull(charging.timer);
        charging.binding.i.performClick();
        assertNotNull(top(PayFragment.class));
    }

    @Test
    public void j14PayByWeChatStandInIsUnpaidAndByBalanceSucceeds() throws Exception {
        chooseAndStart(openPile("10010001"), R.id.tv_degrees_all);
        PublicPileChargingFragment charging = top(PublicPileChargingFragment.class);
        Thread.sleep(1500);
        charging.binding.i.performClick();
        PayFragment pay = top(PayFragment.class);
        waitFor(() -> pay.balance);
        pay.selectedSale = null;
        pay.updateDeductionDisplay();
        String orderNo = pay.orderDetail.getOrderNo();
        pay.binding.payContent.tvSubmit.performClick();
        Intent wx = waitFor(() -> shadowOf(activity).getNextStartedActivity());
        Robolectric.buildActivity(WXPayEntryActivity.class, wx).setup();
        assertEquals(orderNo, top(PaymentFailedFragment.class).orderNo);
        ((SupportFragment) activity.getTopFragment()).start(PayFragment.newInstance(orderNo));
        PayFragment again = top(PayFragment.class);
        waitFor(() -> again.balance);
        again.wxPayWay = again.payWays.get(1);
        again.updateDeductionDisplay();
        again.binding.payContent.tvSubmit.performClick();
        assertEquals(orderNo, top(PaymentSuccessFragment.class).orderNo);
    }
}

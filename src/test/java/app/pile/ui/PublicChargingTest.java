package app.pile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import com.baidu.mapapi.map.Marker;
import com.example.zdj.R;
import com.example.zdj.wxapi.WXPayEntryActivity;
import com.ralvolor.mvp.MainActivity;
import com.ralvolor.mvp.global.base.SupportFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import app.main.MainFragment;
import d.d.a.b.n_2;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import testing.AppTestBase;

@RunWith(RobolectricTestRunner.class)
public class PublicChargingTest extends AppTestBase {
    MainActivity activity;

    @Before
    public void setUp() throws Exception {
        logIn(PHONE, PASSWORD);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
    }

    @After
    public void clearScan() {
        System.clearProperty("zdj.scan");
    }

    PublicPileFragment home() {
        MainFragment main = waitFor(() -> activity.findFragment(MainFragment.class));
        waitFor(() -> !main.initialSelect);
        main.binding.firstRadio.performClick();
        PublicPileFragment home = waitFor(() -> main.findChildFragment(PublicPileFragment.class));
        waitFor(home::isSupportVisible);
        return home;
    }

    void start(SupportFragment page) {
        ((SupportFragment) activity.getTopFragment()).start(page);
    }

    PublicPileDetailFragment openPile(String code) {
        PileCodeFragment page = new PileCodeFragment();
        start(page);
        top(activity, PileCodeFragment.class);
        page.binding.etPileCode.setText(code);
        click(page.binding.tvCommit);
        PublicPileDetailFragment detail = top(activity, PublicPileDetailFragment.class);
        waitFor(detail::isSupportVisible);
        return detail;
    }

    void chooseAndStart(PublicPileDetailFragment detail, int degreeId) {
        click(detail.binding.rlDegree);
        Dialog degrees = dialog(degreeId);
        detail.selectDegreeOnly(degrees.findViewById(degreeId));
        click(degrees.findViewById(R.id.tv_degrees_commit));
        click(detail.binding.tvCommit);
    }

    void post(String path, String json) throws Exception {
        new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "api/v1/app/" + path)
                .header("Authorization", n_2.b().e("key_token"))
                .post(RequestBody.create(json, MediaType.get("application/json"))).build()).execute().close();
    }

    @Test
    public void j8HomeLoadsNearbyStationsBannersAndTicker() {
        PublicPileFragment home = home();
        waitFor(() -> home.stationAdapter.d_4.size() > 0);
        assertTrue(home.stationAdapter.d_4.size() <= 4);
        assertEquals("31.2304", n_2.b().e("key_lat"));
        waitFor(() -> home.binding.adverView.adapter != null);
        assertEquals("新用户首单充电享八折\t\t2024-05-01 08:00:00",
                ((TextView) home.binding.adverView.firstView.findViewById(R.id.name)).getText().toString());
        click(home.binding.adverView.firstView.findViewById(R.id.close));
        assertEquals("[\"1\"]", n_2.b().e("key_delete_msg"));
    }

    @Test
    public void checkOrderSetsTheScanButtonByTheOpenOrder() throws Exception {
        PublicPileFragment home = home();
        waitFor(() -> home.lastOrder);
        assertNull(home.chargeStatus);
        click(home.scanView);
        top(activity, ChargeOrderFragment.class);
        post("ota/chargeon", "{\"userPhone\":\"" + PHONE + "\",\"pileCode\":\"10010001\",\"port\":\"1\",\"pileType\":\"02\"}");
        activity.onBackPressed();
        waitFor(() -> Boolean.FALSE.equals(home.chargeStatus));
        assertEquals("1", n_2.b().e("key_charge_pay"));
        click(home.scanView);
        top(activity, PublicPileChargingFragment.class);
        Thread.sleep(1500);
        post("ota/chargeoff", "{\"userPhone\":\"" + PHONE + "\",\"pileCode\":\"10010001\",\"port\":\"1\",\"pileType\":\"02\"}");
        activity.onBackPressed();
        waitFor(() -> Boolean.TRUE.equals(home.chargeStatus));
        assertEquals("2", n_2.b().e("key_charge_pay"));
        click(home.scanView);
        assertEquals(home.lastOrder.getOrderNo(), top(activity, PayFragment.class).dataArg);
    }

    @Test
    public void j9MapShowsStationsAsMarkersAndACardOnTap() {
        n_2.b().g("key_lat", "31.3");
        n_2.b().g("key_lon", "121.5");
        click(home().mapView);
        MapFragment map = top(activity, MapFragment.class);
        waitFor(() -> map.markerHandler.listeners.size() > 0);
        map.onMarkerClick((Marker) map.markerHandler.markers.keySet().iterator().next());
        assertNotNull(map.selectedStation);
        click(map.binding.bottomSheet.findViewById(R.id.pile_detail));
        assertEquals(map.selectedStation.getStationNo(), top(activity, StationDetailFragment.class).station.getStationNo());
    }

    @Test
    public void j10SearchRefusesBlankAndFindsByNameAndTheListPages() {
        click(home().headerView.findViewById(R.id.rl_search));
        OrderListFragment search = top(activity, OrderListFragment.class);
        search.binding.searchEdit.setText("  ");
        click(search.binding.imageTwo);
        assertEquals("请输入", toast());
        search.binding.searchEdit.setText("人民广场");
        click(search.binding.imageTwo);
        waitFor(() -> search.searchResults.size() == 1);
        activity.onBackPressed();
        click(home().siteView);
        StationListFragment list = top(activity, StationListFragment.class);
        waitFor(() -> list.stationAdapter.d_4.size() > 0);
        assertEquals(list.stationAdapter.d_4.size() >= 10 ? 1 : 0, list.pageNum);
    }

    @Test
    public void j10StationListLoadsMoreUntilAShortPageAndRefreshStartsOver() {
        click(home().siteView);
        StationListFragment list = top(activity, StationListFragment.class);
        waitFor(() -> list.stationAdapter.d_4.size() == 10);
        assertTrue(pull(list.binding.refreshLayout, false));
        waitFor(() -> list.stationAdapter.d_4.size() == 12);
        assertEquals("虹桥枢纽充电站", list.stationList.get(1).getStationName());
        assertEquals(1, list.pageNum);
        assertFalse(pull(list.binding.refreshLayout, false));
        assertTrue(pull(list.binding.refreshLayout, true));
        waitFor(() -> list.stationAdapter.d_4.size() == 10);
        assertEquals(1, list.pageNum);
    }

    @Test
    public void j11StationDetailShowsPilesNearbyAndHandsOffNavigation() {
        PublicPileFragment home = home();
        waitFor(() -> home.stationAdapter.d_4.size() > 0);
        home.a(home.stationAdapter, null, 0);
        StationDetailFragment detail = top(activity, StationDetailFragment.class);
        waitFor(() -> detail.stationDetail);
        assertTrue(detail.pileAdapter.d_4.size() + detail.chargingAdapter.d_4.size() > 0);
        waitFor(() -> !detail.baiduMap.overlays.isEmpty());
        PackageInfo baiduMap = new PackageInfo();
        baiduMap.packageName = "com.baidu.BaiduMap";
        shadowOf(activity.getPackageManager()).installPackage(baiduMap);
        click(detail.binding.imageOne);
        Intent nav = shadowOf(activity).getNextStartedActivity();
        assertTrue(nav.getData().toString().startsWith("baidumap://map/direction"));
    }

    @Test
    public void j12ScannedAndTypedCodesOpenThePileAndWrongCodesAreRefused() {
        System.setProperty("zdj.scan", "https://pile.example/p?10010002/1");
        start(new ChargeOrderFragment());
        assertEquals("10010002", top(activity, PublicPileDetailFragment.class).pileBean.getPileCode());
        activity.onBackPressed();
        PileCodeFragment page = new PileCodeFragment();
        start(page);
        top(activity, PileCodeFragment.class);
        click(page.binding.tvCommit);
        assertEquals("请输入桩码", toast());
        page.binding.etPileCode.setText("99999999");
        click(page.binding.tvCommit);
        assertEquals("未找到该充电桩，请核对桩编号", toast());
        assertTrue(activity.getTopFragment() instanceof PileCodeFragment);
    }

    @Test
    public void j13ChargeModeAndAmountReachTheServerAndTheChargeCanStop() {
        PublicPileDetailFragment detail = openPile("10010001");
        click(detail.binding.tvCommit);
        assertEquals("请选择充电度数", toast());
        chooseAndStart(detail, R.id.tv_degrees_10);
        assertEquals(1, detail.selectedIndex);
        PublicPileChargingFragment charging = top(activity, PublicPileChargingFragment.class);
        waitFor(() -> charging.orderBean);
        assertEquals("10.0", charging.orderBean.getPrePayElec());
        assertNotNull(charging.timer);
        click(charging.binding.i);
        assertNotNull(top(activity, PayFragment.class));
    }

    @Test
    public void j14PayByWeChatStandInIsUnpaidAndByBalanceSucceeds() throws Exception {
        chooseAndStart(openPile("10010001"), R.id.tv_degrees_all);
        PublicPileChargingFragment charging = top(activity, PublicPileChargingFragment.class);
        Thread.sleep(1500);
        waitFor(() -> charging.orderBean);
        click(charging.binding.i);
        PayFragment pay = top(activity, PayFragment.class);
        waitFor(() -> pay.balance);
        pay.selectedSale = null;
        pay.updateDeductionDisplay();
        String orderNo = pay.orderDetail.getOrderNo();
        click(pay.binding.payContent.tvSubmit);
        Intent wx = waitFor(() -> shadowOf(activity).getNextStartedActivity());
        Robolectric.buildActivity(WXPayEntryActivity.class, wx).setup();
        assertEquals(orderNo, top(activity, PaymentFailedFragment.class).orderNo);
        start(PayFragment.newInstance(orderNo));
        PayFragment again = top(activity, PayFragment.class);
        waitFor(() -> again.balance);
        again.wxPayWay = again.payWays.get(1);
        again.updateDeductionDisplay();
        click(again.binding.payContent.tvSubmit);
        assertEquals(orderNo, top(activity, PaymentSuccessFragment.class).orderNo);
    }
}

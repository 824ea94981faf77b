/*
 * Robolectric tests for public charging, driven from the first tab of MainActivity against the
 * server from AppTestBase. setUp logs in, builds the activity and grants camera permission before
 * every test, and clearScan removes the scan property that one test sets. The helpers reach the
 * home page, open a pile by typed code, pick an amount, start charging and post JSON to the server
 * to change order state behind the UI. The tests cover the station list, banners and ticker, the
 * map, search and paging, station details and navigation, the scan button's order states, amount
 * checks, and payment, including an unpaid result and a balance payment.
 */
package app.pile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.SingleRequest;
import com.contrarywind.view.WheelView;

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

import java.lang.reflect.Field;
import java.util.List;

import app.main.MainFragment;
import com.blankj.utilcode.util.SPUtils;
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
        // Camera permission is granted up front, so pages that check it go on without a prompt.
        shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
    }

    @After
    public void clearScan() {
        // Removes the scan result that j12 sets, so later tests opening the order page do not act
        // on it.
        System.clearProperty("zdj.scan");
    }

    PublicPileFragment home() {
        MainFragment main = waitFor(() -> activity.findFragment(MainFragment.class));
        // Waits for initialSelect to clear before switching tabs, so the click lands after
        // MainFragment has made its own first selection.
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
        // Opens the manual code page on top of the current fragment and submits the code; the wait
        // for visibility makes sure the detail page has finished starting before callers use its
        // bindings.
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
        // The option is chosen through selectDegreeOnly on its view rather than a click, then
        // confirmed; the final click on tvCommit starts charging.
        detail.selectDegreeOnly(degrees.findViewById(degreeId));
        click(degrees.findViewById(R.id.tv_degrees_commit));
        click(detail.binding.tvCommit);
    }

    /**
     * Posts JSON to the server under the app API prefix with the saved login token as
     * Authorization. The response is closed unread, so callers learn nothing of a failure here and
     * must check the result through the UI.
     */
    void post(String path, String json) throws Exception {
        new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "api/v1/app/" + path)
                .header("Authorization", SPUtils.getInstance().getString("key_token"))
                .post(RequestBody.create(json, MediaType.get("application/json"))).build()).execute().close();
    }

    @Test
    public void j8HomeLoadsNearbyStationsBannersAndTicker() {
        PublicPileFragment home = home();
        waitFor(() -> home.stationAdapter.getData().size() > 0);
        // The home list holds at most four nearby stations; the saved latitude shows the location
        // used for the query was stored.
        assertTrue(home.stationAdapter.getData().size() <= 4);
        assertEquals("31.2304", SPUtils.getInstance().getString("key_lat"));
        waitFor(() -> home.binding.adverView.adapter != null);
        assertEquals("新用户首单充电享八折\t\t2024-05-01 08:00:00",
                ((TextView) home.binding.adverView.firstView.findViewById(R.id.name)).getText().toString());
        click(home.binding.adverView.firstView.findViewById(R.id.close));
        // Closing the ticker item stores its id as a JSON array under key_delete_msg, so it stays
        // hidden later.
        assertEquals("[\"1\"]", SPUtils.getInstance().getString("key_delete_msg"));
        // Setting the adapter again and then null must leave the ticker view with no children.
        home.binding.adverView.setAdapter(home.binding.adverView.adapter);
        home.binding.adverView.setAdapter(null);
        assertEquals(0, home.binding.adverView.getChildCount());

        ImageView page = (ImageView) home.binding.xbanner.getChildAt(0);
        // The first banner page must have asked Glide for the banner image; clicking it starts an
        // activity whose url extra is the banner's link.
        assertEquals("http://charge.example:6777/banner/b3.png", waitFor(() -> requestedImage(page)));
        click(page);
        assertEquals("https://h5.example/mayday", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }

    /** The image that Glide was asked to load into the view. */
    static Object requestedImage(ImageView view) {
        // Glide keeps its request in this view tag; null means no load has started yet, which lets
        // waitFor keep polling.
        Object request = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        if (request == null) return null;
        try {
            // SingleRequest keeps the requested model in a private field, so it is read by
            // reflection; a missing field becomes an AssertionError that fails the test.
            Field model = SingleRequest.class.getDeclaredField("model");
            model.setAccessible(true);
            return model.get(request);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static int colour(View view) {
        // Takes the background's current state drawable, which must be a GradientDrawable, and
        // returns its default colour, so the scan button's look can be compared between order
        // states.
        return ((GradientDrawable) view.getBackground().getCurrent()).getColor().getDefaultColor();
    }

    static String name(View row) {
        return ((TextView) row.findViewById(R.id.pile_name)).getText().toString();
    }

    @Test
    public void checkOrderSetsTheScanButtonByTheOpenOrder() throws Exception {
        PublicPileFragment home = home();
        // lastOrder must be loaded while chargeStatus stays null, which is the no-open-order
        // state; its button colour is kept as the baseline.
        waitFor(() -> home.lastOrder);
        assertNull(home.chargeStatus);
        int none = colour(home.scanView);
        click(home.scanView);
        top(activity, ChargeOrderFragment.class);
        // Starting charging on the server behind the UI; after going back, the home page rechecks,
        // sets chargeStatus to FALSE and stores 1 under key_charge_pay.
        post("ota/chargeon", "{\"userPhone\":\"" + PHONE + "\",\"pileCode\":\"10010001\",\"port\":\"1\",\"pileType\":\"02\"}");
        activity.onBackPressed();
        waitFor(() -> Boolean.FALSE.equals(home.chargeStatus));
        assertEquals("1", SPUtils.getInstance().getString("key_charge_pay"));
        int charging = colour(home.scanView);
        assertNotEquals(none, charging);
        click(home.scanView);
        top(activity, PublicPileChargingFragment.class);
        // Lets real wall-clock time pass before stopping; idling the Robolectric looper does not
        // move that clock.
        Thread.sleep(1500);
        post("ota/chargeoff", "{\"userPhone\":\"" + PHONE + "\",\"pileCode\":\"10010001\",\"port\":\"1\",\"pileType\":\"02\"}");
        activity.onBackPressed();
        waitFor(() -> Boolean.TRUE.equals(home.chargeStatus));
        assertEquals("2", SPUtils.getInstance().getString("key_charge_pay"));
        // The finished-order colour must differ from both the no-order and charging colours, and
        // the button must now open payment for the last order.
        assertNotEquals(none, colour(home.scanView));
        assertNotEquals(charging, colour(home.scanView));
        click(home.scanView);
        assertEquals(home.lastOrder.getOrderNo(), top(activity, PayFragment.class).dataArg);
    }

    @Test
    public void j9MapShowsStationsAsMarkersAndACardOnTap() {
        // Sets a stored position near the test stations before the map opens.
        SPUtils.getInstance().put("key_lat", "31.3");
        SPUtils.getInstance().put("key_lon", "121.5");
        click(home().mapView);
        MapFragment map = top(activity, MapFragment.class);
        waitFor(() -> map.markerHandler.listeners.size() > 0);
        // The map fragment registers itself with the sensor manager once shown.
        assertTrue(shadowOf(map.sensorManager).hasListener(map));
        // Calls onMarkerClick directly with the first marker, since markers cannot be tapped in
        // Robolectric; the station card then opens the same station's detail.
        map.onMarkerClick((Marker) map.markerHandler.markers.keySet().iterator().next());
        assertNotNull(map.selectedStation);
        click(map.binding.bottomSheet.findViewById(R.id.pile_detail));
        assertEquals(map.selectedStation.getStationNo(), top(activity, StationDetailFragment.class).station.getStationNo());
    }

    @Test
    public void j10SearchRefusesBlankAndFindsByNameAndTheListPages() {
        click(home().headerView.findViewById(R.id.rl_search));
        OrderListFragment search = top(activity, OrderListFragment.class);
        // Blank input is refused with a toast; a name search returns exactly one station, and
        // tapping it opens that station's detail.
        search.binding.searchEdit.setText("  ");
        click(search.binding.imageTwo);
        assertEquals("请输入", toast());
        search.binding.searchEdit.setText("外滩");
        click(search.binding.imageTwo);
        waitFor(() -> search.searchResults.size() == 1);
        List<View> found = rows(search.binding.recyclerView, 1);
        assertEquals(1, found.size());
        assertEquals("外滩充电站", name(found.get(0)));
        found.get(0).performClick();
        assertEquals("S002", top(activity, StationDetailFragment.class).station.getStationNo());
        activity.onBackPressed();
        activity.onBackPressed();
        click(home().siteView);
        StationListFragment list = top(activity, StationListFragment.class);
        assertEquals("人民广场充电站", name(rows(list.binding.recyclerView, 1).get(0)));
        // pageNum is 1 when a full page of ten stations loaded and 0 otherwise.
        assertEquals(list.stationAdapter.getData().size() >= 10 ? 1 : 0, list.pageNum);
    }

    @Test
    public void j10StationListLoadsMoreUntilAShortPageAndRefreshStartsOver() {
        click(home().siteView);
        StationListFragment list = top(activity, StationListFragment.class);
        waitFor(() -> list.stationAdapter.getData().size() == 10);
        // A full first page of ten lets loading more succeed and add two; a page shorter than ten
        // marks the end, so the next load-more pull returns false.
        assertTrue(pull(list.binding.refreshLayout, false));
        waitFor(() -> list.stationAdapter.getData().size() == 12);
        assertEquals("虹桥枢纽充电站", list.stationList.get(1).getStationName());
        list.binding.recyclerView.scrollToPosition(11);
        List<View> shown = rows(list.binding.recyclerView, 1);
        assertEquals("虹桥枢纽充电站", name(shown.get(shown.size() - 1)));
        assertEquals(1, list.pageNum);
        assertFalse(pull(list.binding.refreshLayout, false));
        // Refreshing starts over, back to ten stations with pageNum 1.
        assertTrue(pull(list.binding.refreshLayout, true));
        waitFor(() -> list.stationAdapter.getData().size() == 10);
        assertEquals(1, list.pageNum);
    }

    @Test
    public void j11StationDetailShowsPilesNearbyAndHandsOffNavigation() {
        PublicPileFragment home = home();
        waitFor(() -> home.stationAdapter.getData().size() > 0);
        // onItemClick is called directly with a null view, so it must rely only on the adapter and
        // position.
        home.onItemClick(home.stationAdapter, null, 0);
        StationDetailFragment detail = top(activity, StationDetailFragment.class);
        waitFor(() -> detail.stationDetail);
        // The detail page must show at least one pile in its idle or charging lists, and draw
        // overlays on the map.
        assertTrue(detail.pileAdapter.getData().size() + detail.chargingAdapter.getData().size() > 0);
        waitFor(() -> !detail.baiduMap.overlays.isEmpty());
        List<View> nearby = rows(detail.binding.recyclerThree, 2);
        assertEquals("南京东路充电站", name(nearby.get(0)));
        assertEquals("新天地充电站", name(nearby.get(1)));
        // Installing a package with the map app's name makes the navigate button hand off to it
        // through a baidumap direction URI.
        PackageInfo baiduMap = new PackageInfo();
        baiduMap.packageName = "com.baidu.BaiduMap";
        shadowOf(activity.getPackageManager()).installPackage(baiduMap);
        click(detail.binding.imageOne);
        Intent nav = shadowOf(activity).getNextStartedActivity();
        assertTrue(nav.getData().toString().startsWith("baidumap://map/direction"));
    }

    @Test
    public void j12ScannedAndTypedCodesOpenThePileAndWrongCodesAreRefused() {
        // The property supplies a scanned code; the order page must turn it into pile 10010002 and
        // open its detail.
        System.setProperty("zdj.scan", "https://pile.example/p?10010002/1");
        start(new ChargeOrderFragment());
        assertEquals("10010002", top(activity, PublicPileDetailFragment.class).pileBean.getPileCode());
        activity.onBackPressed();
        PileCodeFragment page = new PileCodeFragment();
        start(page);
        top(activity, PileCodeFragment.class);
        // An empty code and an unknown code are refused with toasts, and the code page stays on
        // top.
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
        // Starting with no amount chosen is refused; a typed amount of eleven nines is rejected,
        // and the dialog stays open until dismissed by hand.
        click(detail.binding.tvCommit);
        assertEquals("请选择充电度数", toast());
        click(detail.binding.rlDegree);
        Dialog typed = dialog(R.id.et_degrees);
        ((EditText) typed.findViewById(R.id.et_degrees)).setText("99999999999");
        click(typed.findViewById(R.id.tv_degrees_commit));
        assertEquals("请输入正确的充电度数", toast());
        assertTrue(typed.isShowing());
        typed.dismiss();
        chooseAndStart(detail, R.id.tv_degrees_10);
        // The 10-unit option is index 1, and the order the server creates carries 10.0 as its
        // prepaid amount.
        assertEquals(1, detail.selectedIndex);
        PublicPileChargingFragment charging = top(activity, PublicPileChargingFragment.class);
        waitFor(() -> charging.orderBean);
        assertEquals("10.0", charging.orderBean.getPrePayElec());
        assertNotNull(charging.timer);
        // A timer runs while charging; the view named i ends the charge and leads on to payment.
        click(charging.binding.i);
        assertNotNull(top(activity, PayFragment.class));
    }

    @Test
    public void j14PayByWeChatStandInIsUnpaidAndByBalanceSucceeds() throws Exception {
        chooseAndStart(openPile("10010001"), R.id.tv_degrees_all);
        PublicPileChargingFragment charging = top(activity, PublicPileChargingFragment.class);
        // Real time passes before the order is read, as in the scan-button test, so the charge has
        // lasted a while.
        Thread.sleep(1500);
        waitFor(() -> charging.orderBean);
        click(charging.binding.i);
        PayFragment pay = top(activity, PayFragment.class);
        waitFor(() -> pay.balance);
        // An alpha of 0 in the top byte of the colour means the unpaid marker is fully
        // transparent.
        assertEquals(0, pay.binding.payContent.picNotPay.getCurrentTextColor() >>> 24);
        String withCard = pay.binding.payContent.tvPayMoney.getText().toString();
        click(pay.binding.payContent.rlDiscount);
        Dialog sale = dialog(R.id.tv_finish);
        View card = rows(sale.findViewById(R.id.recyclerView), 1).get(0);
        assertEquals("充电卡抵扣", ((TextView) card.findViewById(R.id.sale_name)).getText().toString());
        // Deselecting the card and confirming clears selectedSale, so the amount shown must differ
        // from the one with the card.
        click(card.findViewById(R.id.choose_sale));
        click(sale.findViewById(R.id.tv_finish));
        assertNull(pay.selectedSale);
        assertNotEquals(withCard, pay.binding.payContent.tvPayMoney.getText().toString());
        String orderNo = pay.orderDetail.getOrderNo();
        click(pay.binding.payContent.tvSubmit);
        Intent wx = waitFor(() -> shadowOf(activity).getNextStartedActivity());
        // Building the payment entry activity from the captured intent returns without payment, so
        // the failure page shows the same order number.
        Robolectric.buildActivity(WXPayEntryActivity.class, wx).setup();
        assertEquals(orderNo, top(activity, PaymentFailedFragment.class).orderNo);
        start(PayFragment.newInstance(orderNo));
        PayFragment again = top(activity, PayFragment.class);
        waitFor(() -> again.balance);
        click(again.binding.payContent.rlPay);
        // Same dialog layout as the month picker: the wheel row is child 0 and confirm is child 1;
        // wheel index 1 selects balance, after which submitting opens the success page.
        ViewGroup picker = (ViewGroup) ((ViewGroup) dialog(android.R.id.content).findViewById(android.R.id.content)).getChildAt(0);
        ((WheelView) ((ViewGroup) picker.getChildAt(0)).getChildAt(0)).setCurrentItem(1);
        click(picker.getChildAt(1));
        assertEquals("余额支付", again.binding.payContent.tvChoose.getText().toString());
        click(again.binding.payContent.tvSubmit);
        assertEquals(orderNo, top(activity, PaymentSuccessFragment.class).orderNo);
    }
}

/*
 * Builds the home screen of public piles. getContentView creates the binding. initPage then
 * inflates the shortcut header, sets up the adapter and requests two banner lists. doBusiness
 * attaches the header and starts a Baidu location client that reports every two seconds, and
 * initListener wires the clicks. The first GPS or network fix stores the coordinates, saves them
 * to preferences and loads four nearby stations, while later shows of the page reload stations
 * from the last coordinates. Location stops when the page becomes invisible and restarts when it
 * is shown; the stored coordinates feed the detail, navigation, search and site list pages.
 */
package app.pile.ui;

import android.content.Context;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.bumptech.glide.Glide;
import com.example.zdj.R;
import com.stx.xhb.xbanner.XBanner;
import com.ralvolor.mvp.global.base.BaseFragment;
import com.ralvolor.mvp.global.base.SupportFragment;
import com.ralvolor.mvp.global.helper.AppHelper;
import com.ralvolor.mvp.model.BannerBean;
import com.ralvolor.mvp.model.CheckOrderBean;
import com.ralvolor.mvp.model.PublicStationBean;
import com.ralvolor.mvp.ui.customView.JDAdverView;
import com.ralvolor.mvp.util.ToastUtil;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import com.app.core.util.CoordinateUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.auth.LoginRegisterFragment2;
import app.station.adapter.PublicPileAdapter;
import app.ui.mine.MessageFragment;
import app.view.binding.PublicPileBinding;
import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpJsonParam;

/**
 * Home list of public piles with a shortcut header, banners and periodic location. onItemClick
 * opens station details, onItemChildClick starts navigation.
 */
public class PublicPileFragment extends BaseFragment implements OnItemClickListener, OnItemChildClickListener {

    /**
     * Inflated without a parent in initPage and added as the adapter header in doBusiness, so
     * initPage must run first.
     */
    public View headerView;
    /**
     * Header shortcuts; null until initPage, and onWidgetClick keeps at most one of them selected.
     */
    public TextView siteView, mapView, scanView;
    /**
     * Set to true only in onWidgetClick, right before checkOrder runs for the scan shortcut.
     */
    public boolean scanRequested = false;

    /**
     * Null means no known charge state; clearChargeStatus resets it to null along with AppHelper's
     * copy.
     */
    public Boolean chargeStatus = null;

    public CheckOrderBean lastOrder;

    public JSONArray dataArray;

    // === 百度地图相关 ===
    public LocationClient mLocationClient;
    /**
     * Kept so that destoryBinding unregisters the same listener instance it registered.
     */
    public PileLocationListener myListener;

    /**
     * Set in getContentView and nulled in destoryBinding; setBanners and onHiddenChanged
     * dereference it, so they need a live binding.
     */
    public PublicPileBinding binding;

    /**
     * Created in initPage; initListener and doBusiness use it, so they depend on initPage having
     * run.
     */
    public PublicPileAdapter stationAdapter;
    public List<PublicStationBean> stationList = new ArrayList<>();

    /**
     * Last accepted fix in bd09ll, as configured in doBusiness. Both stay 0.0 until the first fix,
     * and the diagnostic toasts treat latitude == 0 as no fix yet.
     */
    public double longitude, latitude;
    /**
     * True until the first accepted fix; onSupportVisible uses it to choose between reloading
     * stations and checking for updates.
     */
    public boolean firstLocate = true;
    /**
     * Limits the GPS-off toast in onReceiveLocation to once per fragment instance.
     */
    public boolean gpsWarned;

    // 百度定位监听器，接收定位结果并刷新站点列表
    public class PileLocationListener extends BDAbstractLocationListener {
        /**
         * 处理定位诊断信息，根据错误类型提示用户开启 GPS/Wi-Fi
         */
        @Override
        public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
            super.onLocDiagnosticMessage(locType, diagnosticType, diagnosticMessage);
            // Example: locType 161 with diagnosticType 1 and no fix shows the GPS hint, then falls
            // into case 167, whose check needs diagnosticType 8, so only one toast appears.
            switch (locType) {
                case 161:
                    if (diagnosticType == 1) {
                        if (latitude == 0) {
                            ToastUtil.showToast("定位失败，建议您打开GPS");
                        }
                    } else if (diagnosticType == 2 && latitude == 0) {
                        ToastUtil.showToast("定位失败，建议您打开Wi-Fi");
                    }
                    // 161 继续检查定位开关
                case 167:
                    if (diagnosticType == 8 && latitude == 0) {
                        ToastUtil.showToast("定位失败，请确认您定位的开关是否打开");
                    }
            }
            // Logged for every diagnostic, whatever the switch did.
            com.blankj.utilcode.util.LogUtils.e("onLocDiagnosticMessage" + diagnosticMessage + "//" + locType + "//" + diagnosticType);
        }

        /**
         * 定位结果回调，保存经纬度并触发首次加载站点列表
         */
        @Override
        public void onReceiveLocation(BDLocation result) {

            // Only GPS and network fix types are accepted; any other type goes to the warning
            // branch.
            if (result.getLocType() == BDLocation.TypeGpsLocation ||result.getLocType() == BDLocation.TypeNetWorkLocation){

                latitude = result.getLatitude();
                longitude = result.getLongitude();

                // firstLocate is cleared after the first load, so coordinates keep updating every
                // two seconds but stations load only once from here. For example, fixes at 0 s and
                // 2 s produce one request.
                if(firstLocate) {
                    loadNearbyStations();
                    firstLocate = false;

                    // Saved only on the first fix, so later fixes update the fields but not the
                    // stored preferences.
                    com.blankj.utilcode.util.SPUtils.getInstance().put("key_lat", "" + latitude);
                    com.blankj.utilcode.util.SPUtils.getInstance().put("key_lon", "" + longitude);

                }

            }else {
                com.blankj.utilcode.util.LogUtils.e("定位失败" + result.getLocType());
                if(!gpsWarned){
                    // Requires the fragment to be attached, since getActivity() supplies the
                    // location service.
                    LocationManager lm = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
                    boolean isGpsEnable = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
                    lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                    // Only a disabled GPS provider shows the toast and sets gpsWarned; with GPS
                    // on, later failures keep re-checking.
                    if(!isGpsEnable){
                        ToastUtil.showToast("定位失败，建议您打开GPS");
                        gpsWarned = true;
                    }
                }
            }
        }
    }

    /**
     * 查询当前用户的订单状态，未登录时重置充电状态
     */
    public final void checkOrder() {
        // Logged-in users query the server, with the result going to ChargeCheckConsumer and
        // failures to ChargeErrorHandler.
        if (AppHelper.isLogin()) {

            String phone = com.blankj.utilcode.util.SPUtils.getInstance().getString("key_phone");
            RxHttpJsonParam request = RxHttp.postJson("api/v1/app/pileorder/checkOrder");
            request.i("userPhone", phone);
            request.i("pileType", "02");
            request.asResponse(CheckOrderBean.class).to(d.g.a.a.q.f_2.l1(this))
                    .subscribe(
                            new ChargeCheckConsumer(this),
                            new ChargeErrorHandler(this)
                    );

        } else {
            // Logged-out users have the charge state cleared locally, without any request.
            clearChargeStatus();
        }
    }

    /**
     * 添加列表头部并启动百度定位
     */
    @Override
    public void doBusiness() {
        // 把头部布局加入列表
        stationAdapter.addHeaderView(headerView);

        // A new client is built on each call; destoryBinding stops it, unregisters the listener
        // and nulls the field.
        mLocationClient = new LocationClient(getActivity());
        LocationClientOption option = new LocationClientOption();

        // 注册监听
        myListener = new PileLocationListener();
        mLocationClient.registerLocationListener(myListener);

        // 设置参数
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy); // 高精度模式
        option.setCoorType("bd09ll");          // 百度经纬度坐标系
        // The repeated 2000 ms reports are why onReceiveLocation guards the station load with
        // firstLocate.
        option.setScanSpan(2000);               // 每2秒请求一次
        option.setIsNeedAddress(true);          // 需要地址信息
        option.setIsNeedLocationDescribe(true); // 需要位置描述
        option.setNeedDeviceDirect(false);      // 不需要设备方向
        option.setLocationNotify(false);
        option.setIgnoreKillProcess(true);
        option.SetIgnoreCacheException(false);
        option.setOpenGps(true);                // 打开GPS
        option.setIsNeedAltitude(false);        // 不需要海拔信息

        mLocationClient.setLocOption(option);
        mLocationClient.start();


    }


    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup root) {
        View view = inflater.inflate(R.layout.fragment_public_pile, root, false);
        // i tracks the id currently being checked, so the exception names the first view that is
        // absent.
        int i = R.id.adver_view;
        JDAdverView jDAdverView = (JDAdverView) view.findViewById(R.id.adver_view);
        if (jDAdverView != null) {
            // The root view itself is cast to CoordinatorLayout and passed to the binding
            // constructor twice.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
            i = R.id.iv_msg;
            ImageView imageView = (ImageView) view.findViewById(R.id.iv_msg);
            if (imageView != null) {
                i = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
                if (recyclerView != null) {
                    i = R.id.xbanner;
                    XBanner xBanner = (XBanner) view.findViewById(R.id.xbanner);
                    if (xBanner != null) {
                        binding = new PublicPileBinding(coordinatorLayout, jDAdverView, coordinatorLayout, imageView, recyclerView, xBanner);
                        return view;
                    }
                }
            }
        }
        // Example: if recyclerView is absent, i holds R.id.recyclerView and the message ends with
        // its resource name.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * 注册列表项与服务栏点击事件
     */
    @Override
    public void initListener() {
        // Depends on stationAdapter and the header views created in initPage.
        stationAdapter.setOnItemClickListener(this);
        stationAdapter.setOnItemChildClickListener(this);

        mapView.setOnClickListener(this);
        siteView.setOnClickListener(this);
        scanView.setOnClickListener(this);
        // Banner taps go to BannerPageListener, not to this fragment.
        binding.xbanner.setOnItemClickListener(new BannerPageListener(this));
        binding.ivMsg.setOnClickListener(this);
    }

    /**
     * 配置 RecyclerView 并加载轮播图数据
     */
    @Override
    public void initPage(Bundle savedInstanceState) {
        // Must run before initListener and doBusiness, which use these header views and the
        // adapter.
        headerView = getLayoutInflater().inflate(R.layout.head_public_pile, null);
        scanView = headerView.findViewById(R.id.tv_scan);
        siteView = headerView.findViewById(R.id.tv_site);
        mapView = headerView.findViewById(R.id.tv_map);
        headerView.findViewById(R.id.rl_search).setOnClickListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        stationAdapter = new PublicPileAdapter();
        binding.recyclerView.setAdapter(stationAdapter);

        // Two banner lists are requested that differ only in bannerType: type 03 results go to
        // ListUpdateConsumer and type 01 results to BannerConsumer.
        String phone = com.blankj.utilcode.util.SPUtils.getInstance().getString("key_phone");
        RxHttpJsonParam request = RxHttp.postJson("api/v1/app/banner/findBannerList");
        request.i("userPhone", phone);
        request.i("bannerType", "03");
        request.i("bannerStatus", "ON");
        request.asResponseList(BannerBean.class).to(d.g.a.a.q.f_2.l1(this))
                .subscribe(
                        new ListUpdateConsumer(this),
                        new ErrorConsumer2(this)
                );

        phone = com.blankj.utilcode.util.SPUtils.getInstance().getString("key_phone");
        RxHttpJsonParam request2 = RxHttp.postJson("api/v1/app/banner/findBannerList");
        request2.i("userPhone", phone);
        request2.i("bannerType", "01");
        request2.i("bannerStatus", "ON");
        request2.asResponseList(BannerBean.class).to(d.g.a.a.q.f_2.l1(this))
                .subscribe(
                        new BannerConsumer(this),
                        new ViewErrorHandler(this)
                );
    }

    /**
     * Opens station detail through the parent fragment with the tapped station and the current
     * coordinates, which are still 0.0 before the first fix.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
        ((SupportFragment) getParentFragment()).start(
                StationDetailFragment.newInstance(
                        (PublicStationBean) stationAdapter.getData().get(i),
                        latitude,
                        longitude
                ),
                1
        );
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        // Argument order differs from the detail call: navigation takes longitude before latitude,
        // and the station's lon before its lat.
        PublicStationBean station = (PublicStationBean) stationAdapter.getData().get(i);
        startNavigartion(longitude, latitude, station.getlon(), station.getlat(), station.getStationAddr());
    }

    /**
     * 处理服务栏与扫码按钮点击，激活所选图标并跳转目标页面
     */
    @Override
    public void onWidgetClick(View view) {
        // All three shortcuts are deselected and the clicked view is selected; this also happens
        // for the message icon and the search bar.
        scanView.setSelected(false);
        siteView.setSelected(false);
        mapView.setSelected(false);
        view.setSelected(true);
        SupportFragment parentFragment;
        BaseFragment target;
        switch (view.getId()) {
            case R.id.iv_msg:
                if (!AppHelper.isLogined()) {
                    parentFragment = (SupportFragment) getParentFragment();
                    parentFragment.start(new LoginRegisterFragment2());
                } else {
                    parentFragment = (SupportFragment) getParentFragment();
                    target = new MessageFragment();
                    parentFragment.start(target);
                }
                return;
            // Search and site list each receive the current coordinates in a Bundle under the keys
            // lon and lat.
            case R.id.rl_search: {
                parentFragment = (SupportFragment) getParentFragment();
                Bundle bundle = new Bundle();
                OrderListFragment searchFragment = new OrderListFragment();
                bundle.putDouble("lon", longitude);
                bundle.putDouble("lat", latitude);
                searchFragment.setArguments(bundle);
                parentFragment.start(searchFragment);
                return;
            }
            case R.id.tv_map:
                parentFragment = (SupportFragment) getParentFragment();
                target = new MapFragment();
                parentFragment.start(target);
                return;
            // A logged-in tap does not open the scanner directly: it sets scanRequested and checks
            // the order first. A logged-out tap goes to login.
            case R.id.tv_scan:
                if (AppHelper.isLogin()) {
                    scanRequested = true;
                    checkOrder();
                } else {
                    parentFragment = (SupportFragment) getParentFragment();
                    parentFragment.start(new LoginRegisterFragment2());
                }
                return;
            case R.id.tv_site: {
                parentFragment = (SupportFragment) getParentFragment();
                Bundle bundle = new Bundle();
                StationListFragment siteFragment = new StationListFragment();
                bundle.putDouble("lon", longitude);
                bundle.putDouble("lat", latitude);
                siteFragment.setArguments(bundle);
                parentFragment.start(siteFragment);
                return;
            }
            // Any other id only changes the selection state set above.
            default:
                return;
        }
    }

    @Override
    public void destoryBinding() {
        // Runs while binding is still set, so the adverView is released before binding is cleared
        // at the end.
        binding.adverView.release();

        //退出时销毁定位
        if (mLocationClient != null) {
            // The client is stopped before its listener is unregistered, and the field is nulled
            // so later visibility callbacks skip it.
            mLocationClient.stop();
            if (myListener != null) {
                mLocationClient.unRegisterLocationListener(myListener);
            }
            mLocationClient = null;
        }
        binding = null;
    }

    /**
     * 更新 Banner 列表数据
     */
    public final void setBanners(List<BannerBean> bannerList) {
        // A null or empty list becomes a single empty BannerBean, so the banner always gets at
        // least one item. For example, an empty server list shows one blank page, and an empty
        // list passed in is modified in place.
        if (bannerList == null) {
            bannerList = new ArrayList<>(1);
        }

        if (bannerList.size() == 0) {
            bannerList.add(new BannerBean());
        }
        binding.xbanner.setBannerData(bannerList);

        // Each page model is cast to BannerBean, and its image path is loaded into the page view
        // with Glide.
        binding.xbanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // 加载轮播图片
                Glide.with(view).load(((BannerBean) model).getImagePath()).into((ImageView) view);
            }
        });
    }

    /**
     * 根据当前定位转换坐标并请求附近站点列表
     */
    public final void loadNearbyStations() {
        // The stored fix passes through CoordinateUtil.convert; index 0 of the result is sent as
        // lat and index 1 as lon.
        double[] bdCoords = CoordinateUtil.convert(latitude, longitude);
        d.g.b.t params = new d.g.b.t();
        params.h("userPhone", com.blankj.utilcode.util.SPUtils.getInstance().getString("key_phone"));
        params.g("lat", bdCoords[0]);
        params.g("lon", bdCoords[1]);
        // Requests the first page, pageNum 0, holding 4 stations.
        params.g("pageNum", 0);
        params.g("pageSize", 4);

        // Results go to PublicStationListConsumer and errors to FragmentErrorConsumer.
        d.g.a.a.q.f_2.e0(params).to(d.g.a.a.q.f_2.l1(this))
                .subscribe(new PublicStationListConsumer(this), new FragmentErrorConsumer(this));
    }

    /**
     * 重置充电状态并恢复扫码按钮背景
     */
    public final void clearChargeStatus() {
        chargeStatus = null;
        AppHelper.setChargeStatus(null);
        // scanView is null before initPage, so the background reset is skipped if this runs that
        // early.
        if (scanView != null) {
            scanView.setBackground(getResources().getDrawable(R.drawable.selector_scan));
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Banner autoplay follows visibility: stopped when hidden, resumed when shown.
        if (hidden) {
            binding.xbanner.stopAutoPlay();
        } else {
            binding.xbanner.startAutoPlay();

        }
    }

    // 页面不可见时停止百度定位，节省资源
    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        if (mLocationClient != null && mLocationClient.isStarted()) {
            mLocationClient.stop();
        }
    }

    /**
     * 页面可见时重启定位，查询订单与附近站点并检测更新
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // 重启定位
        if (mLocationClient != null && !mLocationClient.isStarted()) {
            mLocationClient.start();
        }

        // Order status is refreshed on every show.
        checkOrder();
        // Before the first fix, stations are left for onReceiveLocation to load; afterwards each
        // show reloads them from the last coordinates.
        if(!firstLocate) {
            loadNearbyStations();
        }

        // checkUpdate runs on each show until the first fix has been accepted.
        if(firstLocate){
            checkUpdate(null, false);
        }

    }
}

/*
 * Shows charging stations on a Baidu map together with the user's live position and heading.
 * initPage builds the map, the bottom sheet and the location client, and moves the map to the last
 * saved coordinates. startLocation, called from initPage and onResume, starts location updates and
 * the orientation sensor, and onPause stops both. LocationListener stores each good fix in
 * latitude and longitude, which onSensorChanged and onWidgetClick reuse; the first good fix also
 * centers the map and requests the station list. Marker taps swap icons and go on to
 * MarkerHandler, while map status changes go to StationRepository.
 */
package app.pile.ui;

import android.content.Context;
import android.content.res.Resources;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ZoomControls;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.example.zdj.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ralvolor.mvp.global.base.BaseFragment;
import com.ralvolor.mvp.model.PublicStationBean;
import com.ralvolor.mvp.util.ToastUtil;

import com.app.core.util.CoordinateUtil;
import app.map.MarkerHandler;
import app.map.cluster.StationRepository;
import app.map.station.MapPresenter;
import app.view.binding.MapLayoutBinding;

/**
 * Acts as the map's marker and map click listener and as the orientation sensor listener. After
 * destoryBinding, the map, location client and binding are all null.
 */
public class MapFragment extends BaseFragment implements BaiduMap.OnMarkerClickListener, BaiduMap.OnMapClickListener, SensorEventListener {
    /**
     * Radius of the latest good fix, reused by onSensorChanged so heading updates keep the last
     * accuracy.
     */
    public float accuracy;
    public BaiduMap baiduMap;
    public BottomSheetBehavior<FrameLayout> bottomSheetBehavior;
    public SensorManager sensorManager;
    public MapLayoutBinding binding;
    public StationRepository stationRepository;
    /**
     * True until the first good fix; only that fix centers the map and loads stations. Nothing in
     * this class sets it back, so resuming does not re-center.
     */
    public volatile boolean firstLocation = true;
    public MarkerHandler markerHandler;
    /**
     * Read by the navi and pile_detail branches of onWidgetClick.
     */
    public PublicStationBean selectedStation;
    public UiSettings uiSettings;
    /**
     * Marker last given the active icon, so the next tap can restore it to the normal pile icon.
     */
    public Marker selectedMarker;
    /**
     * Part of the last good fix together with longitude; both stay 0.0 until a fix arrives, so
     * btn_nav and the search page get 0,0 before that.
     */
    public double latitude;
    public LatLng latLng;
    public LocationClient locationClient;
    public LocationListener locationListener;
    public MyLocationData locationData;
    public double longitude;
    /**
     * Heading in whole degrees from the sensor, truncated by an int cast.
     */
    public int orientation;
    /**
     * Previous raw sensor reading, compared with each new one to skip small heading changes.
     */
    public Double lastSensorValue = Double.valueOf(0.0d);

    public MapFragment() {
        MyLocationConfiguration.LocationMode mode = MyLocationConfiguration.LocationMode.NORMAL;
    }

    /**
     * Inflates map_layout without a parent and builds the binding from five required child views.
     * The root view must be a LinearLayout.
     */
    @Override
    public View getContentView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Resources resources;
        String str;
        StringBuilder stringBuilder;
        View inflate = layoutInflater.inflate(R.layout.map_layout, null, false);
        // i always holds the id being looked up, so the exception below names the first missing
        // view; for example, a layout without btn_nav fails with btn_nav's resource name.
        int i = R.id.bottomSheet;
        FrameLayout frameLayout = (FrameLayout) inflate.findViewById(R.id.bottomSheet);
        if (frameLayout != null) {
            i = R.id.btn_nav;
            ImageButton imageButton = (ImageButton) inflate.findViewById(R.id.btn_nav);
            if (imageButton != null) {
                i = R.id.ll_left;
                LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.ll_left);
                if (linearLayout != null) {
                    i = R.id.map;
                    TextureMapView textureMapView = (TextureMapView) inflate.findViewById(R.id.map);
                    if (textureMapView != null) {
                        i = R.id.toolBar;
                        Toolbar toolbar = (Toolbar) inflate.findViewById(R.id.toolBar);
                        if (toolbar != null) {
                            this.binding = new MapLayoutBinding((LinearLayout) inflate, frameLayout, imageButton, linearLayout, textureMapView, toolbar);
                            return inflate;
                        }
                    }
                }
            }
        }
        resources = inflate.getResources();
        str = "Missing required view with ID: ";
        stringBuilder = new StringBuilder();
        stringBuilder.append(str);
        stringBuilder.append(resources.getResourceName(i));
        throw new NullPointerException(stringBuilder.toString());
    }

    /**
     * Reads binding, so getContentView must have run first. Any missing search_text in map_empty
     * throws like getContentView does.
     */
    @Override
    public void initPage(Bundle bundle) {
        BaiduMap baiduMap = this.binding.map.getMap();
        this.baiduMap = baiduMap;
        baiduMap.setOnMarkerClickListener(this);
        this.baiduMap.setOnMapClickListener(this);
        this.bottomSheetBehavior = BottomSheetBehavior.from(this.binding.bottomSheet);
        this.binding.toolBar.setNavigationOnClickListener(new BackClickListener(this));
        // The bottom sheet's previous children are dropped and replaced with map_empty, whose
        // search_text view sends clicks to this fragment; onWidgetClick has a branch for that id.
        this.binding.bottomSheet.removeAllViews();
        View inflate = getLayoutInflater().inflate(R.layout.map_empty, null, false);
        int i = R.id.search_text;
        TextView textView = (TextView) inflate.findViewById(R.id.search_text);
        if (textView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            textView.setOnClickListener(this);
            ViewGroup.MarginLayoutParams layoutParams = (CoordinatorLayout.LayoutParams) this.binding.bottomSheet.getLayoutParams();
            // -2 is WRAP_CONTENT, so the sheet fits the map_empty content. With peek height 0,
            // state 3 (expanded) and hideable off, it stays fully open.
            layoutParams.height = -2;
            this.binding.bottomSheet.setLayoutParams(layoutParams);
            this.binding.bottomSheet.addView(constraintLayout);
            this.bottomSheetBehavior.setPeekHeight(0);
            this.bottomSheetBehavior.setState(3);
            this.bottomSheetBehavior.setHideable(false);
            this.sensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
            View childAt = this.binding.map.getChildAt(1);
            // hide the map logo or zoom controls
            if (childAt != null && (childAt instanceof ImageView || childAt instanceof ZoomControls)) {
                childAt.setVisibility(4);
            }
            this.binding.map.showScaleControl(false);
            this.binding.map.showZoomControls(false);
            this.uiSettings = this.baiduMap.getUiSettings();
            this.uiSettings.setCompassEnabled(false);
            this.uiSettings.setOverlookingGesturesEnabled(false);
            this.locationClient = new LocationClient(getContext());
            this.locationListener = new LocationListener();
            this.locationClient.registerLocationListener(this.locationListener);
            // StationRepository gets the marker handler and listens for map status changes; its
            // presenter's callback and mapCallback are both bound to this fragment.
            this.markerHandler = new MarkerHandler(this.baiduMap);
            this.stationRepository = new StationRepository<>(getContext(), this.baiduMap, this.markerHandler);
            this.baiduMap.setOnMapStatusChangeListener(this.stationRepository);
            StationSearchCallback searchCallback = new StationSearchCallback(this);
            MapPresenter presenter = this.stationRepository.presenter;
            presenter.callback = searchCallback;
            presenter.mapCallback = new StationRefreshCallback(this);
            // Restores the last saved position before any fix arrives. An empty or "0.0" latitude
            // is skipped. A bad value, such as an empty key_lon with a latitude of "30.5", makes
            // parseDouble throw, and the map keeps its default view.
            String lastLatitude = com.blankj.utilcode.util.SPUtils.getInstance().getString("key_lat");
            String lastLongitude = com.blankj.utilcode.util.SPUtils.getInstance().getString("key_lon");
            if (!TextUtils.isEmpty(lastLatitude)) {
                if (!lastLatitude.equals("0.0")) {
                    try {
                        LatLng latLng = new LatLng(Double.parseDouble(lastLatitude), Double.parseDouble(lastLongitude));
                        MapStatusUpdate newMapStatus = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(latLng).build());
                        this.baiduMap.setMapStatus(newMapStatus);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
            // Uses high accuracy with GPS, gcj02 coordinates and a 2000 ms scan span, so a fix is
            // requested about every two seconds, with address data included.
            LocationClientOption option = new LocationClientOption();
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            option.setOpenGps(true);
            option.setCoorType("gcj02");
            option.setScanSpan(2000);
            option.setIsNeedAddress(true);
            option.disableCache(false);
            option.setWifiCacheTimeOut(11000);
            this.locationClient.setLocOption(option);
            // onResume calls startLocation again, and the isStarted check there keeps the client
            // from being started twice.
            startLocation();
            return;
        }
        Resources resources2 = inflate.getResources();
        String str = "Missing required view with ID: ";
        StringBuilder stringBuilder2 = new StringBuilder();
        stringBuilder2.append(str);
        stringBuilder2.append(resources2.getResourceName(i));
        throw new NullPointerException(stringBuilder2.toString());
    }

    @Override
    public void initListener() {
        this.binding.btnNav.setOnClickListener(this::onWidgetClick);
    }

    @Override
    public void onMapClick(LatLng latLng) {
    }

    @Override
    public void onMapPoiClick(MapPoi mapPoi) {
    }

    /**
     * Restores the previous marker to pile_point, marks the tapped one pile_active and remembers
     * it, then returns MarkerHandler's result as whether the tap was consumed. Tapping the same
     * marker twice resets it and then reactivates it, so it stays active.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        Marker marker2 = this.selectedMarker;
        if (marker2 != null) {
            marker2.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.pile_point));
        }
        marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.pile_active));
        this.selectedMarker = marker;
        return this.markerHandler.onMarkerClick(marker);
    }

    /**
     * The client starts and requests a fix only if it is not running, and the my-location layer is
     * enabled only if it is off. The orientation sensor listener is registered on every call.
     */
    public final void startLocation() {
        LocationClient locationClient = this.locationClient;
        if (!(locationClient == null || locationClient.isStarted())) {
            this.locationClient.start();
            this.locationClient.requestLocation();
        }
        BaiduMap baiduMap = this.baiduMap;
        if (baiduMap != null && !baiduMap.isMyLocationEnabled()) {
            this.baiduMap.setMyLocationEnabled(true);
        }
        if (this.sensorManager != null) {
            this.sensorManager.registerListener(this, this.sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_UI);
        }
    }

    /**
     * Undoes startLocation: stops the client, turns off the location layer and unregisters the
     * sensor, so nothing updates while paused. onResume restarts all three through startLocation.
     */
    @Override
    public void onPause() {
        super.onPause();
        this.binding.map.onPause();
        LocationClient locationClient = this.locationClient;
        if (locationClient != null && locationClient.isStarted()) {
            this.locationClient.stop();
        }
        BaiduMap baiduMap = this.baiduMap;
        if (baiduMap != null && baiduMap.isMyLocationEnabled()) {
            this.baiduMap.setMyLocationEnabled(false);
        }
        SensorManager sensorManager = this.sensorManager;
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onHiddenChanged(boolean z) {
        super.onHiddenChanged(z);
    }

    @Override
    public void doBusiness() {
    }

    @Override
    public void onResume() {
        super.onResume();
        this.binding.map.onResume();
        startLocation();
    }

    /**
     * Unregisters the location listener while the client reference still exists, destroys the map
     * view, then nulls the map, view and state references. Once locationClient is null, the
     * listener can no longer be unregistered.
     */
    @Override
    public void destoryBinding() {
        LocationClient locationClient = this.locationClient;
        if (locationClient != null) {
            LocationListener locationListener = this.locationListener;
            if (locationListener != null) {
                locationClient.unRegisterLocationListener(locationListener);
            }
        }
        this.uiSettings = null;
        this.binding.map.onDestroy();
        this.locationClient = null;
        this.binding = null;
        this.markerHandler = null;
        this.stationRepository = null;
        this.bottomSheetBehavior = null;
        this.baiduMap = null;
        this.sensorManager = null;
        this.locationListener = null;
        this.selectedMarker = null;
        this.locationData = null;
        this.latLng = null;
        this.selectedStation = null;
    }

    /**
     * btn_nav re-centers on the last fix at zoom 13. navi starts navigation from the current
     * position to the selected station, passing longitude before latitude for both ends.
     * pile_detail opens StationDetailFragment. search_text or search_text_view open
     * OrderListFragment with lon and lat in its arguments. Other ids are ignored.
     */
    @Override
    public void onWidgetClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_nav) {
            this.baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(new LatLng(this.latitude, this.longitude), 13.0f));
        } else if (id != R.id.navi) {
            if (id != R.id.pile_detail) {
                if (id == R.id.search_text || id == R.id.search_text_view) {
                    Bundle bundle = new Bundle();
                    OrderListFragment orderListFragment = new OrderListFragment();
                    bundle.putDouble("lon", this.longitude);
                    bundle.putDouble("lat", this.latitude);
                    orderListFragment.setArguments(bundle);
                    start(orderListFragment);
                }
            } else {
                start(StationDetailFragment.newInstance(this.selectedStation, this.latitude, this.longitude));
            }
        } else {
            startNavigartion(this.longitude, this.latitude, this.selectedStation.getlon(), this.selectedStation.getlat(), this.selectedStation.getStationAddr());
        }
    }

    /**
     * values[0] is the heading in degrees. The location dot is rebuilt only when the new reading
     * differs from the previous one by more than 1: for example, 10.0 to 11.7 gives orientation
     * 11, while 10.0 to 10.6 changes nothing. lastSensorValue is updated on every event, so each
     * comparison is with the previous reading, not with the last applied one.
     */
    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        double d = (double) sensorEvent.values[0];
        if (Math.abs(d - this.lastSensorValue.doubleValue()) > 1.0) {
            this.orientation = (int) d;
            // The rebuilt location data keeps the last fix and accuracy; only the direction
            // changes.
            this.locationData = new MyLocationData.Builder().accuracy(this.accuracy).direction((float) this.orientation).latitude(this.latitude).longitude(this.longitude).build();
            this.baiduMap.setMyLocationData(this.locationData);
        }
        this.lastSensorValue = Double.valueOf(d);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }

    /**
     * Receives location callbacks from the client registered in initPage; diagnostic messages are
     * only logged with the fragment TAG.
     */
    public class LocationListener extends BDAbstractLocationListener {
        @Override
        public void onConnectHotSpotMessage(String str, int i) {
            super.onConnectHotSpotMessage(str, i);
        }

        @Override
        public void onLocDiagnosticMessage(int i, int i2, String str) {
            super.onLocDiagnosticMessage(i, i2, str);
            Object[] objArr = new Object[2];
            objArr[0] = MapFragment.this.TAG;
            StringBuilder message = new StringBuilder();
            message.append("onLocDiagnosticMessage: ");
            message.append(str);
            message.append("/");
            message.append(i);
            message.append("/");
            message.append(i2);
            objArr[1] = message.toString();
            com.blankj.utilcode.util.LogUtils.d(objArr);
        }

        /**
         * Location type 161 or 61 counts as a good fix. Any other type is logged with an error
         * code prefix and the type value.
         */
        @Override
        public void onReceiveLocation(BDLocation bDLocation) {
            // Hot spot state is requested on every callback, before the null check.
            MapFragment.this.locationClient.requestHotSpotState();
            if (bDLocation != null && MapFragment.this.binding.map != null) {
                if (bDLocation.getLocType() != 161 && bDLocation.getLocType() != 61) {
                    StringBuilder message = new StringBuilder();
                    message.append("错误码: ");
                    message.append(bDLocation.getLocType());
                    com.blankj.utilcode.util.LogUtils.d(MapFragment.this.TAG, message.toString());
                } else {
                    // A good fix updates latitude, longitude and accuracy, and redraws the dot
                    // with the current sensor heading.
                    MapFragment.this.latitude = bDLocation.getLatitude();
                    MapFragment.this.longitude = bDLocation.getLongitude();
                    MapFragment.this.locationData = new MyLocationData.Builder().accuracy(bDLocation.getRadius()).direction((float) MapFragment.this.orientation).latitude(MapFragment.this.latitude).longitude(MapFragment.this.longitude).build();
                    MapFragment.this.accuracy = bDLocation.getRadius();
                    MapFragment.this.baiduMap.setMyLocationData(MapFragment.this.locationData);
                    // Only the first good fix animates the map to the user and loads stations.
                    if (MapFragment.this.firstLocation) {
                        MapFragment.this.firstLocation = false;
                        MapFragment.this.latLng = new LatLng(MapFragment.this.latitude, MapFragment.this.longitude);
                        MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(MapFragment.this.latLng);
                        MapFragment.this.baiduMap.animateMapStatus(update);
                        // The fix is converted with CoordinateUtil; convert[0] goes under the key
                        // lat and convert[1] under lon, while pageNum and pageSize both get -1.
                        double[] convert = CoordinateUtil.convert(MapFragment.this.latitude, MapFragment.this.longitude);
                        d.g.b.t params = new d.g.b.t();
                        params.h("userPhone", com.blankj.utilcode.util.SPUtils.getInstance().getString("key_phone"));
                        params.g("lat", convert[0]);
                        params.g("lon", convert[1]);
                        Integer all = Integer.valueOf(-1);
                        params.g("pageNum", all);
                        params.g("pageSize", all);
                        // A loading indicator is shown before the station request. Results go to
                        // MapStationListConsumer and errors to MapErrorConsumer, both given this
                        // fragment.
                        MapFragment.this.showLoading();
                        d.g.a.a.q.f_2.e0(params).to(d.g.a.a.q.f_2.l1(MapFragment.this))
                                .subscribe(new MapStationListConsumer(MapFragment.this), new MapErrorConsumer(MapFragment.this));
                    }
                }
                bDLocation.getLocType();
                // Type 63 is logged as an error above and also shows a toast saying the device is
                // offline.
                if (bDLocation.getLocType() == 63) {
                    ToastUtil.showToast("当前处于离线状态");
                }
                bDLocation.getLocType();
                bDLocation.getLocType();
            }
        }
    }
}

/*
 * Shows one station's details, with its location on an embedded Baidu map. newInstance packs the
 * station and a lat/lon position into arguments, and onCreateView reads them back before
 * delegating to the base class. getContentView binds every required view by ID and configures the
 * map. doBusiness then sends two independent requests, one for station info and one for up to
 * three nearby stations. Their results go to StationDetailConsumer and NearbyStationListConsumer,
 * and both failures go to StationErrorConsumer. showStationOnMap draws the station marker, and
 * widget clicks arrive in onWidgetClick.
 */
package app.pile.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ZoomControls;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.example.zdj.R;
import com.ralvolor.mvp.global.base.BaseFragment;
import com.ralvolor.mvp.global.helper.AppHelper;
import com.ralvolor.mvp.model.PublicStationBean;
import com.ralvolor.mvp.model.PublicStationDetail;
import com.ralvolor.mvp.util.ToastUtil;

import app.station.adapter.PcPileAdapter;
import app.station.adapter.SiteAsideAdapter;
import app.view.binding.MapListBinding;
import app.auth.LoginRegisterFragment2;
import com.app.core.util.CoordinateUtil;
import rxhttp.wrapper.param.RxHttp;

public class StationDetailFragment extends BaseFragment {
	/**
	 * Zero serves both as the LinearLayoutManager orientation, which is HORIZONTAL, and as the
	 * first page number of the nearby query.
	 */
	public static final int DEFAULT_VALUE5 = 0;
	public PublicStationDetail stationDetail;
	public PublicStationBean station;
	public PcPileAdapter pileAdapter;
	public PcPileAdapter chargingAdapter;
	public SiteAsideAdapter nearbyAdapter;
	public MapListBinding binding;
	public BaiduMap baiduMap;
	public UiSettings uiSettings;
	/**
	 * Position taken from the arguments. It is the origin for navigation, the position handed on
	 * to StationListFragment and, after conversion, the lat/lon of the info request.
	 */
	public double lat;
	public double lon;
	/**
	 * The map is cleared and destroyed before binding is nulled, because binding.mapView can't be
	 * reached afterwards.
	 */
	@Override
	public void destoryBinding() {
		baiduMap.clear();
		binding.mapView.onDestroy();
		binding = null;
	}

	@Override
	public View getContentView(LayoutInflater inflater, ViewGroup container) {
		// Inflated without a parent. The root must be a ConstraintLayout, or the cast in the
		// binding constructor throws.
		View view = inflater.inflate(R.layout.site_detail, null, false);
		//记录缺失的控件 id，用于抛出异常
		int missingId = R.id.address;
		// missingId is set before each lookup, so a break leaves it on the first absent view and
		// the thrown NullPointerException names that resource. No view after it is looked up.
		bind:
		{
			TextView address = view.findViewById(missingId);
			if (address == null) break bind;
			missingId = R.id.compeny;
			TextView company = view.findViewById(missingId);
			if (company == null) break bind;
			missingId = R.id.dc_pile;
			RecyclerView dcPile = view.findViewById(missingId);
			if (dcPile == null) break bind;
			missingId = R.id.dc_pile_open;
			TextView dcPileOpen = view.findViewById(missingId);
			if (dcPileOpen == null) break bind;
			missingId = R.id.dc_pile_text;
			TextView dcPileText = view.findViewById(missingId);
			if (dcPileText == null) break bind;
			missingId = R.id.distance;
			TextView distance = view.findViewById(missingId);
			if (distance == null) break bind;
			missingId = R.id.ex_pile;
			RecyclerView exPile = view.findViewById(missingId);
			if (exPile == null) break bind;
			missingId = R.id.ex_pile_text;
			TextView exPileText = view.findViewById(missingId);
			if (exPileText == null) break bind;
			missingId = R.id.map;
			TextureMapView mapView = view.findViewById(missingId);
			if (mapView == null) break bind;
			missingId = R.id.more_site;
			TextView moreSite = view.findViewById(missingId);
			if (moreSite == null) break bind;
			missingId = R.id.navi;
			ImageView navi = view.findViewById(missingId);
			if (navi == null) break bind;
			missingId = R.id.pile_area;
			TextView pileArea = view.findViewById(missingId);
			if (pileArea == null) break bind;
			missingId = R.id.pile_desc;
			TextView pileDesc = view.findViewById(missingId);
			if (pileDesc == null) break bind;
			missingId = R.id.pile_detail;
			ConstraintLayout pileDetail = view.findViewById(missingId);
			if (pileDetail == null) break bind;
			missingId = R.id.pile_name;
			TextView pileName = view.findViewById(missingId);
			if (pileName == null) break bind;
			missingId = R.id.pretime;
			TextView preTime = view.findViewById(missingId);
			if (preTime == null) break bind;
			missingId = R.id.price;
			TextView price = view.findViewById(missingId);
			if (price == null) break bind;
			missingId = R.id.service;
			ImageView service = view.findViewById(missingId);
			if (service == null) break bind;
			missingId = R.id.service_phone;
			TextView servicePhone = view.findViewById(missingId);
			if (servicePhone == null) break bind;
			missingId = R.id.service_provider;
			TextView serviceProvider = view.findViewById(missingId);
			if (serviceProvider == null) break bind;
			missingId = R.id.site;
			RecyclerView site = view.findViewById(missingId);
			if (site == null) break bind;
			missingId = R.id.title;
			TextView title = view.findViewById(missingId);
			if (title == null) break bind;
			missingId = R.id.toolbar;
			Toolbar toolbar = view.findViewById(missingId);
			if (toolbar == null) break bind;
			missingId = R.id.tv_scan;
			TextView tvScan = view.findViewById(missingId);
			if (tvScan == null) break bind;
			missingId = R.id.work_time;
			TextView workTime = view.findViewById(missingId);
			if (workTime == null) break bind;

			binding = new MapListBinding((ConstraintLayout) view,
					address, company, dcPile, dcPileOpen, dcPileText,
					distance, exPile, exPileText, mapView, moreSite,
					navi, pileArea, pileDesc, pileDetail, pileName,
					preTime, price, service, servicePhone, serviceProvider,
					site, title, toolbar, tvScan, workTime);
			baiduMap = binding.mapView.getMap();
			baiduMap.setOnMapLoadedCallback(new MapLoadedCallback(this));
			// The map view's child at index 1 is hidden only if it is an ImageView or
			// ZoomControls; any other child there stays visible.
			View child = binding.mapView.getChildAt(1);
			if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
				child.setVisibility(View.INVISIBLE);
			}
			binding.mapView.showScaleControl(false);
			binding.mapView.showZoomControls(false);

			uiSettings = baiduMap.getUiSettings();
			// Compass and overlooking gestures are turned off; other map gestures keep their
			// defaults.
			uiSettings.setCompassEnabled(false);
			uiSettings.setOverlookingGesturesEnabled(false);
			return binding.rootLayout;
		}
		String resourceName = view.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public void initListener() {
		binding.textSeven.setOnClickListener(this);
		binding.textSixteen.setOnClickListener(this);
		binding.imageTwo.setOnClickListener(this);
		binding.imageOne.setOnClickListener(this);
	}

	@Override
	public void initPage(Bundle arguments) {
		binding.toolbar.setNavigationOnClickListener(new PopClickListener(this));
		// Orientation 0 and reverse false give horizontal, non-reversed lists for both pile
		// adapters. recyclerThree gets no layout manager here.
		binding.recyclerOne.setLayoutManager(new LinearLayoutManager(getContext(),DEFAULT_VALUE5,false));
		pileAdapter = new PcPileAdapter();
		binding.recyclerOne.setAdapter(pileAdapter);

		binding.recyclerTwo.setLayoutManager(new LinearLayoutManager(getContext(),DEFAULT_VALUE5,false));
		chargingAdapter = new PcPileAdapter();
		binding.recyclerTwo.setAdapter(chargingAdapter);

		nearbyAdapter = new SiteAsideAdapter();
		binding.recyclerThree.setAdapter(nearbyAdapter);
		nearbyAdapter.setOnItemClickListener(new StationItemClickListener(this));
	}

	@Override
	public void doBusiness() {
		// Without a station in the arguments, no request is sent.
		if (station != null) {
			binding.textFifteen.setText(station.getStationName());
			//获取站点详情
			double[] coor = CoordinateUtil.convertToServer(lat,lon);
			d.g.b.t params = new d.g.b.t();
			params.h("userPhone", com.blankj.utilcode.util.SPUtils.getInstance().getString("key_phone"));
			// Index 1 of the converted pair goes under lon and index 0 under lat, the same pairing
			// loadStations in StationListFragment uses.
			params.g("lon",coor[1]);
			params.g("lat",coor[0]);
			params.h("stationNo", station.getStationNo());
			// showLoading is called once for both requests. The two requests run independently and
			// may finish in either order.
			showLoading();
			RxHttp.postJson("api/v1/app/station/info").addAll(params).asResponse(PublicStationDetail.class)
					.to(d.g.a.a.q.f_2.l1(this))
					.subscribe(new StationDetailConsumer(this), new StationErrorConsumer(this));


			//获取附近站点，默认查询 3 个
			d.g.b.t listParams = new d.g.b.t();
			listParams.h("userPhone", com.blankj.utilcode.util.SPUtils.getInstance().getString("key_phone"));
			// The nearby query centres on the station's RtLat/RtLon values as given, not on the
			// converted position. It asks for the first page of at most 3 stations with
			// overDistance 5.
			listParams.h("lat",station.getRtLat());
			listParams.h("lon", station.getRtLon());
			listParams.g("pageNum", DEFAULT_VALUE5);
			listParams.g("pageSize", 3);
			listParams.g("overDistance", 5);
			d.g.a.a.q.f_2.e0(listParams)
					.to(d.g.a.a.q.f_2.l1(this))
					.subscribe(new NearbyStationListConsumer(this), new StationErrorConsumer(this));
		}
	}

	/**
	 * Requires baiduMap from getContentView. Overlays are cleared first, so repeated calls leave
	 * at most one marker. A null station, or one whose lon is exactly 0, leaves the map empty and
	 * only logs. Otherwise the station's lat/lon is converted to map coordinates, the map centres
	 * there at zoom 13 and the pile_active marker is added. If the map has no status yet, only a
	 * log line is written.
	 */
	public final void showStationOnMap() {
		LatLng latLng;
		MarkerOptions options = new MarkerOptions();
		options.icon(BitmapDescriptorFactory.fromResource(R.drawable.pile_active));
		if (baiduMap.getMapStatus() != null) {
			baiduMap.clear();
			if (station == null || station.getlon()==0) {
				com.blankj.utilcode.util.LogUtils.e("showBottomView2");
				return;
			}
			double[] points = CoordinateUtil.convertToMap(station.getlat(), station.getlon());
			latLng = new LatLng(points[0], points[1]);
			double lat = points[0];
			double lon = points[1];
			// ll and latLng hold the same point: one centres the map and the other places the
			// marker.
			LatLng ll = new LatLng(lat,lon);
			//缩放至13级
			MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(ll, 13.0f);
			baiduMap.setMapStatus(mapStatusUpdate);

			options.position(latLng);
			baiduMap.addOverlay(options);
		} else {
			com.blankj.utilcode.util.LogUtils.e("showBottomView2getMapStatus");
		}
	}

	@Override
	public void onWidgetClick(View view) {
		// Clicks from views with other IDs fall through and are ignored.
		switch (view.getId()) {
			case R.id.more_site: {
				//跳转站点列表
				Bundle args = new Bundle();
				// The lon and lat keys are the ones StationListFragment.initPage reads.
				StationListFragment listFragment = new StationListFragment();
				args.putDouble("lon", lon);
				args.putDouble("lat", lat);
				listFragment.setArguments(args);
				start(listFragment);
				break;
			}
			case R.id.service:
				startHelpH5Activity("https://support.qq.com/product/YOUR_PRODUCT_ID", "帮助");
				break;
			case R.id.tv_scan:
				// Only a logged-in user with neither an unpaid nor a charging order reaches
				// ChargeOrderFragment; the other two cases only show a toast.
				if (AppHelper.isLogin()) {
					Boolean chargeOrPay = AppHelper.isChargeOrPay();
					if (chargeOrPay == null) {
						//无充电中订单，无需要支付的订单
						start(new ChargeOrderFragment());
					} else {
						if (chargeOrPay) {//有未支付订单
							ToastUtil.showToast("有未支付订单，请完成订单");
						} else {//有充电中订单
							ToastUtil.showToast("有充电中订单，请完成订单");
						}
					}
				} else {//未登陆，展示登陆界面
					start(new LoginRegisterFragment2());
				}
				break;
			case R.id.navi:
				// Navigation runs from the stored position to the station's coordinates and
				// address.
				startNavigartion(lon,lat, station.getlon(), station.getlat(), station.getStationAddr());
				break;
		}
	}

	/**
	 * The argument keys data, lon and lat match what onCreateView reads. Note that lat comes
	 * before lon in this signature.
	 */
	public static StationDetailFragment newInstance(PublicStationBean station,double lat,double lon) {
		Bundle args = new Bundle();
		StationDetailFragment fragment = new StationDetailFragment();
		args.putSerializable("data",station);
		args.putDouble("lon",lon);
		args.putDouble("lat",lat);
		fragment.setArguments(args);
		return fragment;
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {
		// Arguments must be present, as newInstance supplies them. They are read before
		// super.onCreateView, so station, lon and lat are already set for anything the base class
		// runs from there.
		Bundle arguments = getArguments();
		station = (PublicStationBean) arguments.getSerializable("data");
		lon = arguments.getDouble("lon");
		lat = arguments.getDouble("lat");
		return super.onCreateView(inflater, container, savedInstanceState);
	}
}

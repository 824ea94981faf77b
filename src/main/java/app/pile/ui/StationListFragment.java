/*
 * Lists stations around a given position ten at a time, with a name search plus pull-to-refresh
 * and load-more on a SmartRefreshLayout. initPage reads the position from the arguments, creates
 * the adapter and loads page 0. Every later load goes through loadStations, which sends the
 * current pageNum and search text. Pages go to StationPageConsumer, which advances pageNum and
 * calls refreshState to stop the indicators, and failures go to LoadErrorHandler. pageNum is
 * therefore state shared between these classes and the listeners set in initListener.
 */
package app.pile.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.zdj.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.ralvolor.mvp.global.base.BaseFragment;
import com.ralvolor.mvp.model.PublicStationBean;
import com.ralvolor.mvp.util.ToastUtil;

import app.view.binding.SearchRefreshBinding;
import app.station.adapter.SitePileAdapter;
import com.app.core.util.CoordinateUtil;

import java.util.ArrayList;
import java.util.List;

public class StationListFragment extends BaseFragment {
	public SearchRefreshBinding binding;
	public SitePileAdapter stationAdapter;
	public double lat;
	public double lon;
	/**
	 * Zero-based page for the next request. It is reset to 0 on refresh or a new search and
	 * advanced only by StationPageConsumer after a full page.
	 */
	public int pageNum;
	public List<PublicStationBean> stationList = new ArrayList<>();
	public boolean firstLoad = true;
	@Override
	public View getContentView(LayoutInflater inflater, ViewGroup container) {
		View view = inflater.inflate(R.layout.station_list, null, false);
		//记录缺失的控件 id，用于抛出异常
		int missingId = R.id.map;
		// missingId holds the ID being sought, so the exception names the first absent view.
		bind:
		{
			ImageView map = view.findViewById(missingId);
			if (map == null) break bind;
			missingId = R.id.recyclerView;
			RecyclerView recyclerView = view.findViewById(missingId);
			if (recyclerView == null) break bind;
			missingId = R.id.refresh;
			SmartRefreshLayout refreshLayout = view.findViewById(missingId);
			if (refreshLayout == null) break bind;
			missingId = R.id.search;
			EditText searchEdit = view.findViewById(missingId);
			if (searchEdit == null) break bind;
			missingId = R.id.search_image;
			ImageView searchImage = view.findViewById(missingId);
			if (searchImage == null) break bind;
			missingId = R.id.service;
			ImageView service = view.findViewById(missingId);
			if (service == null) break bind;
			missingId = R.id.toolBar;
			Toolbar toolbar = view.findViewById(missingId);
			if (toolbar == null) break bind;

			binding = new SearchRefreshBinding((ConstraintLayout) view, map, recyclerView, refreshLayout,
					searchEdit, searchImage, service, toolbar);
			return binding.rootLayout;
		}
		String resourceName = view.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public void destoryBinding() {
		binding = null;
	}

	@Override
	public void initListener() {
		binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
			@Override
			public void onLoadMore(RefreshLayout refreshLayout) {
				// The next page is requested, with the current search text, only after a full page
				// has arrived and the network is connected. Otherwise no request is sent.
				if (pageNum > 0) {
					if (com.blankj.utilcode.util.NetworkUtils.isConnected()) {
						loadStations(binding.searchEdit.getText().toString().trim());
					} else {
						binding.refreshLayout.finishLoadMore();
					}
				} else {
					binding.refreshLayout.finishLoadMore();
				}
			}

			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				// pageNum is reset before loadStations reads it. The search box is emptied so the
				// refreshed list is unfiltered, and a later load-more then sends an empty string
				// rather than null as the name.
				pageNum = 0;
				binding.searchEdit.setText("");
				loadStations(null);
			}
		});

		binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Only the IME search action triggers a search. Returning false leaves the event
				// unconsumed, so default handling still runs.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					searchStations((EditText) v);
				}
				return false;
			}
		});

		// stationAdapter is created in initPage, which therefore has to run before this method.
		stationAdapter.setOnItemClickListener(new StationListItemClickListener(this));
		stationAdapter.setOnItemChildClickListener(new StationChildClickListener(this));
		// imageTwo calls onWidgetClick directly; the other two use the fragment itself as their
		// listener.
		binding.imageTwo.setOnClickListener(this::onWidgetClick);
		binding.imageOne.setOnClickListener(this);
		binding.imageThree.setOnClickListener(this);
	}

	@Override
	public void initPage(Bundle bundle) {
		// Arguments must be non-null; a missing lon or lat key reads as 0.0.
		Bundle arguments = getArguments();
		lon = arguments.getDouble("lon");
		lat = arguments.getDouble("lat");

		stationAdapter = new SitePileAdapter();

		binding.toolbar.setNavigationOnClickListener(new StationListBackListener(this));
		binding.recyclerView.setAdapter(stationAdapter);
		// The first load has no name filter, and pageNum is still 0.
		loadStations(null);
	}

	@Override
	public void doBusiness() {}

	public final void loadStations(String stationName) {
		//获取站点列表
		double[] convertToServer = CoordinateUtil.convertToServer(lat, lon);
		d.g.b.t params = new d.g.b.t();
		params.h("userPhone", com.blankj.utilcode.util.SPUtils.getInstance().getString("key_phone"));
		params.g("lat", convertToServer[0]);
		params.g("lon", convertToServer[1]);
		params.g("pageNum", pageNum);
		// Must stay equal to the full-page threshold of 10 in StationPageConsumer, or paging
		// stops early or never stops.
		params.g("pageSize", 10);
		// stationName is null for the first load and for refresh, and the trimmed search text
		// otherwise; for example, "  abc " is sent as "abc".
		params.h("stationName",stationName);
		// showLoading runs only for the first request; later ones rely on the refresh layout's own
		// indicators.
		if (firstLoad) {
			showLoading();
			firstLoad = false;
		}
		//获取站点列表
		d.g.a.a.q.f_2.e0(params)
				.to(d.g.a.a.q.f_2.l1(this))
				.subscribe(new StationPageConsumer(this)
						, new LoadErrorHandler(this));
	}

	public static final int DEFAULT_VALUE6 = 0;
	@Override
	public void onWidgetClick(View view) {
		// Unmatched IDs are ignored.
		switch (view.getId()) {
			case R.id.search_image:
				searchStations(binding.searchEdit);
				break;
			case R.id.map:
				start(new MapFragment());
				break;
			case R.id.service:
				startHelpH5Activity("https://support.qq.com/product/YOUR_PRODUCT_ID", "帮助");
				break;
		}
	}

	public final void searchStations(EditText view) {
		// Blank input, including spaces only, shows a prompt toast and sends nothing. Otherwise
		// paging restarts at 0 for the new term.
		String searchStr = view.getText().toString().trim();
		if(TextUtils.isEmpty(searchStr)) {
			ToastUtil.showToast("请输入");
			return;
		}
		pageNum = 0;
		loadStations(searchStr);
	}

	/**
	 * Called by StationPageConsumer for every page, before the list data changes.
	 */
	public void refreshState() {
		// Any state other than Refreshing, including the initial load and a search, ends load-more
		// instead.
		if (binding.refreshLayout.getState() == RefreshState.Refreshing) {
			binding.refreshLayout.finishRefresh();
		} else {
			binding.refreshLayout.finishLoadMore();
		}
	}
}

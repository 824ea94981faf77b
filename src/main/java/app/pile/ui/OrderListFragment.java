/*
 * Lists charging stations near a position passed in the arguments and lets the user search them by
 * name. initPage converts that position with CoordinateUtil, asks f_2.e0 for the first five
 * stations and hands the reply to OrderListConsumer; a search sends the same query with up to 100
 * results and a stationName, handled by StationListConsumer. Both requests show loading first and
 * send errors to showErrorMsg. getContentView has to run before initPage, and initPage before
 * initListener, since each reads the binding or adapter the earlier one creates.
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
import com.ralvolor.mvp.global.base.BaseFragment;
import com.ralvolor.mvp.model.PublicStationBean;
import com.ralvolor.mvp.util.ToastUtil;

import app.station.adapter.SearchPileAdapter;
import com.app.core.util.CoordinateUtil;
import app.view.binding.SearchListBinding;

import java.util.ArrayList;
import java.util.List;

public class OrderListFragment extends BaseFragment {
	
	public SearchListBinding binding;
	public SearchPileAdapter adapter;
	public double latitude;
	public double longitude;

    /**
     * Both lists start empty rather than null.
     */
    public List<PublicStationBean> stationList = new ArrayList<>();
    public List<PublicStationBean> searchResults = new ArrayList<>();

	@Override
	public void destoryBinding() {
        binding = null;
    }
	
	@Override
	public void doBusiness() {
		
	}
	
	@Override
	public View getContentView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
		// Inflated with no parent, so the root's layout parameters are not resolved against a
		// container; the cast below needs the root to be a ConstraintLayout.
		View view = layoutInflater.inflate(R.layout.search_pile,null,false);
		// remembers the id of the view being looked up for the error message
		int missingId = R.id.map;
		ImageView mapImage = (ImageView) view.findViewById(R.id.map);
		if (mapImage != null) {
			missingId = R.id.no_pile_text;
			TextView noPileText = (TextView) view.findViewById(R.id.no_pile_text);
			if (noPileText != null) {
				missingId = R.id.recyclerView;
				RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
				if (recyclerView != null) {
					missingId = R.id.search;
					EditText searchEdit = (EditText) view.findViewById(R.id.search);
					if (searchEdit != null) {
						missingId = R.id.search_image;
						ImageView searchImage = (ImageView) view.findViewById(R.id.search_image);
						if (searchImage != null) {
							missingId = R.id.service;
							ImageView serviceImage = (ImageView) view.findViewById(R.id.service);
							if (serviceImage != null) {
								missingId = R.id.toolBar;
								Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolBar);
								if (toolbar != null) {
									ConstraintLayout root = (ConstraintLayout) view;
									binding = new SearchListBinding(root, mapImage, noPileText, recyclerView, searchEdit, searchImage, serviceImage, toolbar);
									return root;
								}
							}
						}
					}
				}
			}
		}
		String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
		throw new NullPointerException(message);
	}
	
	@Override
	public void initListener() {
		
		binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView textView, int actionID, KeyEvent event) {

                if (actionID == EditorInfo.IME_ACTION_SEARCH) {
					OrderListFragment.this.searchStation((EditText)textView);
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs after a search.
                return false;
            }
		});
		
		// adapter is created in initPage; this line fails if initListener runs first.
		this.adapter.setOnItemClickListener(new OrderItemClickListener(OrderListFragment.this));
		this.adapter.setOnItemChildClickListener(new NavigationClickListener(OrderListFragment.this));
		
		binding.imageTwo.setOnClickListener(this);
		binding.imageOne.setOnClickListener(this);
		binding.imageThree.setOnClickListener(this);
	}
	
	@Override
	public void initPage(Bundle arg0) {

        Bundle argument = getArguments();
        // getArguments must not be null; a missing lon or lat key reads as 0.0.
        longitude = argument.getDouble("lon");
        latitude = argument.getDouble("lat");
        this.adapter = new SearchPileAdapter();

        binding.toolbar.setNavigationOnClickListener(new BackClickListener2(OrderListFragment.this));
        binding.recyclerView.setAdapter(this.adapter);

        // latlon[0] is sent as lat and latlon[1] as lon; the fields keep the raw values, so each
        // search converts them again.
        double[] latlon = CoordinateUtil.convert(latitude, longitude);
        d.g.b.t params = new d.g.b.t();
        params.h("userPhone", com.blankj.utilcode.util.SPUtils.getInstance().getString("key_phone"));
        params.g("lat", latlon[0]);
        params.g("lon", latlon[1]);
        // pageNum 0 with pageSize 5 asks for the first five stations; a search asks for up to 100
        // instead.
        params.g("pageNum", 0);
        params.g("pageSize", 5);

        OrderListFragment.this.showLoading();
        d.g.a.a.q.f_2.e0(params).to(d.g.a.a.q.f_2.l1(OrderListFragment.this)).subscribe(new OrderListConsumer(OrderListFragment.this), this::showErrorMsg);
    }

    public final void searchStation(EditText editText) {
        String inputStr = editText.getText().toString().trim();
        // Whitespace-only input trims to empty, so it only shows a prompt and sends no request.
        if (TextUtils.isEmpty(inputStr)) {
            ToastUtil.showToast("请输入");
            return;
        }

        double[] latlon = CoordinateUtil.convert(latitude, longitude);
        d.g.b.t params = new d.g.b.t();
        params.h("userPhone", com.blankj.utilcode.util.SPUtils.getInstance().getString("key_phone"));
        params.g("lat", latlon[0]);
        params.g("lon", latlon[1]);
        params.g("pageNum", 0);
        params.g("pageSize", 100);
        // stationName carries the trimmed text, e.g. "  East  " is sent as "East".
        params.h("stationName", inputStr);

        OrderListFragment.this.showLoading();
        d.g.a.a.q.f_2.e0(params).to(d.g.a.a.q.f_2.l1(OrderListFragment.this)).subscribe(new StationListConsumer(OrderListFragment.this), this::showErrorMsg);
    }

    @Override
    public void onWidgetClick(View view) {
        switch (view.getId()) {
            // The search icon runs the same search as the keyboard's search action.
            case R.id.search_image:
                this.searchStation(binding.searchEdit);
                return;
            case R.id.service:
                 startHelpH5Activity("https://support.qq.com/product/YOUR_PRODUCT_ID","帮助");
                 return;
            case R.id.map:
                 // start pushes MapFragment on top, keeping this list on the back stack; ids not
                 // listed here are ignored.
                 this.start(new MapFragment());
                 return;
        }
    }
}

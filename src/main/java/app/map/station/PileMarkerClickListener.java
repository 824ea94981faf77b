/*
 * Shows a detail card for a clicked station marker. It finds the station data the presenter's
 * marker manager holds for that marker and stores it as the fragment's selected station. It
 * inflates a card layout and fills its views from that station. Then it places the card in the
 * fragment's bottom sheet. Every required child view is looked up, in a fixed order, before any
 * data is bound. If one is missing, the method throws an exception that names the missing
 * resource. When the presenter has no callback, nothing happens and the click is left unconsumed.
 */
package app.map.station;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.bumptech.glide.Glide;
import com.example.zdj.R;
import com.ralvolor.mvp.ui.customView.SelectableRoundedImageView;

import app.map.MapData;
import app.map.callback.MarkerClickCallback;
import app.pile.ui.MapFragment;
import app.pile.ui.StationSearchCallback;
import d.d.a.b.o_2;

public class PileMarkerClickListener implements BaiduMap.OnMarkerClickListener {
    public final MapPresenter presenter;

    public PileMarkerClickListener(MapPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        MarkerClickCallback callback = presenter.callback;
        if (callback != null) {
            // The marker must map to a StationItem, and the callback must be a
            // StationSearchCallback. Otherwise these casts throw ClassCastException.
            MapData data = (MapData) presenter.markerManager.markers.get(marker);
            StationSearchCallback searchCallback = (StationSearchCallback) callback;
            StationItem item = (StationItem) data;
            MapFragment fragment = searchCallback.owner;
            // The selected station is set first because all later binding reads from
            // fragment.selectedStation, not from item.
            fragment.selectedStation = item.station;
            // Any card left from an earlier click is removed, so the sheet holds at most one card.
            fragment.binding.bottomSheet.removeAllViews();
            // With a null parent, the root's layout attributes are not applied here. The bottom
            // sheet's own layout params are adjusted before the view is added further down.
            View view = fragment.getLayoutInflater().inflate(R.layout.map_pile_item, null, false);
            // Tracks the id of the view being looked up, for the error message when it is missing
            int missingId = R.id.address;
            // Each lookup that succeeds moves missingId to the next id before that view is
            // searched. So on failure, missingId names the first missing view. For example, if
            // address and free_park exist but image does not, missingId is R.id.image when the
            // exception is built.
            TextView addressView = (TextView) view.findViewById(R.id.address);
            if (addressView != null) {
                missingId = R.id.free_park;
                TextView freeParkView = (TextView) view.findViewById(R.id.free_park);
                if (freeParkView != null) {
                    missingId = R.id.image;
                    SelectableRoundedImageView imageView = (SelectableRoundedImageView) view.findViewById(R.id.image);
                    if (imageView != null) {
                        missingId = R.id.left_image;
                        // left_image is only checked for presence; the found view is never used.
                        if ((ConstraintLayout) view.findViewById(R.id.left_image) != null) {
                            missingId = R.id.miles;
                            TextView milesView = (TextView) view.findViewById(R.id.miles);
                            if (milesView != null) {
                                missingId = R.id.navi;
                                ImageView naviView = (ImageView) view.findViewById(R.id.navi);
                                if (naviView != null) {
                                    missingId = R.id.open_park;
                                    TextView openParkView = (TextView) view.findViewById(R.id.open_park);
                                    if (openParkView != null) {
                                        missingId = R.id.pile_detail;
                                        ViewGroup pileDetail = (ConstraintLayout) view.findViewById(R.id.pile_detail);
                                        if (pileDetail != null) {
                                            missingId = R.id.pile_name;
                                            TextView pileNameView = (TextView) view.findViewById(R.id.pile_name);
                                            if (pileNameView != null) {
                                                missingId = R.id.price;
                                                TextView priceView = (TextView) view.findViewById(R.id.price);
                                                if (priceView != null) {
                                                    missingId = R.id.search_text_view;
                                                    TextView searchTextView = (TextView) view.findViewById(R.id.search_text_view);
                                                    if (searchTextView != null) {
                                                        missingId = R.id.useful;
                                                        TextView usefulView = (TextView) view.findViewById(R.id.useful);
                                                        if (usefulView != null) {
                                                            // The inflated root must be a LinearLayout, or this
                                                            // cast throws ClassCastException.
                                                            LinearLayout layout = (LinearLayout) view;
                                                            // Glide loads the station's image URL into the
                                                            // rounded image view without blocking this handler.
                                                            Glide.with(fragment.getContext()).load(fragment.selectedStation.getImageUrl()).into(imageView);
                                                            // The navigation icon and the search text share the
                                                            // fragment as their click listener. The detail area
                                                            // instead routes clicks through onWidgetClick.
                                                            naviView.setOnClickListener(fragment);
                                                            searchTextView.setOnClickListener(fragment);
                                                            pileDetail.setOnClickListener(v -> fragment.onWidgetClick(v));
                                                            pileNameView.setText(fragment.selectedStation.getStationName());
                                                            o_2 priceText = new o_2();
                                                            // Concatenating with an empty string turns the
                                                            // charge amount into text, whatever type it has.
                                                            priceText.a("" + fragment.selectedStation.getChargeAmt());
                                                            priceText.h(fragment.getResources().getDimensionPixelSize(R.dimen.dp22));
                                                            priceText.a("\u5143/\u5ea6");
                                                            priceView.setText(priceText.d());
                                                            // The park-rate line is shown only when
                                                            // getPortTypeShow is true. GONE also removes the
                                                            // space the line would take.
                                                            if (fragment.selectedStation.getPortTypeShow()) {
                                                                freeParkView.setVisibility(View.VISIBLE);
                                                                freeParkView.setText(fragment.selectedStation.getParkRateName());
                                                            } else {
                                                                freeParkView.setVisibility(View.GONE);
                                                            }
                                                            openParkView.setText(fragment.selectedStation.getPortTypeName());
                                                            // The distance value is added as it is, with no
                                                            // rounding or formatting, between a fixed prefix and
                                                            // "km".
                                                            milesView.setText("\u8ddd\u79bb" + fragment.selectedStation.getStationDistance()
                                                                    + "km");
                                                            // Free and total counts are joined with a slash. For
                                                            // example, 3 free of 10 gives "3/10" followed by the
                                                            // fixed suffix.
                                                            usefulView.setText(fragment.selectedStation.getFreePileCount() + "/"
                                                                    + fragment.selectedStation.getTotalPileCount() + " \u53ef\u7528");
                                                            addressView.setText(fragment.selectedStation.getStationAddr());
                                                            // The bottom sheet must sit in a CoordinatorLayout
                                                            // for this cast to succeed. Setting WRAP_CONTENT
                                                            // lets the sheet size itself to the card. Passing
                                                            // the params back through setLayoutParams applies
                                                            // the new height.
                                                            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) fragment.binding.bottomSheet.getLayoutParams();
                                                            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                                            fragment.binding.bottomSheet.setLayoutParams(layoutParams);
                                                            fragment.binding.bottomSheet.addView(layout);
                                                            // The behavior is configured after the card is
                                                            // added. A peek height of 0 and hideable false fix
                                                            // the sheet in the state set next.
                                                            fragment.bottomSheetBehavior.setPeekHeight(0);
                                                            fragment.bottomSheetBehavior.setState(3);
                                                            fragment.bottomSheetBehavior.setHideable(false);
                                                            // Returning true consumes the marker click once the
                                                            // card is shown.
                                                            return true;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // This is reached only when a lookup fails. getResourceName returns the full resource
            // name of the missing id for the message.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Without a callback the click is not consumed.
        return false;
    }
}

/*
 * Supplies banner rows to a JDAdverView. It counts and returns items from the banners list,
 * inflates the item layout, and binds each row's text and close views. The listeners it creates
 * read the public adListener, deleteCallback and fragmentHost fields at click time, so these are
 * set from outside and are checked for null there.
 */
package app.station.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.zdj.R;
import com.ralvolor.mvp.model.BannerBean;
import com.ralvolor.mvp.ui.customView.JDAdverView;

import java.util.List;

public class BannerAdView {

    public List<BannerBean> banners;

    public JDAdverView.AdverListener adListener;

    public DeleteCallback deleteCallback;

    public FragmentHost fragmentHost;

    public BannerAdView(final List<BannerBean> banners) {
        this.banners = banners;
        // An empty list is rejected, so a new instance starts with at least one banner. Close
        // clicks can still empty the list later.
        if (banners.isEmpty()) {
            //if banners is empty
            throw new RuntimeException("nothing to show");
        }
    }

    public int getCount() {
        return this.banners == null ? 0 : this.banners.size();
    }

    public BannerBean getItem(final int position) {
        return this.banners.get(position);
    }

    public View createView(final JDAdverView parent) {
        //添加布局
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item, null);
    }

    public void bindView(final View view, final BannerBean banner, final int position) {
        // 绑定数据
        final TextView textView = view.findViewById(R.id.name);
        // The message and creation time are joined with two tab characters.
        textView.setText(banner.getBannerMessage() + "\t\t" + banner.getCreatedWhen());
        final View closeImageView = view.findViewById(R.id.close);
        textView.setOnClickListener(new BannerClickListener(this, banner));
        closeImageView.setOnClickListener(new BannerCloseClickListener(this, banner, position));
    }

    /**
     * Marker interface; click listeners cast it to PublicPileFragmentHost.
     */
    public interface FragmentHost {
    }

    /**
     * Marker interface; close listeners cast it to PublicPileDeleteCallback.
     */
    public interface DeleteCallback {
    }
}

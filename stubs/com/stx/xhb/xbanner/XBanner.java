// Stand-in for the XBanner library (not served): one ImageView page per item, the current page turned
// every 5 s while auto play runs; the loadImage adapter loads a page's image when it is shown, a tap goes
// to the item click listener.
package com.stx.xhb.xbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class XBanner extends FrameLayout {
    public List<?> data = new ArrayList<>();
    public int current;
    public OnItemClickListener onItemClickListener;
    XBannerAdapter adapter;
    /**
     * A single reused ImageView, with no swiping between pages as the library's pager allows.
     */
    final ImageView page;
    final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (data.size() > 1) show((current + 1) % data.size());
            postDelayed(this, 5000);
        }
    };

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        page = new ImageView(context);
        addView(page, new LayoutParams(-1, -1));
        page.setOnClickListener(v -> {
            if (onItemClickListener != null && current < data.size()) onItemClickListener.onItemClick(this, data.get(current), v, current);
        });
    }

    public void setBannerData(List<?> list) {
        data = list;
        current = 0;
        // The page is loaded once it is laid out, so a loader set after the data still loads it.
        post(() -> show(current));
    }

    public void setOnItemClickListener(OnItemClickListener listener) { onItemClickListener = listener; }

    public void loadImage(XBannerAdapter adapter) { this.adapter = adapter; }

    void show(int position) {
        current = position;
        if (adapter != null && position < data.size()) adapter.loadBanner(this, data.get(position), page, position);
    }

    /**
     * The interval is fixed at 5 s here; no setter changes it.
     */
    public void startAutoPlay() {
        removeCallbacks(turn);
        postDelayed(turn, 5000);
    }

    public void stopAutoPlay() {
        removeCallbacks(turn);
    }
}

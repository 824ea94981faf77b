// Stand-in for the Baidu location SDK (not served): reports a network fix read from the system property
// zdj.location ("lat,lng", default a point in Shanghai) to its listeners on the main looper, once on
// start and on request, and every scan span while started.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    final Handler handler = new Handler(Looper.getMainLooper());
    LocationClientOption option = new LocationClientOption();
    boolean started;
    final Runnable tick = new Runnable() {
        @Override
        public void run() {
            report();
            if (started && option.scanSpan >= 1000) handler.postDelayed(this, option.scanSpan);
        }
    };

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener l) { listeners.add(l); }

    public void unRegisterLocationListener(BDAbstractLocationListener l) { listeners.remove(l); }

    public void setLocOption(LocationClientOption option) { this.option = option; }

    public boolean isStarted() { return started; }

    public void start() {
        if (started) return;
        started = true;
        handler.post(tick);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(tick);
    }

    public int requestLocation() {
        if (started) handler.post(this::report);
        return 0;
    }

    public boolean requestHotSpotState() { return false; }

    void report() {
        if (!started) return;
        // Every fix here comes from the system property zdj.location, read as latitude,longitude,
        // with network type and a fixed 30 m radius; the Baidu SDK measures the position from GPS,
        // Wi-Fi or cell data instead.
        String[] p = System.getProperty("zdj.location", "31.2304,121.4737").split(",");
        BDLocation fix = new BDLocation();
        fix.locType = BDLocation.TypeNetWorkLocation;
        fix.latitude = Double.parseDouble(p[0].trim());
        fix.longitude = Double.parseDouble(p[1].trim());
        fix.radius = 30f;
        for (BDAbstractLocationListener l : new ArrayList<>(listeners)) l.onReceiveLocation(fix);
    }
}

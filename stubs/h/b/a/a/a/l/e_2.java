// Stand-in for the Android-BLE library (not served), under its R8 name: MtuRequest.
package h.b.a.a.a.l;

import cn.com.heaton.blelibrary.ble.BleRequestImpl;

@h.b.a.a.a.f.a(e_2.class)
public class e_2 implements h.b.a.a.a.g.f.b {
    private h.b.a.a.a.g.b callback;

    public void a(String address, int mtu, h.b.a.a.a.g.b callback) {
        this.callback = callback;
        BleRequestImpl.c().setMtu(address, mtu);
    }

    @Override
    public void onMtuChanged(h.b.a.a.a.i.a device, int mtu, int status) {
        if (callback != null) callback.onMtuChanged(device, mtu, status);
    }
}

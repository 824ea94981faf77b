/*
 * Runs a Bluetooth LE exchange with a charging pile through one shared instance: getInstance
 * builds or updates it. checkBluetoothStatus then chooses between scanning, reconnecting, writing
 * the command at once, or asking the user to enable Bluetooth. A scan hit or known device goes to
 * mBle.b.a with a MyBleConnectCallback, whose onReady stores mBleDevice and registers a
 * MyNotifyCallback. onNotifySuccess calls setMTU, whose success writes the verify frame and, 2000
 * ms later, the charge command. Replies reach onChanged, which handles 0x7d sequences and reads
 * the message id; for 8032 it closes the progress dialog and posts the status or a failure toast.
 */
package com.ralvolor.mvp.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanFilter;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.com.heaton.blelibrary.ble.BleRequestImpl;
import com.blankj.utilcode.util.StringUtils;

import app.bluetooth.BluetoothFrameBuilder;
import app.bluetooth.HexUtil;

import f.u.s;

import h.b.a.a.a.b;
import h.b.a.a.a.d_2;
import h.b.a.a.a.i.a;
import h.b.a.a.a.j.c;
import h.b.a.a.a.l.e_2;
import h.b.a.a.a.l.f_2;
import h.b.a.a.a.l.g_2;
import h.b.a.a.a.l.h_2;
import h.b.a.a.a.l.i_2;
import h.b.a.a.a.l.k_2;
import h.b.a.a.a.l.l_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.HashMap;
import java.util.UUID;

public class BleUtil {
    /**
     * Holds the last activity passed to getInstance; it supplies the context, runs dialog work on
     * its UI thread and receives the enable-Bluetooth request. Because the instance is static,
     * this reference lives until clear().
     */
    private Activity mActivity;

    private static final String TAG = "BleUtil";

    private static BleUtil bleUtil = null;
    private static final String SERVICE = "0000fff0-0000-1000-8000-00805f9b34fb";
    private static final String CHARACTER_WRITE = "0000fff2-0000-1000-8000-00805f9b34fb";
    private static final String CHARACTER_NOTIFY = "0000fff1-0000-1000-8000-00805f9b34fb";

    public class MyBleConnectCallback extends h.b.a.a.a.g.a<a> {

        private MyBleConnectCallback() {}

        @Override
        public void onConnectCancel(a device) {
            super.onConnectCancel(device);
            com.blankj.utilcode.util.LogUtils.d(TAG, "onConnectCancel");
        }

        @Override
        public void onConnectTimeOut(a device) {
            super.onConnectTimeOut(device);
            ToastUtil.showToast("蓝牙连接超时");
            mProgressDialog.dismiss();
        }

        @Override
        public void onConnectException(a device, int errorCode) {
            super.onConnectException(device, errorCode);
            ToastUtil.showToast("蓝牙连接失败, 错误码: " + errorCode);
            mProgressDialog.dismiss();

            // 刷新设备的gatt缓存
            BleRequestImpl requestImpl = mBle.d;
            if (requestImpl != null) {
                // The cached BluetoothGatt is looked up in requestImpl.k by device.b_3; when none
                // is stored, the refresh step is skipped.
                BluetoothGatt gatt = (BluetoothGatt) requestImpl.k.get(device.b_3);
                if (gatt != null) {
                    try {
                        // refresh is not public BluetoothGatt API, so it is reached by reflection.
                        // getMethod throws NoSuchMethodException rather than returning null, and
                        // any failure, including a null result in the Boolean unboxing, ends in
                        // the log call below.
                        Method refresh = gatt.getClass().getMethod("refresh");
                        if (refresh != null) {
                            ((Boolean) refresh.invoke(gatt)).booleanValue();
                        }
                    } catch (Exception e) {
                        d_2.c("BleRequestImpl", "An exception occured while refreshing device");
                    }
                }
            }
        }

        @Override
        public void onConnectionChanged(a device) {

        }

        @Override
        public void onReady(a device) {
            super.onReady(device);
            // mBleDevice is set to a device only here, so setMTU and the write methods use the
            // device that last became ready.
            mBleDevice = device;
            mBle.b.e(device, true, new MyNotifyCallback());
        }
    }

    public class MyNotifyCallback extends h.b.a.a.a.g.c<a> {

        private MyNotifyCallback() {}

        @Override
        public void onNotifySuccess(a device) {
            super.onNotifySuccess(device);
            com.blankj.utilcode.util.LogUtils.d("通知开启成功");
            setMTU();
        }

        @Override
        public void onChanged(a device, BluetoothGattCharacteristic characteristic) {
            byte[] b = characteristic.getValue();
            if (b == null) {
                return;
            }
            List<Integer> l = BluetoothFrameBuilder.indicesOf(b, (byte) 0x7d);
            if(l.size() > 0) {
                int i = 0;      //数组移除后下标会改变，在循环时产生矫正值i
                // Each check below is bounded by b.length, so a 0x7d in the last position is left
                // unchanged.
                for (Integer integer : l) {
                    //根据下标检索并使用辅助变量方式记录

                    if (integer+1-i < b.length && 0x01 == b[integer+1-i]) {
                        b = d.g.a.a.q.f_2.H0(b, integer+1-i);
                        i++;
                    }
                    if (integer+1-i < b.length && 0x02 == b[integer+1-i]) {
                        // For 0x7d followed by 0x02, the 0x7d byte itself is overwritten with 0x7e
                        // before H0 is applied at the following index.
                        b[integer-i] = 0x7e;
                        b = d.g.a.a.q.f_2.H0(b, integer+1-i);
                        i++;
                    }
                }
            }

            String rebackMsg = HexUtil.bytesToHex(b);
            com.blankj.utilcode.util.LogUtils.d(TAG,"接收到的rebackMsg指令为:" + rebackMsg);

            if (rebackMsg == null || rebackMsg.length() < 6) {
                return;
            }
            // Characters 2 to 5 of the hex text are the second and third bytes, so text starting
            // AA8032 gives msgId 8032.
            String msgId = rebackMsg.substring(2, 6);
            String payload = BluetoothFrameBuilder.extractPayload(rebackMsg);

            boolean success;
            // success needs a payload of exactly six hex characters ending in 00, because
            // substring(4) must equal "00": 000100 gives true, while 00010000 and 000101 give
            // false.
            if (payload == null || payload.length() < 6) {
                success = false;
            } else {
                success = "00".equals(payload.substring(4));
            }

            com.blankj.utilcode.util.LogUtils.d(TAG,"msgId: " + msgId + ",  success:" + success);

            // 8032: 请求启动充电/结束充电
            if (StringUtils.equals(msgId, "8032")) {
                // Any 8032 reply closes the dialog, whatever its outcome; other message ids leave
                // it open.
                cancelProgressDialog();
                // A null payload or one shorter than four characters gives an empty type, which
                // takes the end-charging branch below.
                String chargingType = (payload != null && payload.length() >= 4) ? payload.substring(0, 4) : "";   // 0001: 启动
                if ("0001".equals(chargingType)) {
                    if (success) {
                        d.d.a.b.d_2.d("update_charge_status", "11");
                    } else {
                        ToastUtil.showToast("充电失败");
                    }
                } else {
                    if (success) {
                        d.d.a.b.d_2.d("update_charge_status", "16");
                    } else {
                        ToastUtil.showToast("结束充电失败");
                    }
                }
            }
        }

        @Override
        public void onNotifyCanceled(a device) {
            super.onNotifyCanceled(device);
            ToastUtil.showToast("通知关闭");
        }
    }

    public class MyBleWriteCallback extends h.b.a.a.a.g.e_2<a> {

        private MyBleWriteCallback() {}

        @Override
        public void onWriteSuccess(a device, BluetoothGattCharacteristic characteristic) {
            com.blankj.utilcode.util.LogUtils.d(TAG, "写入指令: " + HexUtil.bytesToHex(characteristic.getValue()));
        }

        @Override
        public void onWiteFailed(a device, int errorCode) {
            super.onWiteFailed(device, errorCode);
            // Only logs; a failed write leaves the progress dialog open and shows no toast.
            com.blankj.utilcode.util.LogUtils.d(TAG, "写入失败, code: " + errorCode);
        }
    }

    /**
     * Set once by initBle and nulled only by clear(); the Bluetooth calls in this class go through
     * it.
     */
    private b mBle;
    /**
     * Null until a device becomes ready, and reset to null when getInstance receives another pile
     * code, which makes the next checkBluetoothStatus scan again.
     */
    private a mBleDevice;
    private String mPileCode;
    private String mProtocolVersion = "1.2.3";
    /**
     * Set by checkBluetoothStatus and read by sendCMD, so a command sent later still uses the
     * value from the last check.
     */
    private boolean mToCharge;
    /**
     * Shown by scanBle and sendCMD; closed by an 8032 reply, a connect timeout or error, or a
     * failed setMTU step.
     */
    private ProgressDialog mProgressDialog;

    private void initBle(String pileCode) {
        // The last six characters of the pile code become the scan filter name, e.g. 1234567890
        // gives 567890; a code shorter than six characters throws StringIndexOutOfBoundsException.
        String devicePrefix = pileCode.substring(pileCode.length() - 6);
        // Runs only while mBle is null; a later getInstance with another pile code sets the filter
        // to that pile.
        if (mBle == null) {
            b.a options = b.c();
            options.a = false;
            options.b = "AndroidBLE";
            options.c = false;
            options.f = new ScanFilter.Builder().setDeviceName(devicePrefix).build();
            options.d = 10000L;
            options.e = 12000L;
            options.i = UUID.fromString(SERVICE);                     // 主服务的uuid
            options.j = UUID.fromString(CHARACTER_WRITE);             // 写特征的uuid
            UUID.fromString(CHARACTER_NOTIFY);                        // 通知特征的uuid只被解析,不保存

            Context context = mActivity;
            b.a initOptions = b.c();
            b ble = b.a();
            // ble.a is only checked for null here; the context stored on the next line is what
            // makes a second init without clear() throw.
            if (ble.a != null) {
                d_2.b("Ble", "Ble is Initialized!");
                throw new h.b.a.a.a.h.a("Ble is Initialized!");
            }
            ble.a = context;
            ble.e = BluetoothAdapter.getDefaultAdapter();
            b.g = initOptions == null ? b.c() : initOptions;
            b.a logOptions = b.c();
            d_2.b = logOptions.a;
            if (!TextUtils.isEmpty(logOptions.b)) {
                d_2.a = logOptions.b;
            }

            c proxyHandler = new c();
            proxyHandler.a = new h.b.a.a.a.j.a<>();
            d_2.b("RequestProxy", "bindProxy: Binding agent successfully");
            Class[] requestClasses = {h.b.a.a.a.l.a.class, f_2.class, g_2.class, h_2.class, i_2.class, k_2.class,
                    l_2.class, e_2.class};
            s.a_4 = new HashMap<>();
            // 按注解登记每个请求类的实现
            for (Class requestClass : requestClasses) {
                // Classes lacking the annotation get no entry, and an instantiation failure is
                // only printed, which leaves that class out as well.
                if (requestClass.isAnnotationPresent(h.b.a.a.a.f.a.class)) {
                    for (Annotation annotation : requestClass.getDeclaredAnnotations()) {
                        if (annotation instanceof h.b.a.a.a.f.a) {
                            try {
                                s.a_4.put(requestClass, ((h.b.a.a.a.f.a) annotation).value().newInstance());
                            } catch (InstantiationException e) {
                                e.printStackTrace();
                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
            // ble.b is a dynamic proxy that implements the interfaces of h.b.a.a.a.j.a and routes
            // each call to proxyHandler; the cast throws ClassCastException if h.b.a.a.a.j.b is
            // not among them.
            ble.b = (h.b.a.a.a.j.b) Proxy.newProxyInstance(h.b.a.a.a.j.a.class.getClassLoader(),
                    h.b.a.a.a.j.a.class.getInterfaces(), proxyHandler);

            BleRequestImpl requestImpl = BleRequestImpl.c();
            ble.d = requestImpl;
            requestImpl.m = (h.b.a.a.a.g.f.a) s.u(h.b.a.a.a.l.a.class);
            requestImpl.n = (h.b.a.a.a.g.f.d_2) s.u(g_2.class);
            requestImpl.o = (h.b.a.a.a.g.f.c) s.u(f_2.class);
            requestImpl.q = (h.b.a.a.a.g.f.f_2) s.u(h_2.class);
            requestImpl.p = (h.b.a.a.a.g.f.e_2) s.u(i_2.class);
            requestImpl.s_2 = (h.b.a.a.a.g.f.h_2) s.u(l_2.class);
            requestImpl.r = (h.b.a.a.a.g.f.b) s.u(e_2.class);
            requestImpl.c_3 = context;
            requestImpl.b_3 = b.c();
            // The BluetoothManager is fetched only when requestImpl.d is null. A missing manager
            // or adapter is only logged, and init still logs success and sets mBle.
            if (requestImpl.d == null
                    && (requestImpl.d = (BluetoothManager) context.getSystemService("bluetooth")) == null) {
                d_2.c("BleRequestImpl", "Unable to initBLE BluetoothManager.");
            } else if ((requestImpl.e = requestImpl.d.getAdapter()) == null) {
                d_2.c("BleRequestImpl", "Unable to obtain a BluetoothAdapter.");
            }
            d_2.b("Ble", "Ble init success!");
            mBle = ble;
        }
    }

    private BleUtil(Activity activity, String pileCode) {
        mProgressDialog = new ProgressDialog(activity);
        mProgressDialog.setMessage("蓝牙充电启动中");
        mActivity = activity;
        mPileCode = pileCode;

        initBle(pileCode);
    }

    /**
     * Only the first call builds the object. ble.a and requestImpl.c_3 keep that first activity.
     * Later calls replace mActivity and mPileCode, give a new activity its own progress dialog, and
     * for another pile forget the known device and scan for that pile's name.
     */
    public static BleUtil getInstance(Activity activity, String pileCode) {
        if (bleUtil == null) {
            bleUtil = new BleUtil(activity, pileCode);
        } else {
            if (bleUtil.mActivity != activity) {
                bleUtil.mProgressDialog = new ProgressDialog(activity);
                bleUtil.mProgressDialog.setMessage("蓝牙充电启动中");
            }
            // pileCode must be non-null, since equals is called on it; a call with the same pile
            // keeps mBleDevice as it is.
            if (!pileCode.equals(bleUtil.mPileCode)) {
                bleUtil.mBleDevice = null;
                b.c().f = new ScanFilter.Builder().setDeviceName(pileCode.substring(pileCode.length() - 6)).build();
            }
            bleUtil.mActivity = activity;
            bleUtil.mPileCode = pileCode;
        }
        return bleUtil;
    }

    public boolean isBleEnabled() {
        // After clear(), mBle is null, so this and the other Bluetooth methods throw
        // NullPointerException on an old instance.
        return mBle.b();
    }

    public void checkBluetoothStatus(boolean isToCharge) {
        mToCharge = isToCharge;

        // mBle.e holds BluetoothAdapter.getDefaultAdapter() from initBle, which is null when the
        // device has no Bluetooth; the system-feature check adds the BLE requirement.
        if (!(mBle.e != null && mActivity.getPackageManager().hasSystemFeature("android.hardware.bluetooth_le"))) {
            ToastUtil.showToast("该设备不支持BLE蓝牙");
        } else if (mBle.b()){
            // 蓝牙已打开
            if (mBleDevice == null) {
                // scanBle shows the dialog; a match then goes through the connect, notify and
                // setMTU steps before sendCMD.
                scanBle();
            } else {
                // When mBleDevice.j() is true, the command is written at once, without the verify
                // frame that setMTU sends.
                if (mBleDevice.j()) {
                    sendCMD();
                } else {
                    synchronized (mBle.c) {
                        mBle.b.a(mBleDevice, new MyBleConnectCallback());
                    }
                }
            }

        } else {
            if (!mBle.b()) {
                // Request code 1 is what the activity receives in onActivityResult; nothing in
                // this class resends the command after the user answers.
                mActivity.startActivityForResult(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"), 1);
            }
        }
    }

    /**
     * Drops mBle and the singleton and frees the library for a new init, so the next getInstance
     * builds a new helper.
     */
    public  void clear() {
        if (mBle != null) {
            mBle.a = null;
            mBle = null;
        }
        bleUtil = null;
    }

    private void cancelProgressDialog() {
        // Dialog calls must run on the UI thread, so the cancel is posted there; the isShowing
        // check makes a repeated cancel do nothing.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mProgressDialog.isShowing()) {
                    mProgressDialog.cancel();
                }
            }
        });
    }

    public void scanBle() {

        // The dialog stays up until one of the closing events listed at mProgressDialog; a null
        // scan result only shows a toast and does not close it.
        mProgressDialog.show();

        mBle.b.b(new h.b.a.a.a.g.d_2<a>() {
            @Override
            public void onLeScan(a device, int rssi, byte[] scanRecord) {
                if (((k_2) s.u(k_2.class)).a_4) {
                    mBle.b.f();
                }

                if (device != null) {
                    // Only a device whose a_4 equals 2503 is connected, and each matching result
                    // starts its own connect under the mBle.c lock; other devices are ignored
                    // without a toast.
                    if (device.a_4 == 2503) {
                        synchronized (mBle.c) {
                            mBle.b.a(device, new MyBleConnectCallback());
                        }
                    }
                } else {
                    ToastUtil.showToast("未扫描到目标设备,请稍后再试!");
                }
            }
        }, b.c().e);
    }


    /**
     * 发送蓝牙充电验证码
     */
    private void sendBleVerifyCode() {
        try {
            // A builder or write failure becomes a toast and nothing else; setMTU still schedules
            // the command afterwards.
            byte[] data = BluetoothFrameBuilder.buildVerifyMessage(mPileCode, mProtocolVersion);
            mBle.b.c(mBleDevice, data, new MyBleWriteCallback());
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast("发送秘钥异常: " + e.getMessage());
        }
    }

    /**
     * 发送蓝牙充电指令
     */
    private void sendCMD() {
        try {
            if (!mProgressDialog.isShowing()) {
                mProgressDialog.show();
            }
            // charge control
            byte[] data = BluetoothFrameBuilder.buildPileCommand("01", mToCharge, mProtocolVersion);
            mBle.b.c(mBleDevice, data, new MyBleWriteCallback());
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast("充电指令异常: " + e.getMessage());
        }
    }

    private void setMTU() {
        // mBleDevice.b_3 is passed together with 50; the callback decides whether the verify and
        // charge writes happen at all.
        mBle.b.d(mBleDevice.b_3, 50, new h.b.a.a.a.g.b() {
            @Override
            public void onMtuChanged(a device, int mtu, int status) {
                super.onMtuChanged(device, mtu, status);
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    com.blankj.utilcode.util.LogUtils.d(TAG, "成功设置MTU:" + mtu);
                    // The verify frame is written first and sendCMD runs 2000 ms later on the UI
                    // thread, so the two writes are not issued together.
                    sendBleVerifyCode();

                    com.blankj.utilcode.util.ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                        @Override
                        public void run() {
                            sendCMD();
                        }
                    }, 2000);

                } else {
                    com.blankj.utilcode.util.LogUtils.d(TAG, "设置MTU失败:");
                    // On failure no write is made and the dialog is dismissed, which ends this
                    // attempt.
                    mProgressDialog.dismiss();
                }
            }
        });
    }
}

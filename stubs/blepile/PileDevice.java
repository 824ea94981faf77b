// Stand-in for a private charging pile's Bluetooth side (a device, not a library): it advertises under the last six
// characters of its pile code with service fff0 (fff2 write, fff1 notify), takes the frames the app writes, removes the
// escapes (7d01 -> 7d, 7d02 -> 7e), checks the delimiters, length and check byte (XOR of the payload), and answers
// as a pile does: a verify frame (0200) unlocks it when its code matches the pile code, a command frame (0032) starts
// or stops charging and is answered with 8032 (result 00 = done, 01 = refused).
package blepile;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import cn.com.heaton.blelibrary.ble.BleRequestImpl;

public class PileDevice implements BleRequestImpl.Peripheral {
    public final String pileCode;
    public final List<byte[]> received = new ArrayList<>();
    public boolean verified;
    public boolean charging;
    private final BluetoothGattService service = new BluetoothGattService(uuid("fff0"), BluetoothGattService.SERVICE_TYPE_PRIMARY);

    public PileDevice(String pileCode) {
        this.pileCode = pileCode;
        service.addCharacteristic(new BluetoothGattCharacteristic(uuid("fff2"),
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        service.addCharacteristic(new BluetoothGattCharacteristic(uuid("fff1"),
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ));
    }

    private static UUID uuid(String shortId) {
        return UUID.fromString("0000" + shortId + "-0000-1000-8000-00805f9b34fb");
    }

    public static PileDevice powerOn(String pileCode) {
        PileDevice pile = new PileDevice(pileCode);
        BleRequestImpl.AIR.add(pile);
        return pile;
    }

    public void powerOff() {
        BleRequestImpl.AIR.remove(this);
    }

    @Override
    public String name() {
        return pileCode.substring(pileCode.length() - 6);
    }

    @Override
    public String address() {
        return String.format("C0:FF:EE:%02X:%02X:%02X", pileCode.hashCode() & 0xff, (pileCode.hashCode() >> 8) & 0xff,
                (pileCode.hashCode() >> 16) & 0xff);
    }

    @Override
    public BluetoothGattService service() {
        return service;
    }

    @Override
    public byte[] onWrite(byte[] value) {
        byte[] f = unescape(value);
        received.add(f);
        if (f.length < 15 || f[0] != 0x7e || f[f.length - 1] != 0x7e) return null;
        int length = ((f[11] & 0xff) << 8) | (f[12] & 0xff);
        if (f.length != 15 + length) return null;
        byte check = 0;
        for (int i = 13; i < 13 + length; i++) check ^= f[i];
        if (check != f[13 + length]) return null;
        int msgId = ((f[1] & 0xff) << 8) | (f[2] & 0xff);
        if (msgId == 0x0200) {
            verified = f[13] == length - 1 && new String(f, 14, length - 1).equals(verifyCode());
            return null;
        }
        if (msgId != 0x0032 || length < 3) return null;
        boolean run = f[14] == 1;
        boolean done = verified && (f[3] == 0 && f[4] == (run ? 0x01 : 0x22));
        if (done) charging = run;
        return escape(new byte[]{0x7e, (byte) 0x80, 0x32, f[3], f[4], 0, 0, 0, f[8], f[9], f[10], 0, 3, f[3], f[4],
                (byte) (done ? 0 : 1), (byte) (f[3] ^ f[4] ^ (done ? 0 : 1)), 0x7e});
    }

    private String verifyCode() {
        if (!pileCode.matches("\\d{15}")) return "";
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 6; i++) code.append((pileCode.charAt(3 + i) - '0' + pileCode.charAt(9 + i) - '0') % 10);
        return code.toString();
    }

    private static byte[] unescape(byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < data.length; i++) {
            if (data[i] == 0x7d && i + 1 < data.length && (data[i + 1] == 1 || data[i + 1] == 2)) {
                out.write(data[++i] == 1 ? 0x7d : 0x7e);
            } else {
                out.write(data[i]);
            }
        }
        return out.toByteArray();
    }

    private static byte[] escape(byte[] frame) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < frame.length; i++) {
            boolean inner = i > 0 && i < frame.length - 1;
            if (inner && (frame[i] == 0x7d || frame[i] == 0x7e)) {
                out.write(0x7d);
                out.write(frame[i] == 0x7d ? 1 : 2);
            } else {
                out.write(frame[i]);
            }
        }
        return out.toByteArray();
    }
}

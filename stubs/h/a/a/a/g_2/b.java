// Stand-in for the BGAQRCode library (not served, R8 name of QRCodeView.Delegate): gets the scanned text.
package h.a.a.a.g_2;

public interface b {
    void d(String result);
}

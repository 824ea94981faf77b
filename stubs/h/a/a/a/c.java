// Stand-in for the BGAQRCode library (not served, R8 name of CameraPreview): this host has no camera,
// so a (the camera) stays null and the torch has nothing to switch.
package h.a.a.a;

import android.hardware.Camera;

public class c {
    public Camera a;
    public boolean previewing;
    public final e f_4 = new e();

    public boolean a() {
        return a != null;
    }

    public boolean d() {
        return previewing;
    }
}

// Stand-in for the BGAQRCode library (not served, R8 name of its camera configuration): switches the torch.
package h.a.a.a;

import android.hardware.Camera;

public class e {
    public void a(Camera camera, boolean on) {
        Camera.Parameters p = camera.getParameters();
        p.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(p);
    }
}

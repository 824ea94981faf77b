// Stand-in for the BGAQRCode library's CameraConfigurationManager (not served): doSetTorch switches the torch.
package cn.bingoogolapple.qrcode.core;

import android.hardware.Camera;

public class CameraConfigurationManager {
    public void doSetTorch(Camera camera, boolean on) {
        Camera.Parameters p = camera.getParameters();
        p.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(p);
    }
}

// Stand-in for the BGAQRCode library's CameraPreview (not served): this host has no camera, so mCamera stays null
// and the torch has nothing to switch.
package cn.bingoogolapple.qrcode.core;

import android.hardware.Camera;

public class CameraPreview {
    public Camera mCamera;
    boolean mPreviewing;
    public final CameraConfigurationManager mCameraConfigurationManager = new CameraConfigurationManager();

    public boolean flashLightAvailable() {
        return mCamera != null;
    }

    public boolean isPreviewing() {
        return mPreviewing;
    }
}

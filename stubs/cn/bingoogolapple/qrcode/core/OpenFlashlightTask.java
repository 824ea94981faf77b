// Stand-in for the task BGAQRCode's QRCodeView.openFlashlight posts (not served; an anonymous Runnable there, so the
// name is this project's own): switches the torch on when the camera preview allows it.
package cn.bingoogolapple.qrcode.core;

public class OpenFlashlightTask implements Runnable {
    final QRCodeView view;

    public OpenFlashlightTask(QRCodeView view) {
        this.view = view;
    }

    @Override
    public void run() {
        if (view.mCameraPreview.flashLightAvailable()) {
            view.mCameraPreview.mCameraConfigurationManager.doSetTorch(view.mCameraPreview.mCamera, true);
        }
    }
}

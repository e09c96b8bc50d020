// Stand-in for CameraX's CameraControl: keeps the torch state of the (device-less) camera.
package androidx.camera.core

class CameraControl internal constructor() {

    private var torchEnabled = false

    fun enableTorch(torch: Boolean) {
        torchEnabled = torch
    }
}

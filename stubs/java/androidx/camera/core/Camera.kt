// Stand-in for CameraX's Camera: the camera a provider bound for a lens, with its control.
package androidx.camera.core

class Camera internal constructor(internal val cameraSelector: CameraSelector) {

    val cameraControl: CameraControl = CameraControl()
}

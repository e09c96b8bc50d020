// Stand-in for CameraX's SurfaceRequest: a bound preview's request for somewhere to show frames; cancelled when the preview is unbound.
package androidx.camera.core

class SurfaceRequest internal constructor() {

    var isCancelled: Boolean = false
        internal set
}

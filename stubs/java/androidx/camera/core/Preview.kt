// Stand-in for CameraX's Preview use case: while bound it asks its surface provider for a surface to show frames on.
package androidx.camera.core

class Preview private constructor() : UseCase() {

    private var surfaceProvider: SurfaceProvider? = null
    private var surfaceRequest: SurfaceRequest? = null

    fun setSurfaceProvider(surfaceProvider: SurfaceProvider?) {
        this.surfaceProvider = surfaceProvider
    }

    override fun onBound() {
        val request = SurfaceRequest()
        surfaceRequest = request
        surfaceProvider?.onSurfaceRequested(request)
    }

    override fun onUnbound() {
        surfaceRequest?.isCancelled = true
        surfaceRequest = null
    }

    fun interface SurfaceProvider {
        fun onSurfaceRequested(request: SurfaceRequest)
    }

    class Builder {
        fun build(): Preview = Preview()
    }
}

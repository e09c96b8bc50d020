// Stand-in for CameraX's PreviewView: a FrameLayout; with no camera device a bound preview's frame is a plain grey bitmap of the view's size.
package androidx.camera.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceRequest

class PreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var implementationMode: ImplementationMode = ImplementationMode.PERFORMANCE

    private var surfaceRequest: SurfaceRequest? = null

    val surfaceProvider: Preview.SurfaceProvider = Preview.SurfaceProvider { request ->
        surfaceRequest = request
    }

    // The current frame, or null while no bound preview streams to this view or it has no size.
    val bitmap: Bitmap?
        get() {
            val request = surfaceRequest
            if (request == null || request.isCancelled || width == 0 || height == 0) return null
            return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
                eraseColor(Color.GRAY)
            }
        }

    enum class ImplementationMode {
        PERFORMANCE,
        COMPATIBLE
    }
}

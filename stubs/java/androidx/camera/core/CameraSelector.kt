// Stand-in for CameraX's CameraSelector: picks the back or the front lens.
package androidx.camera.core

class CameraSelector private constructor(internal val lensFacing: Int) {

    companion object {
        private const val LENS_FACING_FRONT = 0
        private const val LENS_FACING_BACK = 1

        @JvmField
        val DEFAULT_BACK_CAMERA = CameraSelector(LENS_FACING_BACK)

        @JvmField
        val DEFAULT_FRONT_CAMERA = CameraSelector(LENS_FACING_FRONT)
    }
}

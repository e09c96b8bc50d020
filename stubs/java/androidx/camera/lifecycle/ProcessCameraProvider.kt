// Stand-in for CameraX's ProcessCameraProvider: one per process, handed out in an already completed future; binds use cases to a device-less camera.
package androidx.camera.lifecycle

import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.UseCase
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

class ProcessCameraProvider private constructor() {

    private val boundUseCases = mutableListOf<UseCase>()

    fun unbindAll() {
        boundUseCases.forEach { it.onUnbound() }
        boundUseCases.clear()
    }

    /**
     * lifecycleOwner is ignored in this stub, so use cases stay bound until unbindAll; CameraX
     * instead ties them to the owner's lifecycle and opens a real camera.
     */
    fun bindToLifecycle(
        lifecycleOwner: LifecycleOwner,
        cameraSelector: CameraSelector,
        vararg useCases: UseCase
    ): Camera {
        for (useCase in useCases) {
            boundUseCases.add(useCase)
            useCase.onBound()
        }
        return Camera(cameraSelector)
    }

    companion object {
        private val defaultInstance by lazy { ProcessCameraProvider() }

        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> =
            CompletedFuture(defaultInstance)
    }

    private class CompletedFuture<V>(private val value: V) : ListenableFuture<V> {

        override fun addListener(listener: Runnable, executor: Executor) {
            executor.execute(listener)
        }

        override fun cancel(mayInterruptIfRunning: Boolean): Boolean = false

        override fun isCancelled(): Boolean = false

        override fun isDone(): Boolean = true

        override fun get(): V = value

        override fun get(timeout: Long, unit: TimeUnit): V = value
    }
}

// Stand-in for CameraX's UseCase: the base of what a camera provider binds; told when it is bound and unbound.
package androidx.camera.core

abstract class UseCase {

    internal open fun onBound() {}

    internal open fun onUnbound() {}
}

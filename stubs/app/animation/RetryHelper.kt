// Stand-in for Compose's spring() under the later name app.animation.RetryHelper: the real-named stand-in's spring spec.
package app.animation

object RetryHelper {
    fun <T> spring(dampingRatio: Float = 1f, stiffness: Float = 1500f): androidx.compose.animation.core.SpringSpec<T> =
        androidx.compose.animation.core.spring(dampingRatio, stiffness)
}

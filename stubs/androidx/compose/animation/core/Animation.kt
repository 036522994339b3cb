// Hand-written stand-in for Compose's animation core under its real names, for the Kotlin callers: the plain host
// animates nothing, so a value goes to its target at once; the specs keep their parameters.
package androidx.compose.animation.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

interface AnimationSpec<T>

class SpringSpec<T>(val dampingRatio: Float, val stiffness: Float) : AnimationSpec<T>

class TweenSpec<T>(val durationMillis: Int) : m.k0_2(), AnimationSpec<T>

fun <T> spring(dampingRatio: Float = 1f, stiffness: Float = 1500f): SpringSpec<T> = SpringSpec(dampingRatio, stiffness)

fun <T> tween(durationMillis: Int = 300): TweenSpec<T> = TweenSpec(durationMillis)

abstract class AnimationVector

class AnimationVector1D(var value: Float) : AnimationVector()

class Animatable<T, V : AnimationVector>(initialValue: T) : m.c_2(initialValue) {
    private val state = mutableStateOf(initialValue)
    val value: T get() = state.value

    /** value, under the short name m.c_2 callers read it by. */
    @Suppress("UNCHECKED_CAST")
    override fun <R> d(): R = value as R

    /** The end-of-animation callback: block sees the animatable once, at its target. */
    suspend fun animateTo(targetValue: T, animationSpec: AnimationSpec<T>, initialVelocity: T? = null,
            block: (Animatable<T, V>.() -> Unit)? = null) {
        state.value = targetValue
        c.value = targetValue
        block?.invoke(this)
    }

    suspend fun snapTo(targetValue: T) {
        state.value = targetValue
        c.value = targetValue
    }
}

@Composable
fun animateFloatAsState(targetValue: Float, animationSpec: AnimationSpec<Float> = spring(), label: String = "FloatAnimation"): State<Float> {
    return mutableStateOf(targetValue)
}

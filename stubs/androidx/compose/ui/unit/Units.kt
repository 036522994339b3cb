// Hand-written stand-in for Compose UI's unit types under their real names, for the Kotlin callers: Density is the
// interface j1.d_2 (the short-named density) implements, Dp is j1.g_2 (the boxed dp), LayoutDirection is j1.n_2;
// IntSize and IntOffset pack two ints in a long as Compose does (x or width in the high 32 bits).
package androidx.compose.ui.unit

interface Density {
    val density: Float
    val fontScale: Float

    fun Dp.roundToPx(): Int = Math.round(b * density)
}

fun Density(density: Float, fontScale: Float = 1f): Density = j1.d_2(density, fontScale)

typealias Dp = j1.g_2

typealias LayoutDirection = j1.n_2

val Int.dp: Dp get() = j1.g_2(toFloat())

val Float.dp: Dp get() = j1.g_2(this)

@JvmInline
value class IntSize(val packedValue: Long) {
    val width: Int get() = (packedValue shr 32).toInt()
    val height: Int get() = packedValue.toInt()
}

fun IntSize(width: Int, height: Int): IntSize = IntSize(width.toLong() shl 32 or (height.toLong() and 0xffffffffL))

@JvmInline
value class IntOffset(val packedValue: Long) {
    val x: Int get() = (packedValue shr 32).toInt()
    val y: Int get() = packedValue.toInt()
}

fun IntOffset(x: Int, y: Int): IntOffset = IntOffset(x.toLong() shl 32 or (y.toLong() and 0xffffffffL))

data class IntRect(val left: Int, val top: Int, val right: Int, val bottom: Int)

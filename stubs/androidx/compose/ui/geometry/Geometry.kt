// Hand-written stand-in for Compose UI's Offset and Rect under their real names, for the Kotlin callers. Offset is
// the packed long (x in the high 32 bits, y in the low) that s0.a_2, its short name, works on, and its arithmetic
// hands on to s0.a_2; Rect is an s0.b_2, the short-named Rect.
package androidx.compose.ui.geometry

@JvmInline
value class Offset(val packedValue: Long) {
    val x: Float get() = Float.fromBits((packedValue shr 32).toInt())
    val y: Float get() = Float.fromBits(packedValue.toInt())

    fun getDistance(): Float = s0.a_2.e(packedValue)

    operator fun plus(other: Offset): Offset = Offset(s0.a_2.g(packedValue, other.packedValue))

    operator fun minus(other: Offset): Offset = Offset(s0.a_2.f<Long>(packedValue, other.packedValue))

    operator fun times(operand: Float): Offset = Offset(s0.a_2.h(operand, packedValue))

    operator fun div(operand: Float): Offset = Offset(x / operand, y / operand)

    override fun toString(): String = s0.a_2.i(packedValue)

    companion object {
        val Zero = Offset(0L)
        /** Both halves NaN, as Compose marks an offset that is not set. */
        val Unspecified = Offset(0x7fc000007fc00000L)
    }
}

fun Offset(x: Float, y: Float): Offset = Offset(s0.a_2.a(x, y))

class Rect(left: Float, top: Float, right: Float, bottom: Float) : s0.b_2(left, top, right, bottom) {
    val left: Float get() = a
    val top: Float get() = b
    val right: Float get() = c
    val bottom: Float get() = d
    val width: Float get() = c - a
    val height: Float get() = d - b

    operator fun contains(offset: Offset): Boolean = a(offset.packedValue)
}

// Hand-written stand-in for Compose UI's ViewConfiguration: the touch slop and long-press timeout a pointer handler
// reads, from Android's ViewConfiguration.
package androidx.compose.ui.platform

interface ViewConfiguration {
    val longPressTimeoutMillis: Long
    val touchSlop: Float
}

class AndroidViewConfiguration(private val config: android.view.ViewConfiguration) : ViewConfiguration {
    override val longPressTimeoutMillis: Long get() = android.view.ViewConfiguration.getLongPressTimeout().toLong()
    override val touchSlop: Float get() = config.scaledTouchSlop.toFloat()
}

// Hand-written stand-in for Compose UI's semantics receiver and properties under their real names, for the Kotlin
// callers: U0.x_2, the short-named receiver, is one, and contentDescription hands on to U0.v_2.
package androidx.compose.ui.semantics

interface SemanticsPropertyReceiver

var SemanticsPropertyReceiver.contentDescription: String
    get() = throw UnsupportedOperationException("semantics properties are only set")
    set(value) = U0.v_2.c(this as U0.x_2, value)

@JvmInline
value class Role(val value: Int) {
    companion object {
        val Button = Role(0)
    }
}

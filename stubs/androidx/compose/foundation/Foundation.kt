// Hand-written stand-in for Compose foundation's clickable, indication and overscroll under their real names, for
// the Kotlin callers: clickable hangs the host's click element (M0.ClickElement) on the chain; the plain host draws
// no indication or overscroll.
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

interface Indication

interface OverscrollEffect

// A plain holder rather than a CompositionLocal: the served CompositionLocal.current is inlined with the composer
// that the Compose compiler plugin hands in, which the Kotlin callers here are built without.
object LocalIndication {
    val current: Indication? get() = null
}

@Composable
fun rememberOverscrollEffect(): OverscrollEffect? = null

fun Modifier.clickable(
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit,
): Modifier = c(M0.ClickElement(onClick, enabled, onClickLabel))

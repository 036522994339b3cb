// Hand-written stand-in for Compose foundation's interactions under their real names, for the Kotlin callers: a
// source whose interactions are a shared flow that presses are emitted to.
package androidx.compose.foundation.interaction

import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

interface Interaction

class MutableInteractionSource {
    private val flow = MutableSharedFlow<Interaction>(extraBufferCapacity = 16)
    val interactions: Flow<Interaction> get() = flow

    suspend fun emit(interaction: Interaction) = flow.emit(interaction)

    fun tryEmit(interaction: Interaction): Boolean = flow.tryEmit(interaction)
}

interface PressInteraction : Interaction {
    class Press(val pressPosition: Offset) : PressInteraction
    class Release(val press: Press) : PressInteraction
    class Cancel(val press: Press) : PressInteraction
}

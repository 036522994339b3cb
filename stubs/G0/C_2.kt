// Hand-written stand-in for Compose UI's PointerInputScope under its short name, which is also the scope its
// handlers await pointer events in; G0.T_2, the pointer input node, is one.
package G0

import androidx.compose.ui.input.pointer.AwaitPointerEventScope

interface C_2 : androidx.compose.ui.input.pointer.PointerInputScope, pointer.PointerInputScope, pointer.GestureScope, PointerInputScope, app.input.PointerInputContext,
    AwaitPointerEventScope {
    /** awaitPointerEventScope: the block runs in this scope. */
    suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R = block()
}

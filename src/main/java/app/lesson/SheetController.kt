package app.lesson

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** A bottom sheet's open state: closing it, once it has slid out, takes it off the screen. */
class SheetController {
    var isOpen by mutableStateOf(true)

    fun close() {
        isOpen = false
    }
}

// Stand-in for the state that a library's two-way sync keeps between a source and a target (ImportCoroutine case 0)
// under the later name app.state.SharedState: the last value, a snapshot state so that the sync jobs follow it.
package app.state

import androidx.compose.runtime.mutableStateOf

class SharedState(initial: Any? = null) {
    private val state = mutableStateOf(initial)
    var value: Any?
        get() = state.value
        set(value) {
            state.value = value
        }
}

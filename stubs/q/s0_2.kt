// Hand-written stand-in for Compose foundation's PressGestureScopeImpl under its short name: the scope an onPress
// handler runs in over one pointer scope (G0.C_2). tryAwaitRelease waits until the press is released (true) or
// cancelled (false); release/cancel are what the press detector (detectTapAndPress) calls when the pointer lifts or
// leaves, reset what it calls before each press.
package q

import kotlinx.coroutines.sync.Mutex

class s0_2(val pointerScope: G0.C_2) {
    private val mutex = Mutex(locked = false)
    private var isReleased = false
    private var isCanceled = false

    /** Readies the scope for the next press: locked (once the last press's waiter is done), neither released nor cancelled. */
    suspend fun reset() {
        mutex.lock()
        isReleased = false
        isCanceled = false
    }

    fun release() {
        isReleased = true
        if (mutex.isLocked) mutex.unlock()
    }

    fun cancel() {
        isCanceled = true
        if (mutex.isLocked) mutex.unlock()
    }

    suspend fun tryAwaitRelease(): Boolean {
        if (!isReleased && !isCanceled) {
            mutex.lock()
            mutex.unlock()
        }
        return isReleased
    }
}

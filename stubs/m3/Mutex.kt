// Stand-in for kotlinx.coroutines.sync.Mutex under the later name m3.Mutex: the real Mutex.
package m3

typealias Mutex = kotlinx.coroutines.sync.Mutex

fun Mutex(locked: Boolean = false): Mutex = kotlinx.coroutines.sync.Mutex(locked)

// Stand-in for the receiving side of a library's two-way sync (ImportCoroutine case 0) under the later name
// app.host.StateTarget: it is handed each new value of the shared state.
package app.host

fun interface StateTarget {
    fun accept(value: Any?)
}

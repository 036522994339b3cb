package app.editor2

/**
 * What the chat list's snapshot flows read from its list state (UpdateCheckContinuation2 kinds 6 and 7), by kind:
 * 0 the number of items once the list has been laid out (null before), 1 whether the list can still scroll
 * forward. Both read the layout result, a snapshot state, so the flows follow it.
 */
class ListStateSnapshot(private val listState: w.v_2, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> listState.h().n.takeIf { it > 0 }
        else -> listState.d()
    }
}

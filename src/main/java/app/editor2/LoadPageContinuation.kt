package app.editor2

/**
 * Each kind casts target to a different type, so a target that does not match its kind makes
 * invoke throw ClassCastException.
 */
class LoadPageContinuation(
    val target: Any?,
    val index: Int,
    val kind: Int,
    var offset: Int = 0,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        when (kind) {
            // Scroll the list two items past the given index.
            0 -> {
                val listState = target as w.v_2
                listState.f(2 + index)
            }
            // Request a scroll to (offset, index) without suspending.
            1 -> {
                (target as w.v_2).k(offset, index)
            }
            else -> {
                val pager = (target as y.d0_2).O
                pager.c(index)
            }
        }
    }
}

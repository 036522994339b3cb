package app.state

/** Reads a state's current value; kind 1 is the snapshotFlow source of an animated target (ScriptInjectCoroutine case 1). */
class StateReader(private val source: androidx.compose.runtime.State<*>, @Suppress("unused") private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = source.value
}

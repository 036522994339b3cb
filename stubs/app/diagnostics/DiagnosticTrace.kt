// Stand-in for Compose runtime's ComposeStackTrace and DiagnosticComposeException (internal in runtime-desktop):
// the composition frames an error was thrown in, and the suppressed exception that carries them.
package app.diagnostics

/** The frames, innermost first; [hasSourceInfo] when the composition recorded source information. */
class DiagnosticTrace(val frames: List<Frame>, val hasSourceInfo: Boolean) {
    class Frame(val sourceInfo: String?) {
        override fun toString(): String = sourceInfo ?: "<unknown>"
    }
}

class DiagnosticTraceException(val trace: DiagnosticTrace) : RuntimeException() {
    override val message: String
        get() = "Composition stack when thrown:\n" + trace.frames.joinToString("\n") { "\tat $it" }

    // The composition frames are the trace; the JVM stack of this carrier says nothing.
    override fun fillInStackTrace(): Throwable = this
}

package app.pipeline

/**
 * A task whose action runs between two optional suspending hooks: beforeRun first, then the action, then afterRun,
 * which also runs when beforeRun or the action failed (ScriptInjectCoroutine case 0).
 */
class PipelineTask(
    val beforeRun: (suspend () -> Any?)?,
    val afterRun: (suspend () -> Any?)?
)

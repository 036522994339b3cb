package app.ui.compose

import app.compose.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import gesture.SettingsSnapshot
import interaction.ActionHandler
import interaction.PageState

class SettingsSyncJob(
    private val version: Long,
    private val scope: CoroutineScope,
    private val state: MutableState<PageState?>,
    private val listener: ActionHandler,
    private val snapshot: SettingsSnapshot,
) {

    suspend fun run(): Unit {
        // Both jobs are launched on scope and run() returns without waiting. Nothing here orders
        // the loader against the state job.
        scope.launch {
            PageLoader(
                version = version,
                settingsScope = state,
                pageScope = listener,
            ).run()
        }
        // Read once, when run() is called. true reports the pending page as a PageWrapper, false
        // as a CancelEvent.
        val changed = snapshot.hasChanges()
        scope.launch {
            PageLoadJob(
                caseIndex = 0,
                flag = changed,
                arg0 = null,
                arg1 = state,
                arg2 = listener,
            ).run()
        }
    }
}

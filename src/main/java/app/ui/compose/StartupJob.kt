/*
 * Runs one gesture routine on a GestureScope chosen by caseIndex, all sharing the same
 * PointerState: case 0 awaits a gesture through PointerHelper, case 1 runs pointerLambda inside
 * AppUtils.runWithScope, and any other index installs tap detection whose callbacks are each built
 * around that state.
 */
package app.ui.compose

import app.util2.AppUtils
import gesture.detectGestures
import pointer.GestureScope

class StartupJob(
    private val caseIndex: Int,
    private val context: GestureScope,
    private val repository: PointerState,
) {

    suspend fun run(): Unit {
        when (caseIndex) {
            0 -> PointerHelper.awaitGesture(
                context = context,
                state = repository,
            )
            1 -> AppUtils.runWithScope(context) {
                pointerLambda(repository)
            }
            else ->
                context.detectGestures(
                    onTapUp = PointerCallback(repository),
                    onTapDown = PointerAction(repository),
                    onTap = PointerAction(repository, caseIndex = 1),
                    isTapAllowed = PointerRelease(caseIndex = 2, repository),
                )
        }
    }
}

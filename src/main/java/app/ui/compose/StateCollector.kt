/*
 * Handles each flow value in one of three ways picked by mode, casting source, target, owner and
 * extra to whatever that mode needs. Mode 0 treats the value as a selection flag and either
 * attaches or resets text field state. Mode 1 keeps at most one collecting job per JobHolder,
 * cancelling and awaiting the previous job before launching the next. Any other mode tallies
 * UiEvents into three ItemStyle counters and updates a Model only when one of its derived flags
 * flips.
 */
package app.ui.compose

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import interaction.CancelEvent
import interaction.LayerHolder
import interaction.LayerRemover
import interaction.PageState
import interaction.PageWrapper
import interaction.TargetAdded
import interaction.TargetRemoved
import interaction.UiEvent
import app.render.TextFieldController
import app.render.ItemStyle
import app.render.JobHolder
import app.ui4.Model
import app.editor.BoardOps
import flows.Owner
import flows.collectInto
import layout.Config
import layout.Scope

class StateCollector(
    private val mode: Int,
    private val source: Any,
    private val target: Any,
    private val owner: Any,
    private val extra: Any?,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val selected = value as Boolean
                val controller = owner as TextFieldController
                val textState = source as TextFieldState
                // Attaching needs both a true selection and a valid state; a deselect or an
                // invalid state resets it instead.
                if (selected && textState.isValid()) {
                    PointerHelper.attach(
                        state = target as Scope,
                        value = textState,
                        captureText = controller.currentText(),
                        config = extra as Config,
                        layer = controller.config,
                    )
                } else {
                    PointerHelper.reset(textState)
                }
            }
            1 -> {
                val holder = source as JobHolder
                holder.job?.run {
                    cancel(CancellationException("Child of the scoped flow was cancelled"))
                    // join waits until the cancelled job has finished, so two collectInto calls
                    // for the same holder do not overlap.
                    join()
                }
                // The new job is stored so that the next emitted value can cancel it.
                holder.job = (target as CoroutineScope).launch(
                    start = CoroutineStart.DEFAULT,
                ) {
                    collectInto(
                        state = owner as Owner,
                        latest = extra as FlowCollector<Any?>,
                        value = value,
                    )
                }
            }
            else -> run {
                val event = value as UiEvent
                val pages = source as ItemStyle
                val targets = target as ItemStyle
                val circlesDiagram = owner as ItemStyle
                // Adds increment and removals decrement; a UiEvent of any other type leaves all
                // counters unchanged but still goes through the comparison below.
                when (event) {
                    is PageState -> pages.count++
                    is PageWrapper -> pages.count--
                    is CancelEvent -> pages.count--
                    is TargetAdded -> targets.count++
                    is TargetRemoved -> targets.count--
                    is LayerHolder -> circlesDiagram.count++
                    is LayerRemover -> circlesDiagram.count--
                }
                // A count of zero or less reads as absent. For example, PageState followed by
                // PageWrapper takes pages.count from 0 to 1 and back to 0, which flips hasPages to
                // true and then to false.
                val hasPages = pages.count > 0
                val hasTargets = targets.count > 0
                val hasCircles = circlesDiagram.count > 0
                val m = extra as Model
                var changed = false
                if (m.hasPages != hasPages) { m.hasPages = hasPages; changed = true }
                if (m.hasTargets != hasTargets) { m.hasTargets = hasTargets; changed = true }
                if (m.hasCircles != hasCircles) { m.hasCircles = hasCircles; changed = true }
                // BoardOps.apply runs at most once per event, and not at all when no flag changed.
                if (changed) BoardOps.apply(m)
            }
        }
    }
}

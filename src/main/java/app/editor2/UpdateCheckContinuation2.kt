/*
 * Runs one of several coroutine bodies chosen by an integer kind, casting the stored target, the
 * stored owner or the incoming scope argument to the type that branch expects. The branches cover
 * note-editor background work (loading items off the main thread, deleting a file after a job
 * ends, re-highlighting code blocks), list scrolling and snapshot-flow collection, a closing
 * animation and the update check. The constructors only fill kind, target and owner. No other
 * state is kept, so a target or owner of the wrong type for the chosen kind fails at the cast when
 * invoked.
 */
package app.editor2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.snapshotFlow
import app.lesson.ConversationStore as ConversationModel
import app.notes.model.Color2
import app.pdf.TreeSitterHighlighter
import app.render2.BelvalinHelpers
import app.editor2.TextSpanData as HighlightBatch
import app.flow.BackgroundTask
import app.update.UpdateManager
import app.update.UpdateState
import com.belvalin.core.text.HighlightSpan
import com.belvalin.core.text.TextElement
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.withContext
import org.json.JSONObject

class UpdateCheckContinuation2 : suspend (Any?) -> Unit {
    /**
     * Selects the branch in invoke: values 0 to 10 have their own bodies, and any other value runs
     * the final else.
     */
    val kind: Int
    val target: Any?
    var owner: Any? = null

    /**
     * Leaves owner null. That suits kinds 6 and 10, which never read owner, and kind 2, which
     * treats a null job as nothing to wait for; other kinds cast owner and fail on null.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(owner: Any?, target: Any?, kind: Int) {
        this.kind = kind
        this.owner = owner
        this.target = target
    }

    /** The form Java callers use, with the completion they pass (null). */
    constructor(owner: Any?, target: Any?, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, kind: Int) :
        this(owner, target, kind)

    /**
     * Fixed to kind 5, which scrolls this list state to the note's current line.
     */
    constructor(listState: w.v_2, note: NoteEditor) {
        kind = 5
        target = listState
        owner = note
    }

    override suspend fun invoke(scope: Any?) {
        when (kind) {
            0 -> {
                // Suspends until the page action finishes on the IO dispatcher; its result is
                // discarded.
                withContext(Dispatchers.IO, SuspendPageAction(owner as NoteEditor, target as Color2, null, 0) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
            }
            1 -> {
                val token = owner as W.Z_2
                // snapshotFlow emits whenever the state read inside FlagToggle changes, and
                // collectLatest cancels the previous handler when a newer value arrives.
                val flow = snapshotFlow(FlagToggle(token, 26))
                flow.collectLatest(N.w0_2(target as Animatable<Float, AnimationVector1D>, null))
            }
            // Wait for the running job, then remove the file.
            2 -> {
                // A null job means there is nothing to wait for, so the file is deleted at once;
                // the result of delete is ignored.
                val job = owner as Job?
                if (job != null) {
                    job.join()
                }
                (target as File).delete()
            }
            // Reload the file's items and bump the version if it is still the open file.
            3 -> {
                val file = target as File
                val note = owner as NoteEditor
                // The version is bumped only after the items are stored, so anything observing
                // loadedVersion sees the new items when it changes.
                val currentId = note.loadedVersion
                val items = withContext(Dispatchers.IO, BackgroundTask(note, file, null, 8) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) as List<Any?>
                // This is a reference check: if another file was opened during the IO load, the
                // loaded items are dropped rather than overwriting that file's items.
                if (note.state.current.file === file) {
                    note.loadedItems = items
                    currentId.value = currentId.value + 1
                }
            }
            // Re-highlight code blocks whose cached spans are out of date.
            4 -> {
                val textElement = target as TextElement
                val note = owner as NoteEditor
                val keys = note.highlightCache
                // The lines are read after the pause, so the pass works on the document as it
                // stands after the delay. Cancelling during the delay drops the pass before any
                // work is done.
                delay(150L)
                val lines = note.state.current.document.lines
                // Removes cache entries for lines that are no longer in the document.
                keys.keys.retainAll(lines.toHashSet())
                val batches = ArrayList<HighlightBatch>()
                var textIndex = 0
                while (textIndex < lines.size) {
                    val language = lines[textIndex].language
                    if (language != null && language.length != 0 && (textElement as TreeSitterHighlighter).supports(language)) {
                        var segmentEnd = textIndex
                        while (segmentEnd < lines.size && lines[segmentEnd].language == language) {
                            segmentEnd++
                        }
                        val segment = lines.subList(textIndex, segmentEnd).toList()
                        for (element in segment) {
                            val cached = keys[element]
                            // One stale or uncached line queues the whole segment, because spans
                            // are computed over the segment's joined text.
                            if (cached != null && cached.first == element.revision) {
                                continue
                            }
                            // Revisions are captured now so the results can be checked against the
                            // lines after highlighting finishes.
                            val packedIds = IntArray(segment.size) { segment[it].revision }
                            batches.add(
                                HighlightBatch(segment, packedIds, segment.joinToString("\n", transform = o.g0_2(21) as (com.belvalin.core.text.Paragraph) -> CharSequence), language)
                            )
                            break
                        }
                        textIndex = segmentEnd
                        continue
                    }
                    textIndex++
                }

                if (batches.isEmpty()) {
                    return
                }
                // Highlighting runs on the Default dispatcher. Each result pairs its batch with
                // spans, and a null spans value is skipped.
                val results = withContext(Dispatchers.Default, BackgroundTask(batches, textElement, null, 9) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
                    as List<Pair<HighlightBatch, List<HighlightSpan>?>>
                var changed = false
                for ((batch, spans) in results) {
                    if (spans == null) {
                        continue
                    }
                    // Skip batches whose lines changed while highlighting ran.
                    if (!batch.lines.withIndex().all { (i, line) -> line.revision == batch.revisions[i] }) {
                        continue
                    }
                    val sortedSpans = spans.sortedWith(SpanComparator(3))
                    var offset = 0
                    for (element in batch.lines) {
                        val length = element.length()
                        val mappedSpans = ArrayList<HighlightSpan>()
                        for (span in sortedSpans) {
                            // Span offsets refer to the joined text. For example, with line
                            // lengths 3 and 4 the offsets are 0 and 4, so span 2..6 maps to 2..3
                            // on the first line and 0..2 on the second. A span that misses a line
                            // ends up with end not greater than start and is dropped.
                            val start = (span.start - offset).coerceAtLeast(0)
                            val end = (span.end - offset).coerceAtMost(length)
                            val mapped = if (end > start) HighlightSpan(start, end, span.style) else null
                            if (mapped != null) {
                                mappedSpans.add(mapped)
                            }
                        }
                        // Storing the revision alongside the spans lets a later pass skip this
                        // line while its revision is unchanged.
                        keys[element] = F2.Pair(element.revision, mappedSpans)
                        // Lines are joined with a newline, so skip one extra character.
                        offset += length + 1
                        changed = true
                    }
                }

                if (changed) {
                    // This runs only when at least one line received new spans.
                    note.rebuildSpans(!note.renderState.enabled)
                    note.requestRedraw()
                }
            }
            5 -> {
                val listState = target as w.v_2
                val line = (owner as NoteEditor).currentLine()
                listState.j(line, 0)
            }
            6 -> {
                // This kind reads the invoke argument itself, not owner.
                val producer = scope as W.o0_2
                val listState = target as w.v_2
                // Null snapshots are dropped before collection.
                val flow = snapshotFlow(ListStateSnapshot(listState, 0)).filterNotNull()
                flow.collectLatest(C.J0_2(producer, null, 13) as suspend (Any) -> Unit)
            }
            7 -> {
                val listState = owner as w.v_2
                val flow = snapshotFlow(ListStateSnapshot(listState, 1))
                // Unlike collectLatest, every snapshot value is written to target in order. The
                // flow never completes on its own, so this runs until the coroutine is cancelled.
                flow.collect { (target as W.Z_2).value = it }
            }
            8 -> {
                val listState = owner as w.v_2
                val size = (target as ConversationModel).getActiveConversation().messages.size
                // The message count is passed as the index.
                listState.f(size)
            }
            9 -> {
                val animatable = owner as Animatable<Float, AnimationVector1D>
                // The callback runs only after the 140 ms animation to 0 finishes; if the
                // coroutine is cancelled during animateTo, the callback is never called.
                animatable.animateTo(0f, tween(140))
                (target as () -> Unit).invoke()
            }
            // Download the release list and publish the update state.
            10 -> {
                val manager = target as UpdateManager
                val updateState = manager.stateFlow
                try {
                    val stream = ByteArrayOutputStream()
                    // Each chunk is written using its reported length, so the buffer ends up
                    // holding the whole body before it is decoded as UTF-8.
                    UpdateManager.download(manager, "/download/releases.json", 16384L) { chunk, length -> stream.write(chunk, 0, length) }
                    val release = BelvalinHelpers.parseReleaseInfo(JSONObject(stream.toString("UTF-8")))
                    // Only a strictly greater version code reports "available"; an equal code
                    // reports "latest".
                    val status = if (release.versionCode > manager.installedVersionCode()) "available" else "latest"
                    updateState.value = UpdateState(status, release, 0L, null)
                } catch (e: Exception) {
                    // Download and parse failures both end here, and a fixed message is used when
                    // the exception has none. The state goes back to idle with that message: no
                    // release is known, so the button checks again ("error" retries a download).
                    updateState.value = UpdateState("idle", null, 0L, e.message ?: "检查更新未完成，请重试")
                }
            }
            else -> {
                Q.c_2.j(owner as z.h_2, target as T2.a_2)
            }
        }
    }
}

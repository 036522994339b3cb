/*
 * Runs one of seven suspendable page tasks, chosen by caseIndex, over the untyped source, id and
 * target given at construction. invoke builds a fresh instance through create and runs
 * invokeSuspend on that copy, so each call starts from its own state, and create carries result
 * and stage over only for the cases that read them. The tasks replace the current page state for
 * id, start a load after a classifier request, classify text through a cache, emit page state once
 * a cache file is ready, retry an image render, render and cache a page bitmap, and drive a load
 * animation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.ui.compose

import androidx.compose.runtime.MutableState
import android.graphics.Bitmap
import android.graphics.Matrix
import android.view.textclassifier.TextClassifier
import s.k_2 as ActionHandler
import s.l_2 as CancelEvent
import s.m_2 as PageState
import s.n_2 as PageWrapper
import image.BitmapResult
import androidx.compose.ui.geometry.Offset as ClassifierRequest
import app.editor2.CanPasteCheck
import app.editor2.CanvasDrawer
import app.editor2.NoteEditor
import app.image.ImageLoader
import app.image.ImageRequest
import app.load.AnimationSpec
import app.load.LoadRequest
import animation.LoadState
import app.load.RetryHelper
import loading.LoadController
import app.loader.NoopRequest
import app.notes.model.ItemGroup
import app.pipeline.Config
import app.pipeline.Options
import app.render.TextClassifierHelper
import app.icons.IconCache
import app.ui2.Loader
import app.util.Bounds
import app.util2.Timestamp
import kotlinx.coroutines.Job as CacheFile
import app.work.CoroutineLauncher
import e3.u_2
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

/**
 * caseIndex picks the task body, and source, target and result are cast to different types in each
 * case, so a caller must pass values matching the index or the cast throws ClassCastException.
 */
class PageLoader(
    private val source: Any?,
    private val id: Long,
    private val target: Any?,
    completion: Continuation<Any?>?,
    private val caseIndex: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Extra input for cases 1, 2, 4 and 5: case 1 copies it from this instance, while cases 2, 4
     * and 5 take create's value argument.
     */
    private var result: Any? = null
    /**
     * Read only by case 5, where it must equal the editor's getPageIndex4() for the bitmap to be
     * cached: the starter of the page-bitmap task sets the generation it begins under; create
     * copies it only for case 5.
     */
    var stage: Int = 0

    /**
     * p2 must be a Continuation, and the body runs on the newly created instance, not on this one.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as PageLoader).invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (caseIndex) {
        0 -> PageLoader(source, id, target, completion as Continuation<Any?>, 0)
        1 -> PageLoader(source, id, target, completion as Continuation<Any?>, 1).also { it.result = result }
        2 -> PageLoader(source, id, target, completion as Continuation<Any?>, 2).also { it.result = value }
        3 -> PageLoader(source, id, target, completion as Continuation<Any?>, 3)
        4 -> PageLoader(source, id, target, completion as Continuation<Any?>, 4).also { it.result = value }
        5 -> PageLoader(source, id, target, completion as Continuation<Any?>, 5).also {
            it.result = value
            it.stage = stage
        }
        else -> PageLoader(source, id, target, completion as Continuation<Any?>, 6)
    }

    override fun invokeSuspend(value: Result<Any?>): Any? {
        return when (caseIndex) {
            0 -> {
                val handler = target as ActionHandler?
                val state = source as MutableState<PageState?>
                // An existing state is cancelled and cleared before the new one is stored, so
                // handlers see the CancelEvent before the replacement PageState; with a null
                // handler only the stored value changes.
                val current = state.value
                if (current != null) {
                    handler?.emit(CancelEvent(current))
                    state.value = null
                }
                val next = PageState(id)
                handler?.emit(next)
                state.value = next
                Unit
            }
            1 -> {
                val config = result as Config
                val loader = source as Loader
                val options = target as Options
                // The request is reported before loading starts; when onRequest is null the load
                // still runs.
                config.onRequest?.invoke(ClassifierRequest(id))
                loader.load(options)
                Unit
            }
            2 -> {
                val classifier = result as TextClassifier
                TextClassifierHelper.classifyCached(
                    source as TextClassifierHelper, target as CharSequence, id, classifier
                )
                Unit
            }
            3 -> {
                val handler = target as ActionHandler
                val file = source as CacheFile
                // The delayed press job is cancelled before anything is emitted, and the bare
                // PageState is emitted before its PageWrapper.
                file.cancel()
                val state = PageState(id)
                val wrapper = PageWrapper(state)
                handler.emit(state)
                handler.emit(wrapper)
                Unit
            }
            4 -> {
                val loader = source as ImageLoader
                val request = result as ImageRequest
                val bounds = target as Bounds
                val initial = loader.positionFor(id)
                val renderConfig = RenderConfig(bounds, loader, request, 11)
                RetryHelper.retry(initial, null, renderConfig, 12)
                Unit
            }
            5 -> {
                val scope = result as u_2
                val editor = source as NoteEditor
                val item = target as ItemGroup
                val cached = editor.getPageBitmap(item)
                // A bitmap the editor already holds for this item is returned as is, skipping
                // rendering and the cache step below.
                if (cached != null) return cached
                val scale = editor.getCanvasState.scaleOf(item)
                // The size is 300 divided by the item's unit, times its scale, then rounded; with
                // unit 150 and scale 2 this gives 4, and any result below 1 is raised to 1.
                val sizeUnit = IconCache.round(300 / editor.getCanvasState.unitOf(item) * scale)
                val pageIndex = if (sizeUnit >= 1) sizeUnit else 1
                val rendered = editor.renderPageBitmap(
                    item, pageIndex, CanPasteCheck(scope, editor, id)
                ) ?: return null
                val rotation = editor.getTextStyle().rotation
                // A non-zero rotation yields a new, filtered, rotated bitmap; at 0 the rendered
                // bitmap is used directly.
                val bitmap = if (rotation != 0) {
                    val matrix = Matrix()
                    matrix.postRotate(rotation.toFloat())
                    Bitmap.createBitmap(rendered, 0, 0, rendered.width, rendered.height, matrix, true)
                } else rendered
                var found: BitmapResult? = null
                // Only cache the bitmap if the request is still current; otherwise free it.
                synchronized(editor.getTileCache) {
                    // The checks and the put share the tile cache lock, so they happen together;
                    // an inactive scope, another session or a changed page index recycles the
                    // bitmap and returns null.
                    if (CoroutineLauncher.isActive(scope)
                        && editor.matchesSession(id)
                        && stage == editor.getPageIndex4()
                    ) {
                        val bitmapResult = BitmapResult(bitmap)
                        found = bitmapResult
                        editor.getTileCache.put(item, bitmapResult)
                    } else {
                        bitmap.recycle()
                    }
                }
                found
            }
            else -> {
                val loader = source as LoadController
                var request = target as LoadRequest
                val state = loader.loadState
                try {
                    // While an animation is running, any request that is not an AnimationSpec is
                    // replaced by NoopRequest.
                    if (state.running.value as Boolean) {
                        request = if (request is AnimationSpec) request else NoopRequest
                    }
                    // When idle, the state first snaps to id and the callback runs, so the
                    // animation below starts from id.
                    if (!(state.running.value as Boolean)) {
                        state.snapTo(Timestamp(id))
                        loader.callback.run()
                    }
                    val adjusted = Timestamp.minus((state.currentValue() as Timestamp).value, id)
                    val current = loader.loadState
                    LoadState.animateTo(current, Timestamp(adjusted), request, CanvasDrawer(loader, adjusted, 4), 4)
                } catch (e: CancellationException) {
                    return Unit
                }
                try {
                    val flags = LoadController.flags
                    // After a finished animation the loader is disabled and its pending flag
                    // cleared; a CancellationException here is swallowed and the task still
                    // returns Unit.
                    loader.setEnabled(false)
                    loader.pending = false
                } catch (e: CancellationException) {
                }
                Unit
            }
        }
    }
}

/*
 * Shows one lesson page as a WebView with a drawing canvas stacked on top, and routes touches
 * between the two. loadLesson configures the canvas and scales both surfaces to the page's size
 * through applyPageSize. It then loads the page, either wrapped in a nonce-locked sandbox or
 * sanitized with DOMPurify behind a script that can freeze timers, frames and animations. The
 * shared active flag mirrors what was last sent to the page's window.__lessonSetActive;
 * loadLesson, the revisionPaused setter and the attach and detach callbacks keep it in step.
 * dispatchTouchEvent picks, per touch sequence, between long-press detection, direct WebView
 * forwarding, the global two-finger handler and normal child dispatch, while handleCanvasTouch
 * turns single-pointer input into clipped strokes or erase passes.
 */
package app.lesson

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.SystemClock
import android.util.Base64
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.geometry.Point2
import app.notes.model.LessonItem
import app.notes.model.Viewport
import app.plugin.WebViewHandler
import com.belvalin.core.tools.Tool
import tools.config.ToolConfig
import tools.config.ToolConfigs
import java.util.UUID

/**
 * Children are added in init as WebView, then canvas, then scroll buttons, so the canvas draws
 * over the page and the buttons draw over both; applyPageSize drives the layout size and scale of
 * the first two together.
 */
internal class LessonPreviewView(context: Context) : FrameLayout(context) {
    @JvmField val webView: WebView
    @JvmField val inkCanvas: DrawingView
    private val scrollUpButton: TextView
    private val scrollDownButton: TextView
    private val scrollButtons: LinearLayout
    /**
     * Html last handed to the WebView; together with blank it lets loadLesson skip a reload when
     * only tool settings change.
     */
    @JvmField var sourceHtml: String? = null
    /**
     * True while about:blank is shown for a stopped item; the setter and onAttachedToWindow do not
     * call page scripts while it is set.
     */
    @JvmField var blank = false
    /**
     * Set from !item.stopped in loadLesson; the scroll buttons only show while it is true.
     */
    private var interactive = false
    private val gestureDetector: GestureDetector
    /**
     * Previous canvas-space sample of the current touch; it is null between touches, so the first
     * MOVE after DOWN has a segment start.
     */
    private var lastPoint: Point2? = null
    /**
     * Whether the addPoint calls since the last finishStroke belong to an open stroke; it is
     * cleared whenever a stroke ends or the touch is dropped.
     */
    private var strokeStarted = false
    /**
     * True from a two-finger POINTER_DOWN until UP or CANCEL; while it is set, every event goes to
     * onGlobalGesture instead of the children.
     */
    private var gestureActive = false
    /**
     * Set on DOWN in the bottom-right corner area; while it is set, the events of that touch are
     * forwarded straight to the WebView.
     */
    private var longPressPending = false
    @JvmField var onStroke: T2.e_2? = null
    @JvmField var onErase: T2.c_2? = null
    fun setOnStroke(listener: T2.e_2?) { onStroke = listener }
    fun setOnErase(listener: T2.c_2?) { onErase = listener }
    var onLongPress: T2.a_2? = null
    /**
     * True only when the current touch began with a single finger and was not found to land on a
     * page control; the long-press path requires it.
     */
    @JvmField var penDownTouch = false
    /**
     * Set once a long press has fired; the rest of that touch is then swallowed.
     */
    @JvmField var longPressActive = false
    /**
     * Down time of the current touch, used to match asynchronous results and long-press events to
     * the touch that started them.
     */
    @JvmField var downTime = 0L
    /**
     * Receives the two-finger gesture: first a CANCEL copy of the starting POINTER_DOWN, then
     * every later event until UP or CANCEL.
     */
    var onGlobalGesture: ((MotionEvent) -> Unit)? = null
    /**
     * Set once by destroyWebView and never cleared.
     */
    @JvmField var destroyed = false
    var onPageReady: T2.a_2? = null
    /**
     * Called on the UI thread, via post, whenever the WebViewClient reports a load error.
     */
    var onUncaughtScriptError: (() -> Unit)? = null

    /**
     * Last state sent to, or built into, the page's window.__lessonSetActive; true lets the page's
     * timers, frames and animations run.
     */
    @JvmField var active = true
    /**
     * While true, the page is frozen, the scroll buttons are hidden, and dispatchTouchEvent
     * consumes every touch without passing it on.
     */
    var revisionPaused: Boolean = false
        set(value) {
            // Ignored after destroy and when the value is unchanged, so the page is not sent a
            // duplicate state.
            if (destroyed || field == value) {
                return
            }
            field = value
            // Same rule as shouldRun in loadLesson. Running requires not being paused, and then
            // either finger input off with the eraser tool off, or finger input on with
            // eraseActive and the eraser tool off. Example: value false, fingerEnabled true and
            // eraseActive false give false, so the page stays frozen while fingers draw.
            active = !value && !inkCanvas.fingerEnabled && !inkCanvas.stylusOnly ||
                value.not() && inkCanvas.eraseActive && inkCanvas.fingerEnabled && !inkCanvas.stylusOnly
            // A blank page has no __lessonSetActive; the script also checks that the function
            // exists before calling it.
            if (!blank) {
                webView.evaluateJavascript(
                    "window.__lessonSetActive && window.__lessonSetActive($active)",
                    null
                )
            }
            // Re-evaluated because button visibility depends on revisionPaused.
            updateScrollButtons()
        }

    /**
     * Long-press handling that cancels the children's touch sequence before running onLongPress;
     * it acts only once per touch, and only for a single-finger touch whose downTime matches the
     * recorded one.
     */
    private inner class CanvasGestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onLongPress(event: MotionEvent) {
            val runner = this@LessonPreviewView.onLongPress ?: return
            // A mismatched downTime means the long press belongs to an earlier touch; the JS
            // control check in dispatchTouchEvent may also have cleared penDownTouch.
            if (!penDownTouch || longPressActive || event.downTime != downTime) {
                return
            }
            // Set before the CANCEL is dispatched, so dispatchTouchEvent already treats the touch
            // as taken by the long press.
            longPressActive = true
            // 长按生效后先让子视图收到 CANCEL，本次触摸的后续事件不再下发
            val cancel = MotionEvent.obtain(event)
            cancel.action = MotionEvent.ACTION_CANCEL
            try {
                // super@ skips this view's dispatchTouchEvent routing and goes straight to
                // FrameLayout's child dispatch.
                super@LessonPreviewView.dispatchTouchEvent(cancel)
            } finally {
                // obtain made a copy, so the copy is recycled here and the original event is left
                // untouched.
                cancel.recycle()
            }
            runner()
        }
    }

    /**
     * Turns one sample into canvas work: the segment from lastPoint to current is clipped to the
     * canvas, then either erased along or added to the open stroke; lastPoint moves to current at
     * the end in every case.
     */
    private fun handleStrokePoint(event: MotionEvent, current: Point2, pressure: Double) {
        val previous = lastPoint
        if (previous != null) {
            // 把上一点到本点的线段裁剪到画布矩形内；整段在界外时得到 null
            val width = inkCanvas.width.toDouble()
            val height = inkCanvas.height.toDouble()
            // A zero-sized canvas clips every segment away.
            val clipped = if (width <= 0.0 || height <= 0.0) {
                null
            } else {
                val deltaX = current.x - previous.x
                val deltaY = current.y - previous.y
                // enter and leave are the fractions of the segment, from 0 at previous to 1 at
                // current, that lie inside the canvas.
                var enter = 0.0
                var leave = 1.0
                // Liang-Barsky 参数裁剪
                val spansAxis = listOf(
                    -deltaX to previous.x,
                    deltaX to width - previous.x,
                    -deltaY to previous.y,
                    deltaY to height - previous.y
                ).all { (edge, distanceToEdge) ->
                    if (edge == 0.0) {
                        // A segment parallel to this edge is kept only if it lies on the inner
                        // side of the edge.
                        distanceToEdge >= 0.0
                    } else {
                        // Example: previous (-10, 50), current (10, 50), canvas 100 by 100. The
                        // left edge gives -10 / -20 = 0.5 for enter, and the right edge gives 110
                        // / 20 = 5.5, which leaves leave at 1, so the clipped segment runs from
                        // (0, 50) to (10, 50).
                        val intersection = distanceToEdge / edge
                        if (edge < 0.0) enter = maxOf(enter, intersection)
                        else leave = minOf(leave, intersection)
                        // Once enter passes leave no part of the segment is inside, and all stops
                        // checking the remaining edges.
                        enter <= leave
                    }
                }
                if (spansAxis) {
                    Point2(
                        previous.x + deltaX * enter,
                        previous.y + deltaY * enter
                    ) to Point2(
                        previous.x + deltaX * leave,
                        previous.y + deltaY * leave
                    )
                } else null
            }
            if (clipped != null) {
                val (start, end) = clipped
                // The eraser path is taken when the eraser tool is selected or the stylus reports
                // its eraser end.
                if (inkCanvas.stylusOnly || event.getToolType(0) == MotionEvent.TOOL_TYPE_ERASER) {
                    // 橡皮沿线段每约 8px 擦一次
                    val steps = (start.distanceTo(end) / 8).toInt().coerceIn(1, 120)
                    for (step in 0..steps) {
                        inkCanvas.eraseAt(
                            (end.x - start.x) * step / steps + start.x,
                            (end.y - start.y) * step / steps + start.y
                        )
                    }
                } else {
                    // A new stroke starts at the clipped start, which is the entry point on the
                    // canvas edge when the pen comes back in from outside.
                    if (!strokeStarted) {
                        inkCanvas.startStroke()
                        strokeStarted = true
                        inkCanvas.addPoint(start.x, start.y, pressure, SystemClock.uptimeMillis())
                    }
                    inkCanvas.addPoint(end.x, end.y, pressure, SystemClock.uptimeMillis())
                    // 本点已出画布时结束当前笔画
                    val stillInside = current.x in 0.0..width &&
                        current.y in 0.0..height
                    // Here the clipped end lies on the edge, so the stroke ends at the boundary
                    // and a later re-entry starts a fresh stroke.
                    if (!stillInside) {
                        inkCanvas.finishStroke()
                        strokeStarted = false
                    }
                }
            } else if (strokeStarted) {
                inkCanvas.finishStroke()
                strokeStarted = false
            }
        }
        lastPoint = current
    }

    /**
     * Maps a view-relative event position into canvas coordinates by undoing the canvas
     * translation and scale. Pivots are 0 (set in applyPageSize), so a plain subtract-then-divide
     * is exact. Example: base 100, location 100, eventX 250, translationX 0 and scaleX 2 give (250
     * + 100 - 100) / 2 = 125.
     */
    private fun toCanvasPoint(
        motionDownRawX: Float,
        location: IntArray,
        motionDownRawY: Float,
        eventX: Float,
        eventY: Float
    ): Point2 {
        // 换算到画布自身（已平移、缩放）的坐标系
        return Point2(
            ((eventX + motionDownRawX - location[0] - inkCanvas.translationX) / inkCanvas.scaleX).toDouble(),
            ((eventY + motionDownRawY - location[1] - inkCanvas.translationY) / inkCanvas.scaleY).toDouble()
        )
    }

    /**
     * Lays out both surfaces at the page's own pixel size and scales them to fill this view; when
     * meta is null or invalid, they fill the view unscaled. Example: widthDp 400 at density 2
     * gives an 800px layout, and in a 1600px-wide view scaleX becomes 2. Width and height are
     * scaled independently, so the page can be stretched.
     */
    fun applyPageSize(meta: Viewport?) {
        val size = meta?.takeIf { it.isValid }
        val density = resources.displayMetrics.density
        // 有页面尺寸时按该尺寸布局，再缩放铺满本视图；否则铺满且不缩放
        for (surface in listOf(webView, inkCanvas)) {
            // coerceAtLeast(1) keeps a tiny page from producing a zero size and a division by zero
            // in the scale below.
            val width = size?.let { (it.widthDp * density).toInt().coerceAtLeast(1) } ?: ViewGroup.LayoutParams.MATCH_PARENT
            val height = size?.let { (it.heightDp * density).toInt().coerceAtLeast(1) } ?: ViewGroup.LayoutParams.MATCH_PARENT
            val current = surface.layoutParams as LayoutParams
            // Layout params are reassigned only on change, since assigning them requests a new
            // layout.
            if (current.width != width || current.height != height) {
                current.width = width
                current.height = height
                surface.layoutParams = current
            }
            surface.pivotX = 0f
            surface.pivotY = 0f
            // Before this view is laid out its width is 0 and the scale stays 1; onSizeChanged
            // calls back here once a size exists.
            surface.scaleX = if (size != null && this.width > 0) this.width.toFloat() / width else 1f
            surface.scaleY = if (size != null && this.height > 0) this.height.toFloat() / height else 1f
            surface.translationX = 0f
            surface.translationY = 0f
        }
    }

    /**
     * Points the canvas at item and its tools and syncs the page's running state. It reloads the
     * WebView only when the item's html or stopped flag differs from what is shown.
     */
    fun loadLesson(
        item: LessonItem,
        fingerEnabled: Boolean,
        tool: Tool = Tool.PEN,
        toolConfig: ToolConfig = ToolConfigs.defaultFor(tool),
        eraserConfig: ToolConfig = ToolConfigs.defaultFor(Tool.ERASER),
        size: Double = 1.0
    ) {
        inkCanvas.page = item
        inkCanvas.eraseActive =
            item.html.contains("window.lessonTwoDSpec=")
        // The page's own size is used only when the item has annotations; onSizeChanged applies
        // the same test.
        applyPageSize(if (item.annotations.isEmpty()) null else item.meta)
        interactive = !item.stopped
        inkCanvas.fingerEnabled = fingerEnabled
        // stylusOnly is true exactly when the eraser tool is chosen.
        inkCanvas.stylusOnly = tool == Tool.ERASER
        inkCanvas.tool = tool
        inkCanvas.penSettings = toolConfig
        inkCanvas.eraserSettings = eraserConfig
        inkCanvas.sizeScale = size
        inkCanvas.invalidate()
        updateScrollButtons()
        // Same rule as the revisionPaused setter. Example: fingerEnabled false with the pen tool
        // gives true, the eraser tool gives false, and fingers on with the pen give eraseActive.
        val shouldRun = when {
            revisionPaused -> false
            fingerEnabled || inkCanvas.stylusOnly -> inkCanvas.eraseActive && fingerEnabled && !inkCanvas.stylusOnly
            else -> true
        }
        // Only a change is sent to the current page; a page built below gets shouldRun embedded in
        // its own html.
        if (active != shouldRun) {
            active = shouldRun
            // A stopped item means about:blank is, or will be, shown, and it has nothing to call.
            if (!item.stopped) {
                webView.evaluateJavascript(
                    "window.__lessonSetActive && window.__lessonSetActive($shouldRun)",
                    null
                )
            }
        }
        // With the same content and stopped state, the tool changes above are enough, and the page
        // keeps its scroll and script state.
        if (sourceHtml == item.html && blank == item.stopped) return
        // Hidden until the new page's scroll or layout events call updateScrollButtons.
        scrollButtons.visibility = GONE
        sourceHtml = item.html
        blank = item.stopped
        // Set again on each load, so network loads stay blocked whatever earlier changes were made
        // to the settings.
        webView.settings.blockNetworkLoads = true
        if (item.stopped) {
            webView.loadUrl("about:blank")
        } else {
            // Content with the marker prefix runs in the asset sandbox script under a strict CSP.
            // That script decodes the content and mounts it with the nonce, channel name and
            // initial active state; a rejected mount is logged as an uncaught error.
            val html = if (item.html.startsWith("<!--paperlab:content-v1-->")) {
                val source = item.html.toByteArray()
                // NO_WRAP Base64 is a single line of characters that cannot end the JS string
                // literal it is placed in.
                val encoded = Base64.encodeToString(source, Base64.NO_WRAP)
                // A fresh nonce is made for each load; under the CSP, only script elements
                // carrying it may run.
                val nonce = UUID.randomUUID().toString().replace("-", "")
                val script = context.assets.open("lesson/content-sandbox.js")
                    .bufferedReader()
                    .use { it.readText() }
                "<!doctype html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><meta name=\"referrer\" content=\"no-referrer\">\n                <meta http-equiv=\"Content-Security-Policy\" content=\"default-src 'none'; script-src 'nonce-$nonce'; script-src-attr 'none'; style-src 'unsafe-inline'; img-src data: blob:; font-src data:; connect-src 'none'; media-src data: blob:; object-src 'none'; frame-src 'none'; worker-src 'none'; form-action 'none'; base-uri 'none'\">\n                </head><body><script nonce=\"$nonce\">$script\n                const contentRaw = new TextDecoder().decode(Uint8Array.from(atob('$encoded'), c => c.charCodeAt(0)));\n                window.mountContentSandbox(contentRaw,{nonce:'$nonce',channel:'lesson-html-preview',active:$shouldRun}).catch(error=>console.error('Uncaught Error: '+String(error)));\n                </script></body></html>"
            } else {
                // Html with the spec marker is rebuilt from the parsed spec and theme; a failed
                // parse or a build exception falls back to the item's raw html.
                val lessonHtml = item.html.takeIf { it.contains("window.lessonTwoDSpec=") }?.let {
                    PluginParser.parseLessonSpec(it)?.let { artifact ->
                        runCatching {
                            LessonHtmlBuilder(
                                WebViewHandler(this, 4)
                            ).buildHtml(artifact.spec, artifact.theme)
                        }.getOrNull()
                    }
                } ?: item.html
                val purify = context.assets.open("lesson/purify.min.js").bufferedReader().use { it.readText() }
                // KaTeX css and script are inlined only when the html to show still contains the
                // spec marker.
                val katexCss = if (lessonHtml.contains("window.lessonTwoDSpec=")) {
                    context.assets.open("lesson/vendor/katex-0.18.9-embedded.css")
                        .bufferedReader()
                        .use { it.readText() }
                } else null
                val katexScript = if (lessonHtml.contains("window.lessonTwoDSpec=")) {
                    context.assets.open("lesson/vendor/katex-0.18.9.min.js")
                        .bufferedReader()
                        .use { it.readText() }
                } else null
                // 内联的 KaTeX 资源不得提前闭合 style/script 标签
                check(katexCss == null || katexScript == null ||
                    !katexCss.contains("</style", ignoreCase = true) &&
                    !katexScript.contains("</script", ignoreCase = true))
                // When either asset was not read, the KaTeX block is empty; the check above throws
                // IllegalStateException when an asset would close its own tag early.
                val katex = if (katexCss == null || katexScript == null) "" else
                    "<style>$katexCss</style><script>$katexScript</script>"
                // The wrapper page decodes the html, pulls out inline scripts, and strips
                // navigation, embedding and form elements and URL-bearing attributes. It keeps
                // only base64 png, jpeg, gif or webp image sources and sanitizes the rest with
                // DOMPurify. It then swaps in timer and animation-frame functions that
                // window.__lessonSetActive can pause, starts in shouldRun, and only then runs the
                // extracted scripts, so those scripts use the pausable timers.
                val encoded = Base64.encodeToString(lessonHtml.toByteArray(), Base64.NO_WRAP)
                "<!doctype html><html lang=\"zh-CN\"><head><meta charset=\"utf-8\">\n            <meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">\n            <meta http-equiv=\"Content-Security-Policy\" content=\"default-src 'none'; script-src 'unsafe-inline'; style-src 'unsafe-inline'; img-src data:; font-src data:; connect-src 'none'; media-src 'none'; object-src 'none'; frame-src 'none'; form-action 'none'; base-uri 'none'\">\n            $katex</head><body><script>$purify</script><script>\n            const raw = new TextDecoder().decode(Uint8Array.from(atob('$encoded'), c => c.charCodeAt(0)));\n            const template = document.createElement('template'); template.innerHTML = raw;\n            const scripts = [];\n            template.content.querySelectorAll('script').forEach(node => {\n              if (!node.hasAttribute('src') && (!node.type || node.type === 'text/javascript' || node.type === 'application/javascript')) scripts.push(node.textContent);\n              node.remove();\n            });\n            template.content.querySelectorAll('meta,title,base,link,iframe,frame,object,embed,form').forEach(node => node.remove());\n            template.content.querySelectorAll('*').forEach(node => {\n              [...node.attributes].forEach(attr => {\n                const name = attr.name.toLowerCase();\n                if (['href','xlink:href','action','formaction','srcset','poster','background','ping','nonce','integrity','crossorigin','target','srcdoc'].includes(name) ||\n                    (name === 'src' && !(node.tagName === 'IMG' && /^data:image\\/(png|jpeg|gif|webp);base64,[a-z0-9+/=\\s]+$/i.test(attr.value)))) node.removeAttribute(attr.name);\n              });\n            });\n            document.body.innerHTML = DOMPurify.sanitize(template.innerHTML, {\n              USE_PROFILES: { html: true, svg: true, mathMl: true },\n              FORCE_BODY: true, ADD_TAGS: ['style'], FORBID_TAGS: ['script','iframe','frame','frameset','base','meta','link','object','embed','form'],\n              FORBID_ATTR: ['srcdoc','nonce','is','autofocus']\n            });\n            (() => {\n              const nativeTimeout = window.setTimeout.bind(window), nativeClear = window.clearTimeout.bind(window);\n              const nativeFrame = window.requestAnimationFrame.bind(window), nativeCancel = window.cancelAnimationFrame.bind(window);\n              const now = () => performance.now();\n              let active = true, pausedAt = 0, pausedDuration = 0, nextId = 1;\n              const timers = new Map(), frames = new Map();\n              function scheduleTimer(id, timer) {\n                if (!active) return;\n                timer.due = now() + timer.remaining;\n                timer.nativeId = nativeTimeout(() => {\n                  timer.nativeId = undefined;\n                  if (!active || !timers.has(id)) return;\n                  if (!timer.repeat) timers.delete(id);\n                  timer.callback.apply(window, timer.args);\n                  if (timer.repeat && timers.has(id)) { timer.remaining = timer.delay; scheduleTimer(id, timer); }\n                }, timer.remaining);\n              }\n              function addTimer(callback, delay, repeat, args) {\n                if (typeof callback !== 'function') throw new TypeError('计时器需要函数回调');\n                const numeric = Number(delay);\n                const normalized = Number.isFinite(numeric) ? Math.min(2147483647, Math.max(repeat ? 4 : 0, numeric)) : 0;\n                const id = nextId++, timer = {callback,args,delay:normalized,repeat,remaining:normalized,nativeId:undefined,due:0};\n                timers.set(id,timer); scheduleTimer(id,timer); return id;\n              }\n              window.setTimeout = (callback,delay,...args) => addTimer(callback,delay,false,args);\n              window.setInterval = (callback,delay,...args) => addTimer(callback,delay,true,args);\n              function clearTimer(id) { const timer=timers.get(id); if(timer && timer.nativeId!==undefined)nativeClear(timer.nativeId); timers.delete(id); }\n              window.clearTimeout = clearTimer; window.clearInterval = clearTimer;\n              function scheduleFrame(id,entry) {\n                if (!active) return;\n                entry.nativeId=nativeFrame(timestamp=>{ if(!active||!frames.has(id))return; frames.delete(id);entry.callback(timestamp-pausedDuration); });\n              }\n              window.requestAnimationFrame = callback => { const id=nextId++,entry={callback,nativeId:undefined};frames.set(id,entry);scheduleFrame(id,entry);return id; };\n              window.cancelAnimationFrame = id => { const entry=frames.get(id);if(entry&&entry.nativeId!==undefined)nativeCancel(entry.nativeId);frames.delete(id); };\n              const pauseStyle=document.createElement('style');\n              pauseStyle.textContent='*,*::before,*::after{animation-play-state:paused!important;transition-property:none!important}';\n              const pausedAnimations=new Set();\n              window.__lessonSetActive = next => {\n                if (next === active) return;\n                active=next;\n                if (!active) {\n                  pausedAt=now();\n                  timers.forEach(timer=>{if(timer.nativeId!==undefined){timer.remaining=Math.max(0,timer.due-now());nativeClear(timer.nativeId);timer.nativeId=undefined;}});\n                  frames.forEach(entry=>{if(entry.nativeId!==undefined){nativeCancel(entry.nativeId);entry.nativeId=undefined;}});\n                  document.documentElement.inert=true;document.head.append(pauseStyle);\n                  (document.getAnimations ? document.getAnimations() : []).forEach(animation=>{if(animation.playState==='running'){pausedAnimations.add(animation);animation.pause();}});\n                } else {\n                  pausedDuration+=now()-pausedAt;document.documentElement.inert=false;pauseStyle.remove();\n                  pausedAnimations.forEach(animation=>{if(animation.playState==='paused')animation.play();});pausedAnimations.clear();\n                  timers.forEach((timer,id)=>scheduleTimer(id,timer));frames.forEach((entry,id)=>scheduleFrame(id,entry));\n                }\n              };\n              window.__lessonSetActive($shouldRun);\n            })();\n            scripts.forEach(code => { const node=document.createElement('script'); node.textContent=code; document.body.append(node); });\n            </script></body></html>"
            }
            // Under the page's pause logic, a timer keeps its remaining time: a 1000ms timeout
            // paused after 300ms fires 700ms after resuming. Frame timestamps are reduced by the
            // total paused time. Delays are clamped to 0 (4 for intervals) through 2147483647, and
            // non-numeric delays become 0.
            webView.loadDataWithBaseURL("https://lesson.invalid/", html, "text/html", "UTF-8", null)
        }
    }

    init {
        webView = WebView(context)
        // Scripts are needed for the wrappers built in loadLesson and for every evaluateJavascript
        // call in this class.
        webView.settings.javaScriptEnabled = true
        webView.settings.setSupportZoom(true)
        webView.settings.builtInZoomControls = true
        webView.settings.displayZoomControls = false
        // File access, content access and network loads are off; pages built in loadLesson carry
        // their data inline, either as data: URLs or in the base64 string.
        webView.settings.allowFileAccess = false
        webView.settings.allowContentAccess = false
        @Suppress("DEPRECATION")
        webView.settings.allowFileAccessFromFileURLs = false
        @Suppress("DEPRECATION")
        webView.settings.allowUniversalAccessFromFileURLs = false
        webView.settings.domStorageEnabled = false
        webView.settings.blockNetworkLoads = true
        webView.settings.javaScriptCanOpenWindowsAutomatically = false
        webView.settings.setSupportMultipleWindows(false)
        webView.settings.loadsImagesAutomatically = true
        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        // Any reported resource error, not only a script error, triggers onUncaughtScriptError,
        // which is posted to run after this callback returns.
        webView.webViewClient = object : WebViewClient() {
            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                onUncaughtScriptError?.let { callback ->
                    view.post { callback() }
                }
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            // A 1x1 transparent poster replaces the WebView's default video poster image.
            override fun getDefaultVideoPoster(): android.graphics.Bitmap? {
                return android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888).also {
                    it.eraseColor(android.graphics.Color.TRANSPARENT)
                }
            }
            // Returning false refuses every request for a new window.
            override fun onCreateWindow(
                view: WebView,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: android.os.Message
            ): Boolean = false
        }
        // The scroll buttons follow the page's scroll position, and its size only when width or
        // height actually change.
        webView.setOnScrollChangeListener { _, _, _, _, _ -> updateScrollButtons() }
        webView.addOnLayoutChangeListener { _, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) updateScrollButtons()
        }
        inkCanvas = DrawingView(context)
        inkCanvas.tool = Tool.PEN
        inkCanvas.penSettings = ToolConfigs.defaultFor(Tool.PEN)
        inkCanvas.eraserSettings = ToolConfigs.defaultFor(Tool.ERASER)
        inkCanvas.sizeScale = 1.0
        // A finished stroke goes to onStroke with the page's viewport; the ids left after erasing go to onErase.
        inkCanvas.drawListener = WebViewHandler(this, 2)
        inkCanvas.eraseListener = WebViewHandler(this, 3)
        // Each button scrolls the page by one step through scrollPage.
        scrollUpButton = createScrollButton("↑", "向上滚动教具页面") { scrollPage(-1) }
        scrollDownButton = createScrollButton("↓", "向下滚动教具页面") { scrollPage(1) }
        scrollButtons = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            visibility = GONE
            elevation = dp(6).toFloat()
            addView(scrollUpButton, LinearLayout.LayoutParams(dp(44), dp(44)))
            addView(scrollDownButton, LinearLayout.LayoutParams(dp(44), dp(44)).apply { topMargin = dp(4) })
        }
        active = true
        gestureDetector = GestureDetector(context, app.lesson.CanvasGestureListener(this))
        // Add order sets drawing and touch order: the canvas covers the WebView, and the buttons
        // sit above both at the vertical middle of the end edge.
        addView(webView, LayoutParams(-1, -1))
        addView(inkCanvas, LayoutParams(-1, -1))
        addView(scrollButtons, LayoutParams(dp(44), LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.CENTER_VERTICAL).apply { marginEnd = dp(8) })
    }

    /**
     * Rounds to the nearest pixel: 44dp at density 2.625 is 115.5 + 0.5, which gives 116px.
     */
    private fun dp(value: Int): Int = (value * resources.displayMetrics.density + 0.5f).toInt()

    /**
     * Feeds a touch to the canvas. The guards below end any open stroke and forget the touch when
     * the view is detached, has no page, has a zero size or scale, or sees more than one pointer.
     */
    fun handleCanvasTouch(event: MotionEvent) {
        if (!isAttachedToWindow ||
            inkCanvas.page == null ||
            inkCanvas.width <= 0 ||
            inkCanvas.height <= 0 ||
            inkCanvas.scaleX <= 0f ||
            inkCanvas.scaleY <= 0f ||
            event.pointerCount != 1
        ) {
            if (strokeStarted) inkCanvas.finishStroke()
            lastPoint = null
            strokeStarted = false
            return
        }
        val stylus = event.getToolType(0) == MotionEvent.TOOL_TYPE_STYLUS ||
            event.getToolType(0) == MotionEvent.TOOL_TYPE_ERASER
        // Finger input is ignored unless finger drawing is on or the eraser tool is selected; the
        // stylus and its eraser end always pass.
        if (!inkCanvas.fingerEnabled && !inkCanvas.stylusOnly && !stylus) {
            if (strokeStarted) inkCanvas.finishStroke()
            lastPoint = null
            strokeStarted = false
            return
        }
        val xy = IntArray(2)
        getLocationOnScreen(xy)
        // rawX - x is the screen offset of the frame the event coordinates are relative to, and
        // toCanvasPoint adds it back.
        val xBase = event.rawX - event.x
        val yBase = event.rawY - event.y
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastPoint = toCanvasPoint(xBase, xy, yBase, event.x, event.y)
                // A stroke is not started on DOWN; the first segment inside the canvas starts it.
                strokeStarted = false
            }
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                // Batched samples since the last event are replayed in order before the current
                // one, so fast strokes keep their detail.
                repeat(event.historySize) { index ->
                    val historicalX = event.getHistoricalX(index)
                    val historicalY = event.getHistoricalY(index)
                    val historicalPressure = event.getHistoricalPressure(index).toDouble()
                    handleStrokePoint(event, toCanvasPoint(xBase, xy, yBase, historicalX, historicalY), historicalPressure)
                }
                handleStrokePoint(event, toCanvasPoint(xBase, xy, yBase, event.x, event.y), event.pressure.toDouble())
                if (event.actionMasked == MotionEvent.ACTION_UP) {
                    if (strokeStarted) inkCanvas.finishStroke()
                    // finishErase runs on every UP, even after a pen stroke.
                    inkCanvas.finishErase()
                    lastPoint = null
                    strokeStarted = false
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                // A cancelled touch drops the in-progress stroke instead of calling finishStroke.
                inkCanvas.currentStroke = null
                inkCanvas.invalidate()
                inkCanvas.finishErase()
                lastPoint = null
                strokeStarted = false
            }
        }
    }

    /** Releases the host: its web view is destroyed (destroyWebView). */
    fun release() = destroyWebView()

    /**
     * Runs once; the destroyed flag then stops attach, detach and revisionPaused from touching the
     * destroyed WebView.
     */
    fun destroyWebView() {
        if (destroyed) return
        destroyed = true
        webView.stopLoading()
        webView.destroy()
    }

    /**
     * Builds a 20sp arrow on a rounded filled background with a 1dp outline; label becomes the
     * accessibility description.
     */
    private fun createScrollButton(text: String, label: String, action: () -> Unit): TextView = TextView(context).apply {
        this.text = text
        contentDescription = label
        textSize = 20f
        gravity = Gravity.CENTER
        setTextColor(0xffffffff.toInt())
        isFocusable = true
        background = GradientDrawable().apply {
            setColor(0xff193049.toInt())
            cornerRadius = dp(10).toFloat()
            setStroke(dp(1), 0xff78aacd.toInt())
        }
        setOnClickListener { action() }
    }

    /**
     * Scrolls by three quarters of the WebView height, but at least 48dp: an 800px view scrolls
     * 600px, and a 40px view at density 2 scrolls 96px. Button state is refreshed in a post, so it
     * sees the new scroll position.
     */
    fun scrollPage(direction: Int) {
        val step = (webView.height * 3 / 4).coerceAtLeast(dp(48))
        webView.scrollBy(0, direction * step)
        webView.post(::updateScrollButtons)
    }

    /**
     * Shows the buttons only when not paused, the item is not stopped, and the page can scroll
     * either way; an arrow that cannot scroll is disabled and drawn at 45% opacity.
     */
    fun updateScrollButtons() {
        val canUp = webView.canScrollVertically(-1)
        val canDown = webView.canScrollVertically(1)
        scrollButtons.visibility = if (!revisionPaused && (interactive && (canUp || canDown))) VISIBLE else GONE
        scrollUpButton.isEnabled = canUp
        scrollDownButton.isEnabled = canDown
        scrollUpButton.alpha = if (canUp) 1f else 0.45f
        scrollDownButton.alpha = if (canDown) 1f else 0.45f
    }

    /**
     * Routes each touch. DOWN resets long-press state, a second pointer cancels long-press
     * detection, and after a long press the rest of the touch is swallowed. When revisionPaused,
     * everything is consumed; otherwise the corner passthrough, the two-finger gesture or normal
     * child dispatch takes the event.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            longPressActive = false
            penDownTouch = event.pointerCount == 1 &&
                event.getToolType(0) == MotionEvent.TOOL_TYPE_FINGER
            downTime = event.downTime
            // The control check only matters when a long press can fire, which needs finger input
            // to be neither drawing nor erasing.
            if (penDownTouch && onLongPress != null &&
                !inkCanvas.fingerEnabled && !inkCanvas.stylusOnly
            ) {
                // 查询按下处是否为页面中的可交互控件
                val downAt = event.downTime
                val px = event.x
                val py = event.y
                // Coordinates go from view pixels to CSS pixels by undoing the WebView's
                // translation and scale and dividing by density; the result arrives later as a
                // JSON string.
                webView.evaluateJavascript(
                    "!!document.elementFromPoint(" +
                        "${(px - webView.translationX) / webView.scaleX / resources.displayMetrics.density}," +
                        "${(py - webView.translationY) / webView.scaleY / resources.displayMetrics.density}" +
                        ")?.closest('button,input,select,textarea,a,summary," +
                        "[contenteditable]:not([contenteditable=false]),[role=button],[role=slider]')"
                ) { result ->
                    // 落在控件上的同一次触摸不再触发长按
                    if (result == "true" && downTime == downAt) {
                        // Comparing downTime with downAt keeps a late answer from changing a newer
                        // touch.
                        penDownTouch = false
                    }
                }
            }
        }
        if (event.actionMasked == MotionEvent.ACTION_POINTER_DOWN) {
            // A second pointer ends any long press for this touch, and the detector gets a CANCEL
            // copy so its pending long press stops.
            penDownTouch = false
            val cancel = MotionEvent.obtain(event)
            cancel.action = MotionEvent.ACTION_CANCEL
            try {
                gestureDetector.onTouchEvent(cancel)
            } finally {
                cancel.recycle()
            }
        }
        // Once a long press has fired, every event of the touch is consumed; UP or CANCEL also
        // resets the detector.
        if (longPressActive) {
            if (event.actionMasked == MotionEvent.ACTION_UP ||
                event.actionMasked == MotionEvent.ACTION_CANCEL
            ) {
                penDownTouch = false
                gestureDetector.onTouchEvent(event)
                return true
            }
        } else if (!revisionPaused) {
            // The detector only sees events while onLongPress is set.
            if (onLongPress != null) gestureDetector.onTouchEvent(event)
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                // 右下角区域的触摸直接交给 WebView
                longPressPending = inkCanvas.eraseActive &&
                    inkCanvas.fingerEnabled && !inkCanvas.stylusOnly &&
                    event.x >= width - dp(64) &&
                    event.y >= height - dp(170)
            }
            // Example: in a 1000px-tall view at density 2, a DOWN at y >= 660 and within 128px of
            // the right edge takes this path. A second pointer sends the WebView a CANCEL and
            // hands the touch back to normal routing.
            if (longPressPending) {
                if (event.actionMasked == MotionEvent.ACTION_POINTER_DOWN) {
                    val cancel = MotionEvent.obtain(event)
                    cancel.action = MotionEvent.ACTION_CANCEL
                    try {
                        forwardToWebView(cancel)
                    } finally {
                        cancel.recycle()
                    }
                    longPressPending = false
                } else {
                    // UP or CANCEL ends the passthrough, and the WebView's result is returned.
                    val result = forwardToWebView(event)
                    if (event.actionMasked == MotionEvent.ACTION_UP ||
                        event.actionMasked == MotionEvent.ACTION_CANCEL) longPressPending = false
                    return result
                }
            }
            val globalGesture = onGlobalGesture
            // The gesture starts only when the first two pointers are fingers and onGlobalGesture
            // is set.
            if (!gestureActive && globalGesture != null &&
                event.actionMasked == MotionEvent.ACTION_POINTER_DOWN &&
                event.pointerCount >= 2 &&
                event.getToolType(0) == MotionEvent.TOOL_TYPE_FINGER &&
                event.getToolType(1) == MotionEvent.TOOL_TYPE_FINGER) {
                // 双指手势：先取消子视图的触摸序列，再交给全局手势处理
                val cancel = MotionEvent.obtain(event)
                cancel.action = MotionEvent.ACTION_CANCEL
                try {
                    // The children get a CANCEL so that their touch sequences end before the
                    // gesture takes over.
                    super.dispatchTouchEvent(cancel)
                    globalGesture(cancel)
                } finally {
                    cancel.recycle()
                }
                gestureActive = true
            }
            // Without a gesture, FrameLayout dispatch decides which child gets the event.
            if (!gestureActive) return super.dispatchTouchEvent(event)
            globalGesture?.invoke(event)
            if (event.actionMasked == MotionEvent.ACTION_UP ||
                event.actionMasked == MotionEvent.ACTION_CANCEL) {
                // UP or CANCEL ends the gesture, so the next touch is routed afresh.
                gestureActive = false
                return true
            }
        }
        // Every other path, including all touches while revisionPaused, is consumed here.
        return true
    }

    /**
     * Reaches FrameLayout dispatch without this class's routing.
     */
    private fun dispatchToChildren(event: MotionEvent): Boolean = super.dispatchTouchEvent(event)

    // 把子 WebView 坐标系下的事件转发过去（反算 translation scale）。
    fun forwardToWebView(event: MotionEvent): Boolean {
        val surface = webView
        // Works on a copy, so the caller's event keeps its coordinates. Example: x 300 with
        // translation 0 and scale 2 becomes 150 for the WebView.
        val copy = MotionEvent.obtain(event)
        try {
            copy.setLocation(
                (event.x - surface.translationX) / surface.scaleX,
                (event.y - surface.translationY) / surface.scaleY
            )
            return surface.dispatchTouchEvent(copy)
        } finally {
            copy.recycle()
        }
    }

    /**
     * Reattaching resumes the WebView and re-sends the active state, which onDetachedFromWindow
     * set to false in the page.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!destroyed) {
            webView.onResume()
            if (!blank) webView.evaluateJavascript(
                "window.__lessonSetActive && window.__lessonSetActive($active)",
                null
            )
        }
    }

    override fun onDetachedFromWindow() {
        if (!destroyed) {
            // The page is frozen before onPause, and the active field is left unchanged, so
            // reattaching can restore it.
            webView.evaluateJavascript(
                "window.__lessonSetActive && window.__lessonSetActive(false)",
                null
            )
            webView.onPause()
        }
        super.onDetachedFromWindow()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Recomputes the scales for the new size, using the page's size only when it has
        // annotations, as loadLesson does.
        applyPageSize(inkCanvas.page?.takeIf { it.annotations.isNotEmpty() }?.meta)
    }

    companion object {
        const val NONE = 0

        /** Hands [event] to the children as FrameLayout does, past this view's own touch routing. */
        @JvmStatic
        fun forwardTouchEvent(view: LessonPreviewView, event: MotionEvent): Boolean = view.dispatchToChildren(event)

        /** loadLesson for Java callers: a set bit of mask takes the default tool (4), pen settings (8), eraser settings (16) or size (32). */
        @JvmStatic
        fun loadLessonWithDefaults(view: LessonPreviewView, item: LessonItem, fingerEnabled: Boolean, tool: Tool?, toolConfig: ToolConfig?, eraserConfig: ToolConfig?, mask: Int) {
            // A null argument also takes the default. Example: mask 12 sets bits 4 and 8, giving
            // the pen tool with the pen's default settings; default settings follow the chosen
            // tool.
            val chosenTool = if (mask and 4 != 0 || tool == null) Tool.PEN else tool
            view.loadLesson(
                item,
                fingerEnabled,
                chosenTool,
                if (mask and 8 != 0 || toolConfig == null) ToolConfigs.defaultFor(chosenTool) else toolConfig,
                if (mask and 16 != 0 || eraserConfig == null) ToolConfigs.defaultFor(Tool.ERASER) else eraserConfig
            )
        }
    }
}

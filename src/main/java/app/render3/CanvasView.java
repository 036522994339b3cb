/*
 * Hosts an OpenGL ES 3 surface whose renderer draws only when asked, and turns the view's state
 * into frames for it. Each setter that changes what is shown calls requestRedraw. That method
 * packs the viewport, page, background, colors, content bounds and minimap flag into a FrameState
 * and hands it to the renderer with a running frame count. Touch, hover, generic motion and key
 * events go to optional callbacks. A four-finger touch is withheld from the input callback, which
 * first receives a cancel. Work for the GL side is queued with postAction.
 */
package app.render3;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.view.Display;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;

import app.document.CanvasBackground;
import app.document.Viewport;
import app.notes.model.Color2;
import F2.Pair;
import app.text.DebugRefreshRunnable;
import app.ui.compose.DispatchCallable;
import functions.Action;
import functions.Callback;
import app.geometry.Point2;
import app.geometry.Rect2;
import listeners.Listener;

public final class CanvasView extends GLSurfaceView {
    /**
     * EGL config chooser for the surface; its sample count is what getMsaaSamples and getStats
     * report.
     */
    public final MsaaPreference renderConfig = new MsaaPreference();
    public final InkRenderer2 renderer = new InkRenderer2();
    public final Viewport viewport = new Viewport();
    public CanvasBackground background = new CanvasBackground();
    public Color2 paperColor = new Color2(255, 255, 255, 255);
    public Point2 pageSize;
    /**
     * The FrameState page flag is set only when pageSize is present and this value is above zero.
     */
    public double zoomLevel;
    public Rect2 contentBounds;
    public boolean minimapVisible;
    public Callback inputHandler;
    public Callback hoverHandler;
    public Callback genericMotionHandler;
    public Callback keyHandler;
    /**
     * Bumped on every requestRedraw and handed to the renderer as its event count.
     */
    public int frameCounter;
    public Action afterLayoutAction;
    /**
     * When true, requestRedraw still updates the renderer's state but does not call requestRender.
     */
    public boolean manualRender;
    public Action fourFingerTapAction;
    public Color2 accent;
    public final DebugRefreshRunnable refreshRunnable = new DebugRefreshRunnable(13, this);
    // Four-finger tap gesture state; the touches of such a gesture are
    // cancelled for the input handler and swallowed.
    public long touchDownTime;
    /**
     * Highest pointer count seen since the first finger went down. The tap fires only when this is
     * exactly 4, so a touch that reached five fingers does not count.
     */
    public int maxPointers;
    public boolean fourFingerActive;
    public float gestureStartX;
    public float gestureStartY;
    public boolean gestureCancelled;

    public CanvasView(Context context) {
        super(context, null);
        // Scale starts at 1 and is bounded to the range 0.02 to 64.
        viewport.scale = 1.0;
        viewport.minScale = 0.02;
        viewport.maxScale = 64.0;
        // GLSurfaceView needs the client version and config chooser set before setRenderer, and
        // the render mode set after it.
        setEGLContextClientVersion(3);
        setEGLConfigChooser(renderConfig);
        renderer.surfaceListener = new Listener(25, this);
        setRenderer(renderer);
        setRenderMode(RENDERMODE_WHEN_DIRTY);
        // Keeps the GL context, and with it any uploaded resources, across a pause where the
        // device allows it.
        setPreserveEGLContextOnPause(true);
        setFocusableInTouchMode(true);  // key callbacks require keyboard focus
        accent = new Color2(0, 230, 118, 255);
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldW, int oldH) {
        super.onSizeChanged(width, height, oldW, oldH);
        // The viewport size is updated before the after-layout action runs, so the action sees the
        // new size.
        viewport.width = width;
        viewport.height = height;
        Action action = afterLayoutAction;
        if (action != null) action.invoke();
        requestRedraw();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Taking focus on the first touch lets key events reach onKeyDown and onKeyUp.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && !isFocused()) requestFocus();
        Object gestureEvent = event;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch sequence resets all four-finger state.
                touchDownTime = event.getEventTime();
                maxPointers = 1;
                fourFingerActive = false;
                gestureCancelled = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                maxPointers = Math.max(maxPointers, event.getPointerCount());
                // The first time four or more pointers are down, the centroid is recorded. The
                // input callback then gets a cancel copy of the event so it can drop whatever the
                // earlier fingers started. The copy is recycled and the original event is left
                // untouched.
                if (!fourFingerActive && event.getPointerCount() >= 4) {
                    fourFingerActive = true;
                    Pair c = pointerCentroid(event);
                    float cx = ((Number) c.first).floatValue();
                    float cy = ((Number) c.second).floatValue();
                    gestureStartX = cx;
                    gestureStartY = cy;
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    Callback h = inputHandler;
                    if (h != null) {
                        Boolean bool = (Boolean) h.invoke(cancel);
                    }
                    cancel.recycle();
                }
                // From then on, pointer downs, pointer ups and moves of the gesture are consumed
                // without reaching the callback.
                if (fourFingerActive) return true;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (fourFingerActive) return true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (fourFingerActive) {
                    Pair c = pointerCentroid(event);
                    float cx = ((Number) c.first).floatValue();
                    float cy = ((Number) c.second).floatValue();
                    // Drift of the centroid past 40 pixels rules out a tap. For example, a move
                    // from (100, 100) to (130, 130) is about 42.4, so the gesture is cancelled.
                    if (Math.hypot(cx - gestureStartX, cy - gestureStartY) > 40.0) gestureCancelled = true;
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (fourFingerActive) {
                    fourFingerActive = false;
                    // ACTION_UP comes when the last finger lifts. A tap needs that lift within 500
                    // ms of the first down, with no drift and a maximum of exactly four fingers.
                    if (event.getEventTime() - touchDownTime <= 500L && !gestureCancelled && maxPointers == 4) {
                        Action action = fourFingerTapAction;
                        if (action != null) action.invoke();
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled sequence ends the gesture without firing the tap.
                if (fourFingerActive) {
                    fourFingerActive = false;
                    return true;
                }
                break;
        }
        Callback h = inputHandler;
        // Events outside a four-finger gesture go to the input callback, whose result is returned.
        // When no callback is set, the default handling takes them.
        return h != null ? (Boolean) h.invoke(gestureEvent) : super.onTouchEvent(event);
    }

    @Override
    public final void onDetachedFromWindow() {
        // Drops any pending refresh posts so none runs after the view leaves the window.
        removeCallbacks(refreshRunnable);
        super.onDetachedFromWindow();
    }

    public final void requestRedraw() {
        frameCounter++;
        Point2 pages = pageSize;
        // With no pageSize, the page dimensions are 0 and the page flag is false, whatever
        // zoomLevel holds.
        FrameState state = new FrameState(viewport.scale, viewport.offsetX,
                viewport.offsetY, viewport.width, viewport.height, background,
                paperColor, pages != null ? pages.x : 0.0,
                pages != null ? pages.y : 0.0, zoomLevel,
                pages != null && zoomLevel > 0.0, minimapVisible,
                contentBounds, accent);
        renderer.viewState = state;
        renderer.eventCount = frameCounter;
        // In RENDERMODE_WHEN_DIRTY no frame is drawn until requestRender is called, so in manual
        // mode the new state waits for some later render.
        if (!manualRender) requestRender();
    }

    /** The canvas controller's names for {@link #requestRedraw}. */
    public final void redraw() {
        requestRedraw();
    }

    public final void refresh() {
        requestRedraw();
    }

    public final Action getAfterLayout() {
        return afterLayoutAction;
    }

    public final void setAfterLayout(Action action) {
        afterLayoutAction = action;
    }

    public final DebugOverlay getScene() {
        return renderer.inkScene;
    }

    public final void setScene(DebugOverlay scene) {
        renderer.inkScene = scene;
    }

    public final String getFailure() {
        return renderer.initError;
    }

    public final Viewport getViewport() {
        return viewport;
    }

    public final CanvasBackground getCanvasBackground() {
        return background;
    }

    public final void setBackground(CanvasBackground value) {
        background = value;
        requestRedraw();
    }

    public final Color2 getPaperColor() {
        return paperColor;
    }

    public final void setPaperColor(Color2 value) {
        paperColor = value;
        requestRedraw();
    }

    public final void setUnbufferedStylus(boolean enabled) {
        // The source-based requestUnbufferedDispatch needs Android R, so earlier versions keep
        // buffered input.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) return;
        // Passing SOURCE_CLASS_NONE switches unbuffered dispatch off.
        requestUnbufferedDispatch(enabled ?
                InputDevice.SOURCE_STYLUS
                : InputDevice.SOURCE_CLASS_NONE);
    }

    public final PageStyle getStats() {
        return PageStyle.copy(renderer.stats, renderConfig.samples, 0, 0, 0, 0, 0, 0, 0, 0L, 0L, 0, 0, 0L, 0, 0.0, 134217215);
    }

    public final Callback getOnContextReady() {
        return renderer.surfaceListener;
    }

    public final void setOnContextReady(Callback callback) {
        renderer.surfaceListener = callback;
    }

    /** Queues the action for the renderer and requests a frame. */
    public final void postAction(Action action) {
        // The action is queued before requestRedraw, so the frame that call requests can already
        // find it.
        renderer.pendingTasks.add(new DispatchCallable(19, this, action));
        requestRedraw();
    }

    /** The canvas controller's name for {@link #postAction}. */
    public final void queueAction(Action action) {
        postAction(action);
    }

    public final Rect2 getContentBounds() {
        return contentBounds;
    }

    public final void setContentBounds(Rect2 rect2) {
        contentBounds = rect2;
        requestRedraw();
    }

    public final boolean getMinimapVisible() {
        return minimapVisible;
    }

    public final void setMinimapVisible(boolean z) {
        minimapVisible = z;
        requestRedraw();
    }

    public final Color2 getAccent() {
        return accent;
    }

    public final void setAccent(Color2 color) {
        accent = color;
        requestRedraw();
    }

    public final Action getOnFourFingerTap() {
        return fourFingerTapAction;
    }

    public final void setOnFourFingerTap(Action action) {
        fourFingerTapAction = action;
    }

    public final Callback getGenericMotion() {
        return genericMotionHandler;
    }

    public final void setGenericMotion(Callback callback) {
        genericMotionHandler = callback;
    }

    public final int getMsaaSamples() {
        return renderConfig.samples;
    }

    public final Callback getHover() {
        return hoverHandler;
    }

    public final void setHover(Callback callback) {
        hoverHandler = callback;
    }

    public final Callback getInput() {
        return inputHandler;
    }

    public final void setInput(Callback callback) {
        inputHandler = callback;
    }

    @Override
    public final boolean onGenericMotionEvent(MotionEvent event) {
        Callback h = genericMotionHandler;
        // The callback's result is ignored, and the platform handling always decides the return
        // value.
        if (h != null) h.invoke(event);
        return super.onGenericMotionEvent(event);
    }

    public final Callback getOnKey() {
        return keyHandler;
    }

    public final void setOnKey(Callback callback) {
        keyHandler = callback;
    }

    @Override
    public final boolean onHoverEvent(MotionEvent event) {
        Callback h = hoverHandler;
        return h != null ? (Boolean) h.invoke(event) : super.onHoverEvent(event);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        Display display = getDisplay();
        // The renderer gets the display's refresh rate, or 60 Hz when the view has no display.
        renderer.refreshRateHz = display != null ? display.getRefreshRate() : 60.0F;
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        Callback h = keyHandler;
        // The default key handling runs only when there is no callback or the callback returns
        // false.
        return h != null && (Boolean) h.invoke(event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        Callback h = keyHandler;
        return h != null && (Boolean) h.invoke(event) || super.onKeyUp(keyCode, event);
    }

    /**
     * Returns the average position of every pointer in the event as a Pair of Floats; pointers at
     * (0, 0), (10, 0), (10, 10) and (0, 10) give (5, 5). During a pointer-up event, the lifting
     * pointer is still counted.
     */
    public static Pair pointerCentroid(MotionEvent event) {
        int count = event.getPointerCount();
        float x = 0.0F;
        float y = 0.0F;
        for (int i = 0; i < count; i++) {
            x += event.getX(i);
            y += event.getY(i);
        }
        Float valueOf = x / event.getPointerCount();
        Float valueOf2 = y / event.getPointerCount();
        return new Pair(valueOf, valueOf2);
    }
}

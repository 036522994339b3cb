/*
 * A view that lets the user draw ink strokes on one LessonItem page and erase them, in a page
 * space of 1000 by 1000 units stretched over the view's width and height. onTouchEvent routes each
 * gesture either to the drawing path (startStroke, addPoint, finishStroke) or to the erasing path
 * (eraseAt, finishErase). onDraw paints the page's committed strokes plus the stroke in progress.
 * A finished stroke goes to drawListener, and after an erase gesture the full new stroke list goes
 * to eraseListener. tool, penSettings and eraserSettings must be set before a touch reaches a view
 * that has a page.
 */
package app.lesson;

import android.content.Context;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.belvalin.core.tools.EraseMode;
import com.belvalin.core.tools.Tool;

import java.util.List;

import app.collections.StrokeList;
import app.curve.Sample;
import app.lists.BoundaryProxy;
import app.notes.model.InkStroke;
import app.notes.model.LessonItem;
import app.pdf.CanvasRenderer;
import app.plugin.WebViewHandler;
import app.util.MathUtils;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import tools.config.ToolConfig;

public final class DrawingView extends View {
    public Tool tool;
    public ToolConfig penSettings;
    public ToolConfig eraserSettings;
    /**
     * Multiplier for tool widths when a ToolConfig's scale flag is on; NaN, infinite, zero or
     * negative values are treated as 1.
     */
    public double sizeScale;
    public boolean stylusOnly;
    /**
     * When false, onTouchEvent refuses touches whose tool is neither stylus nor eraser.
     */
    public boolean fingerEnabled;
    public LessonItem page;
    /**
     * The stroke being drawn, or null between gestures; onDraw paints it above the committed
     * strokes.
     */
    public InkStroke currentStroke;
    public boolean eraseActive;
    /**
     * While true, moves add no points and a lift or cancel drops the stroke; each new touch-down
     * resets it.
     */
    public boolean discardStroke;
    public WebViewHandler drawListener;
    public WebViewHandler eraseListener;
    /**
     * Set by eraseAt when it removes anything, so finishErase reports only gestures that changed
     * the page.
     */
    public boolean hasErased;
    /**
     * Uptime in milliseconds at stroke start; sample times are stored relative to it.
     */
    public long strokeStartTime;

    public DrawingView(Context context) {
        super(context);
    }

    public final void addPoint(double x, double y, double pressure, long eventTime) {
        InkStroke inkStroke = this.currentStroke;
        if (inkStroke != null) {
            // Converts view pixels to page units. With a view 2000 pixels wide, width is 2.0, so x
            // = 500 becomes 250. A view not yet laid out has zero size, and the point is dropped.
            double width = getWidth() / 1000.0d;
            double height = getHeight() / 1000.0d;
            if (width <= 0.0d || height <= 0.0d) {
                return;
            }
            // Pressure is clamped to 0 to 1 and the time offset is floored at 0, so an event
            // stamped before startStroke yields 0 rather than a negative time.
            Sample sample = new Sample(x / width, y / height, MathUtils.clamp(pressure, 0.0d, 1.0d), Math.max(0L, eventTime - this.strokeStartTime));
            // A raw stroke that already has samples takes the new sample through restartWith.
            // Every other stroke, and the first sample of any stroke, is appended.
            if (inkStroke.raw && inkStroke.samples.count > 0) {
                inkStroke.restartWith(sample);
            } else {
                inkStroke.appendSample(sample);
            }
            // Redraws so the growing stroke shows at once.
            invalidate();
        }
    }

    @SuppressWarnings("unchecked")
    public final void eraseAt(double x, double y) {
        List erasedParts;
        LessonItem lessonItem = this.page;
        if (lessonItem != null) {
            double width = getWidth() / 1000.0d;
            double height = getHeight() / 1000.0d;
            if (width <= 0.0d || height <= 0.0d) {
                return;
            }
            double scale = this.sizeScale;
            // The first test is false for NaN and both infinities, so those fall back to 1 along
            // with zero and negative scales.
            if (!(Math.abs(scale) <= Double.MAX_VALUE) || !(scale > 0.0d)) {
                scale = 1.0d;
            }
            ToolConfig toolConfig = this.eraserSettings;
            // Eraser width in page units, independent of the view's size and zoom.
            double viewScale = Math.min(getWidth() * getScaleX(), getHeight() * getScaleY()) / 1000.0d;
            // Example: baseWidth 20 with the scale flag on, sizeScale 1.5, and a 500 by 800 view
            // at zoom 1 give viewScale 0.5 and an eraser width of 60. The 0.001 floor keeps a
            // collapsed view from dividing by zero.
            double eraserWidth = toolConfig.baseWidth * (toolConfig.scale ? scale : 1.0d) / (viewScale < 0.001d ? 0.001d : viewScale);
            double pageX = x / width;
            double pageY = y / height;
            List list = lessonItem.annotations;
            EraseMode eraseMode = this.eraserSettings.eraseMode;
            Intrinsics.checkNotNullParameter(list, "strokes");
            Intrinsics.checkNotNullParameter(eraseMode, "mode");
            // Every stroke goes into this new list, either as it is or as its replacement pieces,
            // so the page's current list is not modified here.
            StrokeList remaining = BoundaryProxy.newList();
            boolean changed = false;
            for (InkStroke inkStroke : (List<InkStroke>) list) {
                switch (eraseMode) {
                    case STROKE:
                        // Stroke mode removes a hit stroke whole by replacing it with nothing;
                        // null marks a stroke left untouched.
                        erasedParts = inkStroke.hitTest(pageX, pageY, eraserWidth) ? EmptyList.INSTANCE : null;
                        break;
                    case AREA:
                        // Area mode keeps the pieces splitAt returns, with null again meaning the
                        // eraser missed.
                        erasedParts = inkStroke.splitAt(pageX, pageY, eraserWidth);
                        break;
                    default:
                        // Any erase mode other than STROKE and AREA throws here.
                        throw new F2.d_2(0);
                }
                if (erasedParts == null) {
                    remaining.add(inkStroke);
                } else {
                    remaining.addAll(erasedParts);
                    changed = true;
                }
            }
            StrokeList result = BoundaryProxy.toList(remaining);
            // When nothing was hit, the page keeps its old list and no redraw or report is
            // triggered.
            if (!changed) {
                result = null;
            }
            if (result != null) {
                lessonItem.annotations = result;
                this.hasErased = true;
                invalidate();
            }
        }
    }

    public final void finishErase() {
        // Reports the page's whole stroke list once per erase gesture, and only if some stroke was
        // removed or split. The flag is cleared either way, so the next gesture starts clean.
        if (this.hasErased) {
            LessonItem lessonItem = this.page;
            if (lessonItem != null) {
                WebViewHandler webViewHandler = this.eraseListener;
                if (webViewHandler != null) {
                    webViewHandler.invoke(lessonItem.annotations);
                }
            }
        }
        this.hasErased = false;
    }

    public final void finishStroke() {
        InkStroke inkStroke = this.currentStroke;
        if (inkStroke != null) {
            // A stroke with no samples is dropped without being reported.
            InkStroke inkStroke2 = inkStroke.samples.count > 0 ? inkStroke : null;
            if (inkStroke2 != null) {
                inkStroke2.setFinished(true);
                WebViewHandler webViewHandler = this.drawListener;
                if (webViewHandler != null) {
                    webViewHandler.invoke(inkStroke2);
                }
            }
        }
        // Cleared even when nothing was reported; the redraw removes the preview.
        this.currentStroke = null;
        invalidate();
    }

    public final void startStroke() {
        // uptimeMillis shares its time base with MotionEvent event times, which addPoint measures
        // against this value.
        this.strokeStartTime = SystemClock.uptimeMillis();
        // viewScale is pixels per page unit along the smaller zoomed side, floored at 0.001.
        double viewScale = Math.min(getWidth() * getScaleX(), getHeight() * getScaleY()) / 1000.0d;
        if (viewScale < 0.001d) {
            viewScale = 0.001d;
        }
        double scale = this.sizeScale;
        if (!(Math.abs(scale) <= Double.MAX_VALUE) || !(scale > 0.0d)) {
            scale = 1.0d;
        }
        ToolConfig toolConfig = this.penSettings;
        double widthScale = toolConfig.scale ? scale : 1.0d;
        // Widths and dash sizes are divided by viewScale so the stroke keeps its configured
        // on-screen size. For example, baseWidth 4 with a smaller zoomed side of 500 pixels gives
        // viewScale 0.5 and a stored width of 8 page units, which draws as 4 pixels along that
        // side. Tools that do not draw strokes fall back to PEN.
        InkStroke inkStroke = new InkStroke(this.tool.isStroke() ? this.tool : Tool.PEN, ToolConfig.copy(toolConfig, (toolConfig.baseWidth * widthScale) / viewScale, false, 0.0d, 0.0d, null, 0.0d, false, 0.0d, (toolConfig.dashLength * widthScale) / viewScale, (toolConfig.dashGap * widthScale) / viewScale, null, false, false, false, true, 0.0d, null, 0.0d, false, 1014270), viewScale / getResources().getDisplayMetrics().density, this.tool == Tool.HIGHLIGHTER && toolConfig.straightLine, 0.0d, 36);
        // Stays unfinished until finishStroke accepts it.
        inkStroke.setFinished(false);
        this.currentStroke = inkStroke;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        LessonItem lessonItem = this.page;
        if (lessonItem != null) {
            // Scaling the canvas by view size per 1000 lets strokes stored in page units be drawn
            // directly; save and restore keep the scale from reaching later drawing.
            float width = getWidth() / 1000.0f;
            float height = getHeight() / 1000.0f;
            if (!(Math.abs(width) <= Float.MAX_VALUE) || !(Math.abs(height) <= Float.MAX_VALUE) || width <= 0.0f || height <= 0.0f) {
                return;
            }
            canvas.save();
            canvas.scale(width, height);
            CanvasRenderer canvasRenderer = new CanvasRenderer(canvas);
            // Committed strokes are drawn first, then the stroke in progress on top.
            for (InkStroke inkStroke : (List<InkStroke>) lessonItem.annotations) {
                inkStroke.draw(canvasRenderer);
            }
            InkStroke inkStroke2 = this.currentStroke;
            if (inkStroke2 != null) {
                inkStroke2.draw(canvasRenderer);
            }
            canvas.restore();
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        LessonItem lessonItem = this.page;
        if (lessonItem != null) {
            // Tool types 2 and 4 are MotionEvent's stylus and eraser; the eraser end erases even
            // when eraseActive is off.
            boolean z = motionEvent.getToolType(motionEvent.getActionIndex()) == 2 || motionEvent.getToolType(motionEvent.getActionIndex()) == 4;
            boolean z2 = this.eraseActive || motionEvent.getToolType(motionEvent.getActionIndex()) == 4;
            // Returning false refuses any other tool type unless fingerEnabled is set, leaving the
            // event for other views.
            if (!this.fingerEnabled && !z) {
                return false;
            }
            double width = getWidth() / 1000.0d;
            double height = getHeight() / 1000.0d;
            if (width > 0.0d && height > 0.0d) {
                if (z2) {
                    // Action codes are DOWN 0, UP 1, MOVE 2 and CANCEL 3.
                    int actionMasked = motionEvent.getActionMasked();
                    if (actionMasked != 0) {
                        if (actionMasked == 1) {
                            eraseAt(motionEvent.getX(), motionEvent.getY());
                            // A lift erases at the final point, then reports the gesture's
                            // changes.
                            finishErase();
                        } else if (actionMasked != 2) {
                            if (actionMasked == 3) {
                                // A cancel still reports whatever was already erased.
                                finishErase();
                            }
                        } else {
                            // A MOVE can batch several earlier positions; erasing at each one
                            // keeps fast swipes from skipping strokes between them.
                            int historySize = motionEvent.getHistorySize();
                            for (int i = 0; i < historySize; i++) {
                                eraseAt(motionEvent.getHistoricalX(i), motionEvent.getHistoricalY(i));
                            }
                            eraseAt(motionEvent.getX(), motionEvent.getY());
                        }
                    } else {
                        // Touch-down clears the flag so finishErase reports only this gesture's
                        // erasures.
                        this.hasErased = false;
                        eraseAt(motionEvent.getX(), motionEvent.getY());
                    }
                    // Consuming the event keeps the rest of the gesture coming to this view.
                    return true;
                }
                int actionMasked2 = motionEvent.getActionMasked();
                if (actionMasked2 == 0) {
                    this.discardStroke = false;
                    startStroke();
                    addPoint(motionEvent.getX(), motionEvent.getY(), motionEvent.getPressure(), motionEvent.getEventTime());
                } else if (actionMasked2 != 1) {
                    if (actionMasked2 != 2) {
                        if (actionMasked2 == 3) {
                            this.discardStroke = false;
                            this.currentStroke = null;
                            invalidate();
                        }
                    } else if (!this.discardStroke) {
                        // Batched historical points come first, each with its own pressure and
                        // time, so the stroke keeps every position in order.
                        for (int i = 0; i < motionEvent.getHistorySize(); i++) {
                            addPoint(motionEvent.getHistoricalX(i), motionEvent.getHistoricalY(i), motionEvent.getHistoricalPressure(i), motionEvent.getHistoricalEventTime(i));
                        }
                        addPoint(motionEvent.getX(), motionEvent.getY(), motionEvent.getPressure(), motionEvent.getEventTime());
                    }
                } else if (this.discardStroke) {
                    // A discarded stroke is dropped on lift without reaching drawListener.
                    this.discardStroke = false;
                    this.currentStroke = null;
                    invalidate();
                } else {
                    addPoint(motionEvent.getX(), motionEvent.getY(), motionEvent.getPressure(), motionEvent.getEventTime());
                    finishStroke();
                }
                return true;
            }
        }
        // With no page or no size yet, the event is not handled.
        return false;
    }
}

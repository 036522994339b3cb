package app.lesson;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The view of LessonComposables.AidPreview: a lesson view with the aid's page and, over it, the marking layer. While
 * marking, a drag marks a rectangle of the page, handed on as a selection (one polygon and its bounds, in 0..1 of
 * the view); the saved selection is drawn as a box.
 */
final class AidPreviewView extends FrameLayout {
    final LessonPreviewView preview;
    boolean marking;
    functions.Callback onSelection;
    JSONObject saved;
    private float startX, startY, endX, endY;
    private boolean dragging;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    AidPreviewView(Context context) {
        super(context);
        preview = new LessonPreviewView(context);
        addView(preview, new LayoutParams(-1, -1));
        setWillNotDraw(false);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        paint.setColor(0xFF1E88E5);
    }

    /** The marking of this composition: whether a drag marks, the saved selection and where a new one goes. */
    void bind(boolean marking, JSONObject state, functions.Callback onSelection) {
        this.marking = marking;
        this.saved = state;
        this.onSelection = onSelection;
        invalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return marking || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!marking) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = endX = event.getX();
                startY = endY = event.getY();
                dragging = true;
                break;
            case MotionEvent.ACTION_MOVE:
                endX = event.getX();
                endY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                endX = event.getX();
                endY = event.getY();
                dragging = false;
                mark();
                break;
            default:
                dragging = false;
        }
        invalidate();
        return true;
    }

    private void mark() {
        float w = Math.max(1, getWidth()), h = Math.max(1, getHeight());
        double left = clamp(Math.min(startX, endX) / w), right = clamp(Math.max(startX, endX) / w);
        double top = clamp(Math.min(startY, endY) / h), bottom = clamp(Math.max(startY, endY) / h);
        if (right - left < 0.01 || bottom - top < 0.01) {
            return;
        }
        try {
            JSONArray polygon = new JSONArray().put(point(left, top)).put(point(right, top)).put(point(right, bottom))
                    .put(point(left, bottom));
            JSONObject selection = new JSONObject().put("polygons", new JSONArray().put(polygon)).put("bounds",
                    new JSONObject().put("x", left).put("y", top).put("width", right - left).put("height", bottom - top));
            onSelection.invoke(selection);
        } catch (JSONException | IllegalArgumentException e) {
            // The marking needs the aid in the conversation (继续对话改进) and a valid region: the rule's reason shows.
            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private static JSONObject point(double x, double y) throws JSONException {
        return new JSONObject().put("x", x).put("y", y);
    }

    private static double clamp(double value) {
        return Math.max(0, Math.min(1, value));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (dragging) {
            canvas.drawRect(Math.min(startX, endX), Math.min(startY, endY), Math.max(startX, endX), Math.max(startY, endY), paint);
        } else if (saved != null && saved.optJSONObject("bounds") != null) {
            JSONObject b = saved.optJSONObject("bounds");
            float x = (float) b.optDouble("x") * getWidth(), y = (float) b.optDouble("y") * getHeight();
            canvas.drawRect(new RectF(x, y, x + (float) b.optDouble("width") * getWidth(), y + (float) b.optDouble("height") * getHeight()), paint);
        }
    }
}

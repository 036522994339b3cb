// Hand-written stand-in for Compose UI's ComposeView: the View that an activity sets as its content. It keeps the
// LayoutNode tree that the real composer builds through UiApplier, lays it out plainly (children stacked),
// draws the text of its nodes on the Android Canvas and hands a tap to the innermost clickable node under it.
package composeview;

import M0.ClickElement;
import M0.LayoutNode;
import M0.TextElement;
import M0.UiApplier;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.ViewGroup;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.Recomposer;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class ComposeHostView extends ViewGroup {
    /** Turns the real composer into the one the app's composables take; the runtime stand-in sets it. */
    public static Function<Object, Object> composerAdapter = c -> c;

    public final LayoutNode root = new LayoutNode();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CompositionContext parent;
    private Composition composition;

    public ComposeHostView(Context context) {
        super(context);
        setWillNotDraw(false);
        root.focusOwner = new focus.Owner();
        root.attach();
    }

    public void setParentCompositionContext(Object parent) {
        this.parent = (CompositionContext) parent;
    }

    /** Composes the content (a composable function of the composer and the changed flags) into the tree. */
    public void setContent(Object content) {
        if (composition == null) {
            CompositionContext context = parent != null ? parent : new Recomposer(kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
            composition = CompositionKt.Composition(new UiApplier(root, this::requestLayout), context);
        }
        kotlin.jvm.functions.Function2<Object, Object, Object> body = (kotlin.jvm.functions.Function2<Object, Object, Object>) content;
        composition.setContent((composer, changed) -> {
            body.invoke(composerAdapter.apply(composer), 0);
            return kotlin.Unit.INSTANCE;
        });
        requestLayout();
        invalidate();
    }

    /** The texts of the tree, depth first. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        collectTexts(root, out);
        return out;
    }

    private static void collectTexts(LayoutNode node, List<String> out) {
        for (TextElement t : node.elementsOf(TextElement.class)) out.add(t.text);
        for (LayoutNode child : node.children) collectTexts(child, out);
    }

    /** Clicks the innermost clickable node that holds the text; false when there is none. */
    public boolean clickText(String text) {
        LayoutNode node = findText(root, text);
        for (; node != null; node = node.parent) {
            for (ClickElement click : node.elementsOf(ClickElement.class)) if (click.click()) return true;
        }
        return false;
    }

    private static LayoutNode findText(LayoutNode node, String text) {
        for (TextElement t : node.elementsOf(TextElement.class)) if (t.text.equals(text)) return node;
        for (LayoutNode child : node.children) {
            LayoutNode found = findText(child, text);
            if (found != null) return found;
        }
        return null;
    }

    /** A plain listing of the tree: one line a node with its texts and whether it is clickable. */
    public String describe() {
        StringBuilder sb = new StringBuilder();
        describe(root, 0, sb);
        return sb.toString();
    }

    private static void describe(LayoutNode node, int depth, StringBuilder sb) {
        StringBuilder line = new StringBuilder();
        for (TextElement t : node.elementsOf(TextElement.class)) line.append(" \"").append(t.text).append('"');
        if (!node.elementsOf(ClickElement.class).isEmpty()) line.append(" [click]");
        if (line.length() > 0) {
            for (int i = 0; i < depth; i++) sb.append("  ");
            sb.append("node").append(line).append('\n');
        }
        for (LayoutNode child : node.children) describe(child, depth + 1, sb);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        place(root, 0, 0, r - l);
    }

    /** Places the node at (x, y) within the width and returns its height; children stack downwards. */
    private int place(LayoutNode node, int x, int y, int width) {
        int height = 0;
        for (TextElement t : node.elementsOf(TextElement.class)) height += lineHeight(t);
        for (LayoutNode child : node.children) height += place(child, x, y + height, width);
        node.x = x;
        node.y = y;
        node.width = width;
        node.height = height;
        return height;
    }

    private int lineHeight(TextElement t) {
        float size = textSize(t);
        paint.setTextSize(size);
        Paint.FontMetrics m = paint.getFontMetrics();
        // Hosts without font metrics (a test's plain graphics) get one line as tall as the text size
        return (int) Math.ceil(Math.max(m.descent - m.ascent, size));
    }

    private float textSize(TextElement t) {
        // TextUnit packs its value as a float in the low 32 bits; unspecified sizes fall back to 14sp
        float sp = Float.intBitsToFloat((int) t.fontSize);
        if (t.fontSize == 0L || Float.isNaN(sp) || sp <= 0f) sp = 14f;
        return sp * getResources().getDisplayMetrics().scaledDensity;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        draw(root, canvas);
    }

    private void draw(LayoutNode node, Canvas canvas) {
        float y = node.y;
        for (TextElement t : node.elementsOf(TextElement.class)) {
            paint.setTextSize(textSize(t));
            // A specified Color keeps its ARGB in the high 32 bits; 16 is Color.Unspecified
            paint.setColor(t.color == 0L || t.color == 16L ? 0xff000000 : (int) (t.color >>> 32));
            y -= paint.getFontMetrics().ascent;
            canvas.drawText(t.text, node.x, y, paint);
            y += paint.getFontMetrics().descent;
        }
        for (LayoutNode child : node.children) draw(child, canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) return true;
        if (event.getActionMasked() != MotionEvent.ACTION_UP) return false;
        return tap(root, event.getX(), event.getY());
    }

    private static boolean tap(LayoutNode node, float x, float y) {
        if (!node.contains(x, y)) return false;
        for (int i = node.children.size() - 1; i >= 0; i--) if (tap(node.children.get(i), x, y)) return true;
        for (ClickElement click : node.elementsOf(ClickElement.class)) if (click.click()) return true;
        return false;
    }
}

// Hand-written stand-in for Compose UI's ComposeView: the View that an activity sets as its content. It keeps the
// LayoutNode tree that the real composer builds through UiApplier, lays it out plainly (columns stacked, rows side by
// side, boxes on top of each other, with the sizes, paddings and weights of the nodes' modifiers; the root stacks the
// content and its dialogs), runs the measure policies and layout blocks that the code gives (Layout, Modifier.layout,
// SubcomposeLayout and BoxWithConstraints, which compose their slots as they are measured), scrolls the nodes of
// verticalScroll and horizontalScroll, draws the backgrounds, borders, draw blocks and texts of its nodes on the
// Android Canvas, hands a tap to the innermost clickable node under it and each touch event to the pointer input
// handlers of the nodes it went down on (G0.PointerDispatcher), and gives the onGloballyPositioned callbacks their
// node's coordinates after each layout, and a key event to the key handlers of the focused node and its ancestors.
// The views of AndroidView nodes are its children, laid out over their nodes; a touch goes to such a view unless
// Compose content is drawn over it there.
package composeview;

import M0.ClickElement;
import M0.LayoutElement;
import M0.LayoutNode;
import M0.Policy;
import M0.TextElement;
import M0.UiApplier;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.ViewGroup;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionContext;
import java.util.ArrayList;
import java.util.List;

public class ComposeHostView extends app.notes.operation.Density {
    /** The host made last: where string and vector resources, density and focus owner of the composables come from. */
    private static ComposeHostView lastHost;

    public final LayoutNode root = new LayoutNode();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CompositionContext parent;
    private Composition composition;
    private Object content;

    public ComposeHostView(Context context) {
        super(context);
        lastHost = this;
        setWillNotDraw(false);
        // The content and the dialogs that it shows lie over one another, as windows do
        root.measurePolicy = new Policy(Policy.BOX, null);
        root.focusOwner = new focus.Owner();
        root.focusOwner.root = root;
        // The drag-and-drop owner: its root drag node heads the tree, and the view's drag events go to it
        app.drag.RootDragListener drag = new app.drag.RootDragListener();
        root.setModifier(drag.modifier);
        setOnDragListener(drag);
        root.attach();
    }

    /** The host made last. */
    public static ComposeHostView current() {
        if (lastHost == null) throw new IllegalStateException("no compose host");
        return lastHost;
    }

    /** The resources that stringResource and vectorResource read. */
    public static android.content.res.Resources resources() {
        return current().getResources();
    }

    /** The density of the host made last (LocalDensity's value). */
    public static j1.d_2 density() {
        android.util.DisplayMetrics m = resources().getDisplayMetrics();
        return new j1.d_2(m.density, m.scaledDensity / m.density);
    }

    /** The focus owner of the host made last (LocalFocusManager's). */
    public static focus.Owner focusOwner() {
        return lastHost == null ? null : lastHost.root.focusOwner;
    }

    public void setParentCompositionContext(Object parent) {
        this.parent = (CompositionContext) parent;
    }

    /** Composes the content (a composable function of the composer and the changed flags) into the tree, under the
     *  parent composition context where one was given, else under the main Looper's recomposer. */
    public void setContent(Object content) {
        this.content = content;
        kotlin.jvm.functions.Function2 body = (kotlin.jvm.functions.Function2) content;
        if (composition == null) {
            composition = app.compose.ComposeRoot.setContent(new UiApplier(root, this::onTreeChanged),
                    parent != null ? parent : app.compose.ComposeRoot.recomposer(), body);
        } else {
            composition.setContent(W.G_2.content(body));
        }
        requestLayout();
        invalidate();
    }

    /** describe()'s listing, under the name the start command reads. */
    public String dumpTree() {
        return describe();
    }

    /** A host put back into a window composes its content again. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (composition == null && content != null) setContent(content);
    }

    /** A host taken out of its window lets its composition go. */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (composition != null) {
            composition.dispose();
            composition = null;
        }
    }

    /** Set while the host lays the tree out: the slots that a SubcomposeLayout composes then ask for no new layout. */
    private boolean laying;

    private void onTreeChanged() {
        runObservers();
        if (!laying) requestLayout();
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

    /** Clicks the innermost clickable node that holds the text (or the label, such as an icon's); false when there is none. */
    public boolean clickText(String text) {
        LayoutNode node = findText(root, text);
        for (; node != null; node = node.parent) {
            for (ClickElement click : node.elementsOf(ClickElement.class)) if (click.click()) return true;
        }
        return false;
    }

    /** The node that holds the text (its placed bounds are x, y, width and height in the host); null when none does. */
    public LayoutNode nodeOf(String text) {
        return findText(root, text);
    }

    private static LayoutNode findText(LayoutNode node, String text) {
        for (TextElement t : node.elementsOf(TextElement.class)) if (t.text.equals(text)) return node;
        for (M0.LabelElement l : node.elementsOf(M0.LabelElement.class)) if (text.equals(l.label)) return node;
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
        for (M0.LabelElement l : node.elementsOf(M0.LabelElement.class)) line.append(" (").append(l.label).append(')');
        for (U0.SemanticsElement s : node.elementsOf(U0.SemanticsElement.class)) {
            String d = s.contentDescription();
            if (d != null) line.append(" (").append(d).append(')');
        }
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
        laying = true;
        try {
            measure(root, r - l, b - t);
        } finally {
            laying = false;
        }
        position(root, 0, 0);
        layoutViews();
        positioned(root);
    }

    /** The views of the AndroidView nodes: each becomes a child of this host, laid out over its node; a view whose node
     *  left the tree is taken out and its release block runs. */
    private final java.util.Map<android.view.View, M0.ViewElement> hostedViews = new java.util.HashMap<>();

    private void layoutViews() {
        java.util.Map<android.view.View, M0.ViewElement> seen = new java.util.HashMap<>();
        collectViews(root, seen);
        for (java.util.Map.Entry<android.view.View, M0.ViewElement> gone : new ArrayList<>(hostedViews.entrySet())) {
            if (seen.containsKey(gone.getKey())) continue;
            removeViewInLayout(gone.getKey());
            hostedViews.remove(gone.getKey());
            Object release = gone.getValue().onRelease;
            if (release instanceof kotlin.jvm.functions.Function1) ((kotlin.jvm.functions.Function1<Object, Object>) release).invoke(gone.getKey());
        }
        hostedViews.putAll(seen);
    }

    private void collectViews(LayoutNode node, java.util.Map<android.view.View, M0.ViewElement> seen) {
        for (M0.ViewElement v : node.elementsOf(M0.ViewElement.class)) {
            seen.put(v.view, v);
            if (v.view.getParent() != this) {
                if (v.view.getParent() instanceof ViewGroup) ((ViewGroup) v.view.getParent()).removeView(v.view);
                addViewInLayout(v.view, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT), true);
            }
            v.view.measure(MeasureSpec.makeMeasureSpec(node.width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(node.height, MeasureSpec.EXACTLY));
            v.view.layout(node.x, node.y, node.x + node.width, node.y + node.height);
        }
        for (LayoutNode child : node.children) collectViews(child, seen);
    }

    /** Runs the onGloballyPositioned and onSizeChanged callbacks of the placed tree. */
    private static void positioned(LayoutNode node) {
        for (M0.PositionedElement p : node.elementsOf(M0.PositionedElement.class)) p.positioned(node);
        for (M0.SizeChangedElement s : node.elementsOf(M0.SizeChangedElement.class)) s.measured(node);
        for (modifier.Node n : node.nodes) if (n instanceof nodes.PositionAware) ((nodes.PositionAware) n).onPositioned(node.coordinates());
        for (LayoutNode child : node.children) positioned(child);
    }

    /** The layout values of a node's modifier chain, folded in chain order. */
    private static final class Box {
        float width = Float.NaN, height = Float.NaN, fillWidth, fillHeight, left, top, right, bottom, weight, dx, dy;
        /** A weighted child fills its share (weight's fill, true unless it says otherwise). */
        boolean weightFill = true;
        float minWidth = Float.NaN, maxWidth = Float.NaN, minHeight = Float.NaN, maxHeight = Float.NaN;

        /** A measured size held within the node's size range. */
        int clampWidth(int w) {
            if (!Float.isNaN(maxWidth)) w = Math.min(w, (int) maxWidth);
            return Float.isNaN(minWidth) ? w : Math.max(w, (int) minWidth);
        }

        int clampHeight(int h) {
            if (!Float.isNaN(maxHeight)) h = Math.min(h, (int) maxHeight);
            return Float.isNaN(minHeight) ? h : Math.max(h, (int) minHeight);
        }
    }

    private Box box(LayoutNode node) {
        Box box = new Box();
        float d = getResources().getDisplayMetrics().density;
        for (LayoutElement e : node.elementsOf(LayoutElement.class)) {
            if (!Float.isNaN(e.width)) box.width = e.width * d;
            if (!Float.isNaN(e.height)) box.height = e.height * d;
            if (e.fillWidth > 0) box.fillWidth = e.fillWidth;
            if (e.fillHeight > 0) box.fillHeight = e.fillHeight;
            box.left += e.padLeft * d;
            box.top += e.padTop * d;
            box.right += e.padRight * d;
            box.bottom += e.padBottom * d;
            if (e.weight > 0) {
                box.weight = e.weight;
                box.weightFill = !(e instanceof u.k0_2) || ((u.k0_2) e).fill;
            }
            box.dx += e.offsetX * d;
            box.dy += e.offsetY * d;
            if (!Float.isNaN(e.minWidth)) box.minWidth = e.minWidth * d;
            if (!Float.isNaN(e.maxWidth)) box.maxWidth = e.maxWidth * d;
            if (!Float.isNaN(e.minHeight)) box.minHeight = e.minHeight * d;
            if (!Float.isNaN(e.maxHeight)) box.maxHeight = e.maxHeight * d;
        }
        return box;
    }

    /** Measures the node within the space it is given; children get their places relative to it (x, y). */
    private void measure(LayoutNode node, int maxWidth, int maxHeight) {
        // A full-window dialog (DialogElement with a window's room) has the host's room, wherever it is composed
        if (node.elementsOf(M0.DialogElement.class).stream().anyMatch(d -> d.window)) {
            maxWidth = getWidth();
            maxHeight = getHeight();
        }
        node.offsetX = node.offsetY = 0;
        node.scrollX = node.scrollY = 0;
        List<M0.ScrollElement> scrolls = node.elementsOf(M0.ScrollElement.class);
        if (scrolls.isEmpty()) {
            measureFrom(node, 0, maxWidth, maxHeight);
            return;
        }
        // A scrolled node: its content is measured without a bound along the axis, the node keeps to its room
        M0.ScrollElement scroll = scrolls.get(0);
        Box box = box(node);
        measureFrom(node, 0, scroll.vertical ? maxWidth : UNBOUNDED, scroll.vertical ? UNBOUNDED : maxHeight);
        if (scroll.vertical) {
            int content = node.height;
            node.height = !Float.isNaN(box.height) ? (int) box.height
                    : box.fillHeight > 0 ? (int) (box.clampHeight(maxHeight) * box.fillHeight) : Math.min(content, box.clampHeight(maxHeight));
            node.scrollY = scroll.offset(Math.max(0, content - node.height));
        } else {
            int content = node.width;
            node.width = !Float.isNaN(box.width) ? (int) box.width
                    : box.fillWidth > 0 ? (int) (box.clampWidth(maxWidth) * box.fillWidth) : Math.min(content, box.clampWidth(maxWidth));
            node.scrollX = scroll.offset(Math.max(0, content - node.width));
        }
    }

    /** The room along a scrolled axis: more than any content takes, and fills do not fill it. */
    private static final int UNBOUNDED = 1 << 24;

    /** Runs the node's layout blocks (Modifier.layout), outermost first: each measures what lies inward of it (the next
     *  block, at last the node's own layout) within the constraints it chooses, takes the size it reports, and where it
     *  places that content becomes the node's offset. */
    @SuppressWarnings("unchecked")
    private void measureFrom(LayoutNode node, int block, int maxWidth, int maxHeight) {
        List<M0.LayoutBlockElement> blocks = node.elementsOf(M0.LayoutBlockElement.class);
        if (block >= blocks.size()) {
            measureNode(node, maxWidth, maxHeight);
            return;
        }
        K0.Q_2 inner = c -> {
            long constraints = c instanceof Number ? ((Number) c).longValue() : ((j1.b_2) c).a;
            measureFrom(node, block + 1, j1.b_2.h(constraints), j1.b_2.g(constraints));
            K0.j0_2 placeable = placeable(node);
            placeable.onPlace = (x, y) -> {
                node.offsetX += x;
                node.offsetY += y;
            };
            return placeable;
        };
        Box box = box(node);
        K0.T_2 result = (K0.T_2) ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) blocks.get(block).block)
                .invoke(new K0.U_2() { }, inner, new app.util2.Constraints(j1.b_2.pack(box.clampWidth(maxWidth), box.clampHeight(maxHeight))));
        result.b();
        node.width = result.width;
        node.height = result.height;
    }

    /** A node measured by the host, as a policy's measurable: measured within the constraints it is given, it keeps
     *  its place at the layout's start until the policy's placement block places it. As one content of a multi-content
     *  layout (K0.Y_2) it gives its children's measurables. */
    private final class NodeMeasurable implements K0.Q_2, K0.Y_2.ContentMeasurable {
        final LayoutNode child;

        NodeMeasurable(LayoutNode child) {
            this.child = child;
        }

        @Override
        public K0.j0_2 d(Object c) {
            long constraints = c instanceof Number ? ((Number) c).longValue() : ((j1.b_2) c).a;
            ComposeHostView.this.measure(child, j1.b_2.h(constraints), j1.b_2.g(constraints));
            child.x = 0;
            child.y = 0;
            return placeable(child);
        }

        @Override
        public Object layoutId() {
            List<M0.LayoutIdElement> ids = child.elementsOf(M0.LayoutIdElement.class);
            return ids.isEmpty() ? null : ids.get(0).id;
        }

        @Override
        public List<Object> children() {
            List<Object> out = new ArrayList<>();
            for (LayoutNode grandchild : child.children) out.add(new NodeMeasurable(grandchild));
            return out;
        }
    }

    private static K0.j0_2 placeable(LayoutNode node) {
        K0.j0_2 placeable = new K0.j0_2();
        placeable.b = placeable.width = node.width;
        placeable.n = placeable.height = node.height;
        ((layout.MeasuredItem) placeable).width = node.width;
        ((layout.MeasuredItem) placeable).height = node.height;
        placeable.node = node;
        return placeable;
    }

    private void measureNode(LayoutNode node, int maxWidth, int maxHeight) {
        if (node.measurePolicy instanceof M0.SubcomposeState
                || node.measurePolicy instanceof K0.S_2 && !(node.measurePolicy instanceof Policy)) {
            measureCustom(node, maxWidth, maxHeight);
            return;
        }
        Box box = box(node);
        maxWidth = box.clampWidth(maxWidth);
        maxHeight = box.clampHeight(maxHeight);
        if (maxWidth >= UNBOUNDED / 2) box.fillWidth = 0;
        if (maxHeight >= UNBOUNDED / 2) box.fillHeight = 0;
        int outerWidth = !Float.isNaN(box.width) ? (int) box.width : box.fillWidth > 0 ? (int) (maxWidth * box.fillWidth) : maxWidth;
        int innerWidth = Math.max(0, outerWidth - (int) (box.left + box.right));
        // The children have the room of the node's own height where it sets one
        int outerHeight = !Float.isNaN(box.height) ? (int) box.height : box.fillHeight > 0 ? (int) (maxHeight * box.fillHeight) : maxHeight;
        int innerHeight = Math.max(0, outerHeight - (int) (box.top + box.bottom));
        int kind = node.measurePolicy instanceof Policy ? ((Policy) node.measurePolicy).kind : Policy.COLUMN;
        float gap = node.measurePolicy instanceof Policy ? ((Policy) node.measurePolicy).spacing * getResources().getDisplayMetrics().density : 0;
        int contentWidth = 0, contentHeight = 0;
        for (TextElement t : node.elementsOf(TextElement.class)) {
            paint.setTextSize(textSize(t));
            contentWidth = Math.max(contentWidth, (int) Math.ceil(paint.measureText(t.text)));
            contentHeight += lineHeight(t);
        }
        // An AndroidView node wraps its view's own size
        for (M0.ViewElement v : node.elementsOf(M0.ViewElement.class)) {
            v.view.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.AT_MOST));
            contentWidth = Math.max(contentWidth, v.view.getMeasuredWidth());
            contentHeight = Math.max(contentHeight, v.view.getMeasuredHeight());
        }
        int textHeight = contentHeight;
        if (kind == Policy.ROW) {
            float weights = 0;
            int used = 0;
            for (LayoutNode child : node.children) {
                float w = innerWidth >= UNBOUNDED / 2 ? 0 : box(child).weight;
                if (w > 0) {
                    weights += w;
                    continue;
                }
                measure(child, Math.max(0, innerWidth - used), innerHeight);
                used += child.width;
            }
            used += (int) (gap * Math.max(0, node.children.size() - 1));
            int x = 0;
            for (LayoutNode child : node.children) {
                float w = innerWidth >= UNBOUNDED / 2 ? 0 : box(child).weight;
                if (w > 0) {
                    int share = (int) (Math.max(0, innerWidth - used) * w / weights);
                    measure(child, share, innerHeight);
                    if (box(child).weightFill) child.width = share;
                }
                child.x = x;
                child.y = textHeight;
                x += child.width + (int) gap;
                contentHeight = Math.max(contentHeight, textHeight + child.height);
            }
            contentWidth = Math.max(contentWidth, x - (node.children.isEmpty() ? 0 : (int) gap));
        } else {
            // A column gives its weighted children the height that the others leave, shared by weight
            float weights = 0;
            int used = textHeight;
            for (LayoutNode child : node.children) {
                float w = kind == Policy.BOX || innerHeight >= UNBOUNDED / 2 ? 0 : box(child).weight;
                if (w > 0) {
                    weights += w;
                    continue;
                }
                measure(child, innerWidth, Math.max(0, innerHeight - used));
                if (kind != Policy.BOX) used += child.height + (int) gap;
            }
            int y = textHeight;
            for (LayoutNode child : node.children) {
                float w = kind == Policy.BOX || innerHeight >= UNBOUNDED / 2 ? 0 : box(child).weight;
                if (w > 0) {
                    int share = (int) (Math.max(0, innerHeight - used) * w / weights);
                    measure(child, innerWidth, share);
                    if (box(child).weightFill) child.height = share;
                }
                child.x = 0;
                child.y = kind == Policy.BOX ? textHeight : y;
                if (kind != Policy.BOX) y += child.height + (int) gap;
                contentWidth = Math.max(contentWidth, child.width);
                contentHeight = Math.max(contentHeight, kind == Policy.BOX ? textHeight + child.height : y - (int) gap);
            }
        }
        node.width = !Float.isNaN(box.width) || box.fillWidth > 0 ? outerWidth : Math.min(maxWidth, contentWidth + (int) (box.left + box.right));
        node.height = !Float.isNaN(box.height) ? (int) box.height : box.fillHeight > 0 ? (int) (maxHeight * box.fillHeight)
                : contentHeight + (int) (box.top + box.bottom);
        node.width = box.clampWidth(node.width);
        node.height = box.clampHeight(node.height);
    }

    /** A layout with its own measure policy: the policy measures the children (as measurables that the host measures
     *  within the constraints they are given), chooses the size, and its placement block places them. A
     *  SubcomposeLayout's block composes its slots first (M0.SubcomposeState); the contents of a multi-content layout
     *  are as large as the layout. */
    private void measureCustom(LayoutNode node, int maxWidth, int maxHeight) {
        Box box = box(node);
        maxWidth = box.clampWidth(maxWidth);
        maxHeight = box.clampHeight(maxHeight);
        if (maxWidth >= UNBOUNDED / 2) box.fillWidth = 0;
        if (maxHeight >= UNBOUNDED / 2) box.fillHeight = 0;
        int outerWidth = !Float.isNaN(box.width) ? (int) box.width : box.fillWidth > 0 ? (int) (maxWidth * box.fillWidth) : maxWidth;
        int outerHeight = !Float.isNaN(box.height) ? (int) box.height : box.fillHeight > 0 ? (int) (maxHeight * box.fillHeight) : maxHeight;
        int pad = (int) (box.left + box.right), padV = (int) (box.top + box.bottom);
        List<Object> measurables = new ArrayList<>();
        for (LayoutNode child : node.children) {
            child.x = 0;
            child.y = 0;
            measurables.add(new NodeMeasurable(child));
        }
        long constraints = j1.b_2.pack(Math.max(0, outerWidth - pad), Math.max(0, outerHeight - padV));
        K0.T_2 result = node.measurePolicy instanceof M0.SubcomposeState
                ? ((M0.SubcomposeState) node.measurePolicy).measure(node, constraints, NodeMeasurable::new, this::onTreeChanged)
                : ((K0.S_2) node.measurePolicy).e(new K0.U_2() { }, measurables, constraints);
        result.b();
        node.width = !Float.isNaN(box.width) || box.fillWidth > 0 ? outerWidth : Math.min(maxWidth, result.width + pad);
        node.height = !Float.isNaN(box.height) || box.fillHeight > 0 ? outerHeight : result.height + padV;
        node.width = box.clampWidth(node.width);
        node.height = box.clampHeight(node.height);
        for (LayoutNode child : node.children) {
            boolean whole = child.measurePolicy instanceof Policy && ((Policy) child.measurePolicy).kind == Policy.VIRTUAL
                    || node.measurePolicy instanceof M0.SubcomposeState;
            if (!whole) continue;
            child.x = child.y = 0;
            child.width = node.width - pad;
            child.height = node.height - padV;
        }
    }

    /** Turns the places relative to the parent into the host's pixels. */
    private void position(LayoutNode node, int x, int y) {
        Box box = box(node);
        if (node.elementsOf(M0.DialogElement.class).stream().anyMatch(d -> d.window)) x = y = node.x = node.y = 0;
        node.x += x + (int) box.dx + node.offsetX;
        node.y += y + (int) box.dy + node.offsetY;
        for (modifier.Node n : node.nodes) if (n instanceof M0.w_2) ((M0.w_2) n).c((long) node.width << 32 | node.height & 0xffffffffL);
        for (LayoutNode child : node.children) position(child, node.x + (int) box.left - node.scrollX, node.y + (int) box.top - node.scrollY);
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

    /** The hosted views are drawn with their nodes, in the tree's order, so that content after them lies over them. */
    @Override
    protected void dispatchDraw(Canvas canvas) {
    }

    /** Draws the node: its draw modifier nodes (nodes.DrawAware) outermost first, each drawing what lies inward of
     *  it when it calls proceed(). */
    private void draw(LayoutNode node, Canvas canvas) {
        drawFrom(node, canvas, 0);
    }

    private void drawFrom(LayoutNode node, Canvas canvas, int from) {
        for (int i = from; i < node.nodes.size(); i++) {
            if (node.nodes.get(i) instanceof nodes.DrawAware) {
                int next = i + 1;
                ((nodes.DrawAware) node.nodes.get(i)).draw(() -> drawFrom(node, canvas, next));
                return;
            }
        }
        drawContent(node, canvas);
    }

    private void drawContent(LayoutNode node, Canvas canvas) {
        for (o.BackgroundElement bg : node.elementsOf(o.BackgroundElement.class)) {
            paint.setColor(argb(bg.color, 0));
            canvas.drawRect(node.x, node.y, node.x + node.width, node.y + node.height, paint);
        }
        for (o.BorderElement border : node.elementsOf(o.BorderElement.class)) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(border.width * getResources().getDisplayMetrics().density);
            paint.setColor(argb(border.color, 0));
            canvas.drawRect(node.x, node.y, node.x + node.width, node.y + node.height, paint);
            paint.setStyle(Paint.Style.FILL);
        }
        for (o.DrawElement d : node.elementsOf(o.DrawElement.class)) drawBlock(d, node, canvas);
        for (M0.ViewElement v : node.elementsOf(M0.ViewElement.class)) if (v.view.getParent() == this) drawChild(canvas, v.view, getDrawingTime());
        Box box = box(node);
        float y = node.y + box.top;
        for (TextElement t : node.elementsOf(TextElement.class)) {
            paint.setTextSize(textSize(t));
            paint.setColor(argb(t.color, 0xff000000));
            y -= paint.getFontMetrics().ascent;
            canvas.drawText(t.text, node.x + box.left, y, paint);
            y += paint.getFontMetrics().descent;
        }
        boolean clip = !node.elementsOf(M0.ScrollElement.class).isEmpty();
        if (clip) {
            canvas.save();
            canvas.clipRect(node.x, node.y, node.x + node.width, node.y + node.height);
        }
        for (LayoutNode child : node.children) draw(child, canvas);
        if (clip) canvas.restore();
    }

    /** Runs a Canvas composable's draw block on the canvas, at the node's place and with its size. */
    @SuppressWarnings("unchecked")
    private void drawBlock(o.DrawElement d, LayoutNode node, Canvas canvas) {
        if (!(d.onDraw instanceof kotlin.jvm.functions.Function1)) return;
        canvas.save();
        canvas.translate(node.x, node.y);
        canvas.clipRect(0, 0, node.width, node.height);
        long size = (long) Float.floatToRawIntBits(node.width) << 32 | Float.floatToRawIntBits(node.height) & 0xffffffffL;
        try {
            ((kotlin.jvm.functions.Function1<Object, Object>) d.onDraw).invoke(new v0.d_2(canvas, size, getResources().getDisplayMetrics().density));
        } finally {
            canvas.restore();
        }
    }

    /** A Color's ARGB: a specified sRGB Color keeps it in the high 32 bits; 0 and 16 (Unspecified) give the fallback. */
    private static int argb(long color, int fallback) {
        return color == 0L || color == 16L ? fallback : (int) (color >>> 32);
    }

    /** A key event goes to the key handlers of the focused node, then of its ancestors, until one consumes it. */
    @Override
    public boolean dispatchKeyEvent(android.view.KeyEvent event) {
        focus.EditAction focused = root.focusOwner.focused;
        for (LayoutNode node = focused == null ? null : focused.layoutNode; node != null; node = node.parent) {
            for (M0.KeyElement key : node.elementsOf(M0.KeyElement.class)) if (key.handle(event)) return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /** A gesture that goes down on Compose content drawn over a hosted view (a dialog over the canvas) is the host's;
     *  one that goes down on the view, or where no content lies, is the view's. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            LayoutNode top = topAt(root, event.getX(), event.getY());
            intercepting = top != null && top.elementsOf(M0.ViewElement.class).isEmpty();
        }
        return intercepting;
    }

    private boolean intercepting;

    /** The last popup under the point: a node with DialogElement (a menu or dialog), which lies in a window of its own
     *  over the rest of the tree and beyond its parents' bounds, so that it takes the touches over it first; null when none. */
    public static LayoutNode popupAt(LayoutNode node, float x, float y) {
        for (int i = node.children.size() - 1; i >= 0; i--) {
            LayoutNode found = popupAt(node.children.get(i), x, y);
            if (found != null) return found;
        }
        return !node.elementsOf(M0.DialogElement.class).isEmpty() && node.contains(x, y) ? node : null;
    }

    private static LayoutNode topAt(LayoutNode root, float x, float y) {
        LayoutNode popup = popupAt(root, x, y);
        if (popup == null) return nodeAt(root, x, y);
        LayoutNode inner = nodeAt(popup, x, y);
        return inner != null ? inner : popup;
    }

    /** The node drawn last under the point among those that show or take something. */
    private static LayoutNode nodeAt(LayoutNode node, float x, float y) {
        if (!node.contains(x, y)) return null;
        for (int i = node.children.size() - 1; i >= 0; i--) {
            LayoutNode inner = nodeAt(node.children.get(i), x, y);
            if (inner != null) return inner;
        }
        for (Object e : node.modifier.elements()) {
            if (e instanceof M0.ViewElement || e instanceof ClickElement || e instanceof TextElement || e instanceof M0.DialogElement
                    || e instanceof M0.ScrollElement || e instanceof o.BackgroundElement || e instanceof G0.PointerInputElement) return node;
        }
        return null;
    }

    /** The scrolled node a gesture went down on, and whether the gesture has become a drag that scrolls it. */
    private LayoutNode scrolling;
    private float lastX, lastY, downX, downY;
    private boolean dragged;
    /** Whether a pointer handler consumed a move of the gesture under way. */
    private boolean handled;
    /** Whether the press under way was held past the long-press timeout, so its lift is no tap. */
    private boolean longPressed;
    private final Runnable longPress = () -> longPressed = !dragged && longClick(root, downX, downY);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A pointer handler that consumes the move (a drag inside the scrolled content) keeps it from scrolling
        // and makes its lift no tap (a drag handle's drag is not its click)
        if (G0.PointerDispatcher.dispatch(root, event) && event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            scrolling = null;
            handled = true;
        }
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                LayoutNode over = popupAt(root, x, y);
                scrolling = scrolledAt(over != null ? over : root, x, y);
                downX = lastX = x;
                downY = lastY = y;
                dragged = longPressed = handled = false;
                postDelayed(longPress, android.view.ViewConfiguration.getLongPressTimeout());
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.hypot(x - downX, y - downY) > android.view.ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    removeCallbacks(longPress);
                }
                if (scrolling != null && !dragged) {
                    dragged = Math.hypot(x - downX, y - downY) > android.view.ViewConfiguration.get(getContext()).getScaledTouchSlop();
                }
                if (dragged && scrolling != null) {
                    M0.ScrollElement scroll = scrolling.elementsOf(M0.ScrollElement.class).get(0);
                    if (scroll.scrollBy(scroll.vertical ? lastY - y : lastX - x)) {
                        requestLayout();
                        invalidate();
                    }
                }
                lastX = x;
                lastY = y;
                return dragged;
            case MotionEvent.ACTION_UP:
                boolean wasDrag = dragged;
                removeCallbacks(longPress);
                scrolling = null;
                dragged = false;
                LayoutNode popup = popupAt(root, x, y);
                return wasDrag || longPressed || handled || tap(popup != null ? popup : root, x, y);
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(longPress);
                scrolling = null;
                dragged = false;
                return false;
            default:
                return false;
        }
    }

    /** The innermost scrolled node under the point. */
    private static LayoutNode scrolledAt(LayoutNode node, float x, float y) {
        if (!node.contains(x, y)) return null;
        for (int i = node.children.size() - 1; i >= 0; i--) {
            LayoutNode inner = scrolledAt(node.children.get(i), x, y);
            if (inner != null) return inner;
        }
        return node.elementsOf(M0.ScrollElement.class).isEmpty() ? null : node;
    }

    private static boolean longClick(LayoutNode node, float x, float y) {
        if (!node.contains(x, y)) return false;
        for (int i = node.children.size() - 1; i >= 0; i--) if (longClick(node.children.get(i), x, y)) return true;
        for (ClickElement click : node.elementsOf(ClickElement.class)) if (click.longClick()) return true;
        return false;
    }

    private static boolean tap(LayoutNode node, float x, float y) {
        if (!node.contains(x, y)) return false;
        for (int i = node.children.size() - 1; i >= 0; i--) if (tap(node.children.get(i), x, y)) return true;
        for (ClickElement click : node.elementsOf(ClickElement.class)) if (click.click()) return true;
        return false;
    }
}

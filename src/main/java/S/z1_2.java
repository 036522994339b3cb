/*
 * Packs five different callbacks into one two-argument function and picks the behaviour from the
 * variant code in b, which each constructor fixes. Variants 0 to 3 turn their untyped fields back
 * into typed locals. They then forward those locals, together with the composer from the first
 * argument, to D1_2.b, a stored lambda, the editor toolbar or the editor screen. Variant 4 handles
 * a drag: it updates the stored pointer offset, converts it to page units through the layout zoom,
 * and resizes a rectangle on the page about the side opposite the grabbed handle. Every call
 * returns kotlin.Unit.INSTANCE.
 */
package S;

import app.editor2.CodeBlockUi;
import handles.ResizeHandle;

public final class z1_2 implements T2.e_2 {
    /**
     * Variant selector read by e. The constructors set it to 0, 4, 1, 3 and 2 in the order they
     * appear, and it never changes after construction.
     */
    public final int b;
    /**
     * Integer slot holding a flags value for variants 0 to 3 and the page index for variant 4.
     */
    public final int A;
    /**
     * Untyped slots whose meaning depends on b; each case in e casts them back to the types its
     * constructor stored.
     */
    public final Object B;
    public final Object n;
    public final Object E;
    public final Object C;
    public final Object F;
    public final Object D;

    /**
     * Fixes variant 0 and stores the six components so that case 0 can hand them to D1_2.b in the
     * same order.
     */
    public z1_2(int changed, T2.e_2 content, g0.e_2 leading, g0.e_2 trailing, T2.e_2 overlay, u.P0 insets, T2.e_2 bottomContent, int unusedChanged) {
        b = 0;
        A = changed;
        B = content;
        this.n = leading;
        E = trailing;
        C = overlay;
        F = insets;
        D = bottomContent;
    }

    @Override
    public final Object e(Object o1, Object o2) {
        switch (this.b) {
            case 0:
                {
                    T2.e_2 content = (T2.e_2) B;
                    g0.e_2 leading = (g0.e_2) this.n;
                    g0.e_2 trailing = (g0.e_2) E;
                    T2.e_2 overlay = (T2.e_2) C;
                    u.P0 insets = (u.P0) F;
                    T2.e_2 bottomContent = (T2.e_2) D;
                    W.G_2 composer = (W.G_2) o1;
                    ((Integer) o2).getClass();
                    // The cast just above makes a non-Integer second argument fail with
                    // ClassCastException; otherwise its value is ignored, and the flags come from
                    // W.p_2.L(1) while A is passed separately.
                    int changed = W.p_2.L(1);
                    D1_2.b(A, content, leading, trailing, overlay, insets, bottomContent, composer, changed);
                    break;
                }
            case 1:
                {
                    g0.e_2 lambda = (g0.e_2) this.n;
                    Boolean enabled = (Boolean) C;
                    W.G_2 composer = (W.G_2) o1;
                    ((Integer) o2).getClass();
                    // Here the stored flags A go through W.p_2.L first and then get the low bit
                    // set, whereas variant 2 sets the bit before the call.
                    int changed = W.p_2.L(A) | 1;
                    // The lambda receives its arguments in the same order the constructor took
                    // them: first, enabled, second, third, fourth.
                    lambda.g(B, enabled, D, E, F, composer, changed);
                    break;
                }
            case 2:
                {
                    app.editor2.NoteEditor noteEditor = (app.editor2.NoteEditor) B;
                    T2.c_2 onSelect = (T2.c_2) C;
                    T2.a_2 onBack = (T2.a_2) D;
                    T2.a_2 onUndo = (T2.a_2) this.n;
                    T2.a_2 onRedo = (T2.a_2) E;
                    T2.a_2 onDone = (T2.a_2) F;
                    W.G_2 composer = (W.G_2) o1;
                    ((Integer) o2).getClass();
                    app.editor2.EditorToolbar.Toolbar(noteEditor, onSelect, onBack, onUndo, onRedo, onDone, composer, W.p_2.L(A | 1));
                    break;
                }
            case 3:
                {
                    app.editor2.NoteEditor noteEditor = (app.editor2.NoteEditor) C;
                    T2.a_2 onBack = (T2.a_2) D;
                    T2.e_2 content = (T2.e_2) B;
                    T2.c_2 onOpen = (T2.c_2) this.n;
                    T2.c_2 onSelect = (T2.c_2) E;
                    m0.q_2 modifier = (m0.q_2) F;
                    W.G_2 composer = (W.G_2) o1;
                    ((Integer) o2).getClass();
                    // A, the constructor's last parameter, travels as a separate trailing argument
                    // next to the W.p_2.L(1) flags.
                    CodeBlockUi.EditorScreen(noteEditor, onBack, content, onOpen, onSelect, modifier, composer, W.p_2.L(1), A);
                    break;
                }
            default:
                {
                    U2.t_2 dragOffset = (U2.t_2) B;
                    app.editor2.NoteEditor noteEditor = (app.editor2.NoteEditor) C;
                    U2.u_2 resultRect = (U2.u_2) D;
                    U2.u_2 startRect = (U2.u_2) this.n;
                    ResizeHandle handle = (ResizeHandle) E;
                    W.Z_2 rectState = (W.Z_2) F;
                    // In this variant the two arguments are a pointer change and a drag amount,
                    // not a composer and flags.
                    G0.x_2 change = (G0.x_2) o1;
                    s0.a_2 dragAmount = (s0.a_2) o2;
                    U2.j_2.f("change", change);
                    change.a();
                    // The offset is derived from its previous stored value and this event's
                    // amount, and the rectangle is always rebuilt from startRect, so the result
                    // follows the running offset rather than this step alone.
                    dragOffset.b = s0.a_2.g(dragOffset.b, dragAmount.a);
                    app.notes.model.ItemGroup page = (app.notes.model.ItemGroup) noteEditor.pageLayout.document.pages.get(A);
                    app.geometry.Rect2 rect = (app.geometry.Rect2) startRect.b;
                    // The packed offset keeps x as float bits in the high 32 bits and y in the low
                    // 32; dividing by zoom gives page units, e.g. 40 at zoom 2 gives dx 20.
                    double offsetX = Float.intBitsToFloat((int) (dragOffset.b >> 32));
                    app.editor.PageLayout pageLayout = noteEditor.pageLayout;
                    double dx = offsetX / pageLayout.zoom;
                    double dy = Float.intBitsToFloat((int) (dragOffset.b & 0xffffffffL)) / pageLayout.zoom;
                    double pageWidth = page.width;
                    double pageHeight = page.height;
                    U2.j_2.f("rect", rect);
                    double height = rect.height;
                    boolean bottom = handle.bottom;
                    boolean top = handle.top;
                    boolean right = handle.right;
                    boolean left = handle.left;
                    double width = rect.width;
                    // Stays 0 when neither top nor bottom is grabbed, so a side-only handle is
                    // driven by width alone.
                    double scaleY = 0.0;
                    // Scales the rectangle about the side opposite the dragged handle, keeping its aspect ratio
                    if (!(width <= 0.0) && !(height <= 0.0)) {
                        // A zero or negative width or height skips this block, leaving rect as the
                        // start rectangle.
                        double scale;
                        if (left) {
                            // Dragging the left or top edge outward gives a negative offset, so
                            // the sign is flipped to make growth positive.
                            dx = -dx;
                            scale = dx / width;
                        } else if (!right) {
                            scale = 0.0;
                        } else {
                            scale = dx / width;
                        }
                        if (top) {
                            dy = -dy;
                            scaleY = dy / height;
                        } else if (bottom) {
                            scaleY = dy / height;
                        }
                        // The axis with the larger relative change wins; on a tie the horizontal
                        // scale is kept.
                        if (!(Math.abs(scale) >= Math.abs(scaleY))) {
                            scale = scaleY;
                        }
                        double anchorX;
                        // The anchor is the fixed point: the opposite edge, or the centre on an
                        // axis with no grabbed edge, where the rectangle grows both ways.
                        if (left) {
                            anchorX = rect.right();
                        } else if (right) {
                            anchorX = rect.left;
                        } else {
                            anchorX = rect.centerX();
                        }
                        double anchorY;
                        if (top) {
                            anchorY = rect.bottom();
                        } else if (bottom) {
                            anchorY = rect.top;
                        } else {
                            anchorY = rect.centerY();
                        }
                        double maxWidth;
                        // The largest width that still fits on the page from the anchor; a centred
                        // axis is limited to twice the distance to the nearer page edge.
                        if (left) {
                            maxWidth = anchorX;
                        } else if (right) {
                            maxWidth = pageWidth - anchorX;
                        } else {
                            maxWidth = Math.min(anchorX, pageWidth - anchorX) * 2.0;
                        }
                        double maxHeight;
                        if (top) {
                            maxHeight = anchorY;
                        } else if (bottom) {
                            maxHeight = pageHeight - anchorY;
                        } else {
                            maxHeight = Math.min(anchorY, pageHeight - anchorY) * 2.0;
                        }
                        // Keeps each side at least 120 units, or the page size if that is smaller;
                        // e.g. a 300 by 200 rect on a 600 by 800 page gives max(0.4, 0.6) = 0.6.
                        double minScale = Math.max(Math.min(120.0, pageWidth) / width, Math.min(120.0, pageHeight) / height);
                        // Passed with scale + 1.0 are minScale and the larger of minScale and the
                        // tighter fit ratio, so the upper value never drops below the lower.
                        // Example: right handle, dx 30, 300 by 200 rect at (50, 100) gives scale
                        // 0.1, anchorX 50, anchorY 200, maxWidth 550, maxHeight 400, upper value
                        // min(1.83, 2) = 1.83.
                        double newScale = Q.c_2.m(scale + 1.0, minScale, Math.max(minScale, Math.min(maxWidth / width, maxHeight / height)));
                        double newWidth = width * newScale;
                        double newHeight = height * newScale;
                        // Turns the anchor back into the top-left corner, shifting by the full new
                        // size when growing left or up and by half when centred. Continuing with
                        // factor 1.1: 330 by 220, x stays 50, y = 200 - 110 = 90.
                        if (left) {
                            anchorX -= newWidth;
                        } else if (!right) {
                            anchorX -= newWidth / 2.0;
                        }
                        double newY = top ? anchorY - newHeight : bottom ? anchorY : anchorY - newHeight / 2.0;
                        rect = new app.geometry.Rect2(anchorX, newY, newWidth, newHeight);
                    }
                    // resultRect and rectState both receive the same rect, either the resized one
                    // or the unchanged start rectangle.
                    resultRect.b = rect;
                    rectState.setValue(rect);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Variant 4: startRect is only read and resultRect only written, each through its field b,
     * while dragOffset is both read and updated.
     */
    public z1_2(U2.t_2 dragOffset, app.editor2.NoteEditor noteEditor, int pageIndex, U2.u_2 resultRect, U2.u_2 startRect, ResizeHandle handle, W.Z_2 rectState) {
        b = 4;
        B = dragOffset;
        C = noteEditor;
        A = pageIndex;
        D = resultRect;
        this.n = startRect;
        E = handle;
        F = rectState;
    }

    /**
     * Variant 1: the lambda sits in n and its five arguments in B to F.
     */
    public z1_2(g0.e_2 lambda, Object first, Boolean enabled, Object second, Object third, Object fourth, int changed) {
        this.b = 1;
        this.n = lambda;
        B = first;
        C = enabled;
        D = second;
        E = third;
        F = fourth;
        A = changed;
    }

    /**
     * Variant 3: the second-to-last int is not stored, and the last becomes A.
     */
    public z1_2(app.editor2.NoteEditor noteEditor, T2.a_2 onBack, T2.e_2 content, T2.c_2 onOpen, T2.c_2 onSelect, m0.q_2 modifier, int changed, int changed1) {
        b = 3;
        C = noteEditor;
        D = onBack;
        B = content;
        this.n = onOpen;
        E = onSelect;
        F = modifier;
        A = changed1;
    }

    /**
     * Variant 2: the editor and the five callbacks fill B to F and n, with the flags in A.
     */
    public z1_2(app.editor2.NoteEditor noteEditor, T2.c_2 onSelect, T2.a_2 onBack, T2.a_2 onUndo, T2.a_2 onRedo, T2.a_2 onDone, int changed) {
        b = 2;
        B = noteEditor;
        C = onSelect;
        D = onBack;
        this.n = onUndo;
        E = onRedo;
        F = onDone;
        A = changed;
    }
}

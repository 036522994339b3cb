// Hand-written stand-in for Compose foundation's TextFieldSelectionManager under its later name; N.B0_2, its short name,
// is one. The members are the ones that the text field's key and context-menu code and its drag observers (the cursor
// handle's and the touch selection's) read.
package app.render;

public class TextFieldController {
    public boolean enabled = true;
    public boolean editable = true;
    public app.codec.Key2 lastKey;
    public app.mapping.OffsetMapping offsetMapping = app.mapping.OffsetMapping.IDENTITY;
    public app.ui.compose.TextFieldState state;
    /** value: the field's text and selection, as the field last handed them in */
    public c1.x_2 value = new c1.x_2("", 0L, 0);
    /** onValueChange: where a new value goes; the field sets it */
    public T2.c_2 inputSession = next -> kotlin.Unit.INSTANCE;
    /** the legacy text field state: the layout and the handles' and toolbar's states */
    public C.v0_2 textFieldState;
    public B0.a_2 haptics;
    /** draggingHandle (C.i0_2, null while none is dragged) and currentDragPosition (s0.a_2, null while none) */
    public final W.Z_2 handleState = new W.Z_2(null);
    public final W.Z_2 dragPosition = new W.Z_2(null);
    /** dragBeginPosition and dragTotalDistance, packed offsets */
    public long dragAnchor;
    public long dragOffset;
    /** previousRawDragOffset */
    public int lastIndex = -1;
    /** the selection that a touch drag began with, and the last one that a drag set */
    public X0.M_2 pendingSelection;
    public X0.M_2 pendingCursor;
    /** oldValue: the value when selection mode was entered */
    public c1.x_2 oldValue;

    /** the platform's handler of the selected text (its context menu), if there is one */
    public app.selection.SelectionManager.TextHandler textHandler;
    /** set once the context-menu step has run */
    public boolean finished;

    /** the field's text and its selection (a TextRange), or null while the selection is collapsed */
    public kotlin.Pair<Object, Object> selectedText() {
        long selection = value.b;
        if ((int) (selection >> 32) == (int) selection) {
            return null;
        }
        return new kotlin.Pair<>(value.a.n, new X0.M_2(selection));
    }

    public boolean isEnabled() {
        return editable;
    }

    public boolean isEditable() {
        return editable;
    }

    /** The value an input session starts with: the field's value. */
    public c1.x_2 currentText() {
        return getFieldValue();
    }

    /** offsetMapping, as an input session reads it */
    public app.mapping.OffsetMapping getConfig() {
        return offsetMapping;
    }

    public c1.x_2 getFieldValue() {
        return value;
    }

    /** currentDragPosition */
    public s0.a_2 getCursorOffset() {
        return (s0.a_2) dragPosition.getValue();
    }

    /** transformedText: the text as the field shows it (its text delegate's) */
    public X0.g_2 getTransformedText() {
        return state == null ? null : state.textDelegate.text;
    }

    /** The item that the context menu offers beside the standard ones; the plain host has none. */
    public app.codec.Item currentItem() {
        return null;
    }

    /** deselect(position): the selection collapses. */
    public void clear(Object position) {
        lastKey = null;
    }

    /** getHandlePosition(isStartHandle): where the start or end of the selection sits in the laid-out text (the left
     *  and bottom of the cursor there), packed;
     *  the origin before the text is laid out. */
    public long getSelectionOffset(boolean isStartHandle) {
        C.g1 layout = textFieldState == null ? null : textFieldState.d();
        if (layout == null) {
            return 0L;
        }
        long selection = value.b;
        int offset = Math.max(0, offsetMapping.j(isStartHandle ? (int) (selection >> 32) : (int) selection));
        s0.b_2 cursor = layout.value.c(offset);
        return s0.a_2.a(cursor.a, cursor.d);
    }

    /** updateFloatingToolbar(show) */
    public void setSelectionVisible(boolean show) {
        if (textFieldState != null) {
            textFieldState.t(show);
        }
    }

    /** Whether the selection's handles and toolbar show (the text field's editor tasks set it). */
    public boolean handlesVisible;

    public void setHandlesVisible(boolean visible) {
        handlesVisible = visible;
        setSelectionVisible(visible);
    }

    /** Shows the floating toolbar again as handlesVisible has it. */
    public void refresh() {
        setSelectionVisible(handlesVisible);
    }

    /** The selection collapses (deselect). */
    public void clearSelection() {
        clear(null);
    }

    /** setHandleState(state) */
    public void setTouchMode(app.ui.compose.EditMode mode) {
        if (textFieldState != null) {
            textFieldState.q(mode);
        }
    }

    /** hideSelectionToolbar: the plain host shows no text toolbar, so there is none to hide. */
    public void prepare() {
    }

    /** enterSelectionMode(showFloatingToolbar) */
    public void collapseHandles(boolean showFloatingToolbar) {
        oldValue = value;
        setSelectionVisible(showFloatingToolbar);
        setTouchMode(C.j0_2.Selection);
    }

    /** createTextFieldValue(text, selection) */
    public static c1.x_2 withSelection(X0.g_2 text, long selection) {
        return new c1.x_2(text, selection, 0);
    }

    /** Puts back the selection that a touch drag began with, where the drag did not move it. */
    public static void applyPendingCursor(TextFieldController owner, X0.M_2 pending) {
        if (pending != null && pending.a != owner.getFieldValue().b) {
            owner.inputSession.h(withSelection(owner.getFieldValue().a, pending.a));
        }
    }

    /** updateSelection(value, position, isStartOfSelection, isStartHandle, adjustment, isTouchBasedSelection,
     *  hapticType): the selection with the dragged end at the position's offset, adjusted; a changed one goes to
     *  onValueChange (a touch drag feels it). The value's selection stays where the text is not laid out. */
    public static long updateSelection(TextFieldController owner, c1.x_2 value, long position, boolean isStartOfSelection,
            boolean isStartHandle, LayoutResult adjustment, boolean isTouchBasedSelection, B0.b_2 hapticType) {
        C.g1 layout = owner.textFieldState == null ? null : owner.textFieldState.d();
        if (layout == null) {
            return value.b;
        }
        int offset = owner.offsetMapping.j(layout.b(position, true));
        int start = (int) (value.b >> 32);
        int end = (int) value.b;
        if (isStartOfSelection) {
            start = offset;
            end = offset;
        } else if (isStartHandle) {
            start = offset;
        } else {
            end = offset;
        }
        long range = adjustment.adjust(value.a.n, start, end);
        if (range != owner.getFieldValue().b) {
            if (isTouchBasedSelection && owner.haptics != null) {
                owner.haptics.a(hapticType.a);
            }
            owner.inputSession.h(withSelection(value.a, range));
        }
        return range;
    }
}

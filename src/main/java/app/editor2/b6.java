package app.editor2;

/**
 * The settings screen's effect while a toolbar chip or section is dragged (SettingsScreenKt, keyed
 * on whether one is held). It holds the scroll state, the held chip and section, the pointer, the
 * bounds and the drop targets; the list does not scroll by itself while dragging, so the effect
 * ends at once and the drop targets stay as the drag handlers set them.
 */
public final class b6 extends L2.i_2 implements T2.e_2 {
    private final Object[] states;

    public b6(Object scrollState, Object activeChip, Object activeSection, Object pointerState, Object viewportBounds,
            Object chipBounds, Object sectionBounds, NoteEditor editor, Object canvasTarget, Object chipDropTargetState,
            Object sectionDropIndexState, J2.c_2 completion) {
        this(new Object[]{scrollState, activeChip, activeSection, pointerState, viewportBounds, chipBounds, sectionBounds,
                editor, canvasTarget, chipDropTargetState, sectionDropIndexState}, completion);
    }

    private b6(Object[] states, J2.c_2 completion) {
        super(2, completion);
        this.states = states;
    }

    @Override
    public Object e(Object scope, Object completion) {
        return ((b6) m((J2.c_2) completion, scope)).p(kotlin.Unit.INSTANCE);
    }

    @Override
    public J2.c_2 m(J2.c_2 completion, Object value) {
        return new b6(states, completion);
    }

    @Override
    public Object p(Object result) {
        return kotlin.Unit.INSTANCE;
    }
}

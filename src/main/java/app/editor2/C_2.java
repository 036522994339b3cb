package app.editor2;

import java.util.Map;

/**
 * A toolbar chip being dragged in the toolbar settings: the pointer moves by the drag's offset and
 * the drop target (section and index) is worked out again from the chips' and sections' bounds.
 */
public final class C_2 implements T2.c_2 {
    public final W.Z_2 pointerState;
    public final W.Z_2 canvasTarget;
    public final W.Z_2 dropTarget;
    public final Map chipBounds;
    public final Map sectionBounds;
    public final NoteEditor editor;

    public C_2(W.Z_2 pointerState, W.Z_2 canvasTarget, W.Z_2 dropTarget, Map chipBounds, Map sectionBounds, NoteEditor editor) {
        this.pointerState = pointerState;
        this.canvasTarget = canvasTarget;
        this.dropTarget = dropTarget;
        this.chipBounds = chipBounds;
        this.sectionBounds = sectionBounds;
        this.editor = editor;
    }

    @Override
    public final Object h(Object delta) {
        long position = SettingsScreenKt.pointerPosition(this.pointerState);
        this.pointerState.setValue(new s0.a_2(s0.a_2.g(position, ((s0.a_2) delta).a)));
        SettingsScreenKt.updateChipDropTarget(this.canvasTarget, this.pointerState, this.dropTarget, this.chipBounds, this.sectionBounds, this.editor);
        return kotlin.Unit.INSTANCE;
    }
}

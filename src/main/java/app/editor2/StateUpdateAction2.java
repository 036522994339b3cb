/*
 * A no-argument action holding an index, a target and a callback whose types depend on kind. Kind
 * 0 selects a palette colour on a CanvasController, kind 1 selects on a ToolHost, and kind 2
 * applies an indent on a NoteEditor and clears a flag. Any other kind selects a colour or page on
 * a NoteEditor. The four-argument constructor takes kind from the caller, while the three-argument
 * one always builds kind 3.
 */
package app.editor2;

// One of several index-selection actions, chosen by kind.
public final class StateUpdateAction2 implements T2.a_2 {
    public final int kind;
    public final int value;
    public final Object target;
    public final Object callback;

    /**
     * In this kind 3 constructor the callback comes before the editor, unlike the general
     * constructor, where the target comes first.
     */
    public StateUpdateAction2(int i, T2.c_2 callback, NoteEditor noteEditor) {
        this.kind = 3;
        this.value = i;
        this.target = noteEditor;
        this.callback = callback;
    }

    public StateUpdateAction2(Object host, int viewportSize, Object content, int i) {
        this.kind = i;
        this.target = host;
        this.value = viewportSize;
        this.callback = content;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                CanvasController session = (CanvasController) this.target;
                W.Z_2 pending = (W.Z_2) this.callback;
                // Choosing the index that is already selected does not select it again; the index
                // is stored in the pending state instead. For example, choosing 2 while 2 is
                // selected sets pending to 2.
                if (((Number) session.selectedColorIndexState.getValue()).intValue() == this.value) {
                    pending.setValue(Integer.valueOf(this.value));
                } else {
                    session.selectPaletteColor(this.value);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                T2.a_2 onSelected = (T2.a_2) this.callback;
                ((ToolHost) this.target).select(this.value);
                // onSelected runs only after select has returned.
                onSelected.a();
                break;
            case 2:
                NoteEditor noteEditor = (NoteEditor) this.target;
                W.Z_2 pending2 = (W.Z_2) this.callback;
                noteEditor.applyIndent(this.value);
                // The boolean state is cleared after the indent has been applied.
                pending2.setValue(Boolean.FALSE);
                break;
            default:
                NoteEditor editor = (NoteEditor) this.target;
                T2.c_2 onReselected = (T2.c_2) this.callback;
                // The same reselect rule as kind 0 applies: an index equal to the current page
                // index goes to the callback instead of selectColor.
                if (editor.getPageIndex3() == this.value) {
                    onReselected.h(Integer.valueOf(this.value));
                } else {
                    editor.selectColor(this.value);
                }
                return kotlin.Unit.INSTANCE;
        }
        return kotlin.Unit.INSTANCE;
    }
}

package C;

import app.editor2.FileKind;

/**
 * Callbacks picked by kind. Kind 10 is the library drawer's event handler (DrawerKt.drawMenuEntries): an event (the
 * screen picked in the drawer) closes the open side panel and the expanded menu, then goes on to the drawer's caller.
 * Kind 1 is the note screen's context result (NoteScreenContent); its body is not written: its caller shows too little
 * of it.
 */
public final class V_2 implements T2.c_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public V_2(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object h(Object event) {
        switch (kind) {
            case 10: {
                T2.c_2 onEvent = (T2.c_2) first;
                W.Z_2 panelState = (W.Z_2) second;
                W.Z_2 menuOpenState = (W.Z_2) fourth;
                panelState.setValue(FileKind.NONE);
                menuOpenState.setValue(Boolean.FALSE);
                onEvent.h(event);
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("C.V_2 kind " + kind);
        }
    }
}

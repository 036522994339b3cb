package app.editor2;

/**
 * The controller that EditorComponents holds: the more-menu actions of a library row as DrawerKt builds them (confirm,
 * copying and cutting the one entry, delete, move, duplicate, colour, pin, the three list actions and the action sheet).
 */
public final class EditorController {
    public final Object[] actions;
    /** The row menu's delete (asks to confirm) and duplicate. */
    public final StateActions confirm;
    public final J.d_2 duplicate;
    /** The row menu's pin: pins the entry to the drawer, or unpins a pinned one (EditorCallback kind 13). */
    public final T2.c_2 pin;
    /** The row's action sheet (DrawerKt's actionNoteState): its entry's actions and colour label. */
    public final StateActions actionSheet;

    public EditorController(StateActions confirm, StateActions copyOne, StateActions cutOne, StateActions delete,
            W.w0_2 move, J.d_2 duplicate, StateActions color, T2.c_2 pin, StateActions first, StateActions second,
            StateActions third, StateActions actionSheet) {
        this.confirm = confirm;
        this.duplicate = duplicate;
        this.pin = pin;
        this.actionSheet = actionSheet;
        this.actions = new Object[] {confirm, copyOne, cutOne, delete, move, duplicate, color, pin, first, second,
                third, actionSheet};
    }
}

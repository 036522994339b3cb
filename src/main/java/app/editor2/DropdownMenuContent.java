/*
 * Builds the body of a dropdown menu with an edit entry and a delete entry. Each entry gets a
 * click action of type Y1.w_2 that captures the entry's action and the shared menuState, and is
 * cached in a composer slot. When showSeparator is false, a divider-style call and the editor's
 * extra menu items follow, with extras enabled from the inverse of locked.
 */
package app.editor2;

public final class DropdownMenuContent implements T2.f_2 {

    public final T2.a_2 onEdit;
    public final T2.a_2 onDelete;
    public final boolean showSeparator;
    public final NoteEditor editor;
    public final boolean locked;
    public final W.Z_2 menuState;

    public DropdownMenuContent(T2.a_2 action, T2.a_2 action2, boolean z, NoteEditor noteEditor, boolean z2, W.Z_2 mutableState) {
        this.onEdit = action;
        this.onDelete = action2;
        this.showSeparator = z;
        this.editor = noteEditor;
        this.locked = z2;
        this.menuState = mutableState;
    }

    @Override
    public final Object d(Object dropdownMenuScope, Object composerIn, Object intBitsIn) {
        u.z_2 dropdownMenuScope2 = (u.z_2) dropdownMenuScope;
        W.G_2 composer = (W.G_2) composerIn;
        int intBits = (Integer) intBitsIn;
        U2.j_2.f("$this$StudioDropdownMenu", dropdownMenuScope2);
        if (composer.U(intBits & 1, (intBits & 17) != 16)) {
            g0.e_2 composableLambda = ActionDispatch.editItemLabel;
            final T2.a_2 action = this.onEdit;
            boolean zG = composer.g(action);
            final W.Z_2 mutableState = this.menuState;
            // The slot value is reused across passes. A new Y1.w_2 is built and stored with n0
            // only when composer.g(action) returns true or the slot still holds the W.j_2.a
            // marker.
            Object objR = composer.R();
            W.c_2 emptyMarker = W.j_2.a;
            if (zG || objR == emptyMarker) {
                objR = new Y1.w_2(action, mutableState, 11);
                composer.n0(objR);
            }
            LabelText.TextButton(composableLambda, (T2.a_2) objR, null, null, null, false, null, null, composer, 6, 252);
            g0.e_2 composableLambda2 = ActionDispatch.deleteItemLabel;
            final T2.a_2 action2 = this.onDelete;
            boolean zG2 = composer.g(action2);
            Object objR2 = composer.R();
            if (zG2 || objR2 == emptyMarker) {
                // This uses the same caching as the edit entry. It differs only in capturing
                // onDelete and in passing code 12 instead of 11, with the same menuState.
                objR2 = new Y1.w_2(action2, mutableState, 12);
                composer.n0(objR2);
            }
            LabelText.TextButton(composableLambda2, (T2.a_2) objR2, null, null, null, false, null, null, composer, 6, 252);
            // Both branches open a group with d0 under different keys, and the single q(false)
            // after the if closes whichever one ran. The extras receive !locked, so a locked
            // editor passes false.
            if (!this.showSeparator) {
                composer.d0(2132656644);
                S.u1_2.f(null, 0.0f, 0L, composer, 0, 7);
                boolean z = !this.locked;
                ActionDispatch.EditorMenuExtras(this.editor, z, composer, 0);
            } else {
                composer.d0(2129513275);
            }
            composer.q(false);
        } else {
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Builds two pieces of a dropdown for a note editor, and kind picks which one d runs. Kind 0 lays
 * out a column with a section title, then a row. The row holds a 72-wide field frame, the editor's
 * current path text and a text action. Any other kind fills that field frame with a text input.
 * The kind 0 body creates a kind 1 instance from its own editor, action and textState. So the
 * input and both PageIndexAction callbacks work on the same text state.
 */
package app.editor2;

public final class DropdownContent implements T2.f_2 {
    /**
     * 0 selects the column body; every other value selects the default branch.
     */
    public final int kind;
    public final NoteEditor editor;
    public final T2.a_2 action;
    public final W.Z_2 textState;

    /**
     * The kind goes last here, though it is the first field.
     */
    public DropdownContent(NoteEditor noteEditor, T2.a_2 action, W.Z_2 mutableState, int i) {
        this.kind = i;
        this.editor = noteEditor;
        this.action = action;
        this.textState = mutableState;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                u.z_2 scope = (u.z_2) obj;
                W.G_2 composer = (W.G_2) obj2;
                int changed = (Integer) obj3;
                U2.j_2.f("$this$StudioDropdownMenu", scope);
                
                // This is false only when bit 16 is set and bit 1 is clear. For example, changed
                // 16 skips to X, while 17 or 0 compose.
                boolean shouldCompose = (changed & 17) != 16;
                int iBit = changed & 1;
                M0.G0_2 locals = composer.a;
                if (composer.U(iBit, shouldCompose)) {
                    // The same 8 is used for the column modifier built by u.d_2.A and for the
                    // row's spacing via u.k_2.g.
                    float spacing = 8;
                    m0.n_2 modifierCompanion = m0.n_2.a;
                    m0.q_2 fillModifier = u.d_2.A(modifierCompanion, 14, spacing);
                    u.y_2 vertical = u.w_2.a(u.k_2.c, m0.b_2.L, composer, 0);
                    // Long.hashCode folds the 64-bit T into an int as (int) (T ^ (T >>> 32)).
                    int compositeHash = Long.hashCode(composer.T);
                    W.m0_2 scopeRef = composer.m();
                    m0.q_2 modifer = m0.a_2.c(composer, fillModifier);
                    
                    M0.h_2.a.getClass();
                    M0.f_2 applier = M0.g_2.b;
                    // The column and the row are each opened with the same steps: g0, then
                    // l(applier) when S is true or q0 otherwise, then the factory values are set.
                    // The two q(true) calls at the end come one per node opened this way.
                    composer.g0();
                    if (composer.S) {
                        composer.l(applier);
                    } else {
                        composer.q0();
                    }
                    M0.e_2 produceNode = M0.g_2.f;
                    W.p_2.J(produceNode, composer, vertical);
                    
                    M0.e_2 produceScope = M0.g_2.e;
                    W.p_2.J(produceScope, composer, scopeRef);
                    
                    M0.e_2 produceHash = M0.g_2.g;
                    W.p_2.J(produceHash, composer, Integer.valueOf(compositeHash));
                    
                    M0.d_2 applyUpdates = M0.g_2.h;
                    W.p_2.F(composer, applyUpdates);
                    M0.e_2 setModifier = M0.g_2.d;
                    W.p_2.J(setModifier, composer, modifer);
                    
                    ActionDispatch.SectionTitle(Q.c_2.Y(R.string.page_indicator, composer), composer, 0);
                    
                    m0.h_2 verticalAlignment = m0.b_2.I;
                    u.z0_2 columnScope = u.y0_2.a(u.k_2.g(spacing), verticalAlignment, composer, 54);
                    int rowHash = Long.hashCode(composer.T);
                    W.m0_2 rowScopeRef = composer.m();
                    m0.q_2 rowFill = m0.a_2.c(composer, modifierCompanion);
                    
                    composer.g0();
                    if (composer.S) {
                        composer.l(applier);
                    } else {
                        composer.q0();
                    }
                    W.p_2.J(produceNode, composer, columnScope);
                    W.p_2.J(produceScope, composer, rowScopeRef);
                    
                    // For the row, E0.a_2.s takes the row hash together with produceHash and
                    // applyUpdates, where the column used separate J and F calls.
                    E0.a_2.s(rowHash, composer, produceHash, composer, applyUpdates);
                    W.p_2.J(setModifier, composer, rowFill);
                    
                    // The nested kind 1 instance is wrapped under key 2081910107. Its input edits
                    // the textState that the kind 0 action below also receives.
                    DrawHelper.FieldFrame(u.D0_2.r(modifierCompanion, 72),
                            g0.j_2.d(2081910107, new DropdownContent(this.editor, this.action, this.textState, 1), composer),
                            composer, 54);
                    
                    S.U2_2.b(E0.a_2.h(this.editor.getCurrentPath(), "/ "), null,
                            v2.e_2.c(((v2.c_2) composer.k(v2.e_2.a)).i), i2.c_2.E(13), null, b1.e_2.d,
                            0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 261994);
                    
                    String actionText = Q.c_2.Y(R.string.dropdown_action, composer);
                    // The non-short-circuit | runs g on both the editor and the action, so neither
                    // check is skipped.
                    boolean clickable = composer.g(this.editor) | composer.g(this.action);
                    
                    Object clickableAction = composer.R();
                    // A new mode 0 PageIndexAction replaces the value from R() when either check
                    // returned true, or when R() gave the W.j_2.a marker.
                    if (clickable || clickableAction == W.j_2.a) {
                        PageIndexAction lambda = new PageIndexAction(this.editor, this.action, this.textState, 0);
                        composer.n0(lambda);
                        clickableAction = lambda;
                    }
                    ActionDispatch.TextAction(actionText, true, (T2.a_2) clickableAction, composer, 48);
                    
                    composer.q(true);
                    composer.q(true);
                } else {
                    composer.X();
                }
                return kotlin.Unit.INSTANCE;
                
            default:
                u.A0_2 scope2 = (u.A0_2) obj;
                W.G_2 composer2 = (W.G_2) obj2;
                int changed2 = (Integer) obj3;
                U2.j_2.f("$this$FieldFrame", scope2);
                
                // As in the first branch, the scope bits are filled with 4 or 2 from g(scope2)
                // when mask 6 is clear.
                int mask = changed2 & 6;
                if (mask == 0) {
                    changed2 |= composer2.g(scope2) ? 4 : 2;
                }
                int diff = changed2 & 1;
                // 19 is 16 + 2 + 1, so only a mask with bits 2 and 16 set and bit 1 clear, such as
                // 18, goes to X.
                boolean isChanged = (changed2 & 19) != 18;
                if (composer2.U(diff, isChanged)) {
                    W.Z_2 state = this.textState;
                    String labelText = (String) state.getValue();
                    Object callbackRef = composer2.R();
                    W.c_2 emptyMarker = W.j_2.a;
                    // The StateUpdater is built only when R() returns the marker, with no
                    // dependency check. The submit callback below also rebuilds whenever the
                    // editor or action check is true.
                    if (callbackRef == emptyMarker) {
                        StateUpdater lambda = new StateUpdater(state, 21);
                        composer2.n0(lambda);
                        callbackRef = lambda;
                    }
                    T2.c_2 onValueChange = (T2.c_2) callbackRef;
                    
                    // The input takes a weight of 1.0F with true, so it is sized against the rest
                    // of the frame row.
                    m0.q_2 weightModifier = scope2.a(1.0F, true);
                    
                    boolean validMenu = composer2.g(this.editor) | composer2.g(this.action);
                    Object actionRef = composer2.R();
                    if (validMenu || actionRef == emptyMarker) {
                        // This is mode 1, where the dropdown's action button uses mode 0. Both
                        // wrap the same editor, action and text state.
                        PageIndexAction lambda2 = new PageIndexAction(this.editor, this.action, state, 1);
                        composer2.n0(lambda2);
                        actionRef = lambda2;
                    }
                    
                    DrawHelper.FieldTextInput(labelText, onValueChange, weightModifier, true, 5, false, true, true, (T2.a_2) actionRef, composer2, 14183472, 32);
                } else {
                    composer2.X();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}

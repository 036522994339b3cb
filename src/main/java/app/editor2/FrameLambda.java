/*
 * Builds two composable content lambdas, chosen by tag, that callers invoke with a scope, a
 * composer and a changed mask. Tag 0 draws a label followed by a single input field that shows the
 * number and reports edits to the callback. Tag 1 fills a dropdown with seven page entries, each a
 * text button whose label and optional trailing content are composable lambdas. Both branches skip
 * their content through composer.X when composer.U reports no redraw is needed.
 */
package app.editor2;

import app.ui3.PageNumberContent;

public final class FrameLambda implements T2.f_2 {
    /**
     * Set only by the constructors: 0 for the label-and-field row, 1 for the page menu.
     */
    public final int tag;
    public final Object target;
    public final v2.c_2 colors;
    public final int number;
    public final Object callback;

    public FrameLambda(NoteEditor editor, v2.c_2 colors, int number, W.Z_2 selectedIndexState) {
        this.tag = 1;
        this.target = editor;
        this.colors = colors;
        this.number = number;
        this.callback = selectedIndexState;
    }

    @Override
    public final Object d(Object p0, Object p1, Object p2) {
        switch (this.tag) {
            case 0:
                String label = (String) this.target;
                T2.c_2 onValueChange = (T2.c_2) this.callback;
                u.A0_2 fieldFrame = (u.A0_2) p0;
                W.G_2 composer2 = (W.G_2) p1;
                int changed2 = (Integer) p2;
                // When those low bits carry no change information for the scope, it records
                // whether fieldFrame changed, as 4, or not, as 2.
                if ((changed2 & 6) == 0) {
                    changed2 |= composer2.g(fieldFrame) ? 4 : 2;
                }
                if (composer2.U(changed2 & 1, ((changed2 & 19) ^ 18) != 0)) {
                    S.U2_2.b(label, null, v2.e_2.c(this.colors.i), i2.c_2.E(13), null, b1.e_2.d, 0L, null, 0L, 0, false, 0, 0, null, composer2, 24576, 0, 261994);
                    String strValueOf = String.valueOf(this.number);
                    boolean zG = composer2.g(onValueChange);
                    // The change wrapper is cached in the composition. It is rebuilt only when
                    // onValueChange changed or the slot is still empty.
                    Object objR = composer2.R();
                    if (zG || objR == W.j_2.a) {
                        objR = new k0.m_2(onValueChange, 3);
                        composer2.n0(objR);
                    }
                    ChatActionButton.InputField(strValueOf, (T2.c_2) objR, u.d_2.D(fieldFrame.a(1.0f, true), 6, 0.0f, 0.0f, 0.0f, 14), true, 3, false, true, false, null, composer2, 1600512, 416);
                } else {
                    composer2.X();
                }
                break;
            default:
                NoteEditor editor = (NoteEditor) this.target;
                W.Z_2 selectedIndexState = (W.Z_2) this.callback;
                u.z_2 studioDropdownMenu = (u.z_2) p0;
                W.G_2 composer3 = (W.G_2) p1;
                int changed3 = (Integer) p2;
                if (composer3.U(changed3 & 1, ((changed3 & 17) ^ 16) != 0)) {
                    // One menu entry per page index; the trailing content only shows past the first entry.
                    for (int i2 = 0; i2 < 7; i2++) {
                        g0.e_2 dual = null;
                        // The first entry, and every entry while autoRotate is off, gets no
                        // trailing content. Each path opens and closes its own group.
                        if (i2 <= 0 || !((Boolean) editor.autoRotate.getValue()).booleanValue()) {
                            composer3.d0(-1063991748);
                            composer3.q(false);
                        } else {
                            composer3.d0(-1064379868);
                            dual = g0.j_2.d(1383415250, new LayoutSwitch(i2, this.colors, 2), composer3);
                            composer3.q(false);
                        }
                        g0.e_2 pageLabel = g0.j_2.d(58365754, new PageNumberContent(i2, this.number, (color.scheme.ColorScheme) this.colors), composer3);
                        // The click action is cached per editor and index, so each entry keeps its
                        // own StateUpdateAction2 built with the editor, its index and the selected
                        // index state.
                        boolean zG2 = composer3.g(editor) | composer3.e(i2);
                        Object objR2 = composer3.R();
                        if (zG2 || objR2 == W.j_2.a) {
                            objR2 = new StateUpdateAction2(editor, i2, selectedIndexState, 2);
                            composer3.n0(objR2);
                        }
                        CodeBlockUi.TextButton(pageLabel, (T2.a_2) objR2, null, null, dual, false, null, null, composer3, 6, 236);
                    }
                } else {
                    composer3.X();
                }
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    public FrameLambda(v2.c_2 colors, String label, int number, T2.c_2 onValueChange) {
        this.tag = 0;
        this.colors = colors;
        this.target = label;
        this.number = number;
        this.callback = onValueChange;
    }
}

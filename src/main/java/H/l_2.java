package H;

import app.editor.EditingField;
import app.editor2.CodeBlockUi;
import app.editor2.EditorFontKt;
import app.editor2.NoteEditor;
import app.editor2.SettingsComponents;
import app.editor2.SettingsScreenKt;
import com.belvalin.core.model.PageSize;
import fonts.FontFace;

/**
 * Two-argument lambdas picked by kind. The four-argument kinds are restart blocks: they run their
 * composable again with the same arguments and the changed mask with its force bit set (19
 * sectionHeader, 22 PageSizeSelector, 26 FontEditor, 27 drawFontButton, 29 IconLabel). Kind 24 is
 * the content of CodeBlockUi.iconButton: the icon with its label as the description. Kind 16 is the
 * library list's row placement (DrawerKt): a row's layout coordinates, under its key, go into both
 * maps it was given (the positions and the sizes that the row drag reads); null coordinates drop the key.
 */
public final class l_2 implements T2.e_2 {
    private final int kind;
    private final int changed;
    private final Object first;
    private final Object second;

    public l_2(int kind, Object first, Object second) {
        this(0, kind, first, second);
    }

    public l_2(int changed, int kind, Object first, Object second) {
        this.kind = kind;
        this.changed = changed;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object e(Object p1, Object p2) {
        if (kind == 16) {
            java.util.Map positions = (java.util.Map) first;
            java.util.Map sizes = (java.util.Map) second;
            if (p2 == null) {
                positions.remove(p1);
                sizes.remove(p1);
            } else {
                positions.put(p1, p2);
                sizes.put(p1, p2);
            }
            return kotlin.Unit.INSTANCE;
        }
        W.G_2 composer = (W.G_2) p1;
        int force = W.p_2.L(changed | 1);
        switch (kind) {
            case 19:
                SettingsComponents.sectionHeader((String) first, (g0.e_2) second, composer, force);
                break;
            case 22:
                SettingsScreenKt.PageSizeSelector((PageSize) first, (T2.c_2) second, composer, force);
                break;
            case 24: {
                int mask = ((Integer) p2).intValue();
                if (composer.U(mask & 1, (mask & 3) != 2)) {
                    S.u0_2.b(first, (String) second, null, 0L, composer, 0, 12);
                } else {
                    composer.X();
                }
                break;
            }
            case 26:
                EditorFontKt.FontEditor((NoteEditor) first, (EditingField) second, composer, force);
                break;
            case 27:
                CodeBlockUi.drawFontButton((NoteEditor) first, (FontFace) second, composer, force);
                break;
            case 29:
                CodeBlockUi.IconLabel((String) first, (T2.a_2) second, composer, force);
                break;
            default:
                throw new IllegalStateException("H.l_2 kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}

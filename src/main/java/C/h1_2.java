/*
 * Keeps up to four arguments, a changed mask and a kind, and when e(composer, _) is called it
 * casts the arguments back to their types and calls one settings or code-block composable with
 * them. All the public constructors end in the private one. The second argument of e is never
 * read.
 */
package C;

import app.editor2.CodeBlockUi;
import app.editor2.SettingsComponents;
import app.editor2.SettingsScreenKt;
import app.notes.model.Color2;

/**
 * The restart blocks of the settings and code block composables: kind 12 runs
 * SettingsComponents.labelWithCount again, kind 15 SettingsScreenKt.SettingsDialog, kind 16
 * CodeBlockUi.iconButton, kind 18 CodeBlockUi.layoutPair, and the constructor without a kind
 * SettingsComponents.selectionBar.
 */
public final class h1_2 implements T2.e_2 {
    /**
     * Kind set by the count constructor. Any kind without its own case falls to the default
     * branch, this one included.
     */
    private static final int SELECTION_BAR = -1;

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changed;
    public final int kind;

    public h1_2(Object first, Object second, Object third, int changed, int kind) {
        this(first, second, third, null, changed, kind);
    }

    public h1_2(String label, int value, Color2 accentColor, m0.q_2 modifier, int changed, int kind) {
        // The Object cast on label stops this call from resolving to this same constructor. The
        // int value is boxed to Integer, which case 12 casts back.
        this((Object) label, value, accentColor, modifier, changed, kind);
    }

    public h1_2(int count, T2.a_2 onClear, T2.a_2 onTap, g0.e_2 content, int changed) {
        this((Object) count, onClear, onTap, content, changed, SELECTION_BAR);
    }

    private h1_2(Object first, Object second, Object third, Object fourth, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        W.G_2 composer = (W.G_2) composerArg;
        // Every branch passes the stored mask with its lowest bit set, run through W.p_2.L. For
        // example, a stored changed of 6 becomes 7 before L.
        int flags = W.p_2.L(this.changed | 1);
        switch (this.kind) {
            case 12:
                SettingsComponents.labelWithCount((String) this.first, (Integer) this.second, (Color2) this.third, (m0.q_2) this.fourth, composer, flags);
                break;
            case 15:
                SettingsScreenKt.SettingsDialog((Color2) this.first, (T2.a_2) this.second, (T2.c_2) this.third, composer, flags);
                break;
            case 16:
                CodeBlockUi.iconButton((z0.f_2) this.first, (String) this.second, (T2.a_2) this.third, composer, flags);
                break;
            case 18:
                CodeBlockUi.layoutPair((m0.q_2) this.first, (g0.e_2) this.second, (g0.e_2) this.third, composer, flags);
                break;
            default:
                SettingsComponents.selectionBar((Integer) this.first, (T2.a_2) this.second, (T2.a_2) this.third, (g0.e_2) this.fourth, composer, flags);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}

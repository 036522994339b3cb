package C;

import app.consent.ConsentScreens;
import app.consent.PolicyResult;
import app.editor2.SettingsScreenKt;
import app.plugin.WorkspaceKt;

/**
 * The restart blocks of three two-argument composables: kind 9 runs WorkspaceKt.WebPanel again,
 * kind 10 ConsentScreens.ConsentDialog and kind 12 SettingsScreenKt.RadialPicker.
 */
public final class h_2 implements T2.e_2 {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;

    public h_2(int changed, int kind, Object first, Object second) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        int flags = W.p_2.L(this.changed | 1);
        switch (this.kind) {
            case 9:
                WorkspaceKt.WebPanel((String) this.first, (m0.q_2) this.second, (W.G_2) composer, flags);
                break;
            case 10:
                ConsentScreens.ConsentDialog((PolicyResult) this.first, (T2.a_2) this.second, (W.G_2) composer, flags);
                break;
            default:
                SettingsScreenKt.RadialPicker((T2.a_2) this.first, (T2.c_2) this.second, (W.G_2) composer, flags);
                break;
        }
        return F2.o_2.a;
    }
}

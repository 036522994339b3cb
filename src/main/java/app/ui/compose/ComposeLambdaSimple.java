/*
 * Bundles two captured objects, an int and a selector into a two-argument function. Its e()
 * switches among eighteen bodies; each casts the captured objects, takes the composer from its
 * first argument, and forwards them to one target such as InlineText.render, WorkspaceKt.WebPanel
 * or ConsentScreens.ConsentDialog. The selector is set at construction, either passed in or fixed
 * by one of the narrower constructors. Most bodies pass W.p_2.L(changedFlags | 1) as the target's
 * last argument, while a few pass changedFlags as plain data. Every body returns
 * kotlin.Unit.INSTANCE.
 */
package app.ui.compose;

import S.U2_2;
import S.l2_2;
import S.u1_2;

import java.util.List;

import app.plugin.WorkspaceKt;
import app.editor2.SettingsScreenKt;
import app.editor2.MenuComponents;
import app.editor2.MenuState;
import app.lesson.LessonComposables;
import app.lesson.LessonSummary;
import app.lesson.LessonUi;
import app.consent.ConsentScreens;
import app.consent.PolicyResult;

public final class ComposeLambdaSimple implements T2.e_2 {
    // Chooses which lambda body e() runs.
    public final int selector;
    /**
     * Cast per selector inside e(), so a stored type that does not match its branch throws
     * ClassCastException only when e() runs.
     */
    public final Object first;
    public final Object second;
    /**
     * Branch 6 applies W.p_2.L before ORing in 1. Branches 15 and 16 pass this value as the
     * provider's first argument with W.p_2.L(1) last, and the default branch passes it the same
     * way with a literal 0 last.
     */
    public final int changedFlags;

    /**
     * i2 selects the branch and i becomes changedFlags, so the parameter order differs from the
     * field order.
     */
    public ComposeLambdaSimple(int i, int i2, Object obj, Object obj2) {
        this.selector = i2;
        this.first = obj;
        this.second = obj2;
        this.changedFlags = i;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        // Every field is read into a local before the switch, and each branch returns the shared
        // unit local.
        int selector = this.selector;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object second = this.second;
        int changedFlags = this.changedFlags;
        Object first = this.first;
        switch (selector) {
            case 0:
                {
                    X0.g_2 text = (X0.g_2) first;
                    List list = (List) second;
                    W.G_2 composer = (W.G_2) obj;
                    ((Integer) obj2).intValue();
                    InlineText.render(text, list, composer, W.p_2.L(changedFlags | 1));
                    return unit;
                }
            case 1:
                {
                    l2_2 colors = (l2_2) first;
                    m0.q_2 modifier = (m0.q_2) second;
                    g0.e_2 content = S.Y_2.a;
                    W.G_2 composer = (W.G_2) obj;
                    ((Integer) obj2).getClass();
                    u1_2.d(colors, modifier, composer, W.p_2.L(changedFlags | 1));
                    return unit;
                }
            case 2:
                {
                    X0.N_2 style = (X0.N_2) first;
                    g0.e_2 content = (g0.e_2) second;
                    W.G_2 composer = (W.G_2) obj;
                    ((Integer) obj2).getClass();
                    U2_2.a(style, content, composer, W.p_2.L(changedFlags | 1));
                    return unit;
                }
            case 3:
                {
                    W.q0_2 value = (W.q0_2) first;
                    T2.e_2 content = (T2.e_2) second;
                    W.G_2 composer = (W.G_2) obj;
                    ((Integer) obj2).intValue();
                    W.p_2.a(value, content, composer, W.p_2.L(changedFlags | 1));
                    return unit;
                }
            case 4:
                {
                    W.q0_2[] values = (W.q0_2[]) first;
                    T2.e_2 content = (T2.e_2) second;
                    W.G_2 composer = (W.G_2) obj;
                    ((Integer) obj2).intValue();
                    W.p_2.b(values, content, composer, W.p_2.L(changedFlags | 1));
                    return unit;
                }
            case 5:
                {
                    String label = (String) first;
                    T2.a_2 action = (T2.a_2) second;
                    W.G_2 composer = (W.G_2) obj;
                    ((Integer) obj2).intValue();
                    Y1.K0_2.s(label, action, composer, W.p_2.L(changedFlags | 1));
                    return unit;
                }
            case 6:
                {
                    g0.e_2 content = (g0.e_2) first;
                    W.G_2 composer = (W.G_2) obj;
                    ((Integer) obj2).intValue();
                    // content.f receives the uncast second object. Unlike most branches, 1 is ORed
                    // in after W.p_2.L rather than before.
                    content.f(second, composer, W.p_2.L(changedFlags) | 1);
                    return unit;
                }
            case 7:
                {
                    m.h0_2 scope = (m.h0_2) first;
                    W.G_2 composer = (W.G_2) obj;
                    ((Integer) obj2).intValue();
                    // second reaches scope.a uncast.
                    scope.a(second, composer, W.p_2.L(changedFlags | 1));
                    return unit;
                }
            case 8:
                {
                    m0.q_2 modifier = (m0.q_2) first;
                    T2.c_2 onChange = (T2.c_2) second;
                    W.G_2 composer = (W.G_2) obj;
                    ((Integer) obj2).intValue();
                    o.p_2.b(modifier, onChange, composer, W.p_2.L(changedFlags | 1));
                    return unit;
                }
            case 9:
                {
                    String text = (String) first;
                    m0.q_2 modifier = (m0.q_2) second;
                    W.G_2 composer = (W.G_2) obj;
                    ((Integer) obj2).getClass();
                    WorkspaceKt.WebPanel(text, modifier, composer, W.p_2.L(changedFlags | 1));
                    return unit;
                }
            case 10:
                {
                    PolicyResult page = (PolicyResult) first;
                    T2.a_2 action = (T2.a_2) second;
                    W.G_2 composer = (W.G_2) obj;
                    ((Integer) obj2).getClass();
                    ConsentScreens.ConsentDialog(page, action, composer, W.p_2.L(changedFlags | 1));
                    return unit;
                }
            case 11:
                {
                    MenuState menu = (MenuState) first;
                    T2.c_2 onSelect = (T2.c_2) second;
                    W.G_2 composer = (W.G_2) obj;
                    ((Integer) obj2).intValue();
                    MenuComponents.Menu(menu, onSelect, composer, W.p_2.L(changedFlags | 1));
                    return unit;
                }
            case 12:
                {
                    T2.a_2 onClick = (T2.a_2) first;
                    T2.c_2 onChange = (T2.c_2) second;
                    W.G_2 composer = (W.G_2) obj;
                    ((Integer) obj2).intValue();
                    SettingsScreenKt.RadialPicker(onClick, onChange, composer, W.p_2.L(changedFlags | 1));
                    return unit;
                }
            case 13:
                {
                    LessonSummary summary = (LessonSummary) first;
                    T2.a_2 onClick = (T2.a_2) second;
                    W.G_2 composer = (W.G_2) obj;
                    ((Integer) obj2).getClass();
                    LessonComposables.SummaryCard(summary, onClick, composer, W.p_2.L(changedFlags | 1));
                    return unit;
                }
            case 14:
                {
                    String title = (String) first;
                    String subtitle = (String) second;
                    W.G_2 composer = (W.G_2) obj;
                    ((Integer) obj2).getClass();
                    LessonUi.TitleRow(title, subtitle, composer, W.p_2.L(changedFlags | 1));
                    return unit;
                }
            case 15:
                {
                    w.i_2 provider = (w.i_2) first;
                    W.G_2 composer = (W.G_2) obj;
                    ((Integer) obj2).getClass();
                    // changedFlags goes in front of second as data, and the final argument is
                    // W.p_2.L of the constant 1. Branch 16 does the same with an x.i_2 provider.
                    provider.e(changedFlags, second, composer, W.p_2.L(1));
                    return unit;
                }
            case 16:
                {
                    x.i_2 provider = (x.i_2) first;
                    W.G_2 composer = (W.G_2) obj;
                    ((Integer) obj2).getClass();
                    provider.e(changedFlags, second, composer, W.p_2.L(1));
                    return unit;
                }
            default:
                {
                    y.F_2 provider = (y.F_2) first;
                    W.G_2 composer = (W.G_2) obj;
                    // Reached by selector 17, which the three-argument constructor sets, and by
                    // any other unmatched value. The Integer gives composer.U two derived values:
                    // 1 and true for 3, or 0 and false for 2. When U returns false, composer.X()
                    // runs instead of provider.e.
                    int intValue = (Integer) obj2;
                    if (composer.U(intValue & 1, (intValue & 3) != 2)) {
                        provider.e(changedFlags, second, composer, 0);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
        }
    }

    /**
     * Fixes selector 17 so that e() takes the default branch; first holds the provider and second
     * holds the extra object.
     */
    public ComposeLambdaSimple(int i, Object obj, y.F_2 provider) {
        this.selector = 17;
        this.first = provider;
        this.changedFlags = i;
        this.second = obj;
    }

    /**
     * Fixes selector 1, whose branch forwards colors and modifier to u1_2.d.
     */
    public ComposeLambdaSimple(l2_2 colors, m0.q_2 modifier, int i) {
        this.selector = 1;
        g0.e_2 content = S.Y_2.a;
        this.first = colors;
        this.second = modifier;
        this.changedFlags = i;
    }

    /**
     * The selector comes from i3 and changedFlags from i. first holds the given y.F_2, the type
     * the default branch casts it to.
     */
    public ComposeLambdaSimple(y.F_2 provider, int i, Object obj, int i2, int i3) {
        this.selector = i3;
        this.first = provider;
        this.changedFlags = i;
        this.second = obj;
    }
}

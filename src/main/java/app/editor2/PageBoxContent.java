/*
 * Builds the composable body of a page box. d first places a clickable scrim filling the available
 * space, then a bordered, shaped surface coloured from the preset. The surface's inner content is
 * a RouteSpec built from every field of this object. The same onDismiss is used by the scrim and
 * handed to RouteSpec along with onSave, so closing from either place runs one callback.
 */
package app.editor2;

import com.belvalin.core.model.PagePattern;
import app.notes.HashUtils;
import color.scheme.ColorScheme;
import color.scheme.ThemeColorsKt;

import java.util.List;

/**
 * A full-screen scrim that dismisses on click unless editable, with a centered, width- and
 * height-capped, round-cornered surface that hosts the page content.
 */
public final class PageBoxContent implements T2.f_2 {
    public final boolean editable;
    public final T2.a_2 onDismiss;
    public final ColorScheme preset;
    public final String title;
    public final T2.a_2 onSave;
    public final PagePattern pattern;
    public final W.Z_2 selectedPageState;
    public final long pageId;
    public final List pages;
    public final W.Z_2 isLoadingState;
    public final W.Z_2 state;

    public PageBoxContent(long pageId, T2.a_2 onDismiss, T2.a_2 onSave, W.Z_2 selectedPageState, W.Z_2 isLoadingState,
            W.Z_2 state, PagePattern pattern, String title, List pages, ColorScheme preset, boolean editable) {
        this.editable = editable;
        this.onDismiss = onDismiss;
        this.preset = preset;
        this.title = title;
        this.onSave = onSave;
        this.pattern = pattern;
        this.selectedPageState = selectedPageState;
        this.pageId = pageId;
        this.pages = pages;
        this.isLoadingState = isLoadingState;
        this.state = state;
    }

    @Override
    public final Object d(Object o1, Object o2, Object o3) {
        u.v_2 scope = (u.v_2) o1;
        W.G_2 composer = (W.G_2) o2;
        int changed = (Integer) o3;
        // When the bits under mask 6 are unset, the change flags gain 4 or 2 depending on
        // composer.g(scope).
        if ((changed & 6) == 0) {
            changed |= composer.g(scope) ? 4 : 2;
        }
        // The body runs only when composer.U allows it. Otherwise composer.X() is called and
        // nothing is emitted.
        if (composer.U(changed & 1, (changed & 0x13) != 18)) {
            m0.q_2 fillModifier = u.u_2.a.b();
            Object remembered = composer.R();
            // The interaction source is created through HashUtils only when composer.R() returns
            // W.j_2.a. Otherwise the remembered object is reused.
            s.k_2 interactionSource = (s.k_2) (remembered == W.j_2.a ? HashUtils.createRemembered(composer) : remembered);
            boolean editable = this.editable;
            T2.a_2 onDismiss = this.onDismiss;
            u.q_2.a(o.p_2.k(fillModifier, interactionSource, null, !editable, null, onDismiss, 24), composer, 0);
            // Width is limited to 640 before the 1.0 fraction is applied. The height limit comes
            // from G5.b_2.c0 applied to scope.b() and 720.
            m0.q_2 widthModifier = u.D0_2.f(u.D0_2.t(m0.n_2.a, 0.0F, 640, 1), 1.0F);
            float maxHeight = scope.b();
            m0.q_2 modifier = u.D0_2.j(widthModifier, 0.0F,
                    ((j1.g_2) G5.b_2.c0(new j1.g_2(maxHeight), new j1.g_2(720))).b, 1);
            B.d_2 shape = B.e_2.a(24);
            ColorScheme preset = this.preset;
            S.B2_2.a(modifier, shape, ThemeColorsKt.colorOf(preset.surface), ThemeColorsKt.colorOf(preset.onSurface), 0.0F, 12,
                    o.p_2.a(1, ThemeColorsKt.colorOf(preset.border)),
                    g0.j_2.d(236447927, new RouteSpec(pageId, onSave, onDismiss, selectedPageState, isLoadingState, state,
                            pattern, title, pages, preset, editable), composer), composer, 12779520, 16);
        } else {
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}

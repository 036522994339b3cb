package app.editor2;

import java.util.ArrayList;
import java.util.Iterator;

import color.scheme.ColorScheme;
import color.scheme.ColorUtils;
import color.scheme.ThemeColorsKt;
import app.icons.Icons;
import app.notes.model.Color2;
import app.settings.SortKeyEnum;
import app.settings.SwitcherLayout;
import app.settings.DocumentEntry;

public abstract class SettingsComponents {
    /**
     * Built once in the static block as B.e_2.a(12); actionButton passes this one instance to both
     * q0.g_2.b and o.p_2.i, so those two calls always agree on the shape.
     */
    public static final B.d_2 roundedShape;
    public static final float itemHeight;
    // Pointer-input modifier keyed on Unit, appended to floating surfaces.
    public static final m0.q_2 defaultModifier;

    static {
        roundedShape = B.e_2.a(12);
        itemHeight = 56;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        PassThroughPointerHandler handler = PassThroughPointerHandler.INSTANCE;
        // floatingBacking and selectionBar both chain this with .c(defaultModifier) after their
        // own shape and colour calls, so in floatingBacking's result it is the last element; being
        // a static field it is built once and shared by every call.
        defaultModifier = G0.N_2.a(m0.n_2.a, unit, handler);
    }

    /**
     * Passes modifier through u.D0_2.n with 24, then q0.g_2.b, o.p_2.g and o.p_2.i (width 2), each
     * given the same circle. bg and stroke are both the palette accent when active and two fixed
     * t0.t_2.b values otherwise, and only the active state adds a 14-unit Icons.check tinted with
     * colors.onAccent().
     */
    public static final void statusBadge(boolean active, m0.q_2 modifier, W.G_2 composer, int flags) {
        composer.e0(1687121196);
        // Each parameter owns a three-bit group: active contributes 4 or 2, modifier 32 or 16,
        // ORed over the caller's flags. Mask 19 is bit 0 plus each group's low bit, so 18 is the
        // all-low case. Example: flags 0 with composer.h and composer.g both false gives 2|16 =
        // 18, making the second argument false; composer.h true gives 20, and 20 & 19 = 16, so it
        // is true.
        int mod = (composer.h(active) ? 4 : 2) | flags | (composer.g(modifier) ? 32 : 16);
        if (composer.U(mod & 1, (mod & 19) != 18)) {
            ColorScheme colors = (ColorScheme) composer.k(ThemeColorsKt.localPalette);
            m0.q_2 sized = u.D0_2.n(modifier, 24);
            B.d_2 circle = B.e_2.a;
            m0.q_2 base = q0.g_2.b(sized, circle);
            long bg = active ? ThemeColorsKt.toColor(colors.accent) : t0.t_2.b(0.3F, t0.t_2.b);
            base = o.p_2.g(base, bg, t0.z_2.b);
            long stroke = active ? ThemeColorsKt.toColor(colors.accent) : t0.t_2.b(0.85F, t0.t_2.c);
            base = o.p_2.i(base, 2, stroke, circle);
            K0.S_2 measure = u.q_2.d(m0.b_2.C, false);
            // Every node in this class is emitted in this order: the hash of composer.T,
            // composer.m() and the materialised modifier are taken before composer.g0, then
            // composer.l(factory) or composer.q0 runs depending on composer.S, and only then are
            // measure policy, locals, hash and modifier written with the M0.g_2 keys f, e, g, h
            // and d.
            int hash = Long.hashCode(composer.T);
            W.m0_2 scope = composer.m();
            m0.q_2 m = m0.a_2.c(composer, base);
            M0.f_2 factory = M0.g_2.b;
            composer.g0();
            if (composer.S) composer.l(factory);
            else composer.q0();
            W.p_2.J(M0.g_2.f, composer, measure);
            W.p_2.J(M0.g_2.e, composer, scope);
            W.p_2.J(M0.g_2.g, composer, hash);
            W.p_2.F(composer, M0.g_2.h);
            W.p_2.J(M0.g_2.d, composer, m);
            // Both branches open a group with composer.d0 under different keys, and the single
            // composer.q(false) after the if/else pairs with whichever was opened; any added state
            // needs exactly one d0 on its path.
            if (active) {
                composer.d0(1464977780);
                z0.f_2 check = Icons.check;
                long color = ThemeColorsKt.toColor(colors.onAccent());
                S.u0_2.b(check, null, u.D0_2.n(m0.n_2.a, 14), color, composer, 432, 0);
            } else composer.d0(1448673020);
            composer.q(false);
            // Pairs with the composer.g0 above; both are reached only on the path where composer.U
            // returned true.
            composer.q(true);
        } else composer.X();
        // Runs on both the body path and the composer.X path; when composer.u() is non-null its d
        // field gets a C.N_2 holding active, modifier and the caller's flags rather than the
        // computed mod bits.
        W.r0_2 scope = composer.u();
        if (scope != null)
            scope.d = new C.N_2(active, modifier, flags);
    }

    /**
     * Draws text inside a box whose modifier goes through u.D0_2.j(…, 160, 0.0F, 2) and then
     * u.D0_2.f(…, 1.0F); the text uses palette.textSecondary at i2.c_2.E(14).
     */
    public static final void textLabel(String text, m0.q_2 modifier, W.G_2 composer, int flags, int defaults) {
        composer.e0(-1106343058);
        // text's group is always recomputed from composer.g(text) and ORed over flags. modifier's
        // group is forced to 48 by defaults bit 2, otherwise kept when flags already fills it,
        // otherwise computed. Example: an unchanged text with a defaulted modifier gives 2|48 =
        // 50, and 50 & 19 = 18, so with flags bit 0 clear the second argument to composer.U is
        // false.
        int mod = flags | (composer.g(text) ? 4 : 2);
        if ((defaults & 2) != 0) mod |= 48;
        else if ((flags & 48) == 0) mod |= composer.g(modifier) ? 32 : 16;
        if (composer.U(mod & 1, (mod & 19) != 18)) {
            // The default is applied only inside the body, so on the composer.X path modifier
            // keeps the caller's value; DeferredRender below captures whichever value modifier
            // then holds, with defaults unchanged.
            if ((defaults & 2) != 0) modifier = m0.n_2.a;
            m0.q_2 sized = u.D0_2.j(modifier, 160, 0.0F, 2);
            sized = u.D0_2.f(sized, 1.0F);
            K0.S_2 measure = u.q_2.d(m0.b_2.C, false);
            int hash = Long.hashCode(composer.T);
            W.m0_2 scope = composer.m();
            m0.q_2 m = m0.a_2.c(composer, sized);
            M0.f_2 factory = M0.g_2.b;
            composer.g0();
            if (composer.S) composer.l(factory);
            else composer.q0();
            W.p_2.J(M0.g_2.f, composer, measure);
            W.p_2.J(M0.g_2.e, composer, scope);
            W.p_2.J(M0.g_2.g, composer, hash);
            W.p_2.F(composer, M0.g_2.h);
            W.p_2.J(M0.g_2.d, composer, m);
            ColorScheme sc = (ColorScheme) composer.k(ThemeColorsKt.localPalette);
            long color = ThemeColorsKt.toColor(sc.textSecondary);
            long fontSize = i2.c_2.E(14);
            int flags2 = 257002;
            // mod & 14 forwards only text's three bits, which line up with S.U2_2.b's
            // first-argument group because text is passed first there as well; 0x6000 is a
            // constant addition.
            S.U2_2.b(text, null, color, fontSize, null, null, 0L, new i1.k_2(3), 0L, 2, false, 0, 0, null, composer, mod & 14 | 0x6000, 384, flags2);
            composer.q(true);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DeferredRender(text, modifier, flags, defaults, 0);
        }
    }

    /**
     * Builds a row in roundedShape with an optional leading icon, optional label text and optional
     * trailing icon, with onClick handed to o.p_2.l on the filled, bordered row. enabled picks
     * accent text and icons, a fill of accent at alpha 18 and a 0.5 border of accent at alpha 40.
     * Otherwise text and icons take textPrimary and textSecondary, and fill and border take
     * t0.t_2.f.
     */
    public static final void actionButton(String label, boolean enabled, m0.q_2 modifier, z0.f_2 leadingIcon, z0.f_2 trailingIcon, boolean selected, T2.a_2 onClick, W.G_2 composer, int changed, int defaults) {
        composer.e0(-1949144570);
        // Seven three-bit groups, one per parameter from label to onClick, occupy 6, 48, 384,
        // 3072, 24576, 196608 and 1572864. A group already filled in changed is kept. Otherwise it
        // gets its higher bit when the composer check returns true and its lower bit when false.
        // Defaults bits 4, 8, 16 and 32 force the whole group for modifier, leadingIcon,
        // trailingIcon and selected.
        int dirty = changed;
        if ((changed & 6) == 0) dirty |= composer.g(label) ? 4 : 2;
        if ((changed & 48) == 0) dirty |= composer.h(enabled) ? 32 : 16;
        if ((defaults & 4) != 0) dirty |= 384;
        else if ((changed & 384) == 0) dirty |= composer.g(modifier) ? 256 : 128;
        if ((defaults & 8) != 0) dirty |= 3072;
        else if ((changed & 3072) == 0) dirty |= composer.g(leadingIcon) ? 2048 : 1024;
        if ((defaults & 16) != 0) dirty |= 24576;
        else if ((changed & 24576) == 0) dirty |= composer.g(trailingIcon) ? 16384 : 8192;
        if ((defaults & 32) != 0) dirty |= 196608;
        else if ((changed & 196608) == 0) dirty |= composer.h(selected) ? 131072 : 65536;
        if ((changed & 1572864) == 0) dirty |= composer.i(onClick) ? 1048576 : 524288;
        // 599187 is bit 0 plus each group's low bit (1+2+16+128+1024+8192+65536+524288), and
        // 599186 is the same without bit 0. The second argument is therefore false only when every
        // group carries its low bit and bit 0 is clear; a single higher bit, such as 4 from a
        // label for which composer.g returned true, makes it true.
        if (composer.U(dirty & 1, (dirty & 599187) != 599186)) {
            m0.n_2 companion = m0.n_2.a;
            // Defaults are resolved only inside the body: bit 4 gives m0.n_2.a, bits 8 and 16 make
            // the icons null and bit 32 sets selected to true, so a caller leaning on that default
            // gets the label drawn as text.
            if ((defaults & 4) != 0) modifier = companion;
            if ((defaults & 8) != 0) leadingIcon = null;
            if ((defaults & 16) != 0) trailingIcon = null;
            if ((defaults & 32) != 0) selected = true;
            ColorScheme sc = (ColorScheme) composer.k(ThemeColorsKt.localPalette);
            long textColor = ThemeColorsKt.toColor(enabled ? sc.accent : sc.textPrimary);
            long iconColor = ThemeColorsKt.toColor(enabled ? sc.accent : sc.textSecondary);
            m0.q_2 heightLimited = u.D0_2.h(modifier, 40);
            B.d_2 shape = roundedShape;
            m0.q_2 rowBase = q0.g_2.b(heightLimited, shape);
            long fill = enabled ? ThemeColorsKt.toColor(sc.accent.withAlpha(18)) : t0.t_2.f;
            rowBase = o.p_2.g(rowBase, fill, t0.z_2.b);
            long border = enabled ? ThemeColorsKt.toColor(sc.accent.withAlpha(40)) : t0.t_2.f;
            rowBase = o.p_2.i(rowBase, (float) 0.5, border, shape);
            m0.q_2 clickable = o.p_2.l(rowBase, false, null, null, onClick, 15);
            // A leading icon gives startPadding 8, otherwise 12; endPadding is 12 only when there
            // is no trailing icon and selected is true, otherwise 8. Example: selectableChip
            // (leading icon, no trailing icon, selected forced true) gets 8 and 12.
            float startPadding = leadingIcon != null ? (float) 8 : 12;
            float endPadding = trailingIcon == null && selected ? (float) 12 : 8;
            m0.q_2 finalModifier = u.d_2.D(clickable, startPadding, 0.0F, endPadding, 0.0F, 10);
            m0.h_2 centerVertically = m0.b_2.I;
            m0.g_2 centerHorizontally = m0.b_2.M;
            u.z0_2 rowPolicy = u.y0_2.a(new u.h_2(6, new S1.e_2(5, centerHorizontally)), centerVertically, composer, 54);
            int hashNormal = Long.hashCode(composer.T);
            W.m0_2 snapshot2 = composer.m();
            m0.q_2 finalModifier2 = m0.a_2.c(composer, finalModifier);
            M0.f_2 factory = M0.g_2.b;
            composer.g0();
            if (composer.S) composer.l(factory);
            else composer.q0();
            W.p_2.J(M0.g_2.f, composer, rowPolicy);
            W.p_2.J(M0.g_2.e, composer, snapshot2);
            W.p_2.J(M0.g_2.g, composer, hashNormal);
            W.p_2.F(composer, M0.g_2.h);
            W.p_2.J(M0.g_2.d, composer, finalModifier2);
            if (leadingIcon != null) {
                composer.d0(-2097163483);
                // The label already describes the button when it is shown.
                String iconDesc = selected ? null : label;
                // dirty >> 9 & 14 moves leadingIcon's group (1024, 2048, 4096) down to 2, 4, 8,
                // the first-argument group of S.u0_2.b, where leadingIcon is also passed first;
                // 384 is a constant.
                S.u0_2.b(leadingIcon, iconDesc, u.D0_2.n(companion, 16), iconColor, composer, dirty >> 9 & 14 | 384, 0);
            } else {
                composer.d0(-2102841536);
            }
            composer.q(false);
            // Label text is drawn only when selected is true; when false, label appears only as
            // the leading icon's description, so selected false with no leading icon shows no text
            // at all.
            if (selected) {
                composer.d0(-2097050891);
                long fontSize = i2.c_2.D(13.5);
                int flags = 237546;
                S.U2_2.b(label, null, textColor, fontSize, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, dirty & 14 | 0x6000, 27648, flags);
                composer.q(false);
            } else {
                composer.d0(-2102841536);
                composer.q(false);
            }
            if (trailingIcon != null) {
                composer.d0(-2096945894);
                m0.q_2 trModifier = u.D0_2.n(companion, 14);
                // dirty >> 12 & 14 likewise moves trailingIcon's group (8192, 16384, 32768) down
                // to 2, 4, 8; the trailing icon gets a null description and the constant 0x1b0.
                S.u0_2.b(trailingIcon, null, trModifier, iconColor, composer, dirty >> 12 & 14 | 0x1b0, 0);
            } else {
                composer.d0(-2102841536);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.X();
        }
        // ActionButtonRestart receives the parameters as they stand after default resolution,
        // together with the caller's original changed and defaults rather than dirty.
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ActionButtonRestart(label, enabled, modifier, leadingIcon, trailingIcon, selected, onClick, changed, defaults);
        }
    }

    /**
     * Hands S.u1_2.g onClick, a u.D0_2.n(…, 40) modifier, enabled and a g0.j_2.d lambda capturing
     * tint, the palette, enabled, icon and desc. Defaults bit 4 makes tint null and bit 8 forces
     * enabled to true, which is how selectionBar and layoutSettingsPanel get an enabled close
     * button while passing false.
     */
    public static final void iconButton(z0.f_2 icon, String desc, t0.t_2 tint, boolean enabled, T2.a_2 onClick, W.G_2 composer, int changed, int defaults) {
        composer.e0(-119282637);
        int dirty = changed;
        if ((changed & 6) == 0) dirty |= composer.g(icon) ? 4 : 2;
        if ((changed & 48) == 0) dirty |= composer.g(desc) ? 32 : 16;
        if ((defaults & 4) != 0) dirty |= 384;
        else if ((changed & 384) == 0) dirty |= composer.g(tint) ? 256 : 128;
        if ((defaults & 8) != 0) dirty |= 3072;
        else if ((changed & 3072) == 0) dirty |= composer.h(enabled) ? 2048 : 1024;
        if ((changed & 24576) == 0) dirty |= composer.i(onClick) ? 16384 : 8192;
        // 9363 is bit 0 plus the low bits of the five groups (2, 16, 128, 1024, 8192); only 9362,
        // every group low and bit 0 clear, makes the second argument false.
        if (composer.U(dirty & 1, (dirty & 9363) != 9362)) {
            if ((defaults & 4) != 0) tint = null;
            if ((defaults & 8) != 0) enabled = true;
            ColorScheme palette = (ColorScheme) composer.k(ThemeColorsKt.localPalette);
            m0.q_2 btnModifier = u.D0_2.n(m0.n_2.a, 40);
            // dirty >> 12 & 14 moves onClick's group (8192 to 32768) into the first-argument bits
            // because onClick is passed first. dirty >> 3 & 0x380 moves enabled's group (1024 to
            // 4096) into 128 to 512, the third group, matching enabled's third position. 0x180030
            // is constant.
            S.u1_2.g(onClick, btnModifier, enabled, null, null, g0.j_2.d(967612497, new S.H2_2(tint, palette, enabled, icon, desc), composer),
                    composer, dirty >> 12 & 14 | 0x180030 | dirty >> 3 & 0x380, 56);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            // app.notes.C_2 gets the resolved tint and enabled together with the original changed
            // and defaults.
            scope.d = new app.notes.C_2(icon, desc, tint, enabled, onClick, changed, defaults);
        }
    }

    /**
     * Only modifier's group is computed here (4 or 2); content's group comes from flags, and
     * content reaches u.d_2.a wrapped in a CardContent under key 981597023.
     */
    public static final void card(m0.q_2 modifier, g0.e_2 content, W.G_2 composer, int flags) {
        composer.e0(-1173646731);
        int mod = (composer.g(modifier) ? 4 : 2) | flags;
        if (composer.U(mod & 1, (mod & 19) != 18)) {
            // mod & 14 forwards modifier's bits to u.d_2.a, whose first argument is also modifier;
            // 3072 and the final 6 are constants.
            u.d_2.a(modifier, null, g0.j_2.d(981597023, new CardContent(content, 0), composer), composer, mod & 14 | 3072, 6);
        } else composer.X();
        W.r0_2 scope = composer.u();
        if (scope != null)
            scope.d = new N.p0_2(modifier, content, flags, 1);
    }

    /**
     * Gets an iterable from scope.T for content wrapped in a g0.e_2 with key -420313528, calls
     * d(constraints) on each element in iteration order and collects the results, so the list
     * keeps that order. An empty iterable gives an empty list. The boxed measurables goes to
     * scope.T and the primitive one to C.N_2.
     */
    public static final ArrayList measureChildren(K0.v0_2 scope, g0.e_2 content, long constraints, boolean measurables) {
        Boolean flags = measurables;
        C.N_2 block = new C.N_2(3, content, measurables);
        Iterable placeables = scope.T(new g0.e_2(-420313528, block, true), flags);
        ArrayList results = new ArrayList(G2.q_2.K0(placeables, 10));
        for (Iterator iterator = placeables.iterator(); iterator.hasNext(); ) {
            K0.Q_2 placeable = (K0.Q_2) iterator.next();
            results.add(placeable.d(constraints));
        }
        return results;
    }

    /**
     * Draws a row spaced by u.k_2.g(8) holding an optional dot, the label in textPrimary at 13
     * with b1.l_2.B and i2.c_2.D(0.2), then String.valueOf(value) in textSecondary at 13.
     */
    public static final void labelWithCount(String label, int value, Color2 accentColor, m0.q_2 modifier, W.G_2 composer, int changed) {
        composer.e0(-857819660);
        // label gives 4 or 2, value 32 or 16 through composer.e, and accentColor 256 or 128.
        // modifier's group (1024 to 4096) is never computed here, so it comes only from changed.
        // 1171 = 1+2+16+128+1024 covers all four groups.
        int dirty = changed | (composer.g(label) ? 4 : 2) | (composer.e(value) ? 32 : 16) | (composer.g(accentColor) ? 256 : 128);
        if (composer.U(dirty & 1, (dirty & 1171) != 1170)) {
            ColorScheme palette = (ColorScheme) composer.k(ThemeColorsKt.localPalette);
            m0.q_2 boundaryModifier = u.D0_2.h(modifier, 30);
            m0.h_2 vAlign = m0.b_2.I;
            u.z0_2 rowScope = u.y0_2.a(u.k_2.g(8), vAlign, composer, 54);
            int hashNormal = Long.hashCode(composer.T);
            W.m0_2 snapshot2 = composer.m();
            m0.q_2 boundaryModifier2 = m0.a_2.c(composer, boundaryModifier);
            M0.f_2 factory = M0.g_2.b;
            composer.g0();
            if (composer.S) composer.l(factory);
            else composer.q0();
            W.p_2.J(M0.g_2.f, composer, rowScope);
            W.p_2.J(M0.g_2.e, composer, snapshot2);
            W.p_2.J(M0.g_2.g, composer, hashNormal);
            W.p_2.F(composer, M0.g_2.h);
            W.p_2.J(M0.g_2.d, composer, boundaryModifier2);
            // The dot exists only for a non-null accentColor and is coloured through sectionColor,
            // so light palettes get ColorUtils.forLightTheme of it; a null colour takes the other
            // composer.d0 key, and both paths share the composer.q(false) below.
            if (accentColor != null) {
                composer.d0(-354785280);
                m0.q_2 dotModifier = u.D0_2.n(m0.n_2.a, 10);
                dotModifier = q0.g_2.b(dotModifier, B.e_2.a);
                dotModifier = o.p_2.g(dotModifier, sectionColor(accentColor, palette), t0.z_2.b);
                u.q_2.a(dotModifier, composer, 0);
            } else composer.d0(1875651666);
            composer.q(false);
            Color2 labelColor = palette.textPrimary;
            long effectiveColor = ThemeColorsKt.toColor(labelColor);
            long fontSize = i2.c_2.E(13);
            b1.l_2 fontWeight = b1.l_2.B;
            long letterSpacing = i2.c_2.D(0.2);
            S.U2_2.b(label, null, effectiveColor, fontSize, fontWeight, null, letterSpacing, null, 0L, 0, false, 0, 0, null, composer, dirty & 14 | 0x6186000, 0, 261802);
            long countColor = ThemeColorsKt.toColor(palette.textSecondary);
            long countFontSize = i2.c_2.E(13);
            S.U2_2.b(String.valueOf(value), null, countColor, countFontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            composer.q(true);
        } else composer.X();
        W.r0_2 scope2 = composer.u();
        if (scope2 != null)
            scope2.d = new C.h1_2(label, value, accentColor, modifier, changed, 12);
    }

    /**
     * Emits a single u.q_2.a element whose modifier goes through u.D0_2.f(…, 1.0F) and u.D0_2.h(…,
     * 1) and is coloured with palette.divider; nothing else is drawn.
     */
    public static final void paddedIcon(m0.q_2 modifier, W.G_2 composer, int changed, int defaults) {
        composer.e0(-1763356498);
        int dirty;
        // Defaults bit 1 forces the group to 6 without calling composer.g; otherwise composer.g
        // gives 4 or 2. Mask 3 is bit 0 plus the group's low bit. Example: a defaulted modifier
        // with changed 0 gives 6 & 3 = 2, so the second argument to composer.U is false.
        if ((defaults & 1) != 0) dirty = changed | 6;
        else dirty = (composer.g(modifier) ? 4 : 2) | changed;
        if (composer.U(dirty & 1, (dirty & 3) != 2)) {
            if ((defaults & 1) != 0) modifier = m0.n_2.a;
            ColorScheme palette = (ColorScheme) composer.k(ThemeColorsKt.localPalette);
            m0.q_2 boundary = u.D0_2.f(modifier, 1.0F);
            boundary = u.D0_2.h(boundary, 1);
            long fill = ThemeColorsKt.toColor(palette.divider);
            boundary = o.p_2.g(boundary, fill, t0.z_2.b);
            u.q_2.a(boundary, composer, 0);
        } else composer.X();
        W.r0_2 scope = composer.u();
        if (scope != null)
            scope.d = new C.d_2(modifier, changed, defaults, 2);
    }

    /**
     * Draws one cell per entry of allLayouts. Each cell's modifier goes through u.D0_2.r(…, 42)
     * and u.D0_2.h(…, cellHeight) and shows iconForLayout at 20, with the localised
     * PlaybackController.titleRes title as its description. The entry equal to current gets an
     * accent icon over selectedBg at alpha 38, and the rest get textSecondary over t0.t_2.f.
     */
    public static final void layoutModePicker(ArrayList allLayouts, SwitcherLayout current, T2.a_2 onSelect, T2.c_2 onPick, W.G_2 composer, int changed) {
        composer.e0(-1949551116);
        // current.ordinal() is called first, so current must be non-null. allLayouts, onSelect and
        // onPick go through composer.i and current's ordinal through composer.e, giving groups
        // 4/2, 32/16, 256/128 and 2048/1024, all covered by 1171.
        int dirty = changed | (composer.i(allLayouts) ? 4 : 2) | (composer.e(current.ordinal()) ? 32 : 16) | (composer.i(onSelect) ? 256 : 128) | (composer.i(onPick) ? 2048 : 1024);
        if (composer.U(dirty & 1, (dirty & 1171) != 1170)) {
            ColorScheme palette = (ColorScheme) composer.k(ThemeColorsKt.localPalette);
            // paletteShape gives B.e_2.a(10) only when palette.roundedCorners is set, else
            // t0.z_2.b; this one pillShape is passed to floatingBacking, q0.g_2.b and the
            // divider-coloured o.p_2.i, so all three agree.
            t0.N_2 pillShape = paletteShape(palette, 10);
            Color2 selectedBg = palette.accent;
            float cellHeight = 40;
            m0.n_2 companion = m0.n_2.a;
            m0.q_2 pillModifier = u.D0_2.h(companion, cellHeight);
            // onSelect is passed as both floatingBacking's lift and its shadow argument, with the
            // surface colour and t0.t_2.f as tint.
            pillModifier = floatingBacking(pillModifier, onSelect, pillShape, ThemeColorsKt.toColor(palette.surface), t0.t_2.f, onSelect);
            pillModifier = q0.g_2.b(pillModifier, pillShape);
            pillModifier = o.p_2.i(pillModifier, 1, ThemeColorsKt.toColor(palette.divider), pillShape);
            u.z0_2 rowScope = u.y0_2.a(u.k_2.a, m0.b_2.H, composer, 0);
            int hashNormal = Long.hashCode(composer.T);
            W.m0_2 snapshot2 = composer.m();
            m0.q_2 pillModifier2 = m0.a_2.c(composer, pillModifier);
            M0.f_2 factory = M0.g_2.b;
            composer.g0();
            if (composer.S) composer.l(factory);
            else composer.q0();
            W.p_2.J(M0.g_2.f, composer, rowScope);
            W.p_2.J(M0.g_2.e, composer, snapshot2);
            W.p_2.J(M0.g_2.g, composer, hashNormal);
            W.p_2.F(composer, M0.g_2.h);
            W.p_2.J(M0.g_2.d, composer, pillModifier2);
            composer.d0(25811339);
            // The composer.d0(25811339) group spans the whole loop and pairs with the
            // composer.q(false) after it, while each cell's composer.g0 pairs with the
            // composer.q(true) ending its iteration; an empty allLayouts emits only that group.
            Iterator it = allLayouts.iterator();
            while (it.hasNext()) {
                SwitcherLayout layout = (SwitcherLayout) it.next();
                boolean isCurrent = layout == current;
                m0.q_2 cellModifier = u.D0_2.r(companion, 42);
                cellModifier = u.D0_2.h(cellModifier, cellHeight);
                long bg2 = isCurrent ? ThemeColorsKt.toColor(selectedBg.withAlpha(38)) : t0.t_2.f;
                cellModifier = o.p_2.g(cellModifier, bg2, t0.z_2.b);
                // 0x1c00 masks onPick's group (1024, 2048, 4096) and equals 2048 when
                // composer.i(onPick) returned true. The single | instead of || makes
                // composer.e(layout.ordinal()) run on every iteration even when the onPick test is
                // already true.
                boolean changed2 = (dirty & 0x1c00) == 2048 | composer.e(layout.ordinal());
                Object rememberedPickCallback = composer.R();
                // The ClickHandler stored for this cell is reused and rebuilt only when onPick or
                // the layout ordinal tested as changed, or composer.R() returned W.j_2.a; a new
                // one is stored with composer.n0 before use.
                if (changed2 || rememberedPickCallback == W.j_2.a) {
                    rememberedPickCallback = new ClickHandler(10, onPick, layout);
                    composer.n0(rememberedPickCallback);
                }
                m0.q_2 clickedCell = o.p_2.l(cellModifier, false, null, null, (T2.a_2) rememberedPickCallback, 15);
                K0.S_2 measurePolicy = u.q_2.d(m0.b_2.C, false);
                int hashCellMod = Long.hashCode(composer.T);
                W.m0_2 snapshotCell = composer.m();
                m0.q_2 modifiedCell = m0.a_2.c(composer, clickedCell);
                M0.f_2 factory2 = M0.g_2.b;
                composer.g0();
                if (composer.S) composer.l(factory2);
                else composer.q0();
                W.p_2.J(M0.g_2.f, composer, measurePolicy);
                W.p_2.J(M0.g_2.e, composer, snapshotCell);
                W.p_2.J(M0.g_2.g, composer, hashCellMod);
                W.p_2.F(composer, M0.g_2.h);
                W.p_2.J(M0.g_2.d, composer, modifiedCell);
                z0.f_2 cellIcon = iconForLayout(layout);
                String label = Q.c_2.Y(PlaybackController.titleRes(layout), composer);
                long iconColor = ThemeColorsKt.toColor(isCurrent ? selectedBg : palette.textSecondary);
                m0.q_2 iconFinal = u.D0_2.n(companion, 20);
                String contentDesc = label;
                S.u0_2.b(cellIcon, contentDesc, iconFinal, iconColor, composer, 384, 0);
                composer.q(true);
            }
            composer.q(false);
            composer.q(true);
        } else composer.X();
        W.r0_2 scope2 = composer.u();
        if (scope2 != null)
            scope2.d = new J.d_2(allLayouts, current, onSelect, onPick, changed, 9);
    }

    /**
     * Lays out title in accent at size 13 above trailing in a column spaced by u.k_2.g(8);
     * trailing.e is called unconditionally, so trailing must not be null.
     */
    public static final void sectionHeader(String title, g0.e_2 trailing, W.G_2 composer, int changed) {
        composer.e0(156219457);
        // Only title's group is computed. Every caller in this class passes 48, so an unchanged
        // title gives 50, and 50 & 19 = 18 makes the second argument to composer.U false. A title
        // for which composer.g returned true gives 52 & 19 = 16, which makes it true.
        int dirty = changed | (composer.g(title) ? 4 : 2);
        if (composer.U(dirty & 1, (dirty & 19) != 18)) {
            u.y_2 columnScope = u.w_2.a(u.k_2.g(8), m0.b_2.L, composer, 6);
            int hashNormal = Long.hashCode(composer.T);
            W.m0_2 snapshot2 = composer.m();
            m0.q_2 rootModifier = m0.a_2.c(composer, m0.n_2.a);
            M0.f_2 factory = M0.g_2.b;
            composer.g0();
            if (composer.S) composer.l(factory);
            else composer.q0();
            W.p_2.J(M0.g_2.f, composer, columnScope);
            W.p_2.J(M0.g_2.e, composer, snapshot2);
            W.p_2.J(M0.g_2.g, composer, hashNormal);
            W.p_2.F(composer, M0.g_2.h);
            W.p_2.J(M0.g_2.d, composer, rootModifier);
            ColorScheme palette = (ColorScheme) composer.k(ThemeColorsKt.localPalette);
            Color2 labelColor = palette.accent;
            long effectiveColor = ThemeColorsKt.toColor(labelColor);
            long fontSize = i2.c_2.E(13);
            S.U2_2.b(title, null, effectiveColor, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, dirty & 14 | 0x6000, 0, 262122);
            trailing.e(composer, 6);
            composer.q(true);
        } else composer.X();
        W.r0_2 scope2 = composer.u();
        if (scope2 != null)
            scope2.d = new app.ui.ComposeLambda(changed, 19, title, trailing);
    }

    /**
     * Draws u.D0_2.n(modifier, 18) with a B.e_2.a(3) shape. The fill is accent when checked and
     * t0.t_2.f otherwise, and the width-2 o.p_2.i call uses accent or textSecondary. A 12-unit
     * Icons.check in onAccent is added only when checked.
     */
    public static final void checkBox(boolean checked, m0.q_2 modifier, W.G_2 composer, int changed, int defaults) {
        composer.e0(288248666);
        int dirty = changed;
        // checked's group is skipped when changed already fills bits 6, which is how
        // layoutSettingsPanel passes everyFolder's bits in; defaults bit 2 forces 48 for modifier.
        if ((changed & 6) == 0) dirty |= composer.h(checked) ? 4 : 2;
        if ((defaults & 2) != 0) dirty |= 48;
        else if ((changed & 48) == 0) dirty |= composer.g(modifier) ? 32 : 16;
        if (composer.U(dirty & 1, (dirty & 19) != 18)) {
            m0.n_2 companion = m0.n_2.a;
            if ((defaults & 2) != 0) modifier = companion;
            ColorScheme palette = (ColorScheme) composer.k(ThemeColorsKt.localPalette);
            B.d_2 shape = B.e_2.a(3);
            m0.q_2 box = o.p_2.i(o.p_2.g(q0.g_2.b(u.D0_2.n(modifier, 18), shape), checked ? ThemeColorsKt.toColor(palette.accent) : t0.t_2.f, t0.z_2.b), 2,
                    ThemeColorsKt.toColor(checked ? palette.accent : palette.textSecondary), shape);
            K0.S_2 measure = u.q_2.d(m0.b_2.C, false);
            int hash = Long.hashCode(composer.T);
            W.m0_2 locals = composer.m();
            m0.q_2 m = m0.a_2.c(composer, box);
            M0.f_2 factory = M0.g_2.b;
            composer.g0();
            if (composer.S) composer.l(factory);
            else composer.q0();
            W.p_2.J(M0.g_2.f, composer, measure);
            W.p_2.J(M0.g_2.e, composer, locals);
            W.p_2.J(M0.g_2.g, composer, hash);
            W.p_2.F(composer, M0.g_2.h);
            W.p_2.J(M0.g_2.d, composer, m);
            if (checked) {
                composer.d0(1996720826);
                z0.f_2 check = Icons.check;
                long color = ThemeColorsKt.toColor(palette.onAccent());
                S.u0_2.b(check, null, u.D0_2.n(companion, 12), color, composer, 432, 0);
            } else composer.d0(1979722658);
            composer.q(false);
            composer.q(true);
        } else composer.X();
        W.r0_2 scope = composer.u();
        if (scope != null)
            scope.d = new CheckBoxRestart(checked, modifier, changed, defaults);
    }

    /**
     * Draws a bar coloured palette.background and then surfaceTint, with contentColor at 0.25 for
     * its o.p_2.i call. It holds a close iconButton calling onClear, then a K0.x_2.b area with a
     * u.k0_2(1.0F) weight whose body, S.s0_2, receives count, contentColor, onTap, a scroll state
     * from o.p_2.s and content.
     */
    public static final void selectionBar(int count, T2.a_2 onClear, T2.a_2 onTap, g0.e_2 content, W.G_2 composer, int changed) {
        composer.e0(663830118);
        // count through composer.e gives 4 or 2, onClear 32 or 16 and onTap 256 or 128; content's
        // group (1024 to 4096) comes only from changed, and 1171 covers all four.
        int dirty = changed | (composer.e(count) ? 4 : 2) | (composer.i(onClear) ? 32 : 16) | (composer.i(onTap) ? 256 : 128);
        if (composer.U(dirty & 1, (dirty & 1171) != 1170)) {
            ColorScheme palette = (ColorScheme) composer.k(ThemeColorsKt.localPalette);
            t0.N_2 shape = paletteShape(palette, 12);
            long contentColor = ThemeColorsKt.toColor(palette.foreground());
            // palette.roundedCorners picks both the shape (paletteShape with 12) and the 3-or-0
            // value passed to q0.g_2.i, so square palettes give 0 and t0.z_2.b together.
            m0.q_2 bar = q0.g_2.b(q0.g_2.i(u.D0_2.h(u.D0_2.f(m0.n_2.a, 1.0F), 44), palette.roundedCorners ? (float) 3 : 0, shape, 0L, 28), shape);
            long background = ThemeColorsKt.toColor(palette.background);
            t0.J_2 rectangle = t0.z_2.b;
            m0.q_2 padded = u.d_2.D(o.p_2.i(o.p_2.g(o.p_2.g(bar, background, rectangle), ThemeColorsKt.toColor(palette.surfaceTint()), rectangle), 1,
                    t0.t_2.b(0.25F, contentColor), shape).c(defaultModifier), 4, 0.0F, 6, 0.0F, 10);
            m0.h_2 vAlign = m0.b_2.I;
            u.z0_2 rowScope = u.y0_2.a(u.k_2.a, vAlign, composer, 48);
            int hash = Long.hashCode(composer.T);
            W.m0_2 locals = composer.m();
            m0.q_2 m = m0.a_2.c(composer, padded);
            M0.f_2 factory = M0.g_2.b;
            composer.g0();
            if (composer.S) composer.l(factory);
            else composer.q0();
            W.p_2.J(M0.g_2.f, composer, rowScope);
            W.p_2.J(M0.g_2.e, composer, locals);
            W.p_2.J(M0.g_2.g, composer, hash);
            W.p_2.F(composer, M0.g_2.h);
            W.p_2.J(M0.g_2.d, composer, m);
            // dirty << 9 & 0xe000 moves onClear's group (16, 32, 64) up to 8192, 16384, 32768,
            // iconButton's onClick group, so iconButton skips its own composer.i when that group
            // is set. defaults 8 turns the false into enabled true, and tint stays contentColor.
            iconButton(Icons.close, Q.c_2.Y(R.string.clear, composer), new t0.t_2(contentColor), false, onClear, composer, dirty << 9 & 0xe000, 8);
            o.z0_2 scrollState = o.p_2.s(composer);
            if (!(1.0F > 0.0)) {
                v.a_2.a("invalid weight; must be greater than zero");
            }
            u.k0_2 weight = new u.k0_2(1.0F, true);
            // S.s0_2 is rebuilt when count's group reads 4, onTap's group (0x380) reads 256,
            // composer.f(contentColor) or composer.g(scrollState) returns true, or composer.R()
            // returns W.j_2.a; single | keeps every composer call running on each pass.
            boolean invalid = (dirty & 14) == 4 | composer.f(contentColor) | (dirty & 0x380) == 256 | composer.g(scrollState);
            Object body = composer.R();
            if (invalid || body == W.j_2.a) {
                S.s0_2 created = new S.s0_2(count, contentColor, onTap, scrollState, content);
                composer.n0(created);
                body = created;
            }
            K0.x_2.b(weight, (T2.e_2) body, composer, 0, 0);
            composer.q(true);
        } else composer.X();
        W.r0_2 scope = composer.u();
        if (scope != null)
            scope.d = new C.h1_2(count, onClear, onTap, content, changed);
    }

    /**
     * Emits one u.q_2.a element from m0.n_2.a through u.d_2.B(…, 4, 0.0F, 2), u.D0_2.r(…, 1) and
     * u.D0_2.h(…, 20), coloured with the palette foreground at 0.25.
     */
    public static final void verticalDivider(int changed, W.G_2 composer) {
        composer.e0(1823746560);
        // No arguments are tested, so the second argument is just changed != 0: placeholderIcon(0,
        // composer) passes false, and any nonzero changed passes true.
        if (composer.U(changed & 1, changed != 0)) {
            ColorScheme palette = (ColorScheme) composer.k(ThemeColorsKt.localPalette);
            u.q_2.a(o.p_2.g(u.D0_2.h(u.D0_2.r(u.d_2.B(m0.n_2.a, 4, 0.0F, 2), 1), 20), t0.t_2.b(0.25F, ThemeColorsKt.toColor(palette.foreground())),
                    t0.z_2.b), composer, 0);
        } else composer.X();
        W.r0_2 scope = composer.u();
        if (scope != null)
            scope.d = new VerticalDividerRestart(changed);
    }

    /**
     * Draws a row spaced by u.k_2.g(4) with icon at 13 in textSecondary and, only for non-empty
     * text, text at 11 in textPrimary with b1.l_2.B. text.length() is read twice, so text must not
     * be null.
     */
    public static final void iconTag(z0.f_2 icon, String text, m0.q_2 modifier, W.G_2 composer, int changed) {
        composer.e0(-1593544106);
        // icon, text and modifier give 4/2, 32/16 and 256/128; 0x93 = 147 = 1+2+16+128, so 146 is
        // the all-low case.
        int dirty = changed | (composer.g(icon) ? 4 : 2) | (composer.g(text) ? 32 : 16) | (composer.g(modifier) ? 256 : 128);
        if (composer.U(dirty & 1, (dirty & 0x93) != 146)) {
            ColorScheme palette = (ColorScheme) composer.k(ThemeColorsKt.localPalette);
            t0.N_2 shape = paletteShape(palette, 11);
            // The colour is palette.background at alpha 200 on dark palettes and 235 otherwise;
            // paletteShape with 11 supplies the one shape used by q0.g_2.b and o.p_2.i.
            m0.q_2 tag = o.p_2.i(o.p_2.g(q0.g_2.b(u.D0_2.h(modifier, 22), shape), ThemeColorsKt.toColor(palette.background.withAlpha(palette.dark ? 200 : 235)), t0.z_2.b),
                    1, ThemeColorsKt.toColor(palette.divider), shape);
            float startPadding = 6;
            // The end value matches startPadding (6) when text is empty and becomes 8 when text is
            // present.
            m0.q_2 padded = u.d_2.D(tag, startPadding, 0.0F, text.length() == 0 ? startPadding : 8, 0.0F, 10);
            m0.h_2 vAlign = m0.b_2.I;
            u.z0_2 rowScope = u.y0_2.a(u.k_2.g(4), vAlign, composer, 54);
            int hash = Long.hashCode(composer.T);
            W.m0_2 locals = composer.m();
            m0.q_2 m = m0.a_2.c(composer, padded);
            M0.f_2 factory = M0.g_2.b;
            composer.g0();
            if (composer.S) composer.l(factory);
            else composer.q0();
            W.p_2.J(M0.g_2.f, composer, rowScope);
            W.p_2.J(M0.g_2.e, composer, locals);
            W.p_2.J(M0.g_2.g, composer, hash);
            W.p_2.F(composer, M0.g_2.h);
            W.p_2.J(M0.g_2.d, composer, m);
            long iconColor = ThemeColorsKt.toColor(palette.textSecondary);
            S.u0_2.b(icon, null, u.D0_2.n(m0.n_2.a, 13), iconColor, composer, dirty & 14 | 0x1b0, 0);
            if (text.length() > 0) {
                composer.d0(-250917333);
                // dirty >> 3 & 14 moves text's group (16, 32, 64) into the first-argument bits,
                // since text is also passed first to S.U2_2.b.
                S.U2_2.b(text, null, ThemeColorsKt.toColor(palette.textPrimary), i2.c_2.E(11), b1.l_2.B, null, 0L, null, 0L, 0, false, 1, 0, null, composer,
                        dirty >> 3 & 14 | 0x186000, 24576, 245674);
            } else composer.d0(795909448);
            composer.q(false);
            composer.q(true);
        } else composer.X();
        W.r0_2 scope = composer.u();
        if (scope != null)
            scope.d = new app.ui.compose.ComposeBlock(icon, text, modifier, changed, 20);
    }

    /**
     * Builds a column spaced by 14. A header row holds the title, an R.string.apply label calling
     * onReset and a close iconButton calling onClose. A view section follows, then the sections
     * chosen by settings.layout, then a row that toggles everyFolder through onEveryFolder with a
     * title and hint. settings must be non-null, and so must settings.sortKey unless the layout is
     * TIMELINE.
     */
    public static final void layoutSettingsPanel(DocumentEntry settings, ArrayList layouts, boolean everyFolder, T2.c_2 onChange, T2.a_2 onReset, T2.c_2 onEveryFolder,
            T2.a_2 onClose, W.G_2 composer, int changed) {
        composer.e0(634282029);
        // Six groups are computed: settings 4/2, layouts 32/16, everyFolder 256/128, onChange
        // 2048/1024, onReset 16384/8192, onEveryFolder 131072/65536. Mask 0x92493 (599187) also
        // covers a seventh group at 524288, onClose's, which only changed supplies.
        int dirty = changed | (composer.g(settings) ? 4 : 2) | (composer.i(layouts) ? 32 : 16) | (composer.h(everyFolder) ? 256 : 128) | (composer.i(onChange) ? 2048 : 1024)
                | (composer.i(onReset) ? 16384 : 8192) | (composer.i(onEveryFolder) ? 131072 : 65536);
        if (composer.U(dirty & 1, (0x92493 & dirty) != 599186)) {
            ColorScheme palette = (ColorScheme) composer.k(ThemeColorsKt.localPalette);
            SwitcherLayout layout = settings.layout;
            m0.n_2 companion = m0.n_2.a;
            m0.q_2 widthLimited = u.D0_2.t(companion, 0.0F, 372, 1);
            // narrowGap and wideGap are reused further down, for the apply label's padding and the
            // spacer after the check box, so changing them here moves those too.
            float wideGap = 12;
            float narrowGap = 6;
            m0.q_2 padded = u.d_2.C(widthLimited, 18, narrowGap, wideGap, 10);
            u.h_2 columnArrangement = u.k_2.g(14);
            m0.g_2 startAlign = m0.b_2.L;
            u.y_2 columnScope = u.w_2.a(columnArrangement, startAlign, composer, 6);
            int hash = Long.hashCode(composer.T);
            W.m0_2 locals = composer.m();
            m0.q_2 materialized = m0.a_2.c(composer, padded);
            M0.f_2 factory = M0.g_2.b;
            composer.g0();
            if (composer.S) composer.l(factory);
            else composer.q0();
            // The M0.g_2 keys and factory are held in locals because the header row, the sort
            // column and row, the toggle row and the text column all emit nodes with the same
            // sequence.
            M0.e_2 setMeasure = M0.g_2.f;
            W.p_2.J(setMeasure, composer, columnScope);
            M0.e_2 setLocals = M0.g_2.e;
            W.p_2.J(setLocals, composer, locals);
            M0.e_2 setHash = M0.g_2.g;
            W.p_2.J(setHash, composer, hash);
            M0.d_2 applyHash = M0.g_2.h;
            W.p_2.F(composer, applyHash);
            M0.e_2 setModifier = M0.g_2.d;
            W.p_2.J(setModifier, composer, materialized);

            // Header: title, reset action and close button.
            m0.h_2 centerVertically = m0.b_2.I;
            u.c_2 startArrangement = u.k_2.a;
            u.z0_2 headerRow = u.y0_2.a(startArrangement, centerVertically, composer, 48);
            int headerHash = Long.hashCode(composer.T);
            W.m0_2 headerLocals = composer.m();
            m0.q_2 headerModifier = m0.a_2.c(composer, companion);
            composer.g0();
            if (composer.S) composer.l(factory);
            else composer.q0();
            W.p_2.J(setMeasure, composer, headerRow);
            W.p_2.J(setLocals, composer, headerLocals);
            // Nested nodes hand the hash, setHash and applyHash to app.notes.D_2.m where the outer
            // node called W.p_2.J and W.p_2.F separately; the rest of the sequence is the same.
            app.notes.D_2.m(headerHash, composer, setHash, composer, applyHash);
            W.p_2.J(setModifier, composer, headerModifier);
            String title = Q.c_2.Y(R.string.settings_title, composer);
            Color2 primaryText = palette.textPrimary;
            Color2 accent = palette.accent;
            Color2 secondaryText = palette.textSecondary;
            long titleColor = ThemeColorsKt.toColor(primaryText);
            long titleSize = i2.c_2.E(16);
            b1.l_2 bold = b1.l_2.B;
            if (!(1.0F > 0.0)) {
                v.a_2.a("invalid weight; must be greater than zero");
            }
            // Only the title gets a u.k0_2 weight in the header row; the Float.MAX_VALUE
            // comparison leaves 1.0F unchanged.
            S.U2_2.b(title, new u.k0_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), titleColor, titleSize, bold, null, 0L, null,
                    0L, 0, false, 0, 0, null, composer, 1597440, 0, 262056);
            String resetLabel = Q.c_2.Y(R.string.apply, composer);
            long resetColor = ThemeColorsKt.toColor(accent);
            long resetSize = i2.c_2.D(13.5);
            float corner = 4;
            // The apply label's modifier takes q0.g_2.b with B.e_2.a(corner) before onReset is
            // attached, and is padded with itemSpacing and narrowGap. corner (4) is reused by the
            // every-folder row, and itemSpacing (8) by the sort column and row.
            m0.q_2 resetModifier = o.p_2.l(q0.g_2.b(companion, B.e_2.a(corner)), false, null, null, onReset, 15);
            float itemSpacing = 8;
            S.U2_2.b(resetLabel, u.d_2.A(resetModifier, itemSpacing, narrowGap), resetColor, resetSize, bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0,
                    262056);
            z0.f_2 closeIcon = Icons.close;
            String closeLabel = Q.c_2.Y(R.string.close, composer);
            long closeColor = ThemeColorsKt.toColor(secondaryText);
            t0.t_2 closeTint = new t0.t_2(closeColor);
            // Read only by the checkBox call in the toggle row: dirty >> 6 moves everyFolder's
            // group (128, 256, 512) down to 2, 4, 8.
            int shifted = dirty >> 6;
            // changed 24576 fills onClick's whole group, so iconButton skips composer.i(onClose),
            // and defaults 8 turns the false into enabled true; the tint is textSecondary.
            iconButton(closeIcon, closeLabel, closeTint, false, onClose, composer, 24576, 8);
            composer.q(true);

            // The view section appears for every layout; its content lambda receives layouts, the
            // current layout, the palette, onChange and settings.
            sectionHeader(Q.c_2.Y(R.string.layout_section_view, composer), g0.j_2.d(-1791144725, new H.r(layouts, layout, palette, onChange, settings, 4), composer), composer,
                    48);
            // The sections depend on settings.layout as follows. LIST gets R.string.layout_section_list, and every
            // layout except LIST and COLUMNS gets R.string.layout_section_display. TIMELINE gets R.string.layout_section_timeline, and GRID
            // gets R.string.layout_section_grid. GRID, GALLERY and TIMELINE get R.string.layout_section_details. Every layout except
            // COLUMNS and TIMELINE gets R.string.layout_section_sort. Every layout except TIMELINE gets the sort
            // block and R.string.period_day.
            if (layout == SwitcherLayout.LIST) {
                composer.d0(-787495737);
                sectionHeader(Q.c_2.Y(R.string.layout_section_list, composer), g0.j_2.d(-349272976, new PageMenuLambda(0, (functions.Callback) onChange, settings), composer), composer, 48);
                composer.q(false);
            } else {
                if (layout != SwitcherLayout.COLUMNS) {
                    composer.d0(-787000946);
                    String sectionTitle = Q.c_2.Y(R.string.layout_section_display, composer);
                    J.d_2 sectionContent = new J.d_2(layout, palette, settings, onChange, 10);
                    sectionHeader(sectionTitle, g0.j_2.d(669562855, sectionContent, composer), composer, 48);
                } else {
                    // -807507477 is the key every empty branch in this method passes to
                    // composer.d0, and each is followed by the same composer.q(false) as the
                    // drawing branch, so each test adds one group whichever way it goes.
                    composer.d0(-807507477);
                }
                composer.q(false);
            }
            SwitcherLayout timeline = SwitcherLayout.TIMELINE;
            if (layout == timeline) {
                composer.d0(-786418642);
                sectionHeader(Q.c_2.Y(R.string.layout_section_timeline, composer), g0.j_2.d(2087830617, new PageMenuLambda(1, (functions.Callback) onChange, settings), composer), composer, 48);
            } else {
                composer.d0(-807507477);
            }
            composer.q(false);
            SwitcherLayout grid = SwitcherLayout.GRID;
            if (layout == grid) {
                composer.d0(-785901717);
                sectionHeader(Q.c_2.Y(R.string.layout_section_grid, composer), g0.j_2.d(1050714040, new PageMenuLambda(2, (functions.Callback) onChange, settings), composer), composer, 48);
                composer.q(false);
            } else {
                composer.d0(-807507477);
                composer.q(false);
            }
            if (layout != grid && layout != SwitcherLayout.GALLERY && layout != timeline) {
                composer.d0(-807507477);
            } else {
                composer.d0(-785287390);
                sectionHeader(Q.c_2.Y(R.string.layout_section_details, composer), g0.j_2.d(13597463, new app.ui.compose.ComposeBlock(settings, layout, onChange, 19), composer), composer, 48);
            }
            composer.q(false);
            if (layout != SwitcherLayout.COLUMNS && layout != timeline) {
                composer.d0(-784047297);
                sectionHeader(Q.c_2.Y(R.string.layout_section_sort, composer), g0.j_2.d(-1023519114, new PageMenuLambda(3, (functions.Callback) onChange, settings), composer), composer, 48);
            } else {
                composer.d0(-807507477);
            }
            composer.q(false);
            if (layout != timeline) {
                composer.d0(-783629293);
                // The sort column holds a row (sort title with weight 1.0F, then the direction
                // text) and then u.d_2.b with a C.S0_2 built from settings and onChange, spaced by
                // itemSpacing both ways.
                u.y_2 sortColumn = u.w_2.a(u.k_2.g(itemSpacing), startAlign, composer, 6);
                int sortColumnHash = Long.hashCode(composer.T);
                W.m0_2 sortColumnLocals = composer.m();
                m0.q_2 sortColumnModifier = m0.a_2.c(composer, companion);
                composer.g0();
                if (composer.S) composer.l(factory);
                else composer.q0();
                W.p_2.J(setMeasure, composer, sortColumn);
                W.p_2.J(setLocals, composer, sortColumnLocals);
                app.notes.D_2.m(sortColumnHash, composer, setHash, composer, applyHash);
                W.p_2.J(setModifier, composer, sortColumnModifier);
                u.z0_2 sortRow = u.y0_2.a(startArrangement, centerVertically, composer, 48);
                int sortRowHash = Long.hashCode(composer.T);
                W.m0_2 sortRowLocals = composer.m();
                m0.q_2 sortRowModifier = m0.a_2.c(composer, companion);
                composer.g0();
                if (composer.S) composer.l(factory);
                else composer.q0();
                W.p_2.J(setMeasure, composer, sortRow);
                W.p_2.J(setLocals, composer, sortRowLocals);
                app.notes.D_2.m(sortRowHash, composer, setHash, composer, applyHash);
                W.p_2.J(setModifier, composer, sortRowModifier);
                String sortTitle = Q.c_2.Y(R.string.sort_title, composer);
                long sortTitleColor = ThemeColorsKt.toColor(accent);
                long sortTitleSize = i2.c_2.E(13);
                if (!(1.0F > 0.0)) {
                    v.a_2.a("invalid weight; must be greater than zero");
                }
                S.U2_2.b(sortTitle, new u.k0_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), sortTitleColor, sortTitleSize, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262120);
                SortKeyEnum sortKey = settings.sortKey;
                boolean reverse = settings.descending;
                int ordinal = sortKey.ordinal();
                String sortDirection;
                // The direction text is chosen by ordinal and descending. Ordinal 0 gives
                // sort_smallest_first or sort_largest_first, ordinal 3 gives reverse_order or
                // sort_z_to_a, and any other ordinal gives sort_newest_first or sort_oldest_first.
                // Each of the six cases has its own group key for app.notes.D_2.g inside one
                // composer.d0 per ordinal family.
                if (ordinal != 0) {
                    if (ordinal != 3) {
                        composer.d0(-2129505985);
                        int groupKey;
                        int res;
                        if (reverse) {
                            groupKey = -2129505532;
                            res = R.string.sort_newest_first;
                        } else {
                            groupKey = -2129504156;
                            res = R.string.sort_oldest_first;
                        }
                        sortDirection = app.notes.D_2.g(composer, groupKey, res, composer, false);
                        composer.q(false);
                    } else {
                        composer.d0(-2129509566);
                        int groupKey;
                        int res;
                        if (reverse) {
                            groupKey = -2129509115;
                            res = R.string.reverse_order;
                        } else {
                            groupKey = -2129507706;
                            res = R.string.sort_z_to_a;
                        }
                        sortDirection = app.notes.D_2.g(composer, groupKey, res, composer, false);
                        composer.q(false);
                    }
                } else {
                    composer.d0(-2129513507);
                    int groupKey;
                    int res;
                    if (reverse) {
                        groupKey = -2129513053;
                        res = R.string.sort_smallest_first;
                    } else {
                        groupKey = -2129511709;
                        res = R.string.sort_largest_first;
                    }
                    sortDirection = app.notes.D_2.g(composer, groupKey, res, composer, false);
                    composer.q(false);
                }
                S.U2_2.b(sortDirection, null, ThemeColorsKt.toColor(secondaryText), i2.c_2.E(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        24576, 0, 262122);
                // This composer.q(true) pairs with the sort row's composer.g0; the one after
                // u.d_2.b pairs with the sort column's.
                composer.q(true);
                u.d_2.b(null, u.k_2.g(itemSpacing), u.k_2.g(itemSpacing), null, 0, 0, g0.j_2.d(1924554342, new C.S0_2(14, settings, onChange), composer),
                        composer, 1573296, 57);
                composer.q(true);
                sectionHeader(Q.c_2.Y(R.string.period_day, composer), g0.j_2.d(-2060635691, new PageMenuLambda(4, (functions.Callback) onChange, settings), composer), composer, 48);
            } else {
                composer.d0(-807507477);
            }
            composer.q(false);

            // "Every folder" toggle row.
            S.u1_2.f(null, 0.0F, ThemeColorsKt.toColor(palette.divider), composer, 0, 3);
            m0.q_2 everyFolderRow = q0.g_2.b(u.D0_2.f(companion, 1.0F), B.e_2.a(corner));
            // 0x70000 masks onEveryFolder's group, which reads 131072 when composer.i returned
            // true, and 0x380 masks everyFolder's, which reads 256 when composer.h returned true;
            // either one, or composer.R() returning W.j_2.a, rebuilds the A.i_2 toggle.
            int invalid = ((dirty & 0x70000) == 131072 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object toggle = composer.R();
            if (invalid != 0 || toggle == W.j_2.a) {
                toggle = new A.i_2(onEveryFolder, everyFolder, 2);
                composer.n0(toggle);
            }
            m0.q_2 clickableRow = o.p_2.l(everyFolderRow, false, null, null, (T2.a_2) toggle, 15);
            float tightSpacing = 2;
            m0.q_2 rowPadding = u.d_2.B(clickableRow, 0.0F, tightSpacing, 1);
            u.z0_2 toggleRow = u.y0_2.a(startArrangement, m0.b_2.H, composer, 48);
            int toggleHash = Long.hashCode(composer.T);
            W.m0_2 toggleLocals = composer.m();
            m0.q_2 toggleModifier = m0.a_2.c(composer, rowPadding);
            composer.g0();
            if (composer.S) composer.l(factory);
            else composer.q0();
            W.p_2.J(setMeasure, composer, toggleRow);
            W.p_2.J(setLocals, composer, toggleLocals);
            app.notes.D_2.m(toggleHash, composer, setHash, composer, applyHash);
            W.p_2.J(setModifier, composer, toggleModifier);
            // shifted & 14 carries everyFolder's bits into checkBox's checked group and 0x30 fills
            // its modifier group, so checkBox calls neither composer.h nor composer.g. Example:
            // everyFolder's 256 gives shifted & 14 = 4, so changed is 52, and 52 & 19 = 16 makes
            // checkBox's second argument true.
            checkBox(everyFolder, u.d_2.D(companion, 0.0F, 3, 0.0F, 0.0F, 13), composer, shifted & 14 | 0x30, 0);
            u.d_2.g(composer, u.D0_2.r(companion, wideGap));
            u.y_2 textColumn = u.w_2.a(u.k_2.g(tightSpacing), startAlign, composer, 6);
            int textHash = Long.hashCode(composer.T);
            W.m0_2 textLocals = composer.m();
            m0.q_2 textModifier = m0.a_2.c(composer, companion);
            composer.g0();
            if (composer.S) composer.l(factory);
            else composer.q0();
            W.p_2.J(setMeasure, composer, textColumn);
            W.p_2.J(setLocals, composer, textLocals);
            app.notes.D_2.m(textHash, composer, setHash, composer, applyHash);
            W.p_2.J(setModifier, composer, textModifier);
            S.U2_2.b(Q.c_2.Y(R.string.reset_title, composer), null, ThemeColorsKt.toColor(palette.textPrimary), i2.c_2.E(14), null, null, 0L, null, 0L, 0, false,
                    0, 0, null, composer, 24576, 0, 262122);
            S.U2_2.b(Q.c_2.Y(R.string.reset_hint, composer), null, ThemeColorsKt.toColor(secondaryText), i2.c_2.E(12), null, null, 0L, null, 0L, 0, false, 0,
                    0, null, composer, 24576, 0, 262122);
            // Three nodes are still open at this point, the outer column, the toggle row and the
            // text column, matching the three true arguments passed to E0.a_2.v.
            E0.a_2.v(composer, true, true, true);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            // LayoutSettingsRestart receives the original arguments and the caller's changed, with
            // 0 in its last slot.
            scope.d = new LayoutSettingsRestart(settings, layouts, everyFolder, onChange, onReset, onEveryFolder, onClose, changed, 0);
        }
    }

    /**
     * selected chooses Icons.check or Icons.unselected and is also passed as actionButton's
     * enabled, so it picks accent or plain colours too. The ClickHandler over onSelect and
     * selection is stored with composer.n0 and rebuilt only when composer.g returns true for
     * either one or composer.R() returns W.j_2.a.
     */
    public static final void selectableChip(T2.c_2 onSelect, String label, boolean selected, T2.a_2 selection, W.G_2 composer) {
        z0.f_2 icon = selected ? Icons.check : Icons.unselected;
        boolean invalid = composer.g(onSelect) | composer.g(selection);
        Object click = composer.R();
        if (invalid || click == W.j_2.a) {
            click = new ClickHandler(11, onSelect, selection);
            composer.n0(click);
        }
        // defaults 52 = 4+16+32 replaces the null modifier with m0.n_2.a, keeps trailingIcon null
        // and turns the false selected into true, so the label is always drawn. With changed 0,
        // actionButton computes every group itself, and bit 8 is clear, so the leading icon is
        // kept.
        actionButton(label, selected, null, icon, null, false, (T2.a_2) click, composer, 0, 52);
    }

    public static final long sectionColor(Color2 c, ColorScheme palette) {
        // Light palettes (palette.dark false) pass c through ColorUtils.forLightTheme before
        // ThemeColorsKt.toColor; dark palettes use c as is.
        return ThemeColorsKt.toColor(!palette.dark ? ColorUtils.forLightTheme(c) : c);
    }

    public static final m0.q_2 floatingBacking(m0.q_2 modifier, T2.a_2 lift, t0.N_2 shape, long color, long tint, T2.a_2 shadow) {
        // Chains three pieces onto modifier in order: t0.z_2.r with an o.b_2 built from 25, shadow
        // and shape; q0.g_2.e with an o.s_2 built from shape, lift, color and tint; then
        // defaultModifier.
        m0.q_2 triggerColor = t0.z_2.r(modifier, new o.b_2(25, shadow, shape));
        o.s_2 animatedShadow = new o.s_2(shape, lift, color, tint);
        return q0.g_2.e(triggerColor, animatedShadow).c(defaultModifier);
    }

    public static final z0.f_2 iconForLayout(SwitcherLayout l) {
        // Ordinals 0 to 4 map one to one onto five icons; a SwitcherLayout constant with ordinal 5
        // or more reaches the default and throws F2.d_2.
        switch (l.ordinal()) {
            case 0:
                return Icons.firstLayoutIcon;
            case 1:
                return Icons.secondLayoutIcon;
            case 2:
                return Icons.thirdLayoutIcon;
            case 3:
                return Icons.fourthLayoutIcon;
            case 4:
                return Icons.fifthLayoutIcon;
            default:
                throw new F2.d_2(0);
        }
    }

    public static final t0.N_2 paletteShape(ColorScheme palette, int originPx) {
        // palette.roundedCorners chooses between B.e_2.a(originPx) and t0.z_2.b, and originPx is
        // ignored in the second case. Callers here pass 10 (layoutModePicker), 11 (iconTag) and 12
        // (selectionBar).
        if (palette.roundedCorners) {
            return B.e_2.a(originPx);
        }
        return t0.z_2.b;
    }

    /**
     * Resolves the display label for a sort key.
     */
    public static final String sortOrderLabel(SortKeyEnum k, W.G_2 composer) {
        // Ordinals 0 to 3 map to sort_name, sort_modified, sort_created and sort_size, each with
        // its own key for E0.a_2.i; the default case calls composer.d0 and composer.q(false)
        // before throwing F2.d_2, so only those four ordinals return.
        switch (k.ordinal()) {
            case 0 -> {
                return E0.a_2.i(composer, -2001035990, R.string.sort_name, composer, false);
            }
            case 1 -> {
                return E0.a_2.i(composer, -2001033842, R.string.sort_modified, composer, false);
            }
            case 2 -> {
                return E0.a_2.i(composer, -2001031603, R.string.sort_created, composer, false);
            }
            case 3 -> {
                return E0.a_2.i(composer, -2001029494, R.string.sort_size, composer, false);
            }
            default -> {
                composer.d0(-2001036994);
                composer.q(false);
                throw new F2.d_2(0);
            }
        }
    }

    // The names other screens call these composables and helpers by.

    public static final void ToggleChip(T2.c_2 onSelect, String label, boolean selected, T2.a_2 selection, W.G_2 composer) {
        // Calls selectableChip directly with the same arguments in the same order, opening no
        // group of its own.
        selectableChip(onSelect, label, selected, selection, composer);
    }

    /** sectionHeader as its callers name it; a defaulted trailing (defaults bit 2) is empty. */
    public static final void SectionHeader(String title, g0.e_2 trailing, W.G_2 composer, int changed, int defaults) {
        // trailing is replaced whenever defaults bit 2 is set, so such a caller may pass any
        // trailing value, null included; only changed is forwarded, not defaults.
        sectionHeader(title, (defaults & 2) != 0 ? new g0.e_2(156219458, (T2.e_2) (c, ch) -> kotlin.Unit.INSTANCE, false) : trailing, composer, changed);
    }

    public static final void IconTextButton(String label, boolean enabled, m0.q_2 modifier, z0.f_2 leadingIcon, z0.f_2 trailingIcon, boolean selected, T2.a_2 onClick, W.G_2 composer, int changed, int defaults) {
        // Forwards every argument unchanged, changed and defaults included, so actionButton's bit
        // layout applies to callers of this name.
        actionButton(label, enabled, modifier, leadingIcon, trailingIcon, selected, onClick, composer, changed, defaults);
    }

    public static final long displayColor(Color2 c, v2.c_2 palette) {
        // The cast to ColorScheme throws ClassCastException when palette is any other v2.c_2;
        // cornerShape below casts the same way.
        return sectionColor(c, (ColorScheme) palette);
    }

    /** actionButton as the sort chips name it: accent colours while selected, the icon after the label. */
    public static final void Chip(String label, boolean selected, m0.q_2 modifier, z0.f_2 leadingIcon, z0.f_2 trailingIcon, boolean showLabel, T2.a_2 onClick, W.G_2 composer, int changed, int defaults) {
        // Passes selected as actionButton's enabled, which picks the accent text, fill and border,
        // and showLabel as its selected, which decides whether label is drawn as text or only used
        // as the leading icon's description.
        actionButton(label, selected, modifier, leadingIcon, trailingIcon, showLabel, onClick, composer, changed, defaults);
    }

    /** displayColor, as the tag group row names it. */
    public static final long swatchColor(Color2 c, v2.c_2 palette) {
        // Goes through displayColor and then sectionColor, with the same ColorScheme cast.
        return displayColor(c, palette);
    }

    /** A one-pixel rule across the modifier's width, in verticalDivider's colour: material's HorizontalDivider. */
    public static final void Divider(m0.q_2 modifier, W.G_2 composer, int changed, int defaults) {
        ColorScheme palette = (ColorScheme) composer.k(ThemeColorsKt.localPalette);
        // Reads the palette itself and hands S.u1_2.f the modifier, 1f and the foreground at 0.25
        // (the colour verticalDivider uses), passing changed and defaults straight through.
        S.u1_2.f(modifier, 1f, t0.t_2.b(0.25F, ThemeColorsKt.toColor(palette.foreground())), composer, changed, defaults);
    }

    public static final t0.N_2 cornerShape(v2.c_2 palette, int originPx) {
        // Casts palette to ColorScheme before paletteShape, so the roundedCorners rule there
        // applies.
        return paletteShape((ColorScheme) palette, originPx);
    }

    public static final t0.N_2 cardShape(ColorScheme palette, int originPx) {
        // Returns exactly what paletteShape returns for the same arguments.
        return paletteShape(palette, originPx);
    }

    public static final z0.f_2 iconOf(SwitcherLayout l) {
        // Same mapping as iconForLayout, including the throw for ordinals above 4.
        return iconForLayout(l);
    }

    public static final String sortKeyLabel(SortKeyEnum k, W.G_2 composer) {
        // Same mapping as sortOrderLabel, including the throw for ordinals above 3.
        return sortOrderLabel(k, composer);
    }

    public static final void placeholderIcon(int changed, W.G_2 composer) {
        // Draws what verticalDivider draws; changed alone decides the second argument to
        // composer.U there.
        verticalDivider(changed, composer);
    }

    public static final void NavIconButton(z0.f_2 icon, String desc, t0.t_2 tint, boolean enabled, T2.a_2 onClick, W.G_2 composer, int changed, int defaults) {
        // Forwards changed and defaults unchanged, so defaults bits 4 and 8 still make tint null
        // and force enabled to true inside iconButton.
        iconButton(icon, desc, tint, enabled, onClick, composer, changed, defaults);
    }

    public static final void iconWithLabel(z0.f_2 icon, String text, m0.q_2 modifier, W.G_2 composer, int changed) {
        // Forwards to iconTag with the same changed bits; text must still be non-null there.
        iconTag(icon, text, modifier, composer, changed);
    }
}

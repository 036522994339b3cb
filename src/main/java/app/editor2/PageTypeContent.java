/*
 * Renders one of two UI bodies through a single Function3, picked by the variant field that the
 * chosen constructor sets. Variant 0 fills a StudioDropdownMenu scope with up to three text
 * buttons. Each button's Function0 action is wrapped in a ResetThenContinue tied to stateHolder.
 * Variant 1 fills a BoxWithConstraints scope with a clickable card for a BrowseEntry: a row
 * holding a text column and a chip, plus an optional thumbnail read from stateHolder. The untyped
 * fields source, callbackB and callbackC are cast back in invoke, so each constructor's argument
 * types must match its branch.
 */
package app.editor2;

import app.notes.model.Color2;
import app.ui3.ResetThenContinue;
import color.scheme.ColorScheme;
import color.scheme.ThemeColorsKt;
import icons.ShapeIcons;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class PageTypeContent implements Function3 {
    public final Function0 onClick;
    /**
     * Set only by the constructors: 0 for the NoteEditor form and 1 for the BrowseEntry form.
     * invoke sends any value other than 0 to the card branch.
     */
    public final int variant;
    /**
     * In variant 0 it goes into FavoriteActions for the third button's label. In variant 1 it goes
     * with onClick into the card modifier.
     */
    public final boolean enabled;
    /**
     * Holds a NoteEditor in variant 0 and a BrowseEntry in variant 1. Likewise callbackB holds a
     * Function0 or the page title String, and callbackC holds a Function0 or a ColorScheme.
     */
    public final Object source;
    public final Object callbackB;
    public final Object callbackC;
    /**
     * In variant 0 it is handed to every ResetThenContinue. In variant 1 it is read and cast to
     * t0.f_2 as the thumbnail, but only when the box is wide.
     */
    public final W.Z_2 stateHolder;

    /**
     * Menu form: onClick drives the first, optional button, and callbackB and callbackC drive the
     * second and third buttons.
     */
    public PageTypeContent(NoteEditor source, Function0 onClick, Function0 callbackB, Function0 callbackC, W.Z_2 stateHolder, boolean enabled) {
        this.variant = 0;
        this.source = source;
        this.onClick = onClick;
        this.callbackB = callbackB;
        this.callbackC = callbackC;
        this.stateHolder = stateHolder;
        this.enabled = enabled;
    }

    /**
     * Card form: onClick is attached to the whole card through cardModifier in invoke, and
     * callbackB must be the page title.
     */
    public PageTypeContent(boolean enabled, Function0 onClick, BrowseEntry source, String callbackB, ColorScheme callbackC, W.Z_2 stateHolder) {
        this.variant = 1;
        this.enabled = enabled;
        this.onClick = onClick;
        this.source = source;
        this.callbackB = callbackB;
        this.callbackC = callbackC;
        this.stateHolder = stateHolder;
    }

    /**
     * p1 is the receiver scope, p2 the W.G_2 used as composer, and p3 an Integer of change bits.
     * Both branches return Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.variant) {
            case 0: {
                NoteEditor editor = (NoteEditor) this.source;
                Function0 secondAction = (Function0) this.callbackB;
                Function0 thirdAction = (Function0) this.callbackC;
                u.z_2 menuScope = (u.z_2) p1;
                W.G_2 composer = (W.G_2) p2;
                int $dirty = (Integer) p3;
                U2.j_2.f("$this$StudioDropdownMenu", menuScope);
                // The second argument is false only when the 0x11 bits of $dirty are exactly 16.
                // For example, $dirty 16 gives 16 & 0x11 = 16, so false, while 17 gives 17, so
                // true. If U returns false, only X is called and no buttons are emitted.
                if (composer.U($dirty & 1, ($dirty & 0x11) != 16)) {
                    // Read from the editor's storage state flow on every run, so the first button
                    // appears or disappears with that flag.
                    boolean firstItemVisible = (Boolean) editor.getStorage().stateFlow.getValue();
                    W.Z_2 state = this.stateHolder;
                    W.c_2 empty = W.j_2.a;
                    if (firstItemVisible) {
                        // The two sides of this if pass different keys to d0, and both reach the
                        // single q(false) after it. A new branch needs its own key and must reach
                        // that call too.
                        composer.d0(343631621);
                        g0.e_2 label = StreamReader.LABEL_CONTENT;
                        Function0 firstAction = this.onClick;
                        boolean firstChanged = composer.g(firstAction);
                        Object firstRemembered = composer.R();
                        // A new wrapper is built and stored with n0 only when g reports the action
                        // changed or the stored value is still the empty marker; otherwise the
                        // stored ResetThenContinue is reused. The trailing 8, 9 and 10 differ per
                        // button.
                        if (firstChanged || firstRemembered == empty) {
                            firstRemembered = new ResetThenContinue((T2.a_2) firstAction, state, 8);
                            composer.n0(firstRemembered);
                        }
                        CodeBlockUi.TextButton(label, (T2.a_2) firstRemembered, null, null, null, false, null, null, composer, 6, 252);
                    } else {
                        composer.d0(2048477514);
                    }
                    composer.q(false);
                    g0.e_2 trailingLabel = StreamReader.TRAILING_CONTENT;
                    boolean secondChanged = composer.g(secondAction);
                    Object secondRemembered = composer.R();
                    if (secondChanged || secondRemembered == empty) {
                        secondRemembered = new ResetThenContinue((T2.a_2) secondAction, state, 9);
                        composer.n0(secondRemembered);
                    }
                    CodeBlockUi.TextButton(trailingLabel, (T2.a_2) secondRemembered, null, null, null, false, null, null, composer, 6, 252);
                    // Unlike the first two labels, which are StreamReader constants, this label is
                    // built from FavoriteActions(1, enabled) under a fixed key, so its content
                    // follows enabled.
                    g0.e_2 favoriteLabel = g0.j_2.d(-1055753771, new FavoriteActions(1, this.enabled), composer);
                    boolean thirdChanged = composer.g(thirdAction);
                    Object thirdRemembered = composer.R();
                    if (thirdChanged || thirdRemembered == empty) {
                        thirdRemembered = new ResetThenContinue((T2.a_2) thirdAction, state, 10);
                        composer.n0(thirdRemembered);
                    }
                    CodeBlockUi.TextButton(favoriteLabel, (T2.a_2) thirdRemembered, null, null, null, false, null, null, composer, 6, 252);
                } else {
                    composer.X();
                }
                return Unit.INSTANCE;
            }
            default: {
                BrowseEntry entry = (BrowseEntry) this.source;
                String pageTitle = (String) this.callbackB;
                ColorScheme colors = (ColorScheme) this.callbackC;
                // Read up front because both small captions above and below the title use the
                // muted color.
                Color2 mutedColor = colors.textMuted;
                u.v_2 boxScope = (u.v_2) p1;
                W.G_2 composer = (W.G_2) p2;
                int $dirty = (Integer) p3;
                U2.j_2.f("$this$BoxWithConstraints", boxScope);
                // If bits 0x6 are empty, they are filled from g(boxScope): 4 when it returns true,
                // else 2. shouldRun is then false only when the 0x13 bits equal 18. For example,
                // $dirty 18 is left as is (18 & 6 = 2) and 18 & 0x13 = 18, giving false; $dirty 0
                // becomes 2 or 4, neither equal to 18, giving true.
                if (($dirty & 6) == 0) {
                    $dirty |= composer.g(boxScope) ? 4 : 2;
                }
                boolean shouldRun = ($dirty & 0x13) != 18;
                int forceFlag = $dirty & 1;
                M0.G0_2 applier = composer.a;
                if (composer.U(forceFlag, shouldRun)) {
                    // the thumbnail is only shown when the box is wider than 420
                    boolean wide = j1.g_2.b(boxScope.c(), 420) > 0;
                    m0.n_2 companion = m0.n_2.a;
                    m0.q_2 sized = u.D0_2.j(u.D0_2.f(companion, 1.0F), 208, 0.0F, 2);
                    // The full-width sized modifier is combined with onClick and enabled, so one
                    // click handler covers the whole card, then padded by 28.
                    m0.q_2 cardModifier = u.d_2.z(i2.d_2.S(0, this.onClick, composer, sized, this.enabled), 28);
                    m0.h_2 rowAlignment = m0.b_2.I;
                    float spacing = 24;
                    // spacing (24) also sets the chip's corner shape below.
                    u.z0_2 rowPolicy = u.y0_2.a(u.k_2.g(spacing), rowAlignment, composer, 54);
                    int rowHash = Long.hashCode(composer.T);
                    W.m0_2 rowLocals = composer.m();
                    m0.q_2 rowModifier = m0.a_2.c(composer, cardModifier);
                    M0.h_2.a.getClass();
                    M0.f_2 nodeFactory = M0.g_2.b;
                    // The row, weighted column and chip are each emitted by the same steps in the
                    // same order. First g0, then l with nodeFactory when composer.S is true or q0
                    // otherwise, then measure policy, locals, hash, init and modifier. The setter
                    // objects read here are reused for the later two nodes.
                    composer.g0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.q0();
                    }
                    M0.e_2 setMeasurePolicy = M0.g_2.f;
                    W.p_2.J(setMeasurePolicy, composer, rowPolicy);
                    M0.e_2 setLocals = M0.g_2.e;
                    W.p_2.J(setLocals, composer, rowLocals);
                    Integer rowHashValue = rowHash;
                    M0.e_2 setHash = M0.g_2.g;
                    W.p_2.J(setHash, composer, rowHashValue);
                    M0.d_2 initNode = M0.g_2.h;
                    W.p_2.F(composer, initNode);
                    M0.e_2 setModifier = M0.g_2.d;
                    W.p_2.J(setModifier, composer, rowModifier);
                    if (!(1.0F > 0.0)) {
                        v.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The column takes this weight object as its modifier, sharing the row with
                    // the chip content inside it and the thumbnail added after it when wide.
                    u.k0_2 weight = new u.k0_2(1.0F, true);
                    u.y_2 columnPolicy = u.w_2.a(u.k_2.c, m0.b_2.L, composer, 0);
                    int columnHash = Long.hashCode(composer.T);
                    W.m0_2 columnLocals = composer.m();
                    m0.q_2 columnModifier = m0.a_2.c(composer, weight);
                    composer.g0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.q0();
                    }
                    W.p_2.J(setMeasurePolicy, composer, columnPolicy);
                    W.p_2.J(setLocals, composer, columnLocals);
                    E0.a_2.s(columnHash, composer, setHash, composer, initNode);
                    W.p_2.J(setModifier, composer, columnModifier);
                    Color2 onAccentColor = colors.onAccent;
                    Color2 accentColor = colors.accent;
                    // First of three stacked lines: a fixed caption in the muted color at 12, then
                    // pageTitle in the accent color at 26 with weight C, then a type caption.
                    S.U2_2.b("\u63a5\u7740\u4e0a\u6b21\u7684\u601d\u8def", null, ThemeColorsKt.colorValue(mutedColor), i2.c_2.E(12), null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                    long titleColor = ThemeColorsKt.colorValue(accentColor);
                    long titleSize = i2.c_2.E(26);
                    b1.l_2 titleWeight = b1.l_2.C;
                    float gap = 8;
                    // The title gets 12 above and gap (8) below through u.d_2.D.
                    S.U2_2.b(pageTitle, u.d_2.D(companion, 0.0F, 12, 0.0F, gap, 5), titleColor, titleSize, titleWeight, null, 0L, null, 0L, 2, false, 1, 0,
                            null, composer, 1597488, 24960, 241576);
                    // Chooses between two fixed captions by passing entry.displayName, ".xcanvas"
                    // and false to c3.o_2.i0; the first caption is used when that returns true.
                    S.U2_2.b(c3.o_2.i0(entry.displayName, ".xcanvas", false) ? "\u65e0\u9650\u753b\u5e03"
                            : "\u539f\u751f\u5206\u9875\u7b14\u8bb0", null, ThemeColorsKt.colorValue(mutedColor), i2.c_2.E(12), null, null,
                            0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    // The chip sits 22 below the text, shaped with corner size spacing (24) and
                    // filled with the accent color. Its label and icon use onAccent to contrast
                    // with that fill.
                    m0.q_2 chipBackground = o.p_2.g(q0.g_2.b(u.d_2.D(companion, 0.0F, 22, 0.0F, 0.0F, 13), B.e_2.a(spacing)),
                            ThemeColorsKt.colorValue(accentColor), t0.z_2.b);
                    float chipPadding = 16;
                    m0.q_2 chipModifier = u.d_2.A(chipBackground, chipPadding, 11);
                    u.z0_2 chipPolicy = u.y0_2.a(u.k_2.a, rowAlignment, composer, 48);
                    int chipHash = Long.hashCode(composer.T);
                    W.m0_2 chipLocals = composer.m();
                    m0.q_2 chipMaterialized = m0.a_2.c(composer, chipModifier);
                    composer.g0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.q0();
                    }
                    W.p_2.J(setMeasurePolicy, composer, chipPolicy);
                    W.p_2.J(setLocals, composer, chipLocals);
                    E0.a_2.s(chipHash, composer, setHash, composer, initNode);
                    W.p_2.J(setModifier, composer, chipMaterialized);
                    S.U2_2.b("\u7ee7\u7eed\u4e66\u5199", null, ThemeColorsKt.colorValue(onAccentColor), i2.c_2.E(12), null, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 24582, 0, 262122);
                    // A spacer built from gap (8) sits between the chip label and the edit icon,
                    // which is sized from chipPadding (16).
                    u.d_2.g(composer, u.D0_2.r(companion, gap));
                    S.u0_2.b(ShapeIcons.EDIT, null, u.D0_2.n(companion, chipPadding), ThemeColorsKt.colorValue(onAccentColor), composer, 432, 0);
                    // The three g0 openings above (row, column, chip) are matched in count by
                    // three q(true) calls: these two and the one after the thumbnail branch.
                    // Adding or removing a node means changing both sides.
                    composer.q(true);
                    composer.q(true);
                    if (wide) {
                        composer.d0(-104880579);
                        String documentUri = entry.documentUri;
                        // Read only on the wide path, then passed with documentUri and pageTitle
                        // to StreamReader.showItem at a 206 by 156 size.
                        t0.f_2 thumbnail = (t0.f_2) this.stateHolder.getValue();
                        m0.q_2 thumbnailSize = u.D0_2.o(companion, 206, 156);
                        // The only rebuild condition is the empty marker, so the LambdaMapper(24)
                        // block is created once and then reused on every later run.
                        Object layerBlock = composer.R();
                        if (layerBlock == W.j_2.a) {
                            layerBlock = new LambdaMapper(24);
                            composer.n0(layerBlock);
                        }
                        StreamReader.showItem(documentUri, pageTitle, thumbnail, t0.z_2.r(thumbnailSize, (Function1) layerBlock), composer, 3072);
                    } else {
                        // Each outcome of wide passes its own key to d0, and both reach the
                        // q(false) below.
                        composer.d0(1040726674);
                    }
                    composer.q(false);
                    composer.q(true);
                } else {
                    composer.X();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

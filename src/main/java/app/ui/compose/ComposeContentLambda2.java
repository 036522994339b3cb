/*
 * Runs one of several composable bodies, chosen by the kind value fixed at construction, with
 * first, second and flag holding that body's captured values. Kind 0 builds a scroll modifier from
 * a LayoutConfig. Kind 1 lays out main and side content, either stacked or in a weighted row. Kind
 * 2 shows an accent ColorPicker for a ChatSession, kind 3 shows three OptionChips for material
 * modes, and any other kind renders a button label that compares two TeachingStyleSkill versions.
 * Kinds 0, 2 and 3 read a cached object from composer.R, rebuild it only when an input changed or
 * the slot equals W.j_2.a, then pass it on.
 */
package app.ui.compose;

import S.B2_2;
import S.U2_2;

import callbacks.SessionCallback;
import app.R;
import app.editor2.NoteEditor;
import app.editor2.SettingsScreenKt;
import app.editor2.ThemePickerKt;
import app.lesson.AiReplyParserKt;
import app.lesson.TeachingStyleSkill;
import app.notes.model.Color2;
import app.ui3.EditorStyleAction;
import app.settings.ChatSession;
import app.settings.MaterialMode;

/**
 * Each branch of d casts first, second and its three arguments to the types its kind expects, so
 * an instance whose kind does not match its captured objects fails with ClassCastException when d
 * runs.
 */
public final class ComposeContentLambda2 implements T2.f_2 {
    // Selects which of the merged composable bodies this instance runs.
    public final int kind;
    /**
     * Its type depends on kind: LayoutConfig, main content, ChatSession, NoteEditor, or the
     * installed TeachingStyleSkill, which may be null in the default kind.
     */
    public final Object first;
    /**
     * The s.k_2 for the scroll modifier, the side content, the change callback, the settings
     * state, or the candidate skill, depending on kind.
     */
    public final Object second;
    /**
     * Kind 0 scrolls only if this is set, kind 1 shows side content and allows the row layout only
     * if set, kind 2 passes it to ColorPicker, kind 3 uses it as the first chip's selection, and
     * the default kind uses it to force the first label.
     */
    public final boolean flag;

    /**
     * Fills the same fields as the constructor at the end of the class, and only the parameter
     * order differs.
     */
    public ComposeContentLambda2(Object first, boolean flag, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }

    @Override
    public final Object d(Object arg1, Object arg2, Object arg3) {
        switch (this.kind) {
            case 0: {
                m0.q_2 modifier = (m0.q_2) arg1;
                W.G_2 composer = (W.G_2) arg2;
                ((Number) arg3).intValue();
                composer.d0(-2137546592);
                LayoutConfig layoutConfig = (LayoutConfig) this.first;
                androidx.compose.runtime.MutableState orientationState = layoutConfig.orientation;
                boolean isRtl = composer.k(N0.q0_2.n) == j1.n_2.Rtl;
                q.p0_2 orientation = (q.p0_2) orientationState.getValue();
                // True for vertical orientation in either direction, and for horizontal only when
                // the layout is not right-to-left. For example, Horizontal with Rtl gives false.
                boolean reverseDirection = orientation == q.p0_2.Vertical || !isRtl;
                boolean configChanged = composer.g(layoutConfig);
                Object rememberedCallback = composer.R();
                W.c_2 emptyMarker = W.j_2.a;
                // A new RasterImage is built only when composer.g reports layoutConfig or the slot
                // holds the empty marker. Otherwise the earlier object is reused.
                if (configChanged || rememberedCallback == emptyMarker) {
                    rememberedCallback = new RasterImage(1, layoutConfig);
                    composer.n0(rememberedCallback);
                }
                W.Z_2 updatedState = W.p_2.H((T2.c_2) rememberedCallback, composer);
                Object rememberedScrollable = composer.R();
                // Unlike the callback above, this object is created only when the slot is empty,
                // so it stays the same across LayoutConfig changes. It reaches the callback
                // through updatedState instead of capturing it directly.
                if (rememberedScrollable == emptyMarker) {
                    rememberedScrollable = new q.n_2(new StateSetter(updatedState, 23));
                    composer.n0(rememberedScrollable);
                }
                q.L0_2 scrollableState = (q.L0_2) rememberedScrollable;
                // The non-short-circuit | makes composer.g run for both inputs on every pass.
                boolean stateChanged = composer.g(scrollableState) | composer.g(layoutConfig);
                Object rememberedWrapper = composer.R();
                if (stateChanged || rememberedWrapper == emptyMarker) {
                    rememberedWrapper = new ItemCallback(scrollableState, layoutConfig);
                    composer.n0(rememberedWrapper);
                }
                // Scrolling is enabled only when flag is true and scrollRange.g() is nonzero. A
                // range of 0.0f turns it off even when flag is true.
                m0.q_2 scrollModifier = q.D0_2.b((ItemCallback) rememberedWrapper, (q.p0_2) orientationState.getValue(), this.flag && layoutConfig.scrollRange.g() != 0.0f, reverseDirection, (s.k_2) this.second);
                composer.q(false);
                return scrollModifier;
            }
            case 1: {
                g0.e_2 mainContent = (g0.e_2) this.first;
                g0.e_2 sideContent = (g0.e_2) this.second;
                u.v_2 boxScope = (u.v_2) arg1;
                W.G_2 composer = (W.G_2) arg2;
                int changedFlags = ((Number) arg3).intValue();
                m0.g_2 startAlignment = m0.b_2.L;
                Integer zero = 0;
                U2.j_2.f("$this$BoxWithConstraints", boxScope);
                // When the bits under mask 6 are all clear, sets 4 if composer.g reports boxScope
                // and 2 otherwise.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.g(boxScope) ? 4 : 2;
                }
                M0.G0_2 applier = composer.a;
                // The body runs only when composer.U returns true, and composer.X is called
                // otherwise. U gets bit 0 and whether the bits under mask 19 differ from 18, so
                // flags of 18 pass false.
                if (!composer.U(changedFlags & 1, (changedFlags & 19) != 18)) {
                    composer.X();
                } else if (j1.g_2.b(boxScope.c(), 760) < 0 || !this.flag) {
                    // Narrow layout: side content stacked below the main content.
                    composer.d0(1480056883);
                    // Reached when comparing boxScope.c() with 760 gives a negative result, or
                    // whenever flag is false. A false flag therefore gives the stacked layout at
                    // any width.
                    m0.q_2 fillModifier = u.D0_2.f(m0.n_2.a, 1.0f);
                    u.y_2 columnPolicy = u.w_2.a(u.k_2.g(18), startAlignment, composer, 6);
                    int keyHash = Long.hashCode(composer.T);
                    W.m0_2 locals = composer.m();
                    m0.q_2 materialized = m0.a_2.c(composer, fillModifier);
                    M0.h_2.a.getClass();
                    M0.f_2 nodeConstructor = M0.g_2.b;
                    composer.g0();
                    if (composer.S) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.q0();
                    }
                    W.p_2.J(M0.g_2.f, composer, columnPolicy);
                    W.p_2.J(M0.g_2.e, composer, locals);
                    Integer keyHashValue = keyHash;
                    W.p_2.J(M0.g_2.g, composer, keyHashValue);
                    W.p_2.F(composer, M0.g_2.h);
                    W.p_2.J(M0.g_2.d, composer, materialized);
                    mainContent.e(composer, zero);
                    // Side content follows the main content only when flag is true. Each branch
                    // calls d0 with its own key before the shared composer.q(false).
                    if (this.flag) {
                        composer.d0(-1263870265);
                        sideContent.e(composer, zero);
                    } else {
                        composer.d0(-530283513);
                    }
                    composer.q(false);
                    composer.q(true);
                    composer.q(false);
                } else {
                    // Wide layout: main content and side panel in one row.
                    composer.d0(1480042491);
                    m0.q_2 fillModifier = u.D0_2.f(m0.n_2.a, 1.0f);
                    u.z0_2 rowPolicy = u.y0_2.a(u.k_2.g(24), m0.b_2.H, composer, 6);
                    int keyHash = Long.hashCode(composer.T);
                    W.m0_2 locals = composer.m();
                    m0.q_2 materialized = m0.a_2.c(composer, fillModifier);
                    M0.h_2.a.getClass();
                    M0.f_2 nodeConstructor = M0.g_2.b;
                    composer.g0();
                    if (composer.S) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.q0();
                    }
                    M0.e_2 setPolicy = M0.g_2.f;
                    W.p_2.J(setPolicy, composer, rowPolicy);
                    M0.e_2 setLocals = M0.g_2.e;
                    W.p_2.J(setLocals, composer, locals);
                    Integer keyHashValue = keyHash;
                    M0.e_2 setKeyHash = M0.g_2.g;
                    W.p_2.J(setKeyHash, composer, keyHashValue);
                    M0.d_2 setDefaults = M0.g_2.h;
                    W.p_2.F(composer, setDefaults);
                    M0.e_2 setModifier = M0.g_2.d;
                    W.p_2.J(setModifier, composer, materialized);
                    // The weights 0.64 and 0.36 add up to 1.0, giving the main column and the side
                    // panel a 64:36 share of the row.
                    float mainWeight = 0.64f;
                    // A weight must be above zero, and the next line caps it at Float.MAX_VALUE.
                    // The side weight below follows the same rule.
                    if (!(0.64f > 0.0)) {
                        v.a_2.a("invalid weight; must be greater than zero");
                    }
                    u.k0_2 mainWeightModifier = new u.k0_2(0.64f > Float.MAX_VALUE ? Float.MAX_VALUE : mainWeight, true);
                    u.y_2 columnPolicy = u.w_2.a(u.k_2.g(12), startAlignment, composer, 6);
                    int columnKeyHash = Long.hashCode(composer.T);
                    W.m0_2 columnLocals = composer.m();
                    m0.q_2 columnModifier = m0.a_2.c(composer, mainWeightModifier);
                    composer.g0();
                    if (composer.S) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.q0();
                    }
                    W.p_2.J(setPolicy, composer, columnPolicy);
                    W.p_2.J(setLocals, composer, columnLocals);
                    E0.a_2.s(columnKeyHash, composer, setKeyHash, composer, setDefaults);
                    W.p_2.J(setModifier, composer, columnModifier);
                    mainContent.e(composer, zero);
                    composer.q(true);
                    B.d_2 shape = B.e_2.a(22);
                    long background = ((S.T_2) composer.k(S.U_2.a)).r;
                    float sideWeight = 0.36f;
                    if (!(0.36f > 0.0)) {
                        v.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The side content is wrapped through S.d_2 in a g0.j_2.d lambda and drawn
                    // inside B2_2.a with the 0.36 weight, the shape from B.e_2.a(22) and that
                    // background.
                    B2_2.a(new u.k0_2(0.36f > Float.MAX_VALUE ? Float.MAX_VALUE : sideWeight, true), shape, background, 0L, 0.0f,
                            0.0f, null, g0.j_2.d(-278381253, new S.d_2(sideContent, 1, (byte) 0), composer), composer, 12582912,
                            120);
                    composer.q(true);
                    composer.q(false);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                ChatSession session = (ChatSession) this.first;
                T2.c_2 onChange = (T2.c_2) this.second;
                m0.q_2 modifier = (m0.q_2) arg1;
                W.G_2 composer = (W.G_2) arg2;
                int changedFlags = ((Number) arg3).intValue();
                U2.j_2.f("modifier", modifier);
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.g(modifier) ? 4 : 2;
                }
                if (!composer.U(changedFlags & 1, (changedFlags & 19) != 18)) {
                    composer.X();
                } else {
                    String label = Q.c_2.Y(R.string.accent_color, composer);
                    Color2 color = session.color;
                    // The callback is checked with composer.g and the session with composer.i,
                    // joined by a non-short-circuit | so both run on every pass. A change in
                    // either rebuilds the SessionCallback.
                    boolean changed = composer.g(onChange) | composer.i(session);
                    Object rememberedCallback = composer.R();
                    if (changed || rememberedCallback == W.j_2.a) {
                        rememberedCallback = new SessionCallback(28, onChange, session);
                        composer.n0(rememberedCallback);
                    }
                    // The shift moves the modifier's change bits (mask 14) up nine places into
                    // mask 7168. For example, 4 becomes 2048 and 2 becomes 1024.
                    ThemePickerKt.ColorPicker(label, color, this.flag, modifier, false, (T2.c_2) rememberedCallback, composer, (changedFlags << 9) & 7168, 16);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                NoteEditor noteEditor = (NoteEditor) this.first;
                W.Z_2 settingsState = (W.Z_2) this.second;
                u.T_2 flowRowScope = (u.T_2) arg1;
                W.G_2 composer = (W.G_2) arg2;
                int changedFlags = ((Number) arg3).intValue();
                U2.j_2.f("$this$FlowRow", flowRowScope);
                if (!composer.U(changedFlags & 1, (changedFlags & 17) != 16)) {
                    composer.X();
                } else {
                    String firstLabel = Q.c_2.Y(R.string.follow_system, composer);
                    boolean firstChanged = composer.g(noteEditor);
                    Object rememberedFirst = composer.R();
                    W.c_2 emptyMarker = W.j_2.a;
                    if (firstChanged || rememberedFirst == emptyMarker) {
                        rememberedFirst = new EditorStyleAction(settingsState, noteEditor, 20);
                        composer.n0(rememberedFirst);
                    }
                    // The first chip's selection comes straight from flag, while the other two
                    // chips derive theirs from materialMode.
                    SettingsScreenKt.OptionChip(firstLabel, this.flag, (T2.a_2) rememberedFirst, composer, 0);
                    String singleLabel = Q.c_2.Y(R.string.material_single, composer);
                    // Read from settingsState's current value on each pass. For one mode at most
                    // one of SINGLE and DUAL can match, and neither matches any other value.
                    boolean singleSelected = ((ChatSession) settingsState.getValue()).materialMode == MaterialMode.SINGLE;
                    // Only noteEditor is checked here. A different settingsState paired with the
                    // same editor keeps the cached action.
                    boolean singleChanged = composer.g(noteEditor);
                    Object rememberedSingle = composer.R();
                    if (singleChanged || rememberedSingle == emptyMarker) {
                        rememberedSingle = new EditorStyleAction(settingsState, noteEditor, 21);
                        composer.n0(rememberedSingle);
                    }
                    SettingsScreenKt.OptionChip(singleLabel, singleSelected, (T2.a_2) rememberedSingle, composer, 0);
                    String dualLabel = Q.c_2.Y(R.string.material_dual, composer);
                    boolean dualSelected = ((ChatSession) settingsState.getValue()).materialMode == MaterialMode.DUAL;
                    boolean dualChanged = composer.g(noteEditor);
                    Object rememberedDual = composer.R();
                    if (dualChanged || rememberedDual == emptyMarker) {
                        rememberedDual = new EditorStyleAction(settingsState, noteEditor, 22);
                        composer.n0(rememberedDual);
                    }
                    SettingsScreenKt.OptionChip(dualLabel, dualSelected, (T2.a_2) rememberedDual, composer, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                TeachingStyleSkill installedSkill = (TeachingStyleSkill) this.first;
                TeachingStyleSkill candidateSkill = (TeachingStyleSkill) this.second;
                u.A0_2 rowScope = (u.A0_2) arg1;
                W.G_2 composer = (W.G_2) arg2;
                int changedFlags = ((Number) arg3).intValue();
                U2.j_2.f("$this$Button", rowScope);
                if (!composer.U(changedFlags & 1, (changedFlags & 17) != 16)) {
                    composer.X();
                } else {
                    String label;
                    // flag takes precedence. Without it, an installed skill leads to a version
                    // comparison that picks one of two labels, and no installed skill gives a
                    // third label.
                    if (this.flag) {
                        label = "\u7248\u672c\u4f4e\u4e8e\u5df2\u5b89\u88c5";
                    } else if (installedSkill != null) {
                        // candidateSkill must be non-null here. A result above zero picks the
                        // first label, and zero or below picks the second, so any non-positive
                        // comparison shows the same text.
                        int comparison = AiReplyParserKt.compareVersions(candidateSkill.version, installedSkill.version);
                        label = comparison > 0 ? "\u66f4\u65b0\u98ce\u683c\u6280\u80fd" : "\u66ff\u6362\u540c\u7248\u672c\u98ce\u683c";
                    } else {
                        label = "\u5b89\u88c5\u98ce\u683c\u6280\u80fd";
                    }
                    U2_2.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * Same fields as the constructor at the top, taking the flag first.
     */
    public ComposeContentLambda2(boolean flag, Object first, Object second, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }
}

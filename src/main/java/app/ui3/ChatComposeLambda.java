/*
 * Renders one of five UI pieces from one callback object, chosen by kind in d: a bordered
 * clickable status row, a menu with a cached selection handler, option chips with up to two action
 * buttons, a conversation column showing the prompt and answer progress, and a one-line button
 * label. The three Object fields hold different types for each kind, and each branch casts them
 * back. A constructor call must therefore put each value in the slot the chosen branch casts. The
 * flag field switches icons, enablement, visibility or label text, depending on the branch.
 */
package app.ui3;

import S.U2_2;
import S.s1_2;
import S.u1_2;

import app.editor2.DispatchLambda;
import app.editor2.NoteEditor;
import app.editor2.SelectionHandler;
import app.editor2.StreamReader;
import app.lesson.ActionDispatcher;
import app.lesson.AssistantTurn;
import app.lesson.ButtonLabelLambda;
import app.lesson.ChatComposables;
import app.lesson.ChipOption;
import app.lesson.ConversationStore;
import app.lesson.DeferredInvoker;
import app.lesson.TemplateState;
import color.scheme.ColorScheme;
import color.scheme.ThemeColorsKt;
import fonts.FontFace;
import helpers.BuilderUtils;
import icons.AppIcons;

public final class ChatComposeLambda implements T2.f_2 {
    /**
     * Selects the branch in d. The values 0 to 3 each pick their own case, and any other value
     * falls to the default label branch. The first constructor always sets 1.
     */
    public final int kind;
    /**
     * Holds a ColorScheme for kinds 0 and 3, a FontFace for 1, a T2.c_2 callback for 2, and a
     * TemplateState for the default branch.
     */
    public final Object valueB;
    /**
     * Its meaning depends on kind: active state in 0, passed through to MenuContent in 1, disables
     * every button in 2, shows the whole column in 3, and picks the first label literal in the
     * default branch.
     */
    public final boolean flag;
    /**
     * Holds a NoteEditor for kind 0 and the default branch, a T2.c_2 for 1, the first optional
     * action for 2, and the ConversationStore for 3.
     */
    public final Object valueC;
    /**
     * Holds a W.Z_2 state for kinds 0, 1 and the default branch, the second optional action for 2,
     * and the fallback status text for 3.
     */
    public final Object valueA;

    /**
     * Always sets kind 1, so the arguments land where the menu branch casts them: fontFace in
     * valueB, callback in valueC, state in valueA.
     */
    public ChatComposeLambda(FontFace fontFace, boolean flag, T2.c_2 callback, W.Z_2 state) {
        kind = 1;
        valueB = fontFace;
        this.flag = flag;
        valueC = callback;
        valueA = state;
    }

    /**
     * Runs the branch for kind with the composer passed as composerObject. Every branch except 0
     * also reads an Integer mask from changedObject. The scope argument is unused, and every
     * branch returns kotlin.Unit.INSTANCE.
     */
    @Override
    public final Object d(Object scope, Object composerObject, Object changedObject) {
        switch (kind) {
            case 0:
                {
                    ColorScheme colors = (ColorScheme) valueB;
                    NoteEditor noteEditor = (NoteEditor) valueC;
                    W.Z_2 state = (W.Z_2) valueA;
                    W.G_2 composer = (W.G_2) composerObject;
                    // f feeds both B.e_2.a calls, so the shape passed with the background colour
                    // and the one passed with the border colour come from the same value.
                    float f = 6;
                    B.d_2 shape = B.e_2.a(f);
                    m0.n_2 modifierCompanion = m0.n_2.a;
                    // Wraps the companion modifier in three layers: q0.g_2.b with the shape, then
                    // o.p_2.g with backgroundColor, then o.p_2.i with 1, borderColor and a second
                    // shape.
                    m0.q_2 modifierI2 = o.p_2.i(o.p_2.g(q0.g_2.b(modifierCompanion, shape),
                            ThemeColorsKt.toColor(colors.backgroundColor), t0.z_2.b), 1,
                            ThemeColorsKt.toColor(colors.borderColor), B.e_2.a(f));
                    // A new EditorPrintAction is built and handed to n0 only when g returns true
                    // for noteEditor or R returns W.j_2.a. Otherwise the object R returned is
                    // reused as the click handler.
                    boolean z = composer.g(noteEditor);
                    Object objR = composer.R();
                    if (z || objR == W.j_2.a) {
                        objR = new EditorPrintAction(noteEditor, state, 1);
                        composer.n0(objR);
                    }
                    m0.q_2 modifierL = o.p_2.l(modifierI2, false, null, null, (T2.a_2) objR, 15);
                    // f2 is used here as the second padding value and again below for the u.D0_2.r
                    // gap between icon and label.
                    float f2 = 8;
                    m0.q_2 modifierK = u.d_2.A(modifierL, 12, f2);
                    m0.h_2 alignment = m0.b_2.I;
                    u.z0_2 rowPolicy = u.y0_2.a(u.k_2.a, alignment, composer, 48);
                    // Derived from composer.T and written to the node through M0.g_2.g after the
                    // node is emitted.
                    int i4 = Long.hashCode(composer.T);
                    W.m0_2 compositionLocals = composer.m();
                    m0.q_2 modifierC = m0.a_2.c(composer, modifierK);
                    M0.f_2 nodeFactory = M0.g_2.b;
                    // Emit the row node, creating it on first composition and reusing it afterwards
                    composer.g0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.q0();
                    }
                    W.p_2.J(M0.g_2.f, composer, rowPolicy);
                    W.p_2.J(M0.g_2.e, composer, compositionLocals);
                    Integer compositeKey = i4;
                    W.p_2.J(M0.g_2.g, composer, compositeKey);
                    W.p_2.F(composer, M0.g_2.h);
                    W.p_2.J(M0.g_2.d, composer, modifierC);
                    // flag true shows AppIcons.activeIcon tinted with accentColor, and false shows
                    // inactiveIcon tinted with mutedColor.
                    boolean active = flag;
                    z0.f_2 imageVector = active ? AppIcons.activeIcon : AppIcons.inactiveIcon;
                    // This id also serves the active icon description, so with flag true both
                    // lookups use R.string.chat_active. With flag false the branch below switches the text
                    // to R.string.chat_inactive, while the icon uses R.string.chat_start.
                    int labelId = R.string.chat_active;
                    String strI = active
                            ? BuilderUtils.stringInGroup(composer, -1545222149, R.string.chat_active, composer, false)
                            : BuilderUtils.stringInGroup(composer, -1545220797, R.string.chat_start, composer, false);
                    long jC = ThemeColorsKt.toColor(active ? colors.accentColor : colors.mutedColor);
                    S.u0_2.b(imageVector, strI, u.D0_2.n(modifierCompanion, 18), jC, composer, 384, 0);
                    u.d_2.g(composer, u.D0_2.r(modifierCompanion, f2));
                    // Each state passes its own literal group key to stringInGroup for the label,
                    // just as the two description lookups above use different keys.
                    int groupKey;
                    if (active) {
                        groupKey = -1545211621;
                    } else {
                        groupKey = -1545210279;
                        labelId = R.string.chat_inactive;
                    }
                    U2_2.b(BuilderUtils.stringInGroup(composer, groupKey, labelId, composer, false), null,
                            ThemeColorsKt.toColor(colors.textColor), i2.c_2.E(13), null, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 24576, 0, 262122);
                    // Pairs with the g0 call above. This branch has no early return, so that call
                    // is always matched.
                    composer.q(true);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    FontFace fontFace = (FontFace) valueB;
                    T2.c_2 callback = (T2.c_2) valueC;
                    W.Z_2 state = (W.Z_2) valueA;
                    W.G_2 composer = (W.G_2) composerObject;
                    int i2 = (Integer) changedObject;
                    // The test takes bit 0 of i2 and whether i2 & 0x11 differs from 16. For
                    // example, i2 = 16 gives 0 and false, while i2 = 17 gives 1 and true. When U
                    // returns false, the body is skipped and X runs instead; the other masked
                    // branches follow the same pattern.
                    if (composer.U(i2 & 1, (i2 & 0x11) != 16)) {
                        // The SelectionHandler, built from callback and state with index 5, is
                        // rebuilt only when g returns true for callback or R returns W.j_2.a.
                        boolean zG = composer.g(callback);
                        Object objR = composer.R();
                        if (zG || objR == W.j_2.a) {
                            objR = new SelectionHandler(callback, state, 5);
                            composer.n0(objR);
                        }
                        T2.c_2 onSelect = (T2.c_2) objR;
                        // The cached handler is passed as the selection callback, alongside
                        // fontFace, flag, a literal false and the mask 4.
                        StreamReader.MenuContent(fontFace, flag, false, onSelect, composer, 0, 4);
                    } else {
                        composer.X();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    T2.c_2 callback = (T2.c_2) valueB;
                    T2.a_2 action = (T2.a_2) valueC;
                    T2.a_2 action2 = (T2.a_2) valueA;
                    W.G_2 composer = (W.G_2) composerObject;
                    int i2 = (Integer) changedObject;
                    if (composer.U(i2 & 1, (i2 & 0x11) != 16)) {
                        // flag true turns off every chip and both action buttons, because
                        // !disabled is the third argument of every u1_2.l call here.
                        boolean disabled = flag;
                        // With a null callback, the chip loop is skipped and only a d0 with its
                        // own key and a matching q(false) run.
                        if (callback == null) {
                            composer.d0(-1830383221);
                            composer.q(false);
                        } else {
                            composer.d0(-1830383220);
                            composer.d0(-2137253178);
                            // One chip per option, each forwarding its option to the callback
                            for (ChipOption option : (Iterable<ChipOption>) ChipOption.entries) {
                                boolean z2 = !disabled;
                                // The non-short-circuit | makes both g and e run on every pass.
                                // The DeferredInvoker is rebuilt when either reports true or when
                                // R returns W.j_2.a.
                                boolean zE = composer.g(callback) | composer.e(option.ordinal());
                                Object objR2 = composer.R();
                                if (zE || objR2 == W.j_2.a) {
                                    objR2 = new DeferredInvoker(callback, option, 0);
                                    composer.n0(objR2);
                                }
                                u1_2.l((T2.a_2) objR2, null, z2, null, null, null,
                                        g0.j_2.d(-947635245, new ButtonLabelLambda(option, 0), composer), composer,
                                        805306368, 506);
                            }
                            // These two calls match the two d0 calls made before the loop.
                            composer.q(false);
                            composer.q(false);
                        }
                        // Each action button is emitted only when its action is non-null, and each
                        // presence state passes its own key to d0.
                        if (action == null) {
                            composer.d0(-1830101524);
                            composer.q(false);
                        } else {
                            composer.d0(-1830101523);
                            u1_2.l(action, null, !disabled, null, null, null, ChatComposables.firstActionLabel,
                                    composer, 805306368, 506);
                            composer.q(false);
                        }
                        if (action2 == null) {
                            composer.d0(-1829894382);
                        } else {
                            composer.d0(-1829894381);
                            u1_2.l(action2, null, !disabled, null, null, null, ChatComposables.secondActionLabel,
                                    composer, 805306368, 506);
                        }
                        // Neither action2 branch calls q itself, so this single q(false) pairs
                        // with whichever d0 ran just above.
                        composer.q(false);
                    } else {
                        composer.X();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    ConversationStore store = (ConversationStore) valueC;
                    ColorScheme colors = (ColorScheme) valueB;
                    String text = (String) valueA;
                    W.G_2 composer = (W.G_2) composerObject;
                    int i2 = (Integer) changedObject;
                    boolean z = (i2 & 0x11) != 16;
                    int i = i2 & 1;
                    M0.G0_2 applier = composer.a;
                    if (composer.U(i, z)) {
                        // With flag false, nothing is emitted except a d0 with its own key and the
                        // closing q(false).
                        if (flag) {
                            composer.d0(-734737540);
                            u.y_2 columnPolicy = u.w_2.a(u.k_2.g(12), m0.b_2.L, composer, 6);
                            int i3 = Long.hashCode(composer.T);
                            W.m0_2 compositionLocals = composer.m();
                            m0.n_2 modifierCompanion = m0.n_2.a;
                            m0.q_2 modifierC = m0.a_2.c(composer, modifierCompanion);
                            M0.f_2 nodeFactory = M0.g_2.b;
                            composer.g0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.q0();
                            }
                            // The four setters are kept in locals because the inner row below
                            // reuses them.
                            M0.e_2 measurePolicySetter = M0.g_2.f;
                            W.p_2.J(measurePolicySetter, composer, columnPolicy);
                            M0.e_2 localsSetter = M0.g_2.e;
                            W.p_2.J(localsSetter, composer, compositionLocals);
                            Integer compositeKey = i3;
                            M0.e_2 keySetter = M0.g_2.g;
                            W.p_2.J(keySetter, composer, compositeKey);
                            M0.d_2 keyHashUpdater = M0.g_2.h;
                            W.p_2.F(composer, keyHashUpdater);
                            M0.e_2 modifierSetter = M0.g_2.d;
                            W.p_2.J(modifierSetter, composer, modifierC);
                            // The active conversation's prompt becomes a "user" AssistantTurn
                            // bubble only when c3.g_2.E0 returns false for it. The prompt is read
                            // through activeState twice.
                            if (!c3.g_2.E0((String) ConversationStore.activeState(store).prompt.getValue())) {
                                composer.d0(-857416786);
                                ChatComposables.MessageBubble(
                                        new AssistantTurn("user", (String) ConversationStore.activeState(store).prompt.getValue()), composer, 0);
                            } else {
                                composer.d0(-824816726);
                            }
                            composer.q(false);
                            // The answer text is read through getOrCreateConversation with
                            // getActiveId. When E0 returns false for it, a fixed literal at size
                            // 11 is shown, followed by a nested DispatchLambda(5, store, colors).
                            // Otherwise a row with an s1_2 element and a status line is shown.
                            if (!c3.g_2.E0((String) store.getOrCreateConversation(store.getActiveId())
                                    .answerText.getValue())) {
                                composer.d0(-809986140);
                                long jPackIntToLong2 = units.TextUnits.packIntToLong(11);
                                U2_2.b("\u6b63\u5728\u56de\u7b54", null, ThemeColorsKt.toColor(colors.mutedColor),
                                        jPackIntToLong2, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                        24582, 0, 262122);
                                N.j0_2.c(null, g0.j_2.d(1995040803, new DispatchLambda(5, store, colors), composer),
                                        composer, 48, 1);
                                composer.q(false);
                            } else {
                                composer.d0(-809651216);
                                m0.h_2 horizontal = m0.b_2.I;
                                u.h_2 spacing = u.k_2.g(10);
                                Object objR3 = composer.R();
                                // No g check is made here, so ActionDispatcher(2) is created only
                                // when R returns W.j_2.a and is reused after that.
                                if (objR3 == W.j_2.a) {
                                    objR3 = new ActionDispatcher(2);
                                    composer.n0(objR3);
                                }
                                m0.q_2 modifierC2 = U0.n_2.a(modifierCompanion, false, (T2.c_2) objR3);
                                u.z0_2 rowPolicy = u.y0_2.a(spacing, horizontal, composer, 54);
                                int i4 = Long.hashCode(composer.T);
                                W.m0_2 compositionLocals2 = composer.m();
                                m0.q_2 modifierC3 = m0.a_2.c(composer, modifierC2);
                                composer.g0();
                                if (composer.S) {
                                    composer.l(nodeFactory);
                                } else {
                                    composer.q0();
                                }
                                W.p_2.J(measurePolicySetter, composer, rowPolicy);
                                W.p_2.J(localsSetter, composer, compositionLocals2);
                                // Here the key write goes through
                                // BuilderUtils.setCompositeKeyHash, instead of the separate J and
                                // F calls the outer column makes.
                                BuilderUtils.setCompositeKeyHash(i4, composer, keySetter, composer, keyHashUpdater);
                                W.p_2.J(modifierSetter, composer, modifierC3);
                                s1_2.a(u.D0_2.n(modifierCompanion, 14), ThemeColorsKt.toColor(colors.accentColor),
                                        (float) 1.5, 0L, 0, 0.0F, composer, 390, 56);
                                // valueA's text is shown only when E0 returns false for it.
                                // Otherwise a fixed literal is shown in its place.
                                String str2 = c3.g_2.E0(text) ? "\u6b63\u5728\u601d\u8003\u2026" : text;
                                long jPackIntToLong = units.TextUnits.packIntToLong(12);
                                U2_2.b(str2, null, ThemeColorsKt.toColor(colors.mutedColor), jPackIntToLong, null,
                                        null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                                // Pairs first with the inner g0, then with d0(-809651216), in
                                // reverse of the order they were opened.
                                composer.q(true);
                                composer.q(false);
                            }
                            // Pairs with the outer column's g0.
                            composer.q(true);
                        } else {
                            composer.d0(-1316640999);
                        }
                        composer.q(false);
                    } else {
                        composer.X();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    NoteEditor noteEditor2 = (NoteEditor) valueC;
                    TemplateState result = (TemplateState) valueB;
                    // Held as the State interface so that getValue can be called below.
                    androidx.compose.runtime.State state2 = (W.Z_2) valueA;
                    W.G_2 composer = (W.G_2) composerObject;
                    int i6 = (Integer) changedObject;
                    if (composer.U(i6 & 1, (i6 & 0x11) != 16)) {
                        // A non-null result picks the first literal when flag is true; otherwise
                        // isBold() picks between the next two. A null result picks the fourth
                        // literal when U2.j_2.b returns true for the state value and "ai", and the
                        // fifth otherwise.
                        U2_2.b(result.getResult() != null
                                ? flag ? "\u786e\u8ba4\u66ff\u6362"
                                : noteEditor2.isBold() ? "\u5173\u8054\u5230\u672c\u9875" : "\u653e\u5165\u7b14\u8bb0"
                                : U2.j_2.b((String) state2.getValue(), "ai") ? "\u53d1\u9001" : "\u4f7f\u7528\u6a21\u677f",
                                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.X();
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    /**
     * Each argument is assigned to the field of the same name, so callers pass valueB, valueC,
     * valueA, flag and kind in that order.
     */
    public ChatComposeLambda(Object valueB, Object valueC, Object valueA, boolean flag, int kind) {
        this.kind = kind;
        this.valueB = valueB;
        this.valueC = valueC;
        this.valueA = valueA;
        this.flag = flag;
    }

    /**
     * Sets the same fields, but flag comes first and valueC comes before valueB. Passing kind 0's
     * ColorScheme here in the slot meant for the other overload would put it into valueC, and the
     * NoteEditor cast in d would fail.
     */
    public ChatComposeLambda(boolean flag, Object valueC, Object valueB, Object valueA, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.valueC = valueC;
        this.valueB = valueB;
        this.valueA = valueA;
    }
}

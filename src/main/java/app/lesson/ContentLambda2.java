/*
 * Packs one two-argument callback, e(composer, flags), whose behavior is chosen by kind and whose
 * values sit in shared Object-typed fields. Kind 0 places a surface sized with the fractions 0.95
 * and 0.92 and gives it a new kind-1 instance built from the same fields as its content. Kind 1
 * lays out a column: a header row with a button, a text field, a row of two fields plus an action
 * button, a status line, an optional progress element, a weighted list and a full-width confirm
 * button. The second constructor fixes kind at 2, whose branch forwards every field to
 * CodeBlockUi.ToolbarItemCell. Each branch casts fields back to the types its constructor stored,
 * so kind and constructor must match.
 */
package app.lesson;

import android.content.Context;

import com.belvalin.core.tools.ToolbarItem;

import java.io.Serializable;
import java.util.Map;

import app.ui3.ResetThenContinue;
import Y1.SubmitAction;
import tools.config.ToolbarLayout;
import app.editor2.CodeBlockUi;
import app.editor2.NoteEditor;
import app.editor2.StateSetter;

/**
 * Implements T2.e_2, so it is driven through e with the composer first and an Integer flag word
 * second.
 */
public final class ContentLambda2 implements T2.e_2 {
    /**
     * Selects the branch in e: 0 or 1 comes from the first constructor's trailing int and 2 from
     * the second constructor; any value other than 0 or 1 takes the default branch.
     */
    public final int kind;
    /**
     * The remaining fields are typed Object because the two constructors store different kinds of
     * values in them; labelState, for example, holds a W.Z_2 under the first constructor but an
     * Integer under the second.
     */
    public final Object scope;
    public final Object state;
    public final Serializable tag;
    public final Object title;
    public final T2.c_2 onTap;
    public final T2.a_2 onDismiss;
    public final Object labelState;
    public final Object weightState;
    public final Object valueState;
    public final Object iconState;
    public final Object navHost;
    public final Object context;
    public final Object callbacks;
    public final Object hintState;
    public final Object subtitleState;
    public final Object flagState;
    public final Object buttonState;
    public final Object fieldState;
    public final Object panelState;
    /**
     * Used for kinds 0 and 1. Parameter and field names do not line up: configuredAiSettings goes
     * into navHost, referenceSettings into context, provider into iconState and
     * libraryRecommendation into callbacks, and case 1 reads them back under those field names.
     */
    public ContentLambda2(final e3.u_2 following, final NoteEditor tabFollowProfile, final String tabPersonaProfile, final String groupMessages, final T2.c_2 showLibraryStudyPlan, final T2.a_2 importLibraryNotes, final W.Z_2 aiSettings, final W.Z_2 configuredContextTabs, final W.Z_2 providerMaxContextTabs, final AiRouteSettings configuredAiSettings, final Context referenceSettings, final W.Z_2 tagsState, final W.Z_2 sessions, final W.Z_2 canForkBranch, final W.Z_2 provider, final W.Z_2 cacheId, final W.Z_2 groups, final W.Z_2 libraryNotes, final W.f0_2 libraryRecommendation, final int n) {
        this.kind = n;
        this.scope = following;
        this.state = tabFollowProfile;
        this.tag = tabPersonaProfile;
        this.title = groupMessages;
        this.onTap = showLibraryStudyPlan;
        this.onDismiss = importLibraryNotes;
        this.labelState = aiSettings;
        this.weightState = configuredContextTabs;
        this.valueState = providerMaxContextTabs;
        this.navHost = configuredAiSettings;
        this.context = referenceSettings;
        this.hintState = tagsState;
        this.subtitleState = sessions;
        this.flagState = canForkBranch;
        this.iconState = provider;
        this.buttonState = cacheId;
        this.fieldState = groups;
        this.panelState = libraryNotes;
        this.callbacks = libraryRecommendation;
    }

    /**
     * Returns kotlin.Unit in every branch; all output goes through calls on the composer passed as
     * o.
     */
    @Override
    public final Object e(final Object o, final Object o2) {
        switch (this.kind) {
            default: {
                final W.G_2 composer = (W.G_2) o;
                ((Integer) o2).getClass();
                // The flag word passed on is computed from W.p_2.L(1), not taken from o2.
                final int changedFlags = W.p_2.L(1);
                // Casts each field back to the type the second constructor stored; title and
                // labelState become the two Integer arguments, and weightState, valueState and
                // hintState become the three Maps.
                CodeBlockUi.ToolbarItemCell((ToolbarLayout) this.scope, (ToolbarItem) this.state, (F2.h_2) this.tag,
                        (Integer) this.title, (Integer) this.labelState, (Map) this.weightState, (Map) this.valueState,
                        (Map) this.hintState, (T2.e_2) this.subtitleState, this.onTap, this.onDismiss,
                        (T2.e_2) this.flagState, (T2.c_2) this.iconState, (T2.a_2) this.buttonState,
                        (T2.a_2) this.fieldState, (T2.e_2) this.panelState, (T2.c_2) this.navHost,
                        (T2.a_2) this.context, (T2.a_2) this.callbacks, composer, changedFlags);
                return kotlin.Unit.INSTANCE;
            }
            case 0: {
                final W.G_2 composer2 = (W.G_2) o;
                final int intValue = (Integer) o2;
                // The low bits of the flag word decide whether to emit anything. With flags 2, (2
                // & 3) == 2, so U gets 0 and false; with flags 3 it gets 1 and true. When U
                // returns false the surface is not built and X is called instead.
                if (composer2.U(intValue & 1, (intValue & 3) != 2)) {
                    // The content is a fresh kind-1 instance whose arguments are this instance's
                    // fields cast back to the first constructor's parameter types, so the child
                    // sees the same values. It is passed to g0.j_2.d under the key -1677636246.
                    S.B2_2.a(u.D0_2.c(u.D0_2.f(m0.n_2.a, 0.95F), 0.92F), ((S.I1_2) composer2.k(S.J1_2.a)).d, 0L, 0L,
                            0.0F, 0.0F, null,
                            g0.j_2.d(-1677636246,
                                    new ContentLambda2((e3.u_2) this.scope, (NoteEditor) this.state, (String) this.tag,
                                            (String) this.title, this.onTap, this.onDismiss, (W.Z_2) this.labelState,
                                            (W.Z_2) this.weightState, (W.Z_2) this.valueState,
                                            (AiRouteSettings) this.navHost, (Context) this.context,
                                            (W.Z_2) this.hintState, (W.Z_2) this.subtitleState,
                                            (W.Z_2) this.flagState, (W.Z_2) this.iconState, (W.Z_2) this.buttonState,
                                            (W.Z_2) this.fieldState, (W.Z_2) this.panelState,
                                            (W.f0_2) this.callbacks, 1),
                                    composer2),
                            composer2, 12582918, 124);
                } else {
                    composer2.X();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                // Unpacks the fields into typed locals once, so the many uses below need no
                // further casts.
                final e3.u_2 scope = (e3.u_2) this.scope;
                final NoteEditor editor = (NoteEditor) this.state;
                final String tag = (String) this.tag;
                final String title = (String) this.title;
                final W.Z_2 labelState = (W.Z_2) this.labelState;
                final W.Z_2 weightState = (W.Z_2) this.weightState;
                final W.Z_2 valueState = (W.Z_2) this.valueState;
                final AiRouteSettings navHost = (AiRouteSettings) this.navHost;
                final Context context = (Context) this.context;
                final W.Z_2 hintState = (W.Z_2) this.hintState;
                final W.Z_2 subtitleState = (W.Z_2) this.subtitleState;
                final W.Z_2 flagState = (W.Z_2) this.flagState;
                final W.Z_2 iconState = (W.Z_2) this.iconState;
                final W.Z_2 buttonState = (W.Z_2) this.buttonState;
                final W.Z_2 fieldState = (W.Z_2) this.fieldState;
                final W.Z_2 panelState = (W.Z_2) this.panelState;
                final W.f0_2 callbacks = (W.f0_2) this.callbacks;
                final W.G_2 composer3 = (W.G_2) o;
                final int intValue2 = (Integer) o2;
                // Same bit test as in case 0; both locals feed composer3.U below.
                final boolean notSkippable = (intValue2 & 3) != 2;
                final int changedBit = intValue2 & 1;
                final M0.G0_2 applier = composer3.a;
                if (composer3.U(changedBit, notSkippable)) {
                    final m0.n_2 modifierCompanion = m0.n_2.a;
                    final m0.q_2 paddedModifier = u.d_2.z(modifierCompanion, 18);
                    final u.y_2 columnPolicy = u.w_2.a(u.k_2.g(10), m0.b_2.L, composer3, 6);
                    final int keyHash = Long.hashCode(composer3.T);
                    final W.m0_2 locals = composer3.m();
                    final m0.q_2 materialized = m0.a_2.c(composer3, paddedModifier);
                    M0.h_2.a.getClass();
                    final M0.f_2 nodeFactory = M0.g_2.b;
                    // Opens the column node: g0 first, then l(nodeFactory) when composer3.S is
                    // true or q0 otherwise. The four setters below run after this and before any
                    // child, and the q(true) at the end of the branch closes the node.
                    composer3.g0();
                    if (composer3.S) {
                        composer3.l(nodeFactory);
                    } else {
                        composer3.q0();
                    }
                    // The setters are kept in locals because the header row and the fields row
                    // reuse them, along with nodeFactory.
                    final M0.e_2 setMeasurePolicy = M0.g_2.f;
                    W.p_2.J(setMeasurePolicy, composer3, columnPolicy);
                    final M0.e_2 setLocals = M0.g_2.e;
                    W.p_2.J(setLocals, composer3, locals);
                    final Integer boxedKeyHash = keyHash;
                    final M0.e_2 setKeyHash = M0.g_2.g;
                    W.p_2.J(setKeyHash, composer3, boxedKeyHash);
                    final M0.d_2 applyKeyHash = M0.g_2.h;
                    W.p_2.F(composer3, applyKeyHash);
                    final M0.e_2 setModifier = M0.g_2.d;
                    W.p_2.J(setModifier, composer3, materialized);

                    // Header row: title and the top action button
                    final m0.q_2 headerModifier = u.D0_2.f(modifierCompanion, 1.0F);
                    // The header row repeats the column's open, set and close sequence, using
                    // k_2.f as arrangement and the alignment m0.b_2.H, which the fields row
                    // shares.
                    final u.f_2 headerArrangement = u.k_2.f;
                    final m0.h_2 rowAlignment = m0.b_2.H;
                    final u.z0_2 headerPolicy = u.y0_2.a(headerArrangement, rowAlignment, composer3, 6);
                    final int headerKeyHash = Long.hashCode(composer3.T);
                    final W.m0_2 headerLocals = composer3.m();
                    final m0.q_2 headerMaterialized = m0.a_2.c(composer3, headerModifier);
                    composer3.g0();
                    if (composer3.S) {
                        composer3.l(nodeFactory);
                    } else {
                        composer3.q0();
                    }
                    W.p_2.J(setMeasurePolicy, composer3, headerPolicy);
                    W.p_2.J(setLocals, composer3, headerLocals);
                    // Passes the key hash and both key-hash setters to E0.a_2.s in one call, where
                    // the column calls W.p_2.J and W.p_2.F separately.
                    E0.a_2.s(headerKeyHash, composer3, setKeyHash, composer3, applyKeyHash);
                    W.p_2.J(setModifier, composer3, headerMaterialized);
                    final W.R0_2 typographyLocal = S.a3_2.a;
                    // The header text is a fixed string drawn with style g of the typography read
                    // through typographyLocal.
                    S.U2_2.b("\u7535\u8111 AI \u5185\u5bb9\u5e93", null, 0L, 0L, null, null, 0L, null, 0L, 0, false,
                            0, 0, ((S.Z2_2) composer3.k(typographyLocal)).g, composer3, 6, 0, 131070);
                    // The click handler is cached in the composer: R returns the stored value and
                    // W.j_2.a marks an empty slot. ResetThenContinue is rebuilt only on the first
                    // pass or when g reports that onDismiss changed, and n0 stores the new
                    // handler.
                    final T2.a_2 onDismiss = this.onDismiss;
                    final boolean dismissChanged = composer3.g(onDismiss);
                    Object rememberedValue = composer3.R();
                    final W.c_2 empty = W.j_2.a;
                    if (dismissChanged || rememberedValue == empty) {
                        rememberedValue = new ResetThenContinue(onDismiss, labelState, 19);
                        composer3.n0(rememberedValue);
                    }
                    // Enabled while not loading, or once labelState holds the active NoteLibraryClient even
                    // during loading.
                    S.u1_2.l((T2.a_2) rememberedValue, null,
                            !ContentLibraryLambdas.isLoading(weightState) || (NoteLibraryClient) labelState.getValue() != null,
                            null, null, null, ContentLibraryLambdas.headerButtonContent, composer3, 805306368, 506);
                    // Closes the header row.
                    composer3.q(true);

                    final String s = (String) valueState.getValue();
                    final m0.q_2 fillMaxWidth = u.D0_2.f(modifierCompanion, 1.0F);
                    // Every input field and the action button use the negation of weightState, so
                    // they are all disabled while it holds true.
                    final boolean b3 = !(Boolean) weightState.getValue();
                    // No input is compared here, so this StateSetter for valueState is created on
                    // the first pass and reused afterwards.
                    Object rememberedValue3 = composer3.R();
                    if (rememberedValue3 == empty) {
                        rememberedValue3 = new StateSetter(valueState, 8);
                        composer3.n0(rememberedValue3);
                    }
                    S.e1_2.b(s, (T2.c_2) rememberedValue3, fillMaxWidth, b3, null, ContentLibraryLambdas.valueFieldLabel,
                            null, null, null, null, null, null, true, 0, 0, null, null, composer3, 1573296, 12582912,
                            8257456);

                    // Row with the two side-by-side fields and the action button
                    final m0.q_2 fillMaxWidth2 = u.D0_2.f(modifierCompanion, 1.0F);
                    // Second row, spaced with k_2.g(8), reusing the row alignment and the shared
                    // setters.
                    final u.z0_2 fieldsPolicy = u.y0_2.a(u.k_2.g(8), rowAlignment, composer3, 6);
                    final int fieldsKeyHash = Long.hashCode(composer3.T);
                    final W.m0_2 fieldsLocals = composer3.m();
                    final m0.q_2 fieldsMaterialized = m0.a_2.c(composer3, fillMaxWidth2);
                    composer3.g0();
                    if (composer3.S) {
                        composer3.l(nodeFactory);
                    } else {
                        composer3.q0();
                    }
                    W.p_2.J(setMeasurePolicy, composer3, fieldsPolicy);
                    W.p_2.J(setLocals, composer3, fieldsLocals);
                    E0.a_2.s(fieldsKeyHash, composer3, setKeyHash, composer3, applyKeyHash);
                    W.p_2.J(setModifier, composer3, fieldsMaterialized);
                    final String s2 = (String) hintState.getValue();
                    final c1.r r = new c1.r();
                    // The weight is the constant 1.0, so this guard is false and the clamp to
                    // Float.MAX_VALUE keeps 1.0; the hint and subtitle fields therefore carry
                    // equal weight.
                    if (!(1.0F > 0.0)) {
                        v.a_2.a("invalid weight; must be greater than zero");
                    }
                    final u.k0_2 hintWeight = new u.k0_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                    final boolean b4 = !(Boolean) weightState.getValue();
                    Object rememberedValue5 = composer3.R();
                    if (rememberedValue5 == empty) {
                        rememberedValue5 = new StateSetter(hintState, 9);
                        composer3.n0(rememberedValue5);
                    }
                    // Unlike the other fields, this one also receives r, a c1.r created anew on
                    // every pass.
                    S.e1_2.b(s2, (T2.c_2) rememberedValue5, hintWeight, b4, null, ContentLibraryLambdas.hintFieldLabel,
                            null, null, null, r, null, null, true, 0, 0, null, null, composer3, 1572912, 12582912,
                            8241072);
                    final String s4 = (String) subtitleState.getValue();
                    if (!(1.0F > 0.0)) {
                        v.a_2.a("invalid weight; must be greater than zero");
                    }
                    final u.k0_2 subtitleWeight = new u.k0_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                    final boolean b5 = !(Boolean) weightState.getValue();
                    Object rememberedValue7 = composer3.R();
                    if (rememberedValue7 == empty) {
                        rememberedValue7 = new StateSetter(subtitleState, 10);
                        composer3.n0(rememberedValue7);
                    }
                    S.e1_2.b(s4, (T2.c_2) rememberedValue7, subtitleWeight, b5, null,
                            ContentLibraryLambdas.subtitleFieldLabel, null, null, null, null, null, null, true, 0, 0,
                            null, null, composer3, 1572912, 12582912, 8257456);
                    // The non-short-circuit | runs all three i calls on every pass. Only scope,
                    // navHost and context trigger a new LessonScreenAction; the state holders it
                    // also captures are not compared.
                    final boolean actionChanged = composer3.i(scope) | composer3.i(navHost) | composer3.i(context);
                    Object o3 = composer3.R();
                    if (actionChanged || o3 == empty) {
                        final LessonScreenAction action = new LessonScreenAction(scope, weightState, labelState, flagState,
                                navHost, context, valueState, hintState, subtitleState, iconState, buttonState,
                                fieldState, 1);
                        composer3.n0(action);
                        o3 = action;
                    }
                    S.u1_2.b((T2.a_2) o3, null, !(Boolean) weightState.getValue(), null, null, null, null, null,
                            ContentLibraryLambdas.actionButtonContent, composer3, 805306368, 506);
                    // Closes the fields row.
                    composer3.q(true);

                    // Status line: the flag text when present, otherwise the fallback text
                    final String s5 = !c3.g_2.E0((String) flagState.getValue()) ? (String) flagState.getValue()
                            : (String) fieldState.getValue();
                    long statusColor;
                    // Each branch opens a group with its own key through d0, and the q(false)
                    // after the if closes whichever one ran. When E0 is false for the flag text,
                    // the color is w of the value read through S.U_2.a; otherwise it is s.
                    if (!c3.g_2.E0((String) flagState.getValue())) {
                        composer3.d0(1464021637);
                        statusColor = ((S.T_2) composer3.k(S.U_2.a)).w;
                    } else {
                        composer3.d0(1464022832);
                        statusColor = ((S.T_2) composer3.k(S.U_2.a)).s;
                    }
                    composer3.q(false);
                    S.U2_2.b(s5, null, statusColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            ((S.Z2_2) composer3.k(typographyLocal)).l, composer3, 0, 0, 131066);
                    // While weightState holds true, a full-width S.s1_2.d element follows the
                    // status text. The else branch opens an empty group with a different key, so
                    // both paths open and close exactly one group.
                    if ((Boolean) weightState.getValue()) {
                        composer3.d0(1464025680);
                        S.s1_2.d(u.D0_2.f(modifierCompanion, 1.0F), 0L, 0L, 0, 0.0F, composer3, 6);
                    } else {
                        composer3.d0(-1864751102);
                    }
                    composer3.q(false);
                    if (!(1.0F > 0.0)) {
                        v.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The list area has weight 1.0, and its content is a ContentLibraryList keyed
                    // -198711242. It receives most of the state holders, including callbacks,
                    // which no other part of this branch reads.
                    u.d_2.a(new u.k0_2(1.0F, true), null,
                            g0.j_2.d(-198711242,
                                    new ContentLibraryList(scope, navHost, context, buttonState, weightState, labelState,
                                            flagState, valueState, hintState, panelState, callbacks, iconState,
                                            subtitleState, fieldState),
                                    composer3),
                            composer3, 3072, 6);
                    // The confirm button requires the picked note's AiLibraryPages in panelState and no work in
                    // progress. A null result keeps it disabled.
                    final boolean b6 = (AiLibraryPages) panelState.getValue() != null && !(Boolean) weightState.getValue();
                    final m0.q_2 fillMaxWidth3 = u.D0_2.f(modifierCompanion, 1.0F);
                    // SubmitAction is rebuilt when scope, editor, tag, title or onTap changes, and
                    // all of these checks run on every pass; its captured panelState, weightState
                    // and flagState holders are not compared.
                    final boolean inputsChanged = composer3.i(scope) | composer3.g(editor) | composer3.g(tag)
                            | composer3.g(title);
                    final T2.c_2 onTap = this.onTap;
                    final boolean submitChanged = inputsChanged | composer3.g(onTap);
                    Object o8 = composer3.R();
                    if (submitChanged || o8 == empty) {
                        o8 = new SubmitAction(scope, panelState, weightState, flagState, editor, tag, title, onTap);
                        composer3.n0(o8);
                    }
                    // The confirm button fills the width and is enabled by b6.
                    S.u1_2.b((T2.a_2) o8, fillMaxWidth3, b6, null, null, null, null, null,
                            ContentLibraryLambdas.confirmButtonContent, composer3, 805306416, 504);
                    // Closes the outer column opened at the start of this branch.
                    composer3.q(true);
                } else {
                    // Same skip path as in case 0 when U returns false.
                    composer3.X();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds a kind-2 instance: kind is set to 2 whatever n3 is, and each argument goes into the
     * field that the default branch of e casts back to the matching parameter type.
     */
    public ContentLambda2(final ToolbarLayout appColorSet, final ToolbarItem appColorSet2, final F2.h_2 pair, final Integer n, final Integer n2, final Map map, final Map map2, final Map map3, final T2.e_2 function2, final T2.c_2 callback, final T2.a_2 action, final T2.e_2 function3, final T2.c_2 callback2, final T2.a_2 action2, final T2.a_2 action3, final T2.e_2 function4, final T2.c_2 callback3, final T2.a_2 action4, final T2.a_2 action5, final int n3) {
        this.kind = 2;
        this.scope = appColorSet;
        this.state = appColorSet2;
        this.tag = pair;
        this.title = n;
        this.labelState = n2;
        this.weightState = map;
        this.valueState = map2;
        this.hintState = map3;
        this.subtitleState = function2;
        this.onTap = callback;
        this.onDismiss = action;
        this.flagState = function3;
        this.iconState = callback2;
        this.buttonState = action2;
        this.fieldState = action3;
        this.panelState = function4;
        this.navHost = callback3;
        this.context = action4;
        this.callbacks = action5;
    }
}

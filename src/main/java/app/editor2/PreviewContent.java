/*
 * Builds one of two UI trees inside e, given a composer object and an integer of change bits:
 * either a full-width row with a code block and a fixed-size icon button, or a scrolling column
 * with an expression editor, notice texts and, once the lesson web view is ready, an embedded
 * preview of the current result. Each constructor fixes variant and fills the seven Object fields
 * and flag with variant-specific values, which e casts back by position. Handlers and the preview
 * item are rebuilt only when their inputs compare as changed; otherwise the stored instances are
 * reused.
 */
package app.editor2;

import app.callbacks.ComposeCallbacks;
import app.geometry.Rect2;
import app.lesson.ActionDispatcher;
import app.lesson.AiReplyParserKt;
import app.lesson.LessonHtmlBuilder;
import app.lesson.LessonWebViewStarter;
import app.lesson.StateSetter;
import app.lesson.SwitchAction;
import app.lesson.TwoDFormulaArtifact;
import app.lesson.WebViewStartupState;
import app.notes.SettingsViewFactory;
import app.notes.model.LessonItem;
import color.scheme.ColorScheme;

/**
 * Composable content with two variants: the expression row with its toggle button (variant 0)
 * and the function-graph editor with its image preview (variant 1).
 */
public final class PreviewContent implements T2.e_2 {
    /**
     * 0 selects the row branch; every other value, in practice the 1 set by the second
     * constructor, falls to the default branch.
     */
    public final int variant;
    /**
     * The seven Object slots hold different types per variant, and the casts in e depend on which
     * constructor set them, so moving an assignment in either constructor makes e fail with a
     * ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * In variant 0 this is the icon button's enabled state; in variant 1 it decides whether the
     * notice about an existing tool on the page is shown.
     */
    public final boolean flag;
    public final Object seventh;

    public PreviewContent(T2.c_2 onFirstChange, T2.c_2 onSecondChange, T2.c_2 onThirdChange, T2.a_2 onFirstAction, T2.a_2 onSecondAction, T2.a_2 onButtonClick, boolean enabled, ColorScheme colorScheme) {
        variant = 0;
        first = onFirstChange;
        second = onSecondChange;
        third = onThirdChange;
        fourth = onFirstAction;
        fifth = onSecondAction;
        sixth = onButtonClick;
        flag = enabled;
        seventh = colorScheme;
    }

    @Override
    public final Object e(Object o1, Object o2) {
        switch (this.variant) {
            case 0:
                {
                    T2.c_2 onFirstChange = (T2.c_2) first;
                    T2.c_2 onSecondChange = (T2.c_2) second;
                    T2.c_2 onThirdChange = (T2.c_2) third;
                    T2.a_2 onFirstAction = (T2.a_2) fourth;
                    T2.a_2 onSecondAction = (T2.a_2) fifth;
                    T2.a_2 onButtonClick = (T2.a_2) sixth;
                    ColorScheme colorScheme = (ColorScheme) seventh;
                    W.G_2 composer = (W.G_2) o1;
                    int changed = (Integer) o2;
                    // The second argument is false only when the low two bits of changed equal 2,
                    // e.g. changed = 6 gives 6 & 3 = 2. When U returns false nothing is emitted
                    // and the else branch calls X instead.
                    if (composer.U(changed & 1, (changed & 3) != 2)) {
                        m0.n_2 modifier = m0.n_2.a;
                        m0.q_2 fillWidth = u.D0_2.f(modifier, 1.0F);
                        m0.h_2 verticalAlignment = m0.b_2.I;
                        u.z0_2 rowMeasurePolicy = u.y0_2.a(u.k_2.a, verticalAlignment, composer, 48);
                        // The key hash is taken before the node is set up and is later passed to J
                        // together with M0.g_2.g.
                        int compoundKeyHash = Long.hashCode(composer.T);
                        W.m0_2 localMap = composer.m();
                        m0.q_2 materialized = m0.a_2.c(composer, fillWidth);
                        M0.h_2.a.getClass();
                        M0.f_2 nodeFactory = M0.g_2.b;
                        composer.g0();
                        // When S is true a new node is made from nodeFactory, otherwise q0 is
                        // called; both paths then run the same four J calls and one F call.
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        W.p_2.J(M0.g_2.f, composer, rowMeasurePolicy);
                        W.p_2.J(M0.g_2.e, composer, localMap);
                        Integer keyHash = compoundKeyHash;
                        W.p_2.J(M0.g_2.g, composer, keyHash);
                        W.p_2.F(composer, M0.g_2.h);
                        W.p_2.J(M0.g_2.d, composer, materialized);
                        if (!(1.0F > 0.0)) {
                            v.a_2.a("invalid weight; must be greater than zero");
                        }
                        // The five change and action callbacks go to the code block unchanged; its
                        // modifier is built from u.k0_2(1.0F, true) and the value 34.
                        CodeBlockUi.attachDragHandler(u.D0_2.h(new u.k0_2(1.0F, true), 34), onFirstChange, onSecondChange, onThirdChange, onFirstAction, onSecondAction, composer, 0);
                        m0.q_2 buttonSize = u.D0_2.n(modifier, 26);
                        boolean enabled = flag;
                        // The icon content gets the same enabled value as the button's third
                        // argument, so both come from one read of flag.
                        S.u1_2.g(onButtonClick, buttonSize, enabled, null, null, g0.j_2.d(-76586683, new IconButtonContent(enabled, colorScheme, 0), composer), composer, 1572912, 56);
                        composer.q(true);
                    } else {
                        composer.X();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    // Variant 1 casts: both artifacts, the label, two state holders, the HTML
                    // builder and the save callback, in constructor order.
                    TwoDFormulaArtifact artifact = (TwoDFormulaArtifact) first;
                    TwoDFormulaArtifact existingArtifact = (TwoDFormulaArtifact) second;
                    String label = (String) third;
                    W.Z_2 modifiedState = (W.Z_2) fourth;
                    W.Z_2 previewState = (W.Z_2) fifth;
                    LessonHtmlBuilder htmlBuilder = (LessonHtmlBuilder) sixth;
                    T2.e_2 onSave = (T2.e_2) seventh;
                    W.G_2 composer = (W.G_2) o1;
                    int changed = (Integer) o2;
                    if (composer.U(changed & 1, (changed & 3) != 2)) {
                        m0.n_2 modifier = m0.n_2.a;
                        // The column's modifier is full width, passes 0 and 520 to j, and then
                        // passes the result to t together with the value from s.
                        m0.q_2 scrollModifier = o.p_2.t(u.D0_2.j(u.D0_2.f(modifier, 1.0F), 0.0F, 520, 1), o.p_2.s(composer), true);
                        u.y_2 columnMeasurePolicy = u.w_2.a(u.k_2.c, m0.b_2.L, composer, 0);
                        int compoundKeyHash = Long.hashCode(composer.T);
                        W.m0_2 localMap = composer.m();
                        m0.q_2 materialized = m0.a_2.c(composer, scrollModifier);
                        M0.h_2.a.getClass();
                        M0.f_2 nodeFactory = M0.g_2.b;
                        composer.g0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        W.p_2.J(M0.g_2.f, composer, columnMeasurePolicy);
                        W.p_2.J(M0.g_2.e, composer, localMap);
                        Integer keyHash = compoundKeyHash;
                        W.p_2.J(M0.g_2.g, composer, keyHash);
                        W.p_2.F(composer, M0.g_2.h);
                        W.p_2.J(M0.g_2.d, composer, materialized);
                        // Both branches pass their own constant to d0 and share the q(false) that
                        // follows, so the same number of calls runs whichever branch is taken.
                        if (flag) {
                            composer.d0(-916003512);
                            S.U2_2.b("本页已有教具。保存函数图像会替换它及其批注。",
                                    null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                        } else {
                            composer.d0(1589598872);
                        }
                        composer.q(false);
                        // With no existing artifact the title is chosen by o0 from label and two
                        // fixed strings; with one, a fixed title is used.
                        String title = existingArtifact == null ? c3.o_2.o0(label, "放入", "插入")
                                : "重绘图像";
                        boolean modifiedChanged = composer.g(modifiedState);
                        Object cachedAction = composer.R();
                        W.c_2 empty = W.j_2.a;
                        // A StateSetter is rebuilt when modifiedState compares as changed or
                        // nothing is stored yet; otherwise the stored one is reused, so the editor
                        // keeps receiving the same instance.
                        if (modifiedChanged || cachedAction == empty) {
                            cachedAction = new StateSetter(modifiedState, 5);
                            composer.n0(cachedAction);
                        }
                        T2.a_2 modifiedStateAction = (T2.a_2) cachedAction;
                        // Bitwise | runs every g and i check on each pass instead of stopping at
                        // the first true one, so the sequence of comparison calls stays fixed.
                        boolean changeInputsChanged = composer.g(previewState) | composer.i(artifact) | composer.g(htmlBuilder) | composer.g(modifiedState);
                        Object cachedChangeHandler = composer.R();
                        androidx.compose.runtime.State preview;
                        androidx.compose.runtime.State modified;
                        // On reuse the stored ComposeCallbacks is kept. The two state holders are
                        // copied into the State-typed locals on both paths, because the code below
                        // reads them.
                        if (!changeInputsChanged && cachedChangeHandler != empty) {
                            preview = previewState;
                            modified = modifiedState;
                        } else {
                            ComposeCallbacks changeHandler = new ComposeCallbacks(artifact, htmlBuilder, previewState, modifiedState, 19);
                            preview = previewState;
                            modified = modifiedState;
                            composer.n0(changeHandler);
                            cachedChangeHandler = changeHandler;
                        }
                        T2.e_2 onExpressionChange = (T2.e_2) cachedChangeHandler;
                        // The save handler depends on artifact, htmlBuilder and onSave only; a
                        // change to any of them builds a new SwitchAction.
                        boolean saveInputsChanged = composer.i(artifact) | composer.g(htmlBuilder) | composer.g(onSave);
                        Object cachedSaveHandler = composer.R();
                        if (saveInputsChanged || cachedSaveHandler == empty) {
                            cachedSaveHandler = new SwitchAction(artifact, htmlBuilder, onSave, 5);
                            composer.n0(cachedSaveHandler);
                        }
                        // The editor receives the memoized setter, change handler and save
                        // handler, with true as its third argument.
                        AiReplyParserKt.ExpressionEditor(artifact, title, true, modifiedStateAction, onExpressionChange, (T2.e_2) cachedSaveHandler, composer, 384, 0);
                        F2.h_2 value = (F2.h_2) preview.getValue();
                        // A null preview value emits nothing after the editor; only d0 and
                        // q(false) run, keeping the calls paired.
                        if (value == null) {
                            composer.d0(1669283689);
                            composer.q(false);
                        } else {
                            composer.d0(1669283690);
                            // When the modified state holds true, an extra notice text is shown
                            // before the preview heading.
                            if ((Boolean) modified.getValue()) {
                                composer.d0(1468576774);
                                S.U2_2.b("函数式已修改，下方保留上一次有效预览。",
                                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                        ((S.Z2_2) composer.k(S.a3_2.a)).l, composer, 6, 0, 131070);
                            } else {
                                composer.d0(-1798480573);
                            }
                            composer.q(false);
                            S.U2_2.b("预览", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((S.Z2_2) composer.k(S.a3_2.a)).i, composer, 6, 0, 131070);
                            // The embedded view is built only when the starter reports READY; in
                            // any other status a waiting text is shown instead.
                            if (LessonWebViewStarter.state.getStatus() == WebViewStartupState.READY) {
                                composer.d0(-1718522180);
                                boolean valueChanged = composer.g(value);
                                Object cachedItem = composer.R();
                                // A new LessonItem is built only when value compares as changed.
                                // It takes its text from value.b and value.n, a Rect2 bounds of
                                // 800 by 500 at the origin, and 120 as its last argument.
                                if (valueChanged || cachedItem == empty) {
                                    String expression = (String) value.b;
                                    String html = (String) value.n;
                                    Rect2 bounds = new Rect2(0.0, 0.0, 800.0, 500.0);
                                    LessonItem newItem = new LessonItem(expression, html, bounds, null, null, 120);
                                    composer.n0(newItem);
                                    cachedItem = newItem;
                                }
                                LessonItem item = (LessonItem) cachedItem;
                                m0.q_2 previewModifier = u.D0_2.h(u.D0_2.f(modifier, 1.0F), 260);
                                Object cachedFactory = composer.R();
                                // The factory and release dispatchers are checked against no
                                // inputs, so each is created on the first pass only and reused
                                // from then on.
                                if (cachedFactory == empty) {
                                    cachedFactory = new ActionDispatcher(17);
                                    composer.n0(cachedFactory);
                                }
                                T2.c_2 viewFactory = (T2.c_2) cachedFactory;
                                Object cachedRelease = composer.R();
                                if (cachedRelease == empty) {
                                    cachedRelease = new ActionDispatcher(18);
                                    composer.n0(cachedRelease);
                                }
                                T2.c_2 viewRelease = (T2.c_2) cachedRelease;
                                boolean itemChanged = composer.i(item);
                                Object cachedUpdate = composer.R();
                                // The update callback is rebuilt whenever i reports the item as
                                // changed, which follows the item being rebuilt above.
                                if (itemChanged || cachedUpdate == empty) {
                                    cachedUpdate = new SettingsViewFactory(item, 5);
                                    composer.n0(cachedUpdate);
                                }
                                // The embedded view gets a full-width modifier with 260 passed to
                                // h, plus the memoized factory, release and update callbacks.
                                m1.i_2.a(viewFactory, previewModifier, viewRelease, (T2.c_2) cachedUpdate, composer, 3126, 4);
                                composer.q(false);
                            } else {
                                composer.d0(1468596784);
                                S.U2_2.b("正在准备图像预览…", null, 0L, 0L, null,
                                        null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                                composer.q(false);
                            }
                            composer.q(false);
                        }
                        // q(true) closes the column started after g0, matching the q(true) at the
                        // end of the row branch.
                        composer.q(true);
                    } else {
                        composer.X();
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    /**
     * Sets variant 1. Unlike the first constructor, it assigns flag before the Object slots, but
     * each field still gets the value that e expects at its position.
     */
    public PreviewContent(boolean hasExistingTool, TwoDFormulaArtifact artifact, TwoDFormulaArtifact existingArtifact, String label, W.Z_2 modifiedState, W.Z_2 previewState, LessonHtmlBuilder htmlBuilder, T2.e_2 onSave) {
        variant = 1;
        flag = hasExistingTool;
        first = artifact;
        second = existingArtifact;
        third = label;
        fourth = modifiedState;
        fifth = previewState;
        sixth = htmlBuilder;
        seventh = onSave;
    }
}

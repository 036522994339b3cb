/*
 * Two composable bodies share one class, and the nine fields are reused by kind, so each field's
 * type depends on which constructor built the object. Kind 0 builds a ClassifyCacheContinuation
 * from its captured values and keeps that instance across passes unless a compared input changed.
 * It then hands the instance to S.u1_2.l together with ActionDispatch.handler. Kind 1 lays out a
 * column with a title input and three labelled option rows, each bound to its own state. It also
 * shows a busy indicator, a message, a hint chosen by the playback key, and an ActionFooter.
 */
package app.editor2;

import android.content.Context;

import java.util.List;

import components.ComposableLambdas;
import documents.DocumentList;
import footer.ActionFooter;
import app.ui3.StateUpdater;
import app.notes.NoteLabel;

public final class SettingsPanel implements T2.e_2 {
    public final int kind;
    public final W.Z_2 titleState;
    public final W.Z_2 styleState;
    public final Object layoutState;
    public final Object themeState;
    public final Object playState;
    public final Object viewModel;
    public final Object nameState;
    public final Object paletteState;
    public final Object contextState;

    /**
     * Kind 1 constructor: each parameter goes to the field of the same name, so viewModel here
     * holds a state, not a NoteEditor.
     */
    public SettingsPanel(W.Z_2 titleState, W.Z_2 styleState, W.Z_2 layoutState, W.Z_2 themeState, W.Z_2 playState, W.Z_2 viewModel, W.Z_2 nameState, W.Z_2 paletteState, W.Z_2 contextState) {
        this.kind = 1;
        this.titleState = titleState;
        this.styleState = styleState;
        this.layoutState = layoutState;
        this.themeState = themeState;
        this.playState = playState;
        this.viewModel = viewModel;
        this.nameState = nameState;
        this.paletteState = paletteState;
        this.contextState = contextState;
    }

    /**
     * Kind 0 constructor: the field names do not match their contents. The list goes in
     * layoutState, the DocumentList in themeState, the scope in playState, the name in nameState
     * and the change set in paletteState. e() casts them back using exactly this layout, so the
     * two must change together.
     */
    public SettingsPanel(W.Z_2 titleState, W.Z_2 styleState, W.f0_2 changeSet, Context context, e3.u_2 scope, String str, List list, DocumentList documentList, NoteEditor noteEditor) {
        this.kind = 0;
        this.layoutState = list;
        this.titleState = titleState;
        this.themeState = documentList;
        this.styleState = styleState;
        this.playState = scope;
        this.nameState = str;
        this.paletteState = changeSet;
        this.contextState = context;
        this.viewModel = noteEditor;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                List list = (List) this.layoutState;
                DocumentList documentList = (DocumentList) this.themeState;
                e3.u_2 scope = (e3.u_2) this.playState;
                NoteEditor noteEditor = (NoteEditor) this.viewModel;
                String str = (String) this.nameState;
                W.f0_2 changeSet = (W.f0_2) this.paletteState;
                Context context = (Context) this.contextState;
                W.G_2 composer = (W.G_2) obj;
                int flags = (Integer) obj2;
                // Bit 0 and the test "low two bits are not 2" are passed to composer.U. When U
                // returns false, composer.X() runs instead of the body; for example, flags 2 gives
                // U(0, false).
                if (composer.U(flags & 1, (flags & 3) != 2)) {
                    W.Z_2 title = this.titleState;
                    W.Z_2 style = this.styleState;
                    // The non-short-circuit | makes every call run even after one returns true, so
                    // all nine inputs are passed on each pass. list, scope and context go through
                    // i, and the rest go through g.
                    boolean invalid = composer.i(list) | composer.g(title) | composer.g(documentList) | composer.g(style) | composer.i(scope) | composer.g(noteEditor) | composer.g(str) | composer.g(changeSet) | composer.i(context);
                    Object remembered = composer.R();
                    // A new action is built and passed to composer.n0 when any comparison was true
                    // or when R returned W.j_2.a. Otherwise the instance from R is reused.
                    if (invalid || remembered == W.j_2.a) {
                        ClassifyCacheContinuation action = new ClassifyCacheContinuation(title, style, changeSet, context, scope, str, list, documentList, noteEditor);
                        composer.n0(action);
                        remembered = action;
                    }
                    S.u1_2.l((T2.a_2) remembered, null, false, null, null, null, ActionDispatch.handler, composer, 805306368, 510);
                } else {
                    composer.X();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Export form: title field, then rows of layout, style and playback options
                W.Z_2 dirtyState = (W.Z_2) this.layoutState;
                W.Z_2 layoutChoice = (W.Z_2) this.themeState;
                W.Z_2 styleChoice = (W.Z_2) this.playState;
                W.Z_2 playChoice = (W.Z_2) this.viewModel;
                // nameState is held as a read-only State because this body only reads it, for the
                // blank check and for the message text.
                androidx.compose.runtime.State message = (W.Z_2) this.nameState;
                W.Z_2 exportTarget = (W.Z_2) this.contextState;
                W.G_2 composer = (W.G_2) obj;
                int flags = (Integer) obj2;
                m0.h_2 rowAlignment = m0.b_2.H;
                // shouldRun is false only when the low two bits are exactly 2. For example, flags
                // 3 gives changedBit 1 and shouldRun true.
                boolean shouldRun = (flags & 3) != 2;
                int changedBit = flags & 1;
                M0.G0_2 applier = composer.a;
                if (composer.U(changedBit, shouldRun)) {
                    // The column and each option row are set up by the same sequence. It reads the
                    // key hash and locals, builds the modifier and calls g0. It then calls
                    // composer.l(constructor) when composer.S is true and q0 otherwise, and
                    // finally applies setMeasurePolicy, setLocals, setKeyHash, setKeyHashIfNeeded
                    // and setModifier.
                    u.y_2 columnPolicy = u.w_2.a(u.k_2.g(12), m0.b_2.L, composer, 6);
                    int keyHash = Long.hashCode(composer.T);
                    W.m0_2 locals = composer.m();
                    m0.n_2 modifier = m0.n_2.a;
                    m0.q_2 materialized = m0.a_2.c(composer, modifier);
                    M0.h_2.a.getClass();
                    M0.f_2 constructor = M0.g_2.b;
                    composer.g0();
                    if (composer.S) {
                        composer.l(constructor);
                    } else {
                        composer.q0();
                    }
                    M0.e_2 setMeasurePolicy = M0.g_2.f;
                    W.p_2.J(setMeasurePolicy, composer, columnPolicy);
                    M0.e_2 setLocals = M0.g_2.e;
                    W.p_2.J(setLocals, composer, locals);
                    Integer keyHashBox = keyHash;
                    M0.e_2 setKeyHash = M0.g_2.g;
                    W.p_2.J(setKeyHash, composer, keyHashBox);
                    M0.d_2 setKeyHashIfNeeded = M0.g_2.h;
                    W.p_2.F(composer, setKeyHashIfNeeded);
                    M0.e_2 setModifier = M0.g_2.d;
                    W.p_2.J(setModifier, composer, materialized);
                    W.Z_2 title = this.titleState;
                    String titleText = (String) title.getValue();
                    androidx.compose.runtime.State busy = this.styleState;
                    // enabled, and each optionEnabled below, is the negation of styleState, read
                    // again at each use. The same flag later decides whether S.s1_2.d is emitted.
                    boolean enabled = !(Boolean) busy.getValue();
                    Object onTitleChange = composer.R();
                    W.c_2 empty = W.j_2.a;
                    // The title callback is created only when R returns W.j_2.a and is never
                    // rebuilt, since title and dirtyState are final fields.
                    if (onTitleChange == empty) {
                        onTitleChange = new StateUpdater(13, title, dirtyState);
                        composer.n0(onTitleChange);
                    }
                    S.e1_2.b(titleText, (T2.c_2) onTitleChange, null, enabled, null, app.lesson.LessonComposables.defaultIcon, null, null, null, null, null, null, true, 0, 0, null, null, composer, 1572912, 12582912, 8257460);
                    S.U2_2.b("版式", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    // All three option rows use this gap through u.k_2.g, while the outer column
                    // uses 12.
                    float spacing = 8;
                    u.z0_2 layoutRow = u.y0_2.a(u.k_2.g(spacing), rowAlignment, composer, 6);
                    int layoutKeyHash = Long.hashCode(composer.T);
                    W.m0_2 layoutLocals = composer.m();
                    m0.q_2 layoutModifier = m0.a_2.c(composer, modifier);
                    composer.g0();
                    if (composer.S) {
                        composer.l(constructor);
                    } else {
                        composer.q0();
                    }
                    W.p_2.J(setMeasurePolicy, composer, layoutRow);
                    W.p_2.J(setLocals, composer, layoutLocals);
                    // For this row, E0.a_2.s takes the key hash with setKeyHash and
                    // setKeyHashIfNeeded instead of the separate J and F calls the other two rows
                    // use.
                    E0.a_2.s(layoutKeyHash, composer, setKeyHash, composer, setKeyHashIfNeeded);
                    W.p_2.J(setModifier, composer, layoutModifier);
                    // Each d0 here is followed by one q(false) after its loop or branch, and each
                    // row then ends with q(true), matching the g0 that opened that row.
                    composer.d0(1890877519);
                    // Options are (key, label) pairs read from fields b and n. The key decides
                    // selected through U2.j_2.b against the row's state and also keys the click
                    // handler, while the label is used only by NoteLabel.
                    for (F2.h_2 option : (List<F2.h_2>) G2.m_2.h0(new F2.h_2[]{new F2.h_2("wide", "课堂全景"), new F2.h_2("split", "图文分栏"), new F2.h_2("stage", "全屏教具")})) {
                        String key = (String) option.b;
                        String label = (String) option.n;
                        boolean selected = U2.j_2.b((String) layoutChoice.getValue(), key);
                        boolean optionEnabled = !(Boolean) busy.getValue();
                        // A new click handler is made when composer.g(key) is true or R returned
                        // W.j_2.a. Each handler captures its key, its row state and dirtyState,
                        // and the variants 2, 3 and 4 tell the three rows apart.
                        boolean keyChanged = composer.g(key);
                        Object onClick = composer.R();
                        if (keyChanged || onClick == empty) {
                            onClick = new TeachingLibraryRow(key, layoutChoice, dirtyState, 2);
                            composer.n0(onClick);
                        }
                        // Each row wraps its label with its own fixed key and its own NoteLabel
                        // variant: 23, 24 or 25.
                        g0.e_2 labelContent = g0.j_2.d(-1140881631, new NoteLabel(label, 23), composer);
                        S.P.b(selected, (T2.a_2) onClick, labelContent, null, optionEnabled, null, null, null, null, composer, 384, 4072);
                    }
                    composer.q(false);
                    composer.q(true);
                    S.U2_2.b("风格", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    u.z0_2 styleRow = u.y0_2.a(u.k_2.g(spacing), rowAlignment, composer, 6);
                    int styleKeyHash = Long.hashCode(composer.T);
                    W.m0_2 styleLocals = composer.m();
                    m0.q_2 styleModifier = m0.a_2.c(composer, modifier);
                    M0.h_2.a.getClass();
                    M0.f_2 styleConstructor = M0.g_2.b;
                    composer.g0();
                    if (composer.S) {
                        composer.l(styleConstructor);
                    } else {
                        composer.q0();
                    }
                    W.p_2.J(M0.g_2.f, composer, styleRow);
                    W.p_2.J(M0.g_2.e, composer, styleLocals);
                    Integer styleKeyHashBox = styleKeyHash;
                    W.p_2.J(M0.g_2.g, composer, styleKeyHashBox);
                    W.p_2.F(composer, M0.g_2.h);
                    W.p_2.J(M0.g_2.d, composer, styleModifier);
                    composer.d0(1331848452);
                    for (F2.h_2 option : (List<F2.h_2>) G2.m_2.h0(new F2.h_2[]{new F2.h_2("paper", "纸白"), new F2.h_2("ink", "夜墨"), new F2.h_2("sand", "暖砂")})) {
                        String key = (String) option.b;
                        String label = (String) option.n;
                        boolean selected = U2.j_2.b((String) styleChoice.getValue(), key);
                        boolean optionEnabled = !(Boolean) busy.getValue();
                        boolean keyChanged = composer.g(key);
                        Object onClick = composer.R();
                        if (keyChanged || onClick == empty) {
                            onClick = new TeachingLibraryRow(key, styleChoice, dirtyState, 3);
                            composer.n0(onClick);
                        }
                        g0.e_2 labelContent = g0.j_2.d(1243829528, new NoteLabel(label, 24), composer);
                        S.P.b(selected, (T2.a_2) onClick, labelContent, null, optionEnabled, null, null, null, null, composer, 384, 4072);
                    }
                    composer.q(false);
                    composer.q(true);
                    S.U2_2.b("播放方式", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    u.z0_2 playRow = u.y0_2.a(u.k_2.g(spacing), rowAlignment, composer, 6);
                    int playKeyHash = Long.hashCode(composer.T);
                    W.m0_2 playLocals = composer.m();
                    m0.q_2 playModifier = m0.a_2.c(composer, modifier);
                    M0.h_2.a.getClass();
                    M0.f_2 playConstructor = M0.g_2.b;
                    composer.g0();
                    if (composer.S) {
                        composer.l(playConstructor);
                    } else {
                        composer.q0();
                    }
                    W.p_2.J(M0.g_2.f, composer, playRow);
                    W.p_2.J(M0.g_2.e, composer, playLocals);
                    Integer playKeyHashBox = playKeyHash;
                    W.p_2.J(M0.g_2.g, composer, playKeyHashBox);
                    W.p_2.F(composer, M0.g_2.h);
                    W.p_2.J(M0.g_2.d, composer, playModifier);
                    composer.d0(-1453096501);
                    for (F2.h_2 option : (List<F2.h_2>) G2.m_2.h0(new F2.h_2[]{new F2.h_2("plugin", "插件 PPT"), new F2.h_2("macro", "宏课件"), new F2.h_2("portable", "免安装播放包")})) {
                        String key = (String) option.b;
                        String label = (String) option.n;
                        boolean selected = U2.j_2.b((String) playChoice.getValue(), key);
                        boolean optionEnabled = !(Boolean) busy.getValue();
                        boolean keyChanged = composer.g(key);
                        Object onClick = composer.R();
                        if (keyChanged || onClick == empty) {
                            onClick = new TeachingLibraryRow(key, playChoice, dirtyState, 4);
                            composer.n0(onClick);
                        }
                        g0.e_2 labelContent = g0.j_2.d(-1887556583, new NoteLabel(label, 25), composer);
                        S.P.b(selected, (T2.a_2) onClick, labelContent, null, optionEnabled, null, null, null, null, composer, 384, 4072);
                    }
                    composer.q(false);
                    composer.q(true);
                    // S.s1_2.d is emitted only while styleState is true. Both branches open a d0
                    // group, with key 1983540587 for the empty case, and the q(false) below closes
                    // it.
                    if ((Boolean) busy.getValue()) {
                        composer.d0(-1182797913);
                        S.s1_2.d(u.D0_2.f(modifier, 1.0F), 0L, 0L, 0, 0.0F, composer, 6);
                    } else {
                        composer.d0(1983540587);
                    }
                    composer.q(false);
                    // The message is shown only when c3.g_2.E0 returns false for its text, using
                    // the same d0 and q(false) pairing as the busy check.
                    if (!c3.g_2.E0((String) message.getValue())) {
                        composer.d0(-1182795120);
                        S.U2_2.b((String) message.getValue(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((S.Z2_2) composer.k(S.a3_2.a)).l, composer, 0, 0, 131070);
                    } else {
                        composer.d0(1983540587);
                    }
                    composer.q(false);
                    // The hint is the first text when U2.j_2.b(playChoice, "plugin") is true and
                    // the second when it is true for "macro". Any other value, including an unset
                    // one, gets the third text.
                    S.U2_2.b(U2.j_2.b((String) playChoice.getValue(), "plugin") ? "平板可预览教具；电脑放映时使用页间插件。" : U2.j_2.b((String) playChoice.getValue(), "macro") ? "课件自带播放器，在 Windows PowerPoint 中允许该文件宏后放映。" : "解压后在 Windows 电脑双击 Play.exe，无需安装页间。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((S.Z2_2) composer.k(S.a3_2.a)).l, composer, 0, 0, 131070);
                    // The export callback is built only once and wraps paletteState and
                    // contextState (exportTarget); it does not receive the option states directly.
                    Object onExport = composer.R();
                    if (onExport == empty) {
                        onExport = new StateUpdater(14, (W.Z_2) this.paletteState, exportTarget);
                        composer.n0(onExport);
                    }
                    // The footer gets the export callback and a modifier from u.D0_2.n(modifier,
                    // 1), and the q(true) that follows closes the outer column.
                    ActionFooter.show((T2.c_2) onExport, u.D0_2.n(modifier, 1), null, composer, 54, 4);
                    composer.q(true);
                } else {
                    composer.X();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

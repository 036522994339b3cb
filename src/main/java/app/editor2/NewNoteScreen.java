/*
 * Composes the "new note" card: a rounded, bordered, clickable column that holds an icon box and
 * two text lines, 新建笔记 ("New note") and 从一页空白开始 ("Start from a blank page"). Colors come from the
 * constructor's long fields. The loading and error states decide whether the card is enabled. The
 * click handler is a LaunchOnceAction built from the repo, editor, context, settings, scope and
 * the three state holders. It is kept in the composer and rebuilt only when one of its inputs
 * reports a change.
 */
package app.editor2;

import android.content.Context;

public final class NewNoteScreen implements T2.f_2 {
    public final long background;
    public final e3.u_2 noteRepo;
    public final NoteEditor viewModel;
    public final Context context;
    public final app.sync.AccountRepository settings;
    public final T2.c_2 scope;
    public final W.Z_2 loadingState;
    public final W.Z_2 errorState;
    public final W.Z_2 dialogState;
    public final long padding;
    public final long titleColor;
    public final long subtitleColor;
    public final long iconColor;

    public NewNoteScreen(long background, e3.u_2 noteRepo, NoteEditor viewModel, Context context, app.sync.AccountRepository settings,
            T2.c_2 scope, W.Z_2 loadingState, W.Z_2 errorState, W.Z_2 dialogState, long padding, long titleColor,
            long subtitleColor, long iconColor) {
        this.background = background;
        this.noteRepo = noteRepo;
        this.viewModel = viewModel;
        this.context = context;
        this.settings = settings;
        this.scope = scope;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.dialogState = dialogState;
        this.padding = padding;
        this.titleColor = titleColor;
        this.subtitleColor = subtitleColor;
        this.iconColor = iconColor;
    }

    @Override
    public final Object d(Object scopeObj, Object composerObj, Object changedObj) {
        x.j_2 itemScope = (x.j_2) scopeObj;
        W.G_2 composer = (W.G_2) composerObj;
        int changed = (Integer) changedObj;
        U2.j_2.f("$this$item", itemScope);
        // shouldRun is false only when bit 0x10 of changed is set and bit 0x01 is clear. For
        // example, changed 16 gives false, while 17 and 0 give true.
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        M0.G0_2 applier = composer.a;
        if (composer.U(forceFlag, shouldRun)) {
            m0.n_2 baseModifier = m0.n_2.a;
            m0.q_2 sizedModifier = u.D0_2.h(baseModifier, 284);
            // The same radius of 24 builds both the clip shape and the border shape, so the border
            // follows the clipped corners.
            float cornerRadius = 24;
            m0.q_2 clippedModifier = q0.g_2.b(sizedModifier, B.e_2.a(cornerRadius));
            B.d_2 cardShape = B.e_2.a(cornerRadius);
            m0.q_2 borderedModifier = o.p_2.i(clippedModifier, 1, this.background, cardShape);
            W.Z_2 loading = loadingState;
            // The card is enabled only while neither loading nor error holds TRUE. Both values are
            // unboxed as Boolean, so these states must hold Booleans; a null value throws on
            // unboxing.
            boolean enabled = !(Boolean) loading.getValue() && !(Boolean) errorState.getValue();
            e3.u_2 repo = noteRepo;
            boolean repoChanged = composer.i(repo);
            NoteEditor editor = viewModel;
            // The checks are joined with | rather than ||, so every check call runs on each pass
            // in the same order, whatever the earlier results.
            boolean editorChanged = repoChanged | composer.g(editor);
            Context ctx = context;
            boolean contextChanged = editorChanged | composer.i(ctx);
            app.sync.AccountRepository settingsRef = settings;
            boolean settingsChanged = contextChanged | composer.i(settingsRef);
            T2.c_2 callback = scope;
            boolean invalid = settingsChanged | composer.g(callback);
            Object onClick = composer.R();
            // The stored handler is replaced when any input changed or when composer.R returned
            // the W.j_2.a marker. It is then saved with n0, so later passes reuse it.
            if (invalid || onClick == W.j_2.a) {
                onClick = new LaunchOnceAction(repo, loading, editor, callback, ctx, settingsRef, dialogState, 0);
                composer.n0(onClick);
            }
            // The enabled flag from the two states is passed here along with the cached handler.
            m0.q_2 clickableModifier = i2.d_2.S(0, (T2.a_2) onClick, composer, borderedModifier, enabled);
            m0.g_2 horizontalAlignment = m0.b_2.M;
            u.y_2 columnPolicy = u.w_2.a(u.k_2.d, horizontalAlignment, composer, 54);
            int compositeKey = Long.hashCode(composer.T);
            W.m0_2 localMap = composer.m();
            m0.q_2 columnModifier = m0.a_2.c(composer, clickableModifier);
            M0.h_2.a.getClass();
            M0.f_2 nodeFactory = M0.g_2.b;
            composer.g0();
            // When composer.S is set, a new node is built from nodeFactory; otherwise q0 is
            // called. The setters that follow run in both cases.
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            // The setter objects are kept in locals because the inner icon box below reuses the
            // same ones.
            M0.e_2 setMeasurePolicy = M0.g_2.f;
            W.p_2.J(setMeasurePolicy, composer, columnPolicy);
            M0.e_2 setLocalMap = M0.g_2.e;
            W.p_2.J(setLocalMap, composer, localMap);
            Integer keyValue = compositeKey;
            M0.e_2 setCompositeKey = M0.g_2.g;
            W.p_2.J(setCompositeKey, composer, keyValue);
            M0.d_2 applyKey = M0.g_2.h;
            W.p_2.F(composer, applyKey);
            M0.e_2 setModifier = M0.g_2.d;
            W.p_2.J(setModifier, composer, columnModifier);
            // The inner icon box has size 54 and a clip radius of 16, and is filled through
            // o.p_2.g with the padding value and boxShape.
            m0.q_2 iconBoxClipped = q0.g_2.b(u.D0_2.n(baseModifier, 54), B.e_2.a(16));
            t0.J_2 boxShape = t0.z_2.b;
            m0.q_2 iconBoxModifier = o.p_2.g(iconBoxClipped, padding, boxShape);
            K0.S_2 boxPolicy = u.q_2.d(m0.b_2.C, false);
            int boxKey = Long.hashCode(composer.T);
            W.m0_2 boxLocalMap = composer.m();
            m0.q_2 boxModifier = m0.a_2.c(composer, iconBoxModifier);
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            W.p_2.J(setMeasurePolicy, composer, boxPolicy);
            W.p_2.J(setLocalMap, composer, boxLocalMap);
            // Here the composite key and applyKey go to E0.a_2.s in one call, where the column
            // used a separate J call and F call.
            E0.a_2.s(boxKey, composer, setCompositeKey, composer, applyKey);
            W.p_2.J(setModifier, composer, boxModifier);
            // The icon is given size 28 and is tinted with iconColor.
            S.u0_2.b(s2.a_2.G, null, u.D0_2.n(baseModifier, 28), iconColor, composer, 432, 0);
            // This pairs with the box's g0 call, so the two texts that follow are emitted into the
            // column rather than the box.
            composer.q(true);
            long titleSize = i2.c_2.E(15);
            b1.l_2 titleWeight = b1.l_2.B;
            S.U2_2.b("新建笔记", u.d_2.D(baseModifier, 0.0F, 18, 0.0F, 0.0F, 13), titleColor, titleSize, titleWeight,
                    null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597494, 0, 262056);
            long subtitleSize = i2.c_2.E(12);
            S.U2_2.b("从一页空白开始", u.d_2.D(baseModifier, 0.0F, 8, 0.0F, 0.0F, 13), subtitleColor, subtitleSize,
                    null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24630, 0, 262120);
            // This pairs with the column's g0 call.
            composer.q(true);
        } else {
            // When shouldRun checks fail, X is called instead and no nodes are emitted.
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}

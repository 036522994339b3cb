package app.notes;

import androidx.compose.runtime.MutableState;

import W.f0_2;

/**
 * The notebook share and comment screens' file class: the state accessors their lambdas call to
 * read and write the screens' remembered flags and counters.
 */
public final class NotebookShareKt {
    private NotebookShareKt() {
    }

    public static boolean isSet(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static boolean boolState3(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static boolean readFlag(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static boolean readBoolean(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static void setBoolState(MutableState state, boolean value) {
        state.setValue(value);
    }

    public static void setBoolState2(MutableState state, boolean value) {
        state.setValue(value);
    }

    public static void setBoolState3(MutableState state, boolean value) {
        state.setValue(value);
    }

    /** Clears a flag. */
    public static void resetBoolState(MutableState state) {
        state.setValue(false);
    }

    public static void setIntState(f0_2 state, int value) {
        state.h(value);
    }

    public static void setIntState2(f0_2 state, int value) {
        state.h(value);
    }

    public static void updateIntState(f0_2 state, int value) {
        state.h(value);
    }

    /** The icon of the filter sections' icon button. */
    public static final g0.e_2 lambdaCache28 = app.editor2.StreamReader.iconSlot(-1117249602, "filterAction");

    /**
     * A filter of the shared notebooks: its label, then a chip for each option (the empty option, no filter, as an
     * empty chip), the one equal to the value selected; a tap hands the option to onSelect.
     */
    public static void FilterSelector(String label, String value, java.util.List options, Object modifier, T2.c_2 onSelect,
            W.G_2 composer, int changed, int defaults) {
        M0.Emit.layout(composer, M0.Emit.modifier(modifier), new M0.Policy(M0.Policy.ROW, null),
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                    S.U2_2.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
                    for (Object option : options) {
                        ((W.G_2) c).d0(option.hashCode());
                        T2.a_2 pick = () -> onSelect.h(option);
                        kotlin.jvm.functions.Function2<Object, Object, Object> text = (lc, lch) -> {
                            S.U2_2.b(option, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, lc, 0, 0, 262142);
                            return kotlin.Unit.INSTANCE;
                        };
                        S.P.b(java.util.Objects.equals(option, value), pick, text, m0.n_2.a, true, null, null, null, null, c, 0, 0);
                        ((W.G_2) c).q(false);
                    }
                    return kotlin.Unit.INSTANCE;
                });
    }

    /**
     * The shared notebook that a publish sends: the notebook's JSON as it was loaded. The selection the caller hands
     * in is the screen's; the code holds no field of the notebook that takes it.
     */
    public static Object buildPublicNotebook(org.json.JSONObject notebook, java.util.List selection) {
        return notebook;
    }

    /** A shared notebook read from the server's JSON: the JSON itself, which the screens read their fields from. */
    public static Object fromJson(org.json.JSONObject json, boolean full) {
        return json;
    }

    /**
     * Starts a note action (a NoteActions or a reload job: a suspend block over the scope) in the screen's scope; onDone
     * hears how it ended (SharedNotesScreen.runNoteTask). The other arguments are the screen's states and callbacks that
     * the block itself was built with.
     */
    public static void startLoad(Object onDone, Object scope, Object first, Object second, Object backend, Object message, Object task) {
        SharedNotesScreen.runNoteTask(onDone, e3.u_2.of(scope), (kotlin.jvm.functions.Function2) task);
    }

    /** The shared notes screen's body (SharedNotesScreen.shareContent); its sign-in prompts open the account panel. */
    public static void ShareContent(app.editor2.NoteEditor editor, W.Z_2 accountPanel, W.G_2 composer) {
        SharedNotesScreen.shareContent(editor, accountPanel, composer);
    }

    /** The shared notes screen's body over its holder's states (SharedNotesScreen.ShareContent), as NoteScreenLambda restarts it. */
    public static void ShareContent(app.sync.AccountSession session, T2.c_2 listener, e3.u_2 scope, NoteCallbacks callbacks,
            app.sync.DeviceSession deviceSession, app.sync.AccountRepository accountRepository, app.editor2.NoteEditor noteEditor,
            boolean embedded, T2.a_2 action, W.Z_2 state1, W.Z_2 state2, W.Z_2 state3, W.Z_2 state4, W.Z_2 state5, W.Z_2 state6,
            W.Z_2 state7, W.Z_2 state8, W.Z_2 state9, W.Z_2 state10, W.Z_2 state11, f0_2 holder1, f0_2 holder2, W.Z_2 state12,
            f0_2 holder3, W.Z_2 state13, java.util.List list, W.Z_2 state14, W.Z_2 state15, W.Z_2 state16, W.Z_2 state17,
            W.Z_2 state18, W.Z_2 state19, W.Z_2 state20, f0_2 holder4, W.Z_2 state21, W.Z_2 state22, W.Z_2 state23, f0_2 holder5,
            String text, android.content.Context context, W.Z_2 state24, W.Z_2 state25, W.Z_2 state26, W.Z_2 state27,
            W.Z_2 state28, W.e0_2 entry, W.Z_2 state29, W.Z_2 state30, W.Z_2 state31, W.Z_2 state32, W.Z_2 state33,
            W.Z_2 state34, f0_2 holder6, W.Z_2 state35, W.Z_2 state36, W.G_2 composer, int changed) {
        SharedNotesScreen.ShareContent(session, listener, scope, callbacks, deviceSession, accountRepository, noteEditor, embedded,
                action, state1, state2, state3, state4, state5, state6, state7, state8, state9, state10, state11, holder1, holder2,
                state12, holder3, state13, list, state14, state15, state16, state17, state18, state19, state20, holder4, state21,
                state22, state23, holder5, text, context, state24, state25, state26, state27, state28, entry, state29, state30,
                state31, state32, state33, state34, holder6, state35, state36, composer, changed);
    }

    /** The top bar's publish and refresh button labels (the code does not hold them: each says what its button does), and
     *  the visit toggle's label, which shows no text. */
    public static final g0.e_2 lambdaCache1 = buttonLabel(0, "发布新笔记");
    public static final g0.e_2 lambdaCache2 = buttonLabel(0, "刷新");
    public static final g0.e_2 lambdaCache33 = new g0.e_2(0, (T2.e_2) (composer, changed) -> kotlin.Unit.INSTANCE, false);

    /** A row of filter chips: each option's name; a tap hands the option to onPick. */
    public static void FilterChipRow(String title, String selected, java.util.List options, String current, T2.c_2 onPick,
            W.G_2 composer, int changed, int defaults) {
        for (Object option : options) {
            kotlin.jvm.functions.Function2<Object, Object, Object> text = (c, ch) -> {
                S.U2_2.b(String.valueOf(option), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
                return kotlin.Unit.INSTANCE;
            };
            S.u1_2.button(composer, m0.n_2.a, (T2.a_2) () -> onPick.h(option), true, text);
        }
    }

    /** The note detail's button labels (CommentPanel): save to my notes, copy the link, report. The code holds no text
     *  for them; each says what its button does. */
    public static final g0.e_2 primaryActionContent = buttonLabel(-1216083915, "保存到我的笔记");
    public static final g0.e_2 copyButtonContent = buttonLabel(1583760052, "复制链接");
    public static final g0.e_2 footerButtonContent = buttonLabel(-409431101, "举报");

    /** The comment section's button labels (CommentScreen), which the code does not hold: each says what its button does. */
    public static final g0.e_2 sendButtonContent = buttonLabel(0, "发表评论");
    public static final g0.e_2 cancelReplyContent = buttonLabel(0, "取消回复");
    public static final g0.e_2 signInPromptContent = buttonLabel(0, "登录后评论");
    public static final g0.e_2 replyButtonContent = buttonLabel(0, "回复");
    public static final g0.e_2 moreButtonContent = buttonLabel(0, "举报评论");
    public static final g0.e_2 ownCommentActionContent = buttonLabel(0, "删除");
    public static final g0.e_2 loadMoreButtonContent = buttonLabel(0, "加载更多评论");

    private static g0.e_2 buttonLabel(int key, String text) {
        return new g0.e_2(key, new functions.ComposableFunction3() {
            @Override
            public Object d(Object scope, Object composer, Object changed) {
                W.G_2 c = (W.G_2) composer;
                if (c.U((Integer) changed & 1, ((Integer) changed & 17) != 16)) {
                    app.canvas.LabelText.show(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
                } else {
                    c.X();
                }
                return kotlin.Unit.INSTANCE;
            }
        }, false);
    }

    /** A shared note's page (a JSON block of the account notebook format) drawn at the given width; drawn again when the
     *  block changes. */
    public static void PagePreview(org.json.JSONObject block, float width, W.G_2 composer, int changed) {
        composer.d0(-1283590418);
        boolean blockChanged = composer.g(block);
        Object bitmap = composer.R();
        if (blockChanged || bitmap == W.j_2.a) {
            bitmap = PageThumbnailLoaderKt.render(block);
            composer.n0(bitmap);
        }
        o.p_2.d(new t0.f_2((android.graphics.Bitmap) bitmap), "笔记页面预览", u.D0_2.r(m0.n_2.a, width), null, null, composer, 432, 248);
        composer.q(false);
    }
}

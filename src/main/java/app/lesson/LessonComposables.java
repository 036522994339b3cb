package app.lesson;

/** The lesson assistant's shared functions under the name some files give them; AiReplyParserKt holds them. */
public abstract class LessonComposables extends AiReplyParserKt {
    /**
     * The lesson screens' button and menu item labels and icons: the aid library's send to the paired computer; the
     * teaching-aid panel's choose button (it starts the circling of page content) and its preview's retry.
     */
    public static final g0.e_2 bottomButtonContent = label(-1581416621, "发送到电脑");
    public static final g0.e_2 chooseButtonLabel = new g0.e_2(-1581416622, new ButtonContent(25), false);
    public static final g0.e_2 confirmIcon = app.editor2.StreamReader.iconSlot(-1581416623, "confirmIcon");
    /** A teaching-aid card's 重命名 and 预览 buttons (NoteListItemContent mode 0): ButtonContent kinds 15 and 14. */
    public static final g0.e_2 copyIcon = new g0.e_2(-1581416624, new ButtonContent(15), false);
    public static final g0.e_2 editIcon = new g0.e_2(-1581416625, new ButtonContent(14), false);
    /** A teaching-aid card's 导出 PPT button: ButtonContent kind 16. */
    public static final g0.e_2 exportButtonContent = new g0.e_2(-1581416690, new ButtonContent(16), false);
    public static final g0.e_2 failedButtonLabel = new g0.e_2(-1581416626, new ToolbarButtonContent2(13), false);
    /** The aid revision card's footer and header buttons, which no code composes and whose actions nothing hands it. */
    public static final g0.e_2 footerActionContent = app.editor2.StreamReader.noText(-1581416627);
    public static final g0.e_2 headerActionContent = app.editor2.StreamReader.noText(-1581416628);
    /**
     * A page lesson block's ⋯ menu (ToolMenuContent): continue about it in chat (AssistantMenuAction, its panel form
     * too), delete, duplicate, move to the next page (ItemEditAction), the notes over it (ItemStateAction), share its
     * page (ItemMenuAction 3), rename (ItemMenuAction 2); its settings entry only closes the menu.
     */
    public static final g0.e_2 menuAssistant = label(-1581416629, "继续讨论");
    public static final g0.e_2 menuAssistantPanel = label(-1581416630, "打开助手面板");
    public static final g0.e_2 menuDelete = label(-1581416631, "删除");
    public static final g0.e_2 menuDuplicate = label(-1581416632, "复制一份");
    public static final g0.e_2 menuLinks = label(-1581416633, "分享网页");
    public static final g0.e_2 menuMove = label(-1581416634, "移到下一页");
    public static final g0.e_2 menuPages = label(-1581416635, "显示/隐藏批注");
    public static final g0.e_2 menuRename = label(-1581416636, "重命名");
    public static final g0.e_2 menuSettings = label(-1581416637, "设置");
    public static final g0.e_2 requestLabel = new g0.e_2(-1581416638, new HelpDialogLambda(0), false);
    public static final g0.e_2 retryIcon = app.editor2.StreamReader.iconSlot(-1581416639, "retryIcon");
    /** The teaching-aid panel's request field (演示描述), and its review's revision field (修改要求, with its example). */
    public static final g0.e_2 revisionLabel = new g0.e_2(-1581416640, new HelpDialogLambda(14), false);
    public static final g0.e_2 revisionPlaceholder = new g0.e_2(-1581416641, new HelpDialogLambda(15), false);
    /** A work's row in the header menu's list of works (its 原始 AI 回复), and the revision card's send (发送修改). */
    public static final g0.e_2 secondButtonContent = new g0.e_2(-1581416642, new app.editor2.HintSlot(23), false);
    public static final g0.e_2 submitButtonContent = new g0.e_2(-1581416643, new ToolbarButtonContent2(12), false);

    /** The labels of the skill menu's first, action and last items: 自动匹配, 管理技能, 完成 (LessonComposable 0 to 2). */
    public static final g0.e_2 firstItemLabel = new g0.e_2(-1581416600, new LessonComposable(0), false);
    public static final g0.e_2 actionItemLabel = new g0.e_2(-1581416601, new LessonComposable(1), false);
    public static final g0.e_2 lastItemLabel = new g0.e_2(-1581416602, new LessonComposable(2), false);
    /** The labels of an installed plugin's row (ComposableContent kind 3): 分享插件包 and 卸载. */
    public static final g0.e_2 primaryButtonContent = new g0.e_2(-1581416603, new ToolbarButtonContent2(25), false);
    /**
     * The library records' rename button (保存: BackgroundTask 6 keeps the typed title), and the reader's textbook
     * button, which no code composes and whose action nothing hands it.
     */
    public static final g0.e_2 buttonContent = new g0.e_2(-1581416620, new ButtonContent(19), false);
    public static final g0.e_2 textbookLabel = app.editor2.StreamReader.noText(-1581416621);
    /** The generate and the chat panel's retry buttons: both run the generation again with the draft. */
    public static final g0.e_2 generateButtonContent = label(-1581416613, "重新生成");
    public static final g0.e_2 buttonColors = label(-1581416620, "重新生成");
    /**
     * The function row's field label and placeholder (输入函数, 如 x²、sin(x)), and its chip's label: no code composes
     * the row or hands it the chip's action.
     */
    public static final g0.e_2 filterLabel = new g0.e_2(-1581416616, new HelpDialogLambda(3), false);
    public static final g0.e_2 filterPlaceholder = new g0.e_2(-1581416617, new HelpDialogLambda(4), false);
    public static final g0.e_2 filterCheckLabel = app.editor2.StreamReader.noText(-1581416618);
    /** The icons of the lesson screens' icon buttons. */
    public static final g0.e_2 backContent = app.editor2.StreamReader.iconSlot(-1581416604, "back");
    public static final g0.e_2 closeButtonContent = app.editor2.StreamReader.iconSlot(-1581416605, icons.Icons.Close);
    /** The paired computer card's button label (断开), the toolbox's ButtonContent kind 10. */
    public static final g0.e_2 connectButtonContent = new g0.e_2(-1581416606, new ButtonContent(10), false);
    public static final g0.e_2 defaultIcon = app.editor2.StreamReader.iconSlot(-1581416607, "defaultIcon");
    public static final g0.e_2 iconContent = app.editor2.StreamReader.iconSlot(-1581416608, "iconContent");
    public static final g0.e_2 deleteIcon = app.editor2.StreamReader.iconSlot(-1581416619, "delete");
    /** The teaching-aid library header's refresh button content (ToolLibraryPanel): the refresh icon, HelpDialogLambda kind 26. */
    public static final g0.e_2 menuIcon = new g0.e_2(-1581416610, new HelpDialogLambda(26), false);
    public static final g0.e_2 removeIcon = app.editor2.StreamReader.iconSlot(-1581416611, "remove");
    public static final g0.e_2 closeIcon = app.editor2.StreamReader.iconSlot(-1581416612, icons.Icons.Close);
    public static final g0.e_2 secondaryButtonContent = new g0.e_2(-1581416609, new ToolbarButtonContent2(26), false);

    /** A content shown in a rect of the lesson preview: the content in a box of the rect's size. */
    public static void rectContent(app.geometry.Rect2 rect, Object content, Object composer, int changed) {
        M0.Emit.layout(composer, u.D0_2.o(m0.n_2.a, (float) rect.width, (float) rect.height), new M0.Policy(M0.Policy.BOX, null), content);
    }

    /**
     * Reads a pairing link: its address (an http or https address on this device or the local network), its code
     * and its certificate pin (64 lowercase hex digits); throws when one is missing or not of that form.
     */
    public static PairingLink parsePairingLink(String link) {
        android.net.Uri uri = android.net.Uri.parse(link.trim());
        String address = uri.getQueryParameter("address");
        String code = uri.getQueryParameter("code");
        String pin = uri.getQueryParameter("pin");
        android.net.Uri base = address == null ? null : android.net.Uri.parse(address);
        if (base == null || code == null || code.isEmpty() || base.getHost() == null || !isLocalHost(base.getHost())
                || !("http".equals(base.getScheme()) || "https".equals(base.getScheme()))) {
            throw new IllegalArgumentException("电脑服务地址格式不正确");
        }
        if (pin == null || !pin.matches("[a-f0-9]{64}")) {
            throw new IllegalArgumentException("电脑证书信息无效");
        }
        return new PairingLink(address, code, pin);
    }

    /**
     * The computer content library's read button (loadMore false: the first page for the search) and its load-more
     * button (true: the page after the cursor), LessonScreenAction kinds 1 and 0: unless a load runs, a fresh client
     * becomes the active one and loads the notes from the server with the access code (ExportPdfCoroutine.loadLessonNotes).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void runLessonAction(e3.u_2 scope, W.Z_2 loading, W.Z_2 activeClient, W.Z_2 error, AiConfig config,
            android.content.Context context, W.Z_2 server, W.Z_2 token, W.Z_2 query, W.Z_2 cursor, Object notes,
            W.Z_2 status, boolean loadMore) {
        if ((Boolean) loading.getValue()) {
            return;
        }
        NoteLibraryClient client = new NoteLibraryClient();
        activeClient.setValue(client);
        loading.setValue(true);
        error.setValue("");
        kotlin.jvm.functions.Function2 load = (s, c) -> app.ui3.ExportPdfCoroutine.INSTANCE.loadLessonNotes(client, loadMore,
                (AiRouteSettings) config, context, (androidx.compose.runtime.MutableState) server,
                (androidx.compose.runtime.MutableState) token, (androidx.compose.runtime.MutableState) query,
                (androidx.compose.runtime.MutableState) cursor, (androidx.compose.runtime.MutableState) notes,
                (androidx.compose.runtime.MutableState) status, (androidx.compose.runtime.MutableState) error,
                (androidx.compose.runtime.MutableState) activeClient, (androidx.compose.runtime.MutableState) loading,
                (kotlin.coroutines.Continuation) c);
        e3.w_2.r(scope, null, load, 3);
    }

    /**
     * The assistant panel's drag start (CanvasDrawer kind 1, PanelDragHandler): the panel's offset becomes
     * the one it is shown at, so the drag moves it on from there.
     */
    public static void setZoomOffset(long offset, ConversationStore store) {
        store.panelOffset.setValue(new app.position.PackedOffset(offset));
    }

    /** A lesson's summary card (app.ui.compose.ComposeLambdaSimple kind 13 composes it again), whose body the code does
     *  not hold: a box that a tap opens. */
    public static void SummaryCard(LessonSummary summary, T2.a_2 onClick, W.G_2 composer, int changed) {
        M0.Emit.layout(composer, new M0.ClickElement(onClick, true, (String) null), new M0.Policy(M0.Policy.BOX, null), null);
    }

    /** The aid preview's buttons: 继续对话改进 and 圈选修改网页. */
    public static final g0.e_2 continueLabel = new g0.e_2(-1581416644, new HelpDialogLambda(10), false);
    public static final g0.e_2 markLabel = new g0.e_2(-1581416645, new HelpDialogLambda(11), false);

    /**
     * The preview of a generated aid under review (TeachingAidContent; runGeneration is it under another name): the
     * aid's page in a lesson view of the given height, loaded by the first commit's update (ActionHandler kind 5:
     * onLoaded once the page reports ready, onError on a script or load failure; the page's scripts pause while
     * marking or while a marked region is saved), then 继续对话改进 (onApply) and 圈选修改网页, which turns marking on
     * and off (onMarkingChange). While marking, a drag over the page marks the region to change (onSelection); the
     * saved region (state) shows as a box.
     */
    public static void AidPreview(app.notes.model.LessonItem item, float height, org.json.JSONObject state, T2.a_2 onApply,
            functions.Callback onSelection, T2.a_2 onLoaded, T2.a_2 onError, boolean marking, functions.Callback onActive,
            functions.Callback onMarkingChange, W.G_2 composer, int changed) {
        W.G_2 c = composer.e0(-1581416646);
        if (c.U(changed & 1, true)) {
            Object readySlot = c.R();
            if (readySlot == W.j_2.a) {
                readySlot = W.p_2.y(false);
                c.n0(readySlot);
            }
            W.Z_2 ready = (W.Z_2) readySlot;
            T2.c_2 update = view -> {
                AidPreviewView shown = (AidPreviewView) view;
                new app.editor2.ActionHandler((kotlin.jvm.functions.Function0) onError, item, state,
                        (kotlin.jvm.functions.Function0) onLoaded, ready, W.p_2.y(marking)).invoke(shown.preview);
                shown.bind(marking, state, onSelection);
                return kotlin.Unit.INSTANCE;
            };
            M0.Emit.layout(c, m0.n_2.a, new M0.Policy(M0.Policy.COLUMN, null), g0.j_2.d(-1581416647, (T2.e_2) (pc, ch) -> {
                m1.i_2.a((T2.c_2) context -> new AidPreviewView((android.content.Context) context),
                        u.D0_2.h(u.D0_2.f(m0.n_2.a, 1.0F), height), (T2.c_2) view -> {
                            ((AidPreviewView) view).preview.destroyWebView();
                            return kotlin.Unit.INSTANCE;
                        }, update, pc, 0, 0);
                S.u1_2.l(onApply, null, false, null, null, null, continueLabel, pc, 805306368, 510);
                S.u1_2.l((T2.a_2) () -> {
                    onMarkingChange.invoke(!marking);
                    return kotlin.Unit.INSTANCE;
                }, null, false, null, null, null, markLabel, pc, 805306368, 510);
                return kotlin.Unit.INSTANCE;
            }, c));
        } else {
            c.X();
        }
        W.r0_2 scope = c.u();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (restartComposer, restartChanged) -> {
                AidPreview(item, height, state, onApply, onSelection, onLoaded, onError, marking, onActive, onMarkingChange,
                        (W.G_2) restartComposer, W.p_2.L(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** Whether the assistant panel floats (not maximised): it is inset, sized by its stored size and moved by its offset. */
    public static boolean isFloating(ConversationStore store) {
        return !(Boolean) store.maximized.getValue();
    }

    /** A label slot that shows the text: a button's, menu item's or field's label, with or without the slot's scope. */
    static g0.e_2 label(int key, String text) {
        return app.editor2.StreamReader.label(key, text);
    }
}

/*
 * Sends a lesson item to the assistant. a turns the item's title and HTML into an artifact and
 * passes the shared editor and dialog state holders to AiReplyParserKt.applyEditorState, along
 * with the item's page and rectangle. It then starts a new conversation in the store with that
 * artifact and sets the flags for a pending reply. All these holders come in through the
 * constructor, so this action shares them with whoever built it. An exception in these steps is
 * caught and turned into text for the host's clipboard.
 */
package app.lesson;

import app.editor2.NoteEditor;
import app.notes.model.Document;
import app.notes.model.ItemGroup;
import app.notes.model.LessonItem;

import java.util.IdentityHashMap;

public final class ChatSendAction implements T2.a_2 {
    public final LessonItem model;
    public final NoteEditor host;
    public final int index;
    public final ConversationStore session;
    public final W.Z_2 loading;
    public final W.Z_2 pending;
    public final TemplateState templateA;
    public final TemplateState templateB;
    public final TemplateState templateC;
    public final TemplateState templateD;
    public final W.Z_2 busy;
    public final W.Z_2 flagK;
    public final W.Z_2 flagL;
    public final W.Z_2 flagM;
    public final W.Z_2 flagN;
    public final W.Z_2 flagO;
    public final W.Z_2 flagP;
    public final W.Z_2 flagQ;
    public final W.Z_2 flagR;
    public final W.Z_2 readyState;
    public final W.Z_2 flagT;
    public final W.Z_2 flagU;
    public final TemplateState templateV;
    public final TemplateState templateW;
    public final W.Z_2 source;
    public final Document streamer;
    public final IdentityHashMap seen;
    public final TemplateState scroll;


    /**
     * Each argument is stored unchanged. pageIndex names an entry of
     * host.canvasState.document.pages that a reads later, and it is not checked here.
     */
    public ChatSendAction(LessonItem item, NoteEditor host, int pageIndex, ConversationStore store, W.Z_2 loading, W.Z_2 pending, 
                          TemplateState templateA, TemplateState templateB, TemplateState templateC, TemplateState templateD,
                          W.Z_2 busy, W.Z_2 flagK, W.Z_2 flagL, W.Z_2 flagM, W.Z_2 flagN, 
                          W.Z_2 flagO, W.Z_2 flagP, W.Z_2 flagQ, W.Z_2 flagR, W.Z_2 readyState,
                          W.Z_2 flagT, W.Z_2 flagU, TemplateState templateV, TemplateState templateW, W.Z_2 source, 
                          Document streamer, IdentityHashMap seen, TemplateState scroll) {
        this.model = item;
        this.host = host;
        this.index = pageIndex;
        this.session = store;
        this.loading = loading;
        this.pending = pending;
        this.templateA = templateA;
        this.templateB = templateB;
        this.templateC = templateC;
        this.templateD = templateD;
        this.busy = busy;
        this.flagK = flagK;
        this.flagL = flagL;
        this.flagM = flagM;
        this.flagN = flagN;
        this.flagO = flagO;
        this.flagP = flagP;
        this.flagQ = flagQ;
        this.flagR = flagR;
        this.readyState = readyState;
        this.flagT = flagT;
        this.flagU = flagU;
        this.templateV = templateV;
        this.templateW = templateW;
        this.source = source;
        this.streamer = streamer;
        this.seen = seen;
        this.scroll = scroll;
    }

    @Override
    public final Object a() {
        LessonItem item = this.model;
        NoteEditor host = this.host;
        int pageIndex = this.index;
        ConversationStore store = this.session;
        W.Z_2 pending = this.pending;
        TemplateState templateA = this.templateA;
        TemplateState templateB = this.templateB;
        TemplateState templateC = this.templateC;
        TemplateState templateD = this.templateD;
        W.Z_2 busy = this.busy;
        W.Z_2 flagK = this.flagK;
        W.Z_2 flagL = this.flagL;
        W.Z_2 flagM = this.flagM;
        W.Z_2 flagN = this.flagN;
        W.Z_2 flagO = this.flagO;
        W.Z_2 flagP = this.flagP;
        W.Z_2 flagQ = this.flagQ;
        W.Z_2 flagR = this.flagR;
        W.Z_2 readyState = this.readyState;
        W.Z_2 flagT = this.flagT;
        W.Z_2 flagU = this.flagU;
        TemplateState templateV = this.templateV;
        TemplateState templateW = this.templateW;
        W.Z_2 source = this.source;
        Document streamer = this.streamer;
        IdentityHashMap seen = this.seen;
        TemplateState scroll = this.scroll;

        // loading is cleared before the try, so it stays false whether or not the steps below
        // succeed.
        AiReplyParserKt.setEnabledFlag(this.loading, false);
        try {
            AssistantArtifact artifact = LessonComposables.buildToolArtifact(item.title, item.html);
            // The page is looked up and cast while the arguments are built. An out-of-range
            // pageIndex, or a page that is not an ItemGroup, throws here and lands in the catch,
            // after the artifact exists but before any flag below is set.
            AiReplyParserKt.applyEditorState(
                store, pending, templateA, templateB, templateC, templateD,
                busy, flagK, flagL, flagM, flagN, flagO, flagP, flagQ, flagR,
                readyState, flagT, flagU, templateV, templateW, source,
                streamer, host, seen,
                (ItemGroup) host.canvasState.document.pages.get(pageIndex),
                item.rect,
                null, false, null);
            // These writes come after applyEditorState, so the values set here are the ones left
            // in place even if that call wrote the same holders.
            source.setValue("ai");
            readyState.setValue(Boolean.TRUE);
            // The conversation gets the same artifact whose title and html then go into templateD,
            // so both start from the same title and HTML.
            store.newConversation(artifact);
            String title = artifact.title;
            String html = artifact.html;
            templateD.setResult(new F2.h_2(title, html));
            scroll.setLoading(true);
            busy.setValue(Boolean.TRUE);
            flagM.setValue(Boolean.FALSE);
            flagN.setValue(Boolean.FALSE);
        } catch (Exception e) {
            // A null exception message falls back to the fixed text saying the teaching aid could
            // not be read and the original work is kept. Otherwise the message goes through
            // c3.g_2.U0 with 180.
            String message = e.getMessage();
            String errorText = (message != null) ? c3.g_2.U0(180, message) : "无法读取教具，原作品已保留";
            host.setClipboardText(errorText);
        }
        return kotlin.Unit.INSTANCE;
    }
}

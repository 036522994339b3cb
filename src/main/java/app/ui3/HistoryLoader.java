/*
 * Collects teaching items for a notebook title in two steps. First it keeps the browse entries not
 * excluded by their account note and adds entries for notes owned by the current session. Then it
 * reads each entry's document items and its saved assistant history, labelling every item by hash.
 * Items are deduplicated before they are returned with a read-failure count. A second branch, kind
 * 0, only hands a resource message to the editor. e and m follow the same two-argument task
 * pattern: m makes a fresh copy and e runs p on it.
 */
package app.ui3;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.editor2.BrowseEntry;
import app.editor2.LambdaDispatch;
import app.editor2.NoteEditor;
import app.editor2.ZipManifestReader;
import app.geometry.Rect2;
import app.lesson.AiReplyParserKt;
import app.lesson.AssistantArtifact;
import app.lesson.JsonFileCache;
import app.lesson.SavedTeachingLibrary;
import app.notes.model.LessonItem;
import app.sync.AccountNote;
import app.sync.AccountRepository;
import app.sync.AccountSession;

/**
 * 分支 0 显示一条提示；其余分支收集笔记和助手历史里的教具，去重后返回。
 */
public final class HistoryLoader
        extends L2.i_2
        implements T2.e_2 {
    /**
     * Selects the branch in e, m and p. Kind 0 is the message branch and any other value is the
     * collecting branch; m turns every non-zero value into 1.
     */
    public final int kind;
    public final NoteEditor editor;
    public final Context context;

    public HistoryLoader(NoteEditor noteEditor, Context context, J2.c_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.editor = noteEditor;
        this.context = context;
    }

    @Override
    public final Object e(Object scopeArg, Object continuationArg) {
        int kind = this.kind;
        e3.u_2 scope = (e3.u_2) scopeArg;
        J2.c_2 cont = (J2.c_2) continuationArg;
        switch (kind) {
            case 0: {
                HistoryLoader loader = (HistoryLoader) m(cont, scope);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                loader.p(unit);
                return unit;
            }
            default:
                // Unlike branch 0, this returns whatever p produces, which for the collecting
                // branch is the built library rather than Unit.
                return ((HistoryLoader) m(cont, scope)).p(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final J2.c_2 m(J2.c_2 continuation, Object receiver) {
        switch (this.kind) {
            case 0: {
                Context context = this.context;
                return new HistoryLoader(this.editor, context, continuation, 0);
            }
            default: {
                Context context = this.context;
                return new HistoryLoader(this.editor, context, continuation, 1);
            }
        }
    }

    @Override
    public final Object p(Object result) {
        switch (this.kind) {
            case 0: {
                Object state = K2.a_2.COROUTINE_SUSPENDED;
                a.a_2.Z(result);
                Context context = this.context;
                NoteEditor editor = this.editor;
                // Branch 0 reads no notes; it passes one resource string to the editor and
                // finishes.
                String string = context.getString(R.string.history_restored);
                editor.setClipboardText(string);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Object state = K2.a_2.COROUTINE_SUSPENDED;
                a.a_2.Z(result);
                NoteEditor editor = this.editor;
                Context context = this.context;
                String title = editor.getTitle();
                SavedTeachingLibrary library;
                // Without a title no notebooks are read. An empty library with a zero count is
                // built from G2.w_2.b and G2.x_2.b.
                if (title == null) {
                    library = new SavedTeachingLibrary(G2.w_2.b, 0, G2.x_2.b);
                } else {
                    AccountRepository repo = editor.getStorage();
                    List list = repo.requestQueue.f();
                    // Failure counter. Its field b is incremented for each entry whose document or
                    // history read fails. It is also given to the dispatch below and becomes the
                    // library's count.
                    U2.s_2 counter = new U2.s_2();
                    ArrayList entries = editor.fetchNotebooksBlocking(title, NoteEditor.getTreeDocumentIdOf(title), true).entries;
                    AccountSession session = repo.getSession();
                    String signature;
                    if (session != null) {
                        // signature stays null without a session. In that case the completion loop
                        // below adds nothing, because it requires a non-null signature.
                        signature = session.computeSignature();
                    } else {
                        signature = null;
                    }
                    LambdaDispatch dispatch = new LambdaDispatch(17, context, counter);
                    ArrayList kept = new ArrayList();
                    Iterator iterator = entries.iterator();
                    while (iterator.hasNext()) {
                        Object entryObj = iterator.next();
                        BrowseEntry browseEntry = (BrowseEntry) entryObj;
                        // Linear search for the first account note with the same document key. An
                        // entry with no matching note is always kept.
                        Iterator it = list.iterator();
                        Object first = null;
                        while (it.hasNext()) {
                            Object x = it.next();
                            String p0 = ((AccountNote) x).uri;
                            String p1 = browseEntry.documentUri;
                            U2.j_2.f("p0", p0);
                            U2.j_2.f("p1", p1);
                            if (NoteEditor.isSameDocumentKey(p0, p1)) {
                                first = x;
                                break;
                            }
                        }
                        if (first != null) {
                            AccountNote note = (AccountNote) first;
                            String noteScope = note.scope;
                            // 跳过已停用的，以及归属于其他会话的笔记
                            if (note.retired || !c3.g_2.E0(noteScope) && !noteScope.equals(signature)) {
                                continue;
                            }
                        }
                        kept.add(entryObj);
                    }
                    ArrayList next = G2.o_2.x1(kept);
                    // 补上属于当前会话、但还不在列表里的笔记
                    outer_loop: for (AccountNote note : (List<AccountNote>) list) {
                        if (!note.retired && signature != null && U2.j_2.b(note.scope, signature)) {
                            // Entries already in the list, including ones added earlier in this
                            // loop, block a note with the same document key.
                            if (!next.isEmpty()) {
                                for (Object existing : next) {
                                    String p0 = ((BrowseEntry) existing).documentUri;
                                    String p1 = note.uri;
                                    U2.j_2.f("p0", p0);
                                    U2.j_2.f("p1", p1);
                                    if (NoteEditor.isSameDocumentKey(p0, p1)) {
                                        continue outer_loop;
                                    }
                                }
                            }
                            // A note that the dispatch cannot turn into an entry comes back null
                            // and is dropped.
                            BrowseEntry second = (BrowseEntry) dispatch.h(note);
                            if (second != null) {
                                next.add(second);
                            }
                        }
                    }
                    // History records live in an "assistant-history" folder under the no-backup
                    // files directory and are looked up per document below.
                    JsonFileCache cache = new JsonFileCache(new File(context.getNoBackupFilesDir(), "assistant-history"));
                    ArrayList items = new ArrayList();
                    Map nameByHash = new LinkedHashMap();
                    for (Object entryObj : next) {
                        BrowseEntry entry = (BrowseEntry) entryObj;
                        boolean isCanvas = c3.o_2.i0(entry.displayName, ".xcanvas", true);
                        try {
                            String uri = entry.documentUri;
                            U2.j_2.f("uri", uri);
                            // Two readers that differ only in their last argument are handed to
                            // the editor. A null result is turned into an exception so that it is
                            // counted like any other read failure.
                            Iterable loaded = (List) editor.readDocumentOrStream(uri, new ZipManifestReader(isCanvas, editor, 0), new ZipManifestReader(isCanvas, editor, 1));
                            if (loaded == null) {
                                throw new IllegalStateException("\u6559\u5177\u672a\u80fd\u8bfb\u53d6\uff0c\u539f\u7b14\u8bb0\u4fdd\u7559");
                            }
                            for (LessonItem item : (Iterable<LessonItem>) loaded) {
                                items.add(item);
                                // Note items are labelled with put before assistant items use
                                // putIfAbsent, so when both hash the same, the note label wins.
                                nameByHash.put(AiReplyParserKt.hashItem(item), "\u7b14\u8bb0 \u00b7 " + entry.displayName);
                            }
                        } catch (Exception ex) {
                            // Items added before the failure stay in the list, and the history
                            // read below still runs for this entry.
                            counter.b++;
                        }
                        try {
                            // The key is "canvas:" or "note:" followed by the document uri, so
                            // canvas and note histories for one uri are separate records.
                            JSONObject saved = cache.read((isCanvas ? "canvas" : "note") + ":" + entry.documentUri);
                            if (saved != null) {
                                ArrayList artifacts = AiReplyParserKt.parseConversations(saved);
                                for (AssistantArtifact artifact : (Iterable<AssistantArtifact>) artifacts) {
                                    // Every assistant artifact gets the same fixed rectangle at
                                    // the origin, 1280 by 1700, with null for the next two
                                    // arguments and 120 as the last one.
                                    LessonItem update = new LessonItem(artifact.title, artifact.html, new Rect2(0.0, 0.0, 1280.0, 1700.0), null, null, 120);
                                    items.add(update);
                                    String name = AiReplyParserKt.hashItem(update);
                                    String mapName = entry.displayName;
                                    nameByHash.putIfAbsent(name, "\u521b\u4f5c \u00b7 " + mapName);
                                }
                            }
                        } catch (Exception ex) {
                            counter.b++;
                        }
                    }

                    // 按内容去重，保留先出现的一项
                    HashSet changes = new HashSet();
                    ArrayList unique = new ArrayList();
                    for (Object itemObj : items) {
                        LessonItem item = (LessonItem) itemObj;
                        // Position is left out of the fingerprint, so items that differ only in x
                        // or y count as duplicates; width and height do count.
                        Object fingerprint = G2.m_2.h0(new Object[]{item.title, item.html, item.annotations, item.rect.width, item.rect.height, item.meta});
                        if (changes.add(fingerprint)) {
                            unique.add(itemObj);
                        }
                    }
                    // The library takes the deduplicated items, the failure count, and the label
                    // map, which is built from every item read before deduplication.
                    library = new SavedTeachingLibrary(unique, counter.b, nameByHash);
                }
                return library;
            }
        }
    }
}

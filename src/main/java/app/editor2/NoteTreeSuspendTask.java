/*
 * Runs one of nine short jobs against a NoteEditor for a single document-tree key, picking the job
 * by kind. Kind 0 rebuilds the browse list of recently opened documents under the tree. Kinds 2
 * and 3 drop pinned folders or recent documents that sit under the key. Kind 6 creates a note,
 * kind 7 deletes the tree's entries and counts them, and the rest resolve a URI or check
 * ownership. invoke always goes through create, so each run works on a fresh instance that carries
 * the same editor, key and kind.
 */
package app.editor2;

import L2.SuspendLambda;
import J2.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import F2.Failure;
import kotlin.Unit;
import T2.Function2;
import U2.Intrinsics;
import e3.CoroutineScope;
import e3.w_2;
import a.a_2;
import c3.o_2;
import G2.p_2;
import G2.EmptyMap;
import app.flow.BackgroundTask;
import app.sync.AccountRepository;
import app.settings.RecentDoc;
import app.settings.PinnedFolder;
import app.notes.model.Color2;

import android.net.Uri;
import android.provider.DocumentsContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class NoteTreeSuspendTask extends SuspendLambda implements Function2 {
    // selects which of the tasks sharing this class an instance runs
    public final int kind;
    /**
     * The tree or document URI string that every kind works on; cases 2 and 3 compare it against
     * document keys as a path prefix.
     */
    public final String treeUri;
    /**
     * The editor whose caches, storage and document operations each kind reads or changes.
     */
    public final NoteEditor editor;

    /**
     * The last argument becomes kind; 2 is passed to the superclass as the lambda's arity, since
     * it takes a scope and a continuation.
     */
    public NoteTreeSuspendTask(NoteEditor noteEditor, String str, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.editor = noteEditor;
        this.treeUri = str;
    }

    /**
     * No branch suspends. Each kind runs straight through and returns its result directly, or
     * throws.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        String key = this.treeUri;
        NoteEditor noteEditor = this.editor;
        switch (i) {
            case 0: {
                a_2.throwOnFailure(obj);
                // The parsed tree URI is the base for every child document URI that this case
                // builds.
                Uri treeUri = Uri.parse(key);
                // Keyed by parent file name so each parent's colour map is read once per run; an
                // empty map is stored when none is found, so misses are not retried.
                HashMap colorsByParent = new HashMap();
                // Caches each parent's display name by the same key; a null title is stored too,
                // but a later get cannot tell it from a miss, so it is queried again.
                HashMap titlesByParent = new HashMap();
                // Original URIs of recent documents whose file info could no longer be read.
                ArrayList recovered = new ArrayList();
                // First pass keeps only the cached recent documents that isDocumentInTree places
                // inside this tree.
                Iterable cachedItems = noteEditor.getCachedItems();
                ArrayList arrayList3 = new ArrayList();
                for (Object obj3 : cachedItems) {
                    if (NoteEditor.isDocumentInTree(((RecentDoc) obj3).uri, key)) {
                        arrayList3.add(obj3);
                    }
                }
                ArrayList arrayList4 = new ArrayList();
                int count = arrayList3.size();
                int index = 0;
                while (index < count) {
                    RecentDoc recentDoc2 = (RecentDoc) arrayList3.get(index);
                    index++;
                    Object str;
                    // A URI that getDocumentId rejects is wrapped as a Failure and then turned
                    // into null, so that document is skipped instead of aborting the whole list.
                    try {
                        str = DocumentsContract.getDocumentId(Uri.parse(recentDoc2.uri));
                    } catch (Throwable th2) {
                        str = a_2.createFailure(th2);
                    }
                    if (str instanceof Failure) {
                        str = null;
                    }
                    String str6 = (String) str;
                    ResultEntry entry;
                    if (str6 != null) {
                        // Rebuilds the document URI under the current tree grant from its bare
                        // document id, so later queries use the tree's permission.
                        Uri docUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, str6);
                        String recentDocUri = docUri.toString();
                        Intrinsics.checkNotNullExpressionValue("toString(...)", recentDocUri);
                        CachedDocument queryFileInfo = noteEditor.queryFileInfo(recentDocUri);
                        // A null file-info result means the document could not be read. Its URI is
                        // collected for later handling and it is left out of the result.
                        if (queryFileInfo != null) {
                            // Prefers the provider's current display name and falls back to the
                            // name saved with the recent entry.
                            String noteTitle = noteEditor.queryDisplayName(docUri);
                            if (noteTitle == null) {
                                noteTitle = recentDoc2.name;
                            }
                            String notePath = docUri.toString();
                            Intrinsics.checkNotNullExpressionValue("toString(...)", notePath);
                            // The extracted parent name keys both caches and becomes the item's
                            // parent field; when it is null, the colour and parent title stay
                            // null.
                            String extractFileName2 = NoteEditor.extractFileName(notePath);
                            Color2 color;
                            if (extractFileName2 != null) {
                                Object map3 = colorsByParent.get(extractFileName2);
                                if (map3 == null) {
                                    Intrinsics.checkNotNull(treeUri);
                                    // The ".xnote" lookup under the parent yields the location
                                    // readColors needs; a null there, or a null map, leaves the
                                    // note uncoloured.
                                    String nbMetaDirUri = noteEditor.checkboxFlag(treeUri, extractFileName2, ".xnote", true);
                                    Map colors;
                                    if (nbMetaDirUri != null) {
                                        colors = noteEditor.readColors(treeUri, nbMetaDirUri);
                                    } else {
                                        colors = null;
                                    }
                                    if (colors == null) {
                                        colors = EmptyMap.INSTANCE;
                                    }
                                    colorsByParent.put(extractFileName2, colors);
                                    map3 = colors;
                                }
                                // Colours are looked up by the note's display name, so a renamed
                                // note loses its colour until the map changes.
                                color = (Color2) ((Map) map3).get(noteTitle);
                            } else {
                                color = null;
                            }
                            String str3;
                            if (extractFileName2 != null) {
                                Object nbTitle = titlesByParent.get(extractFileName2);
                                if (nbTitle == null) {
                                    Uri nbDocUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, extractFileName2);
                                    Intrinsics.checkNotNullExpressionValue("buildDocumentUriUsingTree(...)", nbDocUri);
                                    nbTitle = noteEditor.queryDisplayName(nbDocUri);
                                    titlesByParent.put(extractFileName2, nbTitle);
                                }
                                str3 = (String) nbTitle;
                            } else {
                                str3 = null;
                            }
                            String uriString = docUri.toString();
                            Intrinsics.checkNotNullExpressionValue("toString(...)", uriString);
                            // Negative size or modified values are clamped to 0; for example, a
                            // size of -1 becomes 0 while 2048 stays 2048.
                            long fileSize = queryFileInfo.size;
                            long storedValue = 0L;
                            long size = fileSize < 0L ? 0L : fileSize;
                            long modified = queryFileInfo.modified;
                            if (modified < 0L) {
                                modified = 0L;
                            }
                            String keyPath = docUri.toString();
                            Intrinsics.checkNotNullExpressionValue("toString(...)", keyPath);
                            // The stored long is read under documentKeyOf of the rebuilt URI and
                            // defaults to 0 when nothing is stored.
                            Long cached = noteEditor.cacheStore.getLong(NoteEditor.documentKeyOf(keyPath));
                            if (cached != null) {
                                storedValue = cached;
                            }
                            // An empty string stands in for a missing parent, because the item
                            // constructor takes a non-null parent.
                            if (extractFileName2 == null) {
                                extractFileName2 = "";
                            }
                            DocumentItem documentItem = new BrowseEntry(noteTitle, uriString, false, size, modified, storedValue, extractFileName2, color);
                            // Pairs the item with the time the recent entry was opened and with
                            // the parent's display name, which may be null.
                            entry = new ResultEntry(documentItem, recentDoc2.opened, str3);
                        } else {
                            recovered.add(recentDoc2.uri);
                            entry = null;
                        }
                    } else {
                        entry = null;
                    }
                    if (entry != null) {
                        arrayList4.add(entry);
                    }
                }
                // Unreadable URIs go, as one list, to a BackgroundTask of kind 7 on the editor's
                // scope; nothing is started when the list is empty.
                if (!recovered.isEmpty()) {
                    w_2.r(noteEditor.scope, null, new BackgroundTask(noteEditor, recovered, null, 7), 3);
                }
                // Keeps only the first entry for each rebuilt URI, in the original order, since
                // two recent entries can map to the same document.
                HashSet seen = new HashSet();
                ArrayList result = new ArrayList();
                for (Object obj4 : arrayList4) {
                    if (seen.add(((ResultEntry) obj4).item.uri)) {
                        result.add(obj4);
                    }
                }
                return result;
            }
            // Same as kind 8: resolves the key with resolveDocumentUri and returns the result.
            case 1:
                a_2.throwOnFailure(obj);
                return noteEditor.resolveDocumentUri(key);
            case 2: {
                a_2.throwOnFailure(obj);
                // Keeps pinned folders outside the key. With key "a/b", "a/b" and "a/b/c" are
                // removed, while "a/bc" is kept because the prefix test adds "/".
                Iterable selectedItems = noteEditor.getSelectedItems();
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : selectedItems) {
                    String docKey = NoteEditor.documentKeyOf(((PinnedFolder) obj2).uri);
                    Intrinsics.checkNotNullParameter("key", docKey);
                    Intrinsics.checkNotNullParameter("of", key);
                    if (!docKey.equals(key) && !o_2.startsWith(docKey, key.concat("/"), false)) {
                        arrayList.add(obj2);
                    }
                }
                // Replaces the editor's selection with the filtered list, even when nothing was
                // removed.
                noteEditor.setSelection(arrayList);
                return unit;
            }
            case 3: {
                a_2.throwOnFailure(obj);
                // Same prefix rule as kind 2, applied to recent documents, with the survivors
                // written back through setPageList.
                Iterable cachedItems = noteEditor.getCachedItems();
                ArrayList arrayList2 = new ArrayList();
                for (Object obj2 : cachedItems) {
                    RecentDoc recentDoc = (RecentDoc) obj2;
                    String docKey2 = NoteEditor.documentKeyOf(recentDoc.uri);
                    Intrinsics.checkNotNullParameter("key", docKey2);
                    Intrinsics.checkNotNullParameter("of", key);
                    if (!docKey2.equals(key) && !o_2.startsWith(docKey2, key.concat("/"), false)) {
                        arrayList2.add(recentDoc);
                    }
                }
                noteEditor.setPageList(arrayList2);
                return unit;
            }
            case 4: {
                a_2.throwOnFailure(obj);
                // Kinds 4 and 5 run the same check: whether storage owns the key, given a snapshot
                // of its request queue taken at this moment.
                AccountRepository storage = noteEditor.getStorage();
                return storage.isUriOwnedHere(key, storage.requestQueue.snapshot());
            }
            case 5: {
                a_2.throwOnFailure(obj);
                AccountRepository storage2 = noteEditor.getStorage();
                return storage2.isUriOwnedHere(key, storage2.requestQueue.snapshot());
            }
            case 6: {
                a_2.throwOnFailure(obj);
                // Creates the note in the tree's root document under a fixed default title and
                // returns the new note's string.
                String documentId6 = NoteEditor.getTreeDocumentIdOf(key);
                String createNote = noteEditor.createNote(key, documentId6, "未命名笔记", null);
                if (createNote != null) {
                    return createNote;
                }
                // A null result from createNote is surfaced as an exception rather than returned.
                throw new IllegalStateException("笔记创建失败");
            }
            case 7: {
                a_2.throwOnFailure(obj);
                Intrinsics.checkNotNullParameter("treeUri", key);
                // Deletes every listed entry and counts only those for which deleteDocumentItem
                // returns true.
                List<ActionHelper2> listTreeEntries = noteEditor.listTreeEntries(key);
                int i2 = 0;
                if (!listTreeEntries.isEmpty()) {
                    Iterator it2 = listTreeEntries.iterator();
                    while (it2.hasNext()) {
                        // The count check guards int overflow: if the increment wraps below zero,
                        // throwIndexOverflow is called.
                        if (noteEditor.deleteDocumentItem(key, (ActionHelper2) it2.next(), false) && ++i2 < 0) {
                            p_2.throwIndexOverflow();
                            throw null;
                        }
                    }
                }
                // Runs after all deletions so the count it updates reflects the tree's final
                // state.
                noteEditor.countSelectedDocuments(key);
                return new Integer(i2);
            }
            // Any kind outside 0 to 7 falls here and resolves the key, which matches kind 1.
            case 8:
            default:
                a_2.throwOnFailure(obj);
                return noteEditor.resolveDocumentUri(key);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.kind) {
            case 0:
                String key = this.treeUri;
                return new NoteTreeSuspendTask(this.editor, key, continuation, 0);
            case 1:
                String key2 = this.treeUri;
                return new NoteTreeSuspendTask(this.editor, key2, continuation, 1);
            case 2:
                String key3 = this.treeUri;
                return new NoteTreeSuspendTask(this.editor, key3, continuation, 2);
            case 3:
                String key4 = this.treeUri;
                return new NoteTreeSuspendTask(this.editor, key4, continuation, 3);
            case 4:
                String key5 = this.treeUri;
                return new NoteTreeSuspendTask(this.editor, key5, continuation, 4);
            case 5:
                String key6 = this.treeUri;
                return new NoteTreeSuspendTask(this.editor, key6, continuation, 5);
            case 6:
                String key7 = this.treeUri;
                return new NoteTreeSuspendTask(this.editor, key7, continuation, 6);
            case 7:
                String key8 = this.treeUri;
                return new NoteTreeSuspendTask(this.editor, key8, continuation, 7);
            case 8:
            default:
                String key9 = this.treeUri;
                return new NoteTreeSuspendTask(this.editor, key9, continuation, 8);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (kind) {
            case 0:
                return ((NoteTreeSuspendTask) create(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((NoteTreeSuspendTask) create(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
            case 2:
                // Kinds 2 and 3 return Unit directly, which matches what their invokeSuspend
                // branches return.
                NoteTreeSuspendTask anonymousClass1 = (NoteTreeSuspendTask) create(continuation, coroutineScope);
                Unit unit = Unit.INSTANCE;
                anonymousClass1.invokeSuspend(unit);
                return unit;
            case 3:
                NoteTreeSuspendTask anonymousClass3 = (NoteTreeSuspendTask) create(continuation, coroutineScope);
                Unit unit2 = Unit.INSTANCE;
                anonymousClass3.invokeSuspend(unit2);
                return unit2;
            case 4:
                return ((NoteTreeSuspendTask) create(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((NoteTreeSuspendTask) create(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((NoteTreeSuspendTask) create(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((NoteTreeSuspendTask) create(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
            case 8:
            default:
                return ((NoteTreeSuspendTask) create(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
        }
    }
}

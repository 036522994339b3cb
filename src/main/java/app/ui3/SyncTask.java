/*
 * Runs several short background jobs for the note editor as coroutine bodies, with variant
 * choosing the job: sharing a file, resetting input states, moving, importing or creating
 * documents, rebasing stored document keys after a folder moves, fetching a JSON object over HTTP,
 * choosing a DirectAiConfig, and handing two new continuations to e3.w_2.r. Construction puts a
 * job's inputs into the capture slots. m copies those slots into a fresh instance bound to the
 * given continuation, and invoke calls m and then invokeSuspend on that copy. The slot each input
 * occupies differs per variant, so the constructor used, the casts in m and the reads in
 * invokeSuspend must agree for every variant.
 */
package app.ui3;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import org.json.JSONObject;

import app.notes.model.Color2;
import app.editor2.ActionRunnable;
import app.editor2.BrowseEntry;
import app.editor2.ImportProgress;
import app.editor2.NoteEditor;
import app.editor2.PendingImport;
import app.editor2.StateBundle;
import app.editor2.UpdateCheckContinuation2;
import app.lesson.AccountTier;
import app.lesson.AiReplyParserKt;
import app.lesson.AiRouteSettings;
import app.lesson.DirectAiConfig;
import app.lesson.NoteLibraryClient;
import app.notes.HashUtils;
import app.editor2.SelectionHandler;
import app.settings.NewNoteOptions;
import app.settings.PinnedFolder;
import app.settings.RecentDoc;
import app.settings.Settings2;
import app.render2.RenderHelpers;

/** Several coroutine bodies merged into one class; {@link #variant} selects which one runs. */
public final class SyncTask extends L2.SuspendLambda implements T2.Function2, T2.e_2 {
    /**
     * Forwards to invoke, so calls through either implemented interface take the same path.
     */
    public Object e(Object p1, Object p2) { return invoke(p1, p2); }
    /**
     * Chosen at construction and never changed; invoke, m and invokeSuspend each switch on it, and
     * their default branches handle variant 10.
     */
    public final int variant;
    /**
     * Not final because m writes the coroutine scope here after construction for variants 0, 6, 8
     * and 10; for the other variants it holds a captured input instead.
     */
    public Object capture0;
    /**
     * The meaning of capture1 to capture4 depends on the variant; for example capture4 is the
     * share name in variant 0 but an ActionRunnable in variant 10.
     */
    public final Object capture1;
    public final Object capture2;
    public final Object capture3;
    public final Object capture4;

    /**
     * Used by m for variants 4 and 9; the String goes into capture4 and the third and fourth
     * objects go into capture2 and capture3, not in argument order.
     */
    public SyncTask(Object obj, Object obj2, String str, Object obj3, Object obj4, J2.Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.capture0 = obj;
        this.capture1 = obj2;
        this.capture4 = str;
        this.capture2 = obj3;
        this.capture3 = obj4;
    }

    /**
     * Variant 5 layout: editor in capture2, list in capture0, tree URI string in capture4,
     * document id in capture1, Boolean state in capture3.
     */
    public SyncTask(NoteEditor noteEditor, k0.r documentList, String str, String str2, W.Z_2 mutableState, J2.Continuation continuation) {
        super(2, continuation);
        this.variant = 5;
        this.capture2 = noteEditor;
        this.capture0 = documentList;
        this.capture4 = str;
        this.capture1 = str2;
        this.capture3 = mutableState;
    }

    /**
     * Variant 8 leaves capture0 unset here; m fills it with the scope before invokeSuspend reads
     * it.
     */
    public SyncTask(NoteLibraryClient noteLibraryClient, String str, String str2, String str3, J2.Continuation continuation) {
        super(2, continuation);
        this.variant = 8;
        this.capture1 = noteLibraryClient;
        this.capture4 = str;
        this.capture2 = str2;
        this.capture3 = str3;
    }

    /**
     * Variant 6 layout: pending imports in capture1 and the two strings passed to
     * importPdfDocument in capture4 and capture3; m adds the scope to capture0.
     */
    public SyncTask(List list, NoteEditor noteEditor, String str, String str2, J2.Continuation continuation) {
        super(2, continuation);
        this.variant = 6;
        this.capture1 = list;
        this.capture2 = noteEditor;
        this.capture4 = str;
        this.capture3 = str2;
    }

    /**
     * Shared by variants 3 and 7: capture1 takes a NewNoteOptions-typed String slot for variant 3
     * and a tree Uri for variant 7, and capture3 takes the remaining argument.
     */
    public SyncTask(NoteEditor noteEditor, String str, String str2, Comparable comparable, Object obj, J2.Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.capture2 = noteEditor;
        this.capture4 = str;
        this.capture0 = str2;
        this.capture1 = comparable;
        this.capture3 = obj;
    }

    /**
     * Puts its four objects into capture1 to capture4 in order; m uses it for variant 0 (file,
     * editor, context, name) and variant 10 (store, board info, callback, runnable).
     */
    public SyncTask(Object obj, Object obj2, Object obj3, Object obj4, J2.Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.capture1 = obj;
        this.capture2 = obj2;
        this.capture3 = obj3;
        this.capture4 = obj4;
    }

    /**
     * Variant 2 layout: entries in capture0, editor in capture2, the move target in capture4, the
     * extra string in capture1, and the URI that is filtered out in capture3.
     */
    public SyncTask(List entries, NoteEditor vm, String targetFolderUri, String str, String sourceFolderUri, J2.Continuation continuation) {
        super(2, continuation);
        this.variant = 2;
        this.capture0 = entries;
        this.capture2 = vm;
        this.capture4 = targetFolderUri;
        this.capture1 = str;
        this.capture3 = sourceFolderUri;
    }

    /**
     * Variant 1 keeps the five state holders that its body resets.
     */
    public SyncTask(W.Z_2 mutableState, W.Z_2 mutableState2, W.Z_2 mutableState3, W.g0_2 longState, W.f0_2 changeSet, J2.Continuation continuation) {
        super(2, continuation);
        this.variant = 1;
        this.capture0 = mutableState;
        this.capture1 = mutableState2;
        this.capture2 = mutableState3;
        this.capture3 = longState;
        this.capture4 = changeSet;
    }

    /**
     * Entry point used when the job is started: it builds a fresh instance bound to the
     * continuation and runs its body immediately.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        e3.CoroutineScope coroutineScope = (e3.CoroutineScope) obj;
        J2.Continuation continuation = (J2.Continuation) obj2;
        switch (this.variant) {
            // For variants 0, 1, 4, 5 and 7 the body's result is dropped and Unit is returned; the
            // remaining variants return whatever invokeSuspend produces.
            case 0:
                ((SyncTask) m(continuation, coroutineScope)).invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 1:
                ((SyncTask) m(continuation, coroutineScope)).invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 4:
                ((SyncTask) m(continuation, coroutineScope)).invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 5:
                ((SyncTask) m(continuation, coroutineScope)).invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 7:
                ((SyncTask) m(continuation, coroutineScope)).invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 8:
                return ((SyncTask) m(continuation, coroutineScope)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 10:
                return ((SyncTask) m(continuation, coroutineScope)).invokeSuspend(kotlin.Unit.INSTANCE);
            default:
                return ((SyncTask) m(continuation, coroutineScope)).invokeSuspend(kotlin.Unit.INSTANCE);
        }
    }

    /**
     * Builds a new instance with the same captures and the given continuation, so a single
     * template object can be started more than once without sharing state between runs.
     */
    @Override
    public final J2.Continuation m(J2.Continuation continuation, Object obj) {
        switch (this.variant) {
            // The receiver obj is stored only for variants 0, 6, 8 and 10, whose capture0 slot is
            // free; for the other variants capture0 already holds an input that has to be carried
            // over.
            case 0:
                SyncTask syncTask = new SyncTask((File) this.capture1, (NoteEditor) this.capture2, (Context) this.capture3, (String) this.capture4, continuation, 0);
                syncTask.capture0 = obj;
                return syncTask;
            case 1:
                return new SyncTask((W.Z_2) this.capture0, (W.Z_2) this.capture1, (W.Z_2) this.capture2, (W.g0_2) this.capture3, (W.f0_2) this.capture4, continuation);
            case 2:
                return new SyncTask((List) this.capture0, (NoteEditor) this.capture2, (String) this.capture4, (String) this.capture1, (String) this.capture3, continuation);
            case 3:
                return new SyncTask((NoteEditor) this.capture2, (String) this.capture4, (String) this.capture0, (String) this.capture1, (NewNoteOptions) this.capture3, continuation, 3);
            case 4:
                return new SyncTask((StateBundle) this.capture0, (k0.r) this.capture1, (String) this.capture4, (W.Z_2) this.capture2, (W.Z_2) this.capture3, continuation, 4);
            case 5:
                return new SyncTask((NoteEditor) this.capture2, (k0.r) this.capture0, (String) this.capture4, (String) this.capture1, (W.Z_2) this.capture3, continuation);
            case 6:
                SyncTask syncTask3 = new SyncTask((List) this.capture1, (NoteEditor) this.capture2, (String) this.capture4, (String) this.capture3, continuation);
                syncTask3.capture0 = obj;
                return syncTask3;
            case 7:
                return new SyncTask((NoteEditor) this.capture2, (String) this.capture4, (String) this.capture0, (Uri) this.capture1, (String) this.capture3, continuation, 7);
            case 8:
                SyncTask syncTask4 = new SyncTask((NoteLibraryClient) this.capture1, (String) this.capture4, (String) this.capture2, (String) this.capture3, continuation);
                syncTask4.capture0 = obj;
                return syncTask4;
            case 9:
                return new SyncTask((AccountTier) this.capture0, (AiRouteSettings) this.capture1, (String) this.capture4, (String) this.capture2, (String) this.capture3, continuation, 9);
            // Handles variant 10 and every value not listed above, casting capture1 to capture4 to
            // the variant 10 types.
            default:
                SyncTask syncTask5 = new SyncTask((z.h_2) this.capture1, (M0.i0_2) this.capture2, (G0.d_2) this.capture3, (ActionRunnable) this.capture4, continuation, 10);
                syncTask5.capture0 = obj;
                return syncTask5;
        }
    }

    /**
     * None of the bodies suspends; each runs straight through and returns its result or throws.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            String stringBundle;
            int i = this.variant;
            // Used only by variant 8, as the text to parse when no response body was read.
            String str = "";
            switch (i) {
                case 0:
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Rethrows when the value this coroutine was resumed with is a failure, before
                    // any work is done; every body starts with this call.
                    a.ResultKt.throwOnFailure(obj);
                    File file = (File) this.capture1;
                    NoteEditor noteEditor = (NoteEditor) this.capture2;
                    Context context = (Context) this.capture3;
                    // A null file and a failed share both lead to the same share_failed text being
                    // put on the clipboard, so the user sees one message for either case.
                    if (file == null) {
                        noteEditor.setClipboardText(context.getString(R.string.share_failed));
                    } else {
                        Object shareResult;
                        // Exceptions from shareFile are caught into shareResult, which is Unit on
                        // success or a failure value wrapping the throwable, so they never leave
                        // the coroutine.
                        try {
                            WorkspaceScreenKt.shareFile(context, file, (String) this.capture4, "application/octet-stream");
                            shareResult = unit;
                        } catch (Throwable e) {
                            shareResult = a.ResultKt.createFailure(e);
                        }
                        if (F2.Result.a(shareResult) != null) {
                            noteEditor.setClipboardText(context.getString(R.string.share_failed));
                        }
                    }
                    return unit;
                // Clears the three text states to an empty string and passes zero to the two
                // remaining holders.
                case 1:
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    a.ResultKt.throwOnFailure(obj);
                    ((W.Z_2) this.capture0).setValue("");
                    ((W.Z_2) this.capture1).setValue("");
                    ((W.Z_2) this.capture2).setValue("");
                    ((W.g0_2) this.capture3).h(0L);
                    ((W.f0_2) this.capture4).h(0);
                    return kotlin.Unit.INSTANCE;
                // Moves entries to the folder in capture4, leaving out any entry whose documentUri
                // equals capture3.
                case 2:
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons3 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    a.ResultKt.throwOnFailure(obj);
                    Iterable iterable = (List) this.capture0;
                    String str2 = (String) this.capture3;
                    ArrayList arrayList = new ArrayList();
                    // Example: three entries, one of which has documentUri equal to capture3,
                    // leave two entries in arrayList.
                    for (Object obj2 : iterable) {
                        if (!U2.Intrinsics.areEqual(((BrowseEntry) obj2).documentUri, str2)) {
                            arrayList.add(obj2);
                        }
                    }
                    // True only if moveEntries reports as many moved as were requested: two
                    // requested and two reported gives true, one reported gives false. An empty
                    // request is true when moveEntries reports 0.
                    return ((NoteEditor) this.capture2).moveEntries((String) this.capture4, arrayList, (String) this.capture1) == arrayList.size();
                // Returns whatever createNote returns for the folder, name, extra string and
                // options held in the capture slots.
                case 3:
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons4 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    a.ResultKt.throwOnFailure(obj);
                    return ((NoteEditor) this.capture2).createNote((String) this.capture4, (String) this.capture0, (String) this.capture1, (NewNoteOptions) this.capture3);
                // Passes capture4 as the selection only while the k0.r list is non-empty,
                // otherwise null, together with the current colour and Boolean state values.
                case 4:
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons5 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    a.ResultKt.throwOnFailure(obj);
                    ((StateBundle) this.capture0).info.onSelectionChanged(((k0.r) this.capture1).isEmpty() ? null : (String) this.capture4, (Color2) ((W.Z_2) this.capture2).getValue(), (Boolean) ((W.Z_2) this.capture3).getValue());
                    return kotlin.Unit.INSTANCE;
                // Updates the document title only while the Boolean state in capture3 holds true.
                case 5:
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons6 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    a.ResultKt.throwOnFailure(obj);
                    if ((Boolean) ((W.Z_2) this.capture3).getValue()) {
                        NoteEditor noteEditor2 = (NoteEditor) this.capture2;
                        k0.r documentList = (k0.r) this.capture0;
                        // Builds the URI of document id capture1 under tree capture4; an empty
                        // list sets the title to null instead.
                        noteEditor2.setDocumentTitle(documentList.isEmpty() ? null : DocumentsContract.buildDocumentUriUsingTree(Uri.parse((String) this.capture4), (String) this.capture1).toString());
                    }
                    return kotlin.Unit.INSTANCE;
                // Imports each pending item in order and returns how many imports produced a
                // non-null result.
                case 6:
                    NoteEditor noteEditor3 = (NoteEditor) this.capture2;
                    e3.CoroutineScope coroutineScope = (e3.CoroutineScope) this.capture0;
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons7 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    a.ResultKt.throwOnFailure(obj);
                    Iterator it = ((List) this.capture1).iterator();
                    // i2 counts successful imports only; items that fail to open, fail to copy or
                    // import to null are skipped without being counted.
                    int i2 = 0;
                    while (it.hasNext()) {
                        PendingImport pendingImport = (PendingImport) it.next();
                        // Stop importing once the editor's flag is set.
                        if (noteEditor3.busy.get()) {
                            break;
                        }
                        Object obj2;
                        try {
                            // A null stream, or an exception while opening or copying, leaves no
                            // temp file, and the item is skipped.
                            InputStream openInputStream = noteEditor3.context.getContentResolver().openInputStream(Uri.parse(pendingImport.uri));
                            obj2 = openInputStream != null ? noteEditor3.copyToTempFile(openInputStream) : null;
                        } catch (Throwable e) {
                            obj2 = a.ResultKt.createFailure(e);
                        }
                        // Converts a captured failure to null, so the cast below yields either a
                        // real temp file or null.
                        if (obj2 instanceof F2.Failure) {
                            obj2 = null;
                        }
                        File file2 = (File) obj2;
                        if (file2 != null) {
                            String importPdfDocument;
                            try {
                                importPdfDocument = noteEditor3.importPdfDocument((String) this.capture4, (String) this.capture3, pendingImport.defaultName, file2);
                            } catch (Throwable e) {
                                // The temp file is deleted before the exception is rethrown, so a
                                // failed import leaves no copy behind.
                                file2.delete();
                                throw e;
                            }
                            if (importPdfDocument != null) {
                                i2++;
                            }
                            // On the normal path the temp copy is removed whether or not the
                            // import returned a name.
                            file2.delete();
                        }
                        // Progress is posted after every item, skipped ones included. For three
                        // items where the second cannot be opened, the posts are (1,3), (1,3),
                        // (2,3), and the job returns 2.
                        noteEditor3.fontState.setValue(new ImportProgress(i2, ((List) this.capture1).size()));
                    }
                    // When the busy flag stops the loop early, the count so far is returned, and
                    // no progress is posted for the item that was not started.
                    return new Integer(i2);
                // Rewrites stored document references after the key in capture4 has moved to the
                // key in capture0 under tree uri: recent docs, the attachment map, the last folder
                // and pinned folders.
                case 7:
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons8 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    a.ResultKt.throwOnFailure(obj);
                    NoteEditor noteEditor4 = (NoteEditor) this.capture2;
                    Iterable iterable2 = noteEditor4.getCachedItems();
                    String str3 = (String) this.capture4;
                    String str4 = (String) this.capture0;
                    Uri uri = (Uri) this.capture1;
                    ArrayList arrayList2 = new ArrayList(G2.CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                    // Recent docs that rebaseDocumentUri cannot rebase are kept unchanged; rebased
                    // ones keep their name and opened value.
                    for (RecentDoc recentDoc : (Iterable<RecentDoc>) iterable2) {
                        String rebaseDocumentUri = NoteEditor.rebaseDocumentUri(str3, str4, uri, recentDoc.uri);
                        if (rebaseDocumentUri != null) {
                            recentDoc = new RecentDoc(rebaseDocumentUri, recentDoc.name, recentDoc.opened);
                        }
                        arrayList2.add(recentDoc);
                    }
                    noteEditor4.setPageList(arrayList2);
                    Map map = noteEditor4.getAttachmentState();
                    // Sized from the current map, and a LinkedHashMap so entries keep their
                    // original order.
                    int capacityFor = G2.MapsKt.mapCapacity(map.size());
                    LinkedHashMap linkedHashMap = new LinkedHashMap(capacityFor);
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        String key = (String) entry.getKey();
                        // A key is rebased when it equals the old key or starts with the old key
                        // plus a slash. With old root/a and new root/b, root/a/x becomes root/b/x,
                        // while root/ab stays as it is because the slash is required.
                        String str5 = key.equals(str3) ? str4 : c3.o_2.startsWith(key, str3.concat("/"), false) ? str4.concat(key.substring(str3.length())) : null;
                        if (str5 == null) {
                            str5 = key;
                        }
                        // If two keys rebase to the same key, the one met later in iteration
                        // overwrites the earlier entry.
                        linkedHashMap.put(str5, entry.getValue());
                    }
                    // The state, shared settings and autosave are touched only when the rebased
                    // map differs from the current one, which avoids a save when nothing matched.
                    if (!linkedHashMap.equals(noteEditor4.getAttachmentState())) {
                        noteEditor4.exportQuality.setValue(linkedHashMap);
                        // Replaces the shared settings instance with a copy of the loaded settings
                        // built with the rebased map as one of its arguments.
                        RenderHelpers.sharedInstance = Settings2.copy$default(noteEditor4.loadSettings(), null, null, null, null, 0, null, null, 0, null, null, null, false, false, null, null, linkedHashMap, null, null, 0.0d, null, null, null, null, null, 67043327);
                        noteEditor4.scheduleAutosave();
                    }
                    // A null lastFolder, or one that rebaseDocumentUri cannot rebase, leaves the
                    // title as it is.
                    String str6 = noteEditor4.loadSettings().lastFolder;
                    if (str6 != null && (stringBundle = NoteEditor.rebaseDocumentUri(str3, str4, uri, str6)) != null) {
                        noteEditor4.setDocumentTitle(stringBundle);
                    }
                    Iterable selectedItems = noteEditor4.getSelectedItems();
                    String str7 = (String) this.capture3;
                    ArrayList arrayList3 = new ArrayList(G2.CollectionsKt.collectionSizeOrDefault(selectedItems, 10));
                    // Pinned folders are rebased by document key, using the same
                    // equal-or-slash-prefix rule as the attachment keys.
                    for (PinnedFolder pinnedFolder : (Iterable<PinnedFolder>) selectedItems) {
                        String str8 = pinnedFolder.uri;
                        String documentKeyOf = NoteEditor.documentKeyOf(str8);
                        String str9 = documentKeyOf.equals(str3) ? str4 : c3.o_2.startsWith(documentKeyOf, str3.concat("/"), false) ? str4.concat(documentKeyOf.substring(str3.length())) : null;
                        if (str9 != null) {
                            // The URI is rebuilt only when the key actually changed, so a folder
                            // whose key rebases to itself keeps its original URI string.
                            if (!str9.equals(NoteEditor.documentKeyOf(str8))) {
                                str8 = DocumentsContract.buildDocumentUriUsingTree(uri, c3.g_2.P0(str9, '|', str9)).toString();
                            }
                            // Only the folder whose key became the new key itself takes the new
                            // name from capture3, and only if one was given; folders beneath it
                            // keep their names.
                            if (str9.equals(str4) && str7 != null) {
                                stringBundle = str7;
                            } else {
                                stringBundle = pinnedFolder.name;
                            }
                            pinnedFolder = new PinnedFolder(str8, stringBundle);
                        }
                        arrayList3.add(pinnedFolder);
                    }
                    noteEditor4.setSelection(arrayList3);
                    return kotlin.Unit.INSTANCE;
                // Fetches a JSON object with a GET request to the joined origin and path, and
                // checks the client's cancelled flag before connecting, while reading, after
                // success and on any error.
                case 8:
                    e3.CoroutineScope coroutineScope2 = (e3.CoroutineScope) this.capture0;
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons9 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    a.ResultKt.throwOnFailure(obj);
                    if (((NoteLibraryClient) this.capture1).cancelled) {
                        throw new CancellationException("读取已取消");
                    }
                    // The origin goes through normalizeHttpsOrigin before the path from capture2
                    // is joined to it.
                    String normalizeHttpsOrigin = AiReplyParserKt.normalizeHttpsOrigin((String) this.capture4);
                    kotlin.jvm.functions.Function1 policy = ((NoteLibraryClient) this.capture1).connectionFactory;
                    String joinUrl = HashUtils.joinUrl(normalizeHttpsOrigin, (String) this.capture2);
                    // The connection is built through the client's connectionFactory and stored on
                    // the client while in use.
                    HttpURLConnection httpURLConnection = (HttpURLConnection) policy.invoke(new URL(joinUrl));
                    ((NoteLibraryClient) this.capture1).connection = httpURLConnection;
                    try {
                        try {
                            // Checked again after the connection object exists, so a cancel raised
                            // meanwhile stops the job before the request is sent.
                            if (((NoteLibraryClient) this.capture1).cancelled) {
                                throw new CancellationException("读取已取消");
                            }
                            // Redirects are not followed, so a 3xx response is handled by the
                            // non-2xx path below.
                            httpURLConnection.setInstanceFollowRedirects(false);
                            // Allows 8 seconds to connect and 15 seconds between reads.
                            httpURLConnection.setConnectTimeout(8000);
                            httpURLConnection.setReadTimeout(15000);
                            httpURLConnection.setRequestMethod("GET");
                            httpURLConnection.setRequestProperty("Accept", "application/json");
                            httpURLConnection.setRequestProperty("Cache-Control", "no-store");
                            // A blank token sends no token header; a non-blank one must pass both
                            // checks below or an IllegalArgumentException is thrown before any
                            // request is made.
                            if (!c3.g_2.isBlank((String) this.capture3)) {
                                // Accepts lengths 24 to 256: 23 characters fails, and so does 257.
                                if (!(24 <= ((String) this.capture3).length()) || ((String) this.capture3).length() >= 257) {
                                    throw new IllegalArgumentException("电脑服务访问码格式不正确");
                                }
                                // Also requires every character to be printable ASCII from 0x21 to
                                // 0x7E, so a 30-character token that contains a space still fails.
                                if (!((String) this.capture3).matches("\\A[\\x21-\\x7E]{24,256}\\z")) {
                                    throw new IllegalArgumentException("电脑服务访问码格式不正确");
                                }
                                String str10 = (String) this.capture3;
                                httpURLConnection.setRequestProperty("X-PaperLab-Token", str10);
                            }
                            // A 401 is rejected straight away with a fixed message and without
                            // reading a body.
                            int i3 = httpURLConnection.getResponseCode();
                            if (i3 == 401) {
                                throw new IllegalStateException("电脑服务访问码无效，请核对后重试");
                            }
                            // 2xx responses read the normal stream and other codes read the error
                            // stream, so an error body can supply the message used below.
                            InputStream inputStream = 200 <= i3 && i3 < 300 ? httpURLConnection.getInputStream() : httpURLConnection.getErrorStream();
                            // When the chosen stream is null, stringBundle stays null and the
                            // empty string is parsed instead.
                            if (inputStream != null) {
                                Charset charset = c3.Charsets.UTF_8;
                                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, charset), 8192);
                                try {
                                    StringBuilder sb = new StringBuilder();
                                    char[] buffer = new char[4096];
                                    while (true) {
                                        // Reads in chunks of up to 4096 chars and checks
                                        // cancellation after each chunk, so a cancel takes effect
                                        // during a long download.
                                        int read = bufferedReader.read(buffer);
                                        if (read < 0) {
                                            stringBundle = sb.toString();
                                            break;
                                        }
                                        NoteLibraryClient noteLibraryClient = (NoteLibraryClient) this.capture1;
                                        if (noteLibraryClient.cancelled) {
                                            throw new CancellationException("读取已取消");
                                        }
                                        // Limits the body to 12,000,000 chars in total: with
                                        // 11,999,000 already read, a further 4096-char chunk
                                        // throws before it is appended.
                                        if (sb.length() + read > 12000000) {
                                            throw new IllegalArgumentException("电脑内容过大，请拆分笔记");
                                        }
                                        sb.append(buffer, 0, read);
                                    }
                                } catch (Throwable e) {
                                    // On failure the reader is closed with the error attached and
                                    // the error is rethrown; on success it is closed just after
                                    // the loop.
                                    Q.CloseableKt.closeFinally(bufferedReader, e);
                                    throw e;
                                }
                                bufferedReader.close();
                            } else {
                                stringBundle = null;
                            }
                            Object parsed;
                            try {
                                // An empty or malformed body makes JSONObject throw; that failure
                                // is captured and becomes null below instead of escaping.
                                parsed = new JSONObject(stringBundle != null ? stringBundle : str);
                            } catch (Throwable e) {
                                parsed = a.ResultKt.createFailure(e);
                            }
                            JSONObject jsonObject = (JSONObject) (parsed instanceof F2.Failure ? null : parsed);
                            // A 2xx response must have parsed into an object; otherwise the job
                            // fails with an IllegalStateException.
                            if (200 <= i3 && i3 < 300) {
                                if (((NoteLibraryClient) this.capture1).cancelled) {
                                    throw new CancellationException("读取已取消");
                                }
                                if (jsonObject == null) {
                                    throw new IllegalStateException("电脑内容库响应无效，请更新电脑服务");
                                }
                                return jsonObject;
                            }
                            // org.json returns an empty string for a missing error field, which
                            // the blank check turns into null.
                            String optString = jsonObject != null ? jsonObject.optString("error") : null;
                            if (optString != null && c3.g_2.isBlank(optString)) {
                                optString = null;
                            }
                            // Fallback message ending in the status code; for example a 500 with
                            // body {} ends in 500.
                            if (optString == null) {
                                optString = "电脑服务返回 " + i3;
                            }
                            throw new IllegalStateException(optString);
                        } catch (Exception e) {
                            // Any exception raised while the client is flagged cancelled, such as
                            // a read failing after disconnection, is reported as a
                            // CancellationException instead.
                            if (((NoteLibraryClient) this.capture1).cancelled) {
                                throw new CancellationException("读取已取消");
                            }
                            throw e;
                        }
                    } finally {
                        // Runs on every exit path, and clears client.connection only if it still
                        // refers to this connection, so a newer connection stored meanwhile is
                        // kept.
                        httpURLConnection.disconnect();
                        if (((NoteLibraryClient) this.capture1).connection == httpURLConnection) {
                            ((NoteLibraryClient) this.capture1).connection = null;
                        }
                    }
                // Chooses the DirectAiConfig to use, based on the account tier.
                case 9:
                    String str11 = (String) this.capture4;
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons10 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    a.ResultKt.throwOnFailure(obj);
                    AccountTier accountTier = (AccountTier) this.capture0;
                    AiRouteSettings aiRouteSettings = (AiRouteSettings) this.capture1;
                    // The FREE tier always gets a fixed config with an empty key, and the route
                    // settings are not read.
                    if (accountTier == AccountTier.FREE) {
                        return new DirectAiConfig("https://free-ai.service.example/v1", "deepseek-v4.1-flash", "");
                    }
                    // Other tiers build a config from capture4 and capture3, resolving the key
                    // from capture4, capture2 and the stored config, and return the result of
                    // validate.
                    return new DirectAiConfig(str11, (String) this.capture3, AiReplyParserKt.resolveApiKey(str11, (String) this.capture2, aiRouteSettings.routeStore.loadDirectAiConfig())).validate();
                // Variant 10 hands two new continuation objects to e3.w_2.r along with the
                // captured scope.
                default:
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons11 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    a.ResultKt.throwOnFailure(obj);
                    e3.CoroutineScope coroutineScope3 = (e3.CoroutineScope) this.capture0;
                    z.h_2 pageStore = (z.h_2) this.capture1;
                    M0.i0_2 boardInfo = (M0.i0_2) this.capture2;
                    G0.d_2 callback = (G0.d_2) this.capture3;
                    // The result of this first call is not kept; only the second call's result is
                    // returned.
                    e3.w_2.r(coroutineScope3, null, new z.g_2(pageStore, boardInfo, callback, null, 0), 3);
                    ActionRunnable actionRunnable = (ActionRunnable) this.capture4;
                    return e3.w_2.r(coroutineScope3, null, new UpdateCheckContinuation2(pageStore, actionRunnable, null, 11), 3);
            }
        } catch (Throwable thrown) {
            // Keeps the original throwable type, checked exceptions included, even though
            // invokeSuspend declares none.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable, checked or not, without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so this unchecked cast is not checked and the same throwable
        // object is thrown unchanged.
        throw (T) thrown;
    }
}

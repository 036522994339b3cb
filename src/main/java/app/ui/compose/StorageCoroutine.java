/*
 * Runs one of twenty-five small coroutine bodies chosen by caseIndex. They read and write
 * documents through the content resolver, count and filter note list entries, rename entries,
 * import and export style skills and plugins, probe a server's status over HTTP, and update state
 * holders handed in by the caller. The coroutine runtime calls invoke with a receiver value and a
 * continuation. invoke asks create for a fresh instance with the same caseIndex and captured
 * arguments, then runs invokeSuspend on it at once. Each body casts receiver, firstArg and
 * secondArg to the types its case expects, so callers must pass matching objects for the index
 * they choose. No body hands its continuation on, so each returns its result or throws before
 * invokeSuspend ends.
 */
package app.ui.compose;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.util.AtomicFile;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import app.document.Document;
import app.editor2.BrowseEntry;
import app.editor2.CanvasController;
import app.editor2.FileListState;
import app.editor2.NoteEditor;
import app.importer.ImportQueue;
import app.lesson.AiGenerationClient;
import app.lesson.AiReplyParserKt;
import app.lesson.ConversationStore;
import app.lesson.LessonGenerateAction;
import functions.Action;
import app.lesson.PluginParser;
import app.lesson.StyleSkillStore;
import app.lesson.TeachingPlugin;
import app.lesson.TeachingStyleSkill;
import app.lesson.TemplateState;
import app.plugin.PluginManager;
import com.belvalin.core.util.DocumentKind;
import app.ui2.ComposeContentLambda;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

// Suspend lambda bodies shared by several screens; caseIndex selects which body runs.
public final class StorageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fixed at construction and copied into every instance create makes; any value outside 0 to 23
     * runs the default body, which create records as 24.
     */
    public final int caseIndex;
    /**
     * First captured input of the chosen body; its type depends on caseIndex, for example a
     * ContentResolver in case 1 or a NoteEditor in case 5.
     */
    public final Object firstArg;
    /**
     * Second captured input of the chosen body, cast per case, for example a Uri, a list of
     * entries or a callback's companion list.
     */
    public final Object secondArg;
    /**
     * Not final because create fills it in for cases 0, 1, 3, 6, 7 and 23 from the value invoke
     * receives. The other cases keep the receiver captured by the five-argument constructor.
     */
    public Object receiver;

    /**
     * Used where the receiver comes later from create, or is never read (cases 1, 3, 6, 7 and 23
     * read only the two arguments). The arity 2 passed to super matches Function2, the receiver
     * plus the continuation.
     */
    public StorageCoroutine(Object firstArg, Object secondArg, Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Used where the body needs an object known when the lambda was built, such as the NoteEditor
     * in case 2 or the AiGenerationClient in case 14. create copies all three captured values into
     * each new instance.
     */
    public StorageCoroutine(Object receiver, Object firstArg, Object secondArg, Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Returns the chosen body's result directly rather than a suspension marker. $result is only
     * checked for failure, because every body runs to completion in one call.
     */
    @Override
    public Object invokeSuspend(Object $result) {
        // Every throwable from any case reaches the outer catch and leaves through rethrow
        // unchanged, so callers see the original exception type.
        try {
                Object obj = firstArg;
                Object obj2 = secondArg;
                switch (caseIndex) {
                    case 0: {
                        // Throws if this step was resumed with a failure; each case starts this
                        // way before touching its inputs.
                        ResultKt.throwOnFailure($result);
                        CoroutineScope scope = (CoroutineScope) receiver;
                        // Both children are launched in the same receiver scope with the same two
                        // captured values. Only the index passed to PointerInputCoroutine differs,
                        // 1 here and 2 below.
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PointerInputCoroutine(obj, obj2, null, 1));
                        // The second child's Job is returned; the first child's Job is not kept,
                        // so it can only be reached through the scope.
                        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PointerInputCoroutine(obj, obj2, null, 2));
                    }
                    case 1: {
                        ResultKt.throwOnFailure($result);
                        // Reads the whole resource behind the Uri into memory and returns the
                        // bytes, or null.
                        ContentResolver contentResolver = (ContentResolver) obj;
                        Uri uri = (Uri) obj2;
                        Object obj3;
                        try {
                            InputStream openInputStream = contentResolver.openInputStream(uri);
                            // The resolver can return null for a provider without a stream; that
                            // case yields null, the same as a failure.
                            if (openInputStream == null) {
                                obj3 = null;
                            } else {
                                byte[] bytes;
                                try {
                                    // readBytes reads until end of stream, so the result size
                                    // equals the resource size with no upper bound applied here.
                                    bytes = ByteStreamsKt.readBytes(openInputStream);
                                } catch (Throwable th) {
                                    try {
                                        // On a read error the stream is closed with the error kept
                                        // as primary, then the error goes on to the outer catch.
                                        throw th;
                                    } finally { CloseableKt.closeFinally(openInputStream, th); }
                                }
                                openInputStream.close();
                                obj3 = bytes;
                            }
                        } catch (Throwable th3) {
                            // Any failure, including a missing file or denied permission from
                            // openInputStream, becomes a Failure value instead of leaving this
                            // case.
                            obj3 = ResultKt.createFailure(th3);
                        }
                        // A Failure is turned into null, so callers cannot tell a failed read from
                        // a provider that had no stream.
                        return obj3 instanceof Result.Failure ? null : obj3;
                    }
                    case 2: {
                        ResultKt.throwOnFailure($result);
                        // The flag and the counter change only while autoCorrect holds a positive
                        // number; at zero or below the body does nothing.
                        if (((Number) ((NoteEditor) receiver).autoCorrect.getValue()).intValue() > 0) {
                            ((W.Z_2) obj).setValue(Boolean.TRUE);
                            W.Z_2 counter = (W.Z_2) obj2;
                            // Increments the stored count by one, for example 3 becomes 4. This
                            // read and write is not synchronised with other writers of the same
                            // holder.
                            counter.setValue(Integer.valueOf(((Number) counter.getValue()).intValue() + 1));
                        }
                        return Unit.INSTANCE;
                    }
                    case 3: {
                        ResultKt.throwOnFailure($result);
                        // The call below runs only while the Boolean in firstArg is true; a false
                        // value skips it.
                        if ((Boolean) ((W.Z_2) obj).getValue()) {
                            try {
                                r0.u_2.a((r0.u_2) obj2);
                            } catch (Throwable th4) {
                                // Any throwable from the call is caught and its Failure value
                                // discarded, so this case always returns Unit.
                                ResultKt.createFailure(th4);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                    case 4: {
                        ResultKt.throwOnFailure($result);
                        // isBlank is true for an empty string and for one of only whitespace. In
                        // both cases neither holder below is changed.
                        String text = (String) ((W.Z_2) receiver).getValue();
                        if (!StringsKt.isBlank(text)) {
                            ((W.Z_2) obj).setValue(null);
                            ((W.Z_2) obj2).setValue(Boolean.FALSE);
                        }
                        return Unit.INSTANCE;
                    }
                    case 5: {
                        ResultKt.throwOnFailure($result);

                        // Builds a map from each entry's documentUri to its count of visible
                        // children, keeping the entries' order through LinkedHashMap.
                        ArrayList arrayList = (ArrayList) receiver;
                        NoteEditor noteEditor = (NoteEditor) obj;
                        String uri2 = (String) obj2;
                        // Starts from the list size and raises any capacity below 16 to 16.
                        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                        Map map = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                        Iterator arrayListIterator = arrayList.iterator();
                        while (arrayListIterator.hasNext()) {
                            BrowseEntry browseEntry = (BrowseEntry) arrayListIterator.next();
                            String str3 = browseEntry.documentUri;
                            long j = browseEntry.modified;
                            // sessionCache lives on the NoteEditor and maps documentUri to a Pair
                            // of (modification time, count). It is shared across calls, so
                            // repeated listings of unchanged folders skip the provider query.
                            ConcurrentHashMap concurrentHashMap = noteEditor.sessionCache;
                            Pair pair = (Pair) concurrentHashMap.get(str3);
                            // A cached count is only reused while the entry's modification time is known and unchanged
                            if (pair != null && (((Number) pair.getFirst()).longValue() != j || j <= 0L)) {
                                pair = null;
                            }
                            // Starts at the cached count when reused. Otherwise it starts at zero
                            // and the loop below adds to it.
                            int intValue = pair != null ? ((Number) pair.getSecond()).intValue() : 0;
                            if (pair == null) {
                                // The child listing Uri is built from the tree Uri in secondArg
                                // and the entry's document id, so both must belong to the same
                                // document tree.
                                Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(Uri.parse(uri2), NoteEditor.getDocumentIdOf(str3));
                                try {
                                    // Only the name and MIME type columns are requested; no
                                    // selection, arguments or sort order are passed.
                                    Cursor query = noteEditor.context.getContentResolver().query(
                                        childrenUri,
                                        new String[]{"_display_name", "mime_type"},
                                        null,
                                        null,
                                        null
                                    );
                                    if (query != null) {
                                        try {
                                            Cursor navDocCursor = query;
                                            // Rows with a null name are skipped. Directories are
                                            // counted unless their name starts with ".", and files
                                            // are counted only when DocumentKind.fromFileName
                                            // recognises their name.
                                            while (navDocCursor.moveToNext()) {
                                                // Column 0 is the display name and column 1 the MIME
                                                // type, in the order of the projection above.
                                                String string = navDocCursor.getString(0);
                                                if (string != null) {
                                                    String navMime = navDocCursor.getString(1);
                                                    // For example, a folder named ".trash" is skipped, a
                                                    // folder named "Math" counts, and a file counts only
                                                    // when its name is recognised by fromFileName.
                                                    if (Intrinsics.areEqual(navMime, "vnd.android.document/directory")) {
                                                        if (StringsKt.startsWith(string, ".", false)) {
                                                            continue;
                                                        }
                                                    } else {
                                                        if (DocumentKind.fromFileName(string) == null) {
                                                            continue;
                                                        }
                                                    }
                                                    intValue++;
                                                }
                                            }
                                        }
                                        catch (Throwable th) {
                                            try {
                                                throw th;
                                            } finally { CloseableKt.closeFinally(query, th); }
                                        }
                                        query.close();
                                    }
                                }
                                catch (Throwable th2) {
                                    // A query error is caught and its Failure value discarded, so
                                    // the count reached so far is still cached and returned below.
                                    ResultKt.createFailure(th2);
                                }
                                // The entry's current modification time is stored with the count,
                                // so the next listing can test it with the check above.
                                concurrentHashMap.put(str3, new Pair(new Long(j), new Integer(intValue)));
                            }
                            // Every entry gets a map value, including 0 when nothing matched or
                            // the query returned no cursor.
                            map.put(str3, new Integer(intValue));
                        }
                        return map;
                    }
                    case 6: {
                        ResultKt.throwOnFailure($result);
                        // Keeps directories and only those file entries that the editor's storage
                        // holds; the result is null when the entry list in secondArg is null.
                        NoteEditor noteEditor2 = (NoteEditor) obj;
                        List entries = (List) obj2;
                        Object element = null;
                        try {
                            // The storage items are copied once, so each containsUri check below
                            // tests the same snapshot, not a list that may change mid-loop.
                            List snapshot = noteEditor2.getStorage().items.snapshot();
                            if (entries != null) {
                                ArrayList arrayList2 = new ArrayList();
                                element = arrayList2;
                                for (Object item : entries) {
                                    BrowseEntry entry = (BrowseEntry) item;
                                    // For example, entries [folder A, file x, file y] where only y
                                    // is in storage give [folder A, file y].
                                    if (!entry.isDir && !noteEditor2.getStorage().containsUri(entry.documentUri, snapshot)) {
                                        continue;
                                    }
                                    // Kept entries stay in their original order.
                                    arrayList2.add(item);
                                }
                            }
                        } catch (Throwable th5) {
                            // Any failure, in the snapshot or in a containsUri check, replaces the
                            // partial list with a Failure.
                            element = ResultKt.createFailure(th5);
                        }
                        if (element instanceof Result.Failure) {
                            // A fixed message goes to setClipboardText and the caller gets an
                            // empty list instead of an exception.
                            noteEditor2.setClipboardText("\u8d26\u53f7\u7b14\u8bb0\u5217\u8868\u6682\u4e0d\u53ef\u7528\uff0c\u539f\u6587\u4ef6\u4fdd\u7559");
                            element = EmptyList.INSTANCE;
                        }
                        return element;
                    }
                    case 7: {
                        ResultKt.throwOnFailure($result);
                        // Opens the note at the Uri in secondArg and parses it into a Document,
                        // returning null when no stream is given or anything fails.
                        NoteEditor noteEditor3 = (NoteEditor) obj;
                        String uri3 = (String) obj2;
                        Object obj3;
                        try {
                            InputStream inputStream = noteEditor3.context.getContentResolver().openInputStream(Uri.parse(uri3));
                            if (inputStream == null) {
                                obj3 = null;
                            } else {
                                Document document;
                                try {
                                    // The editor's temp directory is passed along with the stream;
                                    // the stream is closed after parsing, whether it succeeds or
                                    // fails.
                                    document = noteEditor3.canvasReader.readDocument(inputStream, noteEditor3.tempDir);
                                } catch (Throwable th6) {
                                    try {
                                        throw th6;
                                    } finally { CloseableKt.closeFinally(inputStream, th6); }
                                }
                                inputStream.close();
                                // The parsed timestamp is replaced by what cacheSizeFor returns
                                // for this editor, Uri and parsed timestamp, before the document
                                // is returned.
                                document.timestamp = NoteEditor.cacheSizeFor(noteEditor3, uri3, document.timestamp);
                                obj3 = document;
                            }
                        } catch (Throwable th8) {
                            obj3 = ResultKt.createFailure(th8);
                        }
                        // As in case 1, a Failure is turned into null, so callers see null for
                        // both a parse error and a missing stream.
                        if (!(obj3 instanceof Result.Failure)) {
                            return obj3;
                        }
                        return null;
                    }
                    case 8: {
                        ResultKt.throwOnFailure($result);
                        // Delegates the save and returns its result as is; invoke passes that
                        // result on to the caller.
                        return ((NoteEditor) receiver).saveTo((String) obj, (app.notes.model.Document) obj2);
                    }
                    case 9: {
                        ResultKt.throwOnFailure($result);
                        // Delegates the rename to the repository with the two captured strings,
                        // returning the repository's result unchanged.
                        return ((FileListState) receiver).repository.rename((String) obj, (String) obj2);
                    }
                    case 10: {
                        ResultKt.throwOnFailure($result);
                        // Renames a browse entry to the trimmed text held in secondArg, keeping
                        // its extension kind.
                        BrowseEntry entry = (BrowseEntry) receiver;
                        String str4;
                        // The check is case-sensitive. For example, "Plan.xcanvas" with input "
                        // Draft " becomes "Draft.xcanvas", while "Plan.XCANVAS" or any other name
                        // gets ".xnote".
                        if (!StringsKt.endsWith(entry.displayName, ".xcanvas", false)) {
                            str4 = ".xnote";
                        } else {
                            str4 = ".xcanvas";
                        }
                        // Only the typed text is trimmed, before the extension is appended; an
                        // empty input still produces a name such as ".xnote".
                        if (!((NoteEditor) obj).renameEntry(entry.documentUri, StringsKt.trim((String) ((W.Z_2) obj2).getValue()).toString() + str4)) {
                            // A false result from renameEntry becomes an exception with a fixed
                            // message, so the caller must handle failure through the thrown error.
                            throw new IllegalStateException("\u540d\u79f0\u5df2\u5b58\u5728\u6216\u6587\u4ef6\u65e0\u6cd5\u91cd\u547d\u540d");
                        }
                        return Unit.INSTANCE;
                    }
                    case 11: {
                        ResultKt.throwOnFailure($result);
                        // Looks up the display name of the shared Uri and queues that Uri for
                        // import under a derived title.
                        ContentResolver contentResolver2 = ((Context) receiver).getContentResolver();
                        String uri4 = (String) obj;
                        String name = null;
                        Cursor query2 = contentResolver2.query(Uri.parse(uri4), new String[]{"_display_name"}, null, null, null);
                        if (query2 != null) {
                            try {
                                // Only the first row is read; a cursor with no rows leaves name
                                // null, which selects the fixed fallback title below.
                                if (query2.moveToFirst()) {
                                    String string = query2.getString(0);
                                    // The display name is passed twice to T0 along with '.', and
                                    // the result becomes the title.
                                    name = c3.g_2.T0(string, '.', string);
                                }
                            } catch (Throwable th9) {
                                try {
                                    throw th9;
                                } finally { CloseableKt.closeFinally(query2, th9); }
                            }
                            query2.close();
                        }
                        // Also reached when the provider returns no cursor at all, so every
                        // enqueued import has a non-null title.
                        if (name == null) {
                            name = "\u672a\u547d\u540d\u7b14\u8bb0";
                        }
                        ((ImportQueue) obj2).enqueueUri(uri4, name);
                        return Unit.INSTANCE;
                    }
                    case 12: {
                        ResultKt.throwOnFailure($result);
                        PluginManager pluginManager = ((CanvasController) receiver).docSession;
                        // Java evaluates && before ||. So the holder in secondArg gets FALSE when
                        // a manager exists without the plugin, or when the template state is
                        // visible; a null manager with the template hidden changes nothing.
                        if (pluginManager != null && !pluginManager.hasPlugin("paperlab.assistant") || ((TemplateState) obj).getVisible()) {
                            ((W.Z_2) obj2).setValue(Boolean.FALSE);
                        }
                        return Unit.INSTANCE;
                    }
                    case 13: {
                        ResultKt.throwOnFailure($result);
                        W.Z_2 pending = (W.Z_2) obj2;
                        // Runs the action only when a pending id exists and equals the store's
                        // active id; a null pending id never matches.
                        if ((String) pending.getValue() != null && Intrinsics.areEqual((String) pending.getValue(), ((ConversationStore) receiver).getActiveId())) {
                            // The pending id is cleared before the action runs, so the action
                            // already sees no pending id.
                            pending.setValue(null);
                            ((LessonGenerateAction) obj).a();
                        }
                        return Unit.INSTANCE;
                    }
                    case 14: {
                        ResultKt.throwOnFailure($result);
                        // Asks the server at the origin in firstArg whether it accepts images,
                        // sending the access token in secondArg, and returns the JSON flag as a
                        // Boolean.
                        AiGenerationClient client = (AiGenerationClient) receiver;
                        // Cancellation and readiness are checked before any network work.
                        // Readiness is checked again after the token is attached, and cancellation
                        // once more after the body is read.
                        client.throwIfCancelled();
                        client.checkReady();
                        // normalizeHttpsOrigin shapes the origin before "/api/status" is appended,
                        // and the connection is opened through delayPolicy rather than directly
                        // from the URL.
                        HttpURLConnection connection = (HttpURLConnection) client.delayPolicy.openConnection(
                            new URL(AiReplyParserKt.normalizeHttpsOrigin((String) obj) + "/api/status")
                        );
                        try {
                            // The connection is registered with the client so it can be reached
                            // while in use; the finally block below always detaches it, on success
                            // or failure.
                            AiGenerationClient.attachConnection(client, connection);
                            // With redirects off, any 3xx reply fails the 2xx check below instead
                            // of being followed.
                            connection.setInstanceFollowRedirects(false);
                            // Connect and read timeouts are in milliseconds, so each step may take
                            // up to 8 seconds.
                            connection.setConnectTimeout(8_000);
                            connection.setReadTimeout(8_000);
                            AiGenerationClient.setAccessToken(client, connection, (String) obj2);
                            client.checkReady();
                            // A 401 gets its own fixed message. Like every exception thrown in
                            // this try, it passes through wrapCancellation before leaving.
                            if (connection.getResponseCode() == 401) {
                                throw new IllegalStateException("\u7535\u8111\u670d\u52a1\u8bbf\u95ee\u7801\u65e0\u6548\uff0c\u8bf7\u6838\u5bf9\u540e\u91cd\u8bd5");
                            }
                            int responseCode = connection.getResponseCode();
                            // Any code outside 200 to 299 throws with the code appended, for
                            // example 503 gives a message ending in " 503".
                            if (200 > responseCode || responseCode >= 300) {
                                throw new IllegalArgumentException(("\u7535\u8111\u670d\u52a1\u8fd4\u56de " + connection.getResponseCode()).toString());
                            }
                            InputStream inputStream2 = connection.getInputStream();
                            String body;
                            try {
                                // The body is read through readLimited with a limit of 16000; the
                                // stream is closed afterwards either way.
                                body = AiGenerationClient.readLimited(client, inputStream2, 16_000);
                            } catch (Throwable th11) {
                                try {
                                    throw th11;
                                } finally { CloseableKt.closeFinally(inputStream2, th11); }
                            }
                            inputStream2.close();
                            // optBoolean gives false when the key is missing or not a boolean.
                            // Malformed JSON throws and is wrapped like the other errors.
                            boolean bl = new JSONObject(body).optBoolean("supportsImages");
                            client.throwIfCancelled();
                            return bl;
                        } catch (Exception e) {
                            throw AiGenerationClient.wrapCancellation(client, e);
                        } finally {
                            AiGenerationClient.detachConnection(client, connection);
                        }
                    }
                    case 15: {
                        ResultKt.throwOnFailure($result);
                        // Same rule as case 12 without a null check, reading the plugin state from
                        // the editor's pageRenderer.
                        if (!((NoteEditor) receiver).pageRenderer.hasPlugin("paperlab.assistant") || ((TemplateState) obj).getVisible()) {
                            ((W.Z_2) obj2).setValue(Boolean.FALSE);
                        }
                        return Unit.INSTANCE;
                    }
                    case 16: {
                        ResultKt.throwOnFailure($result);
                        W.Z_2 pending = (W.Z_2) obj2;
                        // Same pending-id match as case 13; here the match triggers runAction on
                        // the Action in firstArg.
                        if ((String) pending.getValue() != null && Intrinsics.areEqual((String) pending.getValue(), ((ConversationStore) receiver).getActiveId())) {
                            pending.setValue(null);
                            ((Action) obj).runAction();
                        }
                        return Unit.INSTANCE;
                    }
                    case 17: {
                        ResultKt.throwOnFailure($result);
                        // Any non-null secondArg counts as true, whatever its type or value; null
                        // counts as false.
                        return ((ComposeContentLambda) receiver).applyFlag((String) obj, obj2 != null);
                    }
                    case 18: {
                        ResultKt.throwOnFailure($result);
                        // Saves a style skill as JSON in the store's skill directory, enforcing
                        // id, location and count rules first.
                        StyleSkillStore styleSkillStore = (StyleSkillStore) receiver;
                        TeachingStyleSkill teachingStyleSkill = (TeachingStyleSkill) obj;
                        // The list of bundled skills comes from the holder in secondArg; a skill
                        // equal to one of them may keep a reserved id.
                        List bundled = (List) ((W.Z_2) obj2).getValue();
                        // Skills that ship with the app may keep their reserved id
                        boolean z5 = false;
                        if (!bundled.isEmpty()) {
                            Iterator bundledIterator = bundled.iterator();
                            while (bundledIterator.hasNext()) {
                                if (Intrinsics.areEqual((TeachingStyleSkill) bundledIterator.next(), teachingStyleSkill)) {
                                    z5 = true;
                                    break;
                                }
                            }
                        }
                        // The skill is turned into JSON and parsed back, so the parser's checks
                        // apply and the saved file is written from the reparsed copy.
                        String string2 = teachingStyleSkill.toJson().toString();
                        TeachingStyleSkill teachingStyleSkill2 = PluginParser.parseStyleSkill(string2);
                        String str5 = teachingStyleSkill2.id;
                        // A user skill whose id starts with the reserved prefix is rejected,
                        // unless the earlier loop found it equal to a bundled skill.
                        if (StringsKt.startsWith(str5, "paperlab.", false) && !z5) {
                            throw new IllegalArgumentException("\u8bf7\u4f7f\u7528\u81ea\u5df1\u7684\u98ce\u683c\u6280\u80fd ID");
                        }
                        // The directory is created only if missing. A failed mkdirs throws before
                        // any file is touched.
                        if (!styleSkillStore.skillDirectory().isDirectory() && !styleSkillStore.skillDirectory().mkdirs()) {
                            throw new IllegalStateException("\u65e0\u6cd5\u521b\u5efa\u98ce\u683c\u6280\u80fd\u76ee\u5f55");
                        }
                        File skillDir = styleSkillStore.skillDirectory();
                        File file = new File(skillDir, str5 + ".json");
                        // The canonical parent check rejects ids that would place the file outside
                        // the skill directory. For example, an id containing "../x" resolves to
                        // another parent and throws.
                        if (!skillDir.getCanonicalFile().equals(file.getCanonicalFile().getParentFile())) {
                            throw new IllegalArgumentException("Invalid style skill id: " + str5);
                        }
                        // The limit of 30 counts only new files, so overwriting an existing skill
                        // id is still allowed when 30 are saved.
                        if (!file.exists() && styleSkillStore.loadSavedSkills().size() >= 30) {
                            throw new IllegalStateException("\u6700\u591a\u5b89\u88c5 30 \u4e2a\u98ce\u683c\u6280\u80fd");
                        }
                        AtomicFile atomicFile = new AtomicFile(file);
                        // AtomicFile writes to a separate file and swaps it in only on
                        // finishWrite, so a failed write leaves the old skill file intact.
                        FileOutputStream fileOutputStream = atomicFile.startWrite();
                        try {
                            FileOutputStream out = fileOutputStream;
                            String string3 = teachingStyleSkill2.toJson().toString();
                            byte[] bytes = string3.getBytes(Charsets.UTF_8);
                            out.write(bytes);
                            atomicFile.finishWrite(fileOutputStream);
                            return Unit.INSTANCE;
                        } catch (Exception e2) {
                            atomicFile.failWrite(fileOutputStream);
                            throw e2;
                        }
                    }
                    case 19: {
                        ResultKt.throwOnFailure($result);
                        // Exports the plugin as JSON to the chosen Uri. Mode "wt" truncates any
                        // existing content before writing.
                        OutputStream openOutputStream = ((Context) receiver).getContentResolver().openOutputStream((Uri) obj, "wt");
                        // A null stream means the provider cannot write there, and throws with a
                        // fixed message.
                        if (openOutputStream == null) {
                            throw new IllegalStateException("\u65e0\u6cd5\u5199\u5165\u6240\u9009\u6587\u4ef6");
                        }
                        OutputStream out2 = openOutputStream;
                        TeachingPlugin plugin = (TeachingPlugin) obj2;
                        try {
                            OutputStream stream = out2;
                            // toString(2) indents nested JSON by two spaces per level.
                            String string4 = plugin.toJson().toString(2);
                            byte[] bytes2 = string4.getBytes(Charsets.UTF_8);
                            stream.write(bytes2);
                        } catch (Throwable th13) {
                            try {
                                throw th13;
                            } finally { CloseableKt.closeFinally(out2, th13); }
                        }
                        out2.close();
                        return Unit.INSTANCE;
                    }
                    case 20: {
                        ResultKt.throwOnFailure($result);
                        // Writes the text in secondArg to the path in firstArg, resolved against
                        // the cache "share" folder, and returns the file written.
                        File file2 = new File(((Context) receiver).getCacheDir(), "share");
                        file2.mkdirs();
                        String relative = (String) obj;
                        File file3 = new File(relative);
                        String path = file3.getPath();
                        char c = File.separatorChar;
                        // Length of the path's root part; 0 means the path is relative
                        int rootLength;
                        // The root length is found from separator positions in the path. A
                        // relative path gives 0 and is joined under the share folder; a path with
                        // a root is written where it points.
                        int indexOf = StringsKt.indexOf(path, c, 0, false);
                        if (indexOf == 0) {
                            // A path starting with two separators, such as "//host/share/x", takes
                            // its root up to and including the separator after the share segment.
                            // Without a second segment, the root length is 1.
                            if (path.length() > 1 && path.charAt(1) == c) {
                                int second = StringsKt.indexOf(path, c, 2, false);
                                if (second >= 0) {
                                    int third = StringsKt.indexOf(path, c, second + 1, false);
                                    rootLength = third >= 0 ? third + 1 : path.length();
                                } else {
                                    rootLength = 1;
                                }
                            } else {
                                rootLength = 1;
                            }
                        } else if (indexOf > 0 && path.charAt(indexOf - 1) == ':') {
                            rootLength = indexOf + 1;
                        } else if (indexOf == -1 && StringsKt.endsWith(path, ':', false)) {
                            rootLength = path.length();
                        } else {
                            rootLength = 0;
                        }
                        if (rootLength <= 0) {
                            String parent = file2.toString();
                            // For example, share folder ".../cache/share" and "notes.txt" give
                            // ".../cache/share/notes.txt". The separator is added only when the
                            // folder string lacks a trailing one.
                            if (parent.length() != 0 && !StringsKt.endsWith(parent, c, false)) {
                                file3 = new File(parent + c + file3);
                            } else {
                                file3 = new File(parent + file3);
                            }
                        }
                        // writeText replaces any existing content of the file with the text,
                        // encoded as UTF-8.
                        FilesKt.writeText(file3, (String) obj2, Charsets.UTF_8);
                        return file3;
                    }
                    case 21: {
                        ResultKt.throwOnFailure($result);
                        // Imports a style skill from a Uri, limited to 8192 bytes, and returns the
                        // skill to use.
                        InputStream inputStream3 = ((Context) receiver).getContentResolver().openInputStream((Uri) obj);
                        if (inputStream3 == null) {
                            throw new IllegalStateException("\u65e0\u6cd5\u8bfb\u53d6\u98ce\u683c\u6280\u80fd\u6587\u4ef6");
                        }
                        InputStream input = inputStream3;
                        String string5;
                        try {
                            ByteArrayOutputStream output = new ByteArrayOutputStream();
                            byte[] buffer = new byte[4096];
                            // Reads in 4096-byte chunks until read returns -1.
                            while (true) {
                                int read = input.read(buffer);
                                if (read < 0) {
                                    break;
                                }
                                // The size is checked before each chunk is appended. For example,
                                // 4096 + 4096 = 8192 passes, but one more byte gives 8193 and
                                // throws.
                                if (output.size() + read > 8192) {
                                    throw new IllegalArgumentException("\u98ce\u683c\u6280\u80fd\u6587\u4ef6\u4e0d\u80fd\u8d85\u8fc7 8 KB");
                                }
                                output.write(buffer, 0, read);
                            }
                            // The collected bytes are decoded as UTF-8 only after the whole file
                            // is read within the limit.
                            string5 = output.toString("UTF-8");
                        } catch (Throwable th14) {
                            try {
                                throw th14;
                            } finally { CloseableKt.closeFinally(input, th14); }
                        }
                        input.close();
                        TeachingStyleSkill teachingStyleSkill3 = PluginParser.parseStyleSkill(string5);
                        // loadStyleSkills supplies the known skills that a reserved-id import must
                        // match.
                        ArrayList styleSkills = ((StyleSkillStore) obj2).loadStyleSkills();
                        String str5 = teachingStyleSkill3.id;
                        // Ids without the reserved prefix are returned as parsed, with no
                        // comparison against stored skills.
                        if (StringsKt.startsWith(str5, "paperlab.", false)) {
                            // A reserved id must match the bundled skill exactly
                            TeachingStyleSkill teachingStyleSkill5 = null;
                            int size = styleSkills.size();
                            for (int i = 0; i < size; i++) {
                                TeachingStyleSkill candidate = (TeachingStyleSkill) styleSkills.get(i);
                                // The first skill with the same id is the one compared; later
                                // duplicates are not looked at.
                                if (candidate.id.equals(str5)) {
                                    teachingStyleSkill5 = candidate;
                                    break;
                                }
                            }
                            // The import must equal the stored skill of that id exactly. A missing
                            // id or any differing field throws with a fixed message.
                            if (teachingStyleSkill5 == null || !teachingStyleSkill5.equals(teachingStyleSkill3)) {
                                throw new IllegalArgumentException("\u5b98\u65b9\u98ce\u683c\u4e0e\u672c\u673a\u76ee\u5f55\u4e0d\u4e00\u81f4\uff0c\u8bf7\u66f4\u65b0\u5e94\u7528\u6216\u4f7f\u7528\u81ea\u5df1\u7684\u98ce\u683c ID");
                            }
                            // The stored instance is returned rather than the parsed copy,
                            // although both are equal at this point.
                            return teachingStyleSkill5;
                        }
                        return teachingStyleSkill3;
                    }
                    case 22: {
                        ResultKt.throwOnFailure($result);
                        // Writes the given bytes to the chosen Uri. Mode "wt" truncates first, and
                        // a null stream throws with a fixed message.
                        OutputStream openOutputStream2 = ((Context) receiver).getContentResolver().openOutputStream((Uri) obj, "wt");
                        if (openOutputStream2 == null) {
                            throw new IllegalStateException("\u65e0\u6cd5\u5199\u5165\u6240\u9009\u4f4d\u7f6e");
                        }
                        OutputStream stream2 = openOutputStream2;
                        try {
                            stream2.write((byte[]) obj2);
                        } catch (Throwable th15) {
                            try {
                                throw th15;
                            } finally { CloseableKt.closeFinally(stream2, th15); }
                        }
                        stream2.close();
                        return Unit.INSTANCE;
                    }
                    case 23: {
                        ResultKt.throwOnFailure($result);
                        Context context = (Context) obj;
                        Object obj4;
                        try {
                            // The number of rows deleted is boxed as an Integer; any throwable
                            // from the provider becomes a Failure value instead.
                            obj4 = new Integer(context.getContentResolver().delete((Uri) obj2, null, null));
                        } catch (Throwable th16) {
                            obj4 = ResultKt.createFailure(th16);
                        }
                        // Either the count or the Failure is passed to the k_2 constructor, so
                        // this case never throws for a failed delete.
                        return new F2.k_2(obj4);
                    }
                    default: {
                        // Narrows the selection in receiver to the values listed in secondArg,
                        // calling the callback in firstArg only when something must go.
                        List allowed = (List) obj2;
                        ResultKt.throwOnFailure($result);
                        List selected = (List) receiver;
                        // A null or empty selection leaves the callback uncalled.
                        if (selected != null && !selected.isEmpty()) {
                            Iterator iterator4 = selected.iterator();
                            while (iterator4.hasNext()) {
                                String str6 = (String) iterator4.next();
                                // The scan stops at the first value not in the allowed list; if
                                // every value is allowed, the callback is never called.
                                if (!allowed.contains(str6)) {
                                    // The filtered copy keeps order and duplicates. For example,
                                    // selected [a, b, c, a] with allowed [a, c] gives [a, c, a].
                                    Collection collectionFacade = new ArrayList();
                                    Iterator iterator5 = selected.iterator();
                                    while (iterator5.hasNext()) {
                                        Object str10 = iterator5.next();
                                        String str11 = (String) str10;
                                        if (allowed.contains(str11)) {
                                            collectionFacade.add(str10);
                                        }
                                    }
                                    ((Function1) obj).invoke(collectionFacade);
                                    return Unit.INSTANCE;
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    }
                }

        } catch (Throwable th) {
            // rethrow never returns normally; the throw keeps the compiler's flow checks
            // satisfied.
            throw rethrow(th);
        }
    }

    /**
     * Builds a fresh instance for one run with the same caseIndex and captured arguments.
     */
    @Override
    public Continuation create(Object completion, Continuation<?> c) {
        switch (caseIndex) {
            // For cases 0, 1, 3, 6, 7 and 23, the first parameter is the receiver value from
            // invoke, and it is stored as receiver. The other cases ignore that parameter and
            // reuse the receiver this instance already holds.
            case 0: {
                StorageCoroutine instance = new StorageCoroutine(firstArg, secondArg, c, 0);
                instance.receiver = completion;
                return (Continuation) instance;
            }
            case 1: {
                StorageCoroutine instance = new StorageCoroutine(firstArg, secondArg, c, 1);
                instance.receiver = completion;
                return (Continuation) instance;
            }
            case 2:
                return (Continuation) new StorageCoroutine(receiver, firstArg, secondArg, c, 2);
            case 3: {
                StorageCoroutine instance = new StorageCoroutine(firstArg, secondArg, c, 3);
                instance.receiver = completion;
                return (Continuation) instance;
            }
            case 4:
                return (Continuation) new StorageCoroutine(receiver, firstArg, secondArg, c, 4);
            case 5:
                return (Continuation) new StorageCoroutine(receiver, firstArg, secondArg, c, 5);
            case 6: {
                StorageCoroutine instance = new StorageCoroutine(firstArg, secondArg, c, 6);
                instance.receiver = completion;
                return (Continuation) instance;
            }
            case 7: {
                StorageCoroutine instance = new StorageCoroutine(firstArg, secondArg, c, 7);
                instance.receiver = completion;
                return (Continuation) instance;
            }
            case 8:
                return (Continuation) new StorageCoroutine(receiver, firstArg, secondArg, c, 8);
            case 9:
                return (Continuation) new StorageCoroutine(receiver, firstArg, secondArg, c, 9);
            case 10:
                return (Continuation) new StorageCoroutine(receiver, firstArg, secondArg, c, 10);
            case 11:
                return (Continuation) new StorageCoroutine(receiver, firstArg, secondArg, c, 11);
            case 12:
                return (Continuation) new StorageCoroutine(receiver, firstArg, secondArg, c, 12);
            case 13:
                return (Continuation) new StorageCoroutine(receiver, firstArg, secondArg, c, 13);
            case 14:
                return (Continuation) new StorageCoroutine(receiver, firstArg, secondArg, c, 14);
            case 15:
                return (Continuation) new StorageCoroutine(receiver, firstArg, secondArg, c, 15);
            case 16:
                return (Continuation) new StorageCoroutine(receiver, firstArg, secondArg, c, 16);
            case 17:
                return (Continuation) new StorageCoroutine(receiver, firstArg, secondArg, c, 17);
            case 18:
                return (Continuation) new StorageCoroutine(receiver, firstArg, secondArg, c, 18);
            case 19:
                return (Continuation) new StorageCoroutine(receiver, firstArg, secondArg, c, 19);
            case 20:
                return (Continuation) new StorageCoroutine(receiver, firstArg, secondArg, c, 20);
            case 21:
                return (Continuation) new StorageCoroutine(receiver, firstArg, secondArg, c, 21);
            case 22:
                return (Continuation) new StorageCoroutine(receiver, firstArg, secondArg, c, 22);
            case 23: {
                StorageCoroutine instance = new StorageCoroutine(firstArg, secondArg, c, 23);
                instance.receiver = completion;
                return (Continuation) instance;
            }
            // Any index not listed above is recorded as 24, which invokeSuspend still routes to
            // its default body.
            default:
                return (Continuation) new StorageCoroutine(receiver, firstArg, secondArg, c, 24);
        }
    }

    /**
     * Runs the lambda at once on a fresh instance from create, starting it with Unit as the resume
     * value.
     */
    @Override
    public Object invoke(Object value1, Object value2) {
        switch (caseIndex) {
            // Cases 0, 1, 5 to 9, 14, 17, 20, 21 and 23 return the body's result. The rest discard
            // it and return Unit.
            case 0:
                return ((StorageCoroutine) create(value1, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((StorageCoroutine) create(value1, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
            // The body still runs in full here; only its Unit result is dropped in favour of the
            // shared Unit instance.
            case 2: {
                ((StorageCoroutine) create(value1, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 3: {
                ((StorageCoroutine) create(value1, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 4: {
                ((StorageCoroutine) create(value1, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 5:
                return ((StorageCoroutine) create(value1, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((StorageCoroutine) create(value1, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((StorageCoroutine) create(value1, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((StorageCoroutine) create(value1, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((StorageCoroutine) create(value1, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
            case 10: {
                ((StorageCoroutine) create(value1, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 11: {
                ((StorageCoroutine) create(value1, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 12: {
                ((StorageCoroutine) create(value1, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 13: {
                ((StorageCoroutine) create(value1, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 14:
                return ((StorageCoroutine) create(value1, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
            case 15: {
                ((StorageCoroutine) create(value1, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 16: {
                ((StorageCoroutine) create(value1, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 17:
                return ((StorageCoroutine) create(value1, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
            case 18: {
                ((StorageCoroutine) create(value1, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 19: {
                ((StorageCoroutine) create(value1, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 20:
                return ((StorageCoroutine) create(value1, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
            case 21:
                return ((StorageCoroutine) create(value1, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
            case 22: {
                ((StorageCoroutine) create(value1, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 23:
                return ((StorageCoroutine) create(value1, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
            // Matches the default body, which returns only Unit, so discarding the result loses
            // nothing.
            default: {
                ((StorageCoroutine) create(value1, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    // Rethrows any throwable without declaring it, as the overridden Kotlin methods declare no checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable propagates as is. The
        // RuntimeException return type only lets callers write "throw rethrow(th)".
        throw (T) thrown;
    }
}

/*
 * Runs one of sixteen small background jobs chosen by label: swapping a coroutine job into a
 * shared atomic slot, reading image bytes or asset text, resolving and checking plugin manifests,
 * refreshing a file-stamp cache, pruning recent documents, reading a PDF outline, highlighting
 * code spans and updating Compose state flags. A caller builds an instance with the inputs for its
 * label, and invoke calls create to make a fresh copy bound to the continuation before running
 * invokeSuspend on it. No body suspends; each returns its value directly or throws, and failures
 * leave invokeSuspend through the final rethrow.
 */
package app.flow;

import kotlin.text.Charsets;
import U2.Intrinsics;
import app.collections.CollectionUtils2;
import kotlin.collections.EmptyList;
import app.pdf.JsonKeyValueStore;
import androidx.compose.runtime.MutableState;
import F2.Failure;
import kotlin.Pair;
import kotlin.Unit;
import J2.Continuation;
import L2.SuspendLambda;
import app.document.Document;
import app.editor2.BrowseEntry;
import app.editor2.CanvasController;
import app.editor2.EditorEventHandler;
import app.editor2.NoteEditor;
import app.editor2.StreamReader;
import app.editor2.TextSpanData;
import T2.Function2;

import e3.CoroutineLauncher;
import e3.CoroutineScope;
import e3.Job2;
import app.lesson.LessonWebViewStarter;
import app.lesson.MarketPluginEntry;
import app.lesson.TeachingPlugin;
import app.lesson.PluginParser;
import app.lesson.PluginStore;
import app.lesson.PrimitiveSceneValidator;
import app.meta.CanvasMeta;
import app.meta.ImageMeta;
import app.notes.NotebookShareKt;
import app.notes.model.CanvasItem;
import app.notes.model.LessonItem;
import app.pdf.FileStamp;
import app.pdf.PdfUtils;
import app.pdf.TreeSitterHighlighter;
import a.ResultUtils;
import app.settings.RecentDoc;
import app.sync.AccountRepository;
import app.sync.AccountSession;
import app.ui.compose.SuspendLambdaWorker;
import app.ui3.EditorCallback;
import app.util.CloseHelper;
import app.util.GraphicsUtils;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.io.MemoryUsageSetting;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDDocumentCatalog;
import com.tom_roush.pdfbox.pdmodel.PDPageTree;
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.outline.PDDocumentOutline;
import com.belvalin.core.text.TextElement;
import com.belvalin.core.util.DocumentKind;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import org.json.JSONObject;

// Suspend lambda shared by several call sites; label selects which body runs.
public final class BackgroundTask extends SuspendLambda implements Function2 {
    /**
     * Chooses the body in create, invoke and invokeSuspend; 0 comes from the JobState constructor,
     * and any value above 14 falls through to the last body.
     */
    public final int label;
    public final Object first;
    /**
     * Not final because label 0 gets its coroutine scope stored here by create after construction;
     * for the other labels it holds the first constructor argument.
     */
    public Object second;

    /**
     * Label 0 only: second stays unset until create copies in the scope handed to invoke.
     */
    public BackgroundTask(JobState jobState, Continuation continuation) {
        super(2, continuation);
        label = 0;
        first = jobState;
    }

    /**
     * Stores its first argument in second and its second argument in first; create passes second
     * and then first back in, so each copy keeps the same roles, e.g. label 1 keeps the resolver
     * in second and the Uri in first.
     */
    public BackgroundTask(Object obj, Object obj2, Continuation continuation, int i) {
        super(2, continuation);
        this.label = i;
        this.second = obj;
        this.first = obj2;
    }

    @Override
    public final Continuation create(Continuation completion, Object obj) {
        switch (label) {
            case 0:
                BackgroundTask backgroundTask = new BackgroundTask((JobState) first, completion);
                backgroundTask.second = obj;
                return backgroundTask;
            case 1:
                return new BackgroundTask((ContentResolver) second, (Uri) first, completion, 1);
            case 2:
                return new BackgroundTask((String) second, (Context) first, completion, 2);
            case 3:
                return new BackgroundTask((NoteEditor) second, (NoteEditor) first, completion, 3);
            case 4:
                return new BackgroundTask((AccountRepository) second, (MutableState) first, completion, 4);
            case 5:
                return new BackgroundTask((MutableState) second, (MutableState) first, completion, 5);
            case 6:
                return new BackgroundTask((List) second, (NoteEditor) first, completion, 6);
            case 7:
                return new BackgroundTask((NoteEditor) second, (ArrayList) first, completion, 7);
            case 8:
                return new BackgroundTask((NoteEditor) second, (File) first, completion, 8);
            case 9:
                return new BackgroundTask((ArrayList) second, (TextElement) first, completion, 9);
            case 10:
                return new BackgroundTask((CanvasController) second, (MutableState) first, completion, 10);
            case 11:
                return new BackgroundTask((Document) second, (MutableState) first, completion, 11);
            case 12:
                return new BackgroundTask((Document) second, (Context) first, completion, 12);
            case 13:
                return new BackgroundTask((String) second, (PluginStore) first, completion, 13);
            case 14:
                return new BackgroundTask((MarketPluginEntry) second, (JSONObject) first, completion, 14);
            default:
                return new BackgroundTask((PrimitiveSceneValidator) second, (String) first, completion, 15);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (label) {
            case 0:
                return ((BackgroundTask) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((BackgroundTask) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((BackgroundTask) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
            case 3:
                BackgroundTask backgroundTask = (BackgroundTask) create((Continuation) obj2, obj);
                Unit unit = Unit.INSTANCE;
                backgroundTask.invokeSuspend(unit);
                return unit;
            case 4:
                BackgroundTask backgroundTask2 = (BackgroundTask) create((Continuation) obj2, obj);
                Unit unit2 = Unit.INSTANCE;
                backgroundTask2.invokeSuspend(unit2);
                return unit2;
            case 5:
                return ((BackgroundTask) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
            case 6:
                BackgroundTask backgroundTask3 = (BackgroundTask) create((Continuation) obj2, obj);
                Unit unit3 = Unit.INSTANCE;
                backgroundTask3.invokeSuspend(unit3);
                return unit3;
            case 7:
                BackgroundTask backgroundTask4 = (BackgroundTask) create((Continuation) obj2, obj);
                Unit unit4 = Unit.INSTANCE;
                backgroundTask4.invokeSuspend(unit4);
                return unit4;
            case 8:
                return ((BackgroundTask) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((BackgroundTask) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
            case 10:
                BackgroundTask backgroundTask5 = (BackgroundTask) create((Continuation) obj2, obj);
                Unit unit5 = Unit.INSTANCE;
                backgroundTask5.invokeSuspend(unit5);
                return unit5;
            case 11:
                BackgroundTask backgroundTask6 = (BackgroundTask) create((Continuation) obj2, obj);
                Unit unit6 = Unit.INSTANCE;
                backgroundTask6.invokeSuspend(unit6);
                return unit6;
            case 12:
                BackgroundTask backgroundTask7 = (BackgroundTask) create((Continuation) obj2, obj);
                Unit unit7 = Unit.INSTANCE;
                backgroundTask7.invokeSuspend(unit7);
                return unit7;
            case 13:
                return ((BackgroundTask) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
            case 14:
                return ((BackgroundTask) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((BackgroundTask) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (label) {
                case 0:
                    // Every body starts by rethrowing a failure passed in as result.
                    ResultUtils.throwOnFailure(result);
                    CoroutineScope coroutineScope = (CoroutineScope) this.second;
                    JobState state = (JobState) this.first;
                    // Takes the running job out of the slot, leaving it null, and hands it to the
                    // new worker; the launch happens before the publish attempt, so the new job is
                    // started whether or not it ends up stored.
                    Job2 cacheFile = (Job2) state.job.getAndSet(null);
                    AtomicReference atomicReference = state.job;
                    Job2 job = CoroutineLauncher.launch(coroutineScope, null, new SuspendLambdaWorker(cacheFile, state, null, 2), 3);
                    // The new job is only published if no other job took the slot meanwhile.
                    boolean published = true;
                    // compareAndSet only fails when the slot is non-null, so the loop usually
                    // exits on the first check with published false; it retries only if the slot
                    // reads null again between the two calls. The result is returned boxed as a
                    // Boolean.
                    while (!atomicReference.compareAndSet(null, job)) {
                        if (atomicReference.get() != null) {
                            published = false;
                            break;
                        }
                    }
                    return published;
                case 1:
                    ResultUtils.throwOnFailure(result);
                    // The ContentResolver can return null for the stream, which is turned into an
                    // IOException here.
                    InputStream openInputStream = ((ContentResolver) this.second).openInputStream((Uri) this.first);
                    if (openInputStream == null) {
                        throw new IOException("无法读取图片");
                    }
                    byte[] readBytes;
                    // On a read error the stream is closed with the error passed to closeFinally
                    // before rethrowing; on success it is closed normally below.
                    try {
                        readBytes = GraphicsUtils.readBytes(openInputStream);
                    } catch (Throwable th) {
                        CloseHelper.closeFinally(openInputStream, th);
                        throw th;
                    }
                    openInputStream.close();
                    return readBytes;
                case 2:
                    ResultUtils.throwOnFailure(result);
                    // Parses the manifest JSON string and resolves it against the bundled plugins
                    // of a store built on this Context; label 13 does the same with a supplied
                    // store.
                    return PluginParser.resolveOfficialPlugin(PluginParser.parsePluginManifest((String) this.second), new PluginStore((Context) this.first).loadBundledPlugins());
                case 3:
                    ResultUtils.throwOnFailure(result);
                    NoteEditor noteEditor = (NoteEditor) this.second;
                    // A null second editor means nothing is released; otherwise first is released
                    // only when textEditor2 reports false.
                    if (noteEditor != null && !noteEditor.textEditor2()) {
                        ((NoteEditor) this.first).releaseParent();
                    }
                    return Unit.INSTANCE;
                case 4:
                    ResultUtils.throwOnFailure(result);
                    AccountRepository accountRepository = (AccountRepository) this.second;
                    AccountSession session = accountRepository.getSession();
                    // Sets the flag to true when the session has a pending closure, or, lacking
                    // one, when the session is closed; a null session, or an open one without a
                    // pending closure, leaves the flag as it was, and this body never sets it to
                    // false.
                    if ((session != null ? session.pendingClosure : null) == null) {
                        AccountSession session2 = accountRepository.getSession();
                        if (session2 != null && session2.closed) {
                            ((MutableState) this.first).setValue(Boolean.TRUE);
                        }
                    } else {
                        ((MutableState) this.first).setValue(Boolean.TRUE);
                    }
                    return Unit.INSTANCE;
                case 5:
                    ResultUtils.throwOnFailure(result);
                    JSONObject value = (JSONObject) ((MutableState) this.second).getValue();
                    // checkNotNull throws if the JSON state is still null; the list from the other
                    // state is passed through as it is.
                    Intrinsics.checkNotNull(value);
                    return NotebookShareKt.buildPublicNotebook(value, (List) ((MutableState) this.first).getValue());
                case 6:
                    ResultUtils.throwOnFailure(result);
                    NoteEditor noteEditor2 = (NoteEditor) this.first;
                    // For each entry that is not a directory, has a known document kind and has no
                    // cached stamp for its modification time, reads its metadata and stores a
                    // fresh stamp.
                    for (BrowseEntry entry : (List<BrowseEntry>) this.second) {
                        if (entry.isDir) {
                            continue;
                        }
                        DocumentKind kind = DocumentKind.fromFileName(entry.name);
                        if (kind == null) {
                            continue;
                        }
                        // The normalized path is the key for both the stamp cache and the
                        // revisions map.
                        String key = NoteEditor.normalizePath(entry.path);
                        // Skip files whose stamp is already cached for this modification time.
                        if (noteEditor2.entryCache.find(key, entry.modified) != null) {
                            continue;
                        }
                        FileStamp stamp;
                        if (kind == DocumentKind.CANVAS) {
                            // Canvas stamps record only the modification time, with count 0 and
                            // flag false; entries whose metadata cannot be read are skipped
                            // without a stamp.
                            CanvasMeta canvasMeta = (CanvasMeta) noteEditor2.readMeta(entry.path, new EditorEventHandler(noteEditor2, 8), new EditorCallback(noteEditor2, 16));
                            if (canvasMeta == null) {
                                continue;
                            }
                            Number revision = canvasMeta.revision;
                            // The revision is stored before the cache compare below, so it is
                            // updated even when the stamp itself turns out unchanged.
                            if (revision != null) {
                                noteEditor2.revisions.put(key, revision.longValue());
                            }
                            stamp = new FileStamp(entry.modified, 0, false);
                        } else {
                            ImageMeta imageMeta = (ImageMeta) noteEditor2.readMeta(entry.path, new EditorCallback(noteEditor2, 18), new EditorCallback(noteEditor2, 19));
                            if (imageMeta == null) {
                                continue;
                            }
                            Number revision2 = imageMeta.revision;
                            if (revision2 != null) {
                                noteEditor2.revisions.put(key, revision2.longValue());
                            }
                            // Image stamps also carry the metadata's count and flag.
                            stamp = new FileStamp(entry.modified, imageMeta.count, imageMeta.flag);
                        }
                        JsonKeyValueStore entryCache = noteEditor2.entryCache;
                        // The earlier find ran outside the lock, so the entry is compared again
                        // here before writing; for example a previous stamp of (1000, 3, true)
                        // against a new (1000, 3, true) is skipped, while a new count of 4
                        // overwrites it and commits. The continue leaves the synchronized block
                        // and releases the lock.
                        synchronized (entryCache) {
                            FileStamp previous = (FileStamp) ((HashMap) entryCache.entries).get(key);
                            if (previous != null && previous.lastModified == stamp.lastModified && previous.count == stamp.count && previous.flag == stamp.flag) {
                                continue;
                            }
                            ((HashMap) entryCache.entries).put(key, stamp);
                            entryCache.commit();
                        }
                    }
                    return Unit.INSTANCE;
                case 7:
                    ResultUtils.throwOnFailure(result);
                    NoteEditor noteEditor3 = (NoteEditor) this.second;
                    Iterable recentDocs = noteEditor3.getRecentDocs();
                    ArrayList removed = (ArrayList) this.first;
                    // Keeps the recent documents whose uri is not in the removed list, compared
                    // with equals, and saves the kept list even when nothing was removed.
                    ArrayList kept = new ArrayList();
                    for (Object doc : recentDocs) {
                        if (!removed.contains(((RecentDoc) doc).uri)) {
                            kept.add(doc);
                        }
                    }
                    noteEditor3.saveRecentDocs(kept);
                    return Unit.INSTANCE;
                case 8:
                    ResultUtils.throwOnFailure(result);
                    Context appContext = ((NoteEditor) this.second).context;
                    File file = (File) this.first;
                    Object outline = EmptyList.INSTANCE;
                    Object outlineResult;
                    // Any failure while reading the outline falls back to an empty list.
                    try {
                        // PDFBox needs its Android resources initialized before a document is
                        // loaded.
                        PDFBoxResourceLoader.init(appContext.getApplicationContext());
                        // setupMixed keeps up to 16777216 bytes, 16 MiB, in memory and spills the
                        // rest to temporary files in the app cache directory.
                        PDDocument document = PDDocument.load(file,
                                MemoryUsageSetting.setupMixed(16777216L).setTempDir(appContext.getCacheDir()));
                        ArrayList outlineItems = null;
                        try {
                            PDDocumentCatalog documentCatalog = document.getDocumentCatalog();
                            // A missing catalog or outline leaves outlineItems null, which returns
                            // the empty list once the document is closed.
                            if (documentCatalog != null) {
                                PDDocumentOutline documentOutline = documentCatalog.getDocumentOutline();
                                if (documentOutline != null) {
                                    PDPageTree pages = document.getPages();
                                    outlineItems = new ArrayList();
                                    // Fills outlineItems from the outline, passing the document
                                    // and its page tree.
                                    PdfUtils.collectOutline(outlineItems, document, pages, documentOutline, 0);
                                }
                            }
                        } catch (Throwable th) {
                            CloseHelper.closeFinally(document, th);
                            throw th;
                        }
                        document.close();
                        if (outlineItems == null) {
                            return outline;
                        }
                        outlineResult = outlineItems;
                    } catch (Throwable th) {
                        outlineResult = ResultUtils.createFailure(th);
                    }
                    // A Failure keeps the EmptyList default; otherwise the collected items are
                    // returned.
                    if (!(outlineResult instanceof Failure)) {
                        outline = outlineResult;
                    }
                    return (List) outline;
                case 9:
                    ResultUtils.throwOnFailure(result);
                    ArrayList spans = (ArrayList) this.second;
                    TextElement textElement = (TextElement) this.first;
                    // One pair per span, in the spans' order; sizeOrDefault supplies the starting
                    // capacity.
                    ArrayList highlighted = new ArrayList(CollectionUtils2.sizeOrDefault(spans, 10));
                    int size = spans.size();
                    int index = 0;
                    while (index < size) {
                        TextSpanData spanData = (TextSpanData) spans.get(index);
                        index++;
                        // The element must be a TreeSitterHighlighter or the cast throws
                        // ClassCastException; each span is highlighted from its own code and
                        // language.
                        ArrayList tokens = ((TreeSitterHighlighter) textElement).highlight(spanData.code, spanData.language);
                        highlighted.add(new Pair(spanData, tokens));
                    }
                    return highlighted;
                case 10:
                    // This copies the current tool's stroke flag into the state each time it runs.
                    ResultUtils.throwOnFailure(result);
                    ((MutableState) this.first).setValue(((CanvasController) this.second).getTool().isStroke());
                    return Unit.INSTANCE;
                case 11:
                    ResultUtils.throwOnFailure(result);
                    MutableState selectedLesson = (MutableState) this.first;
                    // Clears the selection when the selected lesson is no longer in the document;
                    // with nothing selected the state is left alone.
                    if (((LessonItem) selectedLesson.getValue()) != null) {
                        Document lessonDocument = (Document) this.second;
                        LessonItem lessonItem = (LessonItem) selectedLesson.getValue();
                        Intrinsics.checkNotNull(lessonItem);
                        if (!lessonDocument.contains(lessonItem)) {
                            selectedLesson.setValue(null);
                        }
                    }
                    return Unit.INSTANCE;
                case 12:
                    ResultUtils.throwOnFailure(result);
                    ArrayList items = ((Document) this.second).items;
                    // Starts the lesson web view at most once, on the first lesson item found; a
                    // null or empty list, or one without lessons, starts nothing. Every item
                    // visited is cast to CanvasItem.
                    if (items != null && !items.isEmpty()) {
                        int itemCount = items.size();
                        int itemIndex = 0;
                        while (itemIndex < itemCount) {
                            Object item = items.get(itemIndex);
                            itemIndex++;
                            if (((CanvasItem) item) instanceof LessonItem) {
                                LessonWebViewStarter.start((Context) this.first);
                                break;
                            }
                        }
                    }
                    return Unit.INSTANCE;
                case 13:
                    ResultUtils.throwOnFailure(result);
                    return PluginParser.resolveOfficialPlugin(PluginParser.parsePluginManifest((String) this.second), ((PluginStore) this.first).loadBundledPlugins());
                case 14:
                    ResultUtils.throwOnFailure(result);
                    MarketPluginEntry marketEntry = (MarketPluginEntry) this.second;
                    // The JSON is serialized and parsed back into a manifest, which is returned
                    // once it matches the entry.
                    String json = ((JSONObject) this.first).toString();
                    TeachingPlugin manifest = PluginParser.parsePluginManifest(json);
                    // Both sides are rebuilt from the same seven fields with null as the last
                    // argument, so whatever the market entry holds there never affects the equals
                    // check; a differing version alone, say, throws IllegalArgumentException.
                    MarketPluginEntry parsed = new MarketPluginEntry(manifest.id, manifest.name, manifest.version, manifest.author, manifest.description, manifest.category, manifest.license, null);
                    // The downloaded manifest must still match the entry shown in the market list.
                    if (!parsed.equals(new MarketPluginEntry(marketEntry.id, marketEntry.name, marketEntry.version, marketEntry.author, marketEntry.description, marketEntry.category, marketEntry.license, null))) {
                        throw new IllegalArgumentException("市场内容已更新，请刷新目录后重试");
                    }
                    return manifest;
                default:
                    ResultUtils.throwOnFailure(result);
                    try {
                        // Reads the named asset as UTF-8 text through an 8192-character buffer.
                        InputStream open = ((PrimitiveSceneValidator) this.second).context.getAssets().open((String) this.first);
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(open, Charsets.UTF_8), 8192);
                        String readText;
                        try {
                            readText = GraphicsUtils.readText(bufferedReader);
                        } catch (Throwable th) {
                            CloseHelper.closeFinally(bufferedReader, th);
                            throw th;
                        }
                        bufferedReader.close();
                        return readText;
                    } catch (Exception e) {
                        throw new IllegalStateException("内置三维场景验证器不可用，请更新应用后重试");
                    }
            }
        } catch (Throwable thrown) {
            // Rethrows whatever the body threw, unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Lets checked exceptions pass through without being declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so this cast is unchecked and the
        // original throwable is thrown as it is; the method never returns, so the caller's own
        // throw is never reached.
        throw (T) thrown;
    }
}

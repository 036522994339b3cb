/*
 * Runs one of four editor loading jobs, picked by kind, as coroutine bodies with no suspension
 * point, so each finishes in a single invokeSuspend call. Kind 0 fills the editor's metadataState
 * from the current URI. Kind 1 empties the temp folders and loads the note document. Kind 2 loads
 * the canvas bundle into a Placement. Any other kind creates a default document when no URI is
 * open. Most read failures become null or an empty map rather than exceptions, so callers test the
 * result.
 */
package app.editor2;

import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import app.bundle.FileBundle;
import U2.Intrinsics;
import G2.EmptyMap;
import app.collections.ListUtils;
import e3.CoroutineScope;
import J2.Continuation;
import L2.SuspendLambda;
import app.document.Document;
import app.render2.ViewOverridesJson;
import T2.Function2;
import F2.Failure;
import kotlin.Unit;
import app.tagged.TaggedHolder;
import app.pdf.Placement;
import app.storage.DocumentReader;
import a.ErrorLogger;
import app.compose.StateHolder;
import app.storage.FileSource;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui.compose.NoteDocumentIo;
import app.util.CloseHelper;

public final class DocumentLoadCoroutine extends SuspendLambda implements Function2 {

    /**
     * Selects the job; create copies it into each new instance, and any value other than 0, 1 and
     * 2 runs the default job.
     */
    public final int kind;
    public final NoteEditor editor;

    public DocumentLoadCoroutine(NoteEditor noteEditor, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.editor = noteEditor;
    }

    /**
     * Builds a fresh instance for the given continuation and runs it; kinds 1 and 2 return the
     * loaded value or null, while the other kinds return Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                DocumentLoadCoroutine coroutine = (DocumentLoadCoroutine) create((Continuation) obj2, (CoroutineScope) obj);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            case 1:
                return ((DocumentLoadCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((DocumentLoadCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            default:
                DocumentLoadCoroutine coroutine3 = (DocumentLoadCoroutine) create((Continuation) obj2, (CoroutineScope) obj);
                Unit unit3 = Unit.INSTANCE;
                coroutine3.invokeSuspend(unit3);
                return unit3;
        }
    }

    /**
     * Returns a new instance with the same editor and kind; the scope argument is not used, since
     * no job reads it.
     */
    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.kind) {
            case 0:
                return new DocumentLoadCoroutine(this.editor, continuation, 0);
            case 1:
                return new DocumentLoadCoroutine(this.editor, continuation, 1);
            case 2:
                return new DocumentLoadCoroutine(this.editor, continuation, 2);
            default:
                return new DocumentLoadCoroutine(this.editor, continuation, 3);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object result = null;
        final NoteEditor noteEditor = this.editor;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the coroutine was resumed with a failure, before any work starts.
                ErrorLogger.throwOnFailure(obj);
                StateHolder stateHolder = noteEditor.metadataState;
                String uriString = noteEditor.getCurrentUri();
                Map emptyMap = EmptyMap.INSTANCE;
                if (uriString != null) {
                    Uri uri = Uri.parse(uriString);
                    try {
                        Intrinsics.checkNotNull(uri);
                        String name = NoteEditor.extensionOf(uriString);
                        String text = noteEditor.readText(uri, name, false);
                        // Null text leaves result null, so the empty map is stored below; read and
                        // parse exceptions end the same way through the Failure check.
                        if (text != null) {
                            result = noteEditor.parseMetadata(uri, text);
                        }
                    } catch (Throwable th) {
                        result = ErrorLogger.createFailure(th);
                    }
                    // A Failure and a null parse result both fall back to the empty map, so
                    // metadataState never receives null on this path.
                    Object map = (Map) (result instanceof Failure ? null : result);
                    if (map == null) {
                        map = emptyMap;
                    }
                    stateHolder.setValue(map);
                } else {
                    stateHolder.setValue(emptyMap);
                }
                return unit;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ErrorLogger.throwOnFailure(obj);
                SettingsCache settingsCache = noteEditor.storageMode;
                FileSource fileSource = noteEditor.noteSource;
                // Only the PRIMARY storage mode empties the four temp folders before loading.
                if (settingsCache == SettingsCache.PRIMARY) {
                    Iterator it = ListUtils.toList(new File[]{noteEditor.tempDir1, noteEditor.tempDir2, noteEditor.tempDir3, noteEditor.tempDir4}).iterator();
                    while (it.hasNext()) {
                        // listFiles returns null for a missing folder or an I/O error, and that
                        // folder is skipped; only direct children are deleted, and a delete that
                        // fails, such as on a non-empty subfolder, is ignored.
                        File[] files = ((File) it.next()).listFiles();
                        if (files != null) {
                            for (File file : files) {
                                file.delete();
                            }
                        }
                    }
                }
                if (((File) fileSource.file).exists()) {
                    File file2 = (File) fileSource.file;
                    Object loaded;
                    try {
                        // The file can vanish after the earlier exists check; in that case null is
                        // returned at once.
                        if (!file2.exists()) {
                            return result;
                        }
                        FileInputStream fileInputStream = new FileInputStream(file2);
                        Document document;
                        try {
                            document = ((DocumentReader) fileSource.reader).read(fileInputStream, (File) fileSource.resourceDir);
                        } catch (Throwable th2) {
                            // Close the stream while keeping the original failure
                            try {
                                throw th2;
                            } catch (Throwable th3) {
                                CloseHelper.closeFinally(fileInputStream, th2);
                                throw th3;
                            }
                        }
                        // Reached only after a successful read; a throw from close lands in the
                        // outer catch and the load yields null.
                        fileInputStream.close();
                        // Metadata is read after the stream is closed; an error here also turns
                        // the whole load into null.
                        JSONObject json = ((TaggedHolder) fileSource.metadata).readJson();
                        String path = json.optString("path", "");
                        // A missing or empty path or display_name becomes null, not an empty
                        // string, and dirty defaults to false.
                        document.title = path.length() == 0 ? null : path;
                        String displayName = json.optString("display_name", "");
                        document.customTitle = displayName.length() == 0 ? null : displayName;
                        document.changed = json.optBoolean("dirty", false);
                        loaded = document;
                    } catch (Throwable th4) {
                        loaded = ErrorLogger.createFailure(th4);
                    }
                    // Any Failure leaves result null, the same value returned when the file does
                    // not exist.
                    if (!(loaded instanceof Failure)) {
                        result = loaded;
                    }
                }
                return result;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ErrorLogger.throwOnFailure(obj);
                FileBundle fileBundle = noteEditor.canvasSource;
                File file3 = (File) fileBundle.file;
                // Without the bundle file, null is returned and no metadata is read.
                if (file3.exists()) {
                    Object loaded2;
                    try {
                        FileInputStream fileInputStream2 = new FileInputStream(file3);
                        try {
                            loaded2 = ((NoteDocumentIo) fileBundle.reader).load(fileInputStream2, (File) fileBundle.primaryDir, (File) fileBundle.secondaryDir, null);
                        } catch (Throwable th5) {
                            // Close the stream while keeping the original failure
                            try {
                                throw th5;
                            } catch (Throwable th6) {
                                CloseHelper.closeFinally(fileInputStream2, th5);
                                throw th6;
                            }
                        }
                        fileInputStream2.close();
                    } catch (Throwable th7) {
                        loaded2 = ErrorLogger.createFailure(th7);
                    }
                    // A load Failure becomes null and skips the metadata step.
                    app.notes.model.Document document = (app.notes.model.Document) (loaded2 instanceof Failure ? null : loaded2);
                    if (document != null) {
                        // This metadata read and the Placement build sit outside any try, so a
                        // throw from them reaches the caller instead of becoming null.
                        JSONObject json2 = ((TaggedHolder) fileBundle.metadata).readJson();
                        String path2 = json2.optString("path", "");
                        document.title = path2.length() == 0 ? null : path2;
                        // This job reads the key displayName into description, while the note job
                        // reads display_name into customTitle.
                        String displayName2 = json2.optString("displayName", "");
                        document.description = displayName2.length() == 0 ? null : displayName2;
                        document.changed = json2.optBoolean("dirty", false);
                        // Zoom and both scroll values default to 0, and zoomLocked defaults to
                        // false, when they are absent from the metadata.
                        result = new Placement(document, json2.optDouble("zoom", 0.0d), json2.optDouble("scrollX", 0.0d), json2.optDouble("scrollY", 0.0d), json2.optBoolean("zoomLocked", false), ViewOverridesJson.read(json2));
                    }
                }
                return result;
            default:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ErrorLogger.throwOnFailure(obj);
                // Creates the default document only when no URI is open; otherwise this job does
                // nothing.
                if (noteEditor.getCurrentUri() == null) {
                    noteEditor.createDefaultDocument();
                }
                return unit;
        }
    }
}

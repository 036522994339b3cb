package app.ui3;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.OpenableColumns;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.MutableState;
import androidx.core.content.FileProvider;

import app.compose.Composer;
import app.compose.ScopeRecord;
import app.editor2.NoteEditor;

import kotlin.jvm.functions.Function0;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The workspace screen's top-level members: the scope that file and sync work runs in, and the
 * display checks the activity asks for.
 */
public final class WorkspaceScreenKt {
    /** Background work that outlives a screen: IO threads, and one failed task cancels no other. */
    public static final j3.d_2 ioScope = new j3.d_2(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));

    /** The size of the split divider's drag dot. */
    public static final float indicatorSize = 24;

    private WorkspaceScreenKt() {
    }

    /**
     * Runs a task that leaves the open document (open another, import, delete a page) at once when
     * the editor has no unsaved changes. Otherwise the task waits in pending, where the save prompt
     * finds it and runs it once the document is saved.
     */
    public static void runWhenReady(Function0 task, MutableState pending, NoteEditor editor) {
        if (editor.hasPendingChanges()) {
            pending.setValue(task);
        } else {
            task.invoke();
        }
    }

    public static void launchTask(Function0 task, MutableState pending, NoteEditor editor) {
        runWhenReady(task, pending, editor);
    }

    /** As runWhenReady, and the split pane's editor must have no unsaved changes either. */
    public static void runWhenSplitPanesReady(Function0 task, MutableState pending, NoteEditor editor) {
        NoteEditor second = editor.linkedEditor;
        if (editor.hasPendingChanges() || (second != null && second.hasPendingChanges())) {
            pending.setValue(task);
        } else {
            task.invoke();
        }
    }

    /**
     * Asks where to save the note under a new name: the create-document picker opens with the
     * note's name and its kind's extension. Saving under the existing name, and the retry after a
     * failed save, come here when there is no name to save under.
     */
    public static void selectNoteForRename(androidx.compose.runtime.MutableState pending, activity.FilePickerLauncher launcher, NoteEditor editor) {
        // The picker's result (ImportHandler kind 2) writes this editor's note to the picked document.
        pending.setValue(editor);
        launcher.launch(editor.getLastToken() + "." + com.belvalin.core.util.DocumentKind.NOTE.getExtension());
    }

    /** The name the provider shows for a document; null when it gives none or cannot be asked. */
    public static String getDisplayName(ContentResolver resolver, Uri uri) {
        try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            // A provider that is gone or refuses the query has no name to give.
        }
        return null;
    }

    public static String displayNameOf(ContentResolver resolver, Uri uri) {
        return getDisplayName(resolver, uri);
    }

    /** The display name, else the last path segment, else the whole URI: never null. */
    public static String getSafeDocumentName(ContentResolver resolver, Uri uri) {
        String name = getDisplayName(resolver, uri);
        if (name == null) {
            name = uri.getLastPathSegment();
        }
        return name != null ? name : uri.toString();
    }

    /** As getSafeDocumentName, for an address given as text. */
    public static String getSafeDocumentName(ContentResolver resolver, String uri) {
        return getSafeDocumentName(resolver, Uri.parse(uri));
    }

    /**
     * Opens a PDF that another app handed over in the editor: the file is copied into the editor's import folder
     * and shown as a new note of its pages, one page per PDF page at its size in the note's 150 dpi, named after it
     * (as importPdfDocument makes them). The note is not kept at the PDF's address, so a save never writes over the
     * PDF. A PDF that can't be read leaves the open note; the answer says whether it opened.
     */
    public static boolean openPdf(NoteEditor editor, Uri uri) {
        String name = getSafeDocumentName(editor.context.getContentResolver(), uri);
        File pdf = new File(editor.getImportCacheDir(), new File(name).getName());
        ArrayList pages = new ArrayList();
        try {
            pdf.getParentFile().mkdirs();
            try (InputStream in = editor.context.getContentResolver().openInputStream(uri);
                    OutputStream out = new FileOutputStream(pdf)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
            PDFBoxResourceLoader.init(editor.context.getApplicationContext());
            try (PDDocument document = PDDocument.load(pdf)) {
                for (PDPage page : document.getPages()) {
                    // PDF sizes are in points (1/72 inch); each page is drawn over its PDF page (its index).
                    PDRectangle box = page.getMediaBox();
                    pages.add(new app.notes.model.ItemGroup(box.getWidth() * 150.0 / 72.0, box.getHeight() * 150.0 / 72.0,
                            null, pages.size(), null, null, 52));
                }
            }
        } catch (Exception e) {
            return false;
        }
        if (pages.isEmpty()) {
            return false;
        }
        app.notes.model.Document note = new app.notes.model.Document(pages, 150, pdf, null, null, null, null, 0x782);
        note.title = NoteEditor.toDisplayName(name);
        editor.canvasState.document = note;
        editor.selectedPages.setValue(new java.util.TreeSet<Integer>());
        editor.reloadDocument();
        return true;
    }

    /**
     * Imports a picked note or canvas archive into the library folder the import was asked for (ImportCoroutine kind 1,
     * on the IO dispatcher, which checks and copies it), or a picked PDF as a new note of its pages (SyncTask kind 6),
     * then lists the library again and says whether it went in.
     */
    static void importNative(NoteEditor editor, NativeImportTarget target, Uri uri) {
        String name = editor.displayNameOf(uri);
        if (name != null && name.toLowerCase(java.util.Locale.ROOT).endsWith(".pdf")) {
            // a PDF becomes a note of its pages in that folder (SyncTask's PDF import, kind 6)
            java.util.List pending = java.util.List.of(new app.editor2.PendingImport(name.substring(0, name.length() - 4), uri.toString()));
            kotlinx.coroutines.Job job = e3.w_2.r(ioScope, null, new SyncTask(pending, editor, target.treeUri, target.parentDocId, null), 1);
            job.invokeOnCompletion(failure -> {
                new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
                    editor.refreshHome();
                    editor.showMessage(editor.context.getString(failure == null ? app.R.string.import_done : app.R.string.import_failed));
                });
                return kotlin.Unit.INSTANCE;
            });
            return;
        }
        W.Z_2 progress = W.p_2.y(null);
        e3.w_2.r(ioScope, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> {
            app.editor.NativeImportSummary summary = (app.editor.NativeImportSummary) new app.ui.compose.ImportCoroutine(editor,
                    target, java.util.List.of(uri), progress, null, 1).invokeSuspend(kotlin.Unit.INSTANCE);
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
                editor.refreshHome();
                editor.showMessage(editor.context.getString(summary.imported > 0 ? app.R.string.import_done : app.R.string.import_failed));
            });
            return kotlin.Unit.INSTANCE;
        }, 1);
    }

    /** Writes bytes into the picked document at uri, in place of what it held; nothing when there are none. */
    static boolean writeTo(ContentResolver resolver, Uri uri, byte[] bytes) {
        if (bytes != null) {
            try (OutputStream out = resolver.openOutputStream(uri, "wt")) {
                out.write(bytes);
            } catch (java.io.IOException | RuntimeException e) {
                android.util.Log.w("WorkspaceScreen", "writing " + uri + " failed", e);
                return false;
            }
        }
        return true;
    }

    /** Offers a file of the app to other apps through the share sheet, under the given title. */
    public static void shareFile(Context context, File file, String title, String mimeType) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType(mimeType)
                .putExtra(Intent.EXTRA_STREAM, uri)
                .putExtra(Intent.EXTRA_TITLE, title)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(send, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Whether the activity's display has a cutout; always false before API 29, which cannot tell. */
    public static boolean hasDisplayCutout(Activity activity) {
        if (Build.VERSION.SDK_INT < 29) {
            return false;
        }
        Display display = activity.getWindowManager().getDefaultDisplay();
        return display != null && display.getCutout() != null;
    }

    /**
     * The top of the workspace, composed by the activity's screen: the editor for the open document, the
     * document a VIEW intent brought (openedUri, to be cleared through clearOpenedUri once the editor takes it)
     * and the full-screen switch. It opens the brought document in the editor (openPdf, else NoteEditor.open) and builds the editor
     * screen (NoteScreenContent) with its file pickers and states, which shows the editor's canvas.
     */
    public static void EditorHost(NoteEditor editor, boolean fullscreen, T2.Function0 toggleFullscreen, Uri openedUri,
            T2.Function0 clearOpenedUri, Composer composer, int changed) {
        composer.startRestartGroup(-1460475316);
        if (composer.U(changed & 1, true)) {
            if (openedUri != null) {
                // a PDF opens as a new note of its pages; another document (the app's own note file) opens as it is
                if (!openPdf(editor, openedUri)) {
                    editor.open(openedUri.toString());
                }
                clearOpenedUri.invoke();
            }
            Context context = editor.context;
            ContentResolver resolver = context.getContentResolver();
            Object rememberedScope = composer.R();
            if (rememberedScope == W.j_2.a) {
                rememberedScope = W.p_2.n(composer);
                composer.n0(rememberedScope);
            }
            e3.u_2 scope = (e3.u_2) rememberedScope;
            W.Z_2[] states = new W.Z_2[14];
            for (int i = 0; i < states.length; i++) {
                // The eleventh state is the image import's busy flag (C.K_2 kind 8), the others start empty.
                states[i] = rememberState(composer, i == 10 ? Boolean.FALSE : null);
            }
            // A PDF picked from the desk's menu (ExportCoroutine kind 0, which leaves nothing to clear) waits as the pending
            // import that the library's import dialog names and puts into its folder as a note (NoteEditor.commitNote).
            T2.c_2 openPicked = uri -> {
                e3.w_2.r(scope, null, new ExportCoroutine(uri, (T2.a_2) () -> kotlin.Unit.INSTANCE, resolver, editor, states[0], states[2], null, 0), 3);
                return kotlin.Unit.INSTANCE;
            };
            // The home screen's import (the second launcher): the picked note or canvas goes into the folder it was asked for.
            W.Z_2 importTarget = states[1];
            T2.c_2 importPicked = uri -> {
                if (uri != null && importTarget.getValue() instanceof NativeImportTarget) {
                    importNative(editor, (NativeImportTarget) importTarget.getValue(), (Uri) uri);
                }
                return kotlin.Unit.INSTANCE;
            };
            // The settings' imports: a font (the sixth launcher), a code theme (the seventh) and images for the note
            // (the tenth, several at once).
            ImportActions importFont = new ImportActions(resolver, editor, context, 1);
            ImportActions importTheme = new ImportActions(resolver, editor, context, 0);
            ImportActions importImages = new ImportActions(resolver, editor, context, 2);
            // The chosen pages' export (ComposeBlock kind 4 keeps them in the fourteenth state): one page as a PNG document
            // (the eleventh launcher), several as PNG files in a folder (the twelfth, ExportCoroutine kind 1).
            W.Z_2 pagesToExport = states[13];
            T2.c_2 exportPage = uri -> {
                EditorPagesState pages = (EditorPagesState) pagesToExport.getValue();
                pagesToExport.setValue(null);
                if (uri != null && pages != null) {
                    if (!writeTo(resolver, (Uri) uri, pages.editor.renderPagePng(((Number) pages.pages.get(0)).intValue()))) {
                        editor.showMessage(context.getString(app.R.string.export_failed));
                    }
                }
                return kotlin.Unit.INSTANCE;
            };
            T2.c_2 exportPages = uri -> {
                EditorPagesState pages = (EditorPagesState) pagesToExport.getValue();
                pagesToExport.setValue(null);
                if (uri != null && pages != null) {
                    e3.w_2.r(scope, Dispatchers.getIO(), new ExportCoroutine(pages, editor, context, (Uri) uri, resolver, null), 2);
                }
                return kotlin.Unit.INSTANCE;
            };
            // The chosen pages' PDF (PanelContent kind 0 writes it to a temporary file, kept in the seventh state) goes
            // into the document picked for it (the fifth launcher).
            T2.c_2 savePdf = uri -> {
                File pdf = (File) states[6].getValue();
                states[6].setValue(null);
                if (uri != null && pdf != null) {
                    if (!writeTo(resolver, (Uri) uri, kotlin.io.FilesKt.readBytes(pdf))) {
                        editor.showMessage(context.getString(app.R.string.export_failed));
                    }
                }
                return kotlin.Unit.INSTANCE;
            };
            // The image asked for by an editor's image button (LauncherCallback kind 0 keeps the editor in the
            // thirteenth state; the infinite canvas toolbar's image item): on a canvas it goes in the view's centre
            // (CanvasController.insertImage), on a page as a pasted image does.
            T2.c_2 insertPicked = uri -> {
                NoteEditor target = (NoteEditor) states[12].getValue();
                states[12].setValue(null);
                if (uri != null && target != null) {
                    try (InputStream in = resolver.openInputStream((Uri) uri)) {
                        byte[] bytes = kotlin.io.ByteStreamsKt.readBytes(in);
                        if (target.isInfiniteCanvas()) {
                            target.getCanvasController().insertImage(bytes, null);
                        } else {
                            target.importImageBytes(bytes, null, null, true);
                        }
                    } catch (java.io.IOException | RuntimeException e) {
                        editor.showMessage(context.getString(app.R.string.import_failed));
                    }
                }
                return kotlin.Unit.INSTANCE;
            };
            // The library's folder (onPickRoot, the third launcher: the home screen's import while none is set): the
            // picked tree becomes the notes folder, its access kept.
            T2.c_2 pickedRoot = uri -> {
                if (uri != null) {
                    try {
                        resolver.takePersistableUriPermission((Uri) uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    } catch (SecurityException e) {
                        // kept for this run only
                    }
                    editor.useStorage(uri.toString());
                    editor.refreshHome();
                }
                return kotlin.Unit.INSTANCE;
            };
            c.k_2[] launchers = new c.k_2[12];
            for (int i = 0; i < launchers.length; i++) {
                // The first launcher picks a PDF (MimeTypePicker kind 1) to import; the second a document
                // for the home screen's import; the fourth the document a library entry's copy goes to (C.K_2 kind 9,
                // UriHandler kind 1); the eighth an image for the pending import (C.K_2 kinds 8 and 10).
                T2.c_2 onResult = i == 0 ? openPicked : i == 7 ? new C.K_2(scope, states[11], resolver, 10)
                        : i == 1 ? importPicked : i == 5 ? importFont::invoke : i == 6 ? importTheme::invoke : i == 9 ? importImages::invoke
                        : i == 3 ? new UriHandler(scope, states[5], resolver, editor, context) : i == 4 ? savePdf
                        : i == 2 ? pickedRoot : i == 8 ? insertPicked : i == 10 ? exportPage : exportPages;
                launchers[i] = Q.b_2.Q(new f.b_2(i == 9 ? 1 : i == 2 || i == 11 ? 2 : i == 3 || i == 4 || i == 10 ? 3 : 0), onResult, composer);
            }
            // B13: a task that waits for unsaved changes (the third state, which the overlay also sets to other values) asks first. Its save button (ComposableSwitchLambda
            // case 0, RenderConfig kind 0) saves, or keeps the task and asks for a name: the create-document picker, whose
            // result ImportHandler kind 2 writes the note to before it runs the task.
            W.Z_2 saveAsEditor = rememberState(composer, null);
            W.Z_2 afterSave = rememberState(composer, null);
            c.k_2 saveAs = Q.b_2.Q(new f.b_2(3), new app.ui.compose.ImportHandler(resolver, saveAsEditor, afterSave, editor, context, 2), composer);
            // The save and save-as of the open note (DeferredAction 0 and 1: under its name, or asking for one through the
            // same picker) for the desk's file menu.
            Object[] saveActions = {new DeferredAction(0, saveAsEditor, saveAs, editor), new DeferredAction(1, saveAsEditor, saveAs, editor)};
            // the editor toolbar's settings import a code theme and a font through the same pickers as the drawer's preferences
            T2.a_2[] importPickers = {new MimeTypePicker(launchers[6], 0), new MimeTypePicker(launchers[5], 4)};
            W.p_2.b(new W.q0_2[] {app.editor2.ActionDispatch.LocalImportPickers.provides(importPickers),
                    app.editor2.ActionDispatch.LocalSaveActions.provides(saveActions)}, (c, ch) -> {
                new NoteScreenContent(new u.P0(), editor, launchers[0], launchers[1], scope, resolver, launchers[2],
                        launchers[3], context, launchers[4], launchers[5], launchers[6], toggleFullscreen, launchers[7],
                        launchers[8], launchers[9], launchers[10], launchers[11], states[0], states[1], states[2], states[3],
                        states[4], states[5], states[6], states[7], states[8], states[9], states[10], states[11], states[12],
                        states[13]).d(new u.s0_2() { }, c, 0);
                return kotlin.Unit.INSTANCE;
            }, composer, 0);
            boolean waiting = states[2].getValue() instanceof Function0;
            composer.d0(waiting ? -1403615207 : -1403615208);
            if (waiting) {
                // 取消 drops the waiting task and the note stays open.
                T2.a_2 keepEditing = () -> { states[2].setValue(null); return kotlin.Unit.INSTANCE; };
                S.u1_2.a(keepEditing,
                        g0.j_2.d(-1403615206, new ComposableSwitchLambda(editor, states[2].getValue(), saveAs, states[2], afterSave, saveAsEditor, 0), composer),
                        null, g0.j_2.d(-1403615209, (T2.e_2) (c, flags) -> {
                            S.u1_2.i(keepEditing, (m0.q_2) null, true, null, null, null, null, ComposableSingletons.lambda3, c, 805306368, 510);
                            return kotlin.Unit.INSTANCE;
                        }, composer), null, null, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 48, 0, 16380);
            }
            composer.q(false);
        } else {
            composer.X();
        }
        ScopeRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (c, flags) -> {
                EditorHost(editor, fullscreen, toggleFullscreen, openedUri, clearOpenedUri, (Composer) c, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * The dialog that offers to install the plugin file a VIEW or SEND intent of type application/json
     * brought; onDone clears the pending file. It reads the file once (NoteOperation kind 1: an extension's
     * manifest or a teaching plugin's preview, and the note or the parser's error in message), shows what it
     * read, and installs through the plugin manager on "确认安装" (PanelContent kind 1, NoteOperation kind 2),
     * which closes it; "取消" closes it with nothing installed.
     */
    public static void PluginInstallDialog(NoteEditor editor, Uri pluginUri, T2.Function0 onDone, Composer composer, int changed) {
        composer.startRestartGroup(1180935624);
        if (composer.U(changed & 1, true)) {
            Object rememberedScope = composer.R();
            if (rememberedScope == W.j_2.a) {
                rememberedScope = W.p_2.n(composer);
                composer.n0(rememberedScope);
            }
            e3.u_2 scope = (e3.u_2) rememberedScope;
            W.Z_2 busy = rememberState(composer, Boolean.FALSE);
            W.Z_2 manifest = rememberState(composer, null);
            W.Z_2 preview = rememberState(composer, null);
            W.Z_2 message = rememberState(composer, null);
            W.Z_2 loading = rememberState(composer, Boolean.TRUE);
            Context context = editor.context;
            Object reading = composer.R();
            if (reading == W.j_2.a) {
                reading = e3.w_2.r(scope, null, new app.notes.operation.NoteOperation(context, pluginUri,
                        (MutableState) manifest, (MutableState) message, (MutableState) preview, (MutableState) loading), 3);
                composer.n0(reading);
            }
            T2.a_2 dismiss = () -> onDone.invoke();
            S.u1_2.a(dismiss,
                    g0.j_2.d(-1403615203, new PanelContent(dismiss, busy, manifest, preview, message, context, scope, editor), composer),
                    null,
                    g0.j_2.d(-1403615204, (T2.e_2) (c, flags) -> {
                        S.u1_2.i(dismiss, (m0.q_2) null, true, null, null, null, null, ComposableSingletons.lambda3, c, 805306368, 510);
                        return kotlin.Unit.INSTANCE;
                    }, composer),
                    null, null,
                    g0.j_2.d(-1403615205, (T2.e_2) (c, flags) -> {
                        app.plugin.PluginManifest read = (app.plugin.PluginManifest) manifest.getValue();
                        app.lesson.TeachingPlugin teaching = (app.lesson.TeachingPlugin) preview.getValue();
                        String title = read != null ? read.name + " " + read.version
                                : teaching != null ? teaching.name + " " + teaching.version : pluginUri.getLastPathSegment();
                        for (String text : new String[] {title, (String) message.getValue()}) {
                            if (text != null) {
                                S.U2_2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
                            }
                        }
                        return kotlin.Unit.INSTANCE;
                    }, composer),
                    0L, 0L, 0L, 0L, 0.0f, null, composer, 0, 0, 16276);
        } else {
            composer.X();
        }
        ScopeRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (c, flags) -> {
                PluginInstallDialog(editor, pluginUri, onDone, (Composer) c, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** A state remembered at this point of the composition, holding initial at first. */
    private static W.Z_2 rememberState(Composer composer, Object initial) {
        Object state = composer.R();
        if (state == W.j_2.a) {
            state = W.p_2.y(initial);
            composer.n0(state);
        }
        return (W.Z_2) state;
    }

    /** The page counter of the editor: the page shown and the page count, as "3 / 10". */
    public static void PageCounter(int page, int pageCount, Composer composer, int changed) {
        composer.startRestartGroup(-1021938610);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.e(page) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.e(pageCount) ? 32 : 16;
        }
        if (composer.U(dirty & 1, (dirty & 19) != 18)) {
            S.U2_2.b(page + " / " + pageCount, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.X();
        }
        ScopeRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PageRangeContent(page, pageCount, changed);
        }
    }

    /**
     * Takes a view that the screen hosts again (the editor's container, the canvas root) out of the parent
     * it had, since a view can have only one parent; a view without a parent is left as it is.
     */
    public static void detachFromParent(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /**
     * The editor's toolbar layer, composed last in the screen's content box (scope) over the page
     * (app.ui.compose.ComposeContentLambda kind 3, LessonScreenContent), also run as DocumentNameUtils.renderStyle
     * (StyleUpdater kind 0). Its body is lost, and no first-commit composable takes the box and
     * the editor for this place (the page editor's toolbars stand in its column), so it composes nothing.
     */
    public static void ToolbarContent(Object scope, NoteEditor editor, W.G_2 composer, int changed) {
        W.G_2 $composer = composer.e0(-1573017536);
        if (!$composer.U(changed & 1, (changed & 0x13) != 18)) {
            $composer.X();
        }
        W.r0_2 restart = $composer.u();
        if (restart != null) {
            restart.d = (c, flags) -> {
                ToolbarContent(scope, editor, (W.G_2) c, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * The editor's side panel layer, composed after ToolbarContent in the same box, also run as
     * DocumentNameUtils.renderStyleRow (StyleUpdater kind 1). Its body is lost as well, and no first-commit composable fits: nothing.
     */
    public static void SidebarContent(Object scope, NoteEditor editor, W.G_2 composer, int changed) {
        W.G_2 $composer = composer.e0(-1573017535);
        if (!$composer.U(changed & 1, (changed & 0x13) != 18)) {
            $composer.X();
        }
        W.r0_2 restart = $composer.u();
        if (restart != null) {
            restart.d = (c, flags) -> {
                SidebarContent(scope, editor, (W.G_2) c, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** Readies the editor's container to be hosted by a new view factory: it leaves its old parent. */
    public static void prepareView(View view) {
        detachFromParent(view);
    }

    /**
     * The note info task that the workspace runs once its panes are ready (the two texts, the editor, the scope,
     * the context and the resolver); its body is not in the first commit and nothing of it is known, so it does
     * nothing.
     */
    public static void buildInfoItemGroup1(NoteEditor editor, e3.u_2 scope, Context context, ContentResolver resolver, String first,
            String second) {
    }

    /**
     * Exports pages to a temporary file with progress: the writer (an exporter of the output stream, a progress
     * callback of the pages done and their total, and a cancel check) writes "name.pdf" in the cache folder on the
     * IO dispatcher while loading holds true and progress holds the share done (0 to 1); then onDone gets the file
     * on the main thread. A failed or cancelled export deletes the file and hands on nothing.
     */
    @SuppressWarnings("unchecked")
    public static void loadDocumentWithProgress(kotlinx.coroutines.CoroutineScope scope, MutableState progress, MutableState status,
            MutableState loading, Context context, NoteEditor editor, String name, boolean share, String unit, T2.f_2 writer,
            kotlin.jvm.functions.Function1 onDone) {
        File file = new File(context.getCacheDir(), name + ".pdf");
        loading.setValue(Boolean.TRUE);
        progress.setValue(0f);
        e3.w_2.r(scope, Dispatchers.getIO(), (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, continuation) -> {
            kotlinx.coroutines.Job job = kotlinx.coroutines.JobKt.getJob(((kotlinx.coroutines.CoroutineScope) s).getCoroutineContext());
            boolean done = false;
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
                T2.e_2 onProgress = (pagesDone, total) -> {
                    int all = ((Number) total).intValue();
                    progress.setValue(all > 0 ? ((Number) pagesDone).floatValue() / all : 0f);
                    return kotlin.Unit.INSTANCE;
                };
                T2.a_2 cancelled = () -> !job.isActive();
                writer.d(out, onProgress, cancelled);
                done = job.isActive();
            } catch (java.io.IOException e) {
                done = false;
            } finally {
                boolean ok = done;
                new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
                    loading.setValue(Boolean.FALSE);
                    if (ok) {
                        onDone.invoke(file);
                    } else {
                        file.delete();
                    }
                });
            }
            return kotlin.Unit.INSTANCE;
        }, 0);
    }

    /**
     * The workspace's dot indicator, whose body the code does not hold and for which no first-commit composable fits:
     * an empty box in the modifier it is handed.
     */
    public static void DotIndicator(boolean vertical, float splitRatio, float dividerSize, T2.c_2 content, m0.q_2 modifier,
            W.G_2 composer, int changed) {
        M0.Emit.layout(composer, modifier, new M0.Policy(M0.Policy.BOX, null), null);
    }

    /**
     * The workspace's pane layout (PageEditorContent kinds 0 and 1): the editor's screen, composed as EditorHost
     * composes it, with the editor's own full-screen switch.
     */
    public static void PaneLayout(NoteEditor editor, callbacks.EditorCallbacks callbacks, Composer composer, int changed) {
        EditorHost(editor, editor.isFullscreen(), new T2.Function0() {
            @Override
            public Object invoke() {
                editor.toggleFullscreen();
                return kotlin.Unit.INSTANCE;
            }
        }, null, new T2.Function0() {
            @Override
            public Object invoke() {
                return kotlin.Unit.INSTANCE;
            }
        }, composer, changed);
    }

    /**
     * One pane of the split workspace (SplitPaneLayout): the pane's editor screen, composed as EditorHost composes
     * it, in a box of the size and offset that the modifier gives.
     */
    public static void renderWorkspace(NoteEditor pane, NoteEditor firstPane, M0.d0_2 divider, boolean reversed,
            m0.q_2 modifier, W.G_2 composer, int changed) {
        M0.Emit.layout(composer, modifier, new M0.Policy(M0.Policy.BOX, null), (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, flags) -> {
            PaneLayout(pane, null, (Composer) c, 0);
            return kotlin.Unit.INSTANCE;
        });
    }
}

/*
 * Runs the note workspace: it registers fonts from app storage, stores PDF, JSON and connect URIs
 * from incoming intents in three observable state holders, and installs compose content that
 * receives this activity. Key and touch events pass through overrides before the framework sees
 * them. Key presses go to the active editor's shortcut, selection, tool or canvas handling. Stylus
 * events with certain action codes are rewritten to standard actions. The editor field ties
 * lifecycle callbacks to the editor: pausing saves canvas state, destroying closes PDF sessions,
 * and night-mode or focus changes update the theme and system bars.
 */
package com.belvalin;

import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.G_2;

import activity.HostActivity;
import callbacks.ClassifyTextContinuation;
import composeview.ComposeHostView;
import composition.ComposableContent;
import app.pdf.PdfRenderSession;
import app.editor2.CanvasController;
import app.editor2.NoteEditor;
import fonts.FontFace;
import app.pdf.FontFile;
import app.pdf.FontRegistry;
import app.bundle.StylusState;
import intents.IntentExtras;
import layout.ContentLayout;
import U2.Checks;
import app.compose.ComposeUtils;
import app.compose.StateHolder;
import app.text.StringSuffixUtils;
import app.text.StringUtils;
import viewtree.SavedStateOwners;
import app.ui3.WorkspaceScreenKt;

import java.io.File;
import java.util.List;

public final class MainActivity extends HostActivity {
    public static final int STABILITY;
    /**
     * URI of a shared or viewed PDF. onCreate sets it from the launch intent even when the result
     * is null, while onNewIntent only replaces it with a non-null value.
     */
    public final StateHolder viewUri = ComposeUtils.createState(null);
    /**
     * Follows the same update rules as viewUri, for a JSON document that is shared with or opened
     * by the app.
     */
    public final StateHolder jsonUri = ComposeUtils.createState(null);
    /**
     * Full text of a data URI whose scheme is the connect scheme. Any other scheme gives null at
     * creation and leaves the value unchanged on a new intent.
     */
    public final StateHolder connectUrl = ComposeUtils.createState(null);
    /**
     * Current editor. Every callback here that uses it checks for null first and skips its editor
     * work when it is unset.
     */
    public NoteEditor editor;

    static {
        STABILITY = 0;
    }

    /**
     * Gives the active editor first claim on each key event and falls back to the framework only
     * when nothing consumes it. Three cases are tried in order: the configured double-tap key,
     * then keys in openFiles mapped to shortcuts, then selection, tool or canvas key handling. A
     * key bound to a shortcut named "none" is not consumed.
     */
    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        boolean active;
        Checks.checkNotNullParameter("event", event);
        NoteEditor editor2 = this.editor;
        boolean handled = false;
        if (editor2 != null) {
            // All checks below read settings and state from the instance that resolveActive
            // returns, not from the field directly.
            NoteEditor resolveActive = editor2.resolveActive();
            if (event.getKeyCode() == resolveActive.doubleTapKeyCode) {
                if (!Checks.areEqual(resolveActive.loadSettings().shortcuts.doubleTap, "none")) {
                    // Only action 0 (key down) counts toward the double tap. Both down and up
                    // events are consumed, so the up event never reaches the framework.
                    if (event.getAction() == 0) {
                        long timeToGo = event.getEventTime();
                        long currentTime = resolveActive.lastModified;
                        // A second press within the timeout triggers the double-tap shortcut
                        if (currentTime != 0L && timeToGo - currentTime <= resolveActive.doubleTapTimeout) {
                            // lastModified is reset to 0 after firing so that a third press starts
                            // a new pair. Example: presses at 1000 and 1200 ms with a 300 ms
                            // timeout give 200 <= 300 and fire the shortcut; a press at 1400 then
                            // only records 1400.
                            resolveActive.lastModified = 0L;
                            resolveActive.handleShortcut(resolveActive.loadSettings().shortcuts.doubleTap);
                        } else {
                            // A first press, or one that arrives after the timeout, becomes the
                            // new reference time.
                            resolveActive.lastModified = timeToGo;
                        }
                    }
                    active = true;
                } else {
                    active = false;
                }
            } else if (resolveActive.openFiles.contains(event.getKeyCode())) {
                int keyCode3 = event.getKeyCode();
                String value;
                // Key code 92 selects the pageUp shortcut, 93 selects pageDown, and any other key
                // in openFiles selects the extra shortcut.
                switch (keyCode3) {
                    case 92:
                        value = resolveActive.loadSettings().shortcuts.pageUp;
                        break;
                    case 93:
                        value = resolveActive.loadSettings().shortcuts.pageDown;
                        break;
                    default:
                        value = resolveActive.loadSettings().shortcuts.extra;
                        break;
                }
                String chordName = value;
                if (!Checks.areEqual(chordName, "none")) {
                    // The shortcut fires on key down only, but the matching up event is still
                    // consumed.
                    if (event.getAction() == 0) {
                        resolveActive.handleShortcut(chordName);
                    }
                    active = true;
                } else {
                    active = false;
                }
            } else {
                int keyCode4 = event.getAction();
                // Only down (0) and up (1) actions are handled here; any other action is left to
                // the framework.
                if (keyCode4 != 0 && keyCode4 != 1) {
                    active = false;
                } else {
                    boolean keyDown = keyCode4 == 0;
                    if (!resolveActive.isInfiniteCanvas()) {
                        T2.e_2 selectionActionHandler;
                        // When isBold and isLocked both hold and documentStore3 is set,
                        // documentStore3 gets the key first. If it returns false, the tool
                        // controller tries the key instead.
                        if (resolveActive.isBold() && resolveActive.isLocked()
                                && (selectionActionHandler = resolveActive.documentStore3) != null
                                && (Boolean) selectionActionHandler.invoke(event.getKeyCode(), keyDown)) {
                            active = true;
                        } else {
                            active = resolveActive.toolController.onKey(event.getKeyCode(), keyDown);
                        }
                    } else {
                        CanvasController canvasController = resolveActive.getCanvasController();
                        int keyCode = event.getKeyCode();
                        StylusState keyHoldState = canvasController.gestureController.stylusState;
                        // On the infinite canvas only these key codes are consumed, and only to mirror
                        // whether they are held.
                        if (keyCode == 308 || keyCode == 309 || keyCode == 310 || keyCode == 311 || keyCode == 334) {
                            keyHoldState.buttonHeld = keyDown;
                            active = true;
                        } else {
                            active = false;
                        }
                    }
                }
            }
            handled = active;
        }
        // Unconsumed keys go to the normal activity dispatch, and so does every key when editor is
        // null.
        if (!handled) {
            return super.dispatchKeyEvent(event);
        }
        return true;
    }

    /**
     * Rewrites stylus events whose masked action is 211, 212 or 213 into a standard action before
     * dispatch. All other events pass through unchanged.
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        Checks.checkNotNullParameter("ev", ev);
        int eventActor = ev.getActionMasked();
        j3.d_2 scope = WorkspaceScreenKt.ioScope;
        int eventActor2;
        // Action codes 211-213 are remapped to ACTION_DOWN, ACTION_UP and ACTION_MOVE for stylus events
        switch (eventActor) {
            case 211:
                eventActor2 = 0;
                break;
            case 212:
                eventActor2 = 1;
                break;
            case 213:
                eventActor2 = 2;
                break;
            default:
                eventActor2 = -1;
                break;
        }
        // Only pointer index 0 is checked, and tool type 2 is the stylus tool type. A non-stylus
        // event with one of these actions keeps its original action.
        if (eventActor2 >= 0 && ev.getToolType(0) == 2) {
            // The action is changed on a copy so the caller's event is not altered. The finally
            // block recycles the copy even if dispatch throws.
            MotionEvent event = MotionEvent.obtain(ev);
            event.setAction(eventActor2);
            try {
                return super.dispatchTouchEvent(event);
            } finally {
                event.recycle();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Picks one of three bar controllers by API level (35 and up, 30 and up, or older), built over
     * the decor view. Passing true runs prepare then apply; passing false runs reset. onCreate
     * passes true unless hasDisplayCutout reports a cutout, and focus regain passes true once the
     * editor is baseline ready.
     */
    public final void setSystemBarsAppearance(boolean hideBars) {
        y4.a_2 statusBarController;
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        z1.i_2 visibility = new z1.i_2(decorView);
        if (Build.VERSION.SDK_INT >= 35) {
            statusBarController = new z1.V_2(window, visibility);
        } else if (Build.VERSION.SDK_INT >= 30) {
            statusBarController = new z1.U_2(window, visibility);
        } else {
            statusBarController = new z1.T_2(window, visibility);
        }
        if (hideBars) {
            statusBarController.prepare();
            statusBarController.apply();
            return;
        }
        statusBarController.reset();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        Checks.checkNotNullParameter("newConfig", newConfig);
        super.onConfigurationChanged(newConfig);
        // uiMode & 48 isolates the night-mode bits of Configuration, and 32 is the night-yes
        // value. The editor is therefore told to use the system theme only in night mode.
        int keyHandled = newConfig.uiMode & 48;
        NoteEditor it = this.editor;
        if (it != null) {
            boolean z = false;
            if (keyHandled == 32) {
                z = true;
            }
            it.setUseSystemTheme(z);
        }
    }

    /**
     * Order matters here. Fonts are registered and the theme is set before any content is built.
     * The intent URIs are stored before the compose content is created. The view-tree owner tags
     * are set before setContentView attaches the new view.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List list = FontRegistry.fonts;
        AssetManager assetManager = getApplicationContext().getAssets();
        // FontRegistry keeps static state, so its asset manager, font directory and file map are
        // reset on every activity creation. Clearing fontFiles drops entries for files deleted
        // since the last scan.
        FontRegistry.assets = assetManager;
        FontRegistry.fontDir = new File(getApplicationContext().getFilesDir(), "fonts");
        FontRegistry.fontFiles.clear();
        // Registers "<name>.ttf" and "<name>.mono.ttf" files found in the fonts directory
        File fontDir = FontRegistry.fontDir;
        if (fontDir != null) {
            // listFiles returns null when the directory does not exist or cannot be read, so a
            // missing fonts folder leaves the registry empty.
            File[] files = fontDir.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isFile()) {
                        String fileName = file.getName();
                        Checks.checkNotNullExpressionValue("getName(...)", fileName);
                        if (StringUtils.endsWith(fileName, ".ttf", false)) {
                            String monoName = file.getName();
                            Checks.checkNotNullExpressionValue("getName(...)", monoName);
                            boolean variant = StringUtils.endsWith(monoName, ".mono.ttf", false);
                            String faceName = file.getName();
                            Checks.checkNotNullExpressionValue("getName(...)", faceName);
                            // Both suffixes are stripped to form the key. "Serif.mono.ttf" gives
                            // "Serif" with variant true, and "Serif.ttf" gives "Serif" with
                            // variant false, so the two share one key and the file listed later
                            // replaces the earlier one. A file named just ".ttf" gives an empty
                            // key and is skipped.
                            String fontKey = StringSuffixUtils.removeSuffix(StringSuffixUtils.removeSuffix(faceName, ".ttf"), ".mono");
                            if (fontKey.length() > 0) {
                                FontRegistry.fontFiles.put(fontKey, new FontFile(new FontFace(fontKey), file, variant));
                            }
                        }
                    }
                }
            }
        }
        setTheme(R.style.AppTheme);
        // The system bars start hidden unless the device reports a display cutout.
        setSystemBarsAppearance(!WorkspaceScreenKt.hasDisplayCutout(this));
        Uri pdfUri = getPdfUri(getIntent());
        this.viewUri.setValue(pdfUri);
        Uri jsonUri = getJsonUri(getIntent());
        this.jsonUri.setValue(jsonUri);
        Intent intent = getIntent();
        String url;
        // connectUrl keeps the full URI text only when its scheme is the connect scheme. A missing
        // intent, missing data or any other scheme stores null.
        if (intent != null) {
            Uri data = intent.getData();
            if (data != null) {
                if (!Checks.areEqual(data.getScheme(), "paperlab-connect")) {
                    data = null;
                }
                if (data != null) {
                    url = data.toString();
                } else {
                    url = null;
                }
            } else {
                url = null;
            }
        } else {
            url = null;
        }
        this.connectUrl.setValue(url);
        ClassifyTextContinuation contentLambda = new ClassifyTextContinuation(16, this);
        ComposableContent content = new ComposableContent(99049996, contentLambda, true);
        ViewGroup.LayoutParams layoutParams = ContentLayout.defaultParams;
        // Reuse an existing compose host view if one is already attached to the content root
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView existingView;
        if (childAt instanceof ComposeHostView) {
            existingView = (ComposeHostView) childAt;
        } else {
            existingView = null;
        }
        // A reused host view is already in the window, so only its content is swapped in. The
        // owner setup and setContentView below are skipped.
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
            return;
        }
        ComposeHostView composeView = new ComposeHostView(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(content);
        View decorView = getWindow().getDecorView();
        // Each owner tag on the decor view is set to this activity only while it is still unset,
        // so existing owners are kept. The last two checks cover the view-model store and the
        // saved-state registry.
        if (G_2.d(decorView) == null) {
            G_2.g(decorView, this);
        }
        if (G_2.e(decorView) == null) {
            decorView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (SavedStateOwners.findSavedStateOwner(decorView) == null) {
            decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(composeView, ContentLayout.defaultParams);
    }

    /**
     * Closes the PDF session of the editor's owner and then the editor's own session; either may
     * be null. When editor is null, nothing is closed before the framework teardown.
     */
    @Override
    public final void onDestroy() {
        NoteEditor sharedViewModel2 = this.editor;
        if (sharedViewModel2 != null) {
            NoteEditor sharedViewModel = sharedViewModel2.getOwner();
            if (sharedViewModel != null) {
                PdfRenderSession closeable = sharedViewModel.pdfDocument;
                if (closeable != null) {
                    closeable.close();
                }
            }
        }
        NoteEditor it = this.editor;
        if (it != null) {
            PdfRenderSession closeable2 = it.pdfDocument;
            if (closeable2 != null) {
                closeable2.close();
            }
        }
        super.onDestroy();
    }

    /**
     * setIntent makes later getIntent calls see this intent. Unlike onCreate, each state holder is
     * updated only when the new intent yields a value, so an intent that carries only a connect
     * URI keeps any PDF or JSON URI already stored.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        Checks.checkNotNullParameter("intent", intent);
        super.onNewIntent(intent);
        setIntent(intent);
        Uri pdfUri = getPdfUri(intent);
        if (pdfUri != null) {
            this.viewUri.setValue(pdfUri);
        }
        Uri jsonUri = getJsonUri(intent);
        if (jsonUri != null) {
            this.jsonUri.setValue(jsonUri);
        }
        Uri data = intent.getData();
        if (data != null) {
            if (!Checks.areEqual(data.getScheme(), "paperlab-connect")) {
                data = null;
            }
            if (data != null) {
                this.connectUrl.setValue(data.toString());
            }
        }
    }

    /**
     * Saves the editor's canvas state on every pause, so state is written before the activity can
     * be stopped.
     */
    @Override
    public final void onPause() {
        super.onPause();
        NoteEditor it = this.editor;
        if (it != null) {
            it.saveCanvasState();
        }
    }

    /**
     * Re-hides the system bars each time the window regains focus, but only when the editor
     * reports isBaselineReady. Losing focus changes nothing.
     */
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            NoteEditor it = this.editor;
            boolean z = false;
            if (it != null && it.isBaselineReady()) {
                z = true;
            }
            if (z) {
                setSystemBarsAppearance(true);
            }
        }
    }

    /**
     * Returns the PDF URI an intent carries, or null. A SEND with type application/pdf yields its
     * stream extra. On API 34 and up that extra is read through IntentExtras.getStreamUri; on
     * older versions the untyped extra is read and any non-Uri value is dropped. A VIEW whose type
     * is not application/json yields its data unless that data uses the connect scheme, so a VIEW
     * with no type counts as a PDF.
     */
    public static Uri getPdfUri(Intent intent) {
        Uri uri2;
        String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            // The hash switch only narrows the match. Each case still compares the action with
            // equals, so a colliding string falls through to null.
            switch (action.hashCode()) {
                case -1173264947:
                    if (action.equals("android.intent.action.SEND") && Checks.areEqual(intent.getType(), "application/pdf")) {
                        if (Build.VERSION.SDK_INT >= 34) {
                            uri2 = (Uri) IntentExtras.getStreamUri(intent);
                        } else {
                            Parcelable parcelableExtra = intent.getParcelableExtra("android.intent.extra.STREAM");
                            if (!(parcelableExtra instanceof Uri)) {
                                parcelableExtra = null;
                            }
                            uri2 = (Uri) parcelableExtra;
                        }
                        return uri2;
                    }
                    return null;
                case -1173171990:
                    if (action.equals("android.intent.action.VIEW") && !Checks.areEqual(intent.getType(), "application/json")) {
                        Uri data2 = intent.getData();
                        if (!Checks.areEqual(data2 != null ? data2.getScheme() : null, "paperlab-connect")) {
                            return intent.getData();
                        }
                        return null;
                    }
                    return null;
                default:
                    return null;
            }
        }
        return null;
    }

    /**
     * Mirrors getPdfUri for JSON. A SEND with type application/json yields its stream extra, and a
     * VIEW of that type yields its data with no scheme check. Every other intent, including a null
     * one, gives null.
     */
    public static Uri getJsonUri(Intent intent) {
        Uri uri2;
        String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            switch (action.hashCode()) {
                case -1173264947:
                    if (action.equals("android.intent.action.SEND") && Checks.areEqual(intent.getType(), "application/json")) {
                        if (Build.VERSION.SDK_INT >= 34) {
                            uri2 = (Uri) IntentExtras.getStreamUri(intent);
                        } else {
                            Parcelable parcelableExtra = intent.getParcelableExtra("android.intent.extra.STREAM");
                            if (!(parcelableExtra instanceof Uri)) {
                                parcelableExtra = null;
                            }
                            uri2 = (Uri) parcelableExtra;
                        }
                        return uri2;
                    }
                    return null;
                case -1173171990:
                    if (!action.equals("android.intent.action.VIEW") || !Checks.areEqual(intent.getType(), "application/json")) {
                        return null;
                    }
                    return intent.getData();
                default:
                    return null;
            }
        }
        return null;
    }
}

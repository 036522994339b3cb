/*
 * A single-argument callback for the note editor whose behaviour is fixed by kind when it is
 * constructed. h casts its argument to the type that kind expects and acts on the NoteEditor's
 * tool controller, mutable states or shared settings. It returns Unit except in kinds 0, 3 and 8,
 * which return the hover result, whether a key press was handled, and a read manifest or null.
 * Kinds 6, 9, 13 and 14 rebuild SettingsHolder.sharedInstance from loadSettings() with a new
 * value, then pass loadSettings() to cacheStore2.applyToAll, and they keep that order.
 */
package app.editor2;

import android.view.KeyEvent;
import android.view.MotionEvent;

import app.document.CanvasBackground;
import app.document.Document;
import app.editor.NoteCanvasController;
import app.flow.EditorRunnable;
import fonts.FontFace;
import app.functions.DispatchFunction;
import app.notes.model.TextItem;
import app.notes.model.TextStyle;
import app.plugin.NoteSnapshot;
import app.render2.RenderUtils;
import app.render.SettingsHolder;
import app.settings.ChatSession;
import app.settings.Settings2;
import app.storage.DocumentManifest;
import app.storage.DocumentReader;
import app.undo.ChangeCommand;
import com.belvalin.core.tools.Tool;

import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

// One of several editor callbacks, chosen by kind.
public final class EditorEventHandler implements T2.c_2 {
    /**
     * Values 0 to 14 each have their own case in h; any other value falls to the default branch,
     * which updates the assistant history's pending flag.
     */
    public final int kind;
    public final NoteEditor editor;

    public EditorEventHandler(NoteEditor editor, int kind) {
        this.kind = kind;
        this.editor = editor;
    }

    @Override
    public final Object h(Object p) {
        switch (this.kind) {
            case 0:
                MotionEvent it = (MotionEvent) p;
                U2.j_2.f("it", it);
                // Hover events go straight to the tool controller, and its result is returned
                // unchanged.
                return this.editor.toolController.onHoverEvent(it);
            case 1:
                MotionEvent event = (MotionEvent) p;
                U2.j_2.f("it", event);
                this.editor.toolController.trackStylusButtons(event);
                return kotlin.Unit.INSTANCE;
            case 2:
                String id = (String) p;
                U2.j_2.f("id", id);
                // Invalidating the layout and releasing the active session's snapshot happen for
                // every id; only the id paperlab.ink also switches the tool to PAN.
                this.editor.getLayoutState().invalidate();
                // activeSession and its toolController can each be null, so both are checked
                // before release is called.
                CanvasController session = this.editor.activeSession;
                if (session != null) {
                    NoteSnapshot snapshot = session.toolController;
                    if (snapshot != null) {
                        snapshot.release();
                    }
                }
                if (id.equals("paperlab.ink")) {
                    this.editor.toolController.setTool(Tool.PAN);
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                KeyEvent it2 = (KeyEvent) p;
                U2.j_2.f("e", it2);
                // handleKeyEvent is reached only for action 0 (ACTION_DOWN); other actions return
                // false without calling it because && short-circuits.
                return Boolean.valueOf(it2.getAction() == 0 && this.editor.handleKeyEvent(it2));
            case 4:
                OutputStream it3 = (OutputStream) p;
                U2.j_2.f("it", it3);
                // Builds a new Document stamped with System.currentTimeMillis() and writes it to
                // the given stream through the editor's canvasReader.
                Document emptyDocument = new Document(0, null, null, false, null, null, null, System.currentTimeMillis(), 383);
                DocumentReader.writeDocument(this.editor.canvasReader, emptyDocument, it3);
                return kotlin.Unit.INSTANCE;
            case 5:
                Boolean bool = (Boolean) p;
                bool.booleanValue();
                // The new flag is stored in undoState first, and the selection is refreshed after
                // it.
                this.editor.undoState.setValue(bool);
                this.editor.refreshSelection();
                return kotlin.Unit.INSTANCE;
            case 6:
                NoteEditor editor = this.editor;
                CanvasBackground canvasBackground = (CanvasBackground) p;
                // A background equal to the current one returns at once, without touching the
                // shared settings or the cache store.
                if (!U2.j_2.b((CanvasBackground) editor.colorScheme.getValue(), canvasBackground)) {
                    editor.colorScheme.setValue(canvasBackground);
                    // The shared settings are rebuilt from loadSettings() with the new background
                    // passed in, then loadSettings() is called again for applyToAll.
                    SettingsHolder.sharedInstance = Settings2.copy$default(editor.loadSettings(), null, null, null, null, 0, null, null, 0, null, null, null, false, false, null, null, null, null, null, 0.0, null, null, canvasBackground, null, null, 62914559);
                    editor.cacheStore2.applyToAll(editor.loadSettings());
                }
                return kotlin.Unit.INSTANCE;
            case 7:
                // The index is wrapped in an EditorRunnable and posted to the view, so the work
                // runs later from the view's message queue rather than inside this callback.
                this.editor.view.post(new EditorRunnable(this.editor, ((Integer) p).intValue(), 2));
                return kotlin.Unit.INSTANCE;
            case 8:
                FileChannel it4 = (FileChannel) p;
                U2.j_2.f("it", it4);
                DocumentReader reader = this.editor.canvasReader;
                Object manifest;
                try {
                    // readChannel reads the channel with a DispatchFunction bound to the reader.
                    // Any Throwable is caught and passed to a.a_2.q, and that result takes the
                    // place of the manifest.
                    manifest = (DocumentManifest) RenderUtils.readChannel(it4, new DispatchFunction(24, reader));
                } catch (Throwable e) {
                    manifest = a.a_2.q(e);
                }
                // A failed read yields null.
                return (DocumentManifest) (manifest instanceof F2.j_2 ? null : manifest);
            case 9: {
                NoteEditor editor3 = this.editor;
                // The float is rounded to the nearest int and passed with the bounds 1 and 7 to
                // Q.c_2.o; the result is the slot count used by every step below.
                int slotCount = Q.c_2.o(Math.round(((Float) p).floatValue()), 1, 7);
                editor3.slotCount.setValue(slotCount);
                CanvasController session2 = editor3.activeSession;
                if (session2 != null) {
                    // The session, when one is active, gets the same count as the editor.
                    session2.slotCount.setValue(slotCount);
                }
                // An index that is now out of range moves to the last slot: for example, with page
                // index 5 and a new count of 3, selectColor(2) runs.
                if (editor3.getPageIndex3() >= slotCount) {
                    editor3.selectColor(slotCount - 1);
                }
                // The new count is also written into the shared settings, which are then pushed to
                // the cache store.
                SettingsHolder.sharedInstance = Settings2.copy$default(editor3.loadSettings(), null, null, null, null, slotCount, null, null, 0, null, null, null, false, false, null, null, null, null, null, 0.0, null, null, null, null, null, 67108847);
                editor3.cacheStore2.applyToAll(editor3.loadSettings());
                return kotlin.Unit.INSTANCE;
            }
            case 10:
                this.editor.setGridVisible(((Boolean) p).booleanValue());
                return kotlin.Unit.INSTANCE;
            case 11:
                NoteEditor editor2 = this.editor;
                double sizeOffset = ((Double) p).doubleValue();
                Double d = editor2.currentSpan().sizePt;
                // Without a span size, the document's default font size is the base the offset is
                // added to.
                double cur = d != null ? d.doubleValue() : editor2.canvasState.document.flow.fontSize;
                // The new size is cur plus the offset, passed with the bounds 6 and 96 to Q.c_2.m
                // before TextSizeScaler is built; for example, a span at 12 with an offset of 2
                // gives 14.
                editor2.applyAction(new TextSizeScaler(Q.c_2.m(cur + sizeOffset, 6.0d, 96.0d), 1));
                return kotlin.Unit.INSTANCE;
            case 12: {
                FontFace fontFace = (FontFace) p;
                U2.j_2.f("it", fontFace);
                NoteCanvasController controller = this.editor.toolController;
                // currentFont is set even when no item is selected.
                controller.currentFont = fontFace;
                TextItem textItem = controller.getSelectedItem();
                if (textItem != null) {
                    // editing is true only when the selected item is the one being edited and the
                    // controller is in editing mode.
                    boolean editing = textItem == controller.editingItem && controller.editing;
                    // The old style is captured before face is assigned, so it can serve as the
                    // before value of the ChangeCommand.
                    TextStyle oldStyle = new TextStyle(textItem.color, textItem.pointSize, textItem.face);
                    textItem.face = fontFace;
                    // Record an undoable change only outside live editing and when the style really changed.
                    if (!editing && !new TextStyle(textItem.color, textItem.pointSize, fontFace).equals(oldStyle)) {
                        // Pushing the command, marking the document dirty and firing
                        // onDocumentChanged all happen only in this branch.
                        controller.undoStack.push(new ChangeCommand(textItem, oldStyle, new TextStyle(textItem.color, textItem.pointSize, textItem.face), 4));
                        controller.state.document.dirty = true;
                        controller.onDocumentChanged.a();
                    }
                    // The item being edited reports its style through onEditingStyleChanged, and
                    // any other selected item triggers the controller's refreshSelection instead.
                    // onRedraw runs in both cases.
                    if (textItem == controller.editingItem) {
                        controller.onEditingStyleChanged.h(controller.currentStyle());
                    } else {
                        controller.refreshSelection();
                    }
                    controller.onRedraw.a();
                }
                // The editor refreshes its own selection whether or not an item was selected.
                this.editor.refreshSelection();
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                NoteEditor editor4 = this.editor;
                Boolean showPreview = (Boolean) p;
                boolean previewValue = showPreview;
                // The shared settings are rebuilt around a copy of prefs that carries the new
                // preview flag, and the cache store is then given loadSettings() again.
                SettingsHolder.sharedInstance = Settings2.copy$default(editor4.loadSettings(), null, null, null, null, 0, null, null, 0, null, null, null, false,
                        false, null, null, null, null, null, 0.0, null, null, null, null,
                        ChatSession.copy$default(editor4.loadSettings().prefs, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, 0.0, 0.0, false, null, false, null, false, null, null, null, null,
                        null, null, 0.0, false, false, 0, false, 0, 0, false, null, null, null, null, null,
                        previewValue, false, null, false, false, false, false, null, null, false, 0, false, false,
                        false, false, -1, 1073709055), 50331647);
                editor4.cacheStore2.applyToAll(editor4.loadSettings());
                // Apply to this editor and its linked one.
                ArrayList editors = G2.p_2.D0(new NoteEditor[]{editor4, editor4.linkedEditor});
                int size = editors.size();
                for (int i = 0; i < size; i++) {
                    // Each editor gets the value in two places, its observable previewState and
                    // renderOptions.showPreview, which keeps the two in step.
                    NoteEditor target = (NoteEditor) editors.get(i);
                    target.previewState.setValue(showPreview);
                    target.renderOptions.showPreview = previewValue;
                }
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                NoteEditor editor5 = this.editor;
                Boolean useCache = (Boolean) p;
                boolean cacheValue = useCache;
                // Same rebuild as the preview case, but the input value sits in the cache flag's
                // position of the prefs copy.
                SettingsHolder.sharedInstance = Settings2.copy$default(editor5.loadSettings(), null, null, null, null, 0, null, null, 0, null, null, null, false,
                        false, null, null, null, null, null, 0.0, null, null, null, null,
                        ChatSession.copy$default(editor5.loadSettings().prefs, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, 0.0, 0.0, false, null, false, null, false, null, null, null, null,
                        null, null, 0.0, false, false, 0, false, 0, 0, false, null, null, null, null, null, false,
                        cacheValue, null, false, false, false, false, null, null, false, 0, false, false, false,
                        false, -1, 1073676287), 50331647);
                editor5.cacheStore2.applyToAll(editor5.loadSettings());
                // Apply to this editor and its linked one.
                ArrayList editors = G2.p_2.D0(new NoteEditor[]{editor5, editor5.linkedEditor});
                int size = editors.size();
                for (int i = 0; i < size; i++) {
                    NoteEditor target = (NoteEditor) editors.get(i);
                    target.cacheState.setValue(useCache);
                    target.renderOptions.useCache = cacheValue;
                    // Turning the cache off also drops the editor's cachedRender; turning it on
                    // keeps whatever is already held.
                    if (!cacheValue) {
                        target.cachedRender = null;
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            default:
                // Any kind above 14 sets the pending flag on the assistant history entry selected
                // for the current document.
                Boolean bool2 = (Boolean) p;
                bool2.booleanValue();
                this.editor.assistantHistory.select(this.editor.canvasState.document).pending.setValue(bool2);
                return kotlin.Unit.INSTANCE;
        }
    }
}

/*
 * Handles a chosen teaching plugin. It picks a target rectangle, opens the editor through
 * ActionHelper3.openEditor with the many shared states and emitters it holds, emits the plugin's
 * name and HTML, then resets two states. The rectangle comes from the item being edited or, when
 * there is none or it has no rect, from the canvas viewport. The edited item is also passed on, so
 * it must be read before the state is cleared at the end.
 */
package app.lesson;

import app.editor2.CanvasController;
import androidx.compose.runtime.MutableState;
import app.geometry.Rect2;
import app.notes.model.LessonItem;
import F2.Pair;
import kotlin.Unit;
import functions.Callback;
import U2.Intrinsics;

public final class SkillPluginHandler implements Callback {
    public final CanvasController items;
    /**
     * Item currently being edited, or null; cleared after each call.
     */
    public final MutableState editingItem;
    public final ConversationStore autoShrinkText;
    public final MutableState frameState;
    public final EventEmitter onItems;
    public final EventEmitter loadingLinks;
    public final EventEmitter onValidate;
    public final MutableState startColumn;
    public final MutableState padding;
    public final MutableState selection;
    /**
     * Passed to openEditor and also used to emit the plugin pair.
     */
    public final EventEmitter onGroup;
    public final MutableState itemState;
    public final MutableState lockRegex;
    public final MutableState sizing;
    public final MutableState value;
    public final MutableState type;
    public final MutableState isLoading;
    public final EventEmitter linkRepository;
    public final EventEmitter noteRepository;
    public final MutableState config;
    public final MutableState relations;
    public final MutableState isBuiltIn;

    public SkillPluginHandler(CanvasController canvasController, MutableState mutableState, ConversationStore assistantSession, MutableState mutableState2, EventEmitter emitter, EventEmitter emitter2, EventEmitter emitter3, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, EventEmitter emitter4, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, EventEmitter emitter5, EventEmitter emitter6, MutableState mutableState12, MutableState mutableState13, MutableState mutableState14) {
        this.items = canvasController;
        this.editingItem = mutableState;
        this.autoShrinkText = assistantSession;
        this.frameState = mutableState2;
        this.onItems = emitter;
        this.loadingLinks = emitter2;
        this.onValidate = emitter3;
        this.startColumn = mutableState3;
        this.padding = mutableState4;
        this.selection = mutableState5;
        this.onGroup = emitter4;
        this.itemState = mutableState6;
        this.lockRegex = mutableState7;
        this.sizing = mutableState8;
        this.value = mutableState9;
        this.type = mutableState10;
        this.isLoading = mutableState11;
        this.linkRepository = emitter5;
        this.noteRepository = emitter6;
        this.config = mutableState12;
        this.relations = mutableState13;
        this.isBuiltIn = mutableState14;
    }

    @Override
    public final Object call(Object obj) {
        TeachingPlugin pluginManifest = (TeachingPlugin) obj;
        // A null plugin throws before any state is read or changed.
        Intrinsics.checkNotNullParameter("plugin", pluginManifest);
        MutableState mutableState = this.editingItem;
        LessonItem lessonItem = (LessonItem) mutableState.getValue();
        Rect2 rect = lessonItem == null ? null : lessonItem.rect;
        if (rect == null) {
            // Fallback when there is no edited item or it has no rect: the canvas viewport's
            // visible rectangle passed through scaledRect with factor 0.72.
            rect = ActionHelper3.scaledRect(this.items.canvasView.getViewport().visibleRect(), 0.72d);
        }
        // Read again from the same state, which nothing has changed yet, and passed to openEditor
        // as the edited item.
        LessonItem lessonItem2 = (LessonItem) mutableState.getValue();
        // The argument list is long and positional, so its order must match openEditor's
        // parameters; the rect is never null at this point.
        ActionHelper3.openEditor(this.autoShrinkText, this.frameState, this.onItems, this.loadingLinks, this.onValidate, this.startColumn, this.padding, this.selection, this.onGroup, this.itemState, this.lockRegex, this.sizing, this.value, this.type, this.isLoading, this.linkRepository, this.noteRepository, this.config, this.relations, rect, null, lessonItem2, 1048576);
        // The plugin's title and page are emitted as a Pair only after the editor has opened.
        this.onGroup.emit(new Pair(pluginManifest.name, pluginManifest.html));
        // Reset only after the editor has opened and the pair has been emitted.
        this.isBuiltIn.setValue(Boolean.FALSE);
        // Clearing the edited item last ensures openEditor has already received it.
        mutableState.setValue(null);
        return Unit.INSTANCE;
    }
}

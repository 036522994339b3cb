/*
 * Collects every piece of editor state needed to generate a tool from a prompt on one page and
 * forwards it all, with the prompt, to generateTool. submit and invoke are two entry points to the
 * same work. The handler holds no logic of its own beyond putting its captured arguments into the
 * order generateTool expects.
 */
package app.lesson;

import androidx.compose.runtime.MutableState;
import app.editor2.NoteEditor;
import app.notes.model.Document;
import app.notes.model.ItemGroup;
import app.notes.model.LessonItem;
import functions.Callback;
import java.util.IdentityHashMap;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PromptSubmitHandler implements Callback {
    /**
     * The page and tool that generateTool receives last, just before the prompt.
     */
    public final ItemGroup page;
    public final LessonItem tool;
    public final NoteEditor toolHost;
    public final Document pageList;
    public final ConversationStore noteStore;
    public final TemplateState zoomState;
    public final MutableState selection;
    public final TemplateState scrollState;
    public final TemplateState cropState;
    public final TemplateState cursorState;
    public final MutableState pageIndex;
    public final MutableState textState;
    public final MutableState eraserState;
    public final MutableState imageState;
    public final MutableState lassoState;
    public final MutableState shapeState;
    public final MutableState colorState;
    public final MutableState widthState;
    public final MutableState sizeState;
    public final MutableState opacityState;
    public final MutableState activeTool;
    public final MutableState undoState;
    public final TemplateState redoState;
    public final TemplateState layerState;
    public final MutableState dirtyState;
    /**
     * Identity-keyed cache passed straight through.
     */
    public final IdentityHashMap itemCache;
    /**
     * A second ConversationStore, passed right after itemCache, while noteStore goes in third
     * position.
     */
    public final ConversationStore saver;

    /**
     * Values are stored without checks. The order here differs from generateTool, where page and
     * tool move from the front to the end, so adding a state means updating both orders together.
     */
    public PromptSubmitHandler(ItemGroup itemGroup, LessonItem lessonItem, NoteEditor noteEditor, Document document, ConversationStore noteStore, TemplateState templateState2, MutableState mutableState2, TemplateState templateState3, TemplateState templateState4, TemplateState templateState5, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12, MutableState mutableState13, MutableState mutableState14, TemplateState templateState6, TemplateState templateState7, MutableState mutableState15, IdentityHashMap identityHashMap, ConversationStore saver) {
        this.page = itemGroup;
        this.tool = lessonItem;
        this.toolHost = noteEditor;
        this.pageList = document;
        this.noteStore = noteStore;
        this.zoomState = templateState2;
        this.selection = mutableState2;
        this.scrollState = templateState3;
        this.cropState = templateState4;
        this.cursorState = templateState5;
        this.pageIndex = mutableState3;
        this.textState = mutableState4;
        this.eraserState = mutableState5;
        this.imageState = mutableState6;
        this.lassoState = mutableState7;
        this.shapeState = mutableState8;
        this.colorState = mutableState9;
        this.widthState = mutableState10;
        this.sizeState = mutableState11;
        this.opacityState = mutableState12;
        this.activeTool = mutableState13;
        this.undoState = mutableState14;
        this.redoState = templateState6;
        this.layerState = templateState7;
        this.dirtyState = mutableState15;
        this.itemCache = identityHashMap;
        this.saver = saver;
    }

    /**
     * Typed entry point; it routes through invoke so both paths run the same call.
     */
    public final void submit(String prompt) {
        invoke(prompt);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-String argument fails here with ClassCastException before any state is touched.
        String prompt = (String) obj;
        Intrinsics.checkNotNullParameter("prompt", prompt);
        // All fields go through unchanged, the result of generateTool is discarded, and Unit is
        // returned.
        AiReplyParserKt.generateTool(this.toolHost, this.pageList, this.noteStore, this.zoomState, this.selection, this.scrollState, this.cropState, this.cursorState, this.pageIndex, this.textState, this.eraserState, this.imageState, this.lassoState, this.shapeState, this.colorState, this.widthState, this.sizeState, this.opacityState, this.activeTool, this.undoState, this.redoState, this.layerState, this.dirtyState, this.itemCache, this.saver, this.page, this.tool, prompt);
        return Unit.INSTANCE;
    }
}

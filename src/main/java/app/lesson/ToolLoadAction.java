/*
 * Loads a saved tool into the assistant when run. It clears the busy flag, builds an artifact from
 * the tool's title and html, and resets the shared editor states with applyState around the tool's
 * rectangle. It then sets one state to the string ai and the dirty state to true, and opens a new
 * conversation with the artifact. If any step inside the try throws, the remaining steps are
 * skipped and a toast shows the error.
 */
package app.lesson;

import app.text.StringUtils;
import android.content.Context;
import android.widget.Toast;
import androidx.compose.runtime.MutableState;
import app.notes.model.LessonItem;
import kotlin.Unit;
import functions.Action;

public final class ToolLoadAction implements Action {
    public final LessonItem tool;
    public final ConversationStore noteStore;
    /**
     * Used only to show the error toast.
     */
    public final Context context;
    /**
     * Cleared before the work starts and not touched again, so it ends false whether loading
     * succeeds or fails.
     */
    public final MutableState busyState;
    public final MutableState messageState;
    public final TemplateState zoomState;
    public final TemplateState scrollState;
    public final TemplateState cropState;
    public final MutableState cursorState;
    public final MutableState pageState;
    public final MutableState textState;
    public final TemplateState eraserState;
    public final MutableState imageState;
    public final MutableState lassoState;
    public final MutableState shapeState;
    public final MutableState colorState;
    public final MutableState widthState;
    public final MutableState fontState;
    public final TemplateState sizeState;
    public final TemplateState toolState;
    public final MutableState dirtyState;
    /**
     * Receives the string ai after a successful load.
     */
    public final MutableState undoState;

    public ToolLoadAction(LessonItem lessonItem, ConversationStore noteStore, Context context, MutableState mutableState, MutableState mutableState2, TemplateState templateState, TemplateState templateState2, TemplateState templateState3, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, TemplateState templateState4, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, TemplateState templateState5, TemplateState templateState6, MutableState mutableState12, MutableState mutableState13) {
        this.tool = lessonItem;
        this.noteStore = noteStore;
        this.context = context;
        this.busyState = mutableState;
        this.messageState = mutableState2;
        this.zoomState = templateState;
        this.scrollState = templateState2;
        this.cropState = templateState3;
        this.cursorState = mutableState3;
        this.pageState = mutableState4;
        this.textState = mutableState5;
        this.eraserState = templateState4;
        this.imageState = mutableState6;
        this.lassoState = mutableState7;
        this.shapeState = mutableState8;
        this.colorState = mutableState9;
        this.widthState = mutableState10;
        this.fontState = mutableState11;
        this.sizeState = templateState5;
        this.toolState = templateState6;
        this.dirtyState = mutableState12;
        this.undoState = mutableState13;
    }

    @Override
    public final Object run() {
        LessonItem lessonItem = this.tool;
        ConversationStore conversationStore = this.noteStore;
        MutableState mutableState = this.messageState;
        TemplateState templateState = this.zoomState;
        TemplateState templateState2 = this.scrollState;
        TemplateState templateState3 = this.cropState;
        MutableState mutableState2 = this.cursorState;
        MutableState mutableState3 = this.pageState;
        MutableState mutableState4 = this.textState;
        TemplateState templateState4 = this.eraserState;
        MutableState mutableState5 = this.imageState;
        MutableState mutableState6 = this.lassoState;
        MutableState mutableState7 = this.shapeState;
        MutableState mutableState8 = this.colorState;
        MutableState mutableState9 = this.widthState;
        MutableState mutableState10 = this.fontState;
        TemplateState templateState5 = this.sizeState;
        TemplateState templateState6 = this.toolState;
        MutableState mutableState11 = this.dirtyState;
        MutableState mutableState12 = this.undoState;
        // This runs outside the try, so the busy flag is cleared even when the load fails.
        AiReplyParserKt.setBoolValue(this.busyState, false);
        try {
            // The artifact is built first, so a failure here skips applyState and the later
            // updates, leaving the busy flag as the only change.
            AssistantArtifact buildToolArtifact = PaperlabComposables.buildToolArtifact(lessonItem.title, lessonItem.html);
            // Gets the tool's rect as the region and the tool itself; context and busyState are
            // the only fields not passed.
            AiReplyParserKt.applyState(conversationStore, mutableState, templateState, templateState2, templateState3, mutableState2, mutableState3, mutableState4, templateState4, mutableState5, mutableState6, mutableState7, mutableState8, mutableState9, mutableState10, templateState5, templateState6, mutableState11, mutableState12, lessonItem.rect, null, lessonItem, 1048576);
            // These two state updates happen only after applyState has returned normally.
            mutableState12.setValue("ai");
            mutableState11.setValue(Boolean.TRUE);
            // The conversation is opened last, after all states are set.
            conversationStore.newConversation(buildToolArtifact);
        } catch (Exception e) {
            String message = e.getMessage();
            // The exception message is cut through truncate with 180, and a null message falls
            // back to a fixed string. Duration 1 is Toast.LENGTH_LONG.
            Toast.makeText(this.context, message != null ? StringUtils.truncate(180, message) : "无法读取教具，原作品已保留", 1).show();
        }
        return Unit.INSTANCE;
    }
}

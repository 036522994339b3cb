/*
 * Runs as a coroutine body that reopens an image-bearing selection for the assistant. Given a pair
 * of a note and a selected region, p clears the editor's assistant state and confirms the note is
 * still one of the document's pages. It then chooses a rectangle from the note's LessonItem
 * entries or from the region, and hands it with every captured state holder to
 * AiReplyParserKt.applyEditorState. If the note is no longer a page, only a message is set on the
 * editor. e starts a run by making a fresh copy through m and calling p on it.
 */
package app.lesson;

import app.editor2.NoteEditor;
import app.notes.model.Document;
import app.notes.model.ItemGroup;
import app.notes.model.LessonItem;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

public final class NoteImageSuspendAction extends L2.i_2
        implements T2.e_2 {

    /**
     * Its b part is the note and its n part is the selected region; when the pair is null, p does
     * nothing.
     */
    public final F2.h_2 setStickyNoteId;
    public final NoteEditor setSelection;
    public final Document setStickyInput;
    public final ConversationStore setExpandedNoteKey;
    public final W.Z_2 value;
    public final TemplateState setInferencing;
    public final TemplateState setLastRequestSource;
    public final TemplateState setLastCostUsd;
    public final TemplateState setLastTotalTokens;
    public final W.Z_2 setLastError;
    public final W.Z_2 setInferError;
    public final W.Z_2 setLastProviderLabel;
    public final W.Z_2 setLastResponseId;
    public final W.Z_2 setLastRequestId;
    public final W.Z_2 setRequestPending;
    public final W.Z_2 setLastInput;
    public final W.Z_2 setLastReasoningLog;
    public final W.Z_2 setLastRawText;
    public final W.Z_2 setActions;
    public final W.Z_2 setLastActions;
    public final W.Z_2 setLastAction;
    public final TemplateState setLastClipboardText;
    public final TemplateState setClipboardText;
    public final W.Z_2 setHadClipboardText;
    /**
     * Passed on unchanged to applyEditorState; an IdentityHashMap matches keys by reference, not
     * by equals.
     */
    public final IdentityHashMap setStickyNoteTitle;

    public NoteImageSuspendAction(F2.h_2 pair,
                                  NoteEditor setSelection, Document setStickyInput,
                                  ConversationStore setExpandedNoteKey, W.Z_2 value,
                                  TemplateState setInferencing, TemplateState setLastRequestSource,
                                  TemplateState setLastCostUsd, TemplateState setLastTotalTokens,
                                  W.Z_2 setLastError, W.Z_2 setInferError,
                                  W.Z_2 setLastProviderLabel, W.Z_2 setLastResponseId,
                                  W.Z_2 setLastRequestId, W.Z_2 setRequestPending,
                                  W.Z_2 setLastInput, W.Z_2 setLastReasoningLog,
                                  W.Z_2 setLastRawText, W.Z_2 setActions,
                                  W.Z_2 setLastActions, W.Z_2 setLastAction,
                                  TemplateState setLastClipboardText,
                                  TemplateState setClipboardText,
                                  W.Z_2 setHadClipboardText,
                                  IdentityHashMap setStickyNoteTitle,
                                  J2.c_2 continuation) {
        // The 2 matches the two arguments e receives: the scope and the continuation.
        super(2, continuation);
        this.setStickyNoteId = pair;
        this.setSelection = setSelection;
        this.setStickyInput = setStickyInput;
        this.setExpandedNoteKey = setExpandedNoteKey;
        this.value = value;
        this.setInferencing = setInferencing;
        this.setLastRequestSource = setLastRequestSource;
        this.setLastCostUsd = setLastCostUsd;
        this.setLastTotalTokens = setLastTotalTokens;
        this.setLastError = setLastError;
        this.setInferError = setInferError;
        this.setLastProviderLabel = setLastProviderLabel;
        this.setLastResponseId = setLastResponseId;
        this.setLastRequestId = setLastRequestId;
        this.setRequestPending = setRequestPending;
        this.setLastInput = setLastInput;
        this.setLastReasoningLog = setLastReasoningLog;
        this.setLastRawText = setLastRawText;
        this.setActions = setActions;
        this.setLastActions = setLastActions;
        this.setLastAction = setLastAction;
        this.setLastClipboardText = setLastClipboardText;
        this.setClipboardText = setClipboardText;
        this.setHadClipboardText = setHadClipboardText;
        this.setStickyNoteTitle = setStickyNoteTitle;
    }

    @Override
    public final Object e(Object scopeArg, Object continuationArg) {
        // The copy from m, not this instance, runs p, and e returns Unit whatever p returns.
        NoteImageSuspendAction noteImageSuspendAction = (NoteImageSuspendAction) m((J2.c_2) continuationArg, scopeArg);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        noteImageSuspendAction.p(unit);
        return unit;
    }

    @Override
    public final J2.c_2 m(J2.c_2 continuation, Object scopeArg) {
        IdentityHashMap stickyNoteTitleCapture = this.setStickyNoteTitle;
        // Every field is passed by reference, so the copy shares the same holders, document and
        // map with this instance.
        return new NoteImageSuspendAction(this.setStickyNoteId, this.setSelection, this.setStickyInput, this.setExpandedNoteKey, this.value, this.setInferencing, this.setLastRequestSource, this.setLastCostUsd, this.setLastTotalTokens, this.setLastError, this.setInferError, this.setLastProviderLabel, this.setLastResponseId, this.setLastRequestId, this.setRequestPending, this.setLastInput, this.setLastReasoningLog, this.setLastRawText, this.setActions, this.setLastActions, this.setLastAction, this.setLastClipboardText, this.setClipboardText, this.setHadClipboardText, stickyNoteTitleCapture, continuation);
    }

    @Override
    public final Object p(Object object) {
        List<Object> images;
        Object coroutineSingletons = K2.a_2.COROUTINE_SUSPENDED;
        a.a_2.Z(object);
        F2.h_2 pair = this.setStickyNoteId;
        if (pair != null) {
            // This runs before the page check, so the assistant state is cleared even when the
            // note turns out to be closed.
            this.setSelection.assistantState.setValue(null);
            ItemGroup note = (ItemGroup) pair.b;
            app.geometry.Rect2 selectedRegion = (app.geometry.Rect2) pair.n;
            List<ItemGroup> pages = this.setStickyInput.pages;
            boolean pageExists = false;
            // A null page list is iterated as well and fails there
            if (pages == null || !pages.isEmpty()) {
                for (ItemGroup ele : pages) {
                    // Reference comparison: an equal but different ItemGroup object does not count
                    // as still open.
                    if (ele == note) {
                        pageExists = true;
                        break;
                    }
                }
            }
            if (pageExists) {
                app.geometry.Rect2 imageWorldRect;
                Iterable<?> imageItems = note.items;
                images = new ArrayList<>();
                // Keeps only the LessonItem entries, in their original order, as candidates for
                // the image rectangle.
                for (Object obj : imageItems) {
                    if (obj instanceof LessonItem) {
                        images.add(obj);
                    }
                }
                final LessonItem imageItem = (LessonItem) G2.o_2.Y0(images);
                // Falls back when no item is chosen or the chosen item has no rect; the fallback
                // is derived from the selected region and the note's width and height.
                if (imageItem == null || (imageWorldRect = imageItem.rect) == null) {
                    imageWorldRect = AiReplyParserKt.clampSelectionToBounds(selectedRegion, note.width, note.height);
                }
                // The chosen rectangle and the original selection are passed separately, so
                // applyEditorState gets both; the trailing true and null are fixed for this path.
                AiReplyParserKt.applyEditorState(this.setExpandedNoteKey, this.value, this.setInferencing, this.setLastRequestSource, this.setLastCostUsd, this.setLastTotalTokens, this.setLastError, this.setInferError, this.setLastProviderLabel, this.setLastResponseId, this.setLastRequestId, this.setRequestPending, this.setLastInput, this.setLastReasoningLog, this.setLastRawText, this.setActions, this.setLastActions, this.setLastAction, this.setLastClipboardText, this.setClipboardText, this.setHadClipboardText, this.setStickyInput, this.setSelection, this.setStickyNoteTitle, note, imageWorldRect, selectedRegion, true, null);
                return kotlin.Unit.INSTANCE;
            } else {
                // Reached when the note is no longer among the pages: nothing is applied, and the
                // editor gets a text asking the user to reselect in the current note.
                this.setSelection.setClipboardText("图片所在笔记已关闭，请在当前笔记重新选择内容");
            }
        }
        // Also the result when the pair is null.
        return kotlin.Unit.INSTANCE;
    }
}

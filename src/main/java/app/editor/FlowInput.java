/*
 * Keeps a SpannableStringBuilder copy of the document's text and the editor's selection in step
 * with the Android input method. reloadText copies the whole text and then calls updateSelection,
 * which sets the selection locally and reports it to the InputMethodManager, sending extracted
 * text too while monitorExtracted is set. A batchDepth above zero holds back those reports without
 * stopping the local copy. refresh and release are the entry points for the editor's own changes
 * and for ending input.
 */
package app.editor;

import android.content.Context;
import android.graphics.Matrix;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.InputMethodManager;

import app.editor2.EditorActionProvider;
import app.geometry.Rect2;

import com.belvalin.core.text.FlowRange;
import com.belvalin.core.text.TextDocument;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

/**
 * The input method's side of the text editor. The document's text is mirrored in editable, whose
 * changes EditorTextWatcher hands to TextEditor.handleInput; the editor's own changes are copied
 * back with updatingText set, so they are not fed in again.
 */
public class FlowInput {
    public final View view;
    public final TextEditor editor;
    public final EditorActionProvider documentProvider;
    public final Function0 deleteBackwardHandler;
    public final Function0 deleteForwardHandler;
    public final Function0 pasteAction;
    public final SpannableStringBuilder editable = new SpannableStringBuilder();

    public boolean updatingText;
    public boolean applyingInput;
    public int changeStart = -1;
    public String beforeText = "";
    public String changedText = "";
    public int batchDepth;
    public boolean monitorExtracted;
    public int extractToken;
    public int cursorUpdateMode;

    public FlowInput(View view, TextEditor editor, EditorActionProvider documentProvider,
                     Function0 deleteBackwardHandler, Function0 deleteForwardHandler, Function0 pasteAction) {
        this.view = view;
        this.editor = editor;
        this.documentProvider = documentProvider;
        this.deleteBackwardHandler = deleteBackwardHandler;
        this.deleteForwardHandler = deleteForwardHandler;
        this.pasteAction = pasteAction;
        // The watcher is attached before reloadText runs, so even the first copy of the document
        // reaches it, with updatingText raised.
        editable.setSpan(new EditorTextWatcher(this), 0, 0, SpannableStringBuilder.SPAN_INCLUSIVE_INCLUSIVE);
        reloadText();
    }

    private TextDocument document() {
        return (TextDocument) documentProvider.invoke();
    }

    public final InputMethodManager inputMethodManager() {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public final InputMethodManager getInputMethodManager() {
        return inputMethodManager();
    }

    /** The editor's selection as offsets into the mirrored text. */
    public final Pair selection() {
        TextDocument document = document();
        // Normalizing puts start before end, so a selection dragged backwards still yields an
        // ordered offset pair.
        FlowRange range = editor.selectionRange.normalized();
        return new Pair(document.toOffset(range.start), document.toOffset(range.end));
    }

    /** Copies the document's text and the editor's selection into editable. */
    public final void reloadText() {
        updatingText = true;
        // The flag is lowered before updateSelection, because that method raises it again around
        // its own change.
        editable.replace(0, editable.length(), document().getText());
        updatingText = false;
        updateSelection();
    }

    /** Copies the editor's selection into editable and tells the input method. */
    public final void updateSelection() {
        Pair selection = selection();
        // Both offsets are clamped to the mirror's length so setSelection never gets an index past
        // the text. For example, an offset of 12 on a 10-character mirror becomes 10.
        int start = Math.min(((Number) selection.getFirst()).intValue(), editable.length());
        int end = Math.min(((Number) selection.getSecond()).intValue(), editable.length());
        updatingText = true;
        Selection.setSelection(editable, start, end);
        updatingText = false;
        InputMethodManager manager = inputMethodManager();
        // Inside a batch edit only the local selection moves. The -1 composing bounds passed below
        // tell the input method that there is no composing region.
        if (manager == null || batchDepth > 0) return;
        manager.updateSelection(view, start, end, -1, -1);
        // extractToken is the token the input method gave when it asked to monitor extracted text,
        // and it is echoed back with each update.
        if (monitorExtracted) manager.updateExtractedText(view, extractToken, extractedText());
    }

    public final ExtractedText extractedText() {
        ExtractedText text = new ExtractedText();
        text.text = editable.toString();
        text.startOffset = 0;
        // Partial offsets of -1 mark this as the full text from offset 0, not a changed range.
        text.partialStartOffset = -1;
        text.partialEndOffset = -1;
        text.selectionStart = Selection.getSelectionStart(editable);
        text.selectionEnd = Selection.getSelectionEnd(editable);
        return text;
    }

    /** Reports the caret's place on screen to the input method. */
    public final void updateCursorAnchorInfo() {
        InputMethodManager manager = inputMethodManager();
        Rect2 caret = editor.getCursorBounds();
        // Without a manager or caret bounds, nothing is reported.
        if (manager == null || caret == null) return;
        CursorAnchorInfo.Builder builder = new CursorAnchorInfo.Builder();
        builder.setSelectionRange(Selection.getSelectionStart(editable), Selection.getSelectionEnd(editable));
        // The caret's top is caret.y, and its bottom serves as both the text baseline and the
        // marker's bottom.
        builder.setInsertionMarkerLocation((float) caret.x, (float) caret.y,
                (float) caret.getBottom(), (float) caret.getBottom(), CursorAnchorInfo.FLAG_HAS_VISIBLE_REGION);
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        Matrix matrix = new Matrix();
        // Caret bounds are in view coordinates, so the matrix shifts them by the view's on-screen
        // position to give the screen coordinates the input method expects.
        matrix.setTranslate(location[0], location[1]);
        builder.setMatrix(matrix);
        manager.updateCursorAnchorInfo(view, builder.build());
    }

    /** After the editor changed the document itself: mirrors it, restarting input when asked to. */
    public final void refresh(boolean restartInput) {
        // While applyingInput is set, the change came from the input method through the mirror, so
        // reloading and restarting input are skipped.
        if (applyingInput) return;
        reloadText();
        InputMethodManager manager = inputMethodManager();
        if (restartInput && manager != null) manager.restartInput(view);
    }

    /** Ends input: the keyboard is hidden and the typing burst is recorded. */
    public final void release() {
        // The typing burst is flushed into one undo step before monitoring stops and the keyboard
        // is hidden.
        editor.flushComposition();
        monitorExtracted = false;
        InputMethodManager manager = inputMethodManager();
        if (manager != null) manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}

/*
 * Records each text change across three callbacks and replays it into the editor as one minimal
 * replacement. beforeTextChanged keeps the replaced text, and onTextChanged keeps the start and
 * the new text. afterTextChanged diffs the two, calls TextEditor.handleInput, and then either
 * posts an input restart or copies the editable's selection into the editor. changeStart is -1
 * between edits, so afterTextChanged does nothing without a recorded change, and onSpanChanged
 * acts only then.
 */
package app.editor;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.SpanWatcher;
import android.text.TextWatcher;
import com.belvalin.core.text.FlowRange;
import com.belvalin.core.text.TextDocument;
import app.editor2.EditorActionProvider;
import U2.Checks;

/**
 * Turns edits made by the input method on the editable into editor changes. Every callback ignores
 * changes made while updatingText is set, so the editor's own writes are not fed back. A selection that the input
 * method moves on its own (InputConnection.setSelection) becomes the editor's selection as well.
 */
public final class EditorTextWatcher implements TextWatcher, SpanWatcher {
   public final FlowInput owner;

   public EditorTextWatcher(FlowInput owner) {
      this.owner = owner;
   }

   @Override
   public final void afterTextChanged(Editable s) {
      Checks.checkParameter("s", s);
      FlowInput owner = this.owner;
      SpannableStringBuilder editable = owner.editable;
      TextEditor editor = owner.editor;
      EditorActionProvider documents = owner.documentProvider;
      if (!owner.updatingText) {
         int start = owner.changeStart;
         if (start >= 0) {
            String oldText = owner.beforeText;
            String newText = owner.changedText;
            // Cleared before handling, so the recorded change is used once and onSpanChanged,
            // which waits while changeStart is 0 or more, follows selection moves again.
            owner.changeStart = -1;
            int limit = Math.min(oldText.length(), newText.length());

            // length of the common prefix
            int prefix;
            for(prefix = 0; prefix < limit && oldText.charAt(prefix) == newText.charAt(prefix); ++prefix) {
            }

            // length of the common suffix, not overlapping the prefix
            int suffixLimit = Math.min(oldText.length(), newText.length()) - prefix;
            int suffix;
            for(suffix = 0; suffix < suffixLimit && oldText.charAt(oldText.length() - 1 - suffix) == newText.charAt(newText.length() - 1 - suffix); ++suffix) {
            }

            // Take old "cat" replaced by "cart" at start 10. The prefix is 2 ("ca"), suffixLimit
            // is 1, and the last characters match, so suffix is 1. inserted is "r" and the removed
            // length 3-2-1 is 0, giving an empty range at offset 12 where "r" goes in.
            String inserted = newText.substring(prefix, newText.length() - suffix);
            Checks.checkExpression("substring(...)", inserted);
            // Identical old and new text skips handleInput but still runs the selection sync
            // below.
            if (oldText.length() - prefix - suffix > 0 || inserted.length() > 0) {
               FlowRange range = new FlowRange(((TextDocument)documents.invoke()).positionAtOffset(prefix + start), ((TextDocument)documents.invoke()).positionAtOffset(oldText.length() + start - suffix));
               // applyingInput is set only around handleInput, and restartRequested is cleared
               // first so that only a request raised by this input is seen.
               owner.applyingInput = true;
               editor.restartRequested = false;
               TextEditor.handleInput(editor, range, inserted);
               owner.applyingInput = false;
            }

            // A requested restart takes the place of the selection sync: RestartInputTask mode 1
            // is posted to the view, and it reloads the text and restarts the input method.
            if (editor.restartRequested) {
               editor.restartRequested = false;
               owner.view.post(new RestartInputTask(owner, 1));
            } else {
               int selectionStart = Selection.getSelectionStart(editable);
               int from;
               // Selection.getSelectionStart returns -1 when the editable has no selection, which
               // is taken as offset 0 here and for the end.
               if (selectionStart >= 0) {
                  from = selectionStart;
               } else {
                  from = 0;
               }

               int selectionEnd = Selection.getSelectionEnd(editable);
               int to;
               if (selectionEnd >= 0) {
                  to = selectionEnd;
               } else {
                  to = 0;
               }

               editor.setSelection(new FlowRange(((TextDocument)documents.invoke()).positionAtOffset(from), ((TextDocument)documents.invoke()).positionAtOffset(to)));
               editor.selectionAction.invoke();
               owner.updateSelection();
            }
         }
      }

   }

   @Override
   public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
      FlowInput owner = this.owner;
      if (!owner.updatingText) {
         String text;
         if (s != null) {
            // Only the count characters about to be replaced are kept. A null sequence is stored
            // as an empty string, so afterTextChanged can always take its length.
            CharSequence part = s.subSequence(start, count + start);
            if (part != null) {
               text = part.toString();
            } else {
               text = null;
            }
         } else {
            text = null;
         }

         if (text != null) {
            owner.beforeText = text;
         } else {
            owner.beforeText = "";
         }
      }

   }

   @Override
   public final void onTextChanged(CharSequence s, int start, int before, int count) {
      Checks.checkParameter("s", s);
      FlowInput owner = this.owner;
      if (!owner.updatingText) {
         owner.changeStart = start;
         // These count new characters from start, together with changeStart, are what
         // afterTextChanged compares against beforeText.
         owner.changedText = s.subSequence(start, count + start).toString();
      }

   }

   @Override
   public final void onSpanChanged(Spannable text, Object what, int ostart, int oend, int nstart, int nend) {
      FlowInput owner = this.owner;
      // Only a selection moved outside an edit: during an edit afterTextChanged brings the selection over.
      if (what != Selection.SELECTION_END || owner.updatingText || owner.changeStart >= 0) {
         return;
      }
      TextDocument document = (TextDocument) owner.documentProvider.invoke();
      // Negative selection offsets are clamped to 0. The editor is updated only when the range
      // differs, so an unchanged selection fires no selectionAction.
      FlowRange range = new FlowRange(document.positionAtOffset(Math.max(0, Selection.getSelectionStart(text))),
            document.positionAtOffset(Math.max(0, Selection.getSelectionEnd(text))));
      if (!range.equals(owner.editor.selectionRange)) {
         owner.editor.setSelection(range);
         owner.editor.selectionAction.invoke();
      }
   }

   @Override
   public final void onSpanAdded(Spannable text, Object what, int start, int end) {
   }

   @Override
   public final void onSpanRemoved(Spannable text, Object what, int start, int end) {
   }
}

/*
 * Input-method connection for the editor's view that reads and writes the owner's editable and
 * passes deletions, pastes and cursor requests back to the owning FlowInput. It shares state with
 * the owner: the batch depth, whether extracted text is monitored and under which token, and the
 * cursor update mode. The selection is pushed to the owner once the outermost batch edit ends.
 */
package app.editor;

import android.text.Editable;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;

public final class EditorInputConnection extends BaseInputConnection {
   public final FlowInput owner;

   public EditorInputConnection(FlowInput owner) {
      // Passing true makes the base class act as a full editor over the text that getEditable
      // returns.
      super(owner.view, true);
      this.owner = owner;
   }

   @Override
   public final boolean beginBatchEdit() {
      ++this.owner.batchDepth;
      return true;
   }

   @Override
   public final void closeConnection() {
      this.owner.monitorExtracted = false;
      super.closeConnection();
   }

   @Override
   public final boolean deleteSurroundingText(int beforeLength, int afterLength) {
      FlowInput owner = this.owner;
      // Only a pure backward or a pure forward deletion is offered to the owner's handlers. If the
      // handler returns false, or both lengths are set, the base class deletes from the editable.
      if (beforeLength > 0 && afterLength == 0 && (Boolean)owner.deleteBackwardHandler.invoke()) {
         return true;
      } else if (beforeLength == 0 && afterLength > 0 && (Boolean)owner.deleteForwardHandler.invoke()) {
         return true;
      } else {
         return super.deleteSurroundingText(beforeLength, afterLength);
      }
   }

   @Override
   public final boolean endBatchEdit() {
      FlowInput owner = this.owner;
      int depth = owner.batchDepth;
      // Depth never drops below zero, so an unmatched end call still leaves it at zero and
      // triggers updateSelection.
      if (depth > 0) {
         owner.batchDepth = depth - 1;
      }

      if (owner.batchDepth == 0) {
         owner.updateSelection();
      }

      return owner.batchDepth > 0;
   }

   @Override
   public final Editable getEditable() {
      return this.owner.editable;
   }

   @Override
   public final ExtractedText getExtractedText(ExtractedTextRequest request, int flags) {
      FlowInput owner = this.owner;
      // flag 1 asks for updates on every later change
      if (request != null && (flags & 1) != 0) {
         owner.monitorExtracted = true;
         owner.extractToken = request.token;
      }

      return owner.extractedText();
   }

   @Override
   public final boolean performContextMenuAction(int id) {
      if (id == android.R.id.paste) {
         this.owner.pasteAction.invoke();
         return true;
      } else {
         return super.performContextMenuAction(id);
      }
   }

   @Override
   public final boolean requestCursorUpdates(int cursorUpdateMode) {
      FlowInput owner = this.owner;
      owner.cursorUpdateMode = cursorUpdateMode;
      // Bit 1 asks for an immediate update, which is posted to the view; there RestartInputTask
      // mode 0 calls updateCursorAnchorInfo.
      if ((cursorUpdateMode & 1) != 0) {
         owner.view.post(new RestartInputTask(owner, 0));
      }

      return true;
   }
}

/*
 * Brings up the soft keyboard for the owner's view and does nothing unless the editor is in
 * selection mode. The view takes focus first, then input is restarted if restartInput is set, then
 * showSoftInput is called; a missing InputMethodManager skips those calls.
 */
package app.editor;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ShowKeyboardTask implements Runnable {
   public final FlowInput owner;
   public final boolean restartInput;

   public ShowKeyboardTask(FlowInput owner, boolean restartInput) {
      this.owner = owner;
      this.restartInput = restartInput;
   }

   @Override
   public final void run() {
      FlowInput owner = this.owner;
      TextEditor editor = owner.editor;
      View view = owner.view;
      if (editor.selectionMode) {
         view.requestFocus();
         if (this.restartInput) {
            InputMethodManager manager = owner.inputMethodManager();
            if (manager != null) {
               manager.restartInput(view);
            }
         }

         InputMethodManager manager = owner.inputMethodManager();
         if (manager != null) {
            manager.showSoftInput(view, 0);
         }
      }

   }
}

/*
 * A Runnable posted to the editor's view. Mode 0 pushes cursor anchor info. Any other mode, only
 * while the editor is in selection mode, reloads the text and then restarts the input method on
 * the view, skipping the restart when no InputMethodManager is available.
 */
package app.editor;

import android.view.inputmethod.InputMethodManager;

public final class RestartInputTask implements Runnable {
   public final int mode;
   public final FlowInput owner;

   public RestartInputTask(FlowInput owner, int mode) {
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final void run() {
      switch (this.mode) {
         case 0:
            this.owner.updateCursorAnchorInfo();
            break;
         default:
            FlowInput owner = this.owner;
            if (owner.editor.selectionMode) {
               owner.reloadText();
               InputMethodManager manager = owner.inputMethodManager();
               if (manager != null) {
                  manager.restartInput(owner.view);
               }
            }
      }

   }
}

/*
 * A deferred focus action for a FlowInput, chosen by mode: 0 refreshes it and 1 releases it. Any
 * other value makes the view focusable and posts a ShowKeyboardTask that does not restart input.
 * Each branch returns Unit.
 */
package app.editor;

import android.view.View;
import functions.Action;
import kotlin.Unit;

public final class FocusTask implements Action {
   public final int mode;
   public final FlowInput owner;

   public FocusTask(FlowInput owner, int mode) {
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      Unit result;
      switch (this.mode) {
         case 0:
            this.owner.refresh(true);
            result = Unit.INSTANCE;
            break;
         case 1:
            this.owner.release();
            result = Unit.INSTANCE;
            break;
         default:
            FlowInput owner = this.owner;
            View view = owner.view;
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            view.post(new ShowKeyboardTask(owner, false));
            result = Unit.INSTANCE;
      }

      return result;
   }
}

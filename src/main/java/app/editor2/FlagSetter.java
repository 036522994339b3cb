/*
 * A zero-argument callback that writes one fixed value into a shared MutableState each time it
 * runs, with the value chosen by the mode given at construction. Most modes write Boolean TRUE or
 * FALSE. Modes 22 and 27 write null. Modes 5 and 6 pass the state to NoteToolbar.setVisible with
 * true or false instead of writing it directly. Every call returns Unit, and calling again writes
 * the same value again.
 */
package app.editor2;

import functions.Action;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class FlagSetter implements Action {
   /**
    * State shared with whoever built this setter. Every invoke writes into it, so all holders of
    * the same state see the new value.
    */
   public final MutableState $state;
   /**
    * Selects the branch in invoke and stays fixed for the life of the object.
    */
   public final int mode;

   public FlagSetter(MutableState state, int mode) {
      this.mode = mode;
      this.$state = state;
   }

   // Each mode writes the value its caller expects into the shared state.
   @Override
   public final Object invoke() {
      switch(this.mode) {
      case 0:
         this.$state.setValue(Boolean.FALSE);
         return Unit.INSTANCE;
      case 1:
         this.$state.setValue(Boolean.FALSE);
         return Unit.INSTANCE;
      case 2:
         this.$state.setValue(Boolean.TRUE);
         return Unit.INSTANCE;
      case 3:
         this.$state.setValue(Boolean.FALSE);
         return Unit.INSTANCE;
      case 4:
         this.$state.setValue(Boolean.TRUE);
         return Unit.INSTANCE;
      case 5:
         // Modes 5 and 6 hand the state to NoteToolbar.setVisible, with true here and false in
         // mode 6, rather than calling setValue themselves.
         NoteToolbar.setVisible(this.$state, true);
         return Unit.INSTANCE;
      case 6:
         NoteToolbar.setVisible(this.$state, false);
         return Unit.INSTANCE;
      case 7:
         this.$state.setValue(Boolean.FALSE);
         return Unit.INSTANCE;
      case 8:
         this.$state.setValue(Boolean.FALSE);
         return Unit.INSTANCE;
      case 9:
         this.$state.setValue(Boolean.TRUE);
         return Unit.INSTANCE;
      case 10:
         this.$state.setValue(Boolean.FALSE);
         return Unit.INSTANCE;
      case 11:
         this.$state.setValue(Boolean.TRUE);
         return Unit.INSTANCE;
      case 12:
         this.$state.setValue(Boolean.FALSE);
         return Unit.INSTANCE;
      case 13:
         this.$state.setValue(Boolean.TRUE);
         return Unit.INSTANCE;
      case 14:
         this.$state.setValue(Boolean.FALSE);
         return Unit.INSTANCE;
      case 15:
         this.$state.setValue(Boolean.TRUE);
         return Unit.INSTANCE;
      case 16:
         this.$state.setValue(Boolean.FALSE);
         return Unit.INSTANCE;
      case 17:
         this.$state.setValue(Boolean.TRUE);
         return Unit.INSTANCE;
      case 18:
         this.$state.setValue(Boolean.FALSE);
         return Unit.INSTANCE;
      case 19:
         this.$state.setValue(Boolean.TRUE);
         return Unit.INSTANCE;
      case 20:
         this.$state.setValue(Boolean.FALSE);
         return Unit.INSTANCE;
      case 21:
         this.$state.setValue(Boolean.FALSE);
         return Unit.INSTANCE;
      case 22:
         // This mode and mode 27 write null rather than FALSE, so readers of this state must cope
         // with a null value.
         this.$state.setValue((Object)null);
         return Unit.INSTANCE;
      case 23:
         this.$state.setValue(Boolean.TRUE);
         return Unit.INSTANCE;
      case 24:
         this.$state.setValue(Boolean.TRUE);
         return Unit.INSTANCE;
      case 25:
         this.$state.setValue(Boolean.FALSE);
         return Unit.INSTANCE;
      case 26:
         this.$state.setValue(Boolean.FALSE);
         return Unit.INSTANCE;
      case 27:
         this.$state.setValue((Object)null);
         return Unit.INSTANCE;
      case 28:
         this.$state.setValue(Boolean.TRUE);
         return Unit.INSTANCE;
      // Modes 29 and above, and any negative mode, fall through to here and write FALSE.
      default:
         this.$state.setValue(Boolean.FALSE);
         return Unit.INSTANCE;
      }
   }
}

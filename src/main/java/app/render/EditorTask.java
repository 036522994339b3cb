/*
 * Wraps five one-argument coroutine bodies selected by $r8$classId, each acting on the object held
 * in mStartMacrobenchmark. h builds a fresh task with the same target and id, runs its body p at
 * once with Unit, and returns Unit. Ids 0 to 3 act on a TextFieldController and id 4 acts on a
 * LoadState.
 */
package app.render;

import app.state.LoadState;

public final class EditorTask extends L2.i_2 implements T2.c_2 {
   public final int $r8$classId;
   /**
    * Holds the target of the body. Its runtime type must match the id, because both h and p cast
    * it without checking.
    */
   public final Object mStartMacrobenchmark;

   public EditorTask(Object target, J2.c_2 completion, int classId) {
      super(1, completion);
      this.$r8$classId = classId;
      this.mStartMacrobenchmark = target;
   }

   @Override
   public final Object h(Object continuation) {
      int classId = this.$r8$classId;
      J2.c_2 completion = (J2.c_2)continuation;
      switch(classId) {
         case 0: {
            EditorTask task = new EditorTask((TextFieldController)this.mStartMacrobenchmark, completion, 0);
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            task.p(unit);
            return unit;
         }
         case 1: {
            EditorTask task = new EditorTask((TextFieldController)this.mStartMacrobenchmark, completion, 1);
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            task.p(unit);
            return unit;
         }
         case 2: {
            EditorTask task = new EditorTask((TextFieldController)this.mStartMacrobenchmark, completion, 2);
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            task.p(unit);
            return unit;
         }
         case 3: {
            EditorTask task = new EditorTask((TextFieldController)this.mStartMacrobenchmark, completion, 3);
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            task.p(unit);
            return unit;
         }
         default: {
            EditorTask task = new EditorTask((LoadState)this.mStartMacrobenchmark, completion, 4);
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            task.p(unit);
            return unit;
         }
      }
   }

   @Override
   public final Object p(Object result) {
      int classId = this.$r8$classId;
      Object suspended = K2.a_2.COROUTINE_SUSPENDED;
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      Object target = this.mStartMacrobenchmark;
      switch(classId) {
         // Clears handlesVisible by writing the field directly, unlike id 2, which goes through
         // setHandlesVisible.
         case 0:
            a.a_2.Z(result);
            ((TextFieldController)target).handlesVisible = false;
            return unit;
         case 1:
            a.a_2.Z(result);
            ((TextFieldController)target).refresh();
            return unit;
         case 2: {
            a.a_2.Z(result);
            TextFieldController controller = (TextFieldController)target;
            // Passes the flag's current value back through the setter, so the setter runs again
            // while the value stays the same.
            controller.setHandlesVisible(controller.handlesVisible);
            return unit;
         }
         case 3:
            a.a_2.Z(result);
            ((TextFieldController)target).clearSelection();
            return unit;
         // Every id above 3 lands here, so id 4 and any unexpected id both call LoadState.finish
         // on the target.
         default:
            a.a_2.Z(result);
            LoadState.finish((LoadState)target);
            return unit;
      }
   }
}

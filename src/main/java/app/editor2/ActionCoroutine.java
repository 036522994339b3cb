/*
 * Runs a focus request as a two-argument suspend lambda. invoke builds a fresh copy through
 * create, which carries the requester and the mode and stores the receiver in L$0, and then runs
 * invokeSuspend once with Unit. Both mode branches request focus on the held requester and log any
 * error instead of rethrowing it. Both branches always finish with Unit and never return the
 * suspended marker.
 */
package app.editor2;

import a.ErrorLogger;
import e3.CoroutineScope;
import focus.FocusRequester;
import J2.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import L2.SuspendLambda;
import T2.Function2;
import kotlin.Unit;

public final class ActionCoroutine extends SuspendLambda implements Function2 {
   public final FocusRequester $action;
   /**
    * Receiver of this run, stored by create. invokeSuspend casts it to CoroutineScope but uses it
    * no further.
    */
   public Object L$0;
   public final int mode;

   public ActionCoroutine(FocusRequester action, Continuation completion, int mode) {
      super(2, completion);
      this.mode = mode;
      this.$action = action;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      switch(this.mode) {
      case 0:
         // Each call gets its own instance from create, so the receiver of one run never carries
         // over into another. p2 is the caller's continuation and p1 is the receiver.
         return ((ActionCoroutine)this.create((Continuation)p2, p1)).invokeSuspend(Unit.INSTANCE);
      default:
         return ((ActionCoroutine)this.create((Continuation)p2, p1)).invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      ActionCoroutine coroutine;
      FocusRequester action;
      switch(this.mode) {
      case 0:
         coroutine = new ActionCoroutine(this.$action, completion, 0);
         coroutine.L$0 = value;
         return coroutine;
      default:
         action = this.$action;
         coroutine = new ActionCoroutine(action, completion, 1);
         coroutine.L$0 = value;
         return coroutine;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch(this.mode) {
      case 0: {
         Object state = this.L$0;
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         // The resume result is checked before any focus work, so a failure reported there is
         // handled before focus is requested.
         ErrorLogger.throwOnFailure(result);
         CoroutineScope scope = (CoroutineScope)state;

         // A failed focus request is only reported.
         try {
            FocusRequester.performFocusRequest(this.$action);
            return Unit.INSTANCE;
         } catch (Throwable error) {
            ErrorLogger.logError(error);
            return Unit.INSTANCE;
         }
      }
      // Takes the same steps as mode 0, and every mode other than 0 lands here.
      default: {
         CoroutineScope scope = (CoroutineScope)this.L$0;
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ErrorLogger.throwOnFailure(result);

         try {
            FocusRequester.performFocusRequest(this.$action);
            return Unit.INSTANCE;
         } catch (Throwable error) {
            ErrorLogger.logError(error);
            return Unit.INSTANCE;
         }
      }
      }
   }
}

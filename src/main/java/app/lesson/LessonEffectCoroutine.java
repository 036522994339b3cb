/*
 * Coroutine body that, when enabled, resets the lesson tool state through
 * AiReplyParserKt.clearState and then calls clearBusy on the controller; when disabled it does
 * nothing and returns Unit. m and e rebuild the instance with a new completion and run the body at
 * once.
 */
package app.lesson;

public final class LessonEffectCoroutine extends L2.i_2 implements T2.e_2 {
   public final ConversationStore controller;
   public final boolean enabled;
   public final TemplateState ownerState;
   public final TemplateState selected;
   public final TemplateState cacheState;
   public final TemplateState tools;

   public LessonEffectCoroutine(boolean enabled, ConversationStore controller, TemplateState tools, TemplateState selected, TemplateState ownerState, TemplateState cacheState, J2.c_2 completion) {
      super(2, completion);
      this.enabled = enabled;
      this.controller = controller;
      this.tools = tools;
      this.selected = selected;
      this.ownerState = ownerState;
      this.cacheState = cacheState;
   }

   @Override
   public final Object p(Object result) {
      Object suspended = K2.a_2.COROUTINE_SUSPENDED;
      a.a_2.Z(result);
      if (this.enabled) {
         // clearState runs before clearBusy, so the controller stays busy while tools, selected,
         // ownerState and cacheState are cleared.
         AiReplyParserKt.clearState(this.controller, this.tools, this.selected, this.ownerState, this.cacheState);
         this.controller.clearBusy();
      }

      return kotlin.Unit.INSTANCE;
   }

   @Override
   public final J2.c_2 m(J2.c_2 completion, Object value) {
      // Keeps the constructor's parameter order, with enabled first, rather than the field
      // declaration order.
      return new LessonEffectCoroutine(this.enabled, this.controller, this.tools, this.selected, this.ownerState, this.cacheState, completion);
   }

   @Override
   public final Object e(Object scope, Object completion) {
      e3.u_2 coroutineScope = (e3.u_2) scope;
      LessonEffectCoroutine coroutine = (LessonEffectCoroutine) this.m((J2.c_2) completion, coroutineScope);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      coroutine.p(unit);
      return unit;
   }
}

/*
 * Captures a kind code, a ConversationStore and four TemplateState values at construction. When
 * a() runs, it passes all five objects, in their stored order, to one of two static ActionHelper3
 * methods chosen by kind.
 */
package app.lesson;


import kotlin.Unit;
import T2.a_2;

/**
 * Runs one of two actions on a context and four callbacks, chosen by kind.
 */
public final class ActionRunner2 implements a_2 {
   /**
    * Only 0 is tested. A kind of 0 selects clearState, and every other value, such as 1 or -1,
    * selects cancelPending.
    */
   public final int kind;
   public final ConversationStore context;
   public final TemplateState first;
   public final TemplateState second;
   public final TemplateState third;
   public final TemplateState fourth;

   /**
    * kind comes last in the parameter list but picks the action, and the four TemplateState
    * arguments keep this order when a() passes them on.
    */
   public ActionRunner2(ConversationStore context0, TemplateState first0, TemplateState second0, TemplateState third0, TemplateState fourth0, int kind0) {
      this.kind = kind0;
      this.context = context0;
      this.first = first0;
      this.second = second0;
      this.third = third0;
      this.fourth = fourth0;
   }

   @Override
   public final Object a() {
      Object result;
      switch(this.kind) {
      case 0:
         ConversationStore clearContext = this.context;
         TemplateState clearFirst = this.first;
         TemplateState clearSecond = this.second;
         TemplateState clearThird = this.third;
         TemplateState clearFourth = this.fourth;
         ActionHelper3.clearState(clearContext, clearFirst, clearSecond, clearThird, clearFourth);
         break;
      default:
         ConversationStore cancelContext = this.context;
         TemplateState cancelFirst = this.first;
         TemplateState cancelSecond = this.second;
         TemplateState cancelThird = this.third;
         TemplateState cancelFourth = this.fourth;
         ActionHelper3.cancelPending(cancelContext, cancelFirst, cancelSecond, cancelThird, cancelFourth);
      }

      // The result is Unit.INSTANCE for either kind.
      result = Unit.INSTANCE;
      return result;
   }
}

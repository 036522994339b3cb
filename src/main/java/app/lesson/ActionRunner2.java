package app.lesson;

import functions.Callback;

import F2.o_2;
import T2.a_2;

/**
 * Runs one of two actions on a context and four callbacks, chosen by kind.
 */
public final class ActionRunner2 implements a_2 {
   /**
    * The value 0 selects clearState; every other value, negative included, selects cancelPending.
    */
   public final int kind;
   public final ConversationStore context;
   public final Callback first;
   public final Callback second;
   public final Callback third;
   public final Callback fourth;

   public ActionRunner2(ConversationStore context0, Callback first0, Callback second0, Callback third0, Callback fourth0, int kind0) {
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
         Callback clearFirst = this.first;
         Callback clearSecond = this.second;
         Callback clearThird = this.third;
         Callback clearFourth = this.fourth;
         // Both helpers receive the callbacks in the order first, second, third, fourth. Swapping
         // constructor arguments changes which callback each helper sees.
         ActionHelper3.clearState(clearContext, clearFirst, clearSecond, clearThird, clearFourth);
         break;
      default:
         ConversationStore cancelContext = this.context;
         Callback cancelFirst = this.first;
         Callback cancelSecond = this.second;
         Callback cancelThird = this.third;
         Callback cancelFourth = this.fourth;
         ActionHelper3.cancelPending(cancelContext, cancelFirst, cancelSecond, cancelThird, cancelFourth);
      }

      // The result is o_2.a for either kind.
      result = o_2.a;
      return result;
   }
}

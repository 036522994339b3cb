/*
 * Acts as one four-argument callback whose behavior is chosen by $r8$classId. Id 0 builds a
 * TextClassifierHelper from its four arguments, id 1 emits one StreamReader.ListItem for an index,
 * and any other id emits SettingsScreenKt.RadialPicker.
 */
package app.render;

import android.content.Context;

import app.editor2.SettingsScreenKt;
import app.editor2.StreamReader;

public final class ComposeContentLambda implements T2.g_2 {
   /**
    * Fixed at construction, this id picks the branch of l on every call.
    */
   public final int $r8$classId;

   public ComposeContentLambda(int classId) {
      this.$r8$classId = classId;
   }

   @Override
   public final Object l(Object first, Object second, Object third, Object fourth) {
      switch(this.$r8$classId) {
         case 0: {
            J2.h_2 coroutineContext = (J2.h_2)first;
            Context context = (Context)second;
            EditAction action = (EditAction)third;
            e1.b_2 source = (e1.b_2)fourth;
            return new TextClassifierHelper(coroutineContext, context, action, source);
         }
         case 1: {
            w.c_2 scope = (w.c_2)first;
            int index = (Integer)second;
            W.G_2 composer = (W.G_2)third;
            int changed = (Integer)fourth;
            // A bit for index is added only when neither 32 nor 16 is already set. For example,
            // changed 0 with composer.e(index) true becomes 32; then (32 & 145) is 0, not 144, and
            // ListItem receives 32 & 112 | 6 = 38.
            if ((changed & 48) == 0) {
               changed |= composer.e(index) ? 32 : 16;
            }

            if (composer.U(changed & 1, (changed & 145) != 144)) {
               StreamReader.ListItem(null, index, composer, changed & 112 | 6);
            } else {
               composer.X();
            }

            return kotlin.Unit.INSTANCE;
         }
         default: {
            T2.a_2 onDismiss = (T2.a_2)first;
            T2.c_2 onPick = (T2.c_2)second;
            W.G_2 composer = (W.G_2)third;
            int changed = (Integer)fourth;
            int flags;
            // Both callbacks add flags the same way. With changed 0, i(onDismiss) true and
            // i(onPick) false give 4 | 16 = 20; 20 & 147 = 16, which is not 146, so RadialPicker
            // gets 20 & 126 = 20.
            if ((changed & 6) == 0) {
               flags = (composer.i(onDismiss) ? 4 : 2) | changed;
            } else {
               flags = changed;
            }

            if ((changed & 48) == 0) {
               flags |= composer.i(onPick) ? 32 : 16;
            }

            if (composer.U(flags & 1, (flags & 147) != 146)) {
               SettingsScreenKt.RadialPicker(onDismiss, onPick, composer, flags & 126);
            } else {
               composer.X();
            }

            return kotlin.Unit.INSTANCE;
         }
      }
   }
}

/*
 * Dispatches a two-argument lambda call to one of seven behaviors chosen by kind, using two Object
 * slots and a flag whose meaning depends on that kind. Kinds 0 to 3 forward the slots and the flag
 * to a renderer with fixed change bits from W.p_2.L. Kind 4 handles a pointer event and updates
 * two state holders. Kind 5 and the default draw text with U2_2.b after a skip check on the int
 * argument.
 */
package app.notes;

import S.T_2;
import S.U2_2;
import S.Z2_2;
import S.a3_2;

import androidx.compose.runtime.State;
import W.Z_2;

import java.util.List;

import app.editor2.ItemStyle;
import app.editor2.ChatActionButton;
import app.editor2.ChatDialogs;
import app.editor2.BrowseEntry;
import app.editor2.CodeBlockUi;
import app.editor2.NoteEditor;

import app.lesson.TemplateState;

public final class DispatchLambda implements T2.e_2 {
   /**
    * Any value outside 0 to 5 reaches the default text branch.
    */
   public final int kind;
   public final Object first;
   public final Object second;
   public final boolean flag;

   /**
    * No constructor stores the changed value it takes.
    */
   public DispatchLambda(Object first, Object second, boolean flag, int changed, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.flag = flag;
   }

   @Override
   public final Object e(Object o1, Object o2) {
      switch (this.kind) {
         case 0: {
            W.G_2 composer = (W.G_2) o1;
            TextStyle.renderSlots(this.flag, (g0.e_2) this.first, (g0.e_2) this.second, composer, W.p_2.L(433));
            break;
         }
         case 1: {
            String l = (String) this.first;
            T2.a_2 action = (T2.a_2) this.second;
            W.G_2 composer = (W.G_2) o1;
            ChatActionButton.render(l, this.flag, action, composer, W.p_2.L(385));
            break;
         }
         case 2: {
            W.G_2 composer = (W.G_2) o1;
            ChatDialogs.renderEntry((ItemStyle) this.first, (BrowseEntry) this.second, this.flag, composer, W.p_2.L(1));
            break;
         }
         case 3: {
            W.G_2 composer = (W.G_2) o1;
            CodeBlockUi.renderCodeBlock((NoteEditor) this.first, (String) this.second, this.flag, composer, W.p_2.L(1));
            break;
         }
         case 4: {
            Z_2 allTouches = (Z_2) this.first;
            Z_2 lastTouch = (Z_2) this.second;
            G0.x_2 event = (G0.x_2) o1;

            // With flag set, positions accumulate in the list held by first; otherwise only the
            // latest position is written to second.
            long position = event.c;
            if (this.flag) {
               s0.a_2 previous = (s0.a_2) G2.o_2.f1((List) allTouches.getValue());
               // Only record a new point once it has moved far enough from the previous one.
               if (previous == null || s0.a_2.e(s0.a_2.f(previous.a, position)) >= 2.0F) {
                  allTouches.setValue(G2.o_2.l1((List) allTouches.getValue(), new s0.a_2(position)));
               }
            } else {
               lastTouch.setValue(new s0.a_2(position));
            }

            // event.a() runs on both paths, after the state update.
            event.a();
            break;
         }
         case 5: {
            final TemplateState st = (TemplateState) this.first;
            final State typeState = (Z_2) this.second;
            W.G_2 composer = (W.G_2) o1;
            int x = (Integer) o2;
            // X is called instead when U reports false for bit 0 and whether the low two bits
            // differ from 2.
            if (composer.U(x & 1, (x & 3) != 2)) {
               // The title is picked in order: a non-null getResult() wins, then a type value
               // matched against "ai" by U2.j_2.b, and then flag chooses between the two remaining
               // titles.
               U2_2.b(
                  st.getResult() != null?"预览交互教具":(U2.j_2.b((String)typeState.getValue(), "ai")?"AI 学习助手":(this.flag?"替换交互教具":"添加交互教具")),
                  null,0L,0L,null,null,0L,null,0L,0,false,0,0,null,composer,0,0,262142
               );
            } else {
               composer.X();
            }

            return kotlin.Unit.INSTANCE;
         }
         default: {
            T_2 colors = (T_2) this.first;
            String text = (String) this.second;
            W.G_2 composer = (W.G_2) o1;
            int x = (Integer) o2;
            // The text uses colors.i when flag is true and colors.d otherwise, with the o style
            // read from the a3_2.a local.
            if (composer.U(x & 1, (x & 3) != 2)) {
               m0.q_2 modifier = u.d_2.A(m0.n_2.a, 8, 5);
               X0.N_2 style = ((Z2_2) composer.k(a3_2.a)).o;
               U2_2.b(
                  text,
                  modifier,
                  this.flag ? colors.i : colors.d,
                  0L,
                  null,
                  null,
                  0L,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  style,
                  composer,
                  48,
                  0,
                  131064
               );
            } else {
               composer.X();
            }

            return kotlin.Unit.INSTANCE;
         }
      }

      // Reached only by kinds 0 to 4, which break out of the switch.
      return kotlin.Unit.INSTANCE;
   }

   public DispatchLambda(String label, boolean enabled, T2.a_2 action, int changed) {
      this.kind = 1;
      this.first = label;
      this.flag = enabled;
      this.second = action;
   }

   public DispatchLambda(boolean ready, g0.e_2 f1, g0.e_2 f2, int changed) {
      this.kind = 0;
      this.flag = ready;
      this.first = f1;
      this.second = f2;
   }

   /**
    * Takes kind like the first constructor, but with flag first and no changed value.
    */
   public DispatchLambda(boolean flag, Object first, Object second, int kind) {
      this.kind = kind;
      this.flag = flag;
      this.first = first;
      this.second = second;
   }
}

/*
 * Holds many small three-argument bodies in one class, picking one by the id given at construction
 * each time d is called. Cases 0 and 1 are identical: they fill in bits of the incoming changed
 * mask and then either call content.e or composer.X. Cases 2 and 3 are a measure-and-place pair
 * that add twice a padding value to one axis and subtract it from the reported size. Most other
 * cases check the changed mask and pass one label, either a string resource or a literal, to
 * U2_2.b; case 4 calls CodeBlockUi.render instead, and case 23 only passes its two points to
 * U2.j_2.f.
 */
package app.ui.compose;

import S.U2_2;

import app.R;
import app.editor2.CodeBlockUi;
import app.geometry.Point2;

/**
 * One instance stands for one body. The id decides which branch d runs, so creating a
 * ScreenContentLambda with a given id fixes its behaviour for its whole lifetime.
 */
public final class ScreenContentLambda implements T2.f_2 {
   /**
    * Final and read only by the switch in d. Values 0 to 28 pick a numbered case; every other
    * value, negative ones included, falls through to the default branch.
    */
   public final int id;

   public ScreenContentLambda(int id) {
      this.id = id;
   }

   /**
    * Casts the three untyped arguments to the types the chosen case expects, so callers must pass
    * objects of those types. A mismatch throws ClassCastException, and a null third argument in an
    * Integer case throws NullPointerException on unboxing. Cases 2 and 3 return the result of
    * measureScope.z; all other cases return kotlin.Unit.INSTANCE.
    */
   @Override
   public final Object d(Object first, Object second, Object third) {
      // No state is kept between calls, so the same instance can run its branch any number of
      // times.
      switch (this.id) {
         case 0: {
            T2.e_2 content = (T2.e_2)first;
            W.G_2 composer = (W.G_2)second;
            int changed = (Integer)third;
            // Bits 2 and 4 (mask 6) are filled in only when the caller left both clear, and then
            // only one of them is set, depending on composer.i(content). For example, changed 0
            // with i returning true becomes 4, and with false becomes 2. A mask that already has 2
            // or 4 set is kept as is.
            if ((changed & 6) == 0) {
               changed |= composer.i(content) ? 4 : 2;
            }

            // The second argument is true unless bits 1, 2 and 16 (mask 19) match exactly the
            // pattern 18, which is bits 2 and 16 set with bit 1 clear. For example, 4 & 19 = 4
            // gives true, while 18 & 19 = 18 gives false.
            if (composer.U(changed & 1, (changed & 19) != 18)) {
               // Only bits 2, 4 and 8 (mask 14) are forwarded, so bit 1 and the higher bits of
               // changed are dropped. For example, changed 21 passes 4 to content.e.
               content.e(composer, changed & 14);
            } else {
               composer.X();
            }

            return kotlin.Unit.INSTANCE;
         }
         // Same steps as case 0, line for line, under a different id.
         case 1: {
            T2.e_2 content = (T2.e_2)first;
            W.G_2 composer = (W.G_2)second;
            int changed = (Integer)third;
            if ((changed & 6) == 0) {
               changed |= composer.i(content) ? 4 : 2;
            }

            if (composer.U(changed & 1, (changed & 19) != 18)) {
               content.e(composer, changed & 14);
            } else {
               composer.X();
            }

            return kotlin.Unit.INSTANCE;
         }
         // Turns padding T.b_2.a into an int with measureScope.K and applies twice that value to
         // the first axis argument of j1.c_2.i, leaving the second at 0.
         case 2: {
            K0.U_2 measureScope = (K0.U_2)first;
            K0.Q_2 measurable = (K0.Q_2)second;
            j1.b_2 constraints = (j1.b_2)third;
            int padding = measureScope.K(T.b_2.a);
            long constraintsValue = constraints.a;
            int totalPadding = padding * 2;
            // Measure with the padding added on both sides, then report the width without it.
            K0.j0_2 placeable = measurable.d(j1.c_2.i(totalPadding, 0, constraintsValue));
            int height = placeable.n;
            // With padding 8, totalPadding is 16, so a placeable whose b field is 116 reports a
            // width of 100. The height is passed through unchanged from field n.
            int width = placeable.b - totalPadding;
            // The placement object receives the single padding value, not the doubled one, along
            // with the flag 1. Case 3 uses 0 for this flag.
            T.a_2 placement = new T.a_2(padding, 1, placeable);
            return measureScope.z(width, height, G2.x_2.b, placement);
         }
         // Mirrors case 2 with padding T.b_2.b and the doubled value placed in the second axis
         // argument.
         case 3: {
            K0.U_2 measureScope = (K0.U_2)first;
            K0.Q_2 measurable = (K0.Q_2)second;
            j1.b_2 constraints = (j1.b_2)third;
            int padding = measureScope.K(T.b_2.b);
            long constraintsValue = constraints.a;
            int totalPadding = padding * 2;
            // Measure with the padding added above and below, then report the height without it.
            K0.j0_2 placeable = measurable.d(j1.c_2.i(0, totalPadding, constraintsValue));
            // With padding 4 and a placeable whose n field is 58, the reported height is 50, while
            // the width from field b is left as is.
            int height = placeable.n - totalPadding;
            int width = placeable.b;
            T.a_2 placement = new T.a_2(padding, 0, placeable);
            return measureScope.z(width, height, G2.x_2.b, placement);
         }
         // Unlike the other label cases, this branch reads no bits of changed and always calls
         // CodeBlockUi.render, with null and 0 as its first and third arguments.
         case 4: {
            l.l_2 scope = (l.l_2)first;
            W.G_2 composer = (W.G_2)second;
            int changed = (Integer)third;
            U2.j_2.f("$this$AnimatedVisibility", scope);
            CodeBlockUi.render(null, composer, 0);
            return kotlin.Unit.INSTANCE;
         }
         // The label cases use mask 17 against 16, not the 19-against-18 test used by cases 0 and
         // 1. For example, changed 16 gives false and changed 17 gives true. When the test fails,
         // composer.X runs instead of U2_2.b.
         case 5: {
            u.A0_2 scope = (u.A0_2)first;
            W.G_2 composer = (W.G_2)second;
            int changed = (Integer)third;
            U2.j_2.f("$this$TextButton", scope);
            if (composer.U(changed & 1, (changed & 17) != 16)) {
               // A label read through Q.c_2.Y from a string resource is passed with 0 in the first
               // int slot after composer. The literal-label cases pass 6 there instead.
               U2_2.b(Q.c_2.Y(R.string.ok, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.X();
            }

            return kotlin.Unit.INSTANCE;
         }
         case 6: {
            u.A0_2 scope = (u.A0_2)first;
            W.G_2 composer = (W.G_2)second;
            int changed = (Integer)third;
            U2.j_2.f("$this$TextButton", scope);
            if (composer.U(changed & 1, (changed & 17) != 16)) {
               U2_2.b(Q.c_2.Y(R.string.confirm, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.X();
            }

            return kotlin.Unit.INSTANCE;
         }
         case 7: {
            u.A0_2 scope = (u.A0_2)first;
            W.G_2 composer = (W.G_2)second;
            int changed = (Integer)third;
            U2.j_2.f("$this$TextButton", scope);
            if (composer.U(changed & 1, (changed & 17) != 16)) {
               U2_2.b(Q.c_2.Y(R.string.cancel, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.X();
            }

            return kotlin.Unit.INSTANCE;
         }
         // Cases 8 through 22 and 24 through 28 differ from each other only in their literal
         // label. Each passes it with 6 and 262142 as the surrounding flags.
         case 8: {
            u.A0_2 scope = (u.A0_2)first;
            W.G_2 composer = (W.G_2)second;
            int changed = (Integer)third;
            U2.j_2.f("$this$TextButton", scope);
            if (composer.U(changed & 1, (changed & 17) != 16)) {
               U2_2.b("电子教材阅读", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.X();
            }

            return kotlin.Unit.INSTANCE;
         }
         case 9: {
            u.A0_2 scope = (u.A0_2)first;
            W.G_2 composer = (W.G_2)second;
            int changed = (Integer)third;
            U2.j_2.f("$this$TextButton", scope);
            if (composer.U(changed & 1, (changed & 17) != 16)) {
               U2_2.b("问学习助手", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.X();
            }

            return kotlin.Unit.INSTANCE;
         }
         case 10: {
            u.A0_2 scope = (u.A0_2)first;
            W.G_2 composer = (W.G_2)second;
            int changed = (Integer)third;
            U2.j_2.f("$this$TextButton", scope);
            if (composer.U(changed & 1, (changed & 17) != 16)) {
               U2_2.b("确认安装", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.X();
            }

            return kotlin.Unit.INSTANCE;
         }
         case 11: {
            u.A0_2 scope = (u.A0_2)first;
            W.G_2 composer = (W.G_2)second;
            int changed = (Integer)third;
            U2.j_2.f("$this$TextButton", scope);
            if (composer.U(changed & 1, (changed & 17) != 16)) {
               U2_2.b("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.X();
            }

            return kotlin.Unit.INSTANCE;
         }
         case 12: {
            u.A0_2 scope = (u.A0_2)first;
            W.G_2 composer = (W.G_2)second;
            int changed = (Integer)third;
            U2.j_2.f("$this$TextButton", scope);
            if (composer.U(changed & 1, (changed & 17) != 16)) {
               U2_2.b("PDF", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.X();
            }

            return kotlin.Unit.INSTANCE;
         }
         case 13: {
            u.A0_2 scope = (u.A0_2)first;
            W.G_2 composer = (W.G_2)second;
            int changed = (Integer)third;
            U2.j_2.f("$this$TextButton", scope);
            if (composer.U(changed & 1, (changed & 17) != 16)) {
               U2_2.b(Q.c_2.Y(R.string.cancel, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.X();
            }

            return kotlin.Unit.INSTANCE;
         }
         case 14: {
            u.A0_2 scope = (u.A0_2)first;
            W.G_2 composer = (W.G_2)second;
            int changed = (Integer)third;
            U2.j_2.f("$this$TextButton", scope);
            if (composer.U(changed & 1, (changed & 17) != 16)) {
               U2_2.b("返回账号", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.X();
            }

            return kotlin.Unit.INSTANCE;
         }
         case 15: {
            u.A0_2 scope = (u.A0_2)first;
            W.G_2 composer = (W.G_2)second;
            int changed = (Integer)third;
            U2.j_2.f("$this$TextButton", scope);
            if (composer.U(changed & 1, (changed & 17) != 16)) {
               U2_2.b("重新核对", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.X();
            }

            return kotlin.Unit.INSTANCE;
         }
         case 16: {
            u.A0_2 scope = (u.A0_2)first;
            W.G_2 composer = (W.G_2)second;
            int changed = (Integer)third;
            U2.j_2.f("$this$TextButton", scope);
            if (composer.U(changed & 1, (changed & 17) != 16)) {
               U2_2.b("关闭", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.X();
            }

            return kotlin.Unit.INSTANCE;
         }
         case 17: {
            u.A0_2 scope = (u.A0_2)first;
            W.G_2 composer = (W.G_2)second;
            int changed = (Integer)third;
            U2.j_2.f("$this$TextButton", scope);
            if (composer.U(changed & 1, (changed & 17) != 16)) {
               U2_2.b("先连接电脑 · USB / 局域网", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.X();
            }

            return kotlin.Unit.INSTANCE;
         }
         // Differs from its neighbours in three places: a value from i2.c_2.E(13) in the fourth
         // argument, 24582 instead of 6 in the first flag, and 262126 instead of 262142 in the
         // last flag. These are differences of 24576 and 16 from the usual values. Changing one of
         // these without the others is not covered by any other case.
         case 18: {
            u.A0_2 scope = (u.A0_2)first;
            W.G_2 composer = (W.G_2)second;
            int changed = (Integer)third;
            U2.j_2.f("$this$TextButton", scope);
            if (composer.U(changed & 1, (changed & 17) != 16)) {
               U2_2.b("移除", null, 0L, i2.c_2.E(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262126);
            } else {
               composer.X();
            }

            return kotlin.Unit.INSTANCE;
         }
         case 19: {
            u.A0_2 scope = (u.A0_2)first;
            W.G_2 composer = (W.G_2)second;
            int changed = (Integer)third;
            U2.j_2.f("$this$TextButton", scope);
            if (composer.U(changed & 1, (changed & 17) != 16)) {
               U2_2.b("退出本机账号", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.X();
            }

            return kotlin.Unit.INSTANCE;
         }
         // Same shape as the TextButton cases, but the scope is checked with the label for
         // OutlinedButton.
         case 20: {
            u.A0_2 scope = (u.A0_2)first;
            W.G_2 composer = (W.G_2)second;
            int changed = (Integer)third;
            U2.j_2.f("$this$OutlinedButton", scope);
            if (composer.U(changed & 1, (changed & 17) != 16)) {
               U2_2.b("隐私与账号数据", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.X();
            }

            return kotlin.Unit.INSTANCE;
         }
         case 21: {
            u.A0_2 scope = (u.A0_2)first;
            W.G_2 composer = (W.G_2)second;
            int changed = (Integer)third;
            U2.j_2.f("$this$TextButton", scope);
            if (composer.U(changed & 1, (changed & 17) != 16)) {
               U2_2.b("登录", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.X();
            }

            return kotlin.Unit.INSTANCE;
         }
         case 22: {
            u.A0_2 scope = (u.A0_2)first;
            W.G_2 composer = (W.G_2)second;
            int changed = (Integer)third;
            U2.j_2.f("$this$TextButton", scope);
            if (composer.U(changed & 1, (changed & 17) != 16)) {
               U2_2.b("注册", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.X();
            }

            return kotlin.Unit.INSTANCE;
         }
         // The first two arguments must be Point2 and the third e2.b_2, or the casts throw. Only
         // the two points are passed on, to U2.j_2.f; the third value is not read after its cast.
         case 23: {
            Point2 unusedFirst = (Point2)first;
            Point2 unusedSecond = (Point2)second;
            e2.b_2 unusedThird = (e2.b_2)third;
            U2.j_2.f("<unused var>", unusedFirst);
            U2.j_2.f("<unused var>", unusedSecond);
            return kotlin.Unit.INSTANCE;
         }
         case 24: {
            u.A0_2 scope = (u.A0_2)first;
            W.G_2 composer = (W.G_2)second;
            int changed = (Integer)third;
            U2.j_2.f("$this$TextButton", scope);
            if (composer.U(changed & 1, (changed & 17) != 16)) {
               U2_2.b("发布笔记", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.X();
            }

            return kotlin.Unit.INSTANCE;
         }
         case 25: {
            u.A0_2 scope = (u.A0_2)first;
            W.G_2 composer = (W.G_2)second;
            int changed = (Integer)third;
            U2.j_2.f("$this$TextButton", scope);
            if (composer.U(changed & 1, (changed & 17) != 16)) {
               U2_2.b("取消回复", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.X();
            }

            return kotlin.Unit.INSTANCE;
         }
         case 26: {
            u.A0_2 scope = (u.A0_2)first;
            W.G_2 composer = (W.G_2)second;
            int changed = (Integer)third;
            U2.j_2.f("$this$TextButton", scope);
            if (composer.U(changed & 1, (changed & 17) != 16)) {
               U2_2.b("返回笔记", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.X();
            }

            return kotlin.Unit.INSTANCE;
         }
         case 27: {
            u.A0_2 scope = (u.A0_2)first;
            W.G_2 composer = (W.G_2)second;
            int changed = (Integer)third;
            U2.j_2.f("$this$TextButton", scope);
            if (composer.U(changed & 1, (changed & 17) != 16)) {
               U2_2.b("登录后参与交流", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.X();
            }

            return kotlin.Unit.INSTANCE;
         }
         case 28: {
            u.A0_2 scope = (u.A0_2)first;
            W.G_2 composer = (W.G_2)second;
            int changed = (Integer)third;
            U2.j_2.f("$this$TextButton", scope);
            if (composer.U(changed & 1, (changed & 17) != 16)) {
               U2_2.b("回复", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.X();
            }

            return kotlin.Unit.INSTANCE;
         }
         // Catches every id not matched above. Any id outside 0 to 28 therefore shows this literal
         // label rather than failing.
         default: {
            u.A0_2 scope = (u.A0_2)first;
            W.G_2 composer = (W.G_2)second;
            int changed = (Integer)third;
            U2.j_2.f("$this$TextButton", scope);
            if (composer.U(changed & 1, (changed & 17) != 16)) {
               U2_2.b("举报", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.X();
            }

            return kotlin.Unit.INSTANCE;
         }
      }
   }
}

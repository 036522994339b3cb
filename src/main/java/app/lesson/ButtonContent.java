/*
 * Supplies button content whose only varying part is a fixed text string, chosen by the integer
 * kind set at construction. Kind values 0 through 28 each have their own branch, and every other
 * value falls to the default. When d is called, it casts its three untyped arguments to an A0_2
 * receiver, a G_2 composer and an int mask, and passes the receiver with its name string to j_2.f.
 * It then tests two values derived from the mask through composer.U and either calls U2_2.b with
 * the branch's text or calls composer.X. The class keeps no state between calls besides kind.
 */
package app.lesson;

import kotlin.Unit;
import S.U2_2;
import T2.f_2;
import U2.j_2;
import W.G_2;
import u.A0_2;

/**
 * Button content that shows one fixed label, chosen by kind.
 */
public final class ButtonContent implements f_2 {
   /**
    * Selects the branch in d and never changes after construction, so an instance always makes the
    * same calls. Values outside 0–28, including negatives, take the default branch, which passes
    * the same text as kind 27.
    */
   public final int kind;

   /**
    * Stores kind without any range check, so an out-of-range value is accepted here and only
    * decides which branch d takes.
    */
   public ButtonContent(int kind0) {
      this.kind = kind0;
   }

   /**
    * A wrong type in arg0 or arg1 throws ClassCastException at the cast, while a null there passes
    * the cast unchanged. A null arg2 throws NullPointerException when it is unboxed.
    */
   @Override
   public final Object d(Object arg0, Object arg1, Object arg2) {
      Object result;
      // Every case repeats the same steps and differs only in the receiver name string passed to
      // j_2.f and the text passed to U2_2.b, so changing one label means editing only that case's
      // U2_2.b call.
      switch(this.kind) {
      case 0: {
         // The receiver is used only as an argument to j_2.f and is not read again in the branch.
         A0_2 $this$OutlinedButton = (A0_2)arg0;
         G_2 composer = (G_2)arg1;
         // The cast is to Integer, so a mask boxed as another Number type such as Long throws
         // ClassCastException instead of converting.
         int $changed = (Integer)arg2;
         // The string literal matches the local variable's name and is passed with the receiver
         // before any composer call. Cases 0, 18, 23–25, 27 and the default use the OutlinedButton
         // form, 9 and 28 use the Button form, and the rest use the TextButton form.
         j_2.f("$this$OutlinedButton", $this$OutlinedButton);
         // Draw the label unless the composer may skip this group
         if(composer.U($changed & 1, ($changed & 17) != 16)) {
            // Only the first argument varies between branches. The other seventeen, including
            // composer in the fifteenth position and the trailing 6, 0 and 262142, are the same in
            // every case, so a change to them has to be repeated in all thirty branches.
            U2_2.b("圈选修改", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            // This path draws nothing and still returns Unit.INSTANCE, so callers get the same result
            // whether or not the label was drawn.
            composer.X();
         }

         // Every branch, including the default, returns Unit.INSTANCE, so the result never depends on
         // kind.
         result = Unit.INSTANCE;
         break;
      }
      // Kinds 1 through 8 all pass the TextButton receiver name and differ from each other only in
      // the text given to U2_2.b.
      case 1: {
         A0_2 $this$TextButton = (A0_2)arg0;
         G_2 composer = (G_2)arg1;
         int $changed = (Integer)arg2;
         j_2.f("$this$TextButton", $this$TextButton);
         // The first argument is bit 0 of the mask, and the second is false only when bit 4 (value
         // 16) is set and bit 0 is clear. For example, $changed = 16 gives (0, false), 17 gives
         // (1, true), 0 gives (0, true), and 6 gives (0, true) because 6 & 17 is 0.
         if(composer.U($changed & 1, ($changed & 17) != 16)) {
            U2_2.b("操作网页", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.X();
         }

         result = Unit.INSTANCE;
         break;
      }
      case 2: {
         A0_2 $this$TextButton = (A0_2)arg0;
         G_2 composer = (G_2)arg1;
         int $changed = (Integer)arg2;
         j_2.f("$this$TextButton", $this$TextButton);
         // As in every branch, composer.X is called only when composer.U returns false, so each
         // call to d makes exactly one of the two composer-side calls after j_2.f.
         if(composer.U($changed & 1, ($changed & 17) != 16)) {
            U2_2.b("撤销一处", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.X();
         }

         result = Unit.INSTANCE;
         break;
      }
      case 3: {
         A0_2 $this$TextButton = (A0_2)arg0;
         G_2 composer = (G_2)arg1;
         int $changed = (Integer)arg2;
         j_2.f("$this$TextButton", $this$TextButton);
         if(composer.U($changed & 1, ($changed & 17) != 16)) {
            U2_2.b("清除圈选", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.X();
         }

         result = Unit.INSTANCE;
         break;
      }
      case 4: {
         A0_2 $this$TextButton = (A0_2)arg0;
         G_2 composer = (G_2)arg1;
         int $changed = (Integer)arg2;
         j_2.f("$this$TextButton", $this$TextButton);
         if(composer.U($changed & 1, ($changed & 17) != 16)) {
            U2_2.b("带入对话", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.X();
         }

         result = Unit.INSTANCE;
         break;
      }
      case 5: {
         A0_2 $this$TextButton = (A0_2)arg0;
         G_2 composer = (G_2)arg1;
         int $changed = (Integer)arg2;
         j_2.f("$this$TextButton", $this$TextButton);
         if(composer.U($changed & 1, ($changed & 17) != 16)) {
            U2_2.b("撤一处", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.X();
         }

         result = Unit.INSTANCE;
         break;
      }
      case 6: {
         A0_2 $this$TextButton = (A0_2)arg0;
         G_2 composer = (G_2)arg1;
         int $changed = (Integer)arg2;
         j_2.f("$this$TextButton", $this$TextButton);
         if(composer.U($changed & 1, ($changed & 17) != 16)) {
            U2_2.b("返回教具库", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.X();
         }

         result = Unit.INSTANCE;
         break;
      }
      case 7: {
         A0_2 $this$TextButton = (A0_2)arg0;
         G_2 composer = (G_2)arg1;
         int $changed = (Integer)arg2;
         j_2.f("$this$TextButton", $this$TextButton);
         if(composer.U($changed & 1, ($changed & 17) != 16)) {
            U2_2.b("关闭", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.X();
         }

         result = Unit.INSTANCE;
         break;
      }
      case 8: {
         A0_2 $this$TextButton = (A0_2)arg0;
         G_2 composer = (G_2)arg1;
         int $changed = (Integer)arg2;
         j_2.f("$this$TextButton", $this$TextButton);
         if(composer.U($changed & 1, ($changed & 17) != 16)) {
            U2_2.b("隐藏教具", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.X();
         }

         result = Unit.INSTANCE;
         break;
      }
      // Kind 9 is one of only two branches, the other being kind 28, that pass the Button receiver
      // name to j_2.f.
      case 9: {
         A0_2 $this$Button = (A0_2)arg0;
         G_2 composer = (G_2)arg1;
         int $changed = (Integer)arg2;
         j_2.f("$this$Button", $this$Button);
         if(composer.U($changed & 1, ($changed & 17) != 16)) {
            U2_2.b("连接此电脑", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.X();
         }

         result = Unit.INSTANCE;
         break;
      }
      case 10: {
         A0_2 $this$TextButton = (A0_2)arg0;
         G_2 composer = (G_2)arg1;
         int $changed = (Integer)arg2;
         j_2.f("$this$TextButton", $this$TextButton);
         if(composer.U($changed & 1, ($changed & 17) != 16)) {
            U2_2.b("断开", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.X();
         }

         result = Unit.INSTANCE;
         break;
      }
      case 11: {
         A0_2 $this$TextButton = (A0_2)arg0;
         G_2 composer = (G_2)arg1;
         int $changed = (Integer)arg2;
         j_2.f("$this$TextButton", $this$TextButton);
         if(composer.U($changed & 1, ($changed & 17) != 16)) {
            U2_2.b("刷新教具库", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.X();
         }

         result = Unit.INSTANCE;
         break;
      }
      case 12: {
         A0_2 $this$TextButton = (A0_2)arg0;
         G_2 composer = (G_2)arg1;
         int $changed = (Integer)arg2;
         j_2.f("$this$TextButton", $this$TextButton);
         if(composer.U($changed & 1, ($changed & 17) != 16)) {
            U2_2.b("取消选择", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.X();
         }

         result = Unit.INSTANCE;
         break;
      }
      // The 32 in this text is only part of the label string, and nothing in this class counts or
      // limits anything by it.
      case 13: {
         A0_2 $this$TextButton = (A0_2)arg0;
         G_2 composer = (G_2)arg1;
         int $changed = (Integer)arg2;
         j_2.f("$this$TextButton", $this$TextButton);
         if(composer.U($changed & 1, ($changed & 17) != 16)) {
            U2_2.b("全选（最多 32 个）", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.X();
         }

         result = Unit.INSTANCE;
         break;
      }
      case 14: {
         A0_2 $this$TextButton = (A0_2)arg0;
         G_2 composer = (G_2)arg1;
         int $changed = (Integer)arg2;
         j_2.f("$this$TextButton", $this$TextButton);
         if(composer.U($changed & 1, ($changed & 17) != 16)) {
            U2_2.b("预览", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.X();
         }

         result = Unit.INSTANCE;
         break;
      }
      case 15: {
         A0_2 $this$TextButton = (A0_2)arg0;
         G_2 composer = (G_2)arg1;
         int $changed = (Integer)arg2;
         j_2.f("$this$TextButton", $this$TextButton);
         if(composer.U($changed & 1, ($changed & 17) != 16)) {
            U2_2.b("重命名", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.X();
         }

         result = Unit.INSTANCE;
         break;
      }
      case 16: {
         A0_2 $this$TextButton = (A0_2)arg0;
         G_2 composer = (G_2)arg1;
         int $changed = (Integer)arg2;
         j_2.f("$this$TextButton", $this$TextButton);
         if(composer.U($changed & 1, ($changed & 17) != 16)) {
            U2_2.b("导出 PPT", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.X();
         }

         result = Unit.INSTANCE;
         break;
      }
      case 17: {
         A0_2 $this$TextButton = (A0_2)arg0;
         G_2 composer = (G_2)arg1;
         int $changed = (Integer)arg2;
         j_2.f("$this$TextButton", $this$TextButton);
         if(composer.U($changed & 1, ($changed & 17) != 16)) {
            U2_2.b("刷新", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.X();
         }

         result = Unit.INSTANCE;
         break;
      }
      // Kind 18 passes the same OutlinedButton receiver name as kind 0, as kinds 23, 24, 25 and 27
      // and the default also do.
      case 18: {
         A0_2 $this$OutlinedButton = (A0_2)arg0;
         G_2 composer = (G_2)arg1;
         int $changed = (Integer)arg2;
         j_2.f("$this$OutlinedButton", $this$OutlinedButton);
         if(composer.U($changed & 1, ($changed & 17) != 16)) {
            U2_2.b("打开刚收到的笔记", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.X();
         }

         result = Unit.INSTANCE;
         break;
      }
      case 19: {
         A0_2 $this$TextButton = (A0_2)arg0;
         G_2 composer = (G_2)arg1;
         int $changed = (Integer)arg2;
         j_2.f("$this$TextButton", $this$TextButton);
         if(composer.U($changed & 1, ($changed & 17) != 16)) {
            U2_2.b("保存", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.X();
         }

         result = Unit.INSTANCE;
         break;
      }
      // Kinds 20 and 22 pass the same text and the same receiver name, so these two kinds make
      // identical calls and cannot be told apart by what d does.
      case 20: {
         A0_2 $this$TextButton = (A0_2)arg0;
         G_2 composer = (G_2)arg1;
         int $changed = (Integer)arg2;
         j_2.f("$this$TextButton", $this$TextButton);
         if(composer.U($changed & 1, ($changed & 17) != 16)) {
            U2_2.b("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.X();
         }

         result = Unit.INSTANCE;
         break;
      }
      case 21: {
         A0_2 $this$TextButton = (A0_2)arg0;
         G_2 composer = (G_2)arg1;
         int $changed = (Integer)arg2;
         j_2.f("$this$TextButton", $this$TextButton);
         if(composer.U($changed & 1, ($changed & 17) != 16)) {
            U2_2.b("展开", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.X();
         }

         result = Unit.INSTANCE;
         break;
      }
      // Identical to kind 20, so editing one of the two labels leaves the other one unchanged.
      case 22: {
         A0_2 $this$TextButton = (A0_2)arg0;
         G_2 composer = (G_2)arg1;
         int $changed = (Integer)arg2;
         j_2.f("$this$TextButton", $this$TextButton);
         if(composer.U($changed & 1, ($changed & 17) != 16)) {
            U2_2.b("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.X();
         }

         result = Unit.INSTANCE;
         break;
      }
      // Kinds 23, 24 and 25 form a run of OutlinedButton branches between the TextButton cases on
      // either side.
      case 23: {
         A0_2 $this$OutlinedButton = (A0_2)arg0;
         G_2 composer = (G_2)arg1;
         int $changed = (Integer)arg2;
         j_2.f("$this$OutlinedButton", $this$OutlinedButton);
         if(composer.U($changed & 1, ($changed & 17) != 16)) {
            U2_2.b("＋ 交互教具", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.X();
         }

         result = Unit.INSTANCE;
         break;
      }
      case 24: {
         A0_2 $this$OutlinedButton = (A0_2)arg0;
         G_2 composer = (G_2)arg1;
         int $changed = (Integer)arg2;
         j_2.f("$this$OutlinedButton", $this$OutlinedButton);
         if(composer.U($changed & 1, ($changed & 17) != 16)) {
            U2_2.b("导入图片题目", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.X();
         }

         result = Unit.INSTANCE;
         break;
      }
      case 25: {
         A0_2 $this$OutlinedButton = (A0_2)arg0;
         G_2 composer = (G_2)arg1;
         int $changed = (Integer)arg2;
         j_2.f("$this$OutlinedButton", $this$OutlinedButton);
         if(composer.U($changed & 1, ($changed & 17) != 16)) {
            U2_2.b("圈选内容提问", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.X();
         }

         result = Unit.INSTANCE;
         break;
      }
      // Kind 26 is the last TextButton branch, and every kind after it passes either the
      // OutlinedButton or the Button receiver name.
      case 26: {
         A0_2 $this$TextButton = (A0_2)arg0;
         G_2 composer = (G_2)arg1;
         int $changed = (Integer)arg2;
         j_2.f("$this$TextButton", $this$TextButton);
         if(composer.U($changed & 1, ($changed & 17) != 16)) {
            U2_2.b("发送修改", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.X();
         }

         result = Unit.INSTANCE;
         break;
      }
      // The default branch repeats this case exactly, so kind 27 and any unlisted kind make the
      // same j_2.f, composer and U2_2.b calls.
      case 27: {
         A0_2 $this$OutlinedButton = (A0_2)arg0;
         G_2 composer = (G_2)arg1;
         int $changed = (Integer)arg2;
         j_2.f("$this$OutlinedButton", $this$OutlinedButton);
         if(composer.U($changed & 1, ($changed & 17) != 16)) {
            U2_2.b("插件市场 · 风格技能与成品教具", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.X();
         }

         result = Unit.INSTANCE;
         break;
      }
      // Kind 28 is the highest listed value, so kind 29 and above, along with every negative kind,
      // fall through to the default below.
      case 28: {
         A0_2 $this$Button = (A0_2)arg0;
         G_2 composer = (G_2)arg1;
         int $changed = (Integer)arg2;
         j_2.f("$this$Button", $this$Button);
         if(composer.U($changed & 1, ($changed & 17) != 16)) {
            U2_2.b("退出聚焦", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.X();
         }

         result = Unit.INSTANCE;
         break;
      }
      // An out-of-range kind raises no error and is not reported. It yields the same calls as kind
      // 27, so a wrong kind shows up only as an unexpected label.
      default: {
         A0_2 $this$OutlinedButton = (A0_2)arg0;
         G_2 composer = (G_2)arg1;
         int $changed = (Integer)arg2;
         j_2.f("$this$OutlinedButton", $this$OutlinedButton);
         if(composer.U($changed & 1, ($changed & 17) != 16)) {
            U2_2.b("插件市场 · 风格技能与成品教具", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.X();
         }

         // This is the last label, so no break is needed. result is assigned on every path, which
         // lets Java's definite-assignment rule accept the read in the return below.
         result = Unit.INSTANCE;
      }
      }

      // The value is returned as Object because that is the declared return type of the
      // three-argument d method that this class overrides.
      return result;
   }
}

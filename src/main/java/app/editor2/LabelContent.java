/*
 * Composable content for a show/hide chip. The showTitle flag picks the on or off icon, the hide
 * or show string and a matching group key. The chip is drawn at size 18 with the stored timeout,
 * and when the composer reports no work the group is skipped.
 */
package app.editor2;

import T2.Function2;
import kotlin.Unit;
import app.compose.Composer;
import app.canvas.ChipButton;
import app.sizing.SizeModifiers;
import modifier.ModifierCompanion;
import icons.Icons;

public final class LabelContent implements Function2 {
   public final boolean $showTitle;
   public final long $timeout;

   public LabelContent(long timeout, boolean showTitle) {
      this.$showTitle = showTitle;
      this.$timeout = timeout;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer)p1;
      int changed = (Integer)p2;
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         boolean showTitle = this.$showTitle;
         int resId;
         int key;
         // true pairs the on icon with the hide label, and false pairs the off icon with the show
         // label. The key and the resource id are switched together.
         if (showTitle) {
            key = 1181008071;
            resId = R.string.label_hide;
         } else {
            key = 1181009542;
            resId = R.string.label_show;
         }

         ChipButton.Chip(showTitle ? Icons.iconOn : Icons.iconOff, E0.a_2.i(composer, key, resId, composer, false), SizeModifiers.size(ModifierCompanion.DEFAULT, 18), this.$timeout, composer, 384, 0);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}

/*
 * A two-argument lambda in which $v picks one of thirty behaviours. Modes 0 to 17, except 10, look
 * up one string resource and draw it as plain text. Mode 10 draws an unlabeled chip icon. Modes 18
 * to 26, except 24, return a copy of a CharStyle with one flag taken from the Boolean argument.
 * Mode 24 combines a dead key with a character through KeyCharacterMap. Mode 27 draws a
 * placeholder icon, mode 28 only checks its list, and any other value returns a page's id.
 */
package app.editor2;

import android.view.KeyCharacterMap;

import java.util.List;

import T2.Function2;
import kotlin.Unit;
import app.canvas.ChipButton;
import app.canvas.LabelText;
import app.compose.ComposeUtils;
import app.compose.Composer;
import app.util.MathUtils;
import app.sizing.SizeModifiers;
import modifier.ModifierCompanion;
import icons.Icons;
import com.belvalin.core.text.CharStyle;
import U2.Intrinsics;
import app.notes.model.ItemGroup;

public final class ScreenSwitch implements Function2, T2.e_2 {
    /**
     * Forwards to invoke, so callers through either interface get the same result.
     */
    public Object e(Object p1, Object p2) { return invoke(p1, p2); }
   /**
    * The mode is set at construction and never changes, and it decides which argument types invoke
    * accepts.
    */
   public final int $v;

   // The single-argument form always selects mode 27.
   public ScreenSwitch(int ignored) {
      this.$v = 27;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      String label;
      Composer composer;
      int changed;
      CharStyle style;
      boolean enabled;
      switch(this.$v) {
      // All text modes follow one pattern. When shouldExecute allows it, the string is looked up
      // through the composer and drawn with LabelText defaults. Otherwise skipToGroupEnd is called
      // and no new text is drawn.
      case 0:
         composer = (Composer)p1;
         // Only the two lowest bits of changed decide whether this call does any work.
         changed = (Integer)p2;
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            label = MathUtils.stringResource(R.string.toolbar_export, composer);
            LabelText.Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      case 1:
         composer = (Composer)p1;
         changed = (Integer)p2;
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            label = MathUtils.stringResource(R.string.opacity_decrease, composer);
            LabelText.Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      case 2:
         composer = (Composer)p1;
         changed = (Integer)p2;
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            label = MathUtils.stringResource(R.string.opacity_increase, composer);
            LabelText.Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      // Modes 3 and 11 draw the same string resource.
      case 3:
         composer = (Composer)p1;
         changed = (Integer)p2;
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            label = MathUtils.stringResource(R.string.screen_option_a, composer);
            LabelText.Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      case 4:
         composer = (Composer)p1;
         changed = (Integer)p2;
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            label = MathUtils.stringResource(R.string.headings, composer);
            LabelText.Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      case 5:
         composer = (Composer)p1;
         changed = (Integer)p2;
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            label = MathUtils.stringResource(R.string.delete_note_title, composer);
            LabelText.Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      case 6:
         composer = (Composer)p1;
         changed = (Integer)p2;
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            label = MathUtils.stringResource(R.string.screen_option_h, composer);
            LabelText.Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      case 7:
         composer = (Composer)p1;
         changed = (Integer)p2;
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            label = MathUtils.stringResource(R.string.screen_option_g, composer);
            LabelText.Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      case 8:
         composer = (Composer)p1;
         changed = (Integer)p2;
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            label = MathUtils.stringResource(R.string.screen_option_j, composer);
            LabelText.Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      case 9:
         composer = (Composer)p1;
         changed = (Integer)p2;
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            label = MathUtils.stringResource(R.string.screen_switch_label, composer);
            LabelText.Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      case 10:
         composer = (Composer)p1;
         changed = (Integer)p2;
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The chip gets no text, only the icon at size 18.
            ChipButton.Chip(Icons.chipIcon, (String)null, SizeModifiers.size(ModifierCompanion.DEFAULT, 18), 0L, composer, 432, 8);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      case 11:
         composer = (Composer)p1;
         changed = (Integer)p2;
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            label = MathUtils.stringResource(R.string.screen_option_a, composer);
            LabelText.Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      case 12:
         composer = (Composer)p1;
         changed = (Integer)p2;
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            label = MathUtils.stringResource(R.string.screen_option_f, composer);
            LabelText.Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      case 13:
         composer = (Composer)p1;
         changed = (Integer)p2;
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            label = MathUtils.stringResource(R.string.screen_option_b, composer);
            LabelText.Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      case 14:
         composer = (Composer)p1;
         changed = (Integer)p2;
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            label = MathUtils.stringResource(R.string.screen_option_c, composer);
            LabelText.Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      case 15:
         composer = (Composer)p1;
         changed = (Integer)p2;
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            label = MathUtils.stringResource(R.string.screen_option_e, composer);
            LabelText.Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      case 16:
         composer = (Composer)p1;
         changed = (Integer)p2;
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            label = MathUtils.stringResource(R.string.screen_option_i, composer);
            LabelText.Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      case 17:
         composer = (Composer)p1;
         changed = (Integer)p2;
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            label = MathUtils.stringResource(R.string.screen_option_d, composer);
            LabelText.Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      case 18:
         // Each style mode first checks that the style is non-null and then returns a new style
         // from copyWith$default. Here and in mode 23, the Boolean goes into the first flag slot.
         style = (CharStyle)p1;
         enabled = ((Boolean)p2).booleanValue();
         Intrinsics.checkNotNullParameter("s", style);
         return CharStyle.copyWith$default(style, enabled, false, false, false, null, null, null, null, 510);
      case 19:
         style = (CharStyle)p1;
         enabled = ((Boolean)p2).booleanValue();
         Intrinsics.checkNotNullParameter("s", style);
         // The Boolean goes into the second flag slot, and mode 21 does the same.
         return CharStyle.copyWith$default(style, false, enabled, false, false, null, null, null, null, 509);
      case 20:
         style = (CharStyle)p1;
         enabled = ((Boolean)p2).booleanValue();
         Intrinsics.checkNotNullParameter("s", style);
         // The Boolean goes into the third flag slot, and mode 25 does the same.
         return CharStyle.copyWith$default(style, false, false, enabled, false, null, null, null, null, 507);
      case 21:
         style = (CharStyle)p1;
         enabled = ((Boolean)p2).booleanValue();
         Intrinsics.checkNotNullParameter("s", style);
         return CharStyle.copyWith$default(style, false, enabled, false, false, null, null, null, null, 509);
      case 22:
         style = (CharStyle)p1;
         enabled = ((Boolean)p2).booleanValue();
         Intrinsics.checkNotNullParameter("s", style);
         // The Boolean goes into the fourth flag slot, and mode 26 does the same.
         return CharStyle.copyWith$default(style, false, false, false, enabled, null, null, null, null, 503);
      case 23:
         style = (CharStyle)p1;
         enabled = ((Boolean)p2).booleanValue();
         Intrinsics.checkNotNullParameter("s", style);
         return CharStyle.copyWith$default(style, enabled, false, false, false, null, null, null, null, 510);
      case 24:
         // Both arguments must be Integer. getDeadChar returns the accent combined with the
         // character, or 0 when the pair does not combine, and the result comes back boxed as an
         // Integer.
         return KeyCharacterMap.getDeadChar((Integer)p1, (Integer)p2);
      case 25:
         style = (CharStyle)p1;
         enabled = ((Boolean)p2).booleanValue();
         Intrinsics.checkNotNullParameter("s", style);
         return CharStyle.copyWith$default(style, false, false, enabled, false, null, null, null, null, 507);
      case 26:
         style = (CharStyle)p1;
         enabled = ((Boolean)p2).booleanValue();
         Intrinsics.checkNotNullParameter("s", style);
         return CharStyle.copyWith$default(style, false, false, false, enabled, null, null, null, null, 503);
      case 27:
         composer = (Composer)p1;
         ((Integer)p2).intValue();
         // The single-argument constructor selects this mode. It passes the changed flags updated
         // from 1, together with the composer, to the placeholder icon.
         SettingsComponents.placeholderIcon(ComposeUtils.updateChangedFlags(1), composer);
         return Unit.INSTANCE;
      case 28:
         List items = (List)p1;
         ((Boolean)p2).booleanValue();
         // The list is only checked for null and the Boolean is unboxed, and the result is always
         // Unit.
         Intrinsics.checkNotNullParameter("<unused var>", items);
         return Unit.INSTANCE;
      // Any $v outside 0 to 28 reaches this branch. The first argument must be a non-null Integer
      // and the second a non-null ItemGroup, and the page's id is returned as it is.
      default:
         ((Integer)p1).intValue();
         ItemGroup page = (ItemGroup)p2;
         Intrinsics.checkNotNullParameter("page", page);
         return page.id;
      }
   }

   /**
    * The marker byte only tells this constructor apart from the single-int one. v is stored
    * without a range check, so a negative value or one above 28 reaches the default branch.
    */
   public ScreenSwitch(int v, byte marker) {
      this.$v = v;
   }
}

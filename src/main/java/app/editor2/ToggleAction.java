/*
 * Zero-argument action that reports a sort key and a Boolean to onChange once per call and returns
 * Unit.
 */
package app.editor2;

import app.settings.SortKeyEnum;
import kotlin.Unit;
import T2.Function0;
import T2.Function2;

public final class ToggleAction implements Function0 {
   public final boolean enabled;
   public final Function2 onChange;
   public final SortKeyEnum sortKey;
   public final boolean invert;

   public ToggleAction(boolean enabled, Function2 onChange, SortKeyEnum sortKey, boolean invert) {
      this.enabled = enabled;
      this.onChange = onChange;
      this.sortKey = sortKey;
      this.invert = invert;
   }

   @Override
   public final Object a() {
      Function2 callback = this.onChange;
      SortKeyEnum key;
      Boolean value;
      // When enabled the value is the negation of invert; otherwise it is true for every key but
      // NAME, so NAME gives (NAME, false) and any other key gives (key, true).
      if (this.enabled) {
         value = !this.invert;
         key = this.sortKey;
      } else {
         key = this.sortKey;
         value = key != SortKeyEnum.NAME;
      }

      callback.e(key, value);
      return Unit.INSTANCE;
   }
}

/*
 * Runs PagePreview with the stored JSON block and width, passing the stored $$changed with bit 1
 * set through W.p_2.L, so 4 becomes 5.
 */
package app.notes;

import org.json.JSONObject;

public final class JsonBlockContent implements T2.e_2 {
   public final int $$changed;
   public final JSONObject $block;
   public final float $width;

   public JsonBlockContent(JSONObject block, float width, int changed) {
      this.$block = block;
      this.$width = width;
      this.$$changed = changed;
   }

   @Override
   public final Object e(Object composer, Object changed) {
      ((Number) changed).intValue();
      NotebookShareKt.PagePreview(this.$block, this.$width, (W.G_2) composer, W.p_2.L(this.$$changed | 1));
      return kotlin.Unit.INSTANCE;
   }
}

/*
 * Composable lambda that holds a grid's rows, document map, flags and open-row callback, and
 * forwards them to TextStyle.renderItems when invoked.
 */
package app.notes;

import java.util.List;
import java.util.Map;

public final class ContentLambda implements T2.e_2 {
   public final List rows;
   public final Map docMap;
   public final boolean isExpanded;
   public final boolean isSelected;
   public final boolean showDocLabels;
   public final T2.c_2 onOpenRow;

   public ContentLambda(List rows, Map docMap, boolean isExpanded, boolean isSelected, boolean showDocLabels, T2.c_2 onOpenRow, int changed) {
      this.rows = rows;
      this.docMap = docMap;
      this.isExpanded = isExpanded;
      this.isSelected = isSelected;
      this.showDocLabels = showDocLabels;
      this.onOpenRow = onOpenRow;
   }

   @Override
   public final Object e(Object p1, Object p2) {
      W.G_2 composer = (W.G_2)p1;
      // The second argument is ignored; the change bits come from W.p_2.L(1), and the
      // constructor's changed value is never stored.
      int changed = W.p_2.L(1);
      TextStyle.renderItems(this.rows, this.docMap, this.isExpanded, this.isSelected, this.showDocLabels, this.onOpenRow, composer, changed);
      return kotlin.Unit.INSTANCE;
   }
}

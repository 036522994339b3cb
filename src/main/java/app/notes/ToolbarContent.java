/*
 * Defers one of two composable calls, chosen by $tab, until e runs with a composer and flags. Tab
 * 0 comes from the first constructor and calls NotebookShareKt.FilterChipRow with the query, two
 * strings, a list and a callback. Tab 1 comes from the second constructor and calls
 * StreamReader.render with a file list state, an entry, the query, a source callback and a
 * modifier. Both calls pass $$changed with bit 1 set through W.p_2.L, and $$default unchanged.
 */
package app.notes;

import java.util.List;

import app.editor2.FileListState;
import app.editor2.BrowseEntry;
import app.editor2.StreamReader;

public final class ToolbarContent implements T2.e_2 {
   public final int $$changed;
   public final int $$default;
   public final Object $contentEntry;
   public final Object $onOpenChange;
   public final Object $onPickViewpoint;
   public final Object $onPickVisitor;
   public final String $query;
   // Selects which of the two composables this class runs.
   public final int $tab;

   public ToolbarContent(String query, String contentEntry, List onOpenChange, String onPickViewpoint, T2.c_2 onPickVisitor, int changed, int defaults) {
      this.$tab = 0;
      this.$query = query;
      this.$contentEntry = contentEntry;
      this.$onOpenChange = onOpenChange;
      this.$onPickViewpoint = onPickViewpoint;
      this.$onPickVisitor = onPickVisitor;
      this.$$changed = changed;
      this.$$default = defaults;
   }

   /**
    * Fills the same fields as the first constructor but with other types. e casts them back
    * according to $tab, so each value must go into the field that the matching case casts.
    */
   public ToolbarContent(FileListState fileList, BrowseEntry entry, String query, T2.a_2 source, m0.q_2 modifier, int changed, int defaults) {
      this.$tab = 1;
      this.$contentEntry = fileList;
      this.$onPickViewpoint = entry;
      this.$query = query;
      this.$onOpenChange = source;
      this.$onPickVisitor = modifier;
      this.$$changed = changed;
      this.$$default = defaults;
   }

   @Override
   public final Object e(Object composer, Object changed) {
      switch(this.$tab) {
      case 0:
         NotebookShareKt.FilterChipRow(
            this.$query,
            (String)this.$contentEntry,
            (List)this.$onOpenChange,
            (String)this.$onPickViewpoint,
            (T2.c_2)this.$onPickVisitor,
            (W.G_2)composer,
            W.p_2.L(this.$$changed | 1),
            this.$$default
         );
         break;
      default:
         StreamReader.render(
            (FileListState)this.$contentEntry,
            (BrowseEntry)this.$onPickViewpoint,
            this.$query,
            (T2.a_2)this.$onOpenChange,
            (m0.q_2)this.$onPickVisitor,
            (W.G_2)composer,
            W.p_2.L(this.$$changed | 1),
            this.$$default
         );
      }

      return kotlin.Unit.INSTANCE;
   }
}

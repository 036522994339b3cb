/*
 * Applies one table edit per instance: the kind picks which size or style value to change. Each
 * branch reads the current table from textState and derives a new row count, column count or
 * TableStyle. It then passes that value, with the captured editor, selection, style holder and the
 * other states, to TableUiKt. Case 0 goes to applyTableSize; all other cases go to
 * applyTableSizeDefault. run always returns Unit.
 */
package app.editor2;

import androidx.compose.runtime.MutableState;
import com.belvalin.core.text.TableDefaults;
import com.belvalin.core.text.TableSpec;
import com.belvalin.core.text.TableStyle;

/**
 * Meant as a click handler: each kind is a fixed increment or decrement, so one button maps to one
 * instance.
 */
public final class TextStyleAction implements functions.Action {
   /**
    * 0 to 7 select the named cases; any other value runs the default branch, which removes a row.
    */
   public final int kind;
   public final TableSpec editor;
   public final NoteEditor selection;
   public final TableDefaults styleHolder;
   public final MutableState textState;
   public final MutableState boldState;
   public final MutableState italicState;
   public final MutableState underlineState;

   /**
    * This constructor always sets kind 0, the create-a-3-by-3-table action.
    */
   public TextStyleAction(TableSpec editor, NoteEditor selection, TableDefaults styleHolder, MutableState textState, MutableState boldState, MutableState italicState, MutableState underlineState) {
      this.kind = 0;
      this.editor = editor;
      this.selection = selection;
      this.styleHolder = styleHolder;
      this.textState = textState;
      this.boldState = boldState;
      this.italicState = italicState;
      this.underlineState = underlineState;
   }

   /**
    * Takes the kind explicitly; textState comes first here, unlike the kind-0 constructor.
    */
   public TextStyleAction(MutableState textState, TableSpec editor, NoteEditor selection, TableDefaults styleHolder, MutableState boldState, MutableState italicState, MutableState underlineState, int kind) {
      this.kind = kind;
      this.textState = textState;
      this.editor = editor;
      this.selection = selection;
      this.styleHolder = styleHolder;
      this.boldState = boldState;
      this.italicState = italicState;
      this.underlineState = underlineState;
   }

   /**
    * run reads the state when it is invoked, not when the action is built, so each run steps from
    * the current value.
    */
   @Override
   public final Object run() {
      switch (this.kind) {
         case 0: {
            // The new table starts from a freshly built TableStyle rather than the one held in
            // textState.
            TableStyle style = new TableStyle();
            TableUiKt.applyTableSize(this.editor, this.selection, this.styleHolder, this.textState, this.boldState, this.italicState, this.underlineState, 3, 3, style);
            break;
         }
         case 1: {
            MutableState state = this.textState;
            // Adds one row to the current count, for example 3 rows become 4.
            int rows = TableUiKt.rowCount(state) + 1;
            // The last argument is the mask of parameters that take their default values.
            TableUiKt.applyTableSizeDefault(this.editor, this.selection, this.styleHolder, state, this.boldState, this.italicState, this.underlineState, rows, 0, null, 768);
            break;
         }
         case 2: {
            MutableState state = this.textState;
            // Removes one column, for example 4 columns become 3; no lower bound is applied before
            // the call.
            int columns = TableUiKt.columnCount(state) - 1;
            TableUiKt.applyTableSizeDefault(this.editor, this.selection, this.styleHolder, this.boldState, state, this.italicState, this.underlineState, 0, columns, null, 640);
            break;
         }
         case 3: {
            MutableState state = this.textState;
            int columns = TableUiKt.columnCount(state) + 1;
            TableUiKt.applyTableSizeDefault(this.editor, this.selection, this.styleHolder, this.boldState, state, this.italicState, this.underlineState, 0, columns, null, 640);
            break;
         }
         case 4: {
            MutableState state = this.textState;
            // Lowers padding by 1.0 point, for example 4.0 becomes 3.0; copyWith keeps the other
            // fields according to mask 126.
            TableStyle style = TableStyle.copyWith((TableStyle) state.getValue(), ((TableStyle) state.getValue()).paddingPt - 1.0, null, 0.0, null, false, false, null, 126);
            TableUiKt.applyTableSizeDefault(this.editor, this.selection, this.styleHolder, this.boldState, this.italicState, state, this.underlineState, 0, 0, style, 384);
            break;
         }
         case 5: {
            MutableState state = this.textState;
            // Raises padding by 1.0 point, for example 4.0 becomes 5.0.
            TableStyle style = TableStyle.copyWith((TableStyle) state.getValue(), ((TableStyle) state.getValue()).paddingPt + 1.0, null, 0.0, null, false, false, null, 126);
            TableUiKt.applyTableSizeDefault(this.editor, this.selection, this.styleHolder, this.boldState, this.italicState, state, this.underlineState, 0, 0, style, 384);
            break;
         }
         case 6: {
            MutableState state = this.textState;
            // Line width moves in steps of 0.25 point; here 1.0 becomes 0.75. Mask 123 differs
            // from the padding mask because a different field changes.
            TableStyle style = TableStyle.copyWith((TableStyle) state.getValue(), 0.0, null, ((TableStyle) state.getValue()).lineWidthPt - 0.25, null, false, false, null, 123);
            TableUiKt.applyTableSizeDefault(this.editor, this.selection, this.styleHolder, this.boldState, this.italicState, state, this.underlineState, 0, 0, style, 384);
            break;
         }
         case 7: {
            MutableState state = this.textState;
            // Raises line width by 0.25 point, for example 1.0 becomes 1.25.
            TableStyle style = TableStyle.copyWith((TableStyle) state.getValue(), 0.0, null, ((TableStyle) state.getValue()).lineWidthPt + 0.25, null, false, false, null, 123);
            TableUiKt.applyTableSizeDefault(this.editor, this.selection, this.styleHolder, this.boldState, this.italicState, state, this.underlineState, 0, 0, style, 384);
            break;
         }
         default: {
            MutableState state = this.textState;
            // Mirror of case 1: removes one row, for example 4 becomes 3.
            int rows = TableUiKt.rowCount(state) - 1;
            TableUiKt.applyTableSizeDefault(this.editor, this.selection, this.styleHolder, state, this.boldState, this.italicState, this.underlineState, rows, 0, null, 768);
            break;
         }
      }
      // Every branch breaks to here, so the Unit result never depends on the kind.
      return kotlin.Unit.INSTANCE;
   }
}

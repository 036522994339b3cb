/*
 * Supplies the label text for two buttons driven by a set of selected ids: kind 0 for the
 * select-all toggle, any other kind for the export button. Both labels are recomputed from the
 * set's current contents each time the composable runs.
 */
package app.lesson;

import app.canvas.LabelText;
import app.compose.Composer;
import functions.ComposableFunction3;
import app.helpers.SharedHelpers;
import app.layout.ColumnScope;
import java.util.Set;

public final class SelectionButtonContent implements ComposableFunction3 {
    public final int kind;
    public final Set<String> $selectedIds;

    public SelectionButtonContent(Set<String> set, int i) {
        this.kind = i;
        this.$selectedIds = set;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                ColumnScope destinationCommand = (ColumnScope) obj;
                Composer journal = (Composer) obj2;
                int bitContext = (Integer) obj3;
                U2.j_2.f("$this$TextButton", destinationCommand);
                if (journal.shouldExecute(bitContext & 1, (bitContext & 17) != 16)) {
                    // An empty selection shows the select-all label and any selection shows the
                    // cancel label, so the same button toggles.
                    LabelText.text(this.$selectedIds.isEmpty() ? "选择全部" : "取消选择", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, journal, 0, 0, 262142);
                } else {
                    journal.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                ColumnScope destinationCommand = (ColumnScope) obj;
                Composer journal = (Composer) obj2;
                int bitContext = (Integer) obj3;
                U2.j_2.f("$this$Button", destinationCommand);
                if (journal.shouldExecute(bitContext & 1, (bitContext & 17) != 16)) {
                    Set<String> selectedIds = this.$selectedIds;
                    // With no selection the plain export label is shown; otherwise
                    // SharedHelpers.withNumber combines the count with the export prefix, passing
                    // 3 for three selected ids.
                    LabelText.text(selectedIds.isEmpty() ? "导出 PPT" : SharedHelpers.withNumber(selectedIds.size(), "导出 PPT · "), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, journal, 0, 0, 262142);
                } else {
                    journal.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

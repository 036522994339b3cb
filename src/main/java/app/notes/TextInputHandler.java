/*
 * Handles a String value in one of four ways chosen by $r8$classId. Every way ends by setting the
 * f0_2 state to 0 through setIntState2. Ids 1 and 2 store the text in $draft unchanged, id 0
 * passes the text, 100 and $draft to E0.a_2.y, and any other id maps a label to a sort key.
 */
package app.notes;

import W.Z_2;
import W.f0_2;

public final class TextInputHandler implements T2.c_2 {
   public final int $r8$classId;
   public final Z_2 $draft;
   public final f0_2 $lastSavedDraftContent$delegate;

   public TextInputHandler(Z_2 draft, f0_2 lastSavedDraftContent, int classId) {
      this.$r8$classId = classId;
      this.$draft = draft;
      this.$lastSavedDraftContent$delegate = lastSavedDraftContent;
   }

   @Override
   public final Object h(Object value) {
      int classId = this.$r8$classId;
      String text = (String) value;
      switch(classId) {
      case 0:
         E0.a_2.y(text, "it", text, 100, this.$draft);
         NotebookShareKt.setIntState2(this.$lastSavedDraftContent$delegate, 0);
         break;
      case 1:
         U2.j_2.f("it", text);
         this.$draft.setValue(text);
         NotebookShareKt.setIntState2(this.$lastSavedDraftContent$delegate, 0);
         break;
      case 2:
         U2.j_2.f("it", text);
         this.$draft.setValue(text);
         NotebookShareKt.setIntState2(this.$lastSavedDraftContent$delegate, 0);
         break;
      default:
         U2.j_2.f("it", text);
         String sortKey;
         // Only an exact match of this label yields "likes"; any other text, including an empty
         // one, yields "latest".
         if (text.equals("最多点赞")) {
            sortKey = "likes";
         } else {
            sortKey = "latest";
         }

         this.$draft.setValue(sortKey);
         NotebookShareKt.setIntState2(this.$lastSavedDraftContent$delegate, 0);
      }

      return kotlin.Unit.INSTANCE;
   }
}

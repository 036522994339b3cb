/*
 * Drives dragging of the single cursor handle of a TextFieldController. e starts the drag at the
 * handle's laid-out position, d moves the caret to the character under the accumulated drag point,
 * and a or b clear the drag state. All of this state lives on the controller; the listener keeps
 * only that reference.
 */
package app.render;

public final class HandleDragListener implements C.G0_2 {
   public final TextFieldController controller;

   public HandleDragListener(TextFieldController controller) {
      this.controller = controller;
   }

   @Override
   public final void a() {
      TextFieldController controller = this.controller;
      // a and b both clear the dragged-handle marker and the published drag point.
      controller.handleState.setValue(null);
      controller.dragPosition.setValue(null);
   }

   @Override
   public final void b() {
      TextFieldController controller = this.controller;
      controller.handleState.setValue(null);
      controller.dragPosition.setValue(null);
   }

   @Override
   public final void c() {
   }

   @Override
   public final void d(long delta) {
      TextFieldController controller = this.controller;
      // Each delta is folded into dragOffset and then combined with dragAnchor, so the published
      // point follows the whole gesture from the anchor set in e.
      controller.dragOffset = s0.a_2.g(controller.dragOffset, delta);
      C.v0_2 state = controller.textFieldState;
      if (state != null) {
         C.g1 layout = state.d();
         if (layout != null) {
            long position = s0.a_2.g(controller.dragAnchor, controller.dragOffset);
            s0.a_2 offset = new s0.a_2(position);
            controller.dragPosition.setValue(offset);
            c1.q_2 mapping = controller.offsetMapping;
            s0.a_2 cursor = controller.getCursorOffset();
            U2.j_2.c(cursor);
            // The cursor point becomes a layout offset through layout.b, then a text offset
            // through offsetMapping.j. The range built from it has equal start and end.
            int transformed = mapping.j(layout.b(cursor.a, true));
            long range = X0.E_2.b(transformed, transformed);
            // Only a change of caret sends a new value, so moves within one character cause
            // neither a haptic call nor an input update. pendingCursor then records the range that
            // was sent.
            if (!X0.M_2.b(range, controller.getFieldValue().b)) {
               C.v0_2 current = controller.textFieldState;
               if (current == null || (Boolean)current.q.getValue()) {
                  B0.a_2 haptics = controller.haptics;
                  if (haptics != null) {
                     ((B0.c_2)haptics).a(9);
                  }
               }

               controller.inputSession.h(TextFieldController.withSelection(controller.getFieldValue().a, range));
               controller.pendingCursor = new X0.M_2(range);
            }
         }
      }
   }

   @Override
   public final void e(long position, LayoutResult adjustment) {
      TextFieldController controller = this.controller;
      long handle = HandleOffsets.adjust(controller.getSelectionOffset(true));
      C.v0_2 state = controller.textFieldState;
      if (state != null) {
         C.g1 layout = state.d();
         if (layout != null) {
            // The anchor is the layout position of the adjusted selection offset. dragOffset is
            // reset so that d measures from this anchor.
            long anchor = controller.dragAnchor = layout.e(handle);
            s0.a_2 offset = new s0.a_2(anchor);
            controller.dragPosition.setValue(offset);
            controller.dragOffset = 0L;
            C.i0_2 cursorHandle = C.i0_2.Cursor;
            controller.handleState.setValue(cursorHandle);
            controller.setSelectionVisible(false);
         }
      }
   }

   @Override
   public final void onCancel() {
   }
}

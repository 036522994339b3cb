/*
 * Handles a press-and-drag that creates or extends a text selection in a TextFieldController. e
 * starts the gesture: it selects at a point inside the text layout, or otherwise places a
 * collapsed caret. d grows the selection as the point moves. a and onCancel both finish the
 * gesture through endDrag, which sets the touch mode and handle flags from the final range. The
 * active flag is cleared when the drag leaves the starting selection, and it decides whether
 * endDrag applies pendingSelection.
 */
package app.render;

public final class SelectionDragListener implements C.G0_2 {
   /**
    * Set to true at construction and at each start in e. It becomes false once d produces a range
    * other than pendingSelection, or when e takes the caret path.
    */
   public boolean active;
   public LayoutResult adjustment;
   public X0.M_2 lastTextRange;
   public final TextFieldController owner;

   public SelectionDragListener(TextFieldController owner) {
      this.owner = owner;
      this.active = true;
      this.adjustment = DrawItem.DEFAULT;
   }

   public final void endDrag() {
      TextFieldController owner = this.owner;
      owner.handleState.setValue(null);
      owner.dragPosition.setValue(null);
      this.adjustment = DrawItem.DEFAULT;
      boolean enabled = true;
      owner.setSelectionVisible(true);
      X0.M_2 range = this.lastTextRange;
      // endDrag prefers lastTextRange over the field's current selection. When that range counts
      // as collapsed, the touch mode becomes Cursor; otherwise it becomes Selection.
      boolean collapsed = X0.M_2.c(range != null ? range.a : owner.getFieldValue().b);
      owner.setTouchMode(collapsed ? C.j0_2.Cursor : C.j0_2.Selection);
      C.v0_2 state = owner.textFieldState;
      if (state != null) {
         boolean show = !collapsed && SelectionHandles.isVisible(owner, true);
         state.m.setValue(show);
      }

      state = owner.textFieldState;
      if (state != null) {
         boolean show = !collapsed && SelectionHandles.isVisible(owner, false);
         state.n.setValue(show);
      }

      state = owner.textFieldState;
      if (state != null) {
         // The third flag is the opposite case: it is true only when the range is collapsed and
         // isVisible(owner, true) holds. The first two flags need a range that is not collapsed.
         boolean show = !collapsed || !SelectionHandles.isVisible(owner, true) ? false : enabled;
         state.o.setValue(show);
      }

      // The pending selection is applied only if active survived the drag. pendingSelection is
      // cleared either way, so the next gesture starts without one.
      if (this.active) {
         TextFieldController.applyPendingCursor(owner, owner.pendingSelection);
      }

      owner.pendingSelection = null;
   }

   @Override
   public final void a() {
      this.endDrag();
   }

   @Override
   public final void b() {
   }

   @Override
   public final void c() {
   }

   @Override
   public final void d(long delta) {
      TextFieldController owner = this.owner;
      if (owner.isEditable() && owner.getFieldValue().a.n.length() != 0) {
         owner.dragOffset = s0.a_2.g(owner.dragOffset, delta);
         C.v0_2 state = owner.textFieldState;
         if (state != null) {
            C.g1 layout = state.d();
            if (layout != null) {
               long position = s0.a_2.g(owner.dragAnchor, owner.dragOffset);
               s0.a_2 offset = new s0.a_2(position);
               owner.dragPosition.setValue(offset);
               long range;
               compute: {
                  // When there is no pending selection and the point lies outside the layout, the
                  // mode is DEFAULT if the anchor and the point map to the same text offset, and
                  // EXTENDED otherwise.
                  if (owner.pendingSelection == null) {
                     s0.a_2 cursor = owner.getCursorOffset();
                     U2.j_2.c(cursor);
                     if (!layout.c(cursor.a)) {
                        int anchorOffset = owner.offsetMapping.j(layout.b(owner.dragAnchor, true));
                        c1.q_2 mapping = owner.offsetMapping;
                        s0.a_2 current = owner.getCursorOffset();
                        U2.j_2.c(current);
                        LayoutResult mode = anchorOffset == mapping.j(layout.b(current.a, true)) ? DrawItem.DEFAULT : DrawItem.EXTENDED;
                        c1.x_2 value = owner.getFieldValue();
                        s0.a_2 end = owner.getCursorOffset();
                        U2.j_2.c(end);
                        range = TextFieldController.updateSelection(owner, value, end.a, false, false, mode, true, new B0.b_2(9));
                        break compute;
                     }
                  }

                  X0.M_2 pending = owner.pendingSelection;
                  // The high 32 bits of the packed pending range serve as the start offset.
                  // Without a pending range, the anchor's layout offset is used instead.
                  int startOffset = pending != null ? (int)(pending.a >> 32) : layout.b(owner.dragAnchor, false);
                  s0.a_2 cursor = owner.getCursorOffset();
                  U2.j_2.c(cursor);
                  int currentOffset = layout.b(cursor.a, false);
                  // Without a pending selection, a drag that has not left the starting character
                  // returns early and changes nothing, not even selection visibility.
                  if (owner.pendingSelection == null && startOffset == currentOffset) {
                     return;
                  }

                  c1.x_2 value = owner.getFieldValue();
                  s0.a_2 end = owner.getCursorOffset();
                  U2.j_2.c(end);
                  range = TextFieldController.updateSelection(owner, value, end.a, false, false, this.adjustment, true, new B0.b_2(9));
               }

               this.lastTextRange = new X0.M_2(range);
               if (!X0.M_2.a(range, owner.pendingSelection)) {
                  this.active = false;
               }
            }
         }

         owner.setSelectionVisible(false);
      }
   }

   @Override
   public final void e(long position, LayoutResult adjustment) {
      TextFieldController owner = this.owner;
      androidx.compose.runtime.MutableState handleState = owner.handleState;
      // A start is ignored while a handle is already being dragged or while the field is not
      // editable.
      if (owner.isEditable() && (C.i0_2)handleState.getValue() == null) {
         handleState.setValue(C.i0_2.SelectionEnd);
         owner.lastIndex = -1;
         this.active = true;
         this.lastTextRange = null;
         this.adjustment = adjustment;
         owner.prepare();
         C.v0_2 state = owner.textFieldState;
         C.g1 layout;
         // Inside the laid-out text, the press selects at position. It starts from the field value
         // as returned by c1.x_2.a with X0.M_2.b, and the result becomes both pendingSelection and
         // lastTextRange.
         if (state != null && (layout = state.d()) != null && layout.c(position)) {
            // Empty text returns here, after handleState and the reset fields above were set but
            // before the touch mode and drag anchor are updated.
            if (owner.getFieldValue().a.n.length() == 0) {
               return;
            }

            owner.collapseHandles(false);
            long range = TextFieldController.updateSelection(owner, c1.x_2.a(owner.getFieldValue(), null, X0.M_2.b, 5), position, true, false, this.adjustment, true, new B0.b_2(0));
            owner.pendingSelection = new X0.M_2(range);
            this.lastTextRange = new X0.M_2(range);
         } else {
            C.v0_2 current = owner.textFieldState;
            if (current != null) {
               C.g1 currentLayout = current.d();
               if (currentLayout != null) {
                  int offset = currentLayout.b(position, true);
                  int transformed = owner.offsetMapping.j(offset);
                  c1.x_2 value = TextFieldController.withSelection(owner.getFieldValue().a, X0.E_2.b(transformed, transformed));
                  owner.collapseHandles(false);
                  B0.a_2 haptics = owner.haptics;
                  if (haptics != null) {
                     ((B0.c_2)haptics).a(0);
                  }

                  owner.inputSession.h(value);
                  long cursorRange = value.b;
                  owner.pendingCursor = new X0.M_2(cursorRange);
                  this.lastTextRange = new X0.M_2(cursorRange);
               }
            }

            // The caret path never keeps active, so endDrag will not apply a pending selection
            // after it.
            this.active = false;
         }

         owner.setTouchMode(C.j0_2.None);
         owner.dragAnchor = position;
         s0.a_2 offset = new s0.a_2(position);
         owner.dragPosition.setValue(offset);
         owner.dragOffset = 0L;
      }
   }

   @Override
   public final void onCancel() {
      this.endDrag();
   }
}

/*
 * Supplier whose kind picks the work a() does for its owner: 0 refreshes the renderer, 1 wraps the
 * stored offset, and any other kind wraps M(0L) of the coordinates.
 */
package app.ui4;

public final class ValueSupplier implements T2.a_2 {
   public final int kind;
   public final PageCanvasNode owner;

   public ValueSupplier(PageCanvasNode owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object a() {
      switch(this.kind) {
      case 0:
         this.owner.updateRenderer();
         return kotlin.Unit.INSTANCE;
      case 1: {
         // Read on every call, so later offset changes are seen.
         long offset = this.owner.offset;
         return new s0.a_2(offset);
      }
      default: {
         K0.u_2 coordinates = (K0.u_2)this.owner.offsetState.getValue();
         // Without coordinates both packed halves are Float.NaN.
         long offset = coordinates != null ? coordinates.M(0L) : 9205357640488583168L;
         return new s0.a_2(offset);
      }
      }
   }
}

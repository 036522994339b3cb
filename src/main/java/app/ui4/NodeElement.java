/*
 * Describes a page canvas node for a modifier chain. e builds a new PageCanvasNode from the two
 * callbacks and the renderer factory, and f moves them onto an existing node. An existing renderer
 * is rebuilt only when the check in f passes, while updateRenderer runs on every f call. equals is
 * identity only.
 */
package app.ui4;

import android.view.View;

public final class NodeElement extends M0.Z_2 {
   public final T2.c_2 onActive;
   public final T2.c_2 onInactive;
   public final RendererFactory shape;

   public NodeElement(T2.c_2 onActive, T2.c_2 onInactive, RendererFactory shape) {
      this.onActive = onActive;
      this.onInactive = onInactive;
      this.shape = shape;
   }

   @Override
   public final m0.p_2 e() {
      return new PageCanvasNode(this.onActive, this.onInactive, this.shape);
   }

   @Override
   public final boolean equals(Object other) {
      return this == other;
   }

   @Override
   public final void f(m0.p_2 node) {
      PageCanvasNode canvasNode = (PageCanvasNode)node;
      canvasNode.getClass();
      // The previous factory, view and density are saved before the fields are overwritten, so the
      // check below compares against them.
      RendererFactory previousFactory = canvasNode.rendererFactory;
      View previousView = canvasNode.hostView;
      j1.d_2 previousDensity = (j1.d_2) canvasNode.density;
      canvasNode.sizeProvider = this.onActive;
      canvasNode.onSizeChanged = this.onInactive;
      RendererFactory factory = this.shape;
      canvasNode.rendererFactory = factory;
      View view = M0.l_2.z(canvasNode);
      j1.d_2 density = M0.l_2.x(canvasNode).X;
      // An existing renderer is rebuilt when the factory, view or density it was made for changed.
      if(canvasNode.renderer != null) {
         U0.w_2 key = NodeKeys.key;
         // A node without a renderer skips this check.
         if((!Float.isNaN(Float.NaN) || !Float.isNaN(Float.NaN)) && !factory.isReusable() || !j1.g_2.c(Float.NaN, Float.NaN)
               || !j1.g_2.c(Float.NaN, Float.NaN) || !factory.equals(previousFactory) || !view.equals(previousView) || !U2.j_2.b(density, previousDensity)) {
            canvasNode.createRenderer();
         }
      }

      canvasNode.updateRenderer();
   }

   @Override
   public final int hashCode() {
      // Combines both callbacks and the factory with fixed constants, 31 at a time.
      return this.shape.hashCode() + (this.onInactive.hashCode() + a2.t_2.d(a2.t_2.b(a2.t_2.b(app.notes.D_2.b(a2.t_2.d(a2.t_2.b(this.onActive.hashCode() * 961, 31, Float.NaN), 31, true), 31, 9205357640488583168L), 31, Float.NaN), 31, Float.NaN), 31, true)) * 31;
   }
}

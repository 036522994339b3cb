/*
 * Draw callback that, on every invocation, reads a fraction from the alpha supplier and, only when
 * it is above zero, makes two t0.z_2.m calls with the same brush: first with the start color and
 * no stroke, then with the end color and the stroke. Before each call the color is passed to
 * t0.t_2.b together with its own t0.t_2.d value times the fraction.
 */
package app.editor2;

import kotlin.Unit;
import T2.Function0;
import T2.Function1;
import U2.Intrinsics;

public final class DrawBehindAlpha implements Function1 {
   public final Function0 alpha;
   public final t0.z_2 brush;
   public final long startColor;
   public final long endColor;
   public final v0.h_2 stroke;

   public DrawBehindAlpha(Function0 alpha, t0.z_2 brush, long startColor, long endColor, v0.h_2 stroke) {
      this.alpha = alpha;
      this.brush = brush;
      this.startColor = startColor;
      this.endColor = endColor;
      this.stroke = stroke;
   }

   @Override
   public final Object h(Object drawScopeWrapper) {
      v0.d_2 drawScope = (v0.d_2) drawScopeWrapper;
      Intrinsics.f("$this$onDrawBehind", drawScope);
      float fraction = ((Number) this.alpha.a()).floatValue();
      // A zero or negative fraction draws nothing.
      if (fraction > 0.0F) {
         long start = this.startColor;
         long fadedStart = t0.t_2.b(t0.t_2.d(start) * fraction, start);
         t0.z_2 brush = this.brush;
         t0.z_2.m(drawScope, brush, fadedStart, null, 60);
         long end = this.endColor;
         t0.z_2.m(drawScope, brush, t0.t_2.b(t0.t_2.d(end) * fraction, end), this.stroke, 52);
      }

      return Unit.INSTANCE;
   }
}

/*
 * Immutable value describing where a context menu was opened: the viewport coordinates, the
 * matching content point and the item it was opened on, which may be null. equals, hashCode and
 * toString cover the four constructor values; item always holds the same reference as locked, so
 * leaving it out of them loses nothing.
 */
package app.editor2;

import app.geometry.Point2;
import app.notes.model.CanvasItem;
import U2.Intrinsics;

public final class ContextMenuTarget {
   public final double viewportX;
   public final double viewportY;
   public final Point2 content;
   public final CanvasItem locked;
   /** locked, the item the menu was opened on, as the menu's item actions read it. */
   public final CanvasItem item;

   public ContextMenuTarget(double viewportX, double viewportY, Point2 content, CanvasItem locked) {
      Intrinsics.f("content", content);
      this.viewportX = viewportX;
      this.viewportY = viewportY;
      this.content = content;
      this.locked = locked;
      this.item = locked;
   }

   /**
    * Coordinates are compared with Double.compare, so NaN equals NaN while 0.0 and -0.0 differ,
    * which keeps equals consistent with Double.hashCode.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ContextMenuTarget)) {
         return false;
      }
      ContextMenuTarget target = (ContextMenuTarget) other;
      if (Double.compare(viewportX, target.viewportX) != 0) {
         return false;
      }
      if (Double.compare(viewportY, target.viewportY) != 0) {
         return false;
      }
      if (!Intrinsics.b(content, target.content)) {
         return false;
      }
      if (!Intrinsics.b(locked, target.locked)) {
         return false;
      }
      return true;
   }

   /**
    * Folds the fields as ((h(x) * 31 + h(y)) * 31 + h(content)) * 31 + h(locked), with int
    * overflow wrapping; a null locked adds 0.
    */
   @Override
   public final int hashCode() {
      int result = Double.hashCode(this.viewportX) * 31;
      result = (Double.hashCode(viewportY) + result) * 31;
      result = (content.hashCode() + result) * 31;
      CanvasItem locked = this.locked;
      return result + (locked == null ? 0 : locked.hashCode());
   }

   @Override
   public final String toString() {
      return new StringBuilder("ContextMenuTarget(viewportX=").append(viewportX).append(", viewportY=").append(viewportY)
            .append(", content=").append(content).append(", locked=").append(locked).append(")").toString();
   }
}

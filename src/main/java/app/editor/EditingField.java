/*
 * An immutable value describing one text field to lay out: its position, taken from LayoutItem,
 * plus size, font size, zoom, font face, color, text and rotation. The constructor rejects a null
 * face, rgba or text and copies width into offset as well. equals and hashCode both leave out
 * offset, and toString lists the other fields in declaration order.
 */
package app.editor;

import app.notes.model.Color2;
import fonts.FontFace;
import app.notes.HashUtils;
import app.util.BuilderUtils;
import U2.Checks;

public final class EditingField extends LayoutItem {
   public final double width;
   public final double height;
   public final double fontPx;
   public final double zoom;
   public final FontFace face;
   public final Color2 rgba;
   public final String text;
   public final int rotation;
   /** The field's width as the text field's layout reads it (its minimum width). */
   public final double offset;

   /**
    * face, rgba and text are checked for null before any field but the position is assigned.
    */
   public EditingField(double x, double y, double width, double height, double fontPx, double zoom, FontFace face, Color2 rgba, String text, int rotation) {
      super(x, y);
      Checks.checkParameter("face", face);
      Checks.checkParameter("rgba", rgba);
      Checks.checkParameter("text", text);
      this.width = width;
      this.height = height;
      this.fontPx = fontPx;
      this.zoom = zoom;
      this.face = face;
      this.rgba = rgba;
      this.text = text;
      this.rotation = rotation;
      this.offset = width;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof EditingField)) {
         return false;
      } else {
         EditingField other = (EditingField)o;
         // Double.compare, not ==, makes NaN equal to NaN and tells 0.0 from -0.0, so fields at
         // x=0.0 and x=-0.0 are unequal.
         if (Double.compare(this.x, other.x) != 0) {
            return false;
         } else if (Double.compare(this.y, other.y) != 0) {
            return false;
         } else if (Double.compare(this.width, other.width) != 0) {
            return false;
         } else if (Double.compare(this.height, other.height) != 0) {
            return false;
         } else if (Double.compare(this.fontPx, other.fontPx) != 0) {
            return false;
         } else if (Double.compare(this.zoom, other.zoom) != 0) {
            return false;
         } else if (!Checks.areEqual(this.face, other.face)) {
            return false;
         } else if (!Checks.areEqual(this.rgba, other.rgba)) {
            return false;
         } else if (!Checks.areEqual(this.text, other.text)) {
            return false;
         } else {
            return this.rotation == other.rotation;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash of x times 31 seeds the running result, which each later call takes together with
      // the next field and 31; rotation's hash is added last without a multiplier.
      int result = Double.hashCode(this.x) * 31;
      result = HashUtils.combine(this.y, result, 31);
      result = HashUtils.combine(this.width, result, 31);
      result = HashUtils.combine(this.height, result, 31);
      result = HashUtils.combine(this.fontPx, result, 31);
      result = HashUtils.combine(this.zoom, result, 31);
      result = BuilderUtils.combineHash(result, 31, this.face.name);
      result = BuilderUtils.combineHash(result, 31, this.rgba);
      result = BuilderUtils.combineHash(result, 31, this.text);
      return result + Integer.hashCode(this.rotation);
   }

   @Override
   public final String toString() {
      // buildWithDouble starts the text as "EditingField(x=" + x + ", y=", for example
      // "EditingField(x=1.5, y=" when x is 1.5. y is appended right after, and the remaining pairs
      // follow the same way before the closing parenthesis.
      StringBuilder builder = TextHelpers.buildWithDouble("EditingField(x=", this.x, ", y=");
      builder.append(this.y);
      BuilderUtils.appendWithDouble(builder, ", width=", this.width, ", height=");
      builder.append(this.height);
      BuilderUtils.appendWithDouble(builder, ", fontPx=", this.fontPx, ", zoom=");
      builder.append(this.zoom);
      builder.append(", face=");
      builder.append(this.face);
      builder.append(", rgba=");
      builder.append(this.rgba);
      builder.append(", text=");
      builder.append(this.text);
      builder.append(", rotation=");
      builder.append(this.rotation);
      builder.append(')');
      return builder.toString();
   }
}

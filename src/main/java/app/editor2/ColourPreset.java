/*
 * Value type for a colour preset: an int name plus an accent colour and a surface colour that may
 * be null. The constructor copies each of the three into a second field name, so the alias fields
 * always match. Equality and hashing look only at name, accent and surface.
 */
package app.editor2;

import app.notes.model.Color2;

public final class ColourPreset {
  public final int name;
  public final Color2 accent;
  public final Color2 surface;
  /** name, accent and surface under the names the theme picker reads them. */
  public final int labelRes;
  public final Color2 color;
  public final Color2 secondaryColor;

  public ColourPreset(int name, Color2 accent, Color2 surface) {
    this.name = name;
    this.accent = accent;
    this.surface = surface;
    this.labelRes = name;
    this.color = accent;
    this.secondaryColor = surface;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ColourPreset)) {
      return false;
    }
    ColourPreset colour = (ColourPreset) obj;
    return this.name == colour.name
        && U2.j_2.b(this.accent, colour.accent)
        && U2.j_2.b(this.surface, colour.surface);
  }

  @Override
  public final int hashCode() {
    // The hash starts from name times 31, then folds in accent, then adds surface, with a null
    // surface counting as 0. These are the same three fields that equals compares.
    int result = E0.a_2.c(Integer.hashCode(this.name) * 31, 31, this.accent);
    Color2 color2 = this.surface;
    return result + (color2 == null ? 0 : color2.hashCode());
  }

  @Override
  public final String toString() {
    return "ColourPreset(name=" + this.name + ", accent=" + this.accent + ", surface=" + this.surface + ")";
  }
}

package app.notes.model;

/** A colour of the theme as the screens hold it (Color2 is one). */
public interface ColorValue {
}

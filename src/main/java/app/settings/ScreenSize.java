package app.settings;

/** The size of the library's grid cells, smallest first (the grids take a minimum cell width per size). */
public enum ScreenSize {
    S,
    M,
    L,
    XL
}

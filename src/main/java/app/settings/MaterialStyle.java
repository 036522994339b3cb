package app.settings;

/**
 * The scheme style that the colours are built with, in the order ColorUtils.createSchemeSpec maps
 * to scheme variants.
 */
public enum MaterialStyle {
    TONAL_SPOT,
    VIBRANT,
    FIDELITY,
    EXPRESSIVE,
    FRUIT_SALAD,
    RAINBOW,
    NEUTRAL,
    MONOCHROME
}

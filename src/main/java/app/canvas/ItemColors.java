package app.canvas;

/** The colours ItemDefaults.decorate is handed (ScreenActionLambda kind 0, which no file builds). */
public final class ItemColors {
}

package app.canvas;

import app.compose.Composer;
import app.graphics.TextStyleSpec;
import app.handlers.ActionHandler;

/**
 * The item decoration whose restart block is ScreenActionLambda kind 0 (enabled, its handler,
 * colours and style). No file builds that kind, so the decoration is never drawn: it draws nothing.
 */
public final class ItemDefaults {
    public void decorate(boolean enabled, ActionHandler handler, ItemColors colors, TextStyleSpec style,
            Composer composer, int changed) {
    }
}

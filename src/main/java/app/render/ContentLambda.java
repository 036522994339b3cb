/*
 * Combines a modifier and a composable lambda into a two-argument composable call. Kind 0 renders
 * a selection marker and any other kind renders a settings card. The second argument is only
 * checked to be an Integer, and the changed bits always come from the fixed value 49, never from
 * the caller.
 */
package app.render;

import app.compose.ComposeUtils;
import app.compose.Composer;
import app.editor2.SettingsComponents;
import T2.Function2;
import app.lambdas.ComposableLambda;
import kotlin.Unit;
import app.ui.Modifier;

public final class ContentLambda implements Function2 {
    public final int kind;
    public final Modifier state;
    public final ComposableLambda controller;

    public ContentLambda(Modifier modifier, ComposableLambda composableLambda, int i, int kind) {
        this.kind = kind;
        this.state = modifier;
        this.controller = composableLambda;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0 -> {
                Composer $composer = (Composer) p0;
                ((Integer) p1).getClass();
                int $changed = ComposeUtils.changedBits(49);

                ToolbarRenderers.renderSelectionMarker(state, controller, $composer,
                        $changed
                );
            }
            default -> {
                Composer $composer = (Composer) p0;
                ((Integer) p1).getClass();
                int $changed = ComposeUtils.changedBits(49);

                // Kinds other than 0 cast the stored modifier and lambda to the card's parameter
                // types, so other stored types fail here with ClassCastException.
                SettingsComponents.card((m0.q_2) state, (g0.e_2) controller, $composer, $changed);
            }
        }
        return Unit.INSTANCE;
    }
}

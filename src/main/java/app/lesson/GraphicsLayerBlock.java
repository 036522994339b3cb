/*
 * Drives an enter animation on a graphics layer from a single progress value: the layer fades in,
 * slides up and widens horizontally as progress goes from 0 to 1. kind 0 slides from 24 layer
 * heights; any other kind slides from 36 and also sets a blend mode.
 */
package app.lesson;

import animation.LoadState;
import functions.Callback;
import graphics.BlendModeMapper;
import graphics.GraphicsLayerScope;
import U2.Intrinsics;
import kotlin.Unit;
import app.util.MathUtils;

public final class GraphicsLayerBlock implements Callback {
    public final int kind;
    public final LoadState progress;

    public GraphicsLayerBlock(LoadState loadState, int i) {
        this.kind = i;
        this.progress = loadState;
    }

    @Override // functions.Callback
    public final Object invoke(Object obj) {
        int i = this.kind;
        LoadState loadState = this.progress;
        GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter("$this$graphicsLayer", graphicsLayerScope);
                // Alpha is clamped to 0..1, while translation and scale use the raw value, so a
                // progress outside that range still overshoots them.
                graphicsLayerScope.setAlpha(MathUtils.clamp(((Number) loadState.getValue()).floatValue(), 0.0f, 1.0f));
                graphicsLayerScope.setTranslationY(graphicsLayerScope.getHeight() * 24 * (1.0f - ((Number) loadState.getValue()).floatValue()));
                // Example: progress 0 gives alpha 0, an offset of 24 × height and scaleX 0.94.
                // Progress 0.5 gives an offset of 12 × height and scaleX 0.97. Progress 1 gives
                // alpha 1, no offset and scaleX 1.0.
                graphicsLayerScope.setScaleX((((Number) loadState.getValue()).floatValue() * 0.06f) + 0.94f);
                graphicsLayerScope.setTransformOrigin(graphicsLayerScope.transformOrigin);
                break;
            default:
                Intrinsics.checkNotNullParameter("$this$graphicsLayer", graphicsLayerScope);
                graphicsLayerScope.setAlpha(MathUtils.clamp(((Number) loadState.getValue()).floatValue(), 0.0f, 1.0f));
                graphicsLayerScope.setBlendMode(BlendModeMapper.mix(1.0f, 0.5f));
                graphicsLayerScope.setScaleX((((Number) loadState.getValue()).floatValue() * 0.06f) + 0.94f);
                graphicsLayerScope.setTransformOrigin(graphicsLayerScope.transformOrigin);
                graphicsLayerScope.setTranslationY(graphicsLayerScope.getHeight() * 36 * (1.0f - ((Number) loadState.getValue()).floatValue()));
                break;
        }
        return Unit.INSTANCE;
    }
}

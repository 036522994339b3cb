/*
 * Turns a no-argument Action into a one-argument Callback, with kind deciding how the argument is
 * treated and what comes back. Kinds 0 and 1 return the action's result as a ClassifierRequest,
 * and MagnifierLambda uses them to supply the magnifier's source center. Kinds 2 and 3 read a
 * float from the action and draw it as progress on the DrawScope argument. The remaining kinds
 * just run the action and return Unit.
 */
package app.render;

import U2.Intrinsics;
import functions.Action;
import functions.Callback;
import app.input.GestureInput;
import kotlin.Unit;
import app.range.FloatRange;
import app.pointer.ClassifierRequest;
import app.semantics.DrawOperation;
import app.semantics.DrawScope;
import app.semantics.DrawUtils;
import app.ui.compose.KeyboardScope;
import app.util2.DensityScope;

public final class ActionCallbackLambda implements Callback {
    /**
     * kind is fixed at construction, and any value above 7 takes the default branch, which runs
     * the same steps as kinds 5 and 7.
     */
    public final int kind;
    public final Action callback;

    public ActionCallbackLambda(Action action, int i) {
        this.kind = i;
        this.callback = action;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0 -> {
                DensityScope $this$PlatformMagnifierFactory = (DensityScope) p0;
                return (ClassifierRequest) callback.run();
            }
            case 1 -> {
                DensityScope $this$PlatformMagnifierFactory = (DensityScope) p0;
                return (ClassifierRequest) callback.run();
            }
            case 2 -> {
                DrawScope $this$drawWithContent = (DrawScope) p0;
                Object waveValue = callback.run();
                // A NaN reading becomes null and then a progress of 0, so NaN draws like 0.0F,
                // while a reading of 0.25F passes through unchanged; the action must return a
                // Float, or one of the two casts fails.
                Float wave = (Float) (Float.isNaN(((Number) waveValue).floatValue()) ? null : waveValue);
                float progress = wave != null ? wave.floatValue() : 0.0F;

                // The range is always 0 to 1 and progress is not clamped here, so a reading of
                // 1.5F reaches DrawOperation as 1.5F.
                FloatRange range = new FloatRange(0.0f, 1.0f);
                DrawUtils.apply($this$drawWithContent, new DrawOperation(progress, range, 0));

                return Unit.INSTANCE;
            }
            case 3 -> {
                DrawScope $this$drawWithContent = (DrawScope) p0;
                Object waveValue = callback.run();
                Float wave = (Float) (Float.isNaN(((Number) waveValue).floatValue()) ? null : waveValue);
                float progress = wave != null ? wave.floatValue() : 0.0F;

                FloatRange range = new FloatRange(0.0f, 1.0f);
                DrawUtils.apply($this$drawWithContent, new DrawOperation(progress, range, 0));

                return Unit.INSTANCE;
            }
            case 4 -> {
                ((Boolean) p0).booleanValue();
                callback.run();
                return Unit.INSTANCE;
            }
            case 5 -> {
                // The KeyboardScope is cast and checked but not otherwise used; only the action's
                // side effects matter.
                Intrinsics.checkNotNullParameter(
                        "$this$KeyboardActions",
                        (KeyboardScope) p0
                );
                callback.run();
                return Unit.INSTANCE;
            }
            case 6 -> {
                GestureInput $this$gesture = (GestureInput) p0;
                callback.run();
                return Unit.INSTANCE;
            }
            case 7 -> {
                Intrinsics.checkNotNullParameter(
                        "$this$KeyboardActions",
                        (KeyboardScope) p0
                );
                callback.run();
                return Unit.INSTANCE;
            }
            default -> {
                Intrinsics.checkNotNullParameter(
                        "$this$KeyboardActions",
                        (KeyboardScope) p0
                );
                callback.run();
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Packs several unrelated single-argument callbacks into one class that picks its behavior by
 * kind, using two captured objects plus one float. Kind 0 draws a bitmap through a transformed,
 * locked layer, and kind 1 places a measured child horizontally. Kind 2 advances a Smoother by one
 * frame, and kind 3 fills a lazy list from a sorted file list. Any other kind clamps an animation
 * target and moves a bounds offset. The captured objects must match the types the chosen branch
 * casts to, and every branch returns Unit.
 */
package app.ui.compose;

import app.anim.Animated;
import app.anim.LoadState;
import app.anim.Scalar;
import app.canvas.ItemKeyProvider;
import app.collections.ListUtils2;
import kotlin.Unit;
import app.editor2.FileListState;
import app.editor2.ItemListContent3;
import app.editor2.LambdaMapper;
import app.editor2.LazyIndexFunction;
import functions.Callback;
import app.graphics.BitmapResult;
import app.graphics.RenderOptions;
import app.internal.Bounds;
import app.layout.Measurement;
import app.layout.PlacementScope;
import app.lazy.LazyListScope;
import app.node.Scope;
import app.notes.HashUtils;
import app.render.ComparatorAdapter;
import app.runtime.ComposableLambda;
import app.scroll.Owner;
import app.scroll.OwnerHolder;
import app.scroll.Smoother;
import app.tagged.TaggedHolder;
import app.text.StateHolder;
import graphics.draw.LayerDrawContext;

import java.util.List;

public final class MultiActionLambda implements Callback
{
    public final int kind;
    public final float value;
    public final Object first;
    public final Object second;

    public MultiActionLambda( final float value, final Object first, final Object second, final int kind) {
        this.kind = kind;
        this.value = value;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes the kind to 2, the frame-stepping branch.
     */
    public MultiActionLambda( final Smoother smoother, final float value, final Callback callback) {
        this.kind = 2;
        this.first = smoother;
        this.value = value;
        this.second = callback;
    }

    public MultiActionLambda( final Object first, final Object second, final float value, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.value = value;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            case 0: {
                final BitmapResult bitmapResult = (BitmapResult)this.first;
                final RenderOptions options = (RenderOptions)this.second;
                final Scope scope = (Scope)o;
                scope.begin();
                final LayerDrawContext draw = scope.use;
                final StateHolder animator = draw.animator;
                final long durationValue = animator.getDurationValue();
                animator.getFillStyle().lock();
                try {
                    final TaggedHolder animatorHolder = (TaggedHolder)animator.animatorHolder;
                    // Translation and a 45 degree rotation are applied before drawing. The finally
                    // block releases the animator with the value saved before locking, so it runs
                    // even if draw throws.
                    animatorHolder.translate(this.value, 0.0f);
                    animatorHolder.rotate(45.0f, 0L);
                    draw.draw(bitmapResult, options);
                }
                finally {
                    HashUtils.release(animator, durationValue);
                }
                break;
            }
            case 1: {
                final Measurement measurement = (Measurement)this.first;
                final ItemKeyProvider itemKeyProvider = (ItemKeyProvider)this.second;
                final PlacementScope placementScope = (PlacementScope)o;
                final LoadState loadState = itemKeyProvider.loadState;
                // The x position is the load state's current value when one exists, else value,
                // truncated toward zero, so 12.7 places at 12. The y position is always 0.
                PlacementScope.place(placementScope, measurement, (int)((loadState != null) ? ((Number)loadState.current()).floatValue() : this.value), 0);
                break;
            }
            case 2: {
                final Smoother smoother = (Smoother)this.first;
                final Callback callback = (Callback)this.second;
                final long longValue = (long)o;
                // Long.MIN_VALUE marks a smoother that has not seen a frame, so the first frame
                // measures zero elapsed time.
                if (smoother.lastTime == Long.MIN_VALUE) {
                    smoother.lastTime = longValue;
                }
                final float current = smoother.current;
                final Scalar scalar = new Scalar(current);
                final Scalar unit = Smoother.UNIT;
                long playTime;
                // A value of 0 uses the converter's full duration. Otherwise elapsed time is
                // divided by value: frames at 1000 and 17000 with value 1000 give a play time of
                // 16.
                if (this.value == 0.0f) {
                    playTime = smoother.converter.durationOf(new Scalar(current), unit, smoother.velocity);
                }
                else {
                    final double elapsed = (longValue - smoother.lastTime) / this.value;
                    // The numerator is a finite long, so only a NaN value can make the quotient
                    // NaN here.
                    if (Double.isNaN(elapsed)) {
                        throw new IllegalArgumentException("Cannot round NaN value.");
                    }
                    playTime = Math.round(elapsed);
                }
                final float next = ((Scalar)smoother.converter.valueAt(playTime, scalar, unit, smoother.velocity)).value;
                smoother.velocity = (Scalar)smoother.converter.velocityAt(playTime, scalar, unit, smoother.velocity);
                smoother.lastTime = longValue;
                // The callback receives old minus new value, so the delta is positive when the
                // value decreased this frame.
                final float delta = smoother.current - next;
                smoother.current = next;
                callback.invoke(delta);
                break;
            }
            case 3: {
                final List list = (List)this.first;
                final FileListState fileListState = (FileListState)this.second;
                final LazyListScope lazyListScope = (LazyListScope)o;
                // Sorting once and sharing the sorted list with the index functions and the
                // content keeps each index pointing to the same item in all of them.
                final List sorted = ListUtils2.sortedWith(list, new ComparatorAdapter(5, fileListState));
                final LambdaMapper lambdaMapper = new LambdaMapper(11);
                final int size = sorted.size();
                final SwitchLambda switchLambda = new SwitchLambda(16, lambdaMapper, sorted);
                final LazyIndexFunction lazyIndexFunction = new LazyIndexFunction(sorted, 1);
                final ItemListContent3 itemListContent3 = new ItemListContent3(sorted, fileListState, this.value, 1);
                lazyListScope.items(size, switchLambda, lazyIndexFunction, new ComposableLambda(802480018, itemListContent3, true));
                break;
            }
            default: {
                final Bounds bounds = (Bounds)this.first;
                final OwnerHolder holder = (OwnerHolder)this.second;
                final Animated animated = (Animated)o;
                final float limit = this.value;
                float clamped = 0.0f;
                // A positive limit only caps from above, a negative limit only floors from below,
                // and a zero limit forces 0. With limit 100, a target of 140 gives 100 and a
                // target of -20 stays -20.
                if (limit > 0.0f) {
                    final float floatValue = ((Number)animated.target.getValue()).floatValue();
                    if (floatValue > limit) {
                        clamped = limit;
                    }
                    else {
                        clamped = floatValue;
                    }
                }
                else if (limit < 0.0f) {
                    final float floatValue2 = ((Number)animated.target.getValue()).floatValue();
                    if (floatValue2 < limit) {
                        clamped = limit;
                    }
                    else {
                        clamped = floatValue2;
                    }
                }
                final float delta = clamped - bounds.offset;
                // The animation is updated when the owner alters the delta or clamping changed the
                // target. The offset moves by the full delta either way, for example 100 - 30 =
                // 70.
                if (delta != ((Owner)holder.owner).constrain(delta) || clamped != ((Number)animated.target.getValue()).floatValue()) {
                    animated.update();
                }
                bounds.offset += delta;
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

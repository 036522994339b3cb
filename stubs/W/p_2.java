// Stand-in for the shipped Compose runtime's top-level helpers under their short name (remember and node updaters,
// state factories, effects, composition-local providers). Each hands on to the real androidx.compose.runtime
// function with the real composer that G_2 wraps.
package W;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MonotonicFrameClock;
import androidx.compose.runtime.MonotonicFrameClockKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.Objects;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class p_2 {
    private p_2() {
    }

    /** Updater.set: applies block to the current node with value when inserting or when value changed. */
    public static void J(Function2 block, G_2 composer, Object value) {
        Composer c = composer.c;
        if (c.getInserting() || !Objects.equals(c.rememberedValue(), value)) {
            c.updateRememberedValue(value);
            c.apply(value, block);
        }
    }

    /** Updater.reconcile: applies block to the current node on every composition. */
    public static void F(G_2 composer, Function1 block) {
        composer.c.apply(Unit.INSTANCE, (Function2<Object, Unit, Unit>) (node, unit) -> {
            block.invoke(node);
            return Unit.INSTANCE;
        });
    }

    /** updateChangedFlags */
    public static int L(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** mutableStateOf with structural equality. */
    public static app.compose.StateHolder y(Object value) {
        return new app.compose.StateHolder(value);
    }

    /** mutableIntStateOf */
    public static app.compose.ChangeSet x(int value) {
        return new app.compose.ChangeSet(value);
    }

    /** currentCompositeKeyHashCode */
    public static long t(G_2 composer) {
        return composer.c.getCompositeKeyHashCode();
    }

    /** currentCompositeKeyHash */
    public static int s(G_2 composer) {
        return composer.c.getCompoundKeyHash();
    }

    /** rememberUpdatedState */
    public static Z_2 H(Object value, G_2 composer) {
        Object slot = composer.R();
        Z_2 state;
        if (slot == j_2.a) {
            state = new app.compose.StateHolder(value);
            composer.n0(state);
        } else {
            state = (Z_2) slot;
        }
        state.setValue(value);
        return state;
    }

    /** derivedStateOf */
    public static app.compose.DerivedState p(Function0 calculation) {
        return new app.compose.DerivedState(calculation);
    }

    /** createCompositionCoroutineScope: the scope that rememberCoroutineScope remembers; every caller remembers it itself. */
    public static e3.CoroutineScope n(G_2 composer) {
        return (e3.CoroutineScope) e3.u_2.of(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer.c));
    }

    /** An effect block that gets the effect's scope and continuation under the app's names. */
    private static Function2 effect(Function2 block) {
        return (scope, cont) -> block.invoke(e3.u_2.of(scope), J2.c_2.of((kotlin.coroutines.Continuation) cont));
    }

    /** LaunchedEffect(key1, block) */
    public static void f(Function2 block, G_2 composer, Object key1) {
        EffectsKt.LaunchedEffect(key1, effect(block), composer.c, 0);
    }

    /** LaunchedEffect(key1, key2, block) */
    public static void g(Object key1, Object key2, Function2 block, G_2 composer) {
        EffectsKt.LaunchedEffect(key1, key2, effect(block), composer.c, 0);
    }

    /** LaunchedEffect(key1, key2, key3, block) */
    public static void h(Object key1, Object key2, Object key3, Function2 block, G_2 composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, effect(block), composer.c, 0);
    }

    /** DisposableEffect(key1, effect): effect gets a y_2 scope and returns a DisposableEffectResult. */
    public static void c(Object key1, Function1 effect, G_2 composer) {
        EffectsKt.DisposableEffect(key1, scope -> (DisposableEffectResult) effect.invoke(new app.compose.DisposableEffectScope()),
                composer.c, 0);
    }

    /** SideEffect */
    public static void j(Function0 effect, G_2 composer) {
        EffectsKt.SideEffect(effect, composer.c, 0);
    }

    /** produceState(initialValue, keys..., producer) */
    public static Z_2 D(Object initialValue, Object[] keys, Function2 producer, G_2 composer) {
        Z_2 state = remembered(initialValue, composer);
        EffectsKt.LaunchedEffect(keys, (scope, cont) -> producer.invoke(new o0_2(state, (CoroutineScope) scope), cont),
                composer.c, 0);
        return state;
    }

    /** produceState(initialValue, key1, producer) */
    public static Z_2 A(Object initialValue, Object key1, Function2 producer, G_2 composer, int changed) {
        return D(initialValue, new Object[] {key1}, producer, composer);
    }

    /** produceState(initialValue, key1, key2, key3, producer) */
    public static Z_2 C(Object initialValue, Object key1, Object key2, Object key3, Function2 producer, G_2 composer, int changed) {
        return D(initialValue, new Object[] {key1, key2, key3}, producer, composer);
    }

    private static Z_2 remembered(Object initialValue, G_2 composer) {
        Object slot = composer.R();
        if (slot == j_2.a) {
            slot = new app.compose.StateHolder(initialValue);
            composer.n0(slot);
        }
        return (Z_2) slot;
    }

    /** CompositionLocalProvider(value, content) */
    public static void a(q0_2 value, Function2 content, G_2 composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value.real, G_2.content(content), composer.c, changed);
    }

    /** CompositionLocalProvider(values..., content) */
    public static void b(q0_2[] values, Function2 content, G_2 composer, int changed) {
        ProvidedValue<?>[] real = new ProvidedValue<?>[values.length];
        for (int i = 0; i < values.length; i++) real[i] = values[i].real;
        CompositionLocalKt.CompositionLocalProvider(real, G_2.content(content), composer.c, changed);
    }

    /** The frame clock of a coroutine context. */
    public static FrameClock v(CoroutineContext context) {
        return new FrameClock(MonotonicFrameClockKt.getMonotonicFrameClock(context));
    }

    /** A frame clock of the real runtime; c() is withFrameNanos. */
    public static final class FrameClock {
        public final MonotonicFrameClock real;

        FrameClock(MonotonicFrameClock real) {
            this.real = real;
        }

        public Object c(Function1 onFrame, Continuation continuation) {
            return real.withFrameNanos(onFrame, continuation);
        }

        /** withFrameNanos for a hand-written state machine in Kotlin, which passes its continuation itself. */
        public Object c(Function1 onFrame, Object continuation) {
            return c(onFrame, (Continuation) continuation);
        }
    }
}

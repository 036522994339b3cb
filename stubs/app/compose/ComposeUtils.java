// Stand-in for the shipped Compose runtime's top-level helpers under their later names (node updaters, state
// factories, effects, composition locals). Each hands on to W.p_2 or to the real androidx.compose.runtime.
package app.compose;

import W.G_2;
import W.p_2;
import androidx.compose.runtime.MonotonicFrameClock;
import androidx.compose.runtime.MonotonicFrameClockKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    /** Updater.set: setter applied to the current node with value when inserting or when value changed. */
    public static void set(Object setter, G_2 composer, Object value) { p_2.J((Function2) setter, composer, value); }
    public static void update(Object setter, G_2 composer, Object value) { set(setter, composer, value); }
    public static void updateNode(Object setter, G_2 composer, Object value) { set(setter, composer, value); }
    public static void setSlot(Object setter, G_2 composer, Object value) { set(setter, composer, value); }
    public static void setSlotValue(Object setter, G_2 composer, Object value) { set(setter, composer, value); }
    public static void initUpdater(Object setter, G_2 composer, Object value) { set(setter, composer, value); }

    /** Updater.init: block applied to the current node once, when it is inserted. */
    public static void init(G_2 composer, Object block) {
        if (composer.c.getInserting()) reconcile(composer, block);
    }
    public static void initNode(G_2 composer, Object block) { init(composer, block); }

    /**
     * Updater.reconcile: block applied to the current node on every composition; a two-argument block gets the
     * composite key hash of the group.
     */
    public static void reconcile(G_2 composer, Object block) {
        if (block instanceof Function1) {
            p_2.F(composer, (Function1) block);
        } else {
            composer.c.apply(Long.hashCode(composer.c.getCompositeKeyHashCode()), (Function2) block);
        }
    }
    public static void setKey(G_2 composer, Object block) { reconcile(composer, block); }
    public static void applyKey(G_2 composer, Object block) { reconcile(composer, block); }
    public static void applyKeyHash(G_2 composer, Object block) { reconcile(composer, block); }
    public static void reset(G_2 composer, Object block) { reconcile(composer, block); }
    public static void setModifierKey(G_2 composer, Object block) { reconcile(composer, block); }
    public static void applyHook(G_2 composer, Object block) { reconcile(composer, block); }
    public static void reconcileNode(G_2 composer, Object block) { reconcile(composer, block); }
    public static void setCompositeKeyHash(G_2 composer, Object block) { reconcile(composer, block); }
    public static void applyUpdate(G_2 composer, Object block) { reconcile(composer, block); }
    public static void updateKeyHash(G_2 composer, Object block) { reconcile(composer, block); }
    public static void applyNodeBlock(G_2 composer, Object block) { reconcile(composer, block); }
    public static void applyNode(G_2 composer, Object block) { reconcile(composer, block); }
    public static void apply(G_2 composer, Object block) { reconcile(composer, block); }

    /** updateChangedFlags */
    public static int updateChangedFlags(int flags) { return p_2.L(flags); }
    public static int changedBits(int flags) { return p_2.L(flags); }
    public static int changedFlags(int flags) { return p_2.L(flags); }

    /** The current value of a composition local: a W.R0_2 or a real one. */
    public static Object read(G_2 composer, Object local) {
        return composer.k(local);
    }

    /** The value of a composition local in a composition-local map (CompositionLocalAccessorScope.currentValue). */
    @SuppressWarnings("unchecked")
    public static Object read(W.r map, Object local) {
        return map.real.get(local instanceof W.R0_2 ? ((W.R0_2) local).real : (androidx.compose.runtime.CompositionLocal<Object>) local);
    }

    /** mutableStateOf */
    public static StateHolder mutableStateOf(Object value) { return new StateHolder(value); }
    public static StateHolder stateOf(Object value) { return new StateHolder(value); }
    public static StateHolder createState(Object value) { return new StateHolder(value); }

    public static StateHolder rememberUpdatedState(Object value, G_2 composer) { return (StateHolder) p_2.H(value, composer); }

    /** derivedStateOf; the policy is ComposeMarker.STRUCTURAL or null. */
    public static DerivedState derivedStateOf(Function0 calculation, Object policy) { return new DerivedState(calculation); }
    /** derivedStateOf(ref): a state whose value a (bound function or property) reference reads. */
    public static DerivedState createRef(Object ref) { return new DerivedState((Function0) ref); }
    public static DerivedState derive(Function0 calculation) { return new DerivedState(calculation); }

    public static void sideEffect(Function0 effect, G_2 composer) { p_2.j(effect, composer); }
    public static void disposableEffect(Object key, Function1 effect, G_2 composer) { p_2.c(key, effect, composer); }
    public static void launchEffect(Function2 block, G_2 composer, Object key) { p_2.f(block, composer, key); }
    public static void launchedEffect(Object key1, Object key2, Function2 block, G_2 composer) { p_2.g(key1, key2, block, composer); }

    public static e3.CoroutineScope rememberCoroutineScope(G_2 composer) { return p_2.n(composer); }
    public static e3.CoroutineScope createCompositionScope(G_2 composer) { return p_2.n(composer); }

    /** rememberCompositionContext: the composer's context, remembered. */
    public static LayoutResult rememberCompositionContext(G_2 composer) {
        Object slot = composer.R();
        if (slot == W.j_2.a) {
            slot = new LayoutResult(composer.c.buildContext());
            composer.n0(slot);
        }
        return (LayoutResult) slot;
    }

    /** CompositionLocalProvider(value, content) */
    public static void provideLocals(W.q0_2 value, Function2 content, G_2 composer, int changed) { p_2.a(value, content, composer, changed); }

    /** snapshotFlow(block): a flow of block's value, read again each time the state it reads changes. */
    public static <T> kotlinx.coroutines.flow.Flow<T> observe(Function0<T> block) { return androidx.compose.runtime.SnapshotStateKt.snapshotFlow(block); }

    /** The frame clock of a coroutine context. */
    public static MonotonicFrameClock frameClock(CoroutineContext context) { return MonotonicFrameClockKt.getMonotonicFrameClock(context); }

    /** Records a remember event with its slot index against the composition state. */
    public static void recordEffect(text.search.SearchIndex state, int index, Object entry) { state.recorded.add(new F2.Pair(index, entry)); }
}

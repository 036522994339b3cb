// Stand-in for the shipped Compose runtime's composer under its short name. It wraps the real composer of
// androidx.compose.runtime (runtime-desktop) and hands every call on to it, under the short member names and, below,
// the later ones. The one object of a real composer (of()) is a runtime.GroupComposer, which extends this class
// through app.compose.Composer and the other later class names, so one object serves files of either naming.
package W;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class G_2 {
    private static final Map<Composer, runtime.GroupComposer> WRAPPERS = new WeakHashMap<>();

    /** The real composer. */
    public final Composer c;
    /** Whether the composer is inserting new groups; kept current on every call. */
    public boolean S;
    /** The composite key hash of the current group; kept current on every call. */
    public long T;
    /** The applier of the composition, where it is the UI's. */
    public M0.G0_2 a;

    protected G_2(Composer real) {
        this.c = real;
        Object applier = real.getApplier();
        this.a = applier instanceof M0.G0_2 ? (M0.G0_2) applier : null;
        sync();
    }

    /** The one wrapper of a real composer, made on first use. */
    public static runtime.GroupComposer of(Composer real) {
        synchronized (WRAPPERS) {
            runtime.GroupComposer w = WRAPPERS.get(real);
            if (w == null) {
                w = new runtime.GroupComposer(real);
                WRAPPERS.put(real, w);
            }
            w.sync();
            return w;
        }
    }

    public void sync() {
        S = c.getInserting();
        T = c.getCompositeKeyHashCode();
    }

    /** startRestartGroup */
    public G_2 e0(int key) { c.startRestartGroup(key); sync(); return this; }

    /** endRestartGroup: the block set on the returned scope (d, block or updateBlock) reruns this group. */
    public r0_2 u() {
        ScopeUpdateScope real = c.endRestartGroup();
        sync();
        if (real == null) return null;
        app.compose.ScopeRecord rec = new app.compose.ScopeRecord();
        real.updateScope((nc, changed) -> {
            Function2 block = rec.current();
            if (block != null) block.invoke(of(nc), changed);
            return kotlin.Unit.INSTANCE;
        });
        return rec;
    }

    /** shouldExecute(parametersChanged, flags) */
    public boolean U(int flags, boolean parametersChanged) { return c.shouldExecute(parametersChanged, flags); }
    /** skipToGroupEnd */
    public void X() { c.skipToGroupEnd(); sync(); }
    /** rememberedValue; the real empty marker reads as {@link j_2#a}. */
    public Object R() {
        Object v = c.rememberedValue();
        return v == Composer.Companion.getEmpty() ? j_2.a : v;
    }
    /** updateRememberedValue */
    public void n0(Object value) { c.updateRememberedValue(value); }

    public boolean g(Object value) { return c.changed(value); }
    public boolean i(Object value) { return c.changedInstance(value); }
    public boolean e(int value) { return c.changed(value); }
    public boolean h(boolean value) { return c.changed(value); }
    public boolean d(float value) { return c.changed(value); }
    public boolean f(long value) { return c.changed(value); }
    public boolean c(double value) { return c.changed(value); }

    /** startReplaceGroup */
    public void d0(int key) { c.startReplaceGroup(key); sync(); }
    /** Ends the current group; a node group when isNode. */
    public void q(boolean isNode) {
        if (isNode) c.endNode(); else c.endReplaceGroup();
        sync();
    }
    /** endReplaceGroup */
    public void t() { q(false); }
    /** endNode */
    public void s() { q(true); }
    /** startMovableGroup */
    public void b0(int key, Object dataKey) { c.startMovableGroup(key, dataKey); sync(); }
    /** joinKey */
    public Object I(Object left, Object right) { return c.joinKey(left, right); }
    /** startDefaults */
    public void Z() { c.startDefaults(); }
    /** getDefaultsInvalid */
    public boolean C() { return c.getDefaultsInvalid(); }
    /** endDefaults */
    public void r() { c.endDefaults(); }

    /** startReusableNode */
    public void g0() { c.startReusableNode(); sync(); }
    /** useNode */
    public void q0() { c.useNode(); sync(); }
    /** createNode */
    public void l(Function0 factory) { c.createNode(factory); sync(); }
    /** getInserting */
    public boolean E() { sync(); return S; }
    /** apply: runs block on the current node with value once the changes are applied. */
    public void b(Object value, Function2 block) { c.apply(value, block); }

    /** currentCompositionLocalMap */
    public app.compose.LocalValues m() { return new app.compose.LocalValues(c.getCurrentCompositionLocalMap()); }
    /** currentCompositionLocalMap, under its second short name. */
    public r A() { return m(); }
    /** The real runtime's form of an app content block, which receives this wrapper instead of the real composer. */
    public static Function2<Composer, Integer, kotlin.Unit> content(Function2 block) {
        return (rc, changed) -> {
            block.invoke(of(rc), changed);
            return kotlin.Unit.INSTANCE;
        };
    }

    /** consume: the current value of a composition local, a W.R0_2 or a real one. */
    public Object k(Object local) {
        if (local instanceof R0_2) return c.consume(((R0_2) local).real);
        return c.consume((androidx.compose.runtime.CompositionLocal<Object>) local);
    }

    // The later names of the same members.
    public G_2 startRestartGroup(int key) { return e0(key); }
    public app.compose.ScopeRecord endRestartGroup() { return (app.compose.ScopeRecord) u(); }
    public boolean shouldExecute(int flags, boolean parametersChanged) { return U(flags, parametersChanged); }
    public boolean shouldCompose(int flags, boolean parametersChanged) { return U(flags, parametersChanged); }
    public boolean shouldRun(int flags, boolean parametersChanged) { return U(flags, parametersChanged); }
    public boolean shouldRender(int flags, boolean parametersChanged) { return U(flags, parametersChanged); }
    public boolean shouldRecompose(int flags, boolean parametersChanged) { return U(flags, parametersChanged); }
    public void skip() { X(); }
    public void skipGroup() { X(); }
    public void skipToGroupEnd() { X(); }
    public Object rememberedValue() { return R(); }
    public void updateRememberedValue(Object value) { n0(value); }
    public Object readSlot() { return R(); }
    public void writeSlot(Object value) { n0(value); }
    public Object nextSlot() { return R(); }
    /** currentValue: the value of the slot that the composer is at (nextSlot). */
    public Object currentValue() { return R(); }
    public void updateValue(Object value) { n0(value); }

    public boolean changed(Object value) { return g(value); }
    public boolean changed(int value) { return e(value); }
    public boolean changed(boolean value) { return h(value); }
    public boolean changed(float value) { return d(value); }
    public boolean changed(long value) { return f(value); }
    public boolean changed(double value) { return c(value); }
    public boolean changedInt(int value) { return e(value); }
    public boolean changedBoolean(boolean value) { return h(value); }
    public boolean changedLong(long value) { return f(value); }
    public boolean changedInstance(Object value) { return i(value); }
    public boolean changedValue(Object value) { return g(value); }

    public void startReplaceGroup(int key) { d0(key); }
    public void startReplaceableGroup(int key) { d0(key); }
    public void startGroup(int key) { d0(key); }
    public void endReplaceGroup() { q(false); }
    public void endReplaceableGroup() { q(false); }
    public void endReplaceableGroup(boolean isNode) { q(isNode); }
    public void endGroup() { q(false); }
    public void endGroup(boolean isNode) { q(isNode); }
    public void end(boolean isNode) { q(isNode); }
    public void startDefaults() { Z(); }
    public void endDefaults() { r(); }
    public boolean getDefaultsInvalid() { return C(); }

    public void startReusableNode() { g0(); }
    public void startNodeGroup() { g0(); }
    public void markUsed() { g0(); }
    public void startNode() { c.startNode(); sync(); }
    public void createNode(Function0 factory) { l(factory); }
    public void useNode() { q0(); }
    public void reuseNode() { q0(); }
    public void endNode() { q(true); }
    public void endNode(boolean isNode) { q(isNode); }
    public void endRoot() { q(true); }
    public void skipCurrentGroup() { c.skipCurrentGroup(); sync(); }

    public Object consume(Object local) { return k(local); }
    public Object readLocal(Object local) { return k(local); }
    public app.compose.LocalValues currentCompositionLocalMap() { return m(); }
    public app.compose.LocalValues getCurrentCompositionLocalMap() { return m(); }
    public app.compose.LocalValues currentScope() { return m(); }
    public app.compose.LocalValues currentScopeRef() { return m(); }
    public app.compose.LocalValues currentLocals() { return m(); }
    public app.compose.LocalValues currentLocalMap() { return m(); }
    public app.compose.LocalValues currentCompositionLocals() { return m(); }
    public app.compose.LocalValues currentCompositionLocalScope() { return m(); }
    public app.compose.LocalValues recomposeScope() { return m(); }
}

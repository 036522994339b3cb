// Stand-in for the shipped Compose runtime's composer under its later name. It is the one composer object of the
// app: it extends W.G_2 (the short names) and answers to the long names here, each handing on to the real
// androidx.compose.runtime composer that W.G_2 wraps.
package app.compose;

import kotlin.jvm.functions.Function0;

public class Composer extends W.G_2 {
    public boolean inserting;
    public long compoundKeyHash;
    public long compositeKeyHash;
    public long compoundKey;
    public long compoundHash;
    public long compositeKey;

    public Composer(androidx.compose.runtime.Composer real) {
        super(real);
    }

    @Override
    public void sync() {
        super.sync();
        inserting = S;
        compoundKeyHash = T;
        compositeKeyHash = T;
        compoundKey = T;
        compoundHash = T;
        compositeKey = T;
    }

    public Composer startRestartGroup(int key) { e0(key); return this; }
    public ScopeRecord endRestartGroup() { return (ScopeRecord) u(); }
    public boolean shouldExecute(int flags, boolean parametersChanged) { return U(flags, parametersChanged); }
    public boolean shouldCompose(int flags, boolean parametersChanged) { return U(flags, parametersChanged); }
    public boolean shouldRun(int flags, boolean parametersChanged) { return U(flags, parametersChanged); }
    public boolean shouldRender(int flags, boolean parametersChanged) { return U(flags, parametersChanged); }
    public void skipGroup() { X(); }
    public void skipToGroupEnd() { X(); }
    public Object rememberedValue() { return R(); }
    public void updateRememberedValue(Object value) { n0(value); }
    public Object readSlot() { return R(); }
    public void writeSlot(Object value) { n0(value); }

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

    public void startReplaceGroup(int key) { d0(key); }
    public void startReplaceableGroup(int key) { d0(key); }
    public void startGroup(int key) { d0(key); }
    public void endReplaceGroup() { q(false); }
    public void endReplaceableGroup() { q(false); }
    public void endGroup() { q(false); }
    public void endGroup(boolean isNode) { q(isNode); }
    public void end(boolean isNode) { q(isNode); }
    public void startDefaults() { Z(); }
    public void endDefaults() { r(); }
    public boolean getDefaultsInvalid() { return C(); }

    public void startReusableNode() { g0(); }
    public void startNode() { c.startNode(); sync(); }
    public void createNode(Function0 factory) { l(factory); }
    public void useNode() { q0(); }
    public void reuseNode() { q0(); }
    public void endNode() { q(true); }
    public void skipCurrentGroup() { c.skipCurrentGroup(); sync(); }

    public Object consume(W.R0_2 local) { return k(local); }
    public LocalValues currentCompositionLocalMap() { return m(); }
    public LocalValues getCurrentCompositionLocalMap() { return m(); }
    public LocalValues currentScope() { return m(); }
    public LocalValues currentScopeRef() { return m(); }
    public LocalValues currentLocals() { return m(); }
    public LocalValues currentLocalMap() { return m(); }
    public LocalValues currentCompositionLocals() { return m(); }
    public LocalValues currentCompositionLocalScope() { return m(); }
    public LocalValues recomposeScope() { return m(); }
}

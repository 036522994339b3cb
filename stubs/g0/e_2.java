// Stand-in for the shipped Compose runtime's composable lambda (ComposableLambdaImpl) under its short name. It
// holds an app content block, runs it in its own restart group with the W.G_2 composer, and invalidates the groups
// that ran it when the block is replaced by one that captured other values.
package g0;

import W.G_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScope;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;

/**
 * Each invoke runs the held block in a restart group keyed by key, records the reading scope, and
 * sets that scope to rerun the same call, so that a later update with a different block
 * invalidates it. Unlike the runtime's lambda, which takes up to eighteen parameters, this one
 * takes at most five before the composer and changed flags.
 */
public class e_2 implements T2.e_2, blocks.ContentBlock, app.lambda.LambdaBlock, T2.f_2, T2.g_2, T2.h_2, app.composable.ComposableLambda, app.compose.ComposableLambda, app.compose.lambda.ComposableLambda, app.effects.ComposableLambda, app.lambda.ComposableLambda, app.lambdas.ComposableLambda, app.lambdas.ComposableBlock, lambda.ComposableLambda, lambdas.ComposableLambda, lambdas.ComposableBlock, functions.BiCallback,
        Function6<Object, Object, Object, Object, Object, Object, Object>,
        Function7<Object, Object, Object, Object, Object, Object, Object, Object> {
    public final int key;
    public final boolean tracked;
    private Object block;
    private final List<RecomposeScope> scopes = new ArrayList<>();

    public e_2(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    /** Replaces the block; the groups that ran the old one recompose. */
    public void update(Object newBlock) {
        if (block != newBlock) {
            boolean first = block == null;
            block = newBlock;
            if (!first && tracked) {
                for (RecomposeScope s : scopes) s.invalidate();
                scopes.clear();
            }
        }
    }

    private void trackRead(G_2 composer) {
        if (!tracked) return;
        RecomposeScope scope = composer.c.getRecomposeScope();
        if (scope != null) {
            composer.c.recordUsed(scope);
            // The runtime also drops stored scopes that the current one replaces; here scopes only
            // pile up until update clears them.
            if (!scopes.contains(scope)) scopes.add(scope);
        }
    }

    private static G_2 composer(Object c) {
        return c instanceof G_2 ? (G_2) c : G_2.of((Composer) c);
    }

    /** Runs the block with params, then the composer and the changed flags, in a restart group of its own. */
    private Object call(Object[] params, Object composerArg, Object changedArg) {
        G_2 c = composer(composerArg);
        int changed = ((Number) changedArg).intValue();
        c.e0(key);
        trackRead(c);
        int slot = params.length;
        int dirty = changed | (c.g(this) ? 0b10 << (slot * 3 + 1) : 0b01 << (slot * 3 + 1));
        Object[] args = new Object[params.length + 2];
        System.arraycopy(params, 0, args, 0, params.length);
        args[params.length] = c;
        args[params.length + 1] = dirty;
        Object result = invokeBlock(block, args);
        W.r0_2 scope = c.u();
        if (scope != null) {
            scope.d = (nc, ignored) -> call(params, nc, changed | 1);
        }
        return result;
    }

    private static Object invokeBlock(Object block, Object[] a) {
        switch (a.length) {
            case 2: return ((Function2) block).invoke(a[0], a[1]);
            case 3: return ((Function3) block).invoke(a[0], a[1], a[2]);
            case 4: return ((Function4) block).invoke(a[0], a[1], a[2], a[3]);
            case 5: return ((Function5) block).invoke(a[0], a[1], a[2], a[3], a[4]);
            case 6: return ((Function6) block).invoke(a[0], a[1], a[2], a[3], a[4], a[5]);
            default: return ((Function7) block).invoke(a[0], a[1], a[2], a[3], a[4], a[5], a[6]);
        }
    }

    @Override
    public Object invoke(Object c, Object changed) { return call(new Object[0], c, changed); }
    @Override
    public Object invoke(Object p1, Object c, Object changed) { return call(new Object[] {p1}, c, changed); }
    @Override
    public Object invoke(Object p1, Object p2, Object c, Object changed) { return call(new Object[] {p1, p2}, c, changed); }
    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object c, Object changed) { return call(new Object[] {p1, p2, p3}, c, changed); }
    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object c, Object changed) { return call(new Object[] {p1, p2, p3, p4}, c, changed); }
    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object c, Object changed) { return call(new Object[] {p1, p2, p3, p4, p5}, c, changed); }

    /** The short names the files call, by arity. */
    public Object e(Object c, Object changed) { return invoke(c, changed); }
    public Object d(Object p1, Object c, Object changed) { return invoke(p1, c, changed); }
    public Object f(Object p1, Object c, Object changed) { return invoke(p1, c, changed); }
    public Object i(Object p1, Object p2, Object c, Object changed) { return invoke(p1, p2, c, changed); }
    public Object l(Object p1, Object p2, Object c, Object changed) { return invoke(p1, p2, c, changed); }
    public Object j(Object p1, Object p2, Object p3, Object c, Object changed) { return invoke(p1, p2, p3, c, changed); }
    public Object g(Object p1, Object p2, Object p3, Object p4, Object p5, Object c, Object changed) { return invoke(p1, p2, p3, p4, p5, c, changed); }
}

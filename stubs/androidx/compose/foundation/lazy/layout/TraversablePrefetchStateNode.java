// Stand-in for Compose foundation's TraversablePrefetchStateNode: a traversable node holding its prefetch state (N).
package androidx.compose.foundation.lazy.layout;

public class TraversablePrefetchStateNode extends modifier.Node implements M0.F0_2 {
    public Object N;
}

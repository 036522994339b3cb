/*
 * Carries installPlugin's manifest, bridge and state between suspensions; p re-enters
 * installPlugin with a null first argument and this continuation.
 */
package app.plugin;

/**
 * Continuation for {@link PluginManager#installPlugin}: stores its incoming [result] parameter
 * and delegates.
 */
public final class LoadContinuation extends L2.c_2 {
    public PluginManifest manifest;
    public JsBridge bridge;
    public Object result;
    public int state;
    public final PluginManager manager;

    public LoadContinuation(PluginManager pluginManager, L2.c_2 continuation) {
        super(continuation);
        this.manager = pluginManager;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        // Only the sign bit is set: state 1 becomes 0x80000001, with its low bits kept.
        this.state |= Integer.MIN_VALUE;
        return this.manager.installPlugin(null, this);
    }
}

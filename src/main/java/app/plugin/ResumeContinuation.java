/*
 * Carries executePlugin's saved locals (contribution, permission, registry, bridge and
 * registration) between suspensions; p re-enters executePlugin with three null arguments and this
 * object.
 */
package app.plugin;

/**
 * Continuation for {@link PluginManager#executePlugin}: stores its incoming [result] parameter and
 * delegates.
 */
public final class ResumeContinuation extends L2.c_2 {
    public PluginContribution bridge;
    public Permission permission;
    public ActionRegistry registry;
    public JsBridge jsBridge;
    public Registration registration;
    public Object result;
    public int state;
    public final PluginManager manager;

    public ResumeContinuation(PluginManager pluginManager, L2.c_2 continuation) {
        super(continuation);
        this.manager = pluginManager;
    }

    @Override
    public final Object p(Object obj) throws Exception {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets only the sign bit, so state 2 becomes 0x80000002 with its
        // low bits intact.
        this.state |= Integer.MIN_VALUE;
        return this.manager.executePlugin(null, null, null, this);
    }
}

package screens;

/**
 * Something whose result arrives later, read through its deferred value: the plugin script
 * bridge, whose init wait completes once the runtime page has loaded.
 */
public interface ResultHolder {
    e3.m_2 getDeferred();
}

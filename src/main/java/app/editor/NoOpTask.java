/*
 * Shared task that does nothing and returns null; MemoryStats uses it as its initial sample
 * callback.
 */
package app.editor;

public final class NoOpTask implements T2.a_2 {
    public static final NoOpTask INSTANCE = new NoOpTask();

    @Override
    public final Object a() {
        return null;
    }
}

package app.dispose;

/** What a dispose block closes when its composition leaves (CloseOnDisposeLambda closes it unless its condition says no). */
public interface DisposeHandle {
    void close();
}

package app.editor2;

/**
 * What a file-list screen hands its rows: the listener told of a tapped entry (CallbackAction kind 0)
 * and the file system that opens an entry (LambdaDispatcher kind 2).
 */
public final class ScreenDependencies {
    /** Opens a browse entry: a folder is entered, a document is loaded. */
    public interface FileSystem {
        void open(BrowseEntry entry);
    }

    public final T2.c_2 listener;
    public final FileSystem fileSystem;

    public ScreenDependencies(T2.c_2 listener, FileSystem fileSystem) {
        this.listener = listener;
        this.fileSystem = fileSystem;
    }
}

package app.files;

/**
 * One library entry's handlers, as DrawerKt.createScreenHandlers builds them: open the entry, its update action (null
 * when the file actions have none for it), the two commands it offers, and the handler that sets its colour.
 */
public final class FileSource {
    public final T2.a_2 open;
    public final T2.a_2 update;
    public final T2.a_2 first;
    public final T2.a_2 second;
    public final T2.c_2 handler;

    public FileSource(T2.a_2 open, T2.a_2 update, T2.a_2 first, T2.a_2 second, T2.c_2 handler) {
        this.open = open;
        this.update = update;
        this.first = first;
        this.second = second;
        this.handler = handler;
    }
}

// Stand-in, written from its one caller (app.compose.SwitchTask case 5): a shared source and the packed count of its
// users.
package sources;

public final class FileSource {
    public final concurrency.PackedCounter counter = new concurrency.PackedCounter();
}

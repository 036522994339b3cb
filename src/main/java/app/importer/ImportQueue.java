package app.importer;

import java.util.ArrayList;
import java.util.List;

/**
 * The documents waiting to be imported, each a uri with the display name it is queued under
 * (StorageCoroutine kind 11 queues one; no file builds that kind).
 */
public final class ImportQueue {
    public final List<String[]> pending = new ArrayList<>();

    public final synchronized void enqueueUri(String uri, String name) {
        pending.add(new String[] {uri, name});
    }
}

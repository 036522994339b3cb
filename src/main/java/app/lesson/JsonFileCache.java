/*
 * Keeps JSON snapshots keyed by string in a process-wide memory map and persists each one to a
 * file named by the SHA-256 of its key. Writes are debounced on one shared background thread.
 * write caches the snapshot at once and schedules a SnapshotWriter after 350 ms, cancelling any
 * write still pending for the same file, so rapid saves collapse into the last one. read serves
 * from the memory map first and reads the file only for keys not cached in this process.
 */
package app.lesson;

import app.editor.NamedThreadFactory;
import functions.Callback;
import app.notes.HashUtils;
import app.persist.SnapshotWriter;
import app.util.CloseHelper;
import app.util.GraphicsUtils;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonFileCache {
    public final File directory;
    /**
     * A single-thread executor shared by all instances, so scheduled writes run one at a time.
     */
    public static final ScheduledExecutorService writeExecutor = Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory(6));
    /**
     * Both maps are static and keyed by absolute file path, so instances on the same directory
     * share entries, while different directories never collide.
     */
    public static final ConcurrentHashMap<String, ScheduledFuture<?>> pendingWrites = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap<String, JSONObject> cachedJson = new ConcurrentHashMap<>();

    public JsonFileCache(File directory) {
        this.directory = directory;
    }

    // Caches the snapshot in memory and writes it to disk after a short debounce
    public final void write(String key, JSONObject snapshot, Callback afterWrite) {
        U2.j_2.f("snapshot", snapshot);
        File file = cacheFile(key);
        String cacheKey = file.getAbsolutePath();
        // The cache is updated before the write is scheduled, so a read right after write sees the
        // new snapshot even though the file is written 350 ms later.
        cachedJson.put(cacheKey, snapshot);
        Future old = pendingWrites.remove(cacheKey);
        if (old != null) {
            // cancel(false) does not interrupt a write that is already running; it only stops one
            // that has not started.
            old.cancel(false);
        }
        SnapshotWriter snapshotWriter = new SnapshotWriter(snapshot, this, key, cacheKey, afterWrite);
        ScheduledFuture<?> it = writeExecutor.schedule(snapshotWriter, 350L, TimeUnit.MILLISECONDS);
        pendingWrites.put(cacheKey, it);
    }

    public final void saveSnapshot(String key, JSONObject snapshot, Callback afterWrite) {
        write(key, snapshot, afterWrite);
    }

    public final JSONObject read(String key) throws IOException, JSONException {
        U2.j_2.f("key", key);
        File file = cacheFile(key);
        String cacheKey = file.getAbsolutePath();
        JSONObject cached = cachedJson.get(cacheKey);
        if (cached != null) {
            return cached;
        }
        if (!file.exists()) {
            return null;
        }
        FileInputStream stream = new FileInputStream(file);
        byte[] jsonBytes;
        try {
            // Files over 30,000,000 bytes are rejected before reading. The throw passes through
            // the catch, so the stream is still closed.
            if (file.length() > 30000000) {
                throw new IllegalArgumentException("对话历史文件过大");
            }
            jsonBytes = GraphicsUtils.readBytes(stream);
        } catch (Throwable userEntry) {
            try {
                throw userEntry;
            } finally {
                CloseHelper.closeFinally(stream, userEntry);
            }
        }
        stream.close();
        // The parsed object is not put into cachedJson, so each uncached read parses the file
        // again. Text that is not a JSON object makes the constructor throw JSONException.
        return new JSONObject(new String(jsonBytes, c3.a_2.a));
    }

    // File name is the hex SHA-256 of the key
    public final File cacheFile(String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = key.getBytes(c3.a_2.a);
            U2.j_2.e("getBytes(...)", bytes);
            byte[] bytes2 = digest.digest(bytes);
            U2.j_2.e("digest(...)", bytes2);
            StringBuilder builder = new StringBuilder();
            builder.append((CharSequence) "");
            int index = 0;
            for (byte item : bytes2) {
                if (++index > 1) {
                    builder.append((CharSequence) "");
                }
                // Each byte is formatted as two lowercase hex digits; %02x applied to a negative
                // Byte uses its unsigned value, so -1 becomes "ff". The 32 digest bytes give a
                // 64-character name before ".json".
                builder.append((CharSequence) String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(item)}, 1)));
            }
            builder.append((CharSequence) "");
            String string = builder.toString();
            return new File(this.directory, HashUtils.concat(string, ".json"));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

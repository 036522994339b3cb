package app.persist;

import app.lesson.JsonFileCache;
import functions.Callback;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import org.json.JSONObject;

/**
 * The delayed write of one conversation snapshot: the JSON goes to a temporary file beside the
 * target, which then replaces it, so a crash leaves the old file or the new one. afterWrite gets
 * the status to show.
 */
public final class SnapshotWriter implements Runnable {
    public final JSONObject snapshot;
    public final JsonFileCache cache;
    public final String key;
    public final String cacheKey;
    public final Callback afterWrite;

    public SnapshotWriter(JSONObject snapshot, JsonFileCache cache, String key, String cacheKey, Callback afterWrite) {
        this.snapshot = snapshot;
        this.cache = cache;
        this.key = key;
        this.cacheKey = cacheKey;
        this.afterWrite = afterWrite;
    }

    @Override
    public final void run() {
        String status;
        try {
            File file = cache.cacheFile(key);
            File dir = file.getParentFile();
            if (dir != null) {
                dir.mkdirs();
            }
            File temp = new File(dir, file.getName() + ".tmp");
            try (FileOutputStream out = new FileOutputStream(temp)) {
                out.write(snapshot.toString().getBytes(StandardCharsets.UTF_8));
                out.getFD().sync();
            }
            if (!temp.renameTo(file)) {
                temp.delete();
                throw new java.io.IOException("rename failed");
            }
            status = "对话保留在当前文档";
        } catch (Exception e) {
            status = "对话保存失败，请检查存储空间";
        }
        if (afterWrite != null) {
            afterWrite.invoke(status);
        }
    }
}

package app.editor2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The library's thumbnails kept as PNG files in the editor's cache (dir), by document address, each under the
 * session it was made in: a thumbnail of another session is made again.
 */
public final class ThumbnailFileCache extends ConcurrentHashMap<String, File> {
    public File dir;

    /** The thumbnail kept for uri in this session, or null. */
    public final Bitmap loadBitmap(String uri, long session) {
        File file = get(uri);
        return file != null && file.getName().endsWith("-" + session + ".png") && file.isFile()
                ? BitmapFactory.decodeFile(file.getPath()) : null;
    }

    /** Keeps the thumbnail for uri in this session (nothing is kept when it can't be written). */
    public final void saveBitmap(String uri, Bitmap bitmap, long session) {
        File file = new File(dir, Integer.toHexString(uri.hashCode()) + "-" + session + ".png");
        if (dir == null || !(dir.isDirectory() || dir.mkdirs())) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                File old = put(uri, file);
                if (old != null && !old.equals(file)) {
                    old.delete();
                }
            }
        } catch (java.io.IOException e) {
            file.delete();
        }
    }
}

package app.storage;

import android.util.AtomicFile;

import app.plugin.PluginManifest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The installed plugins' store: one "<id>.json" manifest a plugin in root, beside the
 * "<id>.previous" it replaced. Files are written whole through AtomicFile, so a failed write
 * leaves the old text.
 */
public class PluginFiles {
    public final File root;
    /** root, under the name the uninstall action uses. */
    public final File directory;
    /** One line for each file the last load could not read, for the plugin list. */
    public final ArrayList<String> messages = new ArrayList<>();

    public PluginFiles(File root) {
        this.root = root;
        this.directory = root;
    }

    /**
     * Reads every stored manifest again, in file-name order. A manifest that
     * no longer parses is left out rather than stopping the others.
     */
    public synchronized List<PluginManifest> loadManifests() {
        ArrayList<PluginManifest> loaded = new ArrayList<>();
        messages.clear();
        File[] files = root.listFiles((dir, name) -> name.endsWith(".json"));
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                try {
                    loaded.add(PluginManifest.parse(readTextFile(file), false));
                } catch (Exception e) {
                    android.util.Log.w("PluginFiles", "Skipping unreadable plugin " + file.getName(), e);
                    messages.add("无法读取扩展 " + file.getName() + "：" + e.getMessage());
                }
            }
        }
        return loaded;
    }

    /** The stored manifests, read again, so packages another manager wrote are seen. */
    public synchronized List<PluginManifest> listManifests() {
        return loadManifests();
    }

    public void refresh() {
        loadManifests();
    }

    public static String readTextFile(File file) throws IOException {
        return new String(new AtomicFile(file).readFully(), StandardCharsets.UTF_8);
    }

    public static void writeTextFile(File file, String text) throws IOException {
        AtomicFile atomicFile = new AtomicFile(file);
        FileOutputStream stream = atomicFile.startWrite();
        try {
            stream.write(text.getBytes(StandardCharsets.UTF_8));
            atomicFile.finishWrite(stream);
        } catch (IOException | RuntimeException e) {
            atomicFile.failWrite(stream);
            throw e;
        }
    }
}

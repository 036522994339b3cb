/*
 * Reads and writes teaching plugins. loadBundled parses the asset lesson/plugins.json as a JSON
 * array and turns each element into a TeachingPlugin through PluginParser. save and listInstalled
 * keep one JSON file per plugin in a teaching-plugins directory under the app's files directory.
 * Both are synchronized on the store, and save calls listInstalled while holding that lock, which
 * works because Java monitors are reentrant. Checked exceptions leave through rethrow, so callers
 * of save and loadBundledPlugins receive IO and JSON failures without a throws clause.
 */
package app.lesson;

import android.content.Context;
import android.util.AtomicFile;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;

import kotlin.text.Charsets;
import G2.EmptyList;
import F2.Failure;
import U2.Intrinsics;
import Z2.IntProgressionIterator;
import Z2.IntRange;

public final class PluginStore {
    public final Context context;

    public PluginStore(Context context) {
        Intrinsics.f("context", context);
        this.context = context;
    }

    /**
     * Reads the whole asset as UTF-8 text before parsing. An IOException from opening the asset,
     * or a JSONException from malformed content, propagates to the caller.
     */
    public final ArrayList loadBundled() throws IOException, JSONException {
        InputStream open = this.context.getAssets().open("lesson/plugins.json");
        Intrinsics.e("open(...)", open);
        Charset charset = Charsets.UTF_8;
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(open, charset), 8192);
        JSONArray jSONArray;
        try {
            jSONArray = new JSONArray(Q.a_2.R(bufferedReader));
        } catch (Throwable th) {
            // On a failure, the reader is passed together with the throwable to Q.b_2.h before the
            // throwable propagates; on success, the reader is closed right after the try block.
            try {
                throw th;
            } finally {
                Q.b_2.h(bufferedReader, th);
            }
        }
        bufferedReader.close();
        // Walks an index range built from 0 and the array length. Each index is read with
        // getJSONObject, so an element that is not a JSON object throws JSONException.
        IntRange range = Q.c_2.c0(0, jSONArray.length());
        ArrayList arrayList = new ArrayList(G2.q_2.K0(range, 10));
        Iterator it = range.iterator();
        while (true) {
            IntProgressionIterator progression = (IntProgressionIterator) it;
            if (!progression.hasNext) {
                return arrayList;
            }
            int index = progression.nextInt();
            Set set = TeachingPlugin.KNOWN_KEYS;
            // Each element is serialized again and fed through PluginParser.parse, so bundled
            // entries go through the same parsing as installed files.
            String jSONObject = jSONArray.getJSONObject(index).toString();
            Intrinsics.e("toString(...)", jSONObject);
            arrayList.add(PluginParser.parse(jSONObject));
        }
    }

    public final File pluginDir() {
        // Builds a new File on each call. The directory may not exist yet: save creates it when it
        // is missing, and listInstalled treats a missing directory as having no plugins.
        return new File(this.context.getFilesDir(), "teaching-plugins");
    }

    public final synchronized void save(TeachingPlugin plugin) {
        try {
            Set set = TeachingPlugin.KNOWN_KEYS;
            String jSONObject = plugin.toJson().toString();
            Intrinsics.e("toString(...)", jSONObject);
            // The plugin is turned into JSON and parsed back before the disk is touched. The
            // object written is this parsed copy, and any exception from parse stops the save
            // before the directory is created.
            TeachingPlugin parsed = PluginParser.parse(jSONObject);
            // Creates the directory only when it is missing, and throws IllegalStateException if
            // that creation fails.
            if (!pluginDir().isDirectory() && !pluginDir().mkdirs()) {
                throw new IllegalStateException("无法创建插件存储目录");
            }
            // The file name comes from the parsed id, so saving a plugin whose id is already
            // installed overwrites that file.
            File file = new File(pluginDir(), parsed.id + ".json");
            // The limit of 30 applies only to new ids; replacing an existing file is always
            // allowed. Example: with 30 installed, a new id throws, while saving again under one
            // of those 30 ids goes ahead. listInstalled drops files it cannot parse, so those
            // files do not count toward the limit.
            if (!file.exists() && listInstalled().size() >= 30) {
                throw new IllegalStateException("最多安装 30 个插件，请先卸载不需要的插件");
            }
            // AtomicFile writes to a new file and replaces the target only on finishWrite, so a
            // failure mid-write keeps the previous version. failWrite discards the partial write
            // before the exception is rethrown.
            AtomicFile atomicFile = new AtomicFile(file);
            FileOutputStream startWrite = atomicFile.startWrite();
            try {
                String jSONObject2 = parsed.toJson().toString();
                Intrinsics.e("toString(...)", jSONObject2);
                byte[] bytes = jSONObject2.getBytes(Charsets.UTF_8);
                Intrinsics.e("getBytes(...)", bytes);
                startWrite.write(bytes);
                atomicFile.finishWrite(startWrite);
            } catch (Exception e) {
                atomicFile.failWrite(startWrite);
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /** loadBundled under the name the background tasks call; its IO and JSON failures pass on undeclared. */
    public final ArrayList loadBundledPlugins() {
        try {
            return loadBundled();
        } catch (IOException | JSONException e) {
            throw rethrow(e);
        }
    }

    /** listInstalled under the name the background tasks call. */
    public final List listInstalledPlugins() {
        return listInstalled();
    }

    public final synchronized List listInstalled() {
        List sortedWith;
        // listFiles returns null when the directory is missing or cannot be listed, and that case
        // ends in an empty list.
        File[] listFiles = pluginDir().listFiles();
        if (listFiles != null) {
            ArrayList arrayList = new ArrayList();
            for (File file : listFiles) {
                String name = file.getName();
                Intrinsics.e("getName(...)", name);
                if (c3.o_2.i0(name, ".json", false)) {
                    arrayList.add(file);
                }
            }
            ArrayList arrayList2 = new ArrayList();
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                File file2 = (File) it.next();
                Object result;
                // Each file is read and parsed on its own. A catch result that is a Failure
                // becomes null, so that one file is left out and the rest of the listing still
                // proceeds.
                try {
                    FileInputStream openRead = new AtomicFile(file2).openRead();
                    try {
                        Set set = TeachingPlugin.KNOWN_KEYS;
                        result = PluginParser.parse(PluginParser.readStream(openRead));
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            Q.b_2.h(openRead, th);
                        }
                    }
                    openRead.close();
                } catch (Throwable th2) {
                    result = a.a_2.q(th2);
                }
                if (result instanceof Failure) {
                    result = null;
                }
                TeachingPlugin teachingPlugin = (TeachingPlugin) result;
                if (teachingPlugin != null) {
                    arrayList2.add(teachingPlugin);
                }
            }
            // The order comes from the comparator app.render2.ComparatorFactory(10), not from
            // directory order.
            sortedWith = G2.o_2.p1(arrayList2, new app.render2.ComparatorFactory(10));
        } else {
            sortedWith = null;
        }
        // Never returns null: a missing directory yields EmptyList.INSTANCE.
        return sortedWith == null ? EmptyList.INSTANCE : sortedWith;
    }

    /**
     * The cast to T is unchecked under erasure, so the original throwable, even a checked one, is
     * thrown unchanged. The RuntimeException return type lets callers write throw rethrow(e), and
     * the method never actually returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

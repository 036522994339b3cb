/*
 * Runs one plugin operation, chosen by kind, against the manager and target given at construction.
 * Kind 0 validates the id, deletes the manifest files, then refreshes files, registry and manager
 * in that order. Any other kind asks the manager to roll back and reports failure through
 * lastMessage instead of throwing.
 */
package app.plugin;

import android.util.AtomicFile;

import app.storage.PluginFiles;

import java.io.File;
import java.util.List;
import java.util.regex.Pattern;

// kind=0：卸载插件；kind=1：回退插件到上一版本
public final class PluginActions implements T2.a_2 {
    public final int kind;
    public final PluginManager pluginManager;
    public final PluginState target;

    public PluginActions(PluginManager fa, PluginState fb, int kind) {
        this.kind = kind;
        this.pluginManager = fa;
        this.target = fb;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                String pluginId = this.target.manifest.id;
                PluginManager mgr = this.pluginManager;
                PluginFiles files = mgr.files;
                Pattern pattern = Pattern.compile("^[a-z][a-z0-9_.-]+$");
                // The id must start with a lowercase letter followed by at least one lowercase
                // letter, digit, underscore, dot or hyphen. So "a" and "Ab" are rejected and "ab"
                // passes, and the check runs before any file is touched.
                if (!pattern.matcher(pluginId).matches()) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // 删除清单文件及其上一版本
                for (String suffix : (List<String>) G2.m_2.h0(new String[]{"json", "previous"})) {
                    File file = new File((File) files.directory, app.notes.D_2.i(pluginId, ".", suffix));
                    new AtomicFile(file).delete();
                    // A file left behind stops the loop with an exception, so if the json file
                    // stays the previous file is not tried and no refresh or reload happens.
                    if (file.exists()) {
                        throw new IllegalStateException("卸载失败");
                    }
                }
                files.refresh();
                mgr.registry.g(pluginId);
                mgr.reload();
                return kotlin.Unit.INSTANCE;
            }
            default: {
                PluginManager mgr = this.pluginManager;
                PluginState plugin = this.target;
                kotlin.Unit signal = kotlin.Unit.INSTANCE;
                Object rolled;
                try {
                    mgr.rollback(plugin.manifest.id);
                    rolled = signal;
                } catch (Throwable th) {
                    // Any failure in rollback is captured here instead of propagating, and a()
                    // still returns Unit.
                    rolled = a.a_2.q(th);
                }
                if (F2.k_2.a(rolled) != null) {
                    mgr.lastMessage.setValue("回退失败，原版本保留。");
                }
                return signal;
            }
        }
    }
}

/*
 * Carries out a single plugin-store change for one teaching skill as a coroutine body: kind 0
 * saves it and kind 1 deletes its stored file. m builds a fresh job with the same store, skill and
 * kind for a new continuation, e calls m and then runs p with Unit, and p does the work.
 */
package app.lesson;

import java.io.File;
import java.util.Set;

public final class SkillUninstallJob extends L2.i_2 implements T2.e_2 {
    // 0 saves the skill to the store, 1 removes its file from the store
    public final int kind;
    public final PluginStore store;
    public final TeachingPlugin skill;

    public SkillUninstallJob(PluginStore pluginStore, TeachingPlugin teachingPlugin, J2.c_2 continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.store = pluginStore;
        this.skill = teachingPlugin;
    }

    @Override
    public final J2.c_2 m(J2.c_2 continuation, Object obj) {
        switch (this.kind) {
            case 0:
                PluginStore pluginStore = this.store;
                TeachingPlugin teachingPlugin = this.skill;
                return new SkillUninstallJob(pluginStore, teachingPlugin, continuation, 0);
            default:
                return new SkillUninstallJob(this.store, this.skill, continuation, 1);
        }
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((SkillUninstallJob) m((J2.c_2) obj2, (e3.u_2) obj)).p(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            default:
                ((SkillUninstallJob) m((J2.c_2) obj2, (e3.u_2) obj)).p(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
        }
    }

    @Override
    public final Object p(Object obj) {
        switch (this.kind) {
            case 0:
                Object coroutineSingletons = K2.a_2.COROUTINE_SUSPENDED;
                a.a_2.Z(obj);
                this.store.save(this.skill);
                return kotlin.Unit.INSTANCE;
            default:
                Object coroutineSingletons2 = K2.a_2.COROUTINE_SUSPENDED;
                a.a_2.Z(obj);
                PluginStore pluginStore = this.store;
                TeachingPlugin teachingPlugin = this.skill;
                // Locking on the store keeps the removal from overlapping other synchronized work
                // on the same store object.
                synchronized (pluginStore) {
                    Set set = TeachingPlugin.KNOWN_KEYS;
                    String json = teachingPlugin.toJson().toString();
                    U2.j_2.e("toString(...)", json);
                    // The skill is round-tripped through JSON and the manifest parser so the file
                    // name is built from the id as the parser derives it, not from the skill
                    // object directly.
                    TeachingPlugin legacyStyleSkill = PluginParser.parsePluginManifest(json);
                    File file = new File(pluginStore.pluginDir(), legacyStyleSkill.id + ".json");
                    // A file that is already missing counts as removed; only an existing file that
                    // cannot be deleted raises the error, so the caller can retry.
                    if (file.exists() && !file.delete()) {
                        throw new IllegalStateException("卸载未完成，请重试");
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}

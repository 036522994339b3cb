/*
 * Two composable bodies share one class: the constructor used fixes kind, and each kind reads the
 * shared fields as different types. Kind 0 lays out a column with the snapshot's preview text. It
 * then shows either the snapshot's html in a web panel when archived is set or a notice chosen by
 * permission, and finally a migration button backed by a remembered MigrateAction. Kind 1 wraps a
 * SkillActionsContent built from all ten fields and hands it to u.d_2.b. Both kinds emit nothing
 * but composer.X() when composer.U returns false.
 */
package app.plugin;

import S.U2_2;
import S.u1_2;

import W.Z_2;
import W.m0_2;

import app.editor2.NoteEditor;
import app.lesson.SkillActionsContent;
import app.lesson.TeachingStyleSkill;
import app.migration.MigrateAction;
import app.notes.model.PluginObject;

import org.json.JSONObject;

import u.D0_2;

// kind 0：插件预览正文；kind 1：技能操作卡片
public final class PreviewBody implements T2.e_2 {
    public final int kind;
    public final Object fa;
    public final boolean fj;
    public final boolean fk;
    public final Object fb;
    /**
     * fc holds the same e3.u_2 type in both kinds: kind 0 gives it to MigrateAction and kind 1 to
     * SkillActionsContent.
     */
    public final e3.u_2 fc;
    public final Object fd;
    public final Object fe;
    public final Object ff;
    public final Object fg;
    public final Z_2 fh;

    public PreviewBody(JSONObject snapshot, boolean archived, boolean permission,
                PluginContribution selectedToolbarContribution,
                e3.u_2 scope, NoteEditor view, PluginObject payload,
                T2.a_2 mirror, PluginManager source, Z_2 value) {
        this.kind = 0;
        this.fa = snapshot;
        this.fj = archived;
        this.fk = permission;
        this.fb = selectedToolbarContribution;
        this.fc = scope;
        this.fd = view;
        this.fe = payload;
        this.ff = mirror;
        this.fg = source;
        this.fh = value;
    }

    @Override
    public final Object e(Object obj1, Object obj2) {
        switch (this.kind) {
            case 0: {
                JSONObject snapshot = (JSONObject) this.fa;
                PluginContribution selectedToolbarContribution = (PluginContribution) this.fb;
                NoteEditor view = (NoteEditor) this.fd;
                PluginObject payload = (PluginObject) this.fe;
                T2.a_2 mirror = (T2.a_2) this.ff;
                PluginManager source = (PluginManager) this.fg;
                W.G_2 composer = (W.G_2) obj1;
                int bits = (Integer) obj2;
                if (composer.U(bits & 1, (bits & 3) != 2)) {
                    u.y_2 scope = u.w_2.a(u.k_2.c, m0.b_2.L, composer, 0);

                    int i = Long.hashCode(composer.T);
                    m0_2 scopeHash = composer.m();
                    m0.n_2 companion = m0.n_2.a;
                    m0.q_2 modifier = m0.a_2.c(composer, companion);
                    M0.f_2 nodeFactory = M0.g_2.b;
                    composer.g0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.q0();
                    }
                    W.p_2.J(M0.g_2.f, composer, scope);
                    W.p_2.J(M0.g_2.e, composer, scopeHash);
                    Integer hash = i;
                    W.p_2.J(M0.g_2.g, composer, hash);
                    W.p_2.F(composer, M0.g_2.h);
                    W.p_2.J(M0.g_2.d, composer, modifier);

                    // A snapshot without previewText shows the fixed message saying the data stays
                    // in the document.
                    String previewText = snapshot.optString("previewText", "数据保留在文档中。");
                    U2_2.b(previewText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);

                    boolean archived = this.fj;
                    boolean permission = this.fk;
                    // In kind 0, fj decides between html rendering and a text notice, while fk
                    // picks the notice text and also gates the migration button below.
                    if (archived) {
                        composer.d0(1848175978);
                        String html = snapshot.optString("html");
                        // When c3.g_2.E0 accepts the html, it is treated as absent and no web
                        // panel is built.
                        if (c3.g_2.E0(html)) {
                            html = null;
                        }

                        if (html == null) {
                            composer.d0(1848175977);
                        } else {
                            composer.d0(1848175978);
                            WorkspaceKt.WebPanel(html, D0_2.h(D0_2.f(companion, 1.0F), 320), composer, 48);
                        }
                        // This branch calls composer.d0 twice, so it needs two composer.q(false)
                        // calls where the other branch needs one; keep these counts matched.
                        composer.q(false);
                        composer.q(false);
                    } else {
                        composer.d0(198168718);
                        // With permission set, the notice says the panel lacks web permission
                        // while raw data and static preview are kept. Otherwise it says the plugin
                        // is missing, disabled, or has an incompatible data version.
                        String stream = permission ? "交互面板尚未获网页权限；原始数据和静态预览已保留。" : "插件缺失、停用或数据版本不兼容。重新启用兼容版本后恢复交互。";

                        U2_2.b(stream, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        composer.q(false);
                    }

                    // 仅在可交互且贡献项声明了 migrate 时显示迁移按钮
                    String migrate;
                    if (!permission && selectedToolbarContribution != null
                            && (migrate = selectedToolbarContribution.options().optString("migrate")) != null
                            && !c3.g_2.E0(migrate)) {
                        composer.d0(198174945);
                        e3.u_2 coroutineScope = this.fc;
                        // The non-short-circuit | makes every composer.i and composer.g call run
                        // on each pass, whatever the earlier ones return; fh goes into
                        // MigrateAction but is not among the checked values.
                        boolean changed = composer.i(coroutineScope) | composer.g(view) | composer.i(payload)
                                | composer.g(selectedToolbarContribution) | composer.g(mirror) | composer.i(source);
                        Object remembered = composer.R();
                        // A new MigrateAction is built and stored with composer.n0 only when a
                        // checked value changed or the slot holds W.j_2.a; otherwise the stored
                        // instance is reused.
                        if (changed || remembered == W.j_2.a) {
                            remembered = new MigrateAction(coroutineScope, view, payload, selectedToolbarContribution, mirror, source, this.fh);
                            composer.n0(remembered);
                        }
                        u1_2.l((T2.a_2) remembered, null, false, null, null, null, WorkspaceKt.migrateLabel, composer, 805306368, 510);
                    } else {
                        composer.d0(1835492235);
                    }
                    composer.q(false);
                    composer.q(true);
                } else {
                    composer.X();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                String title = (String) this.fa;
                TeachingStyleSkill skill = (TeachingStyleSkill) this.fb;
                T2.c_2 onSelect = (T2.c_2) this.fd;
                T2.e_2 content = (T2.e_2) this.fe;
                Z_2 pending = (Z_2) this.ff;
                Z_2 status = (Z_2) this.fg;
                W.G_2 composer = (W.G_2) obj1;
                int bits = (Integer) obj2;
                if (composer.U(bits & 1, (bits & 3) != 2)) {
                    // A new SkillActionsContent is built on each pass from the current field
                    // values.
                    u.d_2.b(null, u.k_2.g(8), null, null, 0, 0,
                            g0.j_2.d(105862631, new SkillActionsContent(this.fj, title, skill, onSelect, this.fk, this.fc, content, this.fh, pending, status), composer),
                            composer, 1572912, 61);
                } else {
                    composer.X();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * Fills the same fields as the kind 0 constructor with other meanings: fj and fk become
     * expanded and enabled, and fh becomes the selection holder.
     */
    public PreviewBody(boolean expanded, String title, TeachingStyleSkill skill, T2.c_2 onSelect, boolean enabled,
                e3.u_2 scope, T2.e_2 content, Z_2 selection, Z_2 pending, Z_2 status) {
        this.kind = 1;
        this.fj = expanded;
        this.fa = title;
        this.fb = skill;
        this.fd = onSelect;
        this.fk = enabled;
        this.fc = scope;
        this.fe = content;
        this.fh = selection;
        this.ff = pending;
        this.fg = status;
    }
}

package app.lesson;

import java.util.List;

/**
 * The body of the plugin market dialog (LessonScreen), with the screen's values in the order it hands them on. Its
 * chips (ChatMessage kind 18) pick the tab: under 风格技能 the device's teaching skills, each turned on and off, and
 * its style skills, each used or uninstalled (PluginParser.SkillPanel); under 成品教具 the message of the last step,
 * its sides (发现: the bundled plugins to preview and use; 已安装: the installed plugins, each with its row (share,
 * uninstall); 开发插件: the export of a development sample), a lesson block chosen from its menu with the author and
 * licence its package is shared under, and the import of a downloaded plugin package through the picker, whose plugin
 * the install row (PageContent) then installs.
 */
public final class LessonDialogContent implements T2.e_2 {
    public final Object[] captured;

    public LessonDialogContent(Object... captured) {
        this.captured = captured;
    }

    @Override
    public final Object e(Object composer, Object changed) {
        W.G_2 c = (W.G_2) composer;
        int flags = (Integer) changed;
        if (!c.U(flags & 1, (flags & 3) != 2)) {
            c.X();
            return kotlin.Unit.INSTANCE;
        }
        W.Z_2 tab = (W.Z_2) captured[16];
        W.Z_2 busy = (W.Z_2) captured[13];
        W.Z_2 message = (W.Z_2) captured[14];
        W.Z_2 installed = (W.Z_2) captured[29];
        W.Z_2 styles = (W.Z_2) captured[21];
        PluginStore store = (PluginStore) captured[33];
        activity.FilePickerLauncher picker = (activity.FilePickerLauncher) captured[7];
        float spacing = 8;
        u.d_2.b(null, u.k_2.g(spacing), u.k_2.g(spacing), null, 0, 0, g0.j_2.d(-2106035686, new app.sync.ChatMessage(
                (androidx.compose.runtime.MutableState) tab, 18), c), c, 1573296, 57);
        c.d0("风格技能".equals(tab.getValue()) ? 1 : 2);
        if ("风格技能".equals(tab.getValue())) {
            StyleSkillStore styleStore = new StyleSkillStore((android.content.Context) captured[24]);
            java.util.Set builtin = new java.util.HashSet();
            for (Object skill : styleStore.loadStyleSkills()) {
                builtin.add(((TeachingStyleSkill) skill).id);
            }
            // a style skill's uninstall deletes its file; the list is read again
            functions.BiCallback remove = new functions.BiCallback() {
                @Override
                public Object invoke(Object skill, Object continuation) {
                    styleStore.deleteSkill((TeachingStyleSkill) skill);
                    styles.setValue(PluginMarketDialog.styleSkills(styleStore));
                    // the skill in use that was uninstalled is in use no more (its card is read again without it)
                    W.Z_2 chosen = (W.Z_2) captured[18];
                    TeachingStyleSkill inUse = (TeachingStyleSkill) chosen.getValue();
                    if (inUse != null && inUse.id.equals(((TeachingStyleSkill) skill).id)) {
                        chosen.setValue(null);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            };
            // 浏览风格技能 shows the market's style skills below the panel (app.sync.MarketScreen), or hides them again
            W.Z_2 browsing = (W.Z_2) captured[25];
            functions.Action browse = new functions.Action() {
                @Override
                public Object a() {
                    browsing.setValue(!(Boolean) browsing.getValue());
                    return kotlin.Unit.INSTANCE;
                }
            };
            // a style skill put in use (启用) is kept under lesson_lan's style_skill_id, which the generation reads
            android.content.Context context = (android.content.Context) captured[24];
            android.content.SharedPreferences prefs = context.getSharedPreferences("lesson_lan", 0);
            W.Z_2 chosen = (W.Z_2) captured[18];
            functions.Callback use = new SkillSelectionHandler(prefs, (androidx.compose.runtime.MutableState) chosen,
                    (androidx.compose.runtime.MutableState) captured[2], 1);
            String activeId = chosen.getValue() != null ? ((TeachingStyleSkill) chosen.getValue()).id
                    : prefs.getString("style_skill_id", "");
            busy.getValue();
            // read so that the rows are read again as an uninstall changes the list
            styles.getValue();
            PluginParser.SkillPanel(PluginMarketDialog.styleSkills(styleStore), builtin, activeId, browse, use, remove,
                    (app.compose.Composer) c, 0);
            String line = (String) message.getValue();
            if (line != null) {
                S.U2_2.b(line, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
            }
            // 导入风格技能: the picked file is read (ActionHandler kind 6, UriTask) into the picked state, then shown with
            // its header and its row (FlowRowContent: install, use, share)
            activity.FilePickerLauncher stylePicker = (activity.FilePickerLauncher) captured[11];
            T2.a_2 importStyle = () -> {
                stylePicker.launch(new String[] {"application/json", "*/*"});
                return kotlin.Unit.INSTANCE;
            };
            S.u1_2.button(c, m0.n_2.a, importStyle, !(Boolean) busy.getValue(), g0.j_2.d(-2106035689, new ToolbarButtonContent2(19), c));
            TeachingStyleSkill picked = (TeachingStyleSkill) ((W.Z_2) captured[15]).getValue();
            c.d0(picked != null ? 3 : 4);
            if (picked != null) {
                app.canvas.AppTheme theme = (app.canvas.AppTheme) captured[5];
                new SkillHeaderContent(theme, picked.description, picked.name, false, "风格技能", theme.primaryContainer, picked.id,
                        "v" + picked.version, picked.author, false).render(c, 0);
                TeachingStyleSkill saved = null;
                for (Object skill : styleStore.loadSavedSkills()) {
                    if (((TeachingStyleSkill) skill).id.equals(picked.id)) {
                        saved = (TeachingStyleSkill) skill;
                    }
                }
                M0.Emit.layout(c, m0.n_2.a, new u.z0_2(null), new FlowRowContent(false, saved, picked, (e3.u_2) captured[23], styleStore,
                        false, (T2.c_2) use::invoke, context, picked.name, busy, PluginMarketDialog.state(c, null),
                        PluginMarketDialog.state(c, false), PluginMarketDialog.state(c, null), PluginMarketDialog.state(c, false)), new u.T_2());
            }
            c.q(false);
            c.d0(Boolean.TRUE.equals(browsing.getValue()) ? 5 : 6);
            if (Boolean.TRUE.equals(browsing.getValue())) {
                while (!(context instanceof com.belvalin.MainActivity) && context instanceof android.content.ContextWrapper) {
                    context = ((android.content.ContextWrapper) context).getBaseContext();
                }
                app.sync.MarketScreen.marketContent(((com.belvalin.MainActivity) context).editor, c);
            }
            c.q(false);
        } else {
            String line = (String) message.getValue();
            // its own group, so that the slots after it stay in place as the message comes and goes
            c.d0(line != null ? 13 : 14);
            if (line != null) {
                S.U2_2.b(line, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
            }
            c.q(false);
            // the side chips (SettingsContent kind 3): 发现 the bundled plugins, each 预览并使用 (the screen's preview
            // callback, the one 打开 hands a plugin to); 已安装 the installed plugins; 开发插件 导出开发示例, the first
            // bundled plugin as a starter package (TeachingPlugin.asTemplate) shared like 分享插件包 (UiActionTask 11)
            W.Z_2 side = (W.Z_2) captured[28];
            M0.Emit.layout(c, m0.n_2.a, new u.z0_2(null), new app.sync.SettingsContent(3, side, installed), new u.T_2());
            List bundled = store.loadBundledPlugins();
            c.d0("发现".equals(side.getValue()) ? 9 : 10);
            for (Object item : "发现".equals(side.getValue()) ? bundled : java.util.Collections.emptyList()) {
                TeachingPlugin plugin = (TeachingPlugin) item;
                c.d0(plugin.id.hashCode());
                S.U2_2.b(plugin.name + " " + plugin.version + " · " + plugin.category, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
                S.U2_2.b(plugin.description, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
                T2.a_2 use = () -> ((kotlin.jvm.functions.Function1) captured[3]).invoke(plugin);
                S.u1_2.button(c, m0.n_2.a, use, !(Boolean) busy.getValue(), g0.j_2.d(-2106035693, new ToolbarButtonContent2(27), c));
                c.q(false);
            }
            c.q(false);
            c.d0("开发插件".equals(side.getValue()) && !bundled.isEmpty() ? 11 : 12);
            if ("开发插件".equals(side.getValue()) && !bundled.isEmpty()) {
                T2.a_2 export = new app.editor.UiActionTask(TeachingPlugin.asTemplate((TeachingPlugin) bundled.get(0)), captured[23],
                        captured[24], busy, message, 11);
                S.u1_2.button(c, m0.n_2.a, export, !(Boolean) busy.getValue(), g0.j_2.d(-2106035694, new ToolbarButtonContent2(24), c));
            }
            c.q(false);
            for (Object item : "已安装".equals(side.getValue()) ? (List) installed.getValue() : java.util.Collections.emptyList()) {
                TeachingPlugin plugin = (TeachingPlugin) item;
                c.d0(plugin.id.hashCode());
                S.U2_2.b(plugin.name + " " + plugin.version, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
                // its row (ComposableContent kind 3): 分享插件包 (UiActionTask 11), 卸载 (RenderConfig 15)
                M0.Emit.layout(c, m0.n_2.a, new u.z0_2(null), new app.plugin.ComposableContent((e3.u_2) captured[23],
                        (android.content.Context) captured[24], plugin, plugin, store, busy, message, installed), new u.T_2());
                c.q(false);
            }
            // a lesson block chosen from its menu's 插件市场与分享: packed as a plugin under the author and licence
            // given (BackgroundTask 8) and shared
            app.notes.model.LessonItem block = captured[22] == null ? null
                    : (app.notes.model.LessonItem) ((W.Z_2) captured[22]).getValue();
            c.d0(block != null ? 7 : 8);
            if (block != null) {
                W.Z_2 author = (W.Z_2) captured[26];
                W.Z_2 license = (W.Z_2) captured[27];
                S.U2_2.b(block.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
                S.e1_2.b((String) author.getValue(), (T2.c_2) text -> {
                    author.setValue(text);
                    return kotlin.Unit.INSTANCE;
                }, null, true, null, new g0.e_2(-2106035690, new HelpDialogLambda(18), false), null, null, null, null, null,
                        null, true, 0, 0, null, null, c, 0, 0, 0);
                S.e1_2.b((String) license.getValue(), (T2.c_2) text -> {
                    license.setValue(text);
                    return kotlin.Unit.INSTANCE;
                }, null, true, null, new g0.e_2(-2106035691, new HelpDialogLambda(19), false), null, null, null, null, null,
                        null, true, 0, 0, null, null, c, 0, 0, 0);
                S.u1_2.i(new app.ui3.BackgroundTask(block, author, license, (e3.u_2) captured[23], (android.content.Context) captured[24],
                        busy, message), null, !(Boolean) busy.getValue(), null, null, null, null,
                        g0.j_2.d(-2106035692, new ToolbarButtonContent2(22), c), c, 805306368, 506);
            }
            c.q(false);
            T2.a_2 importPackage = () -> {
                picker.launch(new String[] {"application/json", "*/*"});
                return kotlin.Unit.INSTANCE;
            };
            S.u1_2.button(c, m0.n_2.a, importPackage, !(Boolean) busy.getValue(), g0.j_2.d(-2106035688, new ToolbarButtonContent2(23), c));
        }
        c.q(false);
        return kotlin.Unit.INSTANCE;
    }
}

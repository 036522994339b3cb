/*
 * marketContent draws the plugin market through the composer it is given. Helper values and state
 * holders are kept by remember, so they are built only once. The account token and a reload
 * counter are passed with the catalogue load to W.p_2.g. The tab state then selects either the
 * discovery listing, with catalogue plugins, the PageContent panel and skill rows, or the
 * installed list. Each composer.d0 call here is paired with a later composer.q(false), and the
 * nesting must stay balanced.
 */
@file:JvmName("MarketScreen")

package app.sync

import app.editor2.NoteEditor
import app.lesson.FlowRowContent
import app.lesson.MarketPluginEntry
import app.lesson.PluginStore
import app.lesson.StyleSkillStore
import app.lesson.TeachingPlugin
import app.lesson.TeachingStyleSkill
import app.plugin.PageContent
import app.ui3.ActionLambda
import kotlinx.coroutines.CoroutineScope

/**
 * The plugin market (the 插件市场 button of the shared notes): its tabs (SettingsContent kind 3: 发现, 已安装 with the
 * installed count, 开发插件); under 发现 the market's plugins, each downloaded and checked by its button (ActionLambda,
 * MarketSuspendAction), the downloaded one installed by PageContent's row, and the style skills, each with its row
 * (FlowRowContent, whose first button installs it); under 已安装 the installed plugins.
 */
@Suppress("UNCHECKED_CAST")
fun marketContent(editor: NoteEditor, composer: W.G_2) {
    // Paired with the last composer.q(false) at the end of the function.
    composer.d0(-1203410317)
    val context = editor.context
    val account = editor.accountRepository().session()
    // Null when nobody is signed in; both the catalogue load and each download button receive this
    // possibly null session.
    val device = account?.let { DeviceSession(it.origin, it.pin, it.token) }
    // Reuses whatever composer.R() returns unless it is the marker W.j_2.a; only then does initial
    // run, and its result is handed to composer.n0.
    fun remember(initial: () -> Any?): Any? {
        var value = composer.R()
        if (value === W.j_2.a) {
            value = initial()
            composer.n0(value)
        }
        return value
    }
    fun state(initial: Any?) = remember { W.p_2.y(initial) } as W.Z_2
    val scope = remember { W.p_2.n(composer) } as e3.u_2
    val plugins = remember { PluginStore(context) } as PluginStore
    val skillStore = remember { StyleSkillStore(context) } as StyleSkillStore
    val tab = state("发现")
    val listed = state(emptyList<TeachingPlugin>())
    val skills = state(emptyList<Any?>())
    val entry = state(null)
    val pack = state(null)
    val loading = state(false)
    val message = state(null)
    val busy = state(false)
    val downloaded = state(null)
    val status = state("")
    val accountState = state(account)
    // listInstalled() runs on every call, but only the first result is kept as the state's initial
    // value.
    val installed = state(plugins.listInstalled())
    val ready = state(true)
    val extra = state(null)
    val title = state("成品教具")
    val reload = state(0)
    val load: suspend (Any?) -> Unit = { receiver ->
        with(MarketSuspendAction(context)) {
            (receiver as CoroutineScope).loadPlugins(device, listed as androidx.compose.runtime.MutableState<List<TeachingPlugin>>,
                skills as androidx.compose.runtime.MutableState<List<Any?>>, entry as androidx.compose.runtime.MutableState<MarketPluginEntry?>,
                pack as androidx.compose.runtime.MutableState<TeachingPlugin?>, loading as androidx.compose.runtime.MutableState<Boolean>,
                message as androidx.compose.runtime.MutableState<String?>)
        }
    }
    // The refresh lambda below raises reload.value by one, so this call sees a new value after a
    // refresh.
    W.p_2.g(account?.token, reload.value, load as Function2<Any?, Any?, Any?>, composer)
    val row = u.z0_2(null)
    M0.Emit.layout(composer, m0.n_2.a, row, SettingsContent(3, tab, installed), u.T_2())
    // Key 1 for 发现 and key 2 for every other tab, including tab values that emit nothing.
    composer.d0(if (tab.value == "发现") 1 else 2)
    if (tab.value == "发现") {
        // Keys 0 and 1 keep the message and status slots apart; a null or empty line shows
        // nothing.
        for ((key, line) in listOf(message.value, status.value).withIndex()) {
            composer.d0(key)
            if (!(line as String?).isNullOrEmpty()) text(line!!, composer)
            composer.q(false)
        }
        for (plugin in listed.value as List<TeachingPlugin>) {
            // Each plugin row is keyed by its id's hash.
            composer.d0(plugin.id.hashCode())
            text(plugin.name + " " + plugin.version + " · " + plugin.author, composer)
            text(plugin.description, composer)
            // The download fetches the package and checks it against the catalogue's entry.
            val download = ActionLambda(MarketPluginEntry(plugin.id, plugin.name, plugin.version, plugin.author, plugin.description,
                plugin.category, plugin.license, null), device, scope, downloaded, status, busy, context, accountState)
            // Every download button is disabled while busy is true, so only one download runs at a
            // time.
            S.u1_2.button(composer, m0.n_2.a, download, busy.value != true, label("下载 " + plugin.name))
            composer.q(false)
        }
        val refresh = T2.a_2 { reload.value = reload.value as Int + 1; Unit }
        val open = T2.c_2 { tab.value = "已安装"; Unit }
        M0.Emit.layout(composer, m0.n_2.a, row, PageContent(refresh, busy, loading, title, tab, downloaded, open, scope, plugins, installed,
            ready, extra), u.T_2())
        for (skill in skills.value as List<TeachingStyleSkill>) {
            composer.d0(skill.id.hashCode())
            // the installed copy, read again as the row's install ends (busy falls)
            val saved = skillStore.loadSavedSkills().firstOrNull { it.id == skill.id }
            M0.Emit.layout(composer, m0.n_2.a, row, FlowRowContent(false, saved, skill, scope, skillStore, false,
                T2.c_2 { Unit }, context, skill.name, busy, state(null), state(false), state(null), state(false)), u.T_2())
            composer.q(false)
        }
    } else if (tab.value == "已安装") {
        // Shows only name and version, with no buttons.
        for (plugin in installed.value as List<TeachingPlugin>) text(plugin.name + " " + plugin.version, composer)
    }
    composer.q(false)
    composer.q(false)
}

/**
 * Passes the string with fixed values for every other argument.
 */
private fun text(value: String, composer: Any?) =
    S.U2_2.b(value, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)

/**
 * The returned function ignores its second argument and hands its first to text as the composer.
 */
private fun label(value: String) = { c: Any?, _: Any? -> text(value, c); Unit } as Function2<Any?, Any?, Any?>

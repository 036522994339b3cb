@file:JvmName("UpdatePanel")

package app.update

import app.sync.SettingsContent
import app.ui3.BackgroundTask

/**
 * The about screen's update row: what the update check found (the release offered, how far its download is, or why it
 * stopped), then its button (BackgroundTask's update action under the label SettingsContent gives the state: check,
 * download, cancel, install).
 */
@Suppress("UNCHECKED_CAST")
fun updateRow(composer: W.G_2) {
    composer.d0(-1972093125)
    val context = composeview.ComposeHostView.current().context
    fun remember(initial: () -> Any?): Any? {
        var value = composer.R()
        if (value === W.j_2.a) {
            value = initial()
            composer.n0(value)
        }
        return value
    }
    val manager = remember { UpdateManager(context.applicationContext) } as UpdateManager
    val scope = remember { W.p_2.n(composer) } as e3.u_2
    val message = remember { W.p_2.y("") } as W.Z_2
    val download = remember { W.p_2.y(manager.downloadState.value) } as W.Z_2
    val preparing = remember { W.p_2.y(false) } as W.Z_2
    val follow: suspend (Any?) -> Unit = { manager.downloadState.collect { download.value = it } }
    W.p_2.f(follow as Function2<Any?, Any?, Any?>, composer, manager)
    val state = download.value as DownloadState
    val line = state.error ?: when (state.status) {
        "available" -> "发现新版本 " + state.info?.versionName
        "downloading" -> "正在下载 " + state.downloaded + " / " + state.info?.size
        "ready" -> "更新包已下载并校验"
        "latest" -> "当前已是最新版本"
        else -> message.value as String
    }
    S.U2_2.b(line, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
    val onResult = T2.c_2 { message.value = it?.toString() ?: ""; Unit }
    S.u1_2.button(composer, m0.n_2.a, BackgroundTask(scope, manager, message, download, preparing, onResult, context),
        state.status != "checking", g0.j_2.d(-1972093126, SettingsContent(4, preparing, download), composer))
    composer.q(false)
}

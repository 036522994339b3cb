package app.sync

import android.util.AtomicFile
import app.lesson.PluginParser
import app.lesson.PluginStore
import app.lesson.StyleSkillStore
import app.lesson.TeachingPlugin
import app.lesson.TeachingStyleSkill
import java.io.File

// What the plugin market (MarketSuspendAction) reads from the plugin and skill stores.

/** The installed teaching plugins, and the names of the plugin files that could not be read. */
fun PluginStore.loadInstalled(): Pair<List<TeachingPlugin>, List<String>> =
    readInstalled(pluginDir()) { PluginParser.parse(it) }

/** The installed teaching style skills, and the names of the skill files that could not be read. */
fun StyleSkillStore.loadInstalled(): Pair<List<TeachingStyleSkill>, List<String>> =
    readInstalled(skillDirectory()) { PluginParser.parseStyleSkill(it) }

private fun <T> readInstalled(directory: File, parse: (String) -> T): Pair<List<T>, List<String>> {
    val results = directory.listFiles { file -> file.name.endsWith(".json") }.orEmpty().sortedBy { it.name }
        .map { file -> file.name to runCatching { parse(AtomicFile(file).readFully().toString(Charsets.UTF_8)) } }
    return results.mapNotNull { it.second.getOrNull() } to results.filter { it.second.isFailure }.map { it.first }
}

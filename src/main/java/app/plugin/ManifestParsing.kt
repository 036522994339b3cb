package app.plugin

import app.lesson.PluginParser
import app.lesson.TeachingPlugin
import org.json.JSONObject

/** Parses extension manifest text, as PluginManifest.parse does. */
fun parsePluginManifest(raw: String, builtIn: Boolean): PluginManifest = PluginManifest.parse(raw, builtIn)

/** Parses one teaching plugin of a market catalogue. */
fun JSONObject.parsePluginManifest(): TeachingPlugin = PluginParser.parsePluginManifest(toString())

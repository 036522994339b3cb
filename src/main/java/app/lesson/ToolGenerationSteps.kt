package app.lesson

import java.net.URL
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.json.JSONArray
import org.json.JSONObject

/*
 * The steps of a teaching aid's generation (ToolGenerationTask) over the chat request's pieces, which createActions
 * sets, and the checks of what the model sends back.
 */

/** Makes the teaching aid that the description asks for (ToolGenerationTask), waiting for it: its title and page. */
fun generateTool(request: AiChatRequest, config: DirectAiConfig, spec: String, description: String, selection: JSONObject?):
    Pair<String, String> = kotlinx.coroutines.runBlocking {
    ToolGenerationTask(request, config, spec, description, selection, selection != null).execute()
}

/** Stops a generation that was cancelled or whose consent was withdrawn. */
internal fun AiChatRequest.checkActive() = ensureAllowed()

/** Whether the generation reads the question into a blueprint first (the request's two-stage flag). */
internal fun AiChatRequest.isTwoStageEnabled(): Boolean = streaming

/** One Chat Completions call; the whole answer (up to 700,000 characters) comes back as its JSON text. */
internal fun AiChatRequest.requestCompletion(
    config: DirectAiConfig, url: URL, messages: JSONArray, effort: String?, maxTokens: Int?, relaxedOutput: Boolean,
    hasImage: Boolean,
): String = AiChatRequest.`postChat$default`(this, config, url, messages, effort, maxTokens, relaxedOutput, hasImage, 256)

/** Expands a page written for a lesson runtime (such as "mesh-v1") with that runtime's scripts. */
internal val AiChatRequest.runtimeBuilder: (String, String) -> String
    get() = { runtime, html -> client.e(runtime, html) as String }

internal fun AiChatRequest.planarSpec(): String = scopeState.a() as String
internal fun AiChatRequest.planarHtml(planar: JSONObject): String = errorState.h(planar) as String
internal fun AiChatRequest.imageSpec(blueprint: String): String? = modelState.invoke(blueprint) as String?
internal fun AiChatRequest.sceneSpec(): String = flowState.a() as String
internal fun AiChatRequest.sceneStyle(): String? = onDone.a() as String?
internal fun AiChatRequest.sceneNote(): String? = onFail.a() as String?
internal fun AiChatRequest.visualGeometrySpec(): String = counter.a() as String
internal fun AiChatRequest.onGeometryAttempt() = ensureAllowed()
internal fun AiChatRequest.geometryHtml(geometry: JSONObject): String = sink.h(geometry) as String

/** The scene's geometry checked alone (evaluateGeometry): the scene with its marks empty. */
internal suspend fun AiChatRequest.validateScene(scene: String, question: String, style: String): String =
    suspendCoroutineUninterceptedOrReturn<Any?> { retryPolicy.invoke(scene, question, style, it) } as String

/** The scene with its marks checked (evaluateScene): its title and page. */
@Suppress("UNCHECKED_CAST")
internal suspend fun AiChatRequest.validateMarks(scene: String, question: String, style: String): Pair<String, String> =
    suspendCoroutineUninterceptedOrReturn<Any?> { settings.invoke(scene, question, style, it) } as Pair<String, String>

/** Why the marks failed, as the validator tells it (diagnoseMarks). */
internal suspend fun AiChatRequest.explainMarksFailure(scene: String, marks: String, question: String): String? =
    suspendCoroutineUninterceptedOrReturn<Any?> { onChunk.invoke(scene, marks, question, it) } as String?

/** The image geometry checked against the question (validateVisualGeometry). */
internal suspend fun AiChatRequest.validateGeometry(geometry: String, question: String): JSONObject =
    suspendCoroutineUninterceptedOrReturn<Any?> { history.invoke(geometry, question, it) } as JSONObject

/** The longest spec a generation sends: the teaching spec with its skills' and style's texts. */
internal fun maxSpecLength(spec: String): Int = 120_000

internal fun buildChatUrl(baseUrl: String): URL = AiReplyParserKt.buildChatUrl(baseUrl)

/** The first choice's text of a Chat Completions answer ("" when it has none). */
private fun contentOf(reply: String): String {
    val choice = JSONObject(reply).getJSONArray("choices").getJSONObject(0)
    val content = choice.getJSONObject("message").opt("content")
    return if (content is String) content else ""
}

/** The JSON object the answer's text holds: a fenced block's inside, else from its first "{" to its last "}". */
internal fun extractJson(reply: String): String {
    val text = contentOf(reply).trim()
        .replace(Regex("^```(?:json)?\\s*\\n([\\s\\S]*?)\\n```$", RegexOption.IGNORE_CASE), "$1")
    val start = text.indexOf('{')
    val end = text.lastIndexOf('}')
    if (start < 0 || end < start) throw IllegalStateException("模型回复中没有 JSON")
    return text.substring(start, end + 1)
}

/** As extractJson, for an answer that stopped by itself and whose JSON parses whole; null otherwise. */
internal fun extractCompleteJson(reply: String): String? = try {
    val choice = JSONObject(reply).getJSONArray("choices").getJSONObject(0)
    if (choice.optString("finish_reason") != "stop") null else extractJson(reply).also { JSONObject(it) }
} catch (e: Exception) {
    null
}

/** The page must be there and at most 200,000 characters. */
internal fun checkToolHtml(html: String) {
    if (html.isBlank() || html.length > 200_000) throw IllegalStateException("模型返回的教具页面为空或过大")
}

/**
 * The aid the model returned: {"title","html"} (a page for a runtime names it under "runtime" and is expanded),
 * or {"error"} when it could not build one.
 */
internal fun parseToolHtml(reply: String, runtimeBuilder: (String, String) -> String): Pair<String, String> {
    val json = JSONObject(extractJson(reply))
    val error = json.optString("error")
    if (error.isNotBlank()) throw IllegalStateException(error.take(180))
    val title = json.optString("title").trim()
    var html = json.optString("html")
    if (title.isEmpty() || title.length > 80) throw IllegalStateException("模型返回的教具标题无效")
    val runtime = json.optString("runtime")
    if (runtime.isNotBlank()) html = runtimeBuilder(runtime, html)
    checkToolHtml(html)
    return title to html
}

/** A question about a figure in the plane (a function graph, a triangle, a circle...), which the 2-D spec draws. */
internal fun isPlanarQuestion(question: String): Boolean =
    Regex("函数|图像|坐标|抛物线|直线|三角形|圆|平面|parabola|graph|triangle|circle", RegexOption.IGNORE_CASE)
        .containsMatchIn(question) && !Regex("立体|棱柱|棱锥|圆柱|球|三维|prism|pyramid|cylinder|sphere").containsMatchIn(question)

internal fun parsePlanar(json: String): JSONObject = JSONObject(json).also {
    if (it.optString("title").isBlank()) throw IllegalArgumentException("二维读题缺少标题")
}

/** A blueprint the model returned against its own rules (a physics spec, which must stay null). */
internal class BlueprintRejectedException(message: String) : IllegalStateException(message)

internal class Given(val literal: String, val source: String)

/** The first round's reading of the question. */
internal class Blueprint(
    val route: String, val artifactKind: String, val questionText: String, val givens: List<Given>, val asks: List<String>,
    val visualObjects: List<String>, val interactions: List<String>, val constraints: List<String>, val unreadable: List<String>,
) {
    fun toJson(): JSONObject = JSONObject().put("version", 1).put("route", route).put("artifactKind", artifactKind)
        .put("questionText", questionText)
        .put("givens", JSONArray(givens.map { JSONObject().put("literal", it.literal).put("source", it.source) }))
        .put("asks", JSONArray(asks)).put("visualObjects", JSONArray(visualObjects))
        .put("interactions", JSONArray(interactions)).put("constraints", JSONArray(constraints))
        .put("unreadable", JSONArray(unreadable)).put("physicsSpec", JSONObject.NULL)
}

private fun strings(json: JSONObject, key: String): List<String> {
    val array = json.optJSONArray(key) ?: return emptyList()
    return (0 until array.length()).map { array.getString(it) }
}

internal fun parseBlueprint(text: String): Blueprint {
    val json = JSONObject(text)
    require(json.optInt("version") == 1) { "蓝图版本无效" }
    val route = json.getString("route")
    require(route in setOf("physics", "solid_geometry", "other", "uncertain")) { "蓝图路线无效" }
    if (!json.isNull("physicsSpec") && json.has("physicsSpec")) throw BlueprintRejectedException("读题结果含有不允许的物理规范")
    val givens = json.optJSONArray("givens") ?: JSONArray()
    return Blueprint(
        route, json.optString("artifactKind", "html").ifBlank { "html" }, json.optString("questionText"),
        (0 until givens.length()).map { givens.getJSONObject(it).let { g -> Given(g.getString("literal"), g.optString("source")) } },
        strings(json, "asks"), strings(json, "visualObjects"), strings(json, "interactions"), strings(json, "constraints"),
        strings(json, "unreadable"),
    )
}

internal fun isSolidGeometryImage(blueprint: Blueprint, question: String): Boolean = blueprint.route == "solid_geometry"

internal fun hasReliableGivens(blueprint: Blueprint): Boolean =
    blueprint.asks.isNotEmpty() && blueprint.givens.isNotEmpty() && blueprint.givens.all { it.literal.isNotBlank() }

/** Every given read from the typed text stands word for word in it. */
internal fun blueprintMatchesText(blueprint: Blueprint, question: String): Boolean =
    blueprint.givens.filter { it.source == "user_text" }.all { question.contains(it.literal) }

internal fun prefersPrimitiveScene(blueprint: Blueprint, question: String): Boolean =
    blueprint.artifactKind == "primitive_scene_v2"

/** The scene spec's geometry part and marks part (split at its "# marks" heading), each with the style note. */
internal fun splitSceneSpec(spec: String, note: String?): Pair<String, String> {
    val at = Regex("(?im)^#+\\s*marks\\b").find(spec)?.range?.first ?: -1
    val tail = if (note.isNullOrBlank()) "" else "\n\n$note"
    return if (at < 0) (spec + tail) to (spec + tail) else (spec.substring(0, at) + tail) to (spec.substring(at) + tail)
}

internal fun blueprintQuestion(blueprint: Blueprint): String =
    (listOf(blueprint.questionText) + blueprint.givens.map { it.literal } + blueprint.asks).joinToString("\n")

internal fun blueprintForScene(blueprint: Blueprint): String = blueprint.toJson().toString()

internal fun errorSummary(e: Exception): String = (e.message ?: e.javaClass.simpleName).take(240)

internal fun checkScene(scene: String) {
    if (scene.isBlank() || scene.length > 100_000) throw IllegalStateException("三维场景数据无效")
}

/** The validated scene with the marks the model placed on it. */
internal fun mergeMarks(scene: String, marks: String): String {
    val parsed = JSONObject(marks)
    return JSONObject(scene).put("marks", parsed.optJSONArray("marks") ?: JSONArray()).toString()
}

/** An arrow function given to addEventListener that takes this for the event's target. */
internal fun hasArrowThisBug(html: String): Boolean =
    Regex("addEventListener\\([^,]+,\\s*\\([^)]*\\)\\s*=>\\s*\\{[^}]*\\bthis\\b").containsMatchIn(html)

/** lessonViewport.mount given parts that are certainly empty. */
internal fun hasEmptyMount(html: String): Boolean = Regex("lessonViewport\\.mount\\([^,)]*,\\s*\\[\\s*]").containsMatchIn(html)

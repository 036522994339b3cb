package app.lesson

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import java.net.URL
import org.json.JSONArray
import org.json.JSONObject

/** The assistant's actions; a reply naming any other is rejected. */
private val ASSISTANT_ACTIONS = setOf("explain", "generate", "clarify", "tool")

/** The tool id that the catalog must grant before a reply may ask to generate a teaching aid. */
private const val GENERATE_TOOL_ID = "paperlab.lesson/generate"

/** Most turns, and most characters over them, that a request carries from a conversation. */
private const val HISTORY_TURNS = 12
private const val HISTORY_CHARS = 24000

/**
 * The origin (scheme, host and port) of a computer-service address. HTTPS is required, except for
 * a host on this device or the local network, where the service runs without a certificate.
 */
fun normalizeHttpsOrigin(address: String): String {
    val text = address.trim().trimEnd('/')
    val url = try {
        URL(if (text.contains("://")) text else "https://$text")
    } catch (e: Exception) {
        throw IllegalArgumentException("电脑服务地址格式不正确")
    }
    val scheme = url.protocol.lowercase()
    if (url.host.isNullOrEmpty() || (url.path.isNotEmpty() && url.path != "/") || url.query != null ||
        url.userInfo != null || !(scheme == "https" || scheme == "http" && isLocalHost(url.host))
    ) {
        throw IllegalArgumentException("电脑服务地址格式不正确")
    }
    return scheme + "://" + url.host.lowercase() + if (url.port >= 0) ":" + url.port else ""
}

/** The Chat Completions address under a model service's base URL. */
fun buildChatUrl(baseUrl: String): URL {
    val base = baseUrl.trim().trimEnd('/')
    val url = try {
        URL(if (base.endsWith("/chat/completions")) base else "$base/chat/completions")
    } catch (e: Exception) {
        throw IllegalArgumentException("模型服务地址格式不正确")
    }
    val scheme = url.protocol.lowercase()
    if (url.host.isNullOrEmpty() || url.query != null || url.userInfo != null ||
        !(scheme == "https" || scheme == "http" && isLocalHost(url.host))
    ) {
        throw IllegalArgumentException("模型服务地址须为 HTTPS")
    }
    return url
}

private fun isLocalHost(host: String): Boolean {
    val h = host.lowercase().removePrefix("[").removeSuffix("]")
    if (h == "localhost" || h == "::1" || h.endsWith(".local")) return true
    val parts = h.split('.').mapNotNull { it.toIntOrNull() }
    if (parts.size != 4 || h.count { it == '.' } != 3) return false
    return parts[0] == 127 || parts[0] == 10 || parts[0] == 192 && parts[1] == 168 ||
        parts[0] == 172 && parts[1] in 16..31
}

/** The PNG data URL of a selection, which must be at most 4,500,000 characters. */
fun imageDataUrl(selection: JSONObject): String {
    val image = selection.optString("image")
    if (!image.startsWith("data:image/png;base64,") || image.length > 4500000) {
        throw IllegalArgumentException("笔记或题目截图无效，请重新圈选")
    }
    return image
}

fun validateSelection(selection: JSONObject): String = imageDataUrl(selection)

/** True when a JSON value is there: not missing, not JSON null and not a blank string. */
fun isPresent(value: Any?): Boolean =
    value != null && value != JSONObject.NULL && !(value is String && value.isBlank())

/** The stored chat messages as request turns: user and assistant turns with text, in order. */
fun toRequestMessages(messages: List<*>): ArrayList<AssistantTurn> {
    val turns = ArrayList<AssistantTurn>()
    for (message in messages) {
        val turn = message as AssistantTurn
        if ((turn.role == "user" || turn.role == "assistant") && turn.content.isNotBlank()) {
            turns.add(AssistantTurn(turn.role, turn.content.trim()))
        }
    }
    return turns
}

/** The latest turns that fit the history limits, oldest first, always keeping the last one. */
fun trimChatHistory(turns: ArrayList<*>): ArrayList<AssistantTurn> {
    val kept = ArrayList<AssistantTurn>()
    var chars = 0
    for (i in turns.indices.reversed()) {
        val turn = turns[i] as AssistantTurn
        if (kept.isNotEmpty() && (kept.size >= HISTORY_TURNS || chars + turn.content.length > HISTORY_CHARS)) break
        kept.add(0, turn)
        chars += turn.content.length
    }
    return kept
}

/** The turns as Chat Completions messages. */
fun buildMessages(turns: List<*>): JSONArray {
    val messages = JSONArray()
    for (turn in turns) {
        turn as AssistantTurn
        messages.put(JSONObject().put("role", turn.role).put("content", turn.content))
    }
    return messages
}

/**
 * Reads the assistant's JSON decision from a model reply, which may wrap it in a code fence or
 * text. The action must be one of the four; "generate" and "tool" need their tool in the granted
 * catalog, and only "generate" carries a generation description.
 */
fun parseAssistantReply(reply: String, tools: JSONArray): AssistantDecision {
    val start = reply.indexOf('{')
    val end = reply.lastIndexOf('}')
    val json = try {
        require(start in 0 until end)
        JSONObject(reply.substring(start, end + 1))
    } catch (e: Exception) {
        throw IllegalStateException("助手回复格式无效，请重试")
    }
    val action = json.optString("action")
    val message = json.optString("message").trim()
    if (action !in ASSISTANT_ACTIONS || message.isEmpty() || message.length > 4000) {
        throw IllegalStateException("助手回复格式无效，请重试")
    }
    val granted = HashSet<String>()
    for (i in 0 until tools.length()) {
        val tool = tools.opt(i)
        granted.add(if (tool is JSONObject) tool.optString("id") else tool.toString())
    }
    var description: String? = null
    var toolId: String? = null
    var arguments: JSONObject? = null
    when (action) {
        "generate" -> {
            description = if (isPresent(json.opt("generationDescription"))) json.getString("generationDescription").trim() else ""
            if (GENERATE_TOOL_ID !in granted || description.isEmpty() || description.length > 2000) {
                throw IllegalStateException("助手回复格式无效，请重试")
            }
        }
        "tool" -> {
            toolId = json.optString("toolId")
            if (toolId !in granted || toolId == GENERATE_TOOL_ID) {
                throw IllegalStateException("助手选择了未授权的工具")
            }
            arguments = json.optJSONObject("arguments") ?: JSONObject()
        }
    }
    return AssistantDecision(action, message, description, toolId, arguments)
}

/** The decision carried by a stream's "done" event. */
fun parseReply(payload: String, tools: JSONArray): AssistantDecision = parseAssistantReply(payload, tools)

@Suppress("UNCHECKED_CAST")
private fun writeBoolean(state: Any?, value: Boolean) {
    (state as MutableState<Any?>).value = value
}

private fun readBoolean(state: Any?): Boolean = (state as State<*>).value as Boolean

fun setBoolValue(state: Any?, value: Boolean) = writeBoolean(state, value)
fun setEnabledFlag(state: Any?, value: Boolean) = writeBoolean(state, value)
fun setFlag(state: Any?, value: Boolean) = writeBoolean(state, value)
fun setFlagValue(state: Any?, value: Boolean) = writeBoolean(state, value)
fun setFlagValue2(state: Any?, value: Boolean) = writeBoolean(state, value)
fun setReadyFlag(state: Any?, value: Boolean) = writeBoolean(state, value)
fun setShown(state: Any?, value: Boolean) = writeBoolean(state, value)
fun setToggleValue(state: Any?, value: Boolean) = writeBoolean(state, value)
fun setToggleValue2(state: Any?, value: Boolean) = writeBoolean(state, value)
fun writeFlag2(state: Any?, value: Boolean) = writeBoolean(state, value)
fun readFlag(state: Any?): Boolean = readBoolean(state)
fun readFlag3(state: Any?): Boolean = readBoolean(state)
fun getFlagState(state: Any?): Boolean = readBoolean(state)
fun isLoading(state: Any?): Boolean = readBoolean(state)

/** True when the state holds something to send: non-blank text or a non-empty collection. */
fun hasContent(state: Any?): Boolean = when (val value = (state as State<*>).value) {
    null -> false
    is CharSequence -> value.isNotBlank()
    is Collection<*> -> value.isNotEmpty()
    else -> true
}

/** The one JSON value this text holds (object, array, string, number, boolean or null), or null if it holds anything else. */
fun String.parseJsonValue(): Any? = try {
    val tokener = org.json.JSONTokener(this)
    val value = tokener.nextValue()
    if (tokener.more() && tokener.nextClean() != 0.toChar()) null else value
} catch (e: org.json.JSONException) {
    null
}

/** The failure that a validator's {ok:false,error} result reports, its message cut to 180 characters. */
fun JSONObject.buildValidationError(): Throwable {
    val error = optString("error").trim()
    return IllegalArgumentException(if (error.isEmpty()) "场景数据无效" else error.take(180))
}

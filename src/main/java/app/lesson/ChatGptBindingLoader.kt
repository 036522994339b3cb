/*
 * Fetches this tablet's ChatGPT binding, stores its binding object or null, and sets the status
 * line to either the bound session's title (with a default label) or a prompt to bind one.
 */
package app.lesson

import androidx.compose.runtime.MutableState
import org.json.JSONObject

/** Loads the ChatGPT session bound to this tablet and shows where lessons are sent. */
class ChatGptBindingLoader(
        private val bridge: LessonSource,
        private val bindingState: MutableState<JSONObject?>,
        private val statusText: MutableState<String>,
) {
    suspend fun run() {
        val response =
                bridge.request("/v1/chatgpt/context", null)
                        as JSONObject
        // optJSONObject gives null when "binding" is absent or not an object, which selects the
        // prompt below.
        bindingState.value = response.optJSONObject("binding")
        statusText.value =
                bindingState.value?.let {
                    "发送到：${it.optString("title", "学习会话")}"
                }
                        ?: "请在电脑 Chrome 扩展中绑定此平板和一条 ChatGPT 学习会话。"
    }
}

/*
 * Runs bundled JavaScript validators for lesson scenes inside a short-lived WebView and checks
 * their replies on the Kotlin side. Each public method first checks input sizes. It then packs its
 * arguments into a Base64 JSON array inside a script and passes that script to runScript.
 * runScript loads the named asset into a blank page, evaluates the script once the page finishes,
 * and returns the JSON-encoded result. The caller unwraps that result in two steps, checks the
 * exact key set and size limits, and either returns the fields or throws.
 */
package app.lesson

import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.util.Base64
import kotlin.coroutines.resume

internal class PrimitiveSceneValidator(@JvmField val context: Context) {
    /**
     * Validates a raw scene with the bundled primitive scene validator and returns
     * its title and rendered HTML.
     */
    suspend fun evaluateScene(
        rawJson: String,
        sourceQuestion: String,
        style: String,
    ): Pair<String, String> {
        // Limits are checked before any WebView work, so blank or oversized input fails at once
        // with IllegalArgumentException.
        require(rawJson.isNotBlank() && rawJson.length <= 100_000) { "三维场景数据过长或为空" }
        require(sourceQuestion.isNotBlank() && sourceQuestion.length <= 12_000) { "三维场景缺少可核对的原题" }
        // Membership is exact and case-sensitive: "ink" passes, while "Ink" or " ink" throws.
        require(style in setOf("paper", "ink", "sand")) { "三维教具风格无效" }

        // Stringifying a JSON array escapes quotes and newlines, so the script gets the three
        // strings back in order as args[0], args[1] and args[2].
        val args = JSONArray().put(rawJson).put(sourceQuestion).put(style).toString()
        // Base64 uses only letters, digits, +, / and =, so it fits inside the single-quoted JS
        // literal. The script decodes atob's byte string with TextDecoder, so multi-byte UTF-8
        // text such as Chinese characters is restored intact.
        val argsBase64 = Base64.getEncoder().encodeToString(args.toByteArray(Charsets.UTF_8))
        // Every path returns a JSON string, with error text cut to 180 characters, so Kotlin
        // handles a single reply shape. A throw inside the validator becomes a fixed error object.
        val script = """(function(){
      try {
        const bytes=Uint8Array.from(atob('$argsBase64'), c=>c.charCodeAt(0));
        const args=JSON.parse(new TextDecoder().decode(bytes));
        if(!globalThis.PaperLabPrimitiveScene || typeof PaperLabPrimitiveScene.evaluate!=='function')
          return JSON.stringify({ok:false,error:'内置三维场景验证器未初始化'});
        const result=PaperLabPrimitiveScene.evaluate(args[0],args[1],args[2]);
        if(!result || typeof result.ok!=='boolean')
          return JSON.stringify({ok:false,error:'场景验证器返回格式无效'});
        if(!result.ok)
          return JSON.stringify({ok:false,error:String(result.error || '场景数据无效').slice(0,180)});
        return JSON.stringify({ok:true,title:result.title,html:result.html});
      } catch(error) {
        return JSON.stringify({ok:false,error:'场景验证器执行失败'});
      }
    })()"""

        val callbackPayload = runScript(script, "lesson/primitive-scene-validator.js")
        // The callback holds the script's returned string encoded again as a JSON string literal,
        // so its escapes make it longer than the inner text. This outer cap is checked before any
        // parsing.
        require(callbackPayload.length <= 650_000) { "三维场景渲染结果过大" }
        // The first parse must yield the inner string, capped at 350,000 characters. The second
        // must give an object whose ok is a real boolean. Any failed step falls through to the
        // same exception.
        val resultJson = ((callbackPayload.parseJsonValue() as? String)
            ?.takeIf { it.length <= 350_000 }
            ?.parseJsonValue() as? JSONObject)
            ?.takeIf { it.opt("ok") is Boolean }
            ?: throw IllegalArgumentException("三维场景验证结果格式无效")

        if (!resultJson.getBoolean("ok")) {
            // Exact key sets reject replies with extra or missing fields, so a failure reply may
            // carry only ok and error before it becomes the thrown exception.
            require(resultJson.keys().asSequence().toSet() == setOf("ok", "error")) { "三维场景验证结果字段无效" }
            throw resultJson.buildValidationError()
        }

        require(resultJson.keys().asSequence().toSet() == setOf("ok", "title", "html")) { "三维场景验证结果字段无效" }
        val title = resultJson.opt("title") as? String
        val html = resultJson.opt("html") as? String
        require(title != null && title.isNotBlank() && title.length <= 80) { "三维场景渲染结果不完整" }
        require(html != null && html.isNotBlank() && html.length <= 200_000) { "三维场景渲染结果不完整" }
        // Leading whitespace is trimmed and case is ignored, so " <!DOCTYPE HTML>..." passes.
        require(html.trim().startsWith("<!doctype html>", ignoreCase = true)) { "三维场景渲染结果不完整" }
        // The page must also contain a main element whose id is lesson-root.
        require(HTML_ROOT_PATTERN.containsMatchIn(html)) { "三维场景渲染结果不完整" }
        return title to html
    }

    /**
     * Validates a raw geometry-only scene. The returned scene must carry an empty
     * marks array.
     */
    suspend fun evaluateGeometry(
        rawJson: String,
        sourceQuestion: String,
        style: String,
    ): String {
        require(rawJson.isNotBlank() && rawJson.length <= 100_000) { "三维场景数据过长或为空" }
        require(sourceQuestion.isNotBlank() && sourceQuestion.length <= 12_000) { "三维场景缺少可核对的原题" }
        require(style in setOf("paper", "ink", "sand")) { "三维教具风格无效" }

        val args = JSONArray().put(rawJson).put(sourceQuestion).put(style).toString()
        val argsBase64 = Base64.getEncoder().encodeToString(args.toByteArray(Charsets.UTF_8))
        val script = """(function(){
      try {
        const bytes=Uint8Array.from(atob('$argsBase64'), c=>c.charCodeAt(0));
        const args=JSON.parse(new TextDecoder().decode(bytes));
        if(!globalThis.PaperLabPrimitiveScene || typeof PaperLabPrimitiveScene.evaluateGeometry!=='function')
          return JSON.stringify({ok:false,error:'内置三维场景几何验证器未初始化'});
        const result=PaperLabPrimitiveScene.evaluateGeometry(args[0],args[1],args[2]);
        if(!result || typeof result.ok!=='boolean')
          return JSON.stringify({ok:false,error:'几何验证器返回格式无效'});
        if(!result.ok)
          return JSON.stringify({ok:false,error:String(result.error || '几何场景无效').slice(0,180)});
        return JSON.stringify({ok:true,title:result.title,scene:result.scene});
      } catch(error) {
        return JSON.stringify({ok:false,error:'几何验证器执行失败'});
      }
    })()"""

        val callbackPayload = runScript(script, "lesson/primitive-scene-validator.js")
        // These caps are lower than in evaluateScene because the reply carries scene JSON, itself
        // limited to 100,000 characters, rather than rendered HTML.
        require(callbackPayload.length <= 350_000) { "三维几何验证结果过大" }
        val resultJson = ((callbackPayload.parseJsonValue() as? String)
            ?.takeIf { it.length <= 150_000 }
            ?.parseJsonValue() as? JSONObject)
            ?.takeIf { it.opt("ok") is Boolean }
            ?: throw IllegalArgumentException("三维几何验证结果格式无效")

        if (!resultJson.getBoolean("ok")) {
            require(resultJson.keys().asSequence().toSet() == setOf("ok", "error")) { "三维几何验证结果字段无效" }
            throw resultJson.buildValidationError()
        }

        require(resultJson.keys().asSequence().toSet() == setOf("ok", "title", "scene")) { "三维几何验证结果字段无效" }
        val title = resultJson.opt("title") as? String
        val scene = resultJson.opt("scene") as? String
        require(title != null && title.isNotBlank() && title.length <= 80) { "三维几何验证结果不完整" }
        require(scene != null && scene.isNotBlank() && scene.length <= 100_000) { "三维几何验证结果不完整" }
        // A scene that is not a JSON object gets the same message as one with non-empty marks.
        val parsedScene = scene.parseJsonValue() as? JSONObject
            ?: throw IllegalArgumentException("三维几何阶段必须保持 marks 为空")
        val marks = parsedScene.opt("marks") as? JSONArray
        // A missing or non-array marks yields null, and null == 0 is false, so only a present,
        // empty array passes. For example, {"marks":[]} passes, while {} and {"marks":[1]} throw.
        require(marks?.length() == 0) { "三维几何阶段必须保持 marks 为空" }
        return scene
    }

    suspend fun diagnoseMarks(
        geometryJson: String,
        marksJson: String,
        sourceQuestion: String,
    ): String {
        require(geometryJson.isNotBlank() && geometryJson.length <= 100_000) { "三维标注诊断输入无效" }
        require(marksJson.isNotBlank() && marksJson.length <= 100_000) { "三维标注诊断输入无效" }
        require(sourceQuestion.isNotBlank() && sourceQuestion.length <= 12_000) { "三维标注诊断缺少原题" }

        val args = JSONArray()
            .put(geometryJson)
            .put(marksJson)
            .put(sourceQuestion)
            .toString()
        val argsBase64 = Base64.getEncoder().encodeToString(args.toByteArray(Charsets.UTF_8))
        // Unlike the other scripts, this one returns an empty string for a missing entry point, a
        // falsy result or an exception, and caps its text at 1,800 characters.
        val script = """(function(){
      try {
        const bytes=Uint8Array.from(atob('$argsBase64'), c=>c.charCodeAt(0));
        const args=JSON.parse(new TextDecoder().decode(bytes));
        if(!globalThis.PaperLabPrimitiveScene || typeof PaperLabPrimitiveScene.diagnoseMarks!=='function')
          return '';
        return String(PaperLabPrimitiveScene.diagnoseMarks(args[0],args[1],args[2]) || '').slice(0,1800);
      } catch(error) { return ''; }
    })()"""

        val callbackPayload = runScript(script, "lesson/primitive-scene-validator.js")
        require(callbackPayload.length <= 8_000) { "三维标注诊断结果过大" }
        // An empty diagnosis is returned as "" rather than thrown. Control characters, angle
        // brackets and backticks become spaces, and whitespace runs collapse, so "a", a newline
        // and "<b>" come out as "a b".
        return (callbackPayload.parseJsonValue() as? String)
            ?.takeIf { it.length <= 1_800 }
            ?.replace(Regex("[\\p{Cntrl}<>`]"), " ")
            ?.replace(Regex("\\s+"), " ")
            ?.trim() ?: throw IllegalArgumentException("三维标注诊断结果无效")
    }

    /**
     * Loads the bundled validator source from assets and evaluates the script in a
     * WebView page that embeds it, returning the raw JavaScript callback value.
     */
    suspend fun runScript(script: String, sourcePath: String): String {
        // The asset is read on the IO dispatcher, with sourcePath taken relative to the app's
        // assets.
        val source = withContext(Dispatchers.IO) {
            context.assets.open(sourcePath)
                .bufferedReader(Charsets.UTF_8)
                .use { it.readText() }
        }
        // The source is inlined in a script element, where any "</script" would end that element
        // early. The check also rejects an empty or oversized asset with IllegalStateException.
        check(
            source.isNotBlank() &&
                source.length <= 1_500_000 &&
                !Regex("</script", RegexOption.IGNORE_CASE).containsMatchIn(source),
        ) {
            "内置三维场景验证器不可用，请更新应用后重试"
        }
        // The WebView is created and driven on the main thread. Immediate skips a redispatch when
        // the caller is already there.
        return withContext(Dispatchers.Main.immediate) {
            suspendCancellableCoroutine<String> { continuation ->
                val webView = WebView(context)
                webView.settings.javaScriptEnabled = true
                webView.webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView, url: String?) {
                        // The script runs only after the page has finished, by which time the
                        // inline validator has executed and defined its global object.
                        view.evaluateJavascript(script) { callback ->
                            view.destroy()
                            // The WebView is destroyed before resuming. The isActive check stops a
                            // cancelled continuation from being resumed.
                            if (continuation.isActive) continuation.resume(callback)
                        }
                    }
                }
                webView.loadDataWithBaseURL(
                    null,
                    "<!doctype html><html><head><script>$source</script></head><body></body></html>",
                    "text/html",
                    "utf-8",
                    null,
                )
            }
        }
    }

    /**
     * Runs the visual geometry validator on the image geometry and the source
     * question and returns the validated spec.
     */
    suspend fun validateVisualGeometry(
        imageGeometryJson: String,
        sourceQuestion: String,
    ): JSONObject {
        require(
            imageGeometryJson.isNotBlank()
                && imageGeometryJson.length <= 100_000
                && sourceQuestion.isNotBlank(),
        ) { "图片几何数据或原题无效" }
        val argsBase64 = Base64.getEncoder().encodeToString(
            JSONArray().put(imageGeometryJson).put(sourceQuestion).toString()
                .toByteArray(Charsets.UTF_8),
        )
        // This script does not check that the validator global exists. A missing global throws
        // inside try, and the script returns the fixed error object.
        val script =
            "(function(){try{const args=JSON.parse(new TextDecoder().decode(Uint8Array.from(atob('" +
                argsBase64 +
                "'),c=>c.charCodeAt(0))));return JSON.stringify(PaperLabVisualGeometry.validate(args[0],args[1]));}" +
                "catch(e){return JSON.stringify({ok:false,error:'视觉几何验证器执行失败'});}})()"
        // This uses the same two-step unwrap as the other methods, but failures here throw
        // IllegalStateException.
        val raw = runScript(script, "lesson/visual-geometry-validator.js").also {
            require(it.length <= 150_000) { "视觉几何验证结果过大" }
        }.parseJsonValue() as? String ?: throw IllegalStateException("视觉几何验证结果无效")
        val wrapper = raw.parseJsonValue() as? JSONObject
            ?: throw IllegalStateException("视觉几何验证结果无效")
        // A missing ok counts as false, and a missing error falls back to the default message.
        if (!wrapper.optBoolean("ok")) {
            throw IllegalStateException(wrapper.optString("error", "视觉几何结构无效"))
        }
        // A success reply without a spec object makes getJSONObject throw.
        return wrapper.getJSONObject("spec")
    }

    private companion object {
        /**
         * (?is) ignores case and lets the match span lines. Quotes may be single or double, and
         * spaces may surround =, so <MAIN class="x" id = 'lesson-root'> matches.
         */
        val HTML_ROOT_PATTERN = Regex(
            """(?is)<main\b[^>]*\bid\s*=\s*['"]lesson-root['"]""",
        )
    }
}

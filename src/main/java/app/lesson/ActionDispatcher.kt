/*
 * Runs one of many small one-argument bodies, chosen by the integer fixed at construction. Each
 * caller builds an instance with its kind and later calls h or invoke with a single argument. The
 * branches release a preview view's WebView, set accessibility descriptions, create preview views,
 * open HTTP connections, read list-item fields or transform regex matches. Nothing is kept between
 * calls.
 */
package app.lesson

import android.content.Context
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import java.net.HttpURLConnection
import java.net.URL

/** Shared body of small one-argument callbacks; [kind] selects which one runs. */
class ActionDispatcher(val kind: Int) : T2.c_2 {
    /** The short name Java callers (remembered factories, semantics blocks) call it by. */
    override fun h(p1: Any?): Any? = invoke(p1)

    /**
     * Each branch casts the argument to the type it expects, so a value of another type for that
     * kind throws ClassCastException. Kinds outside 0..28, negatives included, fall to the else
     * branch and read a list item's id.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> { (value as LessonPreviewView).destroyWebView(); Unit }
        1 -> { (value as SemanticsPropertyReceiver).contentDescription = "展开学习助手"; Unit }
        2 -> { U0.v_2.d(value as U0.x_2); Unit }
        3 -> AssistantConversation.copy(value as AssistantConversation, null, 0L, null, null, false, null, null, null, null, null, 2014)
        4 -> { (value as LessonPreviewView).destroyWebView(); Unit }
        5 -> (value as URL).openConnection() as HttpURLConnection
        6 -> "当前示意素材：${(value as MatchResult).groupValues[1]}"
        // Maps an English or Chinese shape keyword to its canonical shape id.
        7 -> when ((value as MatchResult).value.lowercase()) {
            "cube", "正方体", "立方体" -> "cube"
            "cuboid", "长方体" -> "cuboid"
            "prism", "棱柱" -> "prism"
            "pyramid", "棱锥" -> "pyramid"
            "tetrahedron", "四面体" -> "tetrahedron"
            else -> "generic"
        }
        // This pairs with kind 7: any id the keyword map recognized yields true, and the "generic"
        // fallback yields false.
        8 -> (value as String) != "generic"
        // Returns the body of an inline JavaScript <script> element, or null for external or non-JavaScript scripts.
        9 -> {
            val script = value as MatchResult
            val attributes = script.groupValues[1]
            // Groups 1 to 3 hold a double-quoted, single-quoted or bare value, and the first
            // non-empty one is used, so type='Text/JavaScript' becomes "text/javascript". A
            // missing type attribute becomes an empty string, which counts as JavaScript.
            val type = Regex("(?is)\\btype\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)'|([^\\s>]+))").find(attributes)
                ?.groupValues?.drop(1)?.firstOrNull { it.isNotEmpty() }?.trim()?.lowercase()
                .orEmpty()
            val body = script.groupValues[2]
            body.takeIf {
                !Regex("(?is)\\bsrc\\s*=").containsMatchIn(attributes) &&
                    listOf("", "text/javascript", "application/javascript").contains(type)
            }
        }
        // Replaces the match with as many spaces as it has characters, so a 9-character match
        // becomes 9 spaces and offsets later in the text stay unchanged.
        10 -> " ".repeat((value as MatchResult).value.length)
        11 -> " ".repeat((value as MatchResult).value.length)
        12 -> (value as LessonListItem).id
        13 -> (value as LessonListItem).type
        14 -> LessonPreviewView(value as Context)
        15 -> (value as URL).openConnection() as HttpURLConnection
        16 -> { value as Boolean; Unit }
        17 -> LessonPreviewView(value as Context)
        18 -> { (value as LessonPreviewView).destroyWebView(); Unit }
        19 -> (value as LessonListItem).id
        20 -> (value as LessonListItem).type
        21 -> { (value as SemanticsPropertyReceiver).contentDescription = "拖动调整教具大小"; Unit }
        22 -> LessonPreviewView(value as Context)
        23 -> { (value as SemanticsPropertyReceiver).contentDescription = "拖动移动教具"; Unit }
        24 -> { (value as SemanticsPropertyReceiver).contentDescription = "教具菜单"; Unit }
        25 -> { (value as SemanticsPropertyReceiver).contentDescription = "发送修改"; Unit }
        26 -> { (value as SemanticsPropertyReceiver).contentDescription = "教具修改要求"; Unit }
        27 -> (value as LessonListItem).id
        28 -> (value as LessonListItem).type
        else -> (value as LessonListItem).id
    }
}

package app.lesson

import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

/** The one JSON value this text holds (object, array, string, number, boolean or null), or null if it holds anything else. */
fun String.parseJsonValue(): Any? = try {
    val tokener = JSONTokener(this)
    val value = tokener.nextValue()
    if (tokener.more() && tokener.nextClean() != 0.toChar()) null else value
} catch (e: JSONException) {
    null
}

/** The failure that a validator's {ok:false,error} result reports, its message cut to 180 characters. */
fun JSONObject.buildValidationError(): Throwable {
    val error = optString("error").trim()
    return IllegalArgumentException(if (error.isEmpty()) "场景数据无效" else error.take(180))
}

package app.ui.compose

import android.content.Context
import app.editor2.NoteEditor
import org.json.JSONObject
import kotlin.coroutines.Continuation

/**
 * Reads the note at uri and parses it through editor (ImportCoroutine's case 6, run in place on the
 * caller's dispatcher); entries are the listed files, whose names tell a canvas note apart.
 */
fun importNote(context: Context, uri: String, editor: NoteEditor, entries: List<Any?>): JSONObject =
    ImportCoroutine(context, uri, editor, entries, null as Continuation<Any?>?, 6).invokeSuspend(Result.success(Unit)) as JSONObject

package app.lesson

import android.content.Context
import androidx.compose.runtime.MutableState
import app.editor2.BrowseEntry
import app.editor2.NoteEditor
import app.sync.AccountRepository

/** Renames a library entry to the name its dialog holds (trimmed); throws when the provider refuses. */
fun runNoteChange(entry: BrowseEntry, editor: NoteEditor, name: MutableState<*>) {
    check(editor.renameEntry(entry.documentUri, (name.value as String).trim())) {
        editor.context.getString(com.belvalin.R.string.save_failed)
    }
}

/** A new note joins the account's upload queue, so that the account's sync takes it along. */
@Suppress("UNUSED_PARAMETER")
fun shareArchive(context: Context, noteUri: String, account: AccountRepository) {
    account.enqueueUri(noteUri, null)
}

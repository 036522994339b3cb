package app.sync

import kotlinx.coroutines.delay

suspend fun syncNotesOnce(
    client: AccountRepository,
    session: app.editor2.NoteEditor,
) {
    client.syncNotes(session.title, true)
}

suspend fun pollNotes(
    client: AccountRepository,
    session: app.editor2.NoteEditor,
) {
    client.lastSyncTime = 0L
    val current = client.session ?: return
    if (!current.isActive) {
        return
    }
    // This loop runs until the coroutine is cancelled, which delay raises as an exception.
    while (true) {
        client.syncNotes(session.title, false)
        delay(15_000L)
    }
}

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

/**
 * The polling run as a coroutine body, as the account screen launches it: kind 0 polls until the
 * scope is cancelled, any other kind syncs once.
 */
class PollingCoroutine(
    private val client: AccountRepository,
    private val session: app.editor2.NoteEditor,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        if (kind == 0) pollNotes(client, session) else syncNotesOnce(client, session)
}

package app.notes.operation

import android.database.ContentObserver
import android.os.Handler
import kotlinx.coroutines.channels.SendChannel

// Watches one system setting for NoteOperation's animation-scale flow: each change only wakes
// the channel, and the flow reads the setting afresh.
class SettingObserver(handler: Handler?, private val changes: SendChannel<Unit>) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean) {
        changes.trySend(Unit)
    }
}

package app.sync

// The names other files give AccountRepository's members; each hands on to the member.

/** The sync run's account index (the requests queued for sync). */
val AccountRepository.transport: NoteIndexStore get() = requestQueue

fun NoteIndexStore.items(): List<AccountNote> = loadNotes()

fun NoteIndexStore.update(change: T2.c_2) = updateNotes(change)

var AccountRepository.lastSyncTime: Long
    get() = lastSyncAt
    set(value) { lastSyncAt = value }

/** Bumped after each change to the index, so the account views read it again. */
var AccountRepository.revision: Int
    get() = attemptCount
    set(value) { attemptCount = value }

fun AccountRepository.session(): AccountSession? = session

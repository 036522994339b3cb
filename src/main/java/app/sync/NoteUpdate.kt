package app.sync

/** The update that marks or unmarks an index entry, under the name the import body uses. */
typealias NoteUpdate = NoteEnabledUpdater

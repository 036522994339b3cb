package app.sync

/** One document that the account sync moves, by its address. */
class SyncItem(val uri: String)

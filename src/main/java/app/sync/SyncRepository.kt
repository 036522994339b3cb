package app.sync

/** The account sync's access to the server: the client that fetches and stores its objects. */
class SyncRepository(val client: DeviceSession)

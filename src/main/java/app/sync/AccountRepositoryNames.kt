package app.sync

// The names other files give AccountRepository's members; each hands on to the member.

var AccountRepository.lastSyncTime: Long
    get() = lastSyncAt
    set(value) { lastSyncAt = value }

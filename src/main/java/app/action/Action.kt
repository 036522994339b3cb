package app.action

import app.sync.AccountSession

/** Reads the account that is signed in now, so a VIP request can tell whether it was replaced meanwhile. */
typealias Action = () -> AccountSession?

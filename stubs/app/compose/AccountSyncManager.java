// Stand-in for the shipped Compose runtime's object that a composer hands on with its context element and snapshot (to
// app.compose.SwitchTask case 0), under a later name; SwitchTask does not keep it.
package app.compose;

public final class AccountSyncManager {
}

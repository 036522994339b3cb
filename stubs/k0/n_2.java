// Stand-in for the shipped Compose runtime's top-level snapshot functions under their short name: the real
// androidx.compose.runtime.snapshots ones (c the snapshot lock, j the global snapshot, a sendApplyNotifications).
package k0;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotKt;

public final class n_2 {
    /** The lock that guards the global snapshot. */
    public static final Object c = SnapshotKt.getLock();
    /** The global snapshot. */
    public static final Global j = new Global();

    private n_2() {
    }

    /** currentSnapshot() */
    public static g_2 j() {
        return new g_2(SnapshotKt.currentSnapshot());
    }

    /** Snapshot.sendApplyNotifications() */
    public static void a() {
        Snapshot.Companion.sendApplyNotifications();
    }

    /** The global snapshot: h answers for the state objects it modified. */
    public static final class Global {
        public Modified getH() {
            return new Modified(Snapshot.Companion.global(SnapshotKt::currentSnapshot));
        }
    }

    /** The global snapshot's modified objects; h() tells whether there are any. */
    public static final class Modified {
        private final Snapshot global;

        Modified(Snapshot global) {
            this.global = global;
        }

        public boolean h() {
            return global.hasPendingChanges();
        }
    }
}

/*
 * Collects cleanup actions while active, returns a Registration for each so it can be withdrawn,
 * and on close runs whatever is still registered. register and close lock the instance, as does
 * Registration.close, so the action list only changes under that one monitor. active is volatile,
 * so isActive and checkPermission read it without the lock. checkPermission passes only when the
 * registry is active and the host function returns true for the permission.
 */
package app.plugin;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

/** Plugin-owned cleanup actions. */
public final class ActionRegistry implements AutoCloseable {
    public final @SuppressWarnings("all") kotlin.jvm.functions.Function1 host;
    public final ArrayList actions;
    public volatile @SuppressWarnings("all") boolean active;

    /**
     * The id goes only to U2.j_2.f and is not stored.
     */
    public ActionRegistry(String id, kotlin.jvm.functions.Function1 host) {
        U2.j_2.f("id", id);
        this.host = host;
        this.actions = new ArrayList();
        this.active = true;
    }

    public final boolean isActive() {
        return this.active;
    }

    /**
     * Once close has run, registering throws IllegalStateException instead of adding an action
     * that would never run.
     */
    public final synchronized Registration register(T2.a_2 action) {
        if (this.active) {
            this.actions.add(action);
            return new Registration(this, action);
        }
        throw new IllegalStateException("Check failed.");
    }

    public final void checkPermission(Permission permission) {
        U2.j_2.f("permission", permission);
        if (!this.active || !((Boolean) this.host.invoke(permission)).booleanValue()) {
            throw new IllegalStateException("插件已停用或未获授权");
        }
    }

    /** Runs the registered actions in reverse order of registration; failures are swallowed. */
    @Override
    public final synchronized void close() {
        // Only the first close does anything; later calls see active as false and return.
        if (this.active) {
            this.active = false;
            G2.E_2 reversed = G2.o_2.Q0(G2.o_2.w1(this.actions));
            this.actions.clear();
            Iterator reverseIterator = reversed.iterator();
            while (((ListIterator) ((G2.D_2) reverseIterator).n).hasPrevious()) {
                T2.a_2 previous = (T2.a_2) ((ListIterator) ((G2.D_2) reverseIterator).n).previous();
                try {
                    previous.a();
                } catch (Throwable th) {
                    a.a_2.q(th);
                }
            }
        }
    }
}

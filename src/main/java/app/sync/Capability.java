/*
 * Immutable value of a long until and two flags, v2 and contributions, with equality and hashing
 * over all three.
 */
package app.sync;

import app.editor.TextHelpers;

public final class Capability {
    public final long until;
    public final boolean v2;
    public final boolean contributions;

    public Capability(long until, boolean v2, boolean contributions) {
        this.until = until;
        this.v2 = v2;
        this.contributions = contributions;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Capability)) {
            return false;
        }
        Capability capability = (Capability) obj;
        if (this.until != capability.until || this.v2 != capability.v2 || this.contributions != capability.contributions) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Uses the same three fields as equals: until seeds the hash, v2 is folded in with
        // multiplier 31, and the hash of contributions is added last.
        return Boolean.hashCode(this.contributions) + TextHelpers.hashBoolCombine(Long.hashCode(this.until) * 31, 31, this.v2);
    }

    public final String toString() {
        return "Capability(until=" + this.until + ", v2=" + this.v2 + ", contributions=" + this.contributions + ")";
    }
}

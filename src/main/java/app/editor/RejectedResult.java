/*
 * Failure outcome of regularizeSelection, carrying the user-facing message chosen by whichever
 * check stopped the run.
 */
package app.editor;

import U2.j_2;

public final class RejectedResult implements RegularizeResult {
    public final String message;

    public RejectedResult(String str) {
        this.message = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RejectedResult)) {
            return false;
        }
        RejectedResult rejectedResult = (RejectedResult) obj;
        // Equality depends on the message alone.
        if (!j_2.b(this.message, rejectedResult.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // message must be non-null here, since its own hashCode is called.
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return TextHelpers.concatThree("Rejected(message=", this.message, ")").toString();
    }
}

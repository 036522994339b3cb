/*
 * An immutable value holding an email, a challenge id and an email code. It is compared, hashed
 * and printed by those three fields.
 */
package app.sync;

import U2.Intrinsics;

public final class RegistrationEmailProof {
    public final String challengeId;
    public final String email;
    public final String emailCode;

    /**
     * Parameters come in the order email, challengeId, emailCode. All three must be non-null or
     * the null check throws.
     */
    public RegistrationEmailProof(String email, String challengeId, String emailCode) {
        Intrinsics.checkNotNullParameter("email", email);
        Intrinsics.checkNotNullParameter("challengeId", challengeId);
        Intrinsics.checkNotNullParameter("emailCode", emailCode);
        this.email = email;
        this.challengeId = challengeId;
        this.emailCode = emailCode;
    }

    /**
     * Two proofs are equal only when all three strings are equal. Any other type, or null, gives
     * false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegistrationEmailProof)) {
            return false;
        }
        RegistrationEmailProof other = (RegistrationEmailProof) obj;
        if (!Intrinsics.areEqual(this.email, other.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.challengeId, other.challengeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.emailCode, other.emailCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The three hashes are combined in field order with multiplier 31, in step with equals.
        // For example, hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        int result = this.email.hashCode();
        return (((result * 31) + this.challengeId.hashCode()) * 31) + this.emailCode.hashCode();
    }

    @Override
    public final String toString() {
        return "RegistrationEmailProof(email=" + this.email + ", challengeId=" + this.challengeId + ", emailCode=" + this.emailCode + ")";
    }
}

/*
 * Wraps a parsed PrivacyPolicy as the available outcome of PolicyResult. Equality and the hash
 * code depend only on the wrapped policy, and toString prints it as Available(policy=...).
 */
package app.consent;

public final class AvailablePolicy implements PolicyResult {
   public final PrivacyPolicy policy;

   public AvailablePolicy(PrivacyPolicy policy) {
      this.policy = policy;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof AvailablePolicy)) {
         return false;
      } else {
         AvailablePolicy other = (AvailablePolicy)o;
         return U2.j_2.b(this.policy, other.policy);
      }
   }

   @Override
   public final int hashCode() {
      return this.policy.hashCode();
   }

   @Override
   public final String toString() {
      return "Available(policy=" + this.policy + ")";
   }
}

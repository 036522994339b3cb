/*
 * A pair of flow positions whose start may come after its end. The normalized method returns a
 * copy ordered by position comparison. Equality and hashing are computed field by field over both
 * ends.
 */
package com.belvalin.core.text;

public final class FlowRange {
   public final FlowPos start;
   public final FlowPos end;

   public FlowRange(FlowPos start, FlowPos end) {
      U2.j_2.f("start", start);
      U2.j_2.f("end", end);
      this.start = start;
      this.end = end;
   }

   public final boolean isCollapsed() {
      return U2.j_2.b(this.start, this.end);
   }

   /**
    * Returns this same object when start is at or before end. Otherwise it returns a new range
    * with the ends swapped. For example, start (2, 0) with end (1, 5) becomes (1, 5) to (2, 0).
    */
   public final FlowRange normalized() {
      boolean bl = (this.start.comparePos(this.end) <= 0);
      return bl ? 
         this : 
         new FlowRange(this.end, this.start);
   }

   public int hashCode() {
      // Uses the same 31 multiplier as the position hash, so swapping start and end usually
      // changes the hash.
      int result = this.start.hashCode();
      result = result * 31 + this.end.hashCode();
      return result;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } 
      if (!(other instanceof FlowRange)) {
         return false;
      } 
      FlowRange range = (FlowRange)other;
      return 
         U2.j_2.b(this.start, range.start) ? 
         U2.j_2.b(this.end, range.end) : 
         false;
   }

   public String toString() {
      return "FlowRange(start=" + this.start + ", end=" + this.end + ")";
   }
}

/*
 * An immutable position in a flow of paragraphs, given by a paragraph index and an offset within
 * it. Positions are ordered by paragraph first and by offset only within the same paragraph.
 * Equality and hashing use both fields.
 */
package com.belvalin.core.text;

public final class FlowPos implements Comparable {
   /**
    * The position at paragraph 0, offset 0.
    */
   public static final FlowPos ORIGIN = new FlowPos(0, 0);
   public final int para;
   public final int offset;

   public FlowPos(int para, int offset) {
      this.para = para;
      this.offset = offset;
   }

   /**
    * If the paragraphs differ, only the paragraph pair is compared. For example, (1, 50) against
    * (2, 0) is decided by 1 against 2, and the offsets are ignored. The offsets matter only when
    * both positions share a paragraph.
    */
   public final int comparePos(FlowPos other) {
      U2.j_2.f("other", other);
      boolean bl2 = (this.para != other.para);
      return bl2 ? 
         U2.j_2.g(this.para, other.para) : 
         U2.j_2.g(this.offset, other.offset);
   }

   @Override
   public final int compareTo(Object other) {
      // The cast throws ClassCastException if the argument is not a FlowPos.
      return this.comparePos((FlowPos)other);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } 
      if (!(other instanceof FlowPos)) {
         return false;
      } 
      FlowPos pos = (FlowPos)other;
      if (this.para != pos.para) {
         return false;
      } 
      return this.offset == pos.offset;
   }

   public int hashCode() {
      // Combines the two fields with a multiplier of 31, so (0, 1) hashes to 1 and (1, 0) hashes
      // to 31.
      int result = Integer.hashCode(this.para);
      result = result * 31 + Integer.hashCode(this.offset);
      return result;
   }

   public String toString() {
      return "FlowPos(para=" + this.para + ", offset=" + this.offset + ")";
   }
}

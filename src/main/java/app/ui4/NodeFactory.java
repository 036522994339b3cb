/*
 * Builds an M0.j_2 from an s.k_2 source, and redeclares hashCode.
 */
package app.ui4;

public interface NodeFactory {
   M0.j_2 create(s.k_2 source);

   @Override
   int hashCode();
}

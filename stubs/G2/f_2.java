// Stand-in for kotlin.collections.AbstractCollection under the shrunk name G2.f_2.
package G2;

public interface f_2 extends java.util.Collection {
}

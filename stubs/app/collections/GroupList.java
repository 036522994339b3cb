// Stand-in for kotlin.collections.AbstractList under the later name app.collections.GroupList (a match's group values);
// G2.E_2, the shrunk name, extends it.
package app.collections;

public abstract class GroupList extends java.util.AbstractList {
}

// Stand-in for the immutable list (PersistentList) that the shipped Compose runtime keeps inside a snapshot state
// list, under its short name: a read-only copy of the list's current contents (k0.r.e(), k0.s_2.f(list).c).
package c0;

public interface c_2<E> extends java.util.List<E> {
}

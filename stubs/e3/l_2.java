// Stand-in for kotlinx.coroutines.Deferred under the shrunk name e3.l_2.
package e3;

public interface l_2 extends W_2 {
}

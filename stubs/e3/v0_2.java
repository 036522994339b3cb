// Stand-in for kotlinx.coroutines.Waiter under the shrunk name e3.v0_2 (a = invokeOnCancellation(segment, index)).
package e3;

public interface v0_2 {
    void a(j3.r segment, int index);
}

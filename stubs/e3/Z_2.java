// Stand-in for kotlinx.coroutines' completion handler under the shrunk name e3.Z_2 (k = invoke with the cause).
package e3;

public interface Z_2 {
    void k(Throwable cause);
}

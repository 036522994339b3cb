// Stand-in for kotlinx.coroutines.sync.Mutex under the shrunk name m3.a_2 (f = unlock); m3.c_2 implements it on the real Mutex.
package m3;

public interface a_2 {
    void f(Object owner);
}

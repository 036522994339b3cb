// Stand-in for BouncyCastle's CMSUtils (bcpkix, not on the class path) under the shrunk name R3.a_2: callers read a
// to load the class; its parameter loading is i2.c_2.N.
package R3;

public final class a_2 {
    public static final int a = 0;

    private a_2() {
    }
}

// Stand-in for BouncyCastle's CMSException (bcpkix, not on the class path) under the shrunk name Q3.c_2.
package Q3;

public class c_2 extends Exception {
    public c_2(Throwable cause, String message) {
        super(message, cause);
    }
}

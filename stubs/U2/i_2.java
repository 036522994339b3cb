// Stand-in for the owner class that Kotlin names in references to top-level functions, under the shrunk name U2.i_2.
package U2;

public final class i_2 {
    private i_2() {
    }
}

// Hand-written stand-in for Compose UI's ImageVector: the plain host keeps only its name.
package z0;

public class f_2 {
    public final String name;

    public f_2(String name) {
        this.name = name;
    }
}

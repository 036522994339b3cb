// Stand-in for kotlin.reflect.KProperty under the shrunk name a3.d_2: a delegated property, by its name.
package a3;

public final class d_2 {
    public final String name;

    public d_2(String name) {
        this.name = name;
    }
}

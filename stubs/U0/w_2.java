// Stand-in for Compose UI's SemanticsPropertyKey under its short name: a semantics property, by its name.
package U0;

public class w_2 {
    public final String name;

    public w_2() {
        this("");
    }

    public w_2(String name) {
        this.name = name;
    }
}

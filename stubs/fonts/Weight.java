// Stand-in for Compose UI's FontWeight under the later name fonts.Weight: a b1.l_2 of the given weight.
package fonts;

public class Weight extends b1.l_2 {
    public static final Weight TITLE = new Weight(700);
    public static final Weight SECTION = new Weight(600);

    public Weight(int weight) {
        super(weight);
    }
}

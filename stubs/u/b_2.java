// Stand-in for Compose foundation's AndroidWindowInsets under the short name u.b_2: one named kind of window insets and
// whether it is visible (d). The plain host shows no IME or system bars, so d stays false.
package u;

public class b_2 {
    public final String name;
    public final app.compose.StateHolder d = W.p_2.y(Boolean.FALSE);

    public b_2() {
        this("");
    }

    public b_2(String name) {
        this.name = name;
    }
}

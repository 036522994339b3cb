// Hand-written stand-in for Compose UI's Modifier.layoutId: the id a layout's measure policy finds its child's
// measurable by (app.layout.LayoutIds).
package M0;

public final class LayoutIdElement implements m0.q_2 {
    public final Object id;

    public LayoutIdElement(Object id) {
        this.id = id;
    }
}

// Hand-written stand-in for Compose UI's layoutId property of a Measurable under the later name app.layout.LayoutIds.
package app.layout;

@SuppressWarnings("unchecked")
public class LayoutIds {
    public static <R> R layoutIdOf(app.layout.MeasurableNode measurable) {
        return (R) measurable.layoutId();
    }
}

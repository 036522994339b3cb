// Hand-written stand-in for Compose UI's SemanticsPropertyReceiver: keeps the properties a semantics block sets.
package U0;

public class x_2 implements androidx.compose.ui.semantics.SemanticsPropertyReceiver {
    public final java.util.Map<Object, Object> properties = new java.util.LinkedHashMap<>();

    /** set(key, value) */
    public void a(Object key, java.lang.String value) {
        properties.put(key, value);
    }
}

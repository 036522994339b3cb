// Hand-written stand-in for Compose UI's SemanticsPropertyReceiver: keeps the properties a semantics block sets.
package U0;

public class x_2 implements androidx.compose.ui.semantics.SemanticsPropertyReceiver {
    public final java.util.Map<Object, Object> properties = new java.util.LinkedHashMap<>();
    /** props: the properties, as a SemanticsConfiguration's reader names them */
    public final java.util.Map<Object, Object> props = properties;

    /** SemanticsConfiguration.get(key): the value set under key; throws where none is */
    public Object get(Object key) {
        if (!properties.containsKey(key)) throw new IllegalStateException("Key not present: " + key);
        return properties.get(key);
    }

    /** set(key, value) */
    public void a(Object key, java.lang.String value) {
        properties.put(key, value);
    }
}

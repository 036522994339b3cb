// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.node;

@SuppressWarnings({"unchecked", "unused"})
public class ComposeNodeFactory {
    public static Object Companion;
    public static Object applyKeyHash;
    public static app.node.NodeConstructor constructor;
    public static Object instance;
    public static Object setKeyHash;
    public static Object setLocalMap;
    public static Object setMeasurePolicy;
    public static Object setModifier;
}

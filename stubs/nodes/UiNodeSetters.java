// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package nodes;

@SuppressWarnings({"unchecked", "unused"})
public class UiNodeSetters {
    public static Object applyKeyHash;
    public static nodes.NodeConstructor constructor;
    public static Object setCompositeKeyHash;
    public static Object setLocalMap;
    public static Object setMeasurePolicy;
    public static Object setModifier;
}

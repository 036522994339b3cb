// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.node;

@SuppressWarnings({"unchecked", "unused"})
public class ComposeNodeFactory {
    public static app.node.ComposeNodeFactory Companion = new app.node.ComposeNodeFactory();
    public static Object applyKeyHash;
    public static app.node.NodeConstructor constructor;
    public static app.node.ComposeNodeFactory instance = new app.node.ComposeNodeFactory();
    public static Object setKeyHash;
    public static Object setLocalMap;
    public static Object setMeasurePolicy;
    public static Object setModifier;
}

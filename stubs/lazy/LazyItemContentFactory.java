// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package lazy;

@SuppressWarnings({"unchecked", "unused"})
public class LazyItemContentFactory {
    public kotlin.jvm.functions.Function0 itemProvider;
    public Object stateHolder;
}

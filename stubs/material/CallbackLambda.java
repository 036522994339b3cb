// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package material;

@SuppressWarnings({"unchecked", "unused"})
public class CallbackLambda {
    public CallbackLambda(Object p0, Object p1) { }
}

// Stand-in for Kotlin's lazy() under a later name: hands on to kotlin.LazyKt, so the block runs once, on first use.
package app.lazy;

@SuppressWarnings({"unchecked", "unused"})
public class IconCache {
    public static java.lang.Object lazy(Object initializer) {
        return kotlin.LazyKt.lazy((kotlin.jvm.functions.Function0<Object>) initializer);
    }
}

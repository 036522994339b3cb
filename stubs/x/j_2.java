// Stand-in for Compose foundation's LazyGridItemScope under its short name; app.lazy.LazyItemScope is its later name.
package x;

@SuppressWarnings({"unchecked", "unused"})
public class j_2 extends app.lazy.LazyItemScope {
}

// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package U0;

@SuppressWarnings({"unchecked", "unused"})
public class j_2 {
    public T2.a_2 b;
}

// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package q;

@SuppressWarnings({"unchecked", "unused"})
public class a_2 {
    public vector.MutableVector a = new vector.MutableVector(new Object[16]);
}

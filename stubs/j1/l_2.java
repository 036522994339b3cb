// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package j1;

@SuppressWarnings({"unchecked", "unused"})
public class l_2 {
    public int a;
    public int b;
    public int c;
    public int d;
}

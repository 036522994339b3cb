// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package b1;

@SuppressWarnings({"unchecked", "unused"})
public class j_2 {
    public int a;

    public j_2() {
    }

    public j_2(int value) {
        a = value;
    }

    /** a under the name later files read it by: the style: 0 normal, 1 italic */
    public int getValue() {
        return a;
    }
}

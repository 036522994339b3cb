// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package b1;

@SuppressWarnings({"unchecked", "unused"})
public class k_2 {
    public int a;

    public k_2() {
    }

    public k_2(int value) {
        a = value;
    }

    /** a under the name later files read it by: the synthesis flags */
    public int getValue() {
        return a;
    }
}

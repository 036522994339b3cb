// Stand-in for Compose UI's SemanticsProperties under its short name: the keys that the first commit reads and sets.
package U0;

public class t_2 {
    public static final U0.w_2 d = new U0.w_2("PaneTitle");
    public static final U0.w_2 M = new U0.w_2("TestTag");
    public static final U0.w_2 j = new U0.w_2("InvisibleToUser");
    public static final U0.w_2 w = new U0.w_2("VerticalScrollAxisRange");
}

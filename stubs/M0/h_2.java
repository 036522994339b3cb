// Hand-written stand-in for Compose UI's ComposeUiNode.Companion: the object the inlined Layout code checks for null.
package M0;

public class h_2 {
    public static final M0.h_2 a = new M0.h_2();
}

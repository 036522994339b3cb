// Stand-in for a Compose UI value that the canvas selection toolbar hands its dropdown menu (ToolbarContent3); the
// plain host places the menu itself and reads nothing of it.
package app.layout;

public class B_2 {
    public final int value;
    public final boolean flag;

    public B_2(int value, boolean flag) {
        this.value = value;
        this.flag = flag;
    }
}

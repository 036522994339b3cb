// Hand-written stand-in for Compose UI's Modifier.Node under its short name (J0: onDetach).
package m0;

public abstract class p_2 extends modifier.Node {
    public void J0() {
    }

    @Override
    public void onDetach() {
        J0();
    }
}

// Hand-written stand-in for Compose UI's ModifierNodeElement under its short name (e: create, f: update).
package M0;

public abstract class Z_2 extends node.PageSource {
    public abstract m0.p_2 e();

    public abstract void f(m0.p_2 node);

    @Override
    public final modifier.Node create() {
        return e();
    }

    @Override
    public final void update(modifier.Node node) {
        f((m0.p_2) node);
    }
}

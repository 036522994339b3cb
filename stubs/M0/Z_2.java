// Hand-written stand-in for Compose UI's ModifierNodeElement: a modifier element that creates and updates a node.
package M0;

public abstract class Z_2 implements m0.q_2 {
    /** create */
    public abstract m0.p_2 e();

    /** update */
    public abstract void f(m0.p_2 node);
}

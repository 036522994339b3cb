// Hand-written stand-in for material3's minimum interactive size modifier; the plain host has no minimum size.
package S;

public final class L0_2 implements m0.q_2 {
    public static final L0_2 a = new L0_2();
}

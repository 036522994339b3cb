// Hand-written stand-in for material3's minimum interactive size composition local holder.
package S;

public final class A0_2 {
    public static final K0.k_2 a = new K0.k_2();
}

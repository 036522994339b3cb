// Stand-in for kotlin.Unit under the shrunk name F2.o_2 (the real kotlin.Unit is final); its value is F2.o_2.a.
package F2;

public final class o_2 implements Unit, UnitValue, UnitResult, Done {
    o_2() {
    }

    public String toString() {
        return "kotlin.Unit";
    }
}

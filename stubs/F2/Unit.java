// Stand-in for Kotlin's Unit under the later name F2.Unit (F2.UnitValue and F2.UnitResult likewise): one value, F2.o_2.a.
package F2;

public interface Unit {
    o_2 a = new o_2();
    o_2 INSTANCE = a;
}

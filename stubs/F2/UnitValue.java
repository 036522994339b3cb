// Stand-in for kotlin.Unit under the later name F2.UnitValue; its value is F2.o_2.a.
package F2;

public interface UnitValue {
    o_2 INSTANCE = Unit.a;
    o_2 instance = Unit.a;
}

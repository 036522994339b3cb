// Stand-in for kotlin.Unit under the later name F2.Done; its value is F2.o_2.a.
package F2;

public interface Done {
    o_2 INSTANCE = Unit.a;
}

// Stand-in for kotlin.jvm.functions.Function0 under the later name functions.Action0; T2.Function0 holds the work, and
// each one is a functions.Action (the same Function0 under another later name).
package functions;

public interface Action0 extends Action {
    /** A Function0 of another name seen as an Action0 (null stays null). */
    static Action0 of(Object function) {
        if (function == null || function instanceof Action0) return (Action0) function;
        kotlin.jvm.functions.Function0<?> f = (kotlin.jvm.functions.Function0<?>) function;
        return new Action0() {
            @Override
            public Object a() {
                return f.invoke();
            }
        };
    }
}

// Stand-in for a Compose foundation keyboard-action lambda, written from its callers: kind 8 (the new-note sheet's
// name field) runs the action it holds when the keyboard's action key is pressed.
package N;

public class m0_2 implements T2.c_2 {
    public final Object action;
    public final int kind;

    public m0_2(Object action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object h(Object scope) {
        return ((kotlin.jvm.functions.Function0<?>) action).invoke();
    }
}

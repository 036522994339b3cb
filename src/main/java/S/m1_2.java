package S;

/**
 * Click handlers that call a captured function with no arguments, picked by kind (2 and 10 to 17:
 * the button, toolbar and menu entries whose onClick is the screen's own callback). The wrapper is
 * remembered per callback, so a new callback gets a new handler.
 */
public final class m1_2 implements T2.a_2 {
    private final kotlin.jvm.functions.Function0 function;
    private final int kind;

    public m1_2(kotlin.jvm.functions.Function0 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public Object a() {
        function.invoke();
        return kotlin.Unit.INSTANCE;
    }
}

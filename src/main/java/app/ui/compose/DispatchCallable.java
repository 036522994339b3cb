package app.ui.compose;

/**
 * CommandBuffer under the name that the canvas items, the canvas view, the stroke controller and the content lambdas
 * build it by: the same small actions chosen by opcode, with the two captured operands a and b.
 */
public final class DispatchCallable extends CommandBuffer {
    public DispatchCallable(int opcode, Object a, Object b) {
        super(opcode, a, b);
    }
}

// Hand-written stand-in for material3's ButtonColors under the later name app.canvas.CommandBuffer: container and
// content colours (S.q_2, the short name's) and their disabled ones; copy keeps a colour that is left unspecified.
package app.canvas;

public class CommandBuffer extends S.q_2 {
    public final long disabledContainerColor;
    public final long disabledContentColor;

    public CommandBuffer(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        super(containerColor, contentColor);
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
    }

    private static long orElse(long color, long fallback) {
        return color == 16L ? fallback : color;
    }

    public CommandBuffer copy(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        return new CommandBuffer(orElse(containerColor, this.containerColor), orElse(contentColor, this.contentColor),
                orElse(disabledContainerColor, this.disabledContainerColor), orElse(disabledContentColor, this.disabledContentColor));
    }
}

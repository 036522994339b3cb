package app.toolbar;

import app.canvas.LabelText;
import com.belvalin.core.tools.Tool;
import java.util.Map;

/**
 * A reader toolbar button's content: the tool's label as text. Kind 28 (ReaderComposables.toolButton)
 * is handed the label; kind 29 (a plugin's tool button) looks the tool up in the label map.
 */
public final class EditorCallback implements T2.f_2 {
    public final Object owner;
    public final Tool tool;
    public final Object label;
    public final int kind;

    public EditorCallback(Object owner, Tool tool, Object label, int kind) {
        this.owner = owner;
        this.tool = tool;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object flagsArg) {
        W.G_2 composer = (W.G_2) composerArg;
        int flags = (Integer) flagsArg;
        if (composer.U(flags & 1, (flags & 0x11) != 16)) {
            String text = this.kind == 29 ? (String) ((Map) this.label).get(this.tool) : (String) this.label;
            LabelText.show(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}

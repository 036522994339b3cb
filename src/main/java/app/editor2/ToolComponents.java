package app.editor2;

import com.belvalin.core.tools.Tool;

/**
 * The tool button of ComposeLambda case 14: a button that runs onClick, labelled with the tool's id.
 * No file builds that case.
 */
public final class ToolComponents {
    private ToolComponents() {
    }

    public static void ToolButton(ToolHost host, Tool tool, T2.a_2 onClick, W.G_2 composer, int changed) {
        composer.e0(-1013473412);
        if (composer.U(changed & 1, (changed & 3) != 2)) {
            T2.e_2 label = (c, flags) -> {
                S.U2_2.b(tool.getId(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
                return kotlin.Unit.INSTANCE;
            };
            S.u1_2.l(onClick, null, false, null, null, null, new g0.e_2(0, label, false), composer, 805306368, 510);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = (c, flags) -> {
                ToolButton(host, tool, onClick, (W.G_2) c, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
